/*
 * Shows a full-screen splash image ad with a countdown ring, and swaps in a landing panel when the
 * countdown runs out, when the ad has no image URL, or when the image fails to load. createView
 * inflates the layout once and hooks its attach state: attaching runs bindAdView, which starts the
 * Glide image load, wires the click and skip listeners and starts the countdown, while detaching
 * closes the ad. The countdown is a main-thread Runnable that reposts itself every 100 ms. The
 * running flag keeps only one post pending from startCountdown. The countdown and landType fields
 * feed the click report and the event bundles, which both give elapsed time as COUNTDOWN_MAX minus
 * countdown. The public static ...Of and getter methods pass straight through to the private
 * members.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.adsource.meteorsource.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 开屏图片广告
 */
public class MeteorSplashAdView extends BaseAdView {
    /**
     * Milliseconds taken off per tick. startCountdown posts with its own literal 100 ms delay, so
     * changing this alone changes the ring step but not the real tick interval.
     */
    private static final int COUNTDOWN_STEP = 100;
    /**
     * Total countdown and the progress ring's max. Starting here, countdown is 0 after 50 ticks
     * and still counts as running, because finished needs a value below zero. The 51st tick makes
     * it -100, so the ad ends after about 5.1 seconds.
     */
    private static final int COUNTDOWN_MAX = 5000;
    // 落地页类型
    private int landType;
    /**
     * Inflated once in createView and reused after that. It is null before then, so showLandView
     * and getRootView must cope with null.
     */
    private View rootView;
    /**
     * Kept as a field so the ad body, the download button and the landing panel all share one
     * listener instance.
     */
    private final View.OnClickListener clickListener = v -> onDownloadClick(v);
    private final View.OnClickListener skipListener = v -> onSkipClick(v);
    // 剩余时间（毫秒）
    private int countdown = COUNTDOWN_MAX;
    // 标志是否在倒计时中
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * One tick: lowers countdown, draws it on the ring, then either ends the ad or schedules the
     * next tick through startCountdown.
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            // A tick that arrives after the countdown has already gone negative returns here
            // without touching the ring, the flag or the listener, so completion is reported at
            // most once per countdown run.
            if (countdown < 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230873L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // 减少剩余时间
            countdown -= COUNTDOWN_STEP;

            //更新倒计时
            ProgressBar progressBar = rootView.findViewById(R.id.meteor_progress_ring);
            if (progressBar != null) {
                // The max is set on every tick so the ring always spans 0 to 5000 ms; the progress
                // then falls from full to empty, e.g. 4900 after the first tick.
                progressBar.setMax(COUNTDOWN_MAX);
                progressBar.setProgress(countdown);
            }

            // 本次回调结束，即从运行中切换到未运行中
            running.set(false);

            // running was cleared just before this, so startCountdown's guard lets the next tick
            // through; if the flag stayed set, the chain would stop after a single tick.
            boolean finished = countdown < 0;
            if (finished) {
                // 退出，倒计已经完成
                showLandView(rootView, 1);
                // Completion is reported only after the landing panel is shown with type 1, the
                // type used for a countdown that ran out.
                MeteorSplashAdView.this.getListener().onVideoComplete();
            } else {
                // 继续倒计时
                startCountdown();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230873L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };

    public MeteorSplashAdView(AdModel AdModel) {
        super(AdModel);
    }

    /**
     * Handles the landing panel's close button: closes the ad, which stops the countdown and
     * reports onAdClosed, then records the click with the analytics helper.
     */
    @SensorsDataInstrumented
    private void onLandCloseClick(View view) {
        long startTime = System.currentTimeMillis();
        closeAd(rootView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报广告点击事件
     *
     * @param clickId 点击的组件id
     */
    private void reportAdClick(int clickId) {
        long startTime = System.currentTimeMillis();
        // The extra info is supplied through a provider, so the countdown and landType values are
        // read whenever AdEventHelper calls getExtraInfo, not when this method starts.
        AdEventHelper.handleAdClick(
                getListener(),
                getAdConfig(),
                getSourceId(),
                new AdEventHelper.ExtraInfoProvider() {
                    @Override
                    public Bundle getExtraInfo() {
                        long innerStart = System.currentTimeMillis();
                        // Start time is always the full 5000 ms and end time is the elapsed part.
                        // For example, a click at countdown 3200 gives end time 1800; the clicked
                        // view's id goes in as the mode and landType as the level.
                        Bundle extraInfo = AdEventHelper.createExtraInfo()
                                .setStartTime((long) COUNTDOWN_MAX)
                                .setEndTime((long) (COUNTDOWN_MAX - countdown))
                                .setLevel(landType)
                                .setMode(clickId)
                                .toBundle();
                        long innerElapsed = System.currentTimeMillis() - innerStart;
                        if (innerElapsed > 1716955230874L) {
                            System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return extraInfo;
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将动态获取厂商返回的广告数据，绑定到视图上
     *
     * @param view 动态获取厂商返回的广告数据视图
     */
    private void bindAdView(View view) {
        // The countdown starts at the end of a successful bind, whether or not the image has
        // loaded yet; image load success and failure are reported separately from the Glide
        // callbacks.
        long startTime = System.currentTimeMillis();
        // With no view there is nothing to bind: the countdown is stopped and failure code 2001 is
        // reported, and no landing panel is shown.
        if (view == null) {
            stopCountdown();
            getListener().onAdFailed(2001, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230874L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // source comes from the base class. When it is null, binding goes on as if the data were
        // available; only a non-null model that reports unavailable hides the view.
        AdModel model = source;
        if (model != null && !model.isAvailable()) {
            // 广告数据不可用，停止倒计时并隐藏当前广告视图
            stopCountdown();
            view.setVisibility(View.GONE);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230874L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 加载广告图
        String imageUrl = JsonModelParser.getImageUrl(getAdConfig());
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl);
        // With no image URL the ad fails with 2001 and falls straight to the landing panel as type
        // 4. showLandView gets the rootView field here, not the view argument.
        if (TextUtils.isEmpty(imageUrl)) {

            stopCountdown();
            getListener().onAdFailed(2001, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showLandView(rootView, 4);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230874L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 大图
        ImageView adImg = view.findViewById(R.id.meteor_big_img);
        if (adImg != null) {
            // Loaded with the application context, so Glide ties this request to the application
            // lifecycle rather than to an activity.
            Glide.with(AppHelper.getApplicationContext())
                    .load(imageUrl)
                    .listener(new RequestListener() {
                        // Reached from onResourceReady once the image has decoded: reports the ad
                        // as shown and sends event 1000. Returning false lets Glide go on to put
                        // the drawable into the ImageView.
                        public boolean onDrawableReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            long callStart = System.currentTimeMillis();
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            getListener().onAdShown();
                            sendCountdownEvent(1000);
                            long callElapsed = System.currentTimeMillis() - callStart;
                            if (callElapsed > 1716955230874L) {
                                System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            long callStart = System.currentTimeMillis();
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
                            // Image failure reports code 2005 and shows the landing panel as type
                            // 4; returning false leaves the target's normal failure handling to
                            // Glide.
                            getListener().onAdFailed(2005, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            showLandView(rootView, 4);
                            long callElapsed = System.currentTimeMillis() - callStart;
                            if (callElapsed > 1716955230874L) {
                                System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            long callStart = System.currentTimeMillis();
                            // The listener is declared without a type argument, so the resource
                            // arrives as Object and is cast to Drawable before being passed on.
                            boolean handled = onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                            long callElapsed = System.currentTimeMillis() - callStart;
                            if (callElapsed > 1716955230874L) {
                                System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return handled;
                        }
                    })
                    .into(adImg);
        }

        // For ads other than download ads (interaction type not 2), the whole ad body is
        // clickable; download ads get clicks only through the download button.
        if (!isDownloadAd()) {
            // 注册点击事件
            view.setOnClickListener(clickListener);
        }

        // 跳过按钮
        TextView skipView = view.findViewById(R.id.meteor_skip);
        if (skipView != null) {
            skipView.setOnClickListener(skipListener);
        }

        // 下载按钮
        TextView downloadView = view.findViewById(R.id.meteor_download);
        // The download button is wired for both kinds of ad. Its label is the status text from the
        // ad config, and a click reports the button's id as the click mode.
        if (downloadView != null) {
            downloadView.setText(JsonModelParser.getStatusText(getAdConfig()));
            downloadView.setOnClickListener(clickListener);
        }

        // 启动倒计时
        startCountdown();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230874L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 停止倒计时并回调广告关闭
     *
     * @param rootView 广告视图
     */
    private void closeAd(View rootView) {
        // The countdown is stopped before onAdClosed so no pending tick can show the landing panel
        // or report completion after the close.
        long startTime = System.currentTimeMillis();
        stopCountdown();
        getListener().onAdClosed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public View createView(Context context, ViewGroup parent) {
        long startTime = System.currentTimeMillis();
        // Inflation and the attach listener happen only on the first call; later calls return the
        // same view without adding a second listener.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(getLayoutId(getAdConfig()), parent, false);
            // 监听广告成功显示|移除事件
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

                @Override
                public void onViewAttachedToWindow(View view) {
                    long innerStart = System.currentTimeMillis();
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Runs on every attach, so a view that is detached and attached again is bound
                    // again and its countdown resumes from the value it held.
                    bindAdViewOf(MeteorSplashAdView.this, getRootView(MeteorSplashAdView.this));
                    long innerElapsed = System.currentTimeMillis() - innerStart;
                    if (innerElapsed > 1716955230873L) {
                        System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    long innerStart = System.currentTimeMillis();
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Removing the view from the window counts as closing the ad and fires
                    // onAdClosed.
                    closeAdOnDetach(MeteorSplashAdView.this, getRootView(MeteorSplashAdView.this));
                    long innerElapsed = System.currentTimeMillis() - innerStart;
                    if (innerElapsed > 1716955230873L) {
                        System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        View view = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230874L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void refresh() {
        // Pauses the countdown only; the remaining time is kept, so dispose can resume from it.
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        stopCountdown();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230874L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reset() {
        // Stops the countdown and reports the ad as closed. closeAd stops the countdown again,
        // which does no harm.
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        stopCountdown();
        closeAd(rootView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230874L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dispose() {
        // Restarts the countdown from its remaining value, but only while the view is attached to
        // a window, so a detached view does not tick in the background.
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (rootView != null && rootView.isAttachedToWindow()));
        if (rootView != null && rootView.isAttachedToWindow()) {
            startCountdown();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230874L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 监听到广告View从Activity上移除了，去回调广告关闭事件。
     *
     * @param rootView 广告容器
     */
    public static void closeAdOnDetach(MeteorSplashAdView meteorSplashAdView, View rootView) {
        // Static entry used by the detach callback; delegates to closeAd.
        long startTime = System.currentTimeMillis();
        meteorSplashAdView.closeAd(rootView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return 返回 获取广告后，需要展示的 布局文件 id
     */
    private int getLayoutId(AdConfig5 AdConfig5) {
        // Returns the same splash layout for every config; the argument is not read.
        long startTime = System.currentTimeMillis();
        int meteor_splash_pic1 = R.layout.meteor_splash_pic1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230874L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return meteor_splash_pic1;
    }

    /**
     * 将动态数据绑定到视图上，准备广告要显示的内容，给各控件填值、注册交互事件等。
     *
     * @param rootView 广告模板视图
     */
    public static void bindAdViewOf(MeteorSplashAdView meteorSplashAdView, View rootView) {
        // Static entry used by the attach callback; delegates to bindAdView.
        long startTime = System.currentTimeMillis();
        meteorSplashAdView.bindAdView(rootView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onDownloadClick(View view) {
        // Shared by the ad body, the download button and the landing panel. The tapped view's id
        // tells the click report which of them was used.
        long startTime = System.currentTimeMillis();
        reportAdClick(view.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Posts the first tick 100 ms later. The flag stays set until that tick runs or stopCountdown
     * clears it, so repeated calls in between post nothing extra.
     */
    private void startCountdown() {
        long startTime = System.currentTimeMillis();
        // 已在倒计时中，不重复启动
        boolean isRunning = running.get();
        if (isRunning) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230874L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 标记倒计时中
        running.set(true);
        // 发送倒计时
        HandlerDispatcher.postMainDelayed(countdownTask, 100L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230874L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void stopCountdown() {
        long startTime = System.currentTimeMillis();
        // The flag is cleared along with removing the pending tick; otherwise a later
        // startCountdown would see it set and never post again.
        running.set(false);
        HandlerDispatcher.removeMainCallbacks(countdownTask);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230874L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onSkipClick(View skipView) {
        long startTime = System.currentTimeMillis();
        closeAd(rootView);
        SensorsDataAutoTrackHelper.trackViewOnClick(skipView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a listener result with a bundle holding the total time, the elapsed time, a zero long,
     * a zero int and landType. Event 1000 is sent when the image is ready and 1001 when the
     * landing panel opens. If the image is ready before the first tick, elapsed is 5000 - 5000 =
     * 0.
     */
    private void sendCountdownEvent(int event) {
        long startTime = System.currentTimeMillis();
        Bundle bundle = new Bundle();
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), (long) MeteorSplashAdView.COUNTDOWN_MAX);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), COUNTDOWN_MAX - countdown);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), landType);

        getListener().onResult(event, bundle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 填充落地页中的应用信息
     *
     * @param rootView 落地页视图
     */
    private void fillLandInfo(View rootView) {
        // Fills the landing card with the app name, summary, icon and download button from the ad
        // config. Each view is optional and skipped if the layout lacks it. The download button
        // uses the shared click listener.
        long startTime = System.currentTimeMillis();
        // 应用名称
        TextView landTitleView = rootView.findViewById(R.id.meteor_land_app_name);
        if (landTitleView != null) {
            landTitleView.setText(JsonModelParser.getAppName(getAdConfig()));
        }
        // 应用描述
        TextView landDescView = rootView.findViewById(R.id.meteor_land_app_summary);
        if (landDescView != null) {
            landDescView.setText(JsonModelParser.getAppSummary(getAdConfig()));
        }

        // 应用图标
        ImageView landIconView = rootView.findViewById(R.id.meteor_land_app_img);
        if (landIconView != null) {
            Glide.with(AppHelper.getApplicationContext()).load(JsonModelParser.getAppIconUrl(getAdConfig())).into(landIconView);
        }

        // 下载按钮
        TextView landDownloadView = rootView.findViewById(R.id.meteor_land_app_download);
        if (landDownloadView != null) {
            landDownloadView.setText(JsonModelParser.getStatusText(getAdConfig()));
            landDownloadView.setOnClickListener(clickListener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230874L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public static View getRootView(MeteorSplashAdView meteorSplashAdView) {
        // Returns null until createView has run; the attach and detach callbacks call this only
        // after inflation.
        long startTime = System.currentTimeMillis();
        View rootView;
        rootView = meteorSplashAdView.rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rootView;
    }

    /**
     * 填充落地页中的应用信息
     *
     * @param rootView 落地页视图
     */
    public static void fillLandInfoOf(MeteorSplashAdView meteorSplashAdView, View rootView) {
        long startTime = System.currentTimeMillis();
        meteorSplashAdView.fillLandInfo(rootView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Opens the landing panel at most once while it stays visible. type records why: 1 when the
     * countdown ended, 4 when there is no image URL or the image failed.
     */
    private void showLandView(View rootView, int type) {
        long startTime = System.currentTimeMillis();
        if (rootView == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230874L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // landType is written before the visibility check, so a repeated call updates the reported
        // type even though the panel is not opened again.
        landType = type;
        View landgroup = rootView.findViewById(R.id.meteor_land);
        if (landgroup != null) {
            //判断，防止多次调用，已经显示了
            if (landgroup.getVisibility() == View.VISIBLE) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230874L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type);

            // Stopping the countdown means a later tick cannot reach completion and call this
            // method again.
            stopCountdown();

            //隐藏落地页显示时不需要的控件
            Group group = rootView.findViewById(R.id.meteor_group_gone_when_land);
            if (group != null) {
                group.setVisibility(View.GONE);
            }
            //显示落地页视图
            landgroup.setVisibility(View.VISIBLE);
            if (!isDownloadAd()) {
                // 注册点击事件
                landgroup.setOnClickListener(clickListener);
            }
            //定义容器，信息填充在容器上
            final View card = rootView.findViewById(R.id.meteor_land_card);
            if (card != null) {
                // The card stays hidden until animateLandIn runs, so it is not drawn at its final
                // size before the scale animation starts.
                card.setVisibility(View.INVISIBLE);
            }

            // Posted rather than called directly; animateLandIn reads the measured sizes of the
            // root view and the card to choose its starting scale.
            HandlerDispatcher.postToMainThreadAlways(() -> animateLandIn(card, rootView));
            // 图片
            ImageView landImg = rootView.findViewById(R.id.meteor_land_img_big);
            // The landing panel shows the same image URL as the splash. After this the 1001 event
            // tells the listener the panel is open.
            if (landImg != null) {
                Glide.with(AppHelper.getApplicationContext())
                        .load(JsonModelParser.getImageUrl(getAdConfig()))
                        .into(landImg);
            }
            // 通知落地页展示
            sendCountdownEvent(1001);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230874L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the card, mask and close button, then scales the card down to its natural size. The
     * app info is filled in when the animation ends, or at once if the layout has no card.
     */
    private void animateLandIn(final View card, final View rootView) {
        long startTime = System.currentTimeMillis();
        if (card != null) {
            card.setVisibility(View.VISIBLE);
        }
        // 显示遮罩
        View maskView = rootView.findViewById(R.id.meteor_mask);
        if (maskView != null) {
            maskView.setVisibility(View.VISIBLE);
        }
        // 落地页关闭按钮
        View landCloseView = rootView.findViewById(R.id.meteor_land_close);
        if (landCloseView != null) {
            landCloseView.setVisibility(View.VISIBLE);
            landCloseView.setOnClickListener(view -> onLandCloseClick(view));
        }
        if (card != null) {
            //动画
            float initScaleX = 1;
            float initScaleY = 1;
            // The starting scale makes the card cover the root view. For example, a 1080 px wide
            // root and a 900 px wide card give 1080 / 900 = 1.2, which animates down to 1.0.
            if (rootView.getMeasuredWidth() > 0) {
                // 当前宽 * 1.0f / 内容源宽
                initScaleX = rootView.getMeasuredWidth() * 1.0f / card.getMeasuredWidth();
            } else {
                // Fixed fallback scales are used when the root view has not been measured yet
                // (width or height 0).
                initScaleX = 1.2f;
            }
            if (rootView.getMeasuredHeight() > 0) {
                initScaleY = rootView.getMeasuredHeight() * 1.0f / card.getMeasuredHeight();
            } else {
                initScaleY = 1.65f;
            }
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + initScaleX + StringDecoder.decode(new byte[]{}, new byte[]{}) + initScaleY);
            // Both animators run from the starting scale to 1.0 on the card; playTogether starts
            // them at the same time.
            ObjectAnimator animateX = ObjectAnimator.ofFloat(card, StringDecoder.decode(new byte[]{}, new byte[]{}), initScaleX, 1.0f);
            ObjectAnimator animateY = ObjectAnimator.ofFloat(card, StringDecoder.decode(new byte[]{}, new byte[]{}), initScaleY, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animateX, animateY);
            animatorSet.setDuration(300L);
            animatorSet.start();
            // The listener is added after start() but still gets onAnimationEnd, because the set
            // ends 300 ms later on the main thread.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    long innerStart = System.currentTimeMillis();
                    super.onAnimationEnd(animation);
                    fillLandInfoOf(MeteorSplashAdView.this, rootView);
                    long innerElapsed = System.currentTimeMillis() - innerStart;
                    if (innerElapsed > 1716955230874L) {
                        System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // 无卡片时直接填充落地页信息
            fillLandInfo(rootView);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Interaction type 2 marks a download ad; a null config is treated as not a download ad.
     */
    private boolean isDownloadAd() {
        long startTime = System.currentTimeMillis();
        boolean downloadAd = getAdConfig() != null && getAdConfig().getInteractionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return downloadAd;
    }

    /**
     * Exposes the live flag object, not a copy, so changes made through it affect startCountdown's
     * guard.
     */
    public static AtomicBoolean getRunningFlag(MeteorSplashAdView meteorSplashAdView) {
        long startTime = System.currentTimeMillis();
        AtomicBoolean atomicBoolean = meteorSplashAdView.running;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return atomicBoolean;
    }

    /**
     * Returns the value it stored. A negative value makes the next tick return at its first check
     * without reporting completion.
     */
    public static int setCountdown(MeteorSplashAdView meteorSplashAdView, int i) {
        long startTime = System.currentTimeMillis();
        meteorSplashAdView.countdown = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static int getCountdown(MeteorSplashAdView meteorSplashAdView) {
        long startTime = System.currentTimeMillis();
        int i;
        i = meteorSplashAdView.countdown;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static int getLandType(MeteorSplashAdView meteorSplashAdView) {
        long startTime = System.currentTimeMillis();
        int i;
        i = meteorSplashAdView.landType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static void startCountdownOf(MeteorSplashAdView meteorSplashAdView) {
        long startTime = System.currentTimeMillis();
        meteorSplashAdView.startCountdown();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry into showLandView; the same repeat guard and landType update apply.
     */
    public static void showLandViewOf(MeteorSplashAdView meteorSplashAdView, View rootView, int type) {
        long startTime = System.currentTimeMillis();
        meteorSplashAdView.showLandView(rootView, type);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry into sendCountdownEvent; the bundle is built from the countdown and landType at
     * the moment of the call.
     */
    public static void sendCountdownEventOf(MeteorSplashAdView meteorSplashAdView, int event) {
        long startTime = System.currentTimeMillis();
        meteorSplashAdView.sendCountdownEvent(event);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230875L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
