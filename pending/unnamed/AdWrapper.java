/*
 * Adapts a loaded ad into an AdView that produces views. loadWithCallback runs the inherited load.
 * On success it builds a ViewFactory through AdFactory from an AdModel that reads this wrapper's
 * request, adConfig, tryStart result and eventCallback. That factory becomes the delegate, and
 * createView, destroy, pause and resume forward to it, doing nothing while it is null. Pricing and
 * extra info come from the base provider through getEcpm2, toJson, setPrice and setBidPrice. A
 * caller has to wait for the success callback before createView can return a view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

public class AdWrapper extends BaseAdProvider<AdInteractionListener, AdView> implements AdView {

    /**
     * Null until a load succeeds and written only through setDelegate, so every method that
     * forwards to it checks for null first.
     */
    private ViewFactory delegate;

    /**
     * Static so the anonymous load callback can assign the private field on a given wrapper; it
     * returns the same factory it stored, so a caller can chain on it.
     */
    public static ViewFactory setDelegate(AdWrapper wrapper, ViewFactory delegate) {
        long start = System.currentTimeMillis();
        wrapper.delegate = delegate;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230868L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return delegate;
    }

    /**
     * Returns null while no load has succeeded; otherwise the view is whatever the delegate
     * factory builds.
     */
    @Override
    public View createView(Context context, ViewGroup group) {
        long start = System.currentTimeMillis();
        View view = null;
        ViewFactory current = this.delegate;
        if (current != null) {
            // The factory receives the context produced by AppHelper.getSafeContext, not the one
            // passed in.
            view = current.createView(AppHelper.getSafeContext(context), group);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230868L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    /**
     * Forwards to the factory's refresh method; before a successful load there is no delegate and
     * the call has no effect.
     */
    @Override
    public void destroy() {
        long time = System.currentTimeMillis();
        ViewFactory current = this.delegate;
        if (current != null) {
            current.refresh();
        }

        time = System.currentTimeMillis() - time;
        if (time > 1716955230868L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The value is read from getEcpm2 on the base provider each time this is called.
     */
    @Override
    public double getEcpm() {
        long time = System.currentTimeMillis();
        double ecpm = this.getEcpm2();
        time = System.currentTimeMillis() - time;
        if (time > 1716955230868L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ecpm;
    }

    /**
     * The JSON comes from the base provider's toJson, so its content is whatever that method
     * assembles.
     */
    @Override
    public JSONObject getExtraInfo() {
        long time = System.currentTimeMillis();
        JSONObject info = this.toJson();
        time = System.currentTimeMillis() - time;
        if (time > 1716955230868L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return info;
    }

    /**
     * Stores both values on the base provider in order: price through setPrice, then bidPrice
     * through setBidPrice.
     */
    @Override
    public void setEcpmBounds(double price, double bidPrice) {
        long time = System.currentTimeMillis();
        this.setPrice(price);
        this.setBidPrice(bidPrice);
        time = System.currentTimeMillis() - time;
        if (time > 1716955230868L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Only stores the listener on the base provider through setListener; no request is started
     * here.
     */
    public void loadAd(AdInteractionListener listener) {
        long time = System.currentTimeMillis();
        this.setListener(listener);
        time = System.currentTimeMillis() - time;
        if (time > 1716955230868L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Always returns null, so no activity class is offered to callers.
     */
    @Override
    public Class<?> getActivityClass() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230868L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * Starts the inherited load with an adapter callback. The caller's callback may be null, and
     * each forwarding method checks it before use. The adInfo argument is captured by the model
     * built later, so getAdInfo hands back this same request object.
     */
    public void loadWithCallback(Context context, AdInfo5 adInfo, final LoadCallback<AdView> callback) {
        long time = System.currentTimeMillis();
        this.load(context, adInfo, new LoadCallback<AdView>() {
            // A plain loaded notification goes to the caller through forwardLoaded and creates no
            // delegate.
            @Override
            public void onLoaded(AdView unit) {
                long time = System.currentTimeMillis();
                this.forwardLoaded((AdView) unit);
                time = System.currentTimeMillis() - time;
                if (time > 1716955230868L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Installs the delegate before telling the caller, so a createView call made from the
            // caller's onSuccess already sees the new factory.
            public void handleLoaded(AdView view) {
                long time = System.currentTimeMillis();
                // The model reads adConfig, tryStart and eventCallback from the wrapper whenever
                // it is asked, instead of holding values taken at load time, so later changes on
                // the wrapper reach the factory.
                AdWrapper.setDelegate(AdWrapper.this, AdFactory.create(5, new AdModel() {
                    @Override
                    public AdInfo5 getAdInfo() {
                        long time = System.currentTimeMillis();
                        AdInfo5 request = adInfo;
                        time = System.currentTimeMillis() - time;
                        if (time > 1716955230868L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return request;
                    }

                    @Override
                    public AdConfig5 getAdConfig() {
                        long time = System.currentTimeMillis();
                        AdConfig5 config = AdWrapper.this.adConfig;
                        time = System.currentTimeMillis() - time;
                        if (time > 1716955230868L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return config;
                    }

                    @Override
                    public boolean isAvailable() {
                        long time = System.currentTimeMillis();
                        // Each availability check calls the wrapper's tryStart again and reports
                        // its result.
                        boolean ready = AdWrapper.this.tryStart();
                        time = System.currentTimeMillis() - time;
                        if (time > 1716955230868L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return ready;
                    }

                    @Override
                    public AdEventCallback getListener() {
                        long time = System.currentTimeMillis();
                        AdEventCallback eventCallback = AdWrapper.this.eventCallback;
                        time = System.currentTimeMillis() - time;
                        if (time > 1716955230868L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return eventCallback;
                    }
                }));
                LoadCallback<AdView> listener = callback;
                if (listener != null) {
                    listener.onSuccess(view);
                }

                time = System.currentTimeMillis() - time;
                if (time > 1716955230868L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            public void forwardLoaded(AdView view) {
                long time = System.currentTimeMillis();
                LoadCallback<AdView> listener = callback;
                if (listener != null) {
                    listener.onLoaded(view);
                }

                time = System.currentTimeMillis() - time;
                if (time > 1716955230868L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Success is the only path that creates a delegate; it runs through handleLoaded.
            @Override
            public void onSuccess(AdView unit) {
                long time = System.currentTimeMillis();
                this.handleLoaded((AdView) unit);
                time = System.currentTimeMillis() - time;
                if (time > 1716955230868L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Failures pass the code and message through unchanged and leave the delegate alone,
            // so a wrapper that loaded earlier keeps its previous factory.
            @Override
            public void onFail(int code, String message) {
                long time = System.currentTimeMillis();
                LoadCallback<AdView> listener = callback;
                if (listener != null) {
                    listener.onFail(code, message);
                }

                time = System.currentTimeMillis() - time;
                if (time > 1716955230868L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        time = System.currentTimeMillis() - time;
        if (time > 1716955230868L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Routes through loadAd, which only stores the listener.
     */
    @Override
    public void setAdListener(AdInteractionListener listener) {
        long time = System.currentTimeMillis();
        this.loadAd((AdInteractionListener) listener);
        time = System.currentTimeMillis() - time;
        if (time > 1716955230868L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Maps to the factory's reset; does nothing before a successful load.
     */
    @Override
    public void pause() {
        long time = System.currentTimeMillis();
        ViewFactory current = this.delegate;
        if (current != null) {
            current.reset();
        }

        time = System.currentTimeMillis() - time;
        if (time > 1716955230868L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Maps to the factory's dispose; like pause, does nothing when no delegate is set.
     */
    @Override
    public void resume() {
        long time = System.currentTimeMillis();
        ViewFactory current = this.delegate;
        if (current != null) {
            current.dispose();
        }

        time = System.currentTimeMillis() - time;
        if (time > 1716955230868L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230868L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
