package unnamed;

/**
 * 不可实例化的空类。
 */
public final class UtilityHolder {
    // 防止实例化
    private UtilityHolder() {
    }

}
