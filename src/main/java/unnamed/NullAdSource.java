/*
 * Acts as an ad source that loads nothing: init does no work, isReady reports ready, and caching
 * and video are declined for every size. Only the source type string and the timing print give it
 * any behaviour of its own.
 */
package unnamed;

import android.content.Context;

public class NullAdSource extends AdRequestParams {
  @Override
  public String getSourceType() {
    long totalStartTime = System.currentTimeMillis();

    // Returns a fixed decoded string as this source's type.
    String str = StringDecoder.decode(new byte[]{}, new byte[]{});

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231167L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return str;
  }

  @Override
  public void init(Context ctx, AdConfig2 config) {
    // Ignores both the context and the config and only measures its own elapsed time.
    long totalStartTime = System.currentTimeMillis();

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231167L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public boolean isReady() {
    long totalStartTime = System.currentTimeMillis();

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231167L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Reports ready unconditionally, since there is nothing to load.
    return true;
  }

  @Override
  public boolean canCache(int adSize) {
    long totalStartTime = System.currentTimeMillis();

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231167L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Returns false whatever adSize is, so this source never offers to cache.
    return false;
  }

  @Override
  public boolean isVideoAd(int adSize) {
    long totalStartTime = System.currentTimeMillis();

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231167L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Returns false for every adSize, so nothing from this source is treated as a video ad.
    return false;
  }
}
