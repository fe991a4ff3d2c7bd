package unnamed;

/**
 * 用户信息（AppConfigManager 从服务端应答解析并缓存；代码中没有读取它的任何字段）
 */
public class UserInfo2 {
}
