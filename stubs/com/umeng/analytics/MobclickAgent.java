// Stand-in for the Umeng analytics SDK's MobclickAgent: keeps the page collection mode.
package com.umeng.analytics;

public class MobclickAgent {

    private static PageMode pageMode;

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
