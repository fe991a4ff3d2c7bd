/*
 * Extends AdPositionLoader2, wrapping each overridden step in a wall-clock timer that prints
 * elapsed milliseconds to standard output above a fixed threshold. createAdItems is replaced: it
 * walks positionConfig's ad config items and resolves each platform through findPlatform against
 * owner.resultsByType. It then picks a Library.Sample by eCPM and keeps only items that have a
 * placement, a sample and an eCPM not below the placement's positive rangeEnd. bindLoader also
 * binds the loader to the slot's placement and sample, and reportAds records the final list size
 * on the owner's slot entry. The owner field is shared by findPlatform and reportAds and must be
 * set before either runs.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * {@link AdPositionLoader2} 的子类：按广告位配置构建广告列表，
 * 并在关键方法耗时超过阈值时打印耗时。
 */
public class AdListSorter extends AdPositionLoader2 {
    /**
     * Public and non-final; findPlatform and reportAds dereference it without a null check, so it
     * must stay non-null.
     */
    public AdLoadController owner;

    public AdListSorter(AdLoadController owner, PositionConfigBean bean, SessionConfig chain, boolean hasBottomBanner) {
        super(owner, bean, chain, hasBottomBanner);
        this.owner = owner;
    }

    @Override
    public List<ChannelSlot> prepareAds(List<ChannelSlot> list) {
        long t0 = System.currentTimeMillis();
        List<ChannelSlot> processed = super.prepareAds(list);
        long t1 = System.currentTimeMillis();
        long dt = t1 - t0;
        // Elapsed time comes from two currentTimeMillis readings. It is printed with a decoded
        // suffix only when it exceeds the constant; every timed method below repeats this pattern.
        if (dt > 1716955231130L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return processed;
    }

    @Override
    public void setPositionConfig(PositionConfigBean bean) {
        long t0 = System.currentTimeMillis();
        super.setPositionConfig(bean);
        long t1 = System.currentTimeMillis();
        long dt = t1 - t0;
        if (dt > 1716955231130L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public List<ChannelSlot> sortAds(List<ChannelSlot> ads, Comparator<ChannelSlot> c) {
        long t0 = System.currentTimeMillis();
        List<ChannelSlot> sorted = super.sortAds(ads, c);
        long t1 = System.currentTimeMillis();
        long dt = t1 - t0;
        if (dt > 1716955231130L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sorted;
    }

    @Override
    public void bindLoader(ChannelSlot channelSlot, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        super.bindLoader(channelSlot, loader);
        // Runs after super.bindLoader, so the loader gets the slot's placement and sample after
        // the superclass binding is done.
        loader.bind(channelSlot.placement, channelSlot.sample);
        long t1 = System.currentTimeMillis();
        long dt = t1 - t0;
        if (dt > 1716955231130L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAds(@MainThread ResultCallback<List<ChannelSlot>> callback) {
        long t0 = System.currentTimeMillis();
        super.loadAds(callback);
        long t1 = System.currentTimeMillis();
        long dt = t1 - t0;
        if (dt > 1716955231130L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setLogTag(String code, String message) {
        long t0 = System.currentTimeMillis();
        super.setLogTag(code, message);
        long t1 = System.currentTimeMillis();
        long dt = t1 - t0;
        if (dt > 1716955231130L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public List<ChannelSlot> createAdItems() {
        long t0 = System.currentTimeMillis();
        List<ChannelSlot> adList = new ArrayList<>();
        // positionConfig must already be set, for example via setPositionConfig. A null or empty
        // config list yields an empty adList.
        ArrayList<PositionConfigBean.PositionConfigItem> configList = positionConfig.getAdConfig();
        if (configList != null && configList.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : configList) {
                double ecpm = item.getEcpmPrice();
                AdSlotResolver.AdPlacement loader2 = findPlatform(item.getAdPlatform());
                // A sample is only looked up when a placement was found. A null sample therefore
                // means either no placement or no match from pickAtPosition, and the branch below
                // tells these apart only for logging.
                Library.Sample sample = loader2 != null ? AdSlotResolver.pickAtPosition(ecpm, loader2) : null;
                // Either way the item is dropped; the warning is built only when debug logging is
                // on.
                if (sample == null) {
                    if (loader2 == null) {
                        if (LogUtil.isDebugEnabled()) {
                            LogUtil.warn(logTag, logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        if (LogUtil.isDebugEnabled()) {
                            LogUtil.warn(logTag, logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.weight
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    continue;
                }
                // 当 rangeEnd > 0 且 ecpm 低于 rangeEnd 时跳过该配置
                double maxLimitLocal = loader2.rangeEnd;
                // Example: with rangeEnd 5.0, an eCPM of 3.2 is skipped and 5.0 is kept. A
                // rangeEnd of 0 or below turns the check off. This warning, unlike the others, is
                // logged even with debug off.
                if (maxLimitLocal > 0 && ecpm < maxLimitLocal) {
                    LogUtil.warn(logTag, logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.weight
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLimitLocal
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }
                // Accepted items are appended in config order; ordering by comparator is done
                // separately in sortAds.
                ChannelSlot added = new ChannelSlot();
                added.placement = loader2;
                added.configItem = item;
                added.sample = sample;
                adList.add(added);
                if (LogUtil.isDebugEnabled()) {
                    LogUtil.info(logTag, logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.weight
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + sample.getLevel()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + sample.getCount()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long t1 = System.currentTimeMillis();
        long dt = t1 - t0;
        if (dt > 1716955231130L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adList;
    }

    /**
     * An unknown platform key is swapped for a decoded default key before the lookup. The result
     * can still be null if that key is also missing, and createAdItems handles null by skipping
     * the item.
     */
    public AdSlotResolver.AdPlacement findPlatform(String adPlatform) {
        long t0 = System.currentTimeMillis();
        if (!owner.resultsByType.containsKey(adPlatform)) {
            adPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AdSlotResolver.AdPlacement loader2 = owner.resultsByType.get(adPlatform);
        long t1 = System.currentTimeMillis();
        long dt = t1 - t0;
        if (dt > 1716955231130L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return loader2;
    }

    @Override
    public List<ChannelSlot> assignRanks(List<ChannelSlot> ads) {
        long t0 = System.currentTimeMillis();
        List<ChannelSlot> validated = super.assignRanks(ads);
        long t1 = System.currentTimeMillis();
        long dt = t1 - t0;
        if (dt > 1716955231130L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return validated;
    }

    @Override
    public void reportAds(List<ChannelSlot> ads) {
        long t0 = System.currentTimeMillis();
        super.reportAds(ads);
        // Runs after super.reportAds and stores ads.size() as the count, so three reported slots
        // set the count to 3. ads must be non-null here.
        owner.getSlot().getOrCreateEntry(owner.placementId).setCount(ads.size());
        long t1 = System.currentTimeMillis();
        long dt = t1 - t0;
        if (dt > 1716955231130L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
