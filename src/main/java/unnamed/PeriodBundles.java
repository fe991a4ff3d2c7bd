package unnamed;

import android.os.Bundle;

public final class PeriodBundles {
  /**
   * Static create method to build a new bundle from the extra info of {@link AdEventHelper};
   * the given provider is not read.
   */
  public static Bundle buildBundle(AdEventHelper.ExtraInfoProvider provider) {
    long startClockMs = System.currentTimeMillis();
    Bundle bundle = AdEventHelper.createExtraInfo().toBundle();
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230870L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return bundle;
  }
}
