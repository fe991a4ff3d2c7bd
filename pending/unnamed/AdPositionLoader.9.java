package unnamed;

import android.app.Activity;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionLoader {

    public String adPositionTypeText;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private String vAdPosId;
    private final String positionId;
    private int retryCount;
    private AdLoader currentLoader;
    private AdLoadListener4 adRequestRecord;

    /**
     * 判断广告加载器的ecpm是否低于广告位配置的竞价ecpm下限
     *
     * @param mPositionConfig 广告位配置，为空时按positionId读取
     * @return true 低于下限， false 加载器无效或不低于下限
     */
    public boolean isEcpmBelowLimit(PositionConfigBean mPositionConfig, AdLoader adLoader) {
        long b = System.currentTimeMillis();
        if (adLoader != null && adLoader.isValid()) {
            if (mPositionConfig == null) {
                mPositionConfig = AdConfigCache.getPositionConfig(positionId);
            }
            double ecpmThreshold = mPositionConfig != null ? mPositionConfig.getBidEcpmLimit() : -1;
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmThreshold);
            boolean result = (adLoader.getEcpm() < ecpmThreshold);
            final long a = System.currentTimeMillis() - b;
            if (a > 1716955231188L) {
                System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231188L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public String getPositionName() {
        long b = System.currentTimeMillis();
        String s = adPositionTypeText;
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getConfigString(String key) {
        long b = System.currentTimeMillis();
        String s = getOrCreateEntry(key).getConfigValue();
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void setListener(AdLoadListener4 listener) {
        long b = System.currentTimeMillis();
        this.resetPendingCount();
        this.adRequestRecord = listener;
        this.addLoadFlag(1024);
        requestAd();
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdRequestParams getLoadedAd() {
        long b = System.currentTimeMillis();
        AdLoader loader = getLoader();
        AdRequestParams adRequest = loader != null ? loader.getAdRequest() : null;
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRequest;
    }

    public void loadAd(Activity activity) {
        long b = System.currentTimeMillis();
        loadAdWithListener(activity, -1, null);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAdReady() {
        long b = System.currentTimeMillis();
        boolean b1 = hasFlag(1024);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    public Double getBidLimitEcpm() {
        long b = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem = this.highEcpmItem;
        if (highEcpmItem == null) {
            final long a = System.currentTimeMillis() - b;
            if (a > 1716955231186L) {
                System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double s = highEcpmItem.bidLimitEcpm;
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;

    }

    public boolean canLoadAd() {
        long b = System.currentTimeMillis();
        boolean b1 = hasFlag(64);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    public void configurePosition(String positionKey, AdSlotResolver.AdPlacement placement) {
        long b = System.currentTimeMillis();
        if (placement == null) {
            final long a = System.currentTimeMillis() - b;
            if (a > 1716955231187L) {
                System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdPositionInfo positionInfo = getOrCreateEntry(positionKey).getPositionInfo();

        if (positionInfo != null) {
            positionInfo.setPath(placement.slotName);
            positionInfo.setHeader(placement.tag);
            positionInfo.setRatio(placement.weight);
            positionInfo.setScore(placement.rangeEnd);

            positionInfo.setRegion2(placement.slotId);
            positionInfo.setDepth(2);

            if (positionInfo.getPriority2() > 0) {
                positionInfo.setDepth(positionInfo.getPriority2());
            } else {
                positionInfo.setDepth(2);
            }

            Library.Group2 rule = placement.rule;
            if (rule != null) {
                positionInfo.setPriority4(rule.getIndex());
                positionInfo.combineKeys(placement.rule.getSize(), placement.rule.getOffset());
            }
        }
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPriorityText() {
        long b = System.currentTimeMillis();
        String s = String.valueOf(retryCount);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void incrementCount2(String adPositionTypeText) {
        long b = System.currentTimeMillis();
        PositionEntry entry = getOrCreateEntry(adPositionTypeText);
        entry.setCount(entry.getCount() + 1);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void clearLoader() {
        long b = System.currentTimeMillis();
        this.addLoadFlag(16);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdUnitId() {
        long b = System.currentTimeMillis();
        String s = this.vAdPosId;
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void reloadAd() {
        long b = System.currentTimeMillis();
        this.handleRelease(this.getLoader());
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231188L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isConfigEnabled(String positionKey) {
        long b = System.currentTimeMillis();
        boolean es = getOrCreateEntry(positionKey).isEnabled();
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return es;
    }

}
