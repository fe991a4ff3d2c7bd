/*
 * Wraps an ad object of type T and gives subclasses a base to build on: they supply the ad's
 * content, view and placeholder, and this class handles event delivery and one-time exposure. Each
 * public notify...Async method posts its private counterpart through
 * HandlerDispatcher.postToMainThread. That counterpart forwards to eventListener if one is set.
 * Exposure runs as a chain: startExposure calls registerViews, then schedules exposeAfterDelay 200
 * ms later on mainHandler. That call goes through trackExposure, which runs the onExposed hook
 * only the first time for each instance. Several non-abstract getters return null or do nothing
 * until a subclass overrides them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>封装原生广告能力</p>
 */
public abstract class NativeAdData<T> {

    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The object given to the constructor. It is public and not final, so any caller can replace
     * it.
     */
    public T adObject;
    /**
     * Bound to the main looper, so the delayed exposure task always runs on the UI thread
     * whichever thread built this object. trackExposure clears everything queued on this handler.
     */
    public Handler mainHandler;
    /**
     * May be null. Each private notify method checks for null before forwarding, so events with no
     * listener are dropped silently.
     */
    public AdListener2 eventListener;
    public List<String> imageUrls;
    /**
     * Only assigned through setAdListener. Nothing in this class reads it.
     */
    public NativeAdViewHolder adListener;
    /**
     * Set to false by the constructor and changed only in trackExposure. Once it is true, later
     * exposure calls no longer reach onExposed.
     */
    private boolean exposed;

    /**
     * 构造函数
     *
     * @param adObject 原生广告SDK数据
     * @param eventListener 广告事件监听器
     */
    public NativeAdData(T adObject, @Nullable AdListener2 eventListener) {
        this.adObject = adObject;
        // Goes through setEventListener, which subclasses may override. Such an override runs
        // before the subclass's own field initializers and constructor body.
        setEventListener(eventListener);
        // Created here so that startExposure can post to the main thread even when called from a
        // background thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.exposed = false;
    }

    /**
     * 延迟曝光视图（用于确保视图已完全渲染）
     *
     * @param adView 广告视图
     * @param container 广告容器
     */
    private void exposeAfterDelay(View adView, ViewGroup container) {
        // Runs on the main thread about 200 ms after startExposure. It passes only the single
        // clickable view, wrapped in a new list, to trackExposure.
        long startTime = System.currentTimeMillis();
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adView);
        trackExposure(container, clickableViews);
        // Logged after trackExposure returns, whether or not that call reached onExposed.
        LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // --------------------- 事件通知方法 ---------------------

    /**
     * 通知广告加载完成
     */
    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        // The "loaded" notification is delivered as onAdShow on the listener. There is no separate
        // load callback on AdListener2 in this class.
        if (eventListener != null) {
            eventListener.onAdShow();
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知广告加载失败
     */
    private void notifyAdFailed(AdError2 error) {
        long startTime = System.currentTimeMillis();
        if (eventListener != null) {
            // Only NativeAdCallback listeners receive the AdError2 details. Any other listener
            // gets onError() with no arguments, so the error is not passed on.
            if (eventListener instanceof NativeAdCallback) {
                ((NativeAdCallback) eventListener).onAdFailed2(error);
            }else{
                eventListener.onError();
            }
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知广告点击事件
     */
    private void notifyAdClicked() {
        long startTime = System.currentTimeMillis();
        if (eventListener != null) {
            // Runs on the main thread because notifyAdClickedAsync posts it through
            // HandlerDispatcher.
            eventListener.onAdClicked();
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知广告关闭事件
     */
    private void notifyAdClosed() {
        long startTime = System.currentTimeMillis();
        if (eventListener != null) {
            // Like the other notifications, this runs after notifyAdClosedAsync has already
            // returned to its caller.
            eventListener.onAdClosed();
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // --------------------- 广告内容与视图 ---------------------

    @DrawableRes
    public abstract int getPlaceholderRes();

    /** 获取广告ID */
    public String getAdId() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Default is null. Subclasses that have an ID override this method.
        return null;
    }
    /** 获取广告素材类型 */
    public String getAdType() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Default is null. Subclasses override it to report the material type.
        return null;
    }
    /** 获取广告标题 */
    public abstract String getTitle();

    /** 获取广告描述 */
    public abstract String getDescription();

    /** 获取广告按钮显示文案 */
    public abstract String getButtonText();

    /**
     * 获取广告图片URL
     * @return 图片URL
     */
    public abstract String getImageUrl();

    /**
     * 获取广告图片URL列表
     * @return 图片URL列表
     */
    public abstract List<String> getImageUrls();

    /**
     * 获取广告ICON地址
     * @return ICON地址
     */
    public abstract String getIconUrl();

    /** 获取广告主信息 */
    public abstract String getAdvertiser();

    /**
     * 判断广告内容是否为视频
     * @return 是否包含视频
     */
    public abstract boolean isVideo();

    /** 获取广告视图 */
    public abstract View createAdView();

    /**
     * <p>原生广告注册点击区域</p>
     * @param container 广告容器
     * @param clickableView 可点击区域视图
     */
    public void registerViews(@NonNull ViewGroup container, @NonNull View clickableView) {
        // Does nothing by default. startExposure calls it right away, before the delayed exposure
        // is scheduled, so an override that binds click areas runs ahead of onExposed.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * <p>原生广告源销毁</p>
     */
    public abstract void destroy4();


    // --------------------- 默认实现方法 ---------------------
    /**
     * 获取广告平台ID
     * @return 广告平台ID
     */
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Default is null until a subclass overrides it.
        return null;
    }

    /**
     * <p>广告明细JSON格式</p>
     * @return JSON
     */
    public JSONObject toJson() {
        long startTime = System.currentTimeMillis();
        // The values come from the abstract getters. getImageUrls is put as a List object, not
        // converted to a JSONArray here. With Android's org.json, putting a null value removes the
        // key, so a getter that returns null leaves its key out.
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTitle());
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDescription());
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImageUrl());
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImageUrls());
            // If any put throws JSONException, the exception is swallowed and the puts after it
            // are skipped. The partly filled object is still returned.
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getIconUrl());
        } catch (JSONException e) {
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jo;
    }

    /**
     * <p>设置广告监听</p>
     * @param listener 广告监听
     */
    public void setAdListener(NativeAdViewHolder listener) {
        long startTime = System.currentTimeMillis();
        // Overwrites any earlier holder. Passing null clears it.
        this.adListener = listener;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * <p>查找广告容器</p>
     * @param container 广告容器
     * @return 广告容器视图
     */
    public ViewGroup findAdContainer(ViewGroup container) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Default is null, so callers must handle the case where no container is found.
        return null;
    }

    /**
     * <p>获取广告展示位</p>
     * @return 广告展示位ID
     */
    public String getPlacementId() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Default is null until a subclass overrides it.
        return null;
    }

    // --------------------- 曝光和点击方法 ---------------------

    /**
     * 异步通知广告加载完成
     */
    public void notifyAdLoadedAsync() {
        long startTime = System.currentTimeMillis();
        // Returns before the listener is called. The callback runs later from the main-thread
        // queue.
        HandlerDispatcher.postToMainThread(this::notifyAdLoaded,false);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步通知广告加载失败
     */
    public void notifyAdFailedAsync(AdError2 error) {
        long startTime = System.currentTimeMillis();
        // The lambda captures the error and passes it on when it runs. notifyAdFailed then chooses
        // onAdFailed2 or onError.
        HandlerDispatcher.postToMainThread(() -> notifyAdFailed(error),false);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步通知广告点击事件
     */
    public void notifyAdClickedAsync() {
        long startTime = System.currentTimeMillis();
        HandlerDispatcher.postToMainThread(this::notifyAdClicked,false);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步通知广告关闭事件
     */
    public void notifyAdClosedAsync() {
        long startTime = System.currentTimeMillis();
        HandlerDispatcher.postToMainThread(this::notifyAdClosed,false);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动广告曝光监控
     * @param container 广告容器
     * @param clickableView 可点击的视图
     */
    public void startExposure(@NonNull ViewGroup container, @NonNull View clickableView) {
        long startTime = System.currentTimeMillis();
        // Example: startExposure(c, v) first calls registerViews(c, v) synchronously. It then
        // queues exposeAfterDelay(v, c) for about 200 ms later. That later call reaches
        // trackExposure(c, [v]), which calls onExposed at most once.
        registerViews(container,clickableView);
        // 延迟曝光确保视图已渲染
        mainHandler.postDelayed(() -> exposeAfterDelay(clickableView, container), 200L);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * <p>查找原生渲染组件</p>
     * @return 渲染组件ID
     */
    public int getRenderTagId() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns the fixed resource ID R.id.tag_native_render. Subclasses can override it.
        return R.id.tag_native_render;
    }

    /**
     * <p>获取事件监听器</p>
     * @return 事件监听器
     */
    @Nullable
    public AdListener2 getEventListener() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // May be null if no listener was ever set.
        return eventListener;
    }

    /**
     * <p>设置事件监听器</p>
     * @param eventListener 事件监听器
     */
    public void setEventListener(AdListener2 eventListener) {
        long startTime = System.currentTimeMillis();
        // Passing null turns off all later event forwarding, including callbacks already posted
        // that have not yet run.
        this.eventListener = eventListener;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // --------------------- 监听方法 ---------------------

    /**
     * 注册广告视图
     * @param container 注册广告容器
     * @param clickableView 广告可点击组件
     */
    public void trackExposure(@NonNull ViewGroup container, @NonNull List<View> clickableView) {
        // This method first removes every pending callback and message on mainHandler, since it
        // passes a null token. Other delayed exposeAfterDelay tasks, such as those from repeated
        // startExposure calls, are dropped. Any other work queued on this handler is dropped too.
        long startTime = System.currentTimeMillis();
        // 清除之前的延迟曝光任务
        mainHandler.removeCallbacksAndMessages(null);
        // The flag is set before onExposed is called. If onExposed throws, the ad still counts as
        // exposed, and a retry will only log a warning.
        if (!exposed) {
            // 设置曝光标志
            exposed = true;
            // 开发者自由实现曝光逻辑
            onExposed(container, clickableView);
        } else {
            // Repeat exposure requests only log a warning. onExposed is not called again.
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开发者自由实现曝光逻辑
     *
     * @param container 注册广告容器
     * @param clickableView 广告可点击组件
     */
    public void onExposed(@NonNull ViewGroup container, @NonNull List<View> clickableView) {
        // Does nothing by default. Subclasses override it to report the exposure. trackExposure
        // calls it only the first time.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime >1716955231091L){
            System.out.println((endTime - startTime)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
