// Stand-in for walle's ChannelInfo (com.meituan.android.walle, not served): the channel and the other values an APK carries.
package unnamed;

import java.util.Map;

/**
 * Unlike walle's class, extraInfo is stored but has no getter.
 */
public final class ChannelInfo {
    private final String channel;
    private final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }
}
