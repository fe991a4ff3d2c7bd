/*
 * Holds one pending tip at a time: recording replaces it, and clearing sets it to null.
 */
package unnamed;

/**
 * 记下正在申请权限时给用户的说明，申请有结果后清除（PermissionHelper）
 */
public class PermissionRecorder {

    private String pendingTip;

    public void record(String tip) {
        this.pendingTip = tip;
    }

    public void clear() {
        this.pendingTip = null;
    }
}
