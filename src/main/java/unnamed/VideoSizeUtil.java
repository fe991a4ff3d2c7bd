/*
 * Static helpers taking a VideoSize together with a width and height, a rotation and pixel ratio,
 * or a VideoSizeData; the class keeps no state.
 */
package unnamed;

import com.google.android.exoplayer2.video.VideoSize;

public final class VideoSizeUtil {

  public static void logVideoSize(VideoSize videoSize) {
  }

  @Deprecated
  public static void setPixelRatio(
      VideoSize videoSize, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

  }

  public static void applyDimensions(VideoSize videoSize, int w, int h) {
  }

  public static void applyFrameMetadata(VideoSize videoSize, VideoSizeData videoSizeData) {

  }
}
