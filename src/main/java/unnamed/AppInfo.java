/*
 * Plain data holder for a promoted app. Fields are public and set directly, and each getter
 * returns its field unchanged.
 */
package unnamed;

/**
 * 广告推广应用的信息：名称、版本、包名、渠道、打开方式、下载任务键与打开路径
 */
public class AppInfo {

    /**
     * Nothing is initialised or checked, so strings may be null and numbers zero until a caller
     * fills them in.
     */
    public String name;
    public String version;
    public int versionCode;
    public String packageName;
    public String channel;
    public int type;
    public String taskKey;
    public String path;
    public String iconUrl;
    public String score;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * 打开方式（ChannelConfig 的 INDEX_SECOND、TYPE_OPEN_AND_DOWNLOAD 等）
     */
    public int getType() {
        return type;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public String getPath() {
        return path;
    }
}
