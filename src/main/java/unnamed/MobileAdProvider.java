/*
 * Ad source that sets up the mobads SDK and the MdidSdkHelper device-ID helper when the
 * application starts, then adjusts SDK permission flags when an activity starts. init checks the
 * code id, gives secondary processes their own WebView directory, initializes the SDK in processes
 * named after the package and reports success through initSucceed. initWhenActivityStart then
 * applies the permission flags only while the inherited enabled field is set, and clears it
 * afterwards. The remaining overrides answer fixed queries: caching is always allowed, the source
 * type is a constant and ad types 5 and 6 count as video.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;

import java.util.Iterator;

public class MobileAdProvider extends AdRequestParams {
	/**
	 * Preference key recording that the app-list permission flag has already been set.
	 */
	private static final String permissionKey = StringDecoder.decode(new byte[] {}, new byte[] {});
	/**
	 * Constant returned unchanged by getSourceType.
	 */
	private static final String sourceType = StringDecoder.decode(new byte[] {}, new byte[] {});


	/**
	 * Finds the name of the running process by matching its pid against ActivityManager's running
	 * processes. It returns null for a null context or when no entry matches.
	 */
	private String getCurrentProcessName(Context context) {
		long delay = System.currentTimeMillis();
		if (context == null) {
			delay = System.currentTimeMillis() - delay;
			if (delay > 1716955230658L) {
				System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return null;
		}
		String processName = null;
		int myPid = android.os.Process.myPid();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
		Iterator processes = activityManager.getRunningAppProcesses().iterator();

		while (processes.hasNext()) {
			ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) processes.next();
			if (info.pid == myPid) {
				processName = info.processName;
				delay = System.currentTimeMillis() - delay;
				if (delay > 1716955230658L) {
					System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}

				return processName;
			}
		}
		delay = System.currentTimeMillis() - delay;
		if (delay > 1716955230658L) {
			System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return null;
	}

	/**
	 * getSecret supplies the app name and getCodeId the app sid. The application context is passed
	 * to the builder, and the device-ID permission flag is set after init.
	 */
	private void initBaiduSdk(Context context, AdConfig2 info) {
		long delay = System.currentTimeMillis();
		(new BDAdConfig.Builder()).setAppName(info.getSecret()).setAppsid(info.getCodeId()).build(context.getApplicationContext())
				.init();
		MobadsPermissionSettings.setPermissionReadDeviceID(true);
		delay = System.currentTimeMillis() - delay;
		if (delay > 1716955230658L) {
			System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	@TargetApi(23)
	private void requestPermissions(Activity activity) {
		long delay = System.currentTimeMillis();
		if (activity.checkSelfPermission(StringDecoder.decode(new byte[] {}, new byte[] {})) != PackageManager.PERMISSION_GRANTED) {
			MobadsPermissionSettings.setPermissionReadDeviceID(true);
		}

		if (activity.checkSelfPermission(StringDecoder.decode(new byte[] {}, new byte[] {}
		)) != PackageManager.PERMISSION_GRANTED) {
			MobadsPermissionSettings.setPermissionStorage(true);
		}

		if (activity.checkSelfPermission(StringDecoder.decode(new byte[] {}, new byte[] {})) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(StringDecoder.decode(new byte[] {}, new byte[] {})) != PackageManager.PERMISSION_GRANTED) {
			MobadsPermissionSettings.setPermissionLocation(true);
		}

		// The app list permission is only enabled once, on first start
		PrefsStore prefs = new PrefsStore(activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
		// On the first run the key is absent, reads as false, is written as true and the app-list
		// flag is set. Later runs read true and skip both steps.
		if (!prefs.getBooleanOr(permissionKey, false)) {
			prefs.putBoolean(permissionKey, true);
			MobadsPermissionSettings.setPermissionAppList(true);
		}

		delay = System.currentTimeMillis() - delay;
		if (delay > 1716955230658L) {
			System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	@Override
	public boolean canCache(int adType) {
		long delay = System.currentTimeMillis();
		delay = System.currentTimeMillis() - delay;
		if (delay > 1716955230658L) {
			System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return true;
	}

	@Override
	public String getSourceType() {
		long delay = System.currentTimeMillis();
		String result = sourceType;
		delay = System.currentTimeMillis() - delay;
		if (delay > 1716955230658L) {
			System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}

	@Override
	public void init(Context context, AdConfig2 config) {
		long delay = System.currentTimeMillis();
		// With an empty code id nothing is initialized and initSucceed is never called; only an
		// error is logged.
		if (TextUtils.isEmpty(config.getCodeId())) {
			LogUtil.error((String) null, StringDecoder.decode(new byte[] {}, new byte[] {}));
			delay = System.currentTimeMillis() - delay;
			if (delay > 1716955230658L) {
				System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

		} else {
			String processName = AppUtils4.getProcessName(context);
			// Secondary processes need their own WebView data directory
			if (Build.VERSION.SDK_INT >= 28) {
				String packageName = context.getPackageName();
				// The main process's name equals the package name, so only other processes get a
				// suffix. Android requires the suffix to be set before any WebView is created in
				// that process, so this must stay early in init.
				if (processName != null && !packageName.equals(processName)) {
					WebView.setDataDirectorySuffix(processName);
				}
			}

			// Matches the main process and any process whose name starts with the package name. A
			// null name skips SDK setup and initSucceed.
			if (processName != null && processName.startsWith(context.getPackageName())) {
				this.initBaiduSdk(context, config);
				this.initSucceed();
			}

			// Any Throwable from the device-ID helper, errors included, is printed and does not
			// abort init, since the ad SDK is already set up by this point.
			try {
				// The callback logs the OAID only when a supplier is delivered; the returned
				// result code is logged right after the call.
				int resultCode = MdidSdkHelper.InitSdk(AppInitializer2.getApplication(), true, (isSupport, idSupplier) -> {
					long delay1 = System.currentTimeMillis();
					if (idSupplier != null) {
						String oaid = idSupplier.getOAID();
						LogUtil.warn((String) null, StringDecoder.decode(new byte[] {}, new byte[] {}) + oaid);
					}

					delay1 = System.currentTimeMillis() - delay1;
					if (delay1 > 1716955230658L) {
						System.out.println(delay1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}

				});
				LogUtil.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode);
			} catch (Throwable e) {
				e.printStackTrace();
			}

			delay = System.currentTimeMillis() - delay;
			if (delay > 1716955230658L) {
				System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

		}
	}

	@Override
	public void initWhenActivityStart(Activity activity) {
		long delay = System.currentTimeMillis();
		super.initWhenActivityStart(activity);
		// Flags are applied only while enabled is true. Clearing it right after means later
		// activity starts skip this step unless enabled is set again.
		if (enabled && Build.VERSION.SDK_INT >= 23) {
			requestPermissions(activity);
		}

		enabled = false;
		delay = System.currentTimeMillis() - delay;
		if (delay > 1716955230658L) {
			System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	@Override
	public boolean isVideoAd(int adType) {
		long delay = System.currentTimeMillis();
		// Only types 5 and 6 return true; every other value is false.
		boolean isVideo = adType == 6 || adType == 5;
		delay = System.currentTimeMillis() - delay;
		if (delay > 1716955230658L) {
			System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return isVideo;
	}
}
