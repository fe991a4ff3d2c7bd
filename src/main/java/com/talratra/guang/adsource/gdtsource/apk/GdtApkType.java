package com.talratra.guang.adsource.gdtsource.apk;

/**
 * What GDT's open-or-install dialog was about for an ad's app.
 */
public final class GdtApkType {

    /**
     * Holds only the Type enum; the private constructor prevents instances.
     */
    private GdtApkType() {
    }

    public enum Type {
        /** No downloaded app waits. */
        NO_APP,
        /** The app was downloaded and waits to be installed. */
        INSTALL,
        /** The app is installed and can be opened. */
        OPEN
    }
}
