/*
 * Wraps an AdModel and exposes its listener, the app key of its ad info as a source id, the ad
 * info itself and the ad config. Each accessor substitutes a default when the model or the
 * requested part is null, so subclasses can read these values without checking the model first.
 * The fallback listener accepts every callback and does nothing with it. Nothing is cached: each
 * accessor reads the model again on every call, so a model changed after construction is seen on
 * the next call.
 */
package unnamed;

import android.os.Bundle;

public abstract class BaseAdView implements ViewFactory {
    /**
     * Public and not final, so it can be reassigned or set to null after construction; every
     * accessor therefore tests it on each call rather than once in the constructor.
     */
    public AdModel source;
    /**
     * A null model is accepted here; the accessors then return their defaults instead of failing.
     */
    public BaseAdView(AdModel source) {
        this.source = source;
    }

    /**
     * Returns the model's listener only when both the model and its listener are non-null;
     * otherwise it builds a new fallback on each call, so two calls on a model without a listener
     * return different objects.
     */
    public AdEventCallback getListener() {
        long a1 = System.currentTimeMillis();
        if (source == null || source.getListener() == null) {
            // No listener supplied: fall back to one that ignores every event
            AdEventCallback callback = new AdEventCallback() {
                @Override
                public void onAdShown() {
                    long a1 = System.currentTimeMillis();
                    long a2 = System.currentTimeMillis();
                    long b = a2 - a1;
                    if (b > 1716955230870L) {
                        System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClicked() {
                    long a1 = System.currentTimeMillis();
                    long a2 = System.currentTimeMillis();
                    long b = a2 - a1;
                    if (b > 1716955230870L) {
                        System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClosed() {
                    long a1 = System.currentTimeMillis();
                    long a2 = System.currentTimeMillis();
                    long b = a2 - a1;
                    if (b > 1716955230870L) {
                        System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onEvent(boolean shown, Bundle extras) {
                    long a1 = System.currentTimeMillis();
                    long a2 = System.currentTimeMillis();
                    long b = a2 - a1;
                    if (b > 1716955230870L) {
                        System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShowFail(int code, String message) {
                    long a1 = System.currentTimeMillis();
                    long a2 = System.currentTimeMillis();
                    long b = a2 - a1;
                    if (b > 1716955230870L) {
                        System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardSuccess() {
                    long a1 = System.currentTimeMillis();
                    long a2 = System.currentTimeMillis();
                    long b = a2 - a1;
                    if (b > 1716955230870L) {
                        System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onResult(int code, Bundle extras) {
                    long a1 = System.currentTimeMillis();
                    long a2 = System.currentTimeMillis();
                    long b = a2 - a1;
                    if (b > 1716955230870L) {
                        System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(int code, String message) {
                    long a1 = System.currentTimeMillis();
                    long a2 = System.currentTimeMillis();
                    long b = a2 - a1;
                    if (b > 1716955230870L) {
                        System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoStart() {
                    long a1 = System.currentTimeMillis();
                    long a2 = System.currentTimeMillis();
                    long b = a2 - a1;
                    if (b > 1716955230870L) {
                        System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoComplete() {
                    long a1 = System.currentTimeMillis();
                    long a2 = System.currentTimeMillis();
                    long b = a2 - a1;
                    if (b > 1716955230870L) {
                        System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            long a2 = System.currentTimeMillis();
            long b = a2 - a1;
            if (b > 1716955230871L) {
                System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return callback;
        }
        AdEventCallback listener = source.getListener();
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955230871L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the app key of the model's ad info, or an empty string when the model or its ad info
     * is null; the app key itself is passed through as is, so it can still be null.
     */
    public String getSourceId() {
        long a1 = System.currentTimeMillis();
        if (source == null || source.getAdInfo() == null) {
            long a2 = System.currentTimeMillis();
            long b = a2 - a1;
            if (b > 1716955230871L) {
                System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String appKey = source.getAdInfo().getAppKey();
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955230871L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    /**
     * Returns the model's ad info, or a default built from AdInfo5.ExtendedBuilder with no setters
     * called when the model or its ad info is null. The default is made anew on each call and is
     * not stored in the model, so changes made to it are not kept.
     */
    public AdInfo5 getAdInfo() {
        long a1 = System.currentTimeMillis();
        if (source == null || source.getAdInfo() == null) {
            AdInfo5 build = new AdInfo5.ExtendedBuilder().build();
            long a2 = System.currentTimeMillis();
            long b = a2 - a1;
            if (b > 1716955230871L) {
                System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return build;
        }
        AdInfo5 adInfo = source.getAdInfo();
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955230871L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Same pattern for the config: a fresh AdConfig5 from its no-argument constructor stands in
     * for a missing model or config, and like the ad info default it is never attached to the
     * model.
     */
    public AdConfig5 getAdConfig() {
        long a1 = System.currentTimeMillis();
        if (source == null || source.getAdConfig() == null) {
            AdConfig5 adConfig5 = new AdConfig5();
            long a2 = System.currentTimeMillis();
            long b = a2 - a1;
            if (b > 1716955230871L) {
                System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return adConfig5;
        }
        AdConfig5 adConfig5 = source.getAdConfig();
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955230871L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig5;
    }
}
