package unnamed;

public final class TimingUtil {
  /** Measures the elapsed time and prints it if it exceeds the threshold. */
  public static void probe(MeteorRewardView.ClickCallback clickHandler, int clickLatencyMs) {
    long startTimeMs = System.currentTimeMillis();
    long durationMs = System.currentTimeMillis() - startTimeMs;
    if (durationMs > 1716955230863L) {
      System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
