package unnamed;

/**
 * 广告 SDK 配置携带的附加请求参数（由应用在初始化时给出）
 */
public class AdRequestParams2 {
}
