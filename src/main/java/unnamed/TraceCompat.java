/*
 * Opens and closes android.os.Trace sections on SDK 18 and above; on older levels both calls do
 * nothing.
 */
package unnamed;

import android.os.Trace;

import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.util.Util;

public final class TraceCompat {
    /**
     * Static helpers only; no instances.
     */
    private TraceCompat() {
    }

    public static void beginSection(String sectionName) {
        // The call goes through a separate RequiresApi method, so Trace is only touched once the
        // SDK check has passed.
        if (Util.SDK_INT >= 18) {
            beginSectionApi18(sectionName);
        }
    }

    public static void endSection() {
        if (Util.SDK_INT >= 18) {
            endSectionApi18();
        }
    }

    @RequiresApi(18)
    private static void endSectionApi18() {
        Trace.endSection();
    }

    @RequiresApi(18)
    private static void beginSectionApi18(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
