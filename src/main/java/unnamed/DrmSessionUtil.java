/*
 * Manages reference counts when one DRM session replaces another, and reports whether a session
 * may be reused. Nothing happens when both arguments are the same instance, including when both
 * are null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

/**
 * Utility methods for DRM related operations.
 */
public final class DrmSessionUtil {

    public static void swapSessions(
            @Nullable DrmSession oldDrmSession, @Nullable DrmSession newDrmSession) {
        if (oldDrmSession == newDrmSession) {
            return;
        }
        // The new session is acquired before the old one is released, so the new one already holds
        // its own reference when the old one drops its own.
        if (newDrmSession != null) {
            newDrmSession.acquire(null);
        }
        if (oldDrmSession != null) {
            oldDrmSession.release(null);
        }
    }

    /** Always returns {@code false}. */
    public static boolean isSessionReusable(DrmSession drmSession) {
        // The argument is ignored, so callers can never reuse a session through this check.
        return false;
    }

}
