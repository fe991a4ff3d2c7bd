package unnamed;

/**
 * 近期 eCPM 的比较配置：取最近 statsCount 次的平均值乘以 ratio
 */
public class QuotaConfig {
    public int statsCount;
    /**
     * ratio is text, so parse it before multiplying the average.
     */
    public String ratio;
}
