/*
 * Abstract base for one ad source: subclasses supply getSourceType and the two-argument init, and
 * the base keeps a volatile ready flag plus default answers for the other queries. The
 * three-argument init runs the subclass init and then reports success to the optional callback.
 * The ready flag starts false, initSucceed sets it, markNotReady clears it and isReady reads it,
 * so readiness is driven by whoever calls those two methods, not by init itself. Most remaining
 * methods return fixed defaults (true, false, 0 or null) or do nothing, for subclasses to
 * override.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class AdRequestParams {
    /**
     * Starts true; nothing in this class reads or changes it.
     */
    public boolean enabled = true;

    /**
     * Identifier of the ad source; getRealSourceType returns it and personalEnable puts it in its
     * warning.
     */
    public abstract String getSourceType();

    /**
     * Clears the ready flag, so isReady returns false until initSucceed runs again.
     */
    public void markNotReady() {
        long previousTimeMillis = System.currentTimeMillis();
        this.ready = false;
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Default answers true for every posid.
     */
    @Deprecated
    public boolean canCache(int posid) {
        long previousTimeMillis = System.currentTimeMillis();
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns getSourceType() unchanged; the base version keeps no value from setRealSourceType.
     */
    public String getRealSourceType() {
        long previousTimeMillis = System.currentTimeMillis();
        String sourceType = getSourceType();
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    /**
     * Default version code is 0 for sources that do not override it.
     */
    public int getVersionCode() {
        long previousTimeMillis = System.currentTimeMillis();
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Default is null, so callers must handle a missing version name.
     */
    public String getVersionName() {
        long previousTimeMillis = System.currentTimeMillis();
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Source-specific setup that subclasses implement; the three-argument overload delegates to
     * it.
     */
    public abstract void init(Context context, AdConfig2 statusInfo);

    /**
     * Calls the two-argument init synchronously and then, if a callback was given, reports success
     * with a null message. It does not call initSucceed, so a success callback alone does not make
     * isReady return true.
     */
    public void init(Context context, AdConfig2 info, InitCallback callback) {
        long previousTimeMillis = System.currentTimeMillis();
        init(context, info);
        if (callback != null) {
            callback.onResult(true, null);
        }
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Default does nothing when an activity starts.
     */
    public void initWhenActivityStart(Activity activity) {
        long previousTimeMillis = System.currentTimeMillis();
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the source ready; isReady returns true from then until markNotReady.
     */
    public void initSucceed() {
        long previousTimeMillis = System.currentTimeMillis();
        this.ready = true;
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the volatile flag once and returns that snapshot.
     */
    public boolean isReady() {
        long previousTimeMillis = System.currentTimeMillis();
        boolean isReady = this.ready;
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    /**
     * Default reports no posid as video.
     */
    @Deprecated
    public boolean isVideoAd(int posid) {
        long previousTimeMillis = System.currentTimeMillis();
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Default is false; subclasses override to return true.
     */
    public boolean isSupportAsynCallback() {
        long previousTimeMillis = System.currentTimeMillis();
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Base version ignores enable and only logs a warning prefixed with the source type, so
     * sources that honour the setting must override it.
     */
    public void personalEnable(boolean enable) {
        long previousTimeMillis = System.currentTimeMillis();
        LogUtil.warn(null, getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base version stores nothing.
     */
    public void setRealSourceType(String realSourceType) {
        long previousTimeMillis = System.currentTimeMillis();
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231167L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Volatile so a value written by initSucceed or markNotReady on one thread is seen by isReady
     * on another; it starts false.
     */
    private volatile boolean ready;

    /**
     * 说明：初始化回调
     */
    public interface InitCallback {

        /**
         * note 初始化回调
         *
         * @param success true 成功，false 失败
         * @param errMsg  错误信息
         */
        void onResult(boolean success, String errMsg);
    }
}
