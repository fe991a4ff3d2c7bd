package com.talratra.guang.meteor.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import unnamed.AdEventHelper;
import unnamed.AdModel;
import unnamed.BaseAdView;
import unnamed.JsonModelParser;

/**
 * The meteor source's feed ad view (AdFactory type 1), written from its callers: it shows the ad's picture, reports
 * the show when attached and a click through {@link AdEventHelper#handleAdClick}. No app player exists, so the video
 * ad shows its picture.
 */
public class FeedVideoAd extends BaseAdView {
    private View rootView;

    public FeedVideoAd(AdModel adModel) {
        super(adModel);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // The view is built once and reused, so later calls ignore the new context and parent.
        if (rootView == null) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            image.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            // Glide is bound to the application context, so the load does not follow an activity's
            // lifecycle.
            Glide.with(context.getApplicationContext()).load(JsonModelParser.getImageUrl(getAdConfig())).into(image);
            image.setOnClickListener(v -> AdEventHelper.handleAdClick(getListener(), getAdConfig(), getSourceId(), null));
            image.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    getListener().onAdShown();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    getListener().onAdClosed();
                }
            });
            rootView = image;
        }
        return rootView;
    }

    @Override
    public void reset() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void dispose() {
    }
}
