/*
 * Wraps PackageManager and Context calls to query installed packages (installed or not, label,
 * icon, version, install time), to start activities for apps, URLs, files and fixed pages, and to
 * find the current process name. Many methods catch exceptions and return a default (false, null,
 * 0 or an empty string) instead of throwing, so callers must check the result. Every method
 * records its start time and, before each return, prints a line when the elapsed milliseconds
 * exceed a fixed threshold. Several launchers go through startActivitySafely, openFile builds its
 * intent with getFileIntent, getProcessName falls back to getProcessNameViaReflection, and
 * getFirstInstallTime stores its result in a static field. Action strings, URI prefixes and
 * permission names are built at run time by AppUtils.decode.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用工具类
 */
public class AppUtils4 {

    /**
     * 检测是否安装了指定包名的应用
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return true:已安装，false:未安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
		// Start time for the elapsed-time check that this class repeats before every return; the
		// check only prints and never changes the result.
		long time = System.currentTimeMillis();
        // Null arguments give false without asking PackageManager.
        if (context == null || packageName == null) {
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
        PackageInfo packageInfo = null;
        // getPackageInfo with flags 0 throws NameNotFoundException for a package that is not
        // present; the empty catch leaves packageInfo null, so installed becomes false.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
		boolean installed = packageInfo != null;
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
		return installed;
    }

	/**
	 * 安全地启动Activity，启动失败时返回false
	 *
	 * @param context 上下文
	 * @param intent  意图
	 * @return true:启动成功，false:启动失败
	 */
	public static boolean startActivitySafely(@NonNull Context context, @NonNull Intent intent) {
		long time = System.currentTimeMillis();
		// Any exception from startActivity, such as ActivityNotFoundException when no activity
		// matches the intent, is printed and turned into false instead of reaching the caller.
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
		return true;
	}

	/**
	 * 获取指定包名应用的启动意图
	 */
	@Nullable
	public static Intent getLaunchIntent(String packageName, Context context) {
		long time = System.currentTimeMillis();
		// Both arguments are required; otherwise the method returns null without querying
		// PackageManager.
		if (packageName != null && context != null) {
			// getLaunchIntentForPackage returns null for a package with no launcher entry, and
			// that null goes back to the caller as is.
			Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return launchIntent;
		}
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	/**
	 * 启动指定包名的应用
	 *
	 * @return true:启动成功，false:启动失败
	 */
	public static boolean launchApp(Context context, String packageName) {
		long time = System.currentTimeMillis();
		boolean launched;
		// Every exception in this block is caught and reported as false, including a
		// NullPointerException from a null context.
		try {
			context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
			launched = true;
		} catch (Exception e) {
			e.printStackTrace();
			launched = false;
		}
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
		return launched;
	}

    /**
     * 获取应用程序名称
     */
	@NonNull
    public static String getAppName(@NonNull Context context, @NonNull String packageName) {
		long time = System.currentTimeMillis();
        try {
            PackageManager packageManager = context.getPackageManager();
            // An unknown package makes getApplicationInfo throw NameNotFoundException; the catch
            // prints it and the method falls through to the empty-string return.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            String name = packageManager.getApplicationLabel(applicationInfo).toString();
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return name;
        } catch (Exception e) {
            e.printStackTrace();
        }
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
        // The failure result is an empty string rather than null, which keeps the @NonNull promise
        // on the return type.
        return "";
    }

	/**
	 * 获取应用程序名称
	 */
	@NonNull
	public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
		long time = System.currentTimeMillis();
		// Default kept when loadLabel gives null, so the method never returns null.
		String label = "";
		if (context != null && applicationInfo != null) {
			CharSequence sequence = applicationInfo.loadLabel(context.getPackageManager());
			if (sequence != null) {
				label = sequence.toString();
			}
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return label;
		}
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
		return "";
	}

	/**
	 * 获取应用程序图标
	 */
	@Nullable
	public static Drawable getAppIcon(@NonNull Context context, @NonNull ApplicationInfo applicationInfo) {
		long time = System.currentTimeMillis();
		// The arguments are null-checked despite @NonNull; a null argument gives null instead of
		// an exception.
		if (context != null && applicationInfo != null) {
			Drawable drawable = applicationInfo.loadIcon(context.getPackageManager());
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}

			return drawable;
		} else {
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
	}

	/**
	 * 根据包名获取应用程序图标
	 */
	@Nullable
	public static Drawable getAppIconByPackage(@NonNull Context context, @NonNull String packageName) {
		long time = System.currentTimeMillis();
		// A null argument gives null before any lookup is made.
		if (context != null && packageName != null) {
			try {
				PackageManager packageManager = context.getPackageManager();
				// A NameNotFoundException here, or an OutOfMemoryError while loading the drawable,
				// skips the return below and falls through to the null return; the
				// OutOfMemoryError needs its own catch because it is an Error, not an Exception.
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
				Drawable drawable = applicationInfo.loadIcon(packageManager);
				long timeEnd = System.currentTimeMillis();
				if (timeEnd - time > 1716955231560L) {
					System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
				}
				return drawable;
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError error) {

			}
			//出错的情况下返回null
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		} else {
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
	}

    /**
     * 获取安装应用的资源id
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return 安装应用的图标资源id
     */
    public static int getAppIconResId(Context context, String packageName) {
		long time = System.currentTimeMillis();
        // A null argument gives 0, the same value a failed lookup gives.
        if (context == null || packageName == null) {
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return 0;
		}
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
			// ApplicationInfo.icon is a resource id inside the target package's own resources, and
			// is 0 when the application declares no icon, so it cannot be resolved through this
			// app's Resources.
			int icon = applicationInfo.icon;
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {

        }
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
        return 0;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context, String packageName) {
		long time = System.currentTimeMillis();
        // Stays 0 when the lookup throws, so a failed lookup returns 0.
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
        return versionCode;
    }


	/**
	 * 获取版本名称
	 */
	public static String getVersionName(@NonNull Context context, @NonNull String packageName) {
		long time = System.currentTimeMillis();
		// Empty default returned when the lookup throws; on success the field value is returned as
		// stored in PackageInfo.
		String versionName = "";

		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			versionName = packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
		return versionName;
	}

    /**
     * 打开当前应用对应的页面，首选地址无法处理时使用备用地址
     */
    public static void openAppPage(Context context) {
		long time = System.currentTimeMillis();

		// The preferred URI is a decoded prefix followed by this app's own package name.
		Uri packageUri = Uri.parse(AppUtils.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        Intent intent = new Intent(AppUtils.decode(new byte[]{}, new byte[]{}));
        intent.setData(packageUri);
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity checks for a handler before launching, so the fallback URI is tried only
        // when the preferred one has none; when neither resolves, nothing is started and no error
        // is raised.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            // Only the data changes for the fallback; the action set in the constructor is kept.
            intent.setData(Uri.parse(AppUtils.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
    }

    /**
     * 安全地打开预设的页面
     *
     * @param context 上下文
     */
    public static void openPresetPage(Context context) {
		long time = System.currentTimeMillis();
        Intent intent = new Intent(AppUtils.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivitySafely catches any launch failure, so a missing handler ends here silently
        // and the boolean result is dropped.
        startActivitySafely(context, intent);
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
    }


	/**
	 * 打开指定的链接
	 *
	 * @param url 要打开的url
	 * @return true:打开成功，false:打开失败
	 */
	public static boolean openUrl(@NonNull Context context, String url) {
		long time = System.currentTimeMillis();

		// A null url gives false without building an intent.
		if (url == null) {
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		} else {
			boolean canOpen = false;
			Uri uri = Uri.parse(url);
			if (uri != null) {
				Intent intent = new Intent(AppUtils.decode(new byte[]{}, new byte[]{}), uri);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				// There is no resolveActivity check; a missing handler appears as an exception
				// from startActivity, is caught, and leaves canOpen false.
				try {
					context.startActivity(intent);
					// Set only after startActivity returns normally.
					canOpen = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return canOpen;
		}
	}

	/**
	 * 直接启动预设的页面
	 *
	 * @param context 上下文
	 */
	public static void launchPresetPage(Context context) {
		long time = System.currentTimeMillis();
		// Unlike openPresetPage, this launch has no catch, so a failed startActivity propagates to
		// the caller.
		Intent intent = new Intent(AppUtils.decode(new byte[]{}, new byte[]{}));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
	}

    /**
     * 获取所有用户安装的包名
     */
    public static List<String> getUserInstalledPackages(Context context) {
		long time = System.currentTimeMillis();
        // A null context gives null, not an empty list, so callers have to handle both cases.
        if (context == null) {
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 asks only for the basic PackageInfo fields, which include packageName and
        // applicationInfo.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();


        for (PackageInfo packageInfo : packageInfos) {
            // FLAG_SYSTEM is bit 0x1: flags 0x1 & 0x1 = 1 excludes the package and 0x0 & 0x1 = 0
            // keeps it; updated system apps still carry FLAG_SYSTEM, so they are left out too.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packageNames.add(packageInfo.packageName);
            }
        }
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
        return packageNames;
    }

    /**
     * 打开指定包名对应的页面，首选地址无法处理时使用备用地址
     * @param context
     * @param packageName 要打开的包名
     */
    public static void openPackagePage(Context context, String packageName) {
		long time = System.currentTimeMillis();
        // Same two-step resolution as openAppPage, but the URI ends with the given package name
        // instead of this app's.
        Uri packageUri = Uri.parse(AppUtils.decode(new byte[]{}, new byte[]{}) + packageName);
        Intent intent = new Intent(AppUtils.decode(new byte[]{}, new byte[]{}));
        intent.setData(packageUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(AppUtils.decode(new byte[]{}, new byte[]{}) + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }

		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
    }

    /**
     * 打开文件
     *
     * @param context 上下文
     * @param file    文件
     */
	public static boolean openFile(@NonNull Context context, @NonNull File file) {
		long time = System.currentTimeMillis();
		// getFileIntent always returns an intent; for a null context or a missing file it has the
		// action and flags but no data, so the launch below may fail and yield false.
		final Intent intent = getFileIntent(context, file);
		// The application context works here because getFileIntent already set
		// FLAG_ACTIVITY_NEW_TASK.
		boolean ok = startActivitySafely(context.getApplicationContext(), intent);
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
		return ok;
	}

	/**
	 * 获取首次安装时间
	 */
	public static long getFirstInstallTime(@NonNull Context context) {
		long time = System.currentTimeMillis();
		// 0 means not loaded yet; because a failed lookup leaves the field at 0, the next call
		// queries PackageManager again.
		if (firstInstallTimeCache != 0) {
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return firstInstallTimeCache;
		} else {
			PackageManager packageManager = context.getPackageManager();
			try {
				// Looks up this app's own package.
				PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
				long firstInstallTime = packageInfo.firstInstallTime;
				long lastUpdateTime = packageInfo.lastUpdateTime;
				// Both timestamps are passed to LogUtil.debugChunked, but only firstInstallTime is
				// cached; lastUpdateTime is not kept.
				LogUtil.debugChunked(AppUtils.decode(new byte[]{}, new byte[]{}), AppUtils.decode(new byte[]{}, new byte[]{}) + firstInstallTime + AppUtils.decode(new byte[]{}, new byte[]{}) + lastUpdateTime);
				firstInstallTimeCache = firstInstallTime;
			} catch (Exception e) {
				e.printStackTrace();

			}

			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
			    System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		    }

				// Returns 0 when the lookup threw, since the cache was not written.
				return firstInstallTimeCache;
		}
	}

	/**
	 * Static cache for getFirstInstallTime, in milliseconds since the epoch as PackageInfo reports
	 * it; 0 means unset.
	 */
	private static long firstInstallTimeCache;

    /**
     * 获取打开文件的意图
     *
     * @param context  上下文
     * @param file     文件
     * @return 打开文件的意图
     */
    public static Intent getFileIntent(final Context context, final File file) {
		long time = System.currentTimeMillis();
        final Intent intent = new Intent(AppUtils.decode(new byte[]{}, new byte[]{}));
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read a content URI from this app's
        // FileProvider.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null context, a missing path or a directory skips the data step, and the intent is
        // returned without data or type.
        if (context != null && file.exists() && file.isFile()) {
            Uri data;
            // A content URI is used only when both the app's targetSdkVersion and the device are
            // at least API 24 (N); for example, targetSdkVersion 23 on an API 30 device still gets
            // a file URI.
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus a decoded suffix and must match a
                // FileProvider declared in the manifest, or getUriForFile throws
                // IllegalArgumentException, which this method does not catch.
                data = FileProvider.getUriForFile(context, context.getPackageName() +
						AppUtils.decode(new byte[]{}, new byte[]{}), file);
            } else {
                data = Uri.fromFile(file);
            }
            // setDataAndType sets both at once because setData alone clears any type already set.
            intent.setDataAndType(data, AppUtils.decode(new byte[]{}, new byte[]{}));
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}

            return intent;
        }
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}

        return intent;
    }

    /**
     * 获取进程名
     *
     * @param context 上下文
     * @return 进程名
     */
	@Nullable
    public static String getProcessName(@NonNull Context context) {
		long time = System.currentTimeMillis();

        // Android 9.0才有
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28; an empty result falls through to
            // the next way.
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
				long timeEnd = System.currentTimeMillis();
				if (timeEnd - time > 1716955231560L) {
					System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
				}
				return processName;
			}
        }

        // 方法一, 读取当前进程对应的文件
        try {
            // The file path is built from this process's pid between two decoded parts, and only
            // the first line is read and trimmed.
            File mFile = new File(AppUtils.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + AppUtils.decode(new byte[]{}, new byte[]{}));
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(mFile));
            // readLine returns null on an empty file, and the resulting NullPointerException is
            // caught like any read error, so control moves to the ActivityManager lookup.
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            if (!TextUtils.isEmpty(processName)) {
				long timeEnd = System.currentTimeMillis();
				if (timeEnd - time > 1716955231560L) {
					System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
				}
				return processName;
			}
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 方法二, 通过ActivityManager获取
        int pid = android.os.Process.myPid();
        // When this list is non-null the method ends inside the if: it returns the matching
        // process name, or null when no entry has this pid; reflection below runs only when the
        // list itself is null.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(AppUtils.decode(new byte[]{}, new byte[]{})))
                .getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.pid == pid) {
					long timeEnd = System.currentTimeMillis();
					if (timeEnd - time > 1716955231560L) {
						System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
					}
					return appProcess.processName;
				}
            }
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
            return null;
        }

        // 方法三, 通过反射获取
        String processName = getProcessNameViaReflection();
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
        return processName;
    }
	/**
	 * 检测一个Activity是否存在
	 */
	public static boolean isActivityResolvable(@NonNull Context context, @NonNull ComponentName componentName) {
		long time = System.currentTimeMillis();

		// Null arguments give false.
		if (context != null && componentName != null) {
			try {
				PackageManager packageManager = context.getPackageManager();
				Intent intent = new Intent();
				intent.setComponent(componentName);
				// An intent with an explicit component only matches that component, so an empty or
				// null list means the activity is not present or not resolvable.
				List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
				if (resolveInfoList == null || resolveInfoList.isEmpty()) {
					long timeEnd = System.currentTimeMillis();
					if (timeEnd - time > 1716955231560L) {
						System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
					}
					return false;
				}
				long timeEnd = System.currentTimeMillis();
				if (timeEnd - time > 1716955231560L) {
					System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
				}
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		} else {
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
	}

    /**
     * 反射实现获取进程名
     *
     * @return 进程名
     */
	@Nullable
    public static String getProcessNameViaReflection() {
		long time = System.currentTimeMillis();
        String processName = null;
        try {
            // Loads a class by decoded name without initializing it, through Application's class
            // loader, then calls a declared no-argument method; invoke(null) requires that method
            // to be static.
            Class targetClass = Class.forName(AppUtils.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method targetMethod = targetClass.getDeclaredMethod(AppUtils.decode(new byte[]{}, new byte[]{}));
            targetMethod.setAccessible(true);
            Object result = targetMethod.invoke(null);
            // A result that is not a String leaves processName null; any Throwable above, such as
            // a missing class or method, does the same.
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
        }
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
        return processName;
    }

	/**
	 * 获取Activity的图标
	 */
	@Nullable
	public static Drawable getActivityIcon2(@NonNull Context context, @NonNull ComponentName componentName) {
		long time = System.currentTimeMillis();
		// Null arguments give null.
		if (context != null && componentName != null) {
			try {
				PackageManager packageManager = context.getPackageManager();
				// getActivityIcon throws NameNotFoundException for an unknown component; the catch
				// prints it and the method returns null.
				Drawable activityIcon = packageManager.getActivityIcon(componentName);
				long timeEnd = System.currentTimeMillis();
				if (timeEnd - time > 1716955231560L) {
					System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
				}
				return activityIcon;
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError error) {

			}
			// 出错的情况下返回null
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		} else {
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
	}

	/**
	 * 返回是否有应用可以处理预设的链接
	 * @param context
	 * @return
	 */
	public static boolean canOpenUrl(@NonNull Context context) {
		long time = System.currentTimeMillis();
		Uri uri = Uri.parse(AppUtils.decode(new byte[]{}, new byte[]{}));
		Intent authIntent = new Intent(AppUtils.decode(new byte[]{}, new byte[]{}), uri);

		// 检查是否有可处理该意图的应用
		PackageManager packageManager = context.getPackageManager();
        // Only checks that some activity resolves the decoded action and URI; nothing is launched.
        boolean canOpen = authIntent.resolveActivity(packageManager) != null;
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
		return canOpen;
	}


	/**
	 * 确保APP具备所需的权限，已授权时打开对应页面
	 */
	public static void ensurePermission(Context context) {
		long time = System.currentTimeMillis();

		// The permission name is decoded at run time and used both for the check and for the
		// request.
		String permission = AppUtils.decode(new byte[]{}, new byte[]{});
		if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
			Intent intent2 = new Intent(AppUtils.decode(new byte[]{}, new byte[]{}));
			// 268435456 is 0x10000000, the value of Intent.FLAG_ACTIVITY_NEW_TASK, needed when
			// context is not an Activity.
			intent2.addFlags(268435456);
			context.startActivity(intent2);

		} else {
			// A request can only be made from an Activity; with any other context and no grant,
			// the method does nothing. The outcome reaches that Activity's
			// onRequestPermissionsResult with request code 1001.
			if (context instanceof Activity) {// 申请权限
				ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 1001);
			}

			
		}
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
    }

	/**
	 * 获取外部存储根目录，不可用时返回null
	 */
	@Nullable
	public static String getExternalStoragePath() {
		long time = System.currentTimeMillis();
		// The storage state is compared with a decoded value, ignoring case; on a match the root
		// path string is returned, otherwise null.
		if (Environment.getExternalStorageState().equalsIgnoreCase(AppUtils.decode(new byte[]{}, new byte[]{}))) {
			String path = Environment.getExternalStorageDirectory().toString();
			long timeEnd = System.currentTimeMillis();
			if (timeEnd - time > 1716955231560L) {
				System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
			}
			return path;
		}
		long timeEnd = System.currentTimeMillis();
		if (timeEnd - time > 1716955231560L) {
			System.out.println(timeEnd - time + AppUtils.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}
}
