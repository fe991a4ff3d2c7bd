package unnamed;

/**
 * The second half of a meteor ad's {@link LoadCallback}: the ad's resources (its pre-cached video) are ready. Written
 * from its caller, {@code BaseAdProvider}, which calls {@code onSuccess} when the ad's config arrives and this when
 * the pre-cache ends.
 *
 * @param <T> the loaded ad
 */
public interface AdProvider<T extends AdUnit<?>> {
    /**
     * Comes after onSuccess, once the ad's video pre-cache has ended.
     */
    void onLoaded(T ad);
}
