/*
 * Static audio setters whose bodies are empty, so a player's volume, audio attributes, silence
 * skipping and session id are left unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import com.google.android.exoplayer2.audio.AudioAttributes;

/**
 * 播放控制器相关配置项的空实现，各方法均不做任何处理。
 */
public final class PlayerSetters {

  public static void setVolume(ExoPlayer.AudioComponent player, float volume) {}

  public static void setAudioAttributes(ExoPlayer.AudioComponent player, AudioAttributes audioAttributesCompat) {}

  public static void setSkipSilenceEnabled(ExoPlayer.AudioComponent player, boolean skipSilenceEnabled) {}

  public static void setAudioSessionId(ExoPlayer.AudioComponent player, int audioSessionId) {}
}
