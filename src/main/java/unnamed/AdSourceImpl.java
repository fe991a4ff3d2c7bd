/*
 * Ad source built on AdRequestParams and backed by the GDTAdSdk library. init must run first: it
 * takes the app id from AdConfig2, or from the config's extra list, and stops without calling
 * initSucceed if none is found. Otherwise it turns off install-list collection, starts the SDK and
 * enables multi-process mode. initWhenActivityStart later asks for missing runtime permissions on
 * Android 6.0 and up. The other overrides report fixed facts: only ad type 6 can be cached, types
 * 6 and 12 count as video, and the version code is 30002.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * 优量汇广告源
 *
 */
public class AdSourceImpl extends AdRequestParams {

    /**
     * Set only by init, so it is null before init runs and stays null or empty when no id is
     * found; getAppId returns it as is.
     */
    private String appId;

    /**
     * 6.0及以上，申请缺少的权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestMissingPermissions(Activity activity) {
        long t = System.currentTimeMillis();
        // Each of three permissions the activity does not yet hold is added here, and only those
        // are requested, in a single call.
        List<String> missingPermissionList = new ArrayList<String>();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            missingPermissionList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            missingPermissionList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            missingPermissionList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // When every permission is already granted, no request is made and no dialog appears. Any
        // result comes back to the activity's onRequestPermissionsResult with request code 1024.
        if (missingPermissionList.size() > 0) {
            //有需要添加的权限
            String[] mPermissionArr = new String[missingPermissionList.size()];
            missingPermissionList.toArray(mPermissionArr);
            //去请求权限
            activity.requestPermissions(mPermissionArr, 1024);
        }

        long l = System.currentTimeMillis() - t;
        if (l > 1716955230560L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAppId() {
        long t = System.currentTimeMillis();
        // Each call logs the source type and the current id, even when the id is still null.
        LogUtil.info(null, getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
        String tmpStr = appId;
        long l = System.currentTimeMillis() - t;
        if (l > 1716955230560L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmpStr;
    }

    @Override
    public boolean canCache(int type) {
        long t = System.currentTimeMillis();
        // Only type 6 is cacheable; type 12 counts as video in isVideoAd but cannot be cached.
        boolean tmpBool = type == 6;
        long l = System.currentTimeMillis() - t;
        if (l > 1716955230560L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmpBool;
    }

    @Override
    public String getSourceType() {
        long t = System.currentTimeMillis();
        String tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - t;
        if (l > 1716955230560L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmpStr;
    }

    @Override
    public int getVersionCode() {
        long t = System.currentTimeMillis();
        // Fixed value that does not depend on the config or the SDK.
        int tmpInt = 30002;
        long l = System.currentTimeMillis() - t;
        if (l > 1716955230560L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmpInt;
    }

    @Override
    public String getVersionName() {
        long t = System.currentTimeMillis();
        String tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - t;
        if (l > 1716955230560L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmpStr;
    }

    @Override
    public void init(Context context, AdConfig2 config) {
        long t = System.currentTimeMillis();
        // This string is the key for the fallback lookup in the config's extra list.
        String keyStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        appId = config.getAppId();
        // A null or empty configured id falls back to the first entry of the extra list; a null or
        // empty list leaves appId unset.
        if (TextUtils.isEmpty(appId)) {
            List<String> list = config.getExtraList(keyStr);
            if (list != null && list.size() > 0) {
                appId = list.get(0);
            }
        }
        // Without an id the SDK is never started and initSucceed is never called, so the source
        // stays uninitialised.
        if (TextUtils.isEmpty(appId)) {
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - t;
            if (l > 1716955230559L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        GlobalSetting.setEnableCollectAppInstallStatus(false);//禁止采集应用安装列表数据
        // initSucceed runs only after GDTAdSdk.init has returned, and multi-process mode is
        // switched on between the two calls.
        GDTAdSdk.init(context, appId);
        MultiProcessFlag.setMultiProcess(true);
        initSucceed();
        long l = System.currentTimeMillis() - t;
        if (l > 1716955230559L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initWhenActivityStart(Activity activity) {
        long t = System.currentTimeMillis();
        // The base setup always runs first. The permission step is skipped below API 23, where
        // Activity has no checkSelfPermission or requestPermissions.
        super.initWhenActivityStart(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestMissingPermissions(activity);
        }
        long l = System.currentTimeMillis() - t;
        if (l > 1716955230559L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isVideoAd(int type) {
        long t = System.currentTimeMillis();
        // Types 6 and 12 are video ads; every other type is treated as non-video.
        boolean tmpBool = type == 6 || type == 12;
        long l = System.currentTimeMillis() - t;
        if (l > 1716955230560L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmpBool;
    }

    @Override
    public void personalEnable(boolean on) {
        long t = System.currentTimeMillis();
        // The flag goes straight to the SDK's privacy-consent setting, and the change is logged at
        // warning level together with the source type.
        GlobalSetting.setAgreePrivacyStrategy(on);
        LogUtil.warn(null, getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + on);
        long l = System.currentTimeMillis() - t;
        if (l > 1716955230560L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
