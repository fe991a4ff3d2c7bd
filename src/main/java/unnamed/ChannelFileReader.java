package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelFileReader {
    // the key for channel
    public static final String KEY_CHANNEL = "channel";

    private ChannelFileReader() {
    }

    /**
     * parse the given channel file into ChannelInfo
     *
     * @param buffer the channel file
     * @return the ChannelInfo object, or null if the file holds no channel data
     */
    public static ChannelInfo readChannelInfo(File buffer) {
        Map<String, String> channelMap = parseChannelMap(buffer);
        if (channelMap == null) {
            return null;
        }

        String channel = channelMap.get(KEY_CHANNEL);
        channelMap.remove(KEY_CHANNEL);

        return new ChannelInfo(channel, channelMap);
    }

    /**
     * read the channel info from channel file
     *
     * @param file the channel file
     * @return the content of channel file
     */
    public static String readFileContent(File file) {
        return ApkChannelReader2.getPairString(file, 0x71777777);
    }

    /**
     * read channel info from the given file
     *
     * @param buffer the channel file
     * @return the Map which contains all key-value pairs in the channel file
     */
    public static Map<String, String> parseChannelMap(File buffer) {
        try {
            String channelValue = readFileContent(buffer);
            if (channelValue == null) {
                return null;
            }
            JSONObject channelJson = new JSONObject(channelValue);

            Iterator<String> it = channelJson.keys();
            Map<String, String> channelMap = new HashMap<>();
            while (it.hasNext()) {
                String key = it.next().toString();
                String value = channelJson.getString(key);
                channelMap.put(key, value);
            }
            return channelMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
