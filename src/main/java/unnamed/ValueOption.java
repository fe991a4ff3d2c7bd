/*
 * Generic option that only stores the int flag it was built with, for subclasses and the package
 * to read.
 */
package unnamed;

/**
 * 按标志位构造的选项（PriorityOption 的单选/多选模式）
 */
public class ValueOption<T> {
    protected final int flag;

    public ValueOption(int flag) {
        this.flag = flag;
    }
}
