package unnamed;

/**
 * Callback type for native ad data.
 */
public interface NativeListener extends DataGetter<NativeAdData2> {
}
