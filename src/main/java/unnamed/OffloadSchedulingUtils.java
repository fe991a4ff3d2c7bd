/*
 * Both methods take an audio offload listener and a flag and do nothing, because their bodies are
 * empty.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

public final class OffloadSchedulingUtils {

  public static void setOffloadSchedulingEnabled(
      ExoPlayer.AudioOffloadListener unusedAccessibleJob, boolean unusedOffloadSchedulingEnabled) {}

  public static void setSleepingForOffload(
      ExoPlayer.AudioOffloadListener unusedAccessibleJob, boolean unusedSleeping) {}
}
