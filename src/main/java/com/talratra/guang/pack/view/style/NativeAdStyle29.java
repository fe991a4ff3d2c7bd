/*
 * Binds one ad layout to the hooks NativeAdContainer2 defines: each getter looks up a view by id
 * in the inherited container. The four setters write app details into text views by id.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import unnamed.NativeAdContainer2;

/**
 * Native ad style 29: an app-download ad that also shows the app's version, developer, privacy policy and
 * permissions, as the GDT native loader fills them in from the ad's app information.
 */
public class NativeAdStyle29 extends NativeAdContainer2 {

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    public void setVersionName(String versionName) {
        setText(R.id.app_version, versionName);
    }

    public void setAuthorName(String authorName) {
        setText(R.id.app_author, authorName);
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        setText(R.id.app_privacy, privacyAgreement);
    }

    public void setPermissionsUrl(String permissionsUrl) {
        setText(R.id.app_permissions, permissionsUrl);
    }

    private void setText(int id, String text) {
        // A missing view is skipped, so a layout without that id drops the text.
        TextView view = container.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    @Override
    public View getAdView() {
        // The view returned as the ad view is the close button.
        return container.findViewById(R.id.close_btn);
    }

    @NonNull
    @Override
    public View getClickableView() {
        // Same view as getActionButton, so the call-to-action button is both the clickable area
        // and the text target.
        return container.findViewById(R.id.ad_btn);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.ad_title);
    }

    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.ad_des);
    }

    @Override
    public TextView getActionButton() {
        return container.findViewById(R.id.ad_btn);
    }

    @Override
    public ImageView getIconView() {
        // This style has no icon view.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        // The cover image is the view with id ad_tag.
        return container.findViewById(R.id.ad_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.banner_container);
    }
}
