package unnamed;

/**
 * 求和计数
 */
public interface SumCounter {

    /**
     * 增加 1
     */
    void increment();

    /**
     * 增加一定的值
     */
    void add(long x);

    /**
     * 获取当前值
     */
    long sum();
}
