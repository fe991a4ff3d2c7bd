package unnamed;

/**
 * 首页刷新事件
 */
public class MainRefreshEvent {
}
