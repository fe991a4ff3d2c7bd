/*
 * Plain data holder whose three public fields map to JSON keys of the same names through fastjson
 * annotations.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class IndexedEntry {
    @JSONField(name = "lastLetter")
    public String lastLetter;
    @JSONField(name = "firstDay") public Integer firstDay;
    @JSONField(name = "firstTime")
    public Integer firstTime;
}
