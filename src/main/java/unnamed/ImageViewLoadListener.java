/*
 * When a native ad finishes loading, shows its first image URL in the ImageView given at
 * construction, through the shared ImageLoader instance and the display options from
 * DisplayOptions.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.widget.ImageView;

import java.io.PrintStream;
import java.util.List;

public class ImageViewLoadListener extends AspectRatioHolder {
    private ImageView imageView;

    public ImageViewLoadListener(ImageView view) {
        imageView = view;
    }

    @Override
    public void onAdLoaded(NativeAdData<?> nativeAdData) {
        long currentTime = System.currentTimeMillis();
        // Nothing is shown when the view is null or the ad has no image URLs.
        if (imageView != null) {
            List<String> imageUrls = nativeAdData.getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                ImageLoader.getInstance().displayImage(imageUrls.get(0), imageView, DisplayOptions.getLoaderConfig());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955231284L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }
}
