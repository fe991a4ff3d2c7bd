/*
 * Resolves the channel name through three fallback steps and never returns null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

/**
 * 渠道号：优先取运行时设置的渠道，其次取安装包签名块里写入的渠道，否则取清单里的渠道元数据
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        String channel = AppInitializer2.getChannelName();
        // isEmpty treats an empty name like null, so an empty runtime channel falls through to the
        // package lookup.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = ApkChannelUtils.getChannel(context);
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Missing metadata yields the empty string.
        return channel == null ? "" : channel;
    }
}
