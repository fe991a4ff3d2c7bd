package unnamed;

/**
 * What a native ad's second click callback carries ({@link NativeAdCallback#onAdClicked2}); the callers read
 * nothing from it.
 */
public class AdEvent {
}
