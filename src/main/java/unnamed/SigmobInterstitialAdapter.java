/*
 * Wraps a Sigmob interstitial ad so it can run under AdBidLoader. reportLoss builds the request
 * and an SDK listener, creates the ad and starts loading it. The listener's callbacks log under
 * the shared tag and forward load, show, click and close events to the AdListener2 held in the
 * listener field. showAd displays the ad once the SDK reports it ready, and destroyAd releases it.
 * reportLoss has to run before showAd, since until then interstitialAd is null and showAd does
 * nothing. Each method measures its own run time with now() and hands the start time to
 * printIfSlow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class SigmobInterstitialAdapter extends AdBidLoader {
  /**
   * Wall-clock milliseconds, used only as the start and end points of the timing checks.
   */
  static long now() {
    return System.currentTimeMillis();
  }

  public static AdListener2 getClickCallbackRef(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    AdListener2 adListener2 = sigmobInterstitialAdapter.listener;
    printIfSlow(startTime);
    return adListener2;
  }

  public static String getPreLoadSuccessTag(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    String str = sigmobInterstitialAdapter.tag;
    printIfSlow(startTime);
    return str;
  }

  public static AdListener2 getClickCallback(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    AdListener2 adListener2 = sigmobInterstitialAdapter.listener;
    printIfSlow(startTime);
    return adListener2;
  }

  public static String getClosedTag(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    String str = sigmobInterstitialAdapter.tag;
    printIfSlow(startTime);
    return str;
  }

  public static AdListener2 getLoadCallback(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    AdListener2 adListener2 = sigmobInterstitialAdapter.listener;
    printIfSlow(startTime);
    return adListener2;
  }

  public static AdListener2 getShowCallbackRef(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    AdListener2 adListener2 = sigmobInterstitialAdapter.listener;
    printIfSlow(startTime);
    return adListener2;
  }

  /**
   * Load failures go to reportError, while show failures (notifyShowError) and exceptions in
   * showAd go to recordError.
   */
  public static void notifyLoadError(SigmobInterstitialAdapter sigmobInterstitialAdapter, String str) {
    long startTime = now();
    sigmobInterstitialAdapter.reportError(str);
    printIfSlow(startTime);
  }
  /**
   * Null until reportLoss runs. destroyAd destroys it but does not clear the field.
   */
  private WindNewInterstitialAd interstitialAd;
  /**
   * Kept so that showAd can attach the same callbacks again just before it shows the ad. destroyAd
   * sets it to null.
   */
  private WindNewInterstitialAdListener adListener;

  /**
   * Delegates to the base cancel(). The load-error callback calls it before it logs or reports
   * anything.
   */
  public static void resetLoadState(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    sigmobInterstitialAdapter.cancel();
    printIfSlow(startTime);
  }

  public static String getLoadSuccessTag(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    String str = sigmobInterstitialAdapter.tag;
    printIfSlow(startTime);
    return str;
  }

  public static AdListener2 getCloseNotifier(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    AdListener2 adListener2 = sigmobInterstitialAdapter.listener;
    printIfSlow(startTime);
    return adListener2;
  }

  public static void notifyShowError(SigmobInterstitialAdapter sigmobInterstitialAdapter, String str) {
    long startTime = now();
    sigmobInterstitialAdapter.recordError(str);
    printIfSlow(startTime);
  }

  public static String getShowErrorTag(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    String str = sigmobInterstitialAdapter.tag;
    printIfSlow(startTime);
    return str;
  }

  public static String getPreLoadFailTag(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    String str = sigmobInterstitialAdapter.tag;
    printIfSlow(startTime);
    return str;
  }

  public static String getShowTag(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    String str = sigmobInterstitialAdapter.tag;
    printIfSlow(startTime);
    return str;
  }

  public static AdListener2 getCloseCallback(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    AdListener2 adListener2 = sigmobInterstitialAdapter.listener;
    printIfSlow(startTime);
    return adListener2;
  }

  public static AdListener2 getShowListener(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    AdListener2 adListener2 = sigmobInterstitialAdapter.listener;
    printIfSlow(startTime);
    return adListener2;
  }

  public static String getLoadErrorTag(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    String str = sigmobInterstitialAdapter.tag;
    printIfSlow(startTime);
    return str;
  }

  public static String getClickedTag(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    String str = sigmobInterstitialAdapter.tag;
    printIfSlow(startTime);
    return str;
  }

  public static AdListener2 getLoadCallbackRef(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    AdListener2 adListener2 = sigmobInterstitialAdapter.listener;
    printIfSlow(startTime);
    return adListener2;
  }

  public static AdListener2 getCloseCallbackRef(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
    long startTime = now();
    AdListener2 adListener2 = sigmobInterstitialAdapter.listener;
    printIfSlow(startTime);
    return adListener2;
  }

  /**
   * All arguments go unchanged to AdBidLoader. No SDK object exists until reportLoss is called.
   */
  public SigmobInterstitialAdapter(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, ViewStateHolder viewStateHolder, String str) {
    super(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
  }

  // Prints the elapsed time when it exceeds the threshold.
  static void printIfSlow(long startTime) {
    // A wall-clock difference, so it is negative if the system clock moves backwards, and a
    // negative value never passes the check.
    long elapsed = now() - startTime;
    if (elapsed > 1716955230673L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void reportLoss() {
    long startTime = now();
    // The request uses the inherited placementId and the base getUserId(). Its third argument is
    // null.
    WindNewInterstitialAdRequest windNewInterstitialAdRequest = new WindNewInterstitialAdRequest(this.placementId, getUserId(), null);
    // The listener is stored in the field before the ad object is created, so the setter call
    // below and later calls to showAd attach this same instance.
    this.adListener = new WindNewInterstitialAdListener() {
      @Override
      public void onInterstitialAdLoadError(WindAdError windAdError, String str) {
        long startTime = now();
        // Load state is reset first, so the base loader is already cancelled when the error
        // reaches reportError.
        resetLoadState(SigmobInterstitialAdapter.this);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        // When the SDK passes a null error, message keeps its default value. Otherwise the error
        // code, a separator and the error's toString() are joined into one string.
        if (windAdError != null) {
          message = windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
        }
        LogUtil.info(getLoadErrorTag(SigmobInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        notifyLoadError(SigmobInterstitialAdapter.this, message);
        long elapsed = now() - startTime;
        if (elapsed > 1716955230672L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onInterstitialAdPreLoadSuccess(String str) {
        long startTime = now();
        LogUtil.info(getPreLoadSuccessTag(SigmobInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = now() - startTime;
        if (elapsed > 1716955230672L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onInterstitialAdLoadSuccess(String str) {
        long startTime = now();
        LogUtil.info(getLoadSuccessTag(SigmobInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getLoadCallbackRef and getLoadCallback read the same field, so the null check guards the
        // onAdLoaded call that follows.
        if (getLoadCallbackRef(SigmobInterstitialAdapter.this) != null) {
          getLoadCallback(SigmobInterstitialAdapter.this).onAdLoaded();
        }
        long elapsed = now() - startTime;
        if (elapsed > 1716955230672L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onInterstitialAdShowError(WindAdError windAdError, String str) {
        // Unlike a load error, a show error does not call resetLoadState. It builds the message
        // the same way and passes it to recordError.
        long startTime = now();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (windAdError != null) {
          message = windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
        }
        LogUtil.info(getShowErrorTag(SigmobInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        notifyShowError(SigmobInterstitialAdapter.this, message);
        long elapsed = now() - startTime;
        if (elapsed > 1716955230672L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onInterstitialAdPreLoadFail(String str) {
        long startTime = now();
        LogUtil.info(getPreLoadFailTag(SigmobInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = now() - startTime;
        if (elapsed > 1716955230672L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onInterstitialAdShow(String str) {
        long startTime = now();
        LogUtil.info(getShowTag(SigmobInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The check and the call read the same listener field, so onAdShow runs only when a
        // listener is set.
        if (getShowCallbackRef(SigmobInterstitialAdapter.this) != null) {
          getShowListener(SigmobInterstitialAdapter.this).onAdShow();
        }
        long elapsed = now() - startTime;
        if (elapsed > 1716955230672L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onInterstitialAdClosed(String str) {
        long startTime = now();
        LogUtil.info(getClosedTag(SigmobInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // One close event triggers two calls on the same listener, onAdDismiss and then
        // onAdClosed. Neither runs if the listener is null.
        if (getCloseCallbackRef(SigmobInterstitialAdapter.this) != null) {
          getCloseCallback(SigmobInterstitialAdapter.this).onAdDismiss();
          getCloseNotifier(SigmobInterstitialAdapter.this).onAdClosed();
        }
        long elapsed = now() - startTime;
        if (elapsed > 1716955230672L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onInterstitialAdClicked(String str) {
        long startTime = now();
        LogUtil.info(getClickedTag(SigmobInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (getClickCallbackRef(SigmobInterstitialAdapter.this) != null) {
          getClickCallback(SigmobInterstitialAdapter.this).onAdClicked();
        }
        long elapsed = now() - startTime;
        if (elapsed > 1716955230672L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    };
    WindNewInterstitialAd windNewInterstitialAd = new WindNewInterstitialAd(windNewInterstitialAdRequest);
    this.interstitialAd = windNewInterstitialAd;
    windNewInterstitialAd.setWindNewInterstitialAdListener(this.adListener);
    // With bidding on and a non-empty requestId, that id goes to loadAd(String). Otherwise, for
    // example when bidding is on but requestId is null or "", the plain loadAd() is used.
    if (isBidding() && !TextUtils.isEmpty(this.requestId)) {
      this.interstitialAd.loadAd(this.requestId);
    } else {
      this.interstitialAd.loadAd();
    }
    printIfSlow(startTime);
  }

  @Override
  public Object loadData() throws Throwable {
    long startTime = now();
    printIfSlow(startTime);
    return null;
  }

  @Override
  public void showAd(Activity activity) {
    long startTime = now();
    try {
      WindNewInterstitialAd baseAd = this.interstitialAd;
      // If the ad is null or not ready, the method returns without showing anything and without
      // reporting an error.
      if (baseAd != null && baseAd.isReady()) {
        // The stored listener is attached again before show, so show, click and close events reach
        // the callbacks created in reportLoss.
        this.interstitialAd.setWindNewInterstitialAdListener(this.adListener);
        // The show call is given an empty options map.
        this.interstitialAd.show(new HashMap<String, String>());
      }
    } catch (Exception e) {
      recordError(e.getMessage());
    }
    printIfSlow(startTime);
  }

  @Override
  public void destroyAd() {
    long startTime = now();
    // Base cleanup runs first, and then the SDK ad is destroyed if one was created.
    super.destroyAd();
    WindNewInterstitialAd windNewInterstitialAd = this.interstitialAd;
    if (windNewInterstitialAd != null) {
      windNewInterstitialAd.destroy();
    }
    this.adListener = null;
    printIfSlow(startTime);
  }

  @Override
  public AdSourceType getAdSourceType() {
    long startTime = now();
    // This adapter always reports AdSourceType.INTERACTION.
    AdSourceType adSourceType = AdSourceType.INTERACTION;
    printIfSlow(startTime);
    return adSourceType;
  }

  @Override
  public boolean isAvailable() {
    long startTime = now();
    printIfSlow(startTime);
    // Returns true in every case, whatever the state of the load or the ad.
    return true;
  }
}
