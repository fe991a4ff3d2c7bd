/*
 * Computes decode sample sizes and display scale factors for images shown in views. All results
 * are capped by the GL maximum texture size, read once during static initialization.
 * computeSampleSize chooses a factor by scale type, then passes it through computeFittedSampleSize
 * so the decoded size fits that limit. computeMinSampleSize gives the factor needed for the
 * texture limit alone. computeImageScale returns a float scale, and defineTargetSize fills
 * unmeasured view dimensions from a maximum size.
 */
package unnamed;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public final class ImageSizeUtils {

    private static final int DEFAULT_MAX_TEXTURE_SIZE = 2048;

    private static Size maxTextureSize;

    static {
        int[] maxTextureSizeArray = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSizeArray, 0);

        // Raising the reported value to at least 2048 means a zero or small result still gives a
        // 2048 square.
        int maxTextureDimension = Math.max(maxTextureSizeArray[0], DEFAULT_MAX_TEXTURE_SIZE);

        maxTextureSize = new Size(maxTextureDimension, maxTextureDimension);
    }

    private ImageSizeUtils() {
    }

    public static int computeSampleSize(Size imageSize, Size targetSize, ViewScaleType viewScaleType, boolean powerOf2Scale) {
        final int srcWidth = imageSize.getWidth();
        final int srcHeight = imageSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        int scale = 1;
        switch (viewScaleType) {
            case FIT_INSIDE:
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    // Doubles until both halves fit. For 4000x3000 into 500x500, the halves are
                    // 2000x1500; scale 1 fails, 2 fails, and 4 gives 500 and 375, so it stops at
                    // 4.
                    while ((halfWidth / scale) > targetWidth || (halfHeight / scale) > targetHeight) { // ||
                        scale *= 2;
                    }
                } else {
                    // The target dimensions must be positive, since int division by zero throws
                    // ArithmeticException.
                    scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight); // max
                }
                break;
            case CROP:
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    // The && stops once either side fits. For 4000x1000 into 500x500, the half
                    // height is 500, which is not above 500, so scale stays 1.
                    while ((halfWidth / scale) > targetWidth && (halfHeight / scale) > targetHeight) { // &&
                        scale *= 2;
                    }
                } else {
                    // Taking the minimum keeps the relatively shorter side at or above the target.
                    scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight); // min
                }
                break;
        }

        // Integer division yields 0 when the source is smaller than the target.
        if (scale < 1) {
            scale = 1;
        }
        scale = computeFittedSampleSize(srcWidth, srcHeight, scale, powerOf2Scale);

        return scale;
    }

    public static int computeMinSampleSize(Size srcSize) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = maxTextureSize.getWidth();
        final int targetHeight = maxTextureSize.getHeight();

        // Example: a width of 5000 against 2048 gives 2.44, which rounds up to 3.
        final int widthScale = (int) Math.ceil((float) srcWidth / targetWidth);
        final int heightScale = (int) Math.ceil((float) srcHeight / targetHeight);

        return Math.max(widthScale, heightScale);
    }

    private static int computeFittedSampleSize(int srcWidth, int srcHeight, int scale, boolean powerOf2Scale) {
        final int targetWidth = maxTextureSize.getWidth();
        final int targetHeight = maxTextureSize.getHeight();

        int fittedScale = scale;
        // Example: for a width of 5000 and scale 1 without powers of two, the loop steps to 2
        // (2500 > 2048) and then to 3 (1666).
        while ((srcWidth / fittedScale) > targetWidth || (srcHeight / fittedScale) > targetHeight) { // ||
            if (powerOf2Scale) {
                fittedScale *= 2;
            } else {
                fittedScale++;
            }
        }

        return fittedScale;
    }

    public static float computeImageScale(Size imageSize, Size targetSize, ViewScaleType viewScaleType, boolean stretch) {
        final int srcWidth = imageSize.getWidth();
        final int srcHeight = imageSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        final float widthScale = (float) srcWidth / targetWidth;
        final float heightScale = (float) srcHeight / targetHeight;

        final int destWidth;
        final int destHeight;
        // Selects which side matches the target exactly. For 400x200 into 100x100 with FIT_INSIDE,
        // widthScale 4 beats heightScale 2, so dest is 100x50.
        if (viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale
            || viewScaleType == ViewScaleType.CROP && widthScale < heightScale) {
            destWidth = targetWidth;
            destHeight = (int) (srcHeight / widthScale);
        } else {
            destWidth = (int) (srcWidth / heightScale);
            destHeight = targetHeight;
        }

        float scale = 1;
        // Without stretch it only scales down, and only when both sides shrink; with stretch both
        // sides must change. The 400-wide example gives 100/400 = 0.25.
        if ((!stretch && destWidth < srcWidth && destHeight < srcHeight)
            || (stretch && (destWidth != srcWidth && destHeight != srcHeight))) {
            scale = (float) destWidth / srcWidth;
        }

        return scale;
    }

    public static Size defineTargetSize(ImageAware imageAware, Size maxImageSize) {
        int width = imageAware.getWidth();
        int height = imageAware.getHeight();

        // A non-positive size means the view is not measured yet, so the maximum is used instead.
        if (width <= 0) width = maxImageSize.getWidth();
        if (height <= 0) height = maxImageSize.getHeight();

        return new Size(width, height);
    }
}
