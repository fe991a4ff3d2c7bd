/*
 * Looks up the Vibrator system service by a decoded name on every call, then runs a single
 * vibration of the given milliseconds or a pattern.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {
    public static void vibrate2(Context context, long vibrateTime) {
        ((Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).vibrate(vibrateTime);
    }

    /**
     * A non-repeating call passes -1, which Vibrator treats as playing the pattern once; otherwise
     * repeatNum is the pattern index to loop back to, so it must lie within the array.
     */
    public static void vibratePattern(Context context, long[] pattern, boolean isRepeat, int repeatNum) {
        ((Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).vibrate(pattern, !isRepeat ? -1 : repeatNum);
    }
}
