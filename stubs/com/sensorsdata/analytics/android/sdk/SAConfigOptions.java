// Stand-in for the Sensors Analytics SDK's SAConfigOptions: holds the server url it is built with.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {

    private final String serverUrl;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
