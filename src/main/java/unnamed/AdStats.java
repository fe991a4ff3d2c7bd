/*
 * Holds ad metrics that fastjson reads and writes under JSON keys matching each field name: three
 * counts, a data time, and ARPU and eCPM values kept as strings rather than numbers.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdStats {
    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;    
    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount;    
    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount;    
    @JSONField(name = "splashShowCount")
    public long splashShowCount;    
    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm;    
    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms;    
    @JSONField(name = "dataTime")
    public long dataTime;

    @Override
    public String toString() {
        // Puts each field after a label from StringDecoder.decode, starting with dataTime rather
        // than following field order, adds a trailing quote after each of the three string values,
        // and closes with a brace.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + dataTime +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + realtimeAllArpu + '\'' +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + rewardVideoFinishCount +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + todayRewardVideoFinishCount +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + splashShowCount +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + firstRewardVideoEcpm + '\'' +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + lastRewardVideoEcpms + '\'' + '}';
    }
}
