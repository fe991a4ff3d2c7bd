package unnamed;

/**
 * An ad that a source has loaded: an {@link AdUnit} that also names the activity it shows in.
 *
 * @param <T> the listener its events go to
 */
public interface AdObject<T extends AdErrorListener> extends AdUnit<T> {

    /**
     * The class of the activity this ad is shown in, not an instance.
     */
    Class<?> getActivityClass();
}
