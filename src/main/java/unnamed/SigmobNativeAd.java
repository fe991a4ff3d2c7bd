package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.talratra.guang.adsource.sigmobsource.R;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SigmobNativeAd extends NativeAdData<WindNativeAdData> {

    private boolean isVideoAd;
    private MediaViewLayout mediaView;
    private List<ImageView> imageViews;

    public SigmobNativeAd(WindNativeAdData adData, @Nullable AdListener2 eventListener) {
        super(adData, eventListener);
    }

    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis();
        MediaViewLayout layout = mediaView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        String ctaText = adObject.getCTAText();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctaText;
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        String title = adObject.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public void prepareMediaView(Activity activity) {
        long startTime = System.currentTimeMillis();
        mediaView = new MediaViewLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mediaView.setLayoutParams(params);
        switch (adObject.getAdPatternType()) {
            case 1:
                isVideoAd = true;
                LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 2:
            case 3:
                ImageView imageView = new ImageView(activity);
                imageViews = new ArrayList<>();
                imageViews.add(imageView);
                mediaView.getMediaContainer().addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                isVideoAd = false;
                LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onExposed(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long startTime = System.currentTimeMillis();
        adObject.bindViewForInteraction(container, clickableViews,
                clickableViews, null, new NativeADEventListener() {
                    @Override
                    public void onAdError(WindAdError windAdError) {
                        long startTime = System.currentTimeMillis();
                        if (getListenerIfPresent(SigmobNativeAd.this) != null) {
                            if (getAdListener(SigmobNativeAd.this) instanceof NativeAdCallback) {
                                ((NativeAdCallback) getInteractionListener(SigmobNativeAd.this)).onAdFailed2(
                                        new AdError2(windAdError.getErrorCode(), windAdError.getMessage())
                                );
                            } else {
                                getListenerType(SigmobNativeAd.this).onError();
                            }
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955230673L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        long startTime = System.currentTimeMillis();
                        notifyAdLoadedAsync();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955230673L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        long startTime = System.currentTimeMillis();
                        notifyAdClickedAsync();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955230673L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdDetailShow() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955230673L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdDetailDismiss() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955230673L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        if (imageViews != null) {
            adObject.bindImageViews(imageViews, 0);
        }
        if (isVideoAd) {
            adObject.bindMediaView(mediaView.getMediaContainer(), new WindNativeAdData.NativeADMediaListener() {

                @Override
                public void onVideoStart() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230674L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPause() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230674L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoResume() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230674L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoError(WindAdError error) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230674L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoCompleted() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230674L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoLoad() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230674L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = adObject.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void destroy4() {
        long startTime = System.currentTimeMillis();
        try {
            if (adObject != null) {
                adObject.destroy();
            }
        } catch (Exception e) {
            // failures while releasing the ad are ignored
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getImageUrl() {
        long startTime = System.currentTimeMillis();
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String iconUrl = adObject.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String desc = adObject.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public int getPlaceholderRes() {
        long startTime = System.currentTimeMillis();
        int adTagRes = R.drawable.ygsdk_module_sigmob_ad_tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagRes;
    }

    public static AdListener2 getListenerType(SigmobNativeAd SigmobNativeAd)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = SigmobNativeAd.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdListener2 getInteractionListener(SigmobNativeAd SigmobNativeAd)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = SigmobNativeAd.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdListener2 getAdListener(SigmobNativeAd SigmobNativeAd)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = SigmobNativeAd.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdListener2 getListenerIfPresent(SigmobNativeAd SigmobNativeAd)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = SigmobNativeAd.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230674L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }
}
