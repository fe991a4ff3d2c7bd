package unnamed;

/**
 * 发给成语 H5 页面 JS 接口的 EventBus 事件
 */
public class IdiomWebEvent {
}
