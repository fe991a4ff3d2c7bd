/*
 * Holds a fixed sampling setup of a count, a ratio and an interval in milliseconds. The
 * constructor sets all three once, and each getter returns the stored value.
 */
package unnamed;

/**
 * 采样配置类，保存采样数量、比例与时间间隔。
 */
public class SamplingConfig {
    /**
     * All three fields are final, so every getter returns the value given to the constructor for
     * the object's whole life.
     */
    private final int count;
    private final double ratio;
    private final long intervalMillis;

    /**
     * 初始化采样配置。
     *
     * @param count 采样数量
     * @param ratio 采样比例
     * @param intervalMillis 采样时间间隔
     */
    public SamplingConfig(int count, double ratio, long intervalMillis) {
        // No range checks are made, so a negative count or interval, or a ratio outside 0 to 1, is
        // stored as given.
        this.count = count;
        this.ratio = ratio;
        this.intervalMillis = intervalMillis;
    }

    /**
     * 返回采样数量。
     */
    public int getCount() {
        long t0 = System.currentTimeMillis();
        int result = count;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955231200L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * 返回采样时间间隔。
     */
    public long getIntervalMillis() {
        long t0 = System.currentTimeMillis();
        long result = intervalMillis;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955231200L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 返回采样比例。
     */
    public double getRatio() {
        long t0 = System.currentTimeMillis();
        double result = ratio;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955231200L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
