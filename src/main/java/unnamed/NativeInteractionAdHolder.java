/*
 * Binds a native ad layout: each accessor looks up its view by id in the inherited container, and
 * initCallback installs a LittleImageBinder over the big-image container and a strip for small
 * images. When an ad loads, the binder shows either one image through BannerImageLoader or up to
 * maxImageCount thumbnails added to the strip at runtime and loaded with Universal Image Loader.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.List;

public class NativeInteractionAdHolder extends AdViewBase {
    public NativeInteractionAdHolder(Context context, ViewGroup container) {
        super(context, container);
    }
    /**
     * Upper bound on the thumbnails bindMultipleImages adds.
     */
    private static final int maxImageCount = 3;

    @Override
    public View getAdView() {
        View view = this.container.findViewById(R.id.naive_interction_ad_close_btn);
        return view;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        return this.container.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getTitleView3() {
        return this.container.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return this.container.findViewById(R.id.naive_interction_bigimg_iv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_1;
    }

    @Override
    public @NonNull View getClickableView() {
        return this.container.findViewById(R.id.interction_title_img);
    }

    @Override
    public TextView getTitleView() {
        return this.container.findViewById(R.id.naive_interction_title_tv);
    }



    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getActionButton() {
        return this.container.findViewById(R.id.naive_interction_ad_click_btn);
    }

    @Override
    public void initCallback() {

        // The little-image container id must resolve to a LinearLayout, since the lookup is passed
        // as the binder's LinearLayout.
        setCallback(new LittleImageBinder(getBannerContainer(),this.container.findViewById(R.id.naive_interction_little_img_container)));

    }

    @Override
    public TextView getDescView() {
        return this.container.findViewById(R.id.naive_interction_subTitle_tv);
    }

    public static class LittleImageBinder extends AspectRatioHolder {
        private ViewGroup container;
        private LinearLayout imageContainer;
        /**
         * Display options are fetched once per binder and reused for every thumbnail.
         */
        private DisplayImageOptions imageOptions = DisplayOptions.getLoaderConfig();
        public LittleImageBinder(ViewGroup container, LinearLayout imageContainer) {
            this.container = container;
            this.imageContainer = imageContainer;
        }


        private void bindSingleImage(NativeAdData<?> item) {
            BannerImageLoader imageHolder = new BannerImageLoader(this.container);
            imageHolder.setImageStyle(1);

            imageHolder.onAdLoaded(item);
            ViewUtils2.show(this.container);
        }

        private void bindMultipleImages(NativeAdData<?> item) {
            if (imageContainer == null) return;

            // Clearing first keeps repeated loads from stacking thumbnails from earlier ads.
            imageContainer.removeAllViews();

            List<String> urlList = item.getImageUrls();
            // For example, 5 URLs give a count of 3 and 2 URLs give 2.
            int count = Math.min(urlList.size(), maxImageCount);

            for(int i = 0; i < count; ++i) {
                String url = urlList.get(i);
                // Empty URLs are skipped but still use up a slot, so [a, "", b, c] shows only a
                // and b.
                if (!TextUtils.isEmpty(url)) {
                    ImageView imageView = new ImageView(this.imageContainer.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(imageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                    // The view is added before its layout params are read because addView without
                    // params assigns LinearLayout default params; before that getLayoutParams
                    // would return null and the cast below would fail.
                    this.imageContainer.addView(imageView);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = DensityUtils2.dpToPx(104f);
                    layoutParams.setMargins(
                            DensityUtils2.dpToPx(2.5f),
                            0,
                            DensityUtils2.dpToPx(2f),
                            0);
                    imageView.setLayoutParams(layoutParams);
                    ImageLoader.getInstance().displayImage(url, imageView, imageOptions);
                }
            }
            // The strip is shown even when every URL was empty and no thumbnail was added.
            ViewUtils2.show(imageContainer);
        }

        @Override
        public void onAdLoaded(NativeAdData<?> item) {
            // A null item is ignored, leaving both containers as they were.
            if (item != null) {
                List<String> imageList = item.getImageUrls();
                // More than one URL selects the thumbnail strip; a null list, no URL or a single
                // URL falls back to the single banner image.
                if (imageList != null && imageList.size() > 1) {
                    bindMultipleImages(item);
                } else {
                    bindSingleImage(item);
                }
            }
        }
    }


}
