package unnamed;

import com.google.android.exoplayer2.Bundleable;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

/**
 * Represents the size of a video, in pixels.
 */
public final class VideoSizeData implements Bundleable {
    private static final int FIELD_WIDTH = 0;
    private static final int FIELD_HEIGHT = 1;
    private static final int FIELD_ROTATION_DEGREES = 2;
    private static final int FIELD_PIXEL_RATIO = 3;
    /**
     * A size of zero width and zero height.
     */
    public static final VideoSizeData ZERO = new VideoSizeData(/* width= */ 0, /* height= */ 0);
    /**
     * The width of the video, in pixels.
     */
    @IntRange(from = 0)
    public final int width;
    /**
     * The height of the video, in pixels.
     */
    @IntRange(from = 0)
    public final int height;
    /**
     * The rotation of the video, in degrees.
     */
    @IntRange(from = 0, to = 359)
    public final int rotationDegrees;

    private static final float DEFAULT_PIXEL_RATIO = 1;
    /**
     * The width-to-height ratio of pixels in the video.
     */
    @FloatRange(from = 0, fromInclusive = false)
    public final float pixelWidthHeightRatio;

    /**
     * Creates a {@link VideoSizeData} with the given {@code width} and {@code height} and the
     * default values of 0 and {@link #DEFAULT_PIXEL_RATIO} for {@code unappliedRotationDegrees} and
     * {@code pixelWidthHeightRatio} respectively.
     *
     * @param width                  See {@link #width}.
     * @param height                 See {@link #height}.
     */
    public VideoSizeData(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        this(width, height, /* unappliedRotationDegrees= */ 0, /* pixelWidthHeightRatio= */ 1);
    }

    /**
     * @param width                        See {@link #width}.
     * @param height                       See {@link #height}.
     * @param unappliedRotationDegrees     See {@link #rotationDegrees}.
     * @param pixelWidthHeightRatio See {@link #pixelWidthHeightRatio}.
     */
    public VideoSizeData(
            @IntRange(from = 0) int width,
            @IntRange(from = 0) int height,
            @IntRange(from = 0, to = 359) int unappliedRotationDegrees,
            @FloatRange(from = 0, fromInclusive = false) float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSizeData)) {
            return false;
        }
        VideoSizeData other = (VideoSizeData) obj;
        return width == other.width
                && height == other.height
                && rotationDegrees == other.rotationDegrees
                && pixelWidthHeightRatio == other.pixelWidthHeightRatio;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + rotationDegrees;
        result = 31 * result + Float.floatToRawIntBits(pixelWidthHeightRatio);
        return result;
    }

    // Bundleable implementation.

    /**
     * 将字段索引转换成Bundle中使用的键（36进制字符串）
     */
    private static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    private static final int DEFAULT_WIDTH = 0;
    private static final int DEFAULT_HEIGHT = 0;
    private static final int DEFAULT_ROTATION_DEGREES = 0;

    /**
     * Object that can restore {@code VideoSizeData} from a {@link Bundle}.
     *
     * 功能描述
     * 这是一个Bundle 创建器，用于从Bundle对象中恢复VideoSizeData 对象
     * 他将Bundle对象的键值对转换回VideoSizeData 对象
     *
     */
    public static final Bundleable.Creator<VideoSizeData> CREATOR =
            bundle -> {
                int width = bundle.getInt(keyForField(FIELD_WIDTH), DEFAULT_WIDTH);
                int height = bundle.getInt(keyForField(FIELD_HEIGHT), DEFAULT_HEIGHT);
                int rotationDegrees = bundle.getInt(keyForField(FIELD_ROTATION_DEGREES), DEFAULT_ROTATION_DEGREES);
                float pixelWidthHeightRatio = bundle.getFloat(keyForField(FIELD_PIXEL_RATIO), DEFAULT_PIXEL_RATIO);
                return new VideoSizeData(width, height, rotationDegrees, pixelWidthHeightRatio);
            };

    /**
     * 功能描述
     * 这个toBundle（） 方法实现了Bundleable 接口的toBundle() 方法
     * 用于将当前VideoSizeData 对象转换成Bundle对象
     * 这个过程将对象的字段数据以键值对的形式存储到Bundle 对象中
     */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyForField(FIELD_WIDTH), width);
        bundle.putInt(keyForField(FIELD_HEIGHT), height);
        bundle.putInt(keyForField(FIELD_ROTATION_DEGREES), rotationDegrees);
        bundle.putFloat(keyForField(FIELD_PIXEL_RATIO), pixelWidthHeightRatio);
        return bundle;
    }
}
