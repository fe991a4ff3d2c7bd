package unnamed;

import android.opengl.Matrix;

/**
 * Matrix helper of the orientation listener (ExoPlayer's spherical {@code OrientationListener} copy). Its
 * {@code copy} takes the base orientation from the first reading as ExoPlayer's package-private
 * {@code FrameRotationQueue.computeRecenterMatrix} does: a rotation that undoes the reading's yaw only.
 */
public final class MatrixUtil {

    private MatrixUtil() {
    }

    public static void copy(float[] baseMatrix, float[] rotationMatrix) {
        Matrix.setIdentityM(baseMatrix, 0);
        // Turns elements 10 and 8 into a cosine and sine pair, e.g. 0.3 and 0.4 give norm 0.5, so
        // 0.6 and 0.8; both zero gives NaN.
        float norm = (float) Math.sqrt(rotationMatrix[10] * rotationMatrix[10] + rotationMatrix[8] * rotationMatrix[8]);
        baseMatrix[0] = rotationMatrix[10] / norm;
        baseMatrix[2] = rotationMatrix[8] / norm;
        baseMatrix[8] = -rotationMatrix[8] / norm;
        baseMatrix[10] = rotationMatrix[10] / norm;
    }
}
