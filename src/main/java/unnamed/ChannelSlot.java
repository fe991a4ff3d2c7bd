/*
 * Mutable record of public fields for one slot: placement, config item, AdLoader and sample, plus
 * an index starting at 0 and an AtomicBoolean starting false that threads can test and set
 * atomically.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelSlot {
    public AdSlotResolver.AdPlacement placement;
    public PositionConfigBean.PositionConfigItem configItem;
    public AdLoader adLoader;
    public int slotIndex = 0;
    public final AtomicBoolean loadStarted = new AtomicBoolean(false);
    public Library.Sample sample;
}
