/*
 * Offers four static hooks for playback, buffering, track and seek events. Each takes an
 * AdEventListener2 plus a position, player or int value. Each body only takes two back-to-back
 * clock readings and prints the gap, with a StringDecoder suffix, when it exceeds a fixed limit.
 */
package unnamed;

public final class ListenerAdapter{

  public static void logPlaybackTiming(AdEventListener2 adEventListener2, int videoPlaybackPosition) {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230889L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void logBufferTiming(AdEventListener2 adEventListener2, int videoBufferingPosition) {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230889L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Unlike the other three hooks, this one takes a TaskController instead of an int.
   */
  public static void logTrackTiming(AdEventListener2 adEventListener2, TaskController player) {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230889L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void logSeekTiming(AdEventListener2 adEventListener2, int player) {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230889L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

}
