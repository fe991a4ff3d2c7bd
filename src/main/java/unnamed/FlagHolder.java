package unnamed;

/**
 * 布尔值包装类
 **/
public class FlagHolder {

    private final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
