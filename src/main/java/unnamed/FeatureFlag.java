/*
 * An immutable holder for a single on/off flag that is set at construction.
 */
package unnamed;

public class FeatureFlag {
    private final boolean enabled;

    // 构造函数接收布尔参数
    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }

    // 获取标志状态的方法
    public boolean isEnabled() {
        return enabled;
    }
}
