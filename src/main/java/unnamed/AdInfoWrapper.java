/*
 * Adapts a Kuaishou native ad to the shared ad-view data. Title, description, button text and icon
 * come straight from the SDK object, while the image, video and view hooks return fixed empty
 * values.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手原生广告的数据：文字、图标、按钮文字取自 SDK 的原生广告
 */
public class AdInfoWrapper extends ViewBindingBase<KsNativeAd> {

    public AdInfoWrapper(KsNativeAd nativeAd, @Nullable AdListener2 listener) {
        super(nativeAd, listener);
    }

    @Override
    public int getPlaceholderRes() {
        return 0;
    }

    @Override
    public String getTitle() {
        // The app name serves as both the title and the advertiser.
        return adObject.getAppName();
    }

    @Override
    public String getDescription() {
        return adObject.getAdDescription();
    }

    @Override
    public String getButtonText() {
        return adObject.getActionDescription();
    }

    @Override
    public String getImageUrl() {
        // No single image is exposed: callers get null here and a new empty list from
        // getImageUrls.
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getIconUrl() {
        return adObject.getAppIconUrl();
    }

    @Override
    public String getAdvertiser() {
        return adObject.getAppName();
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public View createAdView() {
        // Returns null, so callers get no ready-made view.
        return null;
    }

    @Override
    public void destroy4() {
    }
}
