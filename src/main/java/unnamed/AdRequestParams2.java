package unnamed;

/**
 * 广告 SDK 配置携带的附加请求参数（由应用在初始化时给出）
 */
public class AdRequestParams2 {

    /** 撤回隐私同意时清空；这里不带参数，无可清空 */
    public void clear() {
    }
}
