/*
 * Binds native ad data to layout style 4, which shows a row of images. getLayoutId supplies the
 * layout, and setNativeDate hands the data to the base class and then loads the ad's image URLs
 * into the multi-image container with ImageLoader. The getters return the close button, title and
 * action views found in the container, and null for the icon, cover image, description and banner
 * container. The whole container is the clickable area. Each method wraps its work in two clock
 * reads and prints the elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.List;

/**
 * 容器样式4，显示多图native样式
 */
public class NativeMultiImageAdHolder extends NativeAdContainer2 {

    public NativeMultiImageAdHolder(Context context, ViewGroup container) {
        super(context, container);
    }


    /**
     * Hides the container when there are no URLs. Otherwise it fills one ImageView per URL, up to
     * the number of child views, so extra URLs are dropped. Example: 5 URLs and 3 child views load
     * only the first 3. Children beyond the URL count keep whatever visibility they already had.
     */
    private void loadImages(LinearLayout imgContainer, List<String> images) {
        long currentTimeMillis = System.currentTimeMillis();
        if (images == null || images.isEmpty()) {
            ViewUtils2.hide(imgContainer);
        } else {
            int imgCount = Math.min(images.size(), imgContainer.getChildCount());
            for (int i = 0; i < imgCount; i++) {
                // Casts each child to ImageView, so every child of the image container must be an
                // ImageView.
                ImageView imageView = (ImageView) imgContainer.getChildAt(i);
                if (i < imgContainer.getChildCount()) {
                    ViewUtils2.show(imageView);
                    ImageLoader.getInstance().displayImage(
                            images.get(i),
                            imageView,
                            DisplayOptions.getLoaderConfig()
                    );
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }

            ViewUtils2.show(imgContainer);
        }

        long currentTimeMillis2 = System.currentTimeMillis();
        // Prints the gap between the two clock reads only when it is larger than this constant.
        // The same guard ends every method below.
        if (currentTimeMillis2 - currentTimeMillis > 1716955231301L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the view with id close_btn rather than the whole ad. The result is null if the
        // inflated layout lacks that id.
        View findViewById = container.findViewById(R.id.close_btn);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231301L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231301L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this style has no icon view. The cover image, banner container and
        // description getters below do the same.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231301L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231301L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = R.layout.yg_sdk_native_ad_style_4;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231301L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the whole container, so a tap anywhere on the ad counts as a click.
        ViewGroup viewGroup = container;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231301L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The title comes from the news_info view, whereas getActionButton below returns the
        // news_title view. Check the layout before changing either id.
        TextView textView = (TextView) container.findViewById(R.id.news_info);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231301L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231301L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView1 = (TextView) container.findViewById(R.id.news_title);

        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231301L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView1;
    }

    @Override
    public void setNativeDate(NativeAdData<?> unifiedVivoNativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls the base implementation before filling the image row. If the layout has no
        // multiple_img_container, the images are skipped without an error.
        super.setNativeDate(unifiedVivoNativeAdData);
        LinearLayout linearLayout = (LinearLayout) container.findViewById(R.id.multiple_img_container);
        if (linearLayout != null) {
            loadImages(linearLayout, unifiedVivoNativeAdData.getImageUrls());
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231301L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
