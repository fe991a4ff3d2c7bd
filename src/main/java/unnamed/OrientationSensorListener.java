package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

import androidx.annotation.BinderThread;

/**
 * 旋转传感器侦听器。
 */
public final class OrientationSensorListener implements SensorEventListener {

  /** 方向被改变时的回调。该回调会被频繁调用。*/
  public interface OrientationListener {
    /**
     * @param orientationMatrix 方向矩阵。
     * @param roll Camera roll in radians.
     */
    void onOrientationChanged(float[] orientationMatrix, float roll);
  }

  private final float[] rotationMatrix;
  private final float[] remappedMatrix;
  private final float[] baseMatrix;
  private final float[] orientation;

  private final Display display;
  private final OrientationListener[] listeners;

  private boolean matrixInitialized;

  /**
   * @param display The {@link Display} whose rotation is applied to the sensor readings.
   * @param listeners Listeners that should be notified of updates to the device orientation.
   */
  public OrientationSensorListener(Display display, OrientationListener... listeners) {
    rotationMatrix = new float[16];
    remappedMatrix = new float[16];
    baseMatrix = new float[16];
    orientation = new float[3];

    this.display = display;
    this.listeners = listeners;
  }

  @Override
  @BinderThread
  public void onSensorChanged(SensorEvent event) {
    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

    applyDisplayRotation(rotationMatrix, display.getRotation());

    float roll = computeRoll(rotationMatrix);

    // Vertical orientation.
    rotateX90(rotationMatrix);

    applyBaseOrientation(rotationMatrix);

    notifyListeners(rotationMatrix, roll);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Not interested in changes in sensor accuracy.
  }

  private float computeRoll(float[] rotationMatrix) {
    SensorManager.remapCoordinateSystem(
        rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, remappedMatrix);
    SensorManager.getOrientation(remappedMatrix, orientation);
    return orientation[2];
  }

  private static void rotateX90(float[] rotationMatrix) {
    Matrix.rotateM(rotationMatrix, 0, 90, 1, 0, 0);
  }

  private void applyBaseOrientation(float[] rotationMatrix) {
    if (!matrixInitialized) {
      // Capture the first orientation as the base.
      MatrixUtil.copy(baseMatrix, rotationMatrix);
      matrixInitialized = true;
    }

    System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
    Matrix.multiplyMM(rotationMatrix, 0, remappedMatrix, 0, baseMatrix, 0);
  }

  private void applyDisplayRotation(float[] rotationMatrix, int displayRotation) {
    // The orientation to pass to SensorManager.remapCoordinateSystem().
    int worldAxisX;
    int worldAxisY;

    switch (displayRotation) {
      case Surface.ROTATION_90:
        worldAxisX = SensorManager.AXIS_Y;
        worldAxisY = SensorManager.AXIS_MINUS_X;
        break;
      case Surface.ROTATION_180:
        worldAxisX = SensorManager.AXIS_MINUS_X;
        worldAxisY = SensorManager.AXIS_MINUS_Y;
        break;
      case Surface.ROTATION_270:
        worldAxisX = SensorManager.AXIS_MINUS_Y;
        worldAxisY = SensorManager.AXIS_X;
        break;
      case Surface.ROTATION_0:
        return;
      default:
        throw new IllegalStateException();
    }

    // Adjust the matrix to obtain the axes with respect to the device taking into account the
    // display's natural rotation.
    System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
    SensorManager.remapCoordinateSystem(remappedMatrix, worldAxisX, worldAxisY, rotationMatrix);
  }

  private void notifyListeners(float[] orientationMatrix, float roll) {
    for (OrientationListener listener : listeners) {
      listener.onOrientationChanged(orientationMatrix, roll);
    }
  }
}
