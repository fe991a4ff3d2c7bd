/*
 * Wraps one BottomAdPoolConfigItem, and getItem returns it unchanged.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class AdLoadListener4 {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public AdLoadListener4(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        long startTime = System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem result = item;
        long endTime = System.currentTimeMillis();
        long interval = endTime - startTime;
        // Prints the elapsed milliseconds of the read only when they exceed this fixed threshold;
        // the result is returned either way.
        if (interval > 1716955231199L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
