/*
 * A mutable pair of an event name and its JSON data, with public fields.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 回调里传递的一个事件：名称与数据
 */
public class EventPayload {
    public String name;
    public JSONObject data;
}
