package unnamed;

/**
 * 带固定标签的日志：LogUtil.createTaggedLog(tag) 返回
 */
public class TaggedLog {

    private final String tag;

    public TaggedLog(String tag) {
        this.tag = tag;
    }

    public void shouldLog(String message) {
        LogUtil.info(tag, message);
    }
}
