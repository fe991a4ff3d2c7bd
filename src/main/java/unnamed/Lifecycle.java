package unnamed;

/**
 * Interface for components which can be {@link #start started} and {@link #stop stopped}.
 */
public interface Lifecycle {

  void start();

  void stop();
}
