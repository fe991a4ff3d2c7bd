/*
 * Single shared holder for the channel id, version name and version number. setAppInfo replaces
 * all three together.
 */
package unnamed;

/**
 * 友盟统计：保存上报用的渠道与版本信息
 */
public final class UmengTracker {

    private static final UmengTracker INSTANCE = new UmengTracker();

    /**
     * All three fields stay null until setAppInfo runs.
     */
    private String channelId;
    private String versionName;
    private String versionNumber;

    private UmengTracker() {
    }

    public static UmengTracker getInstance() {
        return INSTANCE;
    }

    public void setAppInfo(String channelId, String versionName, String versionNumber) {
        this.channelId = channelId;
        this.versionName = versionName;
        this.versionNumber = versionNumber;
    }
}
