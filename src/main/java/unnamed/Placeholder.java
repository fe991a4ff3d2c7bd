package unnamed;

/**
 * 空的占位类
 */
public class Placeholder {
}
