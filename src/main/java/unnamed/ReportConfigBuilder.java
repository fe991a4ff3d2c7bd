/*
 * Single shared holder that collects settings through setters and applies them in init. setContext
 * must come before init, and setReportUri must also come before init to take effect. The crash
 * callback reads extraData when a crash is handled, so data set after init still goes into
 * reports. enabled records whether init ran, so disable closes reporting only once.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

/**
 * 崩溃上报配置：收集上报地址、交互方式与附加数据后交给 Bugly
 */
public class ReportConfigBuilder {

    private static final ReportConfigBuilder INSTANCE = new ReportConfigBuilder();

    private Uri reportUri;
    private ReportingInteractionMode interactionMode;
    private Bundle extraData;
    private Context context;
    private boolean enabled;

    public static ReportConfigBuilder getInstance() {
        return INSTANCE;
    }

    public void setReportUri(Uri reportUri) {
        this.reportUri = reportUri;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void setExtraData(Bundle extraData) {
        this.extraData = extraData;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Without a context, init does nothing and enabled stays false.
     */
    public void init() {
        if (context == null) {
            return;
        }
        if (reportUri != null) {
            CrashReport.setServerUrl(reportUri.toString());
        }
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                Map<String, String> extras = new HashMap<>();
                if (extraData != null) {
                    for (String key : extraData.keySet()) {
                        extras.put(key, String.valueOf(extraData.get(key)));
                    }
                }
                return extras;
            }
        });
        CrashReport.initCrashReport(context, strategy);
        enabled = true;
    }

    /**
     * Acts only after a successful init; calling it twice closes reporting once.
     */
    public void disable() {
        if (enabled) {
            CrashReport.closeCrashReport();
            enabled = false;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Stored for callers; init does not use it.
     */
    public ReportingInteractionMode getInteractionMode() {
        return interactionMode;
    }
}
