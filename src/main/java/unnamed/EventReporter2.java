package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.UUID;

/**
 * 广告事件与异常的上报
 */
public class EventReporter2 {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 一次请求的 id（每次调用都是新的）
     */
    public static String getStoredId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 把出错信息序列化后上报（写入日志文件）
     */
    public static void sendSerialized(Object info) {
        LogUtil.errorWithFile(logTag, JSON.toJSONString(info), true);
    }
}
