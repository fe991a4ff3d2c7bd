// Stand-in for the Sensors Analytics SDK's SensorsDataAutoTrackHelper: click and dialog auto-tracking hooks, no-ops here.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }
}
