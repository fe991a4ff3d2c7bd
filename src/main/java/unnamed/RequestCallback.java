/*
 * A callback contract that receives a LabelValue on success or an error string on failure.
 */
package unnamed;

public interface RequestCallback {
    void onSuccess(LabelValue response);
    void onError(String error);
}
