package unnamed;

/**
 * The load steps a source's ad reports besides success and failure, as {@code BaseAdProvider} calls them on its
 * {@link LoadCallback}: the ad's config is in, then the ad is loaded.
 *
 * @param <T> the ad
 */
public interface AdProvider<T extends AdUnit<?>> {
    void onConfigLoaded(T ad);

    void onLoaded(T ad);
}
