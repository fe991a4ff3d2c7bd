package unnamed;

/**
 * What a native ad renderer calls back when its ad's data is bound: the picture's aspect ratio, and the loaded ad.
 */
public interface AspectRatioSetter {

    void setAspectRatio(float aspectRatio);

    void onAdLoaded(NativeAdData<?> nativeAdData);
}
