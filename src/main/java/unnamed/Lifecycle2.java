package unnamed;

/**
 * An object that receives lifecycle calls.
 */
public interface Lifecycle2 {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

}
