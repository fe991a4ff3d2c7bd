/*
 * Supplies ad request parameters for a media source that is described only by the type string
 * given to its constructor. getSourceType returns that string, init performs no setup, and
 * isVideoAd and canCache answer false for every ad id.
 */
package unnamed;

import android.content.Context;

public class AdMediaSource extends AdRequestParams {
  private String sourceType;

  /**
   * The string is stored exactly as passed, null included, and is never changed afterwards.
   */
  public AdMediaSource( String sourceType) {
    this.sourceType = sourceType;
  }

  @Override
  public String getSourceType() {
      long nStart = System.currentTimeMillis();
      String sourceType = this.sourceType;
      long nCostTime = System.currentTimeMillis() - nStart;
      if (nCostTime > 1716955231167L)
          System.out.println(nCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return sourceType;
  }

  @Override
  public void init(Context context, AdConfig2 c) {
      long nStart = System.currentTimeMillis();
      long nCostTime = System.currentTimeMillis() - nStart;
      if (nCostTime > 1716955231167L)
          System.out.println(nCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public boolean isVideoAd(int adRid) {
      long nStart = System.currentTimeMillis();
      long nCostTime = System.currentTimeMillis() - nStart;
      if (nCostTime > 1716955231167L)
          System.out.println(nCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The answer is false for any adRid; the argument is not read.
      return false;
  }

  @Override
  public boolean canCache(int adRid) {
    long nStart = System.currentTimeMillis();
    long nCostTime = System.currentTimeMillis() - nStart;
    if (nCostTime > 1716955231167L)
        System.out.println(nCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

      // As with isVideoAd, the result ignores adRid, so no ad from this source is reported as
      // cacheable.
      return false;
  }
}
