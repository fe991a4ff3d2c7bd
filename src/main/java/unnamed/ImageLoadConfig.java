/*
 * Captures every parameter for one image load in a single object: URI, cache key, file name,
 * target Size, view scale type and downloader, plus the scale type, downloader extra, EXIF flag
 * and decoding options read from DisplayImageOptions at construction. The decoding options are
 * copied field by field into a fresh BitmapFactory.Options, guarded by platform version, so later
 * edits to the source options object do not reach this copy. Reference fields such as
 * inTempStorage and inBitmap still point at the same arrays or bitmaps as the source.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * Holder for all image loading configs. Its values are unmodifiable.
 */
public class ImageLoadConfig {

    private final String imageUri;
    private final Object extra;
    private final String uriKey;
    private final String fileName;
    private final ImageScaleType scaleType;
    /**
     * Holds the target Size despite the field name.
     */
    private final Size displayOptions;
    private final BitmapFactory.Options decodingOptions;
    private final boolean considerExifParams;
    private final ImageDownloader downloader;
    private final ViewScaleType viewScaleType;

    public ImageLoadConfig(String imageUri, String memoryCacheKey,
                           String fileName,
                           Size displayOptions,
                           ViewScaleType viewScaleType,
                           ImageDownloader downloader,
                           DisplayImageOptions options) {
        this.imageUri = imageUri;
        // The memory cache key passed in is what getUriKey returns.
        this.uriKey = memoryCacheKey;
        this.fileName = fileName;
        this.displayOptions = displayOptions;
        this.scaleType = options.getImageScaleType();
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.extra = options.getExtraForDownloader();
        this.considerExifParams = options.isConsiderExifParams();
        // A new instance keeps this object from sharing the caller's Options; the copy below fills
        // it.
        this.decodingOptions = new BitmapFactory.Options();
        // options.getDecodingOptions() must be non-null, or copyCommonOptions throws when reading
        // the source.
        copyCommonOptions(options.getDecodingOptions(), decodingOptions);
    }

    /**
     * Copy all the common options from source to target.
     *
     * @param source The decodingOptions to copy options FROM.
     * @param target The decodingOptions to copy options TO.
     */
    private void copyCommonOptions(BitmapFactory.Options source, BitmapFactory.Options target) {
        target.inDensity = source.inDensity;
        target.inDither = source.inDither;
        target.inInputShareable = source.inInputShareable;
        // Copied as is, so a source with inJustDecodeBounds set makes a decode with these options
        // return only the bounds and no pixels.
        target.inJustDecodeBounds = source.inJustDecodeBounds;
        target.inPreferredConfig = source.inPreferredConfig;
        target.inPurgeable = source.inPurgeable;
        target.inSampleSize = source.inSampleSize;
        target.inScaled = source.inScaled;
        target.inScreenDensity = source.inScreenDensity;
        target.inTargetDensity = source.inTargetDensity;
        target.inTempStorage = source.inTempStorage;

        // The runtime check is what keeps older devices from touching fields they lack; on API 10
        // only inPreferQualityOverSpeed is added, and on API 11 or later both helpers run.
        if (Build.VERSION.SDK_INT >= 10 /* GINGERBREAD_MR1 */) {
            copyApi10Options(source, target);
        }

        if (Build.VERSION.SDK_INT >= 11 /* HONEYCOMB */) {
            copyApi11Options(source, target);
        }
    }

    @TargetApi(11)
    private void copyApi11Options(BitmapFactory.Options source, BitmapFactory.Options target) {
        target.inBitmap = source.inBitmap;
        target.inMutable = source.inMutable;
    }

    @TargetApi(10)
    private void copyApi10Options(BitmapFactory.Options source, BitmapFactory.Options target) {
        target.inPreferQualityOverSpeed = source.inPreferQualityOverSpeed;
    }


    public Object getExtra() {
        return extra;
    }

    public ImageScaleType getScaleType() {
        return scaleType;
    }

    public String getImageUri() {
        return imageUri;
    }

    public boolean isConsiderExifParams() {
        return considerExifParams;
    }

    public String getUriKey() {
        return uriKey;
    }

    /**
     * Returns the internal Options instance itself rather than a new one, so changes made through
     * it are seen by every later caller.
     */
    public BitmapFactory.Options getDecodingOptions() {
        return decodingOptions;
    }

    public Size getDisplayOptions() {
        return displayOptions;
    }

    public ViewScaleType getViewScaleType() {
        return viewScaleType;
    }

    public String getFileName() {
        return fileName;
    }

    public ImageDownloader getDownloader() {
        return downloader;
    }
}
