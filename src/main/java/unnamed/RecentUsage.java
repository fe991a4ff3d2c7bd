/*
 * Holds two values that fastjson binds to the JSON keys recentTimes and beyondPercent, and builds
 * a text form from decoded literals and both values.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class RecentUsage {
    @JSONField(name = "recentTimes")
    public int recentTimes;
    @JSONField(name = "beyondPercent")
    public String beyondPercent;


    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + recentTimes + StringDecoder.decode(new byte[]{}, new byte[]{}) + beyondPercent
                + "'}";
    }
}
