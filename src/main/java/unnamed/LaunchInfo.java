package unnamed;

/**
 * 启动信息
 */
public class LaunchInfo {
}
