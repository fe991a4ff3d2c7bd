package unnamed;

/**
 * 播放控制器相关配置项的空实现，各方法均不做任何处理。
 */
public final class PlayerSetters {

  public static void setVolume(PlaybackController player, float volume) {}

  public static void setAudioAttributes(PlaybackController player, AudioAttributesData audioAttributesCompat) {}

  public static void setSkipSilenceEnabled(PlaybackController player, boolean skipSilenceEnabled) {}

  public static void setAudioSessionId(PlaybackController player, int audioSessionId) {}
}
