/*
 * Adapts a loaded ad unit to the AdView interface by sending load results to a caller's
 * LoadCallback and then forwarding view and lifecycle calls to a ViewFactory. loadAdWithCallback
 * starts the inherited load. On success it builds an AdModel that reads this object's ad info,
 * config, start check and event callback, passes it to AdFactory.create, and stores the result in
 * delegate. Until that happens delegate is null, so createView yields null and the lifecycle calls
 * have no effect. Pricing and extra-info calls go straight to inherited methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

public class AdWrapper3 extends BaseAdProvider<AdInteractionListener, AdView> implements AdView {

    /**
     * Set through setDelegate on each successful load and left untouched by a failed one, so it
     * stays null until the first success; every forwarding method below checks it before use.
     */
    private ViewFactory delegate;

    /**
     * Returns null on every call.
     */
    @Override
    public Class<?> getActivityClass() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Loads through the inherited load method with an internal callback that turns the outcomes
     * into calls on the caller's callback. Success builds and stores the delegate before the
     * caller hears of it, a loaded signal is passed through, and a failure passes its code and
     * reason on unchanged. The caller's callback may be null; each outcome is then still handled
     * internally, but nobody is notified.
     */
    public void loadAdWithCallback(Context context, AdInfo5 adInfo, LoadCallback<AdView> callback) {
        long startTime = System.currentTimeMillis();
        load(context, adInfo, new LoadCallback<AdView>() {
            // Routes through onInstanceSuccess so that the delegate exists before the caller's
            // onSuccess runs.
            @Override
            public void onSuccess(AdView unit) {
                long startTime = System.currentTimeMillis();
                onInstanceSuccess((AdView) unit);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230862L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLoaded(AdView unit) {
                long startTime = System.currentTimeMillis();
                onInstanceLoaded((AdView) unit);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230862L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failure leaves delegate as it was, which is null if no earlier load succeeded, so
            // the wrapper stays in its no-view state.
            @Override
            public void onFail(int code, String reason) {
                long startTime = System.currentTimeMillis();
                if (callback != null) callback.onFail(code, reason);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230862L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Passes the loaded signal on without touching delegate; only the success path creates
            // it.
            public void onInstanceLoaded(AdView instance) {
                long startTime = System.currentTimeMillis();
                if (callback != null) callback.onLoaded(instance);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230862L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Order matters here: the delegate is stored first and the caller is notified second,
            // so a caller that calls createView from inside onSuccess gets a view instead of null.
            public void onInstanceSuccess(AdView instance) {
                long startTime = System.currentTimeMillis();
                // The AdModel reads each value when asked rather than copying it now, so later
                // changes to this wrapper's adConfig or eventCallback are what the factory sees;
                // adInfo is the argument captured from loadAdWithCallback.
                ViewFactory factory = AdFactory.create(1, new AdModel() {
                    @Override
                    public AdInfo5 getAdInfo() {
                        long startTime = System.currentTimeMillis();
                        AdInfo5 info = adInfo;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955230862L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return info;
                    }

                    @Override
                    public AdConfig5 getAdConfig() {
                        long startTime = System.currentTimeMillis();
                        AdConfig5 config = AdWrapper3.this.adConfig;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955230862L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return config;
                    }

                    // Each availability query calls the wrapper's tryStart again and returns its
                    // result.
                    @Override
                    public boolean isAvailable() {
                        long startTime = System.currentTimeMillis();
                        boolean started = AdWrapper3.this.tryStart();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955230862L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return started;
                    }

                    @Override
                    public AdEventCallback getListener() {
                        long startTime = System.currentTimeMillis();
                        AdEventCallback eventCallback = AdWrapper3.this.eventCallback;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955230862L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return eventCallback;
                    }
                });
                AdWrapper3.setDelegate(AdWrapper3.this, factory);
                if (callback != null) callback.onSuccess(instance);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230862L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static setter that also returns the factory it stored; passing null clears the delegate and
     * returns the forwarding methods to their no-op state.
     */
    public static ViewFactory setDelegate(AdWrapper3 instance, ViewFactory delegate2) {
        long startTime = System.currentTimeMillis();
        instance.delegate = delegate2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delegate2;
    }

    /**
     * Registration goes through loadAd, which only calls setListener; no loading happens here.
     */
    @Override
    public void setAdListener(AdInteractionListener listener) {
        long startTime = System.currentTimeMillis();
        loadAd((AdInteractionListener) listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAd(AdInteractionListener listener) {
        long startTime = System.currentTimeMillis();
        setListener(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing; within this wrapper, content is only produced through createView.
     */
    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * pause, resume and destroy map to the delegate's reset, dispose and refresh respectively.
     */
    @Override
    public void pause() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) delegate.reset();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) delegate.dispose();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.refresh();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The context is passed through AppHelper.getSafeContext before it reaches the factory; with
     * no delegate the container is left untouched and null is returned.
     */
    @Override
    public View createView(Context context, ViewGroup container) {
        long startTime = System.currentTimeMillis();
        View view = delegate != null ? delegate.createView(AppHelper.getSafeContext(context), container) : null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The lower bound goes to setPrice and the upper bound to setBidPrice; for bounds (1.5, 4.0)
     * the price becomes 1.5 and the bid price 4.0.
     */
    @Override
    public void setEcpmBounds(double low, double high) {
        long startTime = System.currentTimeMillis();
        setPrice(low);
        setBidPrice(high);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whatever the inherited getEcpm2 returns, not a value taken from the delegate.
     */
    @Override
    public double getEcpm() {
        long startTime = System.currentTimeMillis();
        double ecpm = getEcpm2();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpm;
    }

    /**
     * Extra info is the inherited toJson output.
     */
    @Override
    public JSONObject getExtraInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject extraInfo = toJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }
}
