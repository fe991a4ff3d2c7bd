/*
 * Shows a full-size overlay promoting an app inside a FrameLayout and removes it again. show
 * inflates one of two layouts depending on the reward type, fills it through bindView, and adds it
 * at the container's full size. hide makes the overlay gone, detaches it and stops its animation.
 * meteorView is the shared state: show returns early while it is visible, and isShowing reports
 * that same visibility. Clicks on the card or on the download text go through one listener to the
 * caller's ClickCallback and are reported to the analytics helper.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.talratra.guang.adsource.meteorsource.R;

import java.util.Locale;

public class MeteorRewardView {

    /**
     * The last inflated overlay. It stays set after hide, so visibility, not null, tells whether
     * it is showing.
     */
    private View meteorView = null;

    /**
     * The two layouts need not contain every view, so each findViewById result is null-checked
     * before use.
     */
    private void bindView(int adType, View parent, AdConfig5 config, ClickCallback callback) {
        long startTime = System.currentTimeMillis();
        // With no parent or no config, nothing is bound and the views keep their inflated content.
        if (parent == null || config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230863L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ImageView imgAppImv = parent.findViewById(R.id.app_img);
        TextView txtAppNameTv = parent.findViewById(R.id.app_name);
        TextView txtAppSummaryTv = parent.findViewById(R.id.app_summary);
        TextView txtAppScoreTv = parent.findViewById(R.id.app_score);
        RatingBar starsView = parent.findViewById(R.id.app_star);
        TextView txtAppScoreCountTv = parent.findViewById(R.id.app_score_count);
        TextView txtDownloadTv = parent.findViewById(R.id.app_download);
        // A single listener serves both the download text and the whole card, so both report
        // clicks the same way.
        View.OnClickListener downloadBtnListener = view -> {
            long clickStart = System.currentTimeMillis();
            // The callback is optional; the analytics click is recorded even without one.
            if (callback != null) {
                int viewId = view.getId();
                // The animated layout reports a fixed click id instead of the view id
                callback.onClick(config.getRewardType() == 2 ? -96 : viewId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            long clickElapsed = System.currentTimeMillis() - clickStart;
            if (clickElapsed > 1716955230863L) System.out.println(clickElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        if (config.getConnector() != null) {
            if (imgAppImv != null) Glide.with(AppContextHolder.getApplicationContext()).load(config.getConnector().getIconUrl()).into(imgAppImv);
            setTextSafe(txtAppNameTv, config.getConnector().getName());
            setTextSafe(txtAppScoreTv, config.getConnector().getScore());
            // The count text is formatted in the device's default locale around the value from
            // JsonModelParser.getTimeout(config).
            setTextSafe(txtAppScoreCountTv, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), JsonModelParser.getTimeout(config)));
            if (starsView != null) {
                // The score text sets the star rating; for example, "4.5" gives a rating of 4.5. A
                // null or non-numeric score is caught below.
                try {
                    starsView.setRating(Float.parseFloat(config.getConnector().getScore()));
                } catch (NullPointerException | NumberFormatException e) {
                    // an app without a score keeps the stars' default rating
                }
            }
        }
        // The summary is written only when a description exists; otherwise the layout's own text
        // stays.
        if (config.getDescription() != null) setTextSafe(txtAppSummaryTv, config.getDescription());
        if (txtDownloadTv != null) {
            txtDownloadTv.setText(JsonModelParser.getStatusText(config));
            txtDownloadTv.setOnClickListener(downloadBtnListener);
        }
        // The whole overlay is clickable, not just the download text.
        parent.setOnClickListener(downloadBtnListener);
        // Only reward type 2, which inflated the animated layout in show, starts the Lottie view.
        // A repeat count of -1 loops it indefinitely, restarting from the beginning each time.
        if (adType == 2) {
            LottieAnimationView lottieAnimationView = parent.findViewById(R.id.meteor_lottie_view);
            if (lottieAnimationView != null) {
                lottieAnimationView.setRepeatCount(-1);
                lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
                lottieAnimationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                lottieAnimationView.playAnimation();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230863L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Tolerates views that the current layout lacks.
     */
    private void setTextSafe(TextView view, String text) {
        long startTime = System.currentTimeMillis();
        if (view != null) {
            view.setText(text);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230863L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void hide(FrameLayout frameLayout) {
        long startTime = System.currentTimeMillis();
        if (meteorView != null) {
            // 8 is View.GONE, which is what isShowing and show test against.
            meteorView.setVisibility(8);
            if (frameLayout != null) {
                frameLayout.removeView(meteorView);
            }
            // The looping animation is cancelled so it does not keep running on a detached view.
            LottieAnimationView lottieAnimationView = meteorView.findViewById(R.id.meteor_lottie_view);
            if (lottieAnimationView != null) {
                lottieAnimationView.cancelAnimation();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230863L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isShowing() {
        long startTime = System.currentTimeMillis();
        // 0 is View.VISIBLE. After hide this returns false even though the field is still set.
        boolean meteorView = this.meteorView != null && this.meteorView.getVisibility() == 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230863L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return meteorView;

    }

    public void show(FrameLayout frameLayout, AdConfig5 config, ClickCallback callback) {
        long startTime = System.currentTimeMillis();
        // A visible overlay blocks a second show. A hidden one is replaced by a fresh inflation,
        // and the old reference is dropped.
        if (frameLayout == null || config == null || meteorView != null && meteorView.getVisibility() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230863L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (config.getRewardType() == 2) {
            // Inflating with attachToRoot false returns the view unattached, so it is bound before
            // being added below.
            meteorView = LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.meteor_land_anim, frameLayout, false);
        } else {
            meteorView = LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.meteor_reward_land, frameLayout, false);
        }
        if (meteorView != null) {
            bindView(config.getRewardType(), meteorView, config, callback);
            meteorView.setVisibility(0);
            // -1 is MATCH_PARENT in both dimensions, so the overlay covers the whole container.
            frameLayout.addView(meteorView, new FrameLayout.LayoutParams(-1, -1));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230863L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Receives the clicked view's id, or -96 when the animated reward type is showing.
     */
    public interface ClickCallback {
        void onClick(int viewId);
    }
}
