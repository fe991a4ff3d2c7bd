/*
 * Holds the settings for one ad slot as a mutable bean: ids, source type and key, cache path, load
 * count, data URL, display ratio, flags and a tag, each read and written through its own getter
 * and setter. The nested Builder fills in only the splash fields and the id, and leaves every
 * other field at its default, so a config started from newInstance() still needs the setters for
 * the rest. LoadState collects the integer codes for an ad's load status.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdConfig {

    /**
     * Written by both setAdId and Builder.setPlacementId, so the placement id and the ad id are
     * one value; null until either runs.
     */
    private String adId;
    /**
     * 缓存路径
     */
    private String cachePath;

    /**
     * 加载数量
     */
    private int loadCount;


    /**
     * Not touched by the Builder; null on a fresh instance until setDataUrl runs.
     */
    private String dataUrl;
    /**
     * 广告比例
     */
    private double ratio;


    /**
     * 自动加载
     */
    private boolean autoLoad = true;

    /**
     * 开关
     */
    private Boolean enabled;
    /**
     * 广告( 供应商 )类型
     */
    private AdSourceType sourceType;

    /**
     * 供应商标示
     */
    private String sourceKey;

    /**
     * 广告标签
     */
    private String tag;

    /**
     * 重试次数
     */
    private int retryCount = 0;

    /**
     * Returns null until setSourceType has stored a type; the Builder never sets this field.
     */
    public AdSourceType getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType sourceType = this.sourceType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    public String getSourceKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String sourceKey = this.sourceKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return sourceKey;
    }

    /**
     * Stores the key as given, with no validation; null and empty strings are kept, and a later
     * call replaces the earlier value.
     */
    public void setSourceKey(String sourceKey) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sourceKey = sourceKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites any earlier tag; getTag returns exactly this reference.
     */
    public void setTag(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDataUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String dataUrl = this.dataUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return dataUrl;
    }

    /**
     * Overrides the field's initial value of true; calling this with false is the only way to turn
     * auto-loading off on an instance.
     */
    public void setAutoLoad(boolean autoLoad) {
        long currentTimeMillis = System.currentTimeMillis();
        this.autoLoad = autoLoad;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0.0 when setRatio has never been called, which callers cannot tell apart from an
     * explicit ratio of zero.
     */
    public double getRatio() {
        long currentTimeMillis = System.currentTimeMillis();
        double ratio = this.ratio;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ratio;
    }

    /**
     * Accepts any double, including negative, NaN or infinite values, because nothing here checks
     * the range.
     */
    public void setRatio(double ratio) {
        long currentTimeMillis = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed flag, which is null when setEnabled was never called; unboxing that null
     * into a boolean throws NullPointerException, so callers must check for null before testing
     * it.
     */
    public Boolean getEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Accepts null as well as true and false, so the flag has three states: on, off and unset.
     */
    public void setEnabled(Boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the same field as Builder.setPlacementId, so whichever call runs last decides the id.
     */
    public void setAdId(String adId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adId = adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = this.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Load status codes in which the negative value marks failure, the positive value success, and
     * zero an ad that has not loaded yet.
     */
    public static interface LoadState {
        int STATE_IDLE = 0;
        int STATE_FAILED = -1;
        int STATE_LOADED = 1;
    }

    /**
     * Replaces the value getSourceType returns; null is stored as given.
     */
    public void setSourceType(AdSourceType sourceType) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sourceType = sourceType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true on a fresh instance because of the field initializer, and that includes
     * instances made by the Builder.
     */
    public boolean isAutoLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean autoLoad = this.autoLoad;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return autoLoad;
    }

    public void setDataUrl(String dataUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        this.dataUrl = dataUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null until setCachePath runs; the Builder leaves it unset.
     */
    public String getCachePath() {
        long currentTimeMillis = System.currentTimeMillis();
        String cachePath = this.cachePath;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cachePath = cachePath;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0 on a fresh instance, since the field has no initializer.
     */
    public int getLoadCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int loadCount = this.loadCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loadCount;
    }

    /**
     * Stores any int, including zero or negative counts, without checking.
     */
    public void setLoadCount(int loadCount) {
        long currentTimeMillis = System.currentTimeMillis();
        this.loadCount = loadCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever setAdId or Builder.setPlacementId wrote last, or null if neither ran.
     */
    public String getAdId() {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = this.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230990L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * 开屏配置：可否跳过、超时与类型
     */
    private boolean skipEnabled;
    /**
     * Written only through Builder.setTimeout; stays 0 when that builder step is skipped.
     */
    private int timeout;
    /**
     * Integer type code for the splash settings, written only through Builder.setType and 0 by
     * default.
     */
    private int type;

    /**
     * Starts a fluent chain; for example,
     * newInstance().setPlacementId(id).setTimeout(5000).build() yields a config with adId set,
     * timeout 5000, skipEnabled false and type 0.
     */
    public static Builder newInstance() {
        return new Builder();
    }

    /**
     * Each Builder wraps one AdConfig made with it, and every setter writes into that instance and
     * returns the builder so calls can be chained.
     */
    public static class Builder {
        /**
         * Created once per builder, so all setter calls build up on the same object.
         */
        private final AdConfig config = new AdConfig();

        public Builder setSkipEnabled(boolean skipEnabled) {
            config.skipEnabled = skipEnabled;
            return this;
        }

        public Builder setTimeout(int timeout) {
            config.timeout = timeout;
            return this;
        }

        public Builder setType(int type) {
            config.type = type;
            return this;
        }

        /**
         * Stores the id in adId, the same field that getAdId and setAdId use.
         */
        public Builder setPlacementId(String placementId) {
            config.adId = placementId;
            return this;
        }

        /**
         * Returns the builder's single instance, not a copy, so calling build twice gives the same
         * object, and setter calls made on the builder after build still change a config already
         * handed out.
         */
        public AdConfig build() {
            return config;
        }
    }
}
