package unnamed;

// What a meteor ad view is built from: the request, the ad bean, its listener, whether it may still show
public interface AdModel {
    AdInfo5 getAdInfo();

    AdConfig5 getAdConfig();

    AdEventCallback getListener();

    /**
     * False once the ad may no longer be shown.
     */
    boolean isAvailable();
}
