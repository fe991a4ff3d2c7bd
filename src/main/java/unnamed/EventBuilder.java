package unnamed;

/**
 * 构建事件跟踪用的过滤器：不跳过任何事件
 */
public class EventBuilder {
    public EventFilter build() {
        return (eventType, data) -> false;
    }
}
