package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ImageFeedRenderer extends NativeAdData<NativeResponse> {
    public ImageFeedRenderer(NativeResponse bdFeeadNative, AdListener2 adListener) {
        super(bdFeeadNative, adListener);
    }
    @Override
    public void destroy4() {
        long startTime = System.currentTimeMillis();
        //无需销毁操作
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String desc = adObject.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(adObject.getImageUrl())) {
                imageUrls.add(adObject.getImageUrl());
            } else if (adObject.getMultiPicUrls() != null && adObject.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(adObject.getMultiPicUrls());
            }
        }
        List<String> imageUrls2 = imageUrls;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrls2;
    }

    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = adObject.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        String brandName = adObject.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public String getImageUrl() {
        long startTime = System.currentTimeMillis();
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        int btnResId = isVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String btnTxt = AppInitializer2.getApplication().getResources().getString(btnResId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btnTxt;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String iconUrl = adObject.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis();
        boolean isVideo = adObject.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isVideo;
    }

    @Override
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        String baiduLogoUrl = adObject.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public int getPlaceholderRes() {
        long startTime = System.currentTimeMillis();
        int ygsdk_baidu_ad_logo = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ygsdk_baidu_ad_logo;
    }

    @Override
    public void registerViews(@NonNull ViewGroup rootView, @NonNull View view) {
        long startTime = System.currentTimeMillis();
        {
            // Falls back to registering the single view when the reflective lookup fails.
            Method declaredMethod = null;
            try {
                declaredMethod = NativeAdData.class.getDeclaredMethod(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

            if (declaredMethod == null) {
                LogUtil.warn(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );

                List<View> views = new ArrayList<>();
                views.add(view);
                onExposed(rootView, views);
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onExposed(@NonNull ViewGroup rootView, @NonNull List<View> views) {
        long startTime = System.currentTimeMillis();
        if (adObject != null && views != null && views.size() > 0) {
            // Without a container, use the first view or its parent.
            if (rootView == null) {
                View firstView = views.get(0);
                if (firstView instanceof ViewGroup) {
                    rootView = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    rootView = (ViewGroup) views.get(0).getParent();
                }
            }
            View finalClickView = rootView;
            adObject.registerViewForInteraction(rootView,
                    views,
                    views,
                    new NativeResponse.AdInteractionListener() { //监听广告点击、及展示

                        @Override
                        public void onAdClick() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.warn(null,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{})
                            );
                            notifyAdClickedAsync();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955230637L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdUnionClick() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955230637L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onADExposed() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.warn(null,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{})
                            );
                            adObject.recordImpression(finalClickView);
                            notifyAdLoadedAsync();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955230637L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onADExposureFailed(int i1) {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955230637L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onADStatusChanged() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955230637L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                    });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
