/*
 * Callbacks for one permission request: before it, skipped, granted or denied.
 */
package unnamed;

/**
 * 一次权限申请的回调
 */
public interface PermissionRequest {

    /** 即将弹出权限申请 */
    void beforeRequest();

    /** 不需要申请 */
    void skipRequest();

    void onGranted();

    void onDenied();
}
