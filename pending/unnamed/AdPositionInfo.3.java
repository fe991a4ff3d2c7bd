package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionInfo extends BaseRecord {
    public static final int FLAG_ONE = 1;
    public static final int FLAG_THREE = 3;
    public static final int FLAG_FOUR = 4;
    public static final int LEVEL_THREE = 3;
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_FOUR = 4;
    public static final int KIND_TWO = 2;
    public static final int NO_VALUE = -1;
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_TWO = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_QUATERNARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_QUINARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SENARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SEPTENARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_OCTONARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_NONARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_DENARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_ALT_ONE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_ALT_TWO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_KEY_TWO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_KEY_THREE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String adSource;
    private Double priceValue;
    private Boolean enabledFlag;
    private String channelName;
    private String creativeId;
    private String slotName;
    private String packageName;
    private String appName;
    private String iconUrl;
    private String imageUrl;
    private int width;
    private Long expireTime;
    private boolean shown;
    private String title;
    private String description;
    private String buttonText;
    private int height;
    private double ecpm;
    private String requestId;
    private Double floorPrice;
    private String placementId;
    private Boolean preloadFlag;
    private int retryCount;
    private String deepLink;
    private int priority;
    private String landingUrl;
    private int loadTimeout;
    private int showCount;
    private long loadTime;
    private List<String> impressionUrls;
    private String sessionId;
    private long showTime;
    private String adType;
    private String unitId;
    private String sdkVersion;
    private String providerName;
    private int maxCount;
    private int interval;
    private int style;
    private Boolean muted;
    private String videoUrl;
    private String source;
    private int position;
    private int orientation;
    private String templateId;
    private String brandName;
    private String extraInfo;
    private String scene;
    private int clickCount;
    private String trackingId;
    private int dailyLimit;
    private String groupId;
    private String rewardName;
    private int rewardAmount;
    private String country;
    private String language;
    private String network;
    private List<String> clickUrls;
    private double revenue;
    private String currency;
    private String strategyId;
    private long finishTime;
    private int status;
    private long createTime;
    private String configVersion;
    private String adTag;

    public String getAdTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String adTag = this.adTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public List<String> getImpressionUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> impressionUrls = this.impressionUrls;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return impressionUrls;
    }

    public void setConfigVersion(String configVersion) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configVersion = configVersion;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Returns a new instance with every property copied from this one. */
    public AdPositionInfo copy() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo copy = new AdPositionInfo();
        copy.setAppId(getAppId());
        copy.setAppKey(getAppKey());
        copy.setPlatform(getPlatform());
        copy.setVendor(getVendor());
        copy.setSlotId(getSlotId());
        copy.setSlotType(getSlotType());
        copy.setAdFormat(getAdFormat());
        copy.setRenderType(getRenderType());
        copy.setBidType(getBidType());
        copy.setDspName(getDspName());
        copy.setSubChannel(getSubChannel());
        copy.setProviderName(getProviderName());
        copy.setSource(getSource());
        copy.setRankLabel(getRankLabel());
        copy.setLanguage(getLanguage());
        copy.setRegion(getRegion());
        copy.setCity(getCity());
        copy.setExtraInfo(getExtraInfo());
        copy.setConfigVersion(getConfigVersion());
        copy.setLayout(getLayout());
        copy.setTheme(getTheme());
        copy.setDuration(getDuration());
        copy.setSkipTime(getSkipTime());
        copy.setPreloadEnabled(getPreloadEnabled());
        copy.setMuted(getMuted());
        copy.setAutoPlay(getAutoPlay());
        copy.setJsonText(getJsonText());
        copy.setPageUrl(getPageUrl());
        copy.setClickArea(getClickArea());
        copy.setCloseArea(getCloseArea());
        copy.setStrategyId(getStrategyId());
        copy.setCountry(getCountry());
        copy.setBrandName(getBrandName());
        copy.setAdvertiser(getAdvertiser());
        copy.setCategory(getCategory());
        copy.setEnabled(getEnabled());
        copy.setBidPrice(getBidPrice());
        copy.setMinPrice(getMinPrice());
        copy.setVersionName(getVersionName());
        copy.setGroupId(getGroupId());
        copy.setMediaId(getMediaId());
        copy.setSdkName(getSdkName());
        copy.setStyle(getStyle());
        copy.setWidth(getWidth());
        copy.setScene(getScene());
        copy.setAdCount(getAdCount());
        copy.setLastShowTime(getLastShowTime());
        copy.setCacheTime(getCacheTime());
        copy.setChannelName(getChannelName());
        copy.setExpireTime(getExpireTime() != null ? getExpireTime().longValue() : 0L);
        copy.setDescription(getDescription());
        copy.setRevenue(getRevenue());
        copy.setEcpmLevel(getEcpmLevel());
        copy.setButtonText(getButtonText());
        copy.setShowTime(getShowTime());
        copy.setLastShowDate(getLastShowDate());
        copy.setRatio(getRatio());
        copy.setFinishTime(getFinishTime());
        Double rewardRate = getRewardRate();
        double defaultValue = 0.0;
        copy.setRewardRate(rewardRate != null ? getRewardRate().doubleValue() : 0.0);
        copy.setStatus(getStatus());
        copy.setLoadState(getLoadState());
        copy.setFillCount(getFillCount());
        copy.setRequestCount(getRequestCount());
        copy.setImpressionCount(getImpressionCount());
        copy.setAppName(getAppName());
        copy.setSkipCount(getSkipCount());
        copy.setDailyLimit(getDailyLimit());
        copy.setEcpm(getEcpm());
        copy.setClickCount(getClickCount());
        copy.setCloseCount(getCloseCount());
        copy.setHourLimit(getHourLimit());
        copy.setWeight(getWeight());
        copy.setScore(getScore());
        copy.setLevel(getLevel());
        copy.setCreateTime(getCreateTime());
        copy.setUpdateTime(getUpdateTime());
        copy.setCached(isCached());
        copy.setRequestTime(getRequestTime());
        copy.setResponseTime(getResponseTime());
        copy.setTimeout(getTimeout());
        copy.setReady(isReady());
        copy.setClickUrls(getClickUrls());
        copy.setExtraJson(getExtraJson());
        copy.setInstallState(getInstallState());
        copy.setDownloadState(getDownloadState());
        copy.setCreativeId(getCreativeId());
        copy.setIconUrl(getIconUrl());
        copy.setRank(getRank());
        copy.setPosition(getPosition());
        copy.setImpressionUrls(getImpressionUrls());
        copy.setPackageName(getPackageName());
        copy.setClicked(isClicked());
        copy.setOrientation(getOrientation());
        copy.setRewarded(getRewarded() != null ? getRewarded() : Boolean.FALSE);
        copy.setBidding(getBidding() != null ? getBidding() : Boolean.FALSE);
        copy.setCompleted(getCompleted() != null ? getCompleted() : Boolean.FALSE);
        copy.setRetryLimit(getRetryLimit());
        copy.debugFlag = debugFlag;
        copy.setExpired(isExpired());
        copy.sessionId = sessionId;
        copy.setTraceId(getTraceId());
        copy.setSourceName(getSourceName());
        copy.setValidTime(getValidTime());
        copy.setTitle(getTitle());
        copy.setImageUrl(getImageUrl());
        copy.setVideoDuration(getVideoDuration());
        copy.setSlotName(getSlotName());
        copy.setHeight(getHeight());
        copy.setAdSource(getAdSource());
        copy.setUnitId(getUnitId());
        copy.setShowLimit(getShowLimit());
        copy.mediationId = mediationId;
        copy.sdkVersion = sdkVersion;
        copy.setAdTag(getAdTag());
        copy.setNetwork(getNetwork());
        copy.setOsVersion(getOsVersion());
        copy.setProgress(getProgress() != null ? getProgress().doubleValue() : defaultValue);
        copy.setVideoUrl(getVideoUrl());
        copy.setVerified(getVerified() != null ? getVerified() : Boolean.FALSE);
        copy.setTrackingId(getTrackingId());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return copy;
    }

    public void setRank(int rank) {
        long currentTimeMillis = System.currentTimeMillis();
        this.rank = rank;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLastShowTime(long lastShowTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.lastShowTime = lastShowTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** The flag is only reported while the environment allows it; otherwise false. */
    public boolean isDebugFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppEnvironment.isDebug()) {
            boolean debugFlag = this.debugFlag;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231174L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return debugFlag;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public boolean isCached() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean cached = this.cached;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

    public String getPageUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String pageUrl = this.pageUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pageUrl;
    }

    /** Time between begin and finish, never negative; 0 when no begin time is set. */
    public long getElapsedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long beginTime = this.beginTime;
        if (beginTime <= 0L) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231174L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, finishTime - beginTime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public String getSourceName() {
        long currentTimeMillis = System.currentTimeMillis();
        String sourceName = this.sourceName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceName;
    }

    public boolean isShown() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean shown = this.shown;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shown;
    }

    public void setLevel(int level) {
        long currentTimeMillis = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getWeight() {
        long currentTimeMillis = System.currentTimeMillis();
        double weight = this.weight;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weight;
    }

    public double getScore() {
        long currentTimeMillis = System.currentTimeMillis();
        double score = this.score;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return score;
    }

    public JSONObject getExtraJson() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject extraJson = this.extraJson;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraJson;
    }

    public void setClicked(boolean clicked) {
        long currentTimeMillis = System.currentTimeMillis();
        this.clicked = clicked;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
