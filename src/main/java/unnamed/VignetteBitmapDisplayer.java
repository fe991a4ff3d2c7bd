/*
 * Shows a bitmap as a rounded drawable darkened toward its edges by a radial gradient drawn over
 * the bitmap shader. display accepts only ImageViewAware targets and throws for any other kind,
 * and the gradient is rebuilt on each bounds change.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * 渐晕图片以达到长图内容慢慢消失的作用
 */
public class VignetteBitmapDisplayer extends RoundedBitmapDisplayer {

  public VignetteBitmapDisplayer(int cornerRadius, int margin) {
    super(cornerRadius, margin);
  }

  @Override
  public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
    if (!(imageAware instanceof ImageViewAware)) {
      throw new IllegalArgumentException(
          "ImageAware should wrap ImageView. ImageViewAware is expected.");
    }

    imageAware.setImageDrawable(new VignetteDrawable(bitmap, cornerRadius, margin));
  }

  public static class VignetteDrawable extends RoundedBitmapDisplayer.RoundedDrawable {

    public VignetteDrawable(Bitmap bitmap, int cornerRadius, int margin) {
      super(bitmap, cornerRadius, margin);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      // Example for bounds of 100x200: the gradient center is at (50, 100/0.7≈142.9) with radius
      // 65. The 0.7 y-scale below maps the center back to y 100 and flattens the circle into an
      // ellipse 45.5 tall. Pixels stay clear up to 70% of the radius, then blend to half-opaque
      // black, which CLAMP holds beyond the edge, so the top and bottom darken most.
      RadialGradient c =
          new RadialGradient(
              bounds.centerX(),
              bounds.centerY() * 1.0f / 0.7f,
              bounds.centerX() * 1.3f,
              new int[] {0, 0, 0x7f000000},
              new float[] {0.0f, 0.7f, 1.0f},
              Shader.TileMode.CLAMP);
      Matrix matrix = new Matrix();
      matrix.setScale(1, 0.7f);
      c.setLocalMatrix(matrix);
      // SRC_OVER draws the gradient over the rounded bitmap shader, so the fade sits on top of the
      // image.
      paint.setShader(new ComposeShader(bitmapShader, c, PorterDuff.Mode.SRC_OVER));
    }
  }
}
