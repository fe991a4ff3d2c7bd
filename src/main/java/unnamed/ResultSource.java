/*
 * Native ad callback that also hands out an AdCallback through getSource.
 */
package unnamed;

public interface ResultSource extends NativeAdCallback {

    AdCallback getSource();
}
