/*
 * Turns crash reporting on or off from a boolean in the default shared preferences, by configuring
 * the ReportConfigBuilder singleton or disabling it. init must be called first: it stores the
 * context, gets the preferences, registers this object as their listener, then reads the flag.
 * When the flag is on, initCrashReport fills the builder from the public getters, which can be
 * overridden to change the URI, mode or extras. Later changes to the flag key either rerun that
 * setup or disable the builder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class CrashReportSetup implements SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Boolean preference key that init reads and onSharedPreferenceChanged watches to switch
     * reporting.
     */
    private static final String PREF_REPORT_KEY = StringEncoderA.decode(new byte[]{}, new byte[]{});

    public static final String LOG_TAG = StringEncoderA.decode(new byte[]{},
            new byte[]{});

    public static final String URL_SCHEME = StringEncoderA.decode(new byte[]{}, new byte[]{});

    public static final String URL_HOST = StringEncoderA.decode(new byte[]{}, new byte[]{});

    public static final String URL_PATH = StringEncoderA.decode(new byte[]{}, new byte[]{});

    public static final String ARG_ACTION = StringEncoderA.decode(new byte[]{}, new byte[]{});

    public static final String ARG_DATA = StringEncoderA.decode(new byte[]{}, new byte[]{});

    public static final String ARG_TYPE = StringEncoderA.decode(new byte[]{}, new byte[]{});

    public static final String ARG_ID = StringEncoderA.decode(new byte[]{}, new byte[]{});

    public static final String PREF_ENABLED_KEY = StringEncoderA.decode(new byte[]{},
            new byte[]{});

    public static final String PREF_CHANNEL_KEY = StringEncoderA.decode(new byte[]{}, new byte[]{});

    public static final String PREF_SWITCH_KEY = StringEncoderA.decode(new byte[]{}, new byte[]{});

    /**
     * Both fields stay null until init runs, and the other methods assume init has already been
     * called.
     */
    private Context context = null;
    public SharedPreferences prefs = null;

    /**
     * Takes every value from the overridable getters, and calls init on the builder only after all
     * the setters have run.
     */
    private void initCrashReport() {
        LogUtil3.debug(LOG_TAG, StringEncoderA.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName() + StringEncoderA.decode(new byte[]{},
                new byte[]{}));
        ReportConfigBuilder reportConfigBuilder = ReportConfigBuilder.getInstance();
        reportConfigBuilder.setReportUri(this.getReportUri());
        reportConfigBuilder.setInteractionMode(this.getInteractionMode());
        reportConfigBuilder.setExtraData(this.getCrashExtras());
        // Passes the application context, so the builder keeps a context that lives as long as the
        // application.
        reportConfigBuilder.setContext(this.context.getApplicationContext());
        reportConfigBuilder.init();
    }

    /**
     * Returns an empty Bundle, so reports carry no extra data unless this is overridden.
     */
    public Bundle getCrashExtras() {
        return new Bundle();
    }

    public void init(final Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Registering before the first read means any later change to the flag reaches
        // onSharedPreferenceChanged.
        prefs.registerOnSharedPreferenceChangeListener(this);
        boolean reportLogEnabled;
        try {
            // A missing key counts as enabled. A stored value of another type makes getBoolean
            // throw, and that case is treated as disabled.
            reportLogEnabled = prefs.getBoolean(PREF_REPORT_KEY, true);
        } catch (Exception ex) {
            reportLogEnabled = false;
        }
        if (reportLogEnabled) {
            initCrashReport();
        } else {
            LogUtil3.debug(LOG_TAG, StringEncoderA.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringEncoderA.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Parses a URI made from a fixed prefix, getReportPath and a fixed suffix.
     */
    public Uri getReportUri() {
        return Uri.parse(StringEncoderA.decode(new byte[]{}, new byte[]{}) + this.getReportPath() + StringEncoderA.decode(new byte[]{},
                new byte[]{}));
    }

    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    public String getReportPath() {
        return StringEncoderA.decode(new byte[]{},
                new byte[]{});
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Ignores every key except the report flag. Unlike init, a false value here actively
        // disables the builder instead of only logging.
        if (PREF_REPORT_KEY.equals(s)) {
            boolean reportLogEnabled;
            Boolean bf = false;
            try {
                // Reads through the stored prefs field rather than the sharedPreferences argument.
                reportLogEnabled = prefs.getBoolean(PREF_REPORT_KEY, true);
            } catch (Exception ex) {
                reportLogEnabled =bf ;
            }
            if (reportLogEnabled) {
                // Turning the flag back on runs the full builder setup again.
                initCrashReport();
            } else {
                ReportConfigBuilder.getInstance().disable();
            }

        }
    }
}
