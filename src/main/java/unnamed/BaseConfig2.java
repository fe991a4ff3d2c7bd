package unnamed;

/**
 * 预加载配置项的基类（ImageBanner.PreloadItem 继承它；调用方不用它的成员）
 */
public class BaseConfig2 {
}
