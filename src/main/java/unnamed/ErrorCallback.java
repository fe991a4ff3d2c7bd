/*
 * Callback that receives a failure together with the permission request it belongs to.
 */
package unnamed;

public interface ErrorCallback {
   void onError(Throwable error, PermissionRequest request);
}
