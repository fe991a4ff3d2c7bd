/*
 * Parses a JSON string, decoded once per instance, into a BottomAdPoolConfig, passes it to a
 * callback, then may print the elapsed time.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolConfigLoader {

    private final String configJson = StringDecoder.decode(new byte[]{}, new byte[]{});

    public void loadConfig(ResultCallback2<BottomAdPoolConfig> callback) {
        long time = System.currentTimeMillis();
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // A null callback is accepted, and the parsed config is then discarded.
        if (callback != null) {
            callback.onSuccess(config);
        }
        // The measured time includes the callback's own run.
        time = System.currentTimeMillis() - time;
        if (time > 1716955231138L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
