/*
 * A plain record of ad-position attributes, with protected fields and accessors that store and
 * return values unchanged: nothing parses, defaults or checks them. Many numeric-sounding values
 * are kept as String. Flags come both as nullable Boolean and as primitive boolean. Some fields
 * have only a getter, only a setter or no accessor here, so subclasses or same-package code reach
 * them through the field. No field is derived from another, and none is volatile or locked.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * 广告位信息记录的基类：子类（AdPositionInfo）未自行声明的属性
 */
public class BaseRecord {
    /**
     * Values such as bidPrice, cacheTime, closeCount, hourLimit and minPrice are held as text, so
     * readers must parse them and handle null or non-numeric text themselves.
     */
    protected String adFormat;
    protected String advertiser;
    protected String appKey;
    protected String autoPlay;
    protected String bidPrice;
    /**
     * A Boolean wrapper, where null means never set and is distinct from false; unboxing it while
     * null throws NullPointerException.
     */
    protected Boolean bidding;
    protected String cacheTime;
    protected String clickArea;
    protected String closeArea;
    protected String closeCount;
    protected Boolean completed;
    protected String configKeyThree;
    protected String configKeyTwo;
    /**
     * Primitive counters and limits such as delayRetries, levelIndex, showLimit and size2 start at
     * 0 rather than null, so 0 cannot be told apart from unset.
     */
    protected int delayRetries;
    protected String downloadState;
    protected String dspName;
    protected String ecpmLevel;
    protected Boolean flag;
    protected String flagFour;
    protected String flagOne;
    protected String flagOne2;
    protected String flagThree;
    protected String flagZero;
    protected String hourLimit;
    protected String impressionCount;
    protected String installState;
    /**
     * jsonText and payload are independent: setting the text never parses it into payload, and
     * payload is never written back into jsonText.
     */
    protected String jsonText;
    protected String kindFour;
    protected String kindOne;
    protected String kindThree;
    protected String kindTwo;
    protected String kindTwo2;
    protected String kindZero;
    protected String label2;
    protected String label3;
    protected String lastShowDate;
    /**
     * lastShowTime is a long and lastShowDate a String, and neither is computed from the other.
     */
    protected long lastShowTime;
    protected String layout;
    protected String levelHigh2;
    protected int levelIndex;
    protected String levelLow2;
    protected String levelMedium;
    protected String loadState;
    protected String mediaId;
    protected String minPrice;
    protected String noValue;
    protected String osVersion;
    /**
     * payload has a getter but no setter in this class, so it is null unless a subclass or
     * same-package code assigns the field.
     */
    protected JSONObject payload;
    protected String platform;
    protected String positionId;
    protected String preloadEnabled;
    /**
     * progress and rewardRate are Double wrappers and may still be null after other fields are
     * filled.
     */
    protected Double progress;
    protected String rankLabel;
    protected String ratio4Value;
    protected String renderType;
    protected String requestTime;
    protected String responseTime;
    protected String retryLimit;
    protected Double rewardRate;
    protected Boolean rewarded;
    protected String sdkName;
    protected int showLimit;
    protected int size2;
    protected String skipCount;
    protected String skipTime;
    protected String slotId;
    protected String slotType;
    protected String subChannel;
    protected String subtitle2;
    protected String summary3;
    protected long timeout;
    /**
     * timestamp2 has only a getter here and stays 0 until something assigns the field.
     */
    protected long timestamp2;
    protected String title2;
    protected String token2;
    protected String traceId;
    protected String validTime;
    protected String vendor;
    protected String versionName;
    protected String videoDuration;
    /**
     * Primitive booleans default to false; only expired has a setter here, so clicked and marked
     * change only by direct field writes.
     */
    protected boolean clicked;
    protected boolean expired;
    protected boolean marked;
    /**
     * Every field from adCount through vadPosName has a setter but no getter in this class, so
     * values written here are read back only through the protected field.
     */
    protected int adCount;
    protected String adPosName;
    protected String adPositionId;
    protected int adPositionType;
    protected String adPositionTypeName;
    protected String bidType;
    protected String body;
    protected String cpAdPosId;
    protected String description3;
    protected int ecpmLimit;
    protected String errorMessage;
    /**
     * extraJson and json keep the very JSONObject passed in, so later changes the caller makes to
     * that object show through the record.
     */
    protected JSONObject extraJson;
    protected long failTime;
    protected int fillCount;
    protected JSONObject json;
    /**
     * ownEcpm and price are primitive doubles starting at 0.0, unlike the String bidPrice and
     * minPrice.
     */
    protected double ownEcpm;
    protected int ownerHash;
    protected String pageUrl;
    protected String positionKey;
    protected double price;
    protected int priority5;
    protected long quota;
    protected int requestCount;
    protected String vAdPosId;
    protected String vadPosName;
    /**
     * beginTime, debugFlag, mediationId and sourceName have no accessor in this class; only direct
     * field access reads or writes them.
     */
    protected long beginTime;
    protected boolean debugFlag;
    protected String mediationId;
    protected String sourceName;

    /**
     * Getters return the field as stored: null for an unset String, Boolean, Double or JSONObject,
     * and 0 or false for a primitive.
     */
    public String getAdFormat() {
        return adFormat;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAutoPlay() {
        return autoPlay;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    /**
     * A caller that unboxes this into boolean gets NullPointerException while bidding is still
     * null.
     */
    public Boolean getBidding() {
        return bidding;
    }

    public String getCacheTime() {
        return cacheTime;
    }

    public String getClickArea() {
        return clickArea;
    }

    public String getCloseArea() {
        return closeArea;
    }

    public String getCloseCount() {
        return closeCount;
    }

    /**
     * Null until setCompleted is called, so check it before unboxing.
     */
    public Boolean getCompleted() {
        return completed;
    }

    public String getConfigKeyThree() {
        return configKeyThree;
    }

    public String getConfigKeyTwo() {
        return configKeyTwo;
    }

    public int getDelayRetries() {
        return delayRetries;
    }

    public String getDownloadState() {
        return downloadState;
    }

    public String getDspName() {
        return dspName;
    }

    public String getEcpmLevel() {
        return ecpmLevel;
    }

    /**
     * flag has a getter but no setter here, so it stays null unless something assigns the field.
     */
    public Boolean getFlag() {
        return flag;
    }

    public String getFlagFour() {
        return flagFour;
    }

    public String getFlagOne() {
        return flagOne;
    }

    public String getFlagOne2() {
        return flagOne2;
    }

    public String getFlagThree() {
        return flagThree;
    }

    public String getFlagZero() {
        return flagZero;
    }

    public String getHourLimit() {
        return hourLimit;
    }

    public String getImpressionCount() {
        return impressionCount;
    }

    public String getInstallState() {
        return installState;
    }

    public String getJsonText() {
        return jsonText;
    }

    public String getKindFour() {
        return kindFour;
    }

    public String getKindOne() {
        return kindOne;
    }

    public String getKindThree() {
        return kindThree;
    }

    public String getKindTwo() {
        return kindTwo;
    }

    public String getKindTwo2() {
        return kindTwo2;
    }

    public String getKindZero() {
        return kindZero;
    }

    public String getLabel2() {
        return label2;
    }

    public String getLabel3() {
        return label3;
    }

    public String getLastShowDate() {
        return lastShowDate;
    }

    /**
     * 0 when never assigned, since this class has no setter for lastShowTime.
     */
    public long getLastShowTime() {
        return lastShowTime;
    }

    public String getLayout() {
        return layout;
    }

    public String getLevelHigh2() {
        return levelHigh2;
    }

    public int getLevelIndex() {
        return levelIndex;
    }

    public String getLevelLow2() {
        return levelLow2;
    }

    public String getLevelMedium() {
        return levelMedium;
    }

    public String getLoadState() {
        return loadState;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getNoValue() {
        return noValue;
    }

    public String getOsVersion() {
        return osVersion;
    }

    /**
     * Returns the stored object itself, so edits the caller makes change the record's payload.
     */
    public JSONObject getPayload() {
        return payload;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPreloadEnabled() {
        return preloadEnabled;
    }

    /**
     * May return null, so unboxing to double needs a null check first.
     */
    public Double getProgress() {
        return progress;
    }

    public String getRankLabel() {
        return rankLabel;
    }

    public String getRatio4Value() {
        return ratio4Value;
    }

    public String getRenderType() {
        return renderType;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public String getRetryLimit() {
        return retryLimit;
    }

    public Double getRewardRate() {
        return rewardRate;
    }

    /**
     * Null until setRewarded is called.
     */
    public Boolean getRewarded() {
        return rewarded;
    }

    public String getSdkName() {
        return sdkName;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public int getSize2() {
        return size2;
    }

    public String getSkipCount() {
        return skipCount;
    }

    public String getSkipTime() {
        return skipTime;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSlotType() {
        return slotType;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getSubtitle2() {
        return subtitle2;
    }

    public String getSummary3() {
        return summary3;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getTimestamp2() {
        return timestamp2;
    }

    public String getTitle2() {
        return title2;
    }

    public String getToken2() {
        return token2;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getValidTime() {
        return validTime;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    /**
     * No setClicked exists here, so this reflects only direct writes to the field.
     */
    public boolean isClicked() {
        return clicked;
    }

    public boolean isExpired() {
        return expired;
    }

    /**
     * Like clicked, marked has no setter here.
     */
    public boolean isMarked() {
        return marked;
    }

    /**
     * Setters assign without validation: negative counts, zero limits, null strings and NaN
     * doubles are all stored as given.
     */
    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    /**
     * Passing null returns bidding to the unset state.
     */
    public void setBidding(Boolean bidding) {
        this.bidding = bidding;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public void setDescription3(String description3) {
        this.description3 = description3;
    }

    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Stores the reference, so the caller keeps sharing the object with the record.
     */
    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public void setFailTime(long failTime) {
        this.failTime = failTime;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    /**
     * Accepts any double, including negative values and NaN.
     */
    public void setOwnEcpm(double ownEcpm) {
        this.ownEcpm = ownEcpm;
    }

    public void setOwnerHash(int ownerHash) {
        this.ownerHash = ownerHash;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriority5(int priority5) {
        this.priority5 = priority5;
    }

    /**
     * Null is accepted and makes getProgress return null again.
     */
    public void setProgress(Double progress) {
        this.progress = progress;
    }

    public void setQuota(long quota) {
        this.quota = quota;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void setRewardRate(Double rewardRate) {
        this.rewardRate = rewardRate;
    }

    public void setRewarded(Boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * vAdPosId and vadPosName are separate fields, and each setter writes only its own.
     */
    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }


    /**
     * Each setter from here pairs with a getter above, so a value set here comes back unchanged
     * from the matching getter.
     */
    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAutoPlay(String autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setCacheTime(String cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setClickArea(String clickArea) {
        this.clickArea = clickArea;
    }

    public void setCloseArea(String closeArea) {
        this.closeArea = closeArea;
    }

    public void setCloseCount(String closeCount) {
        this.closeCount = closeCount;
    }

    public void setDownloadState(String downloadState) {
        this.downloadState = downloadState;
    }

    public void setDspName(String dspName) {
        this.dspName = dspName;
    }

    public void setEcpmLevel(String ecpmLevel) {
        this.ecpmLevel = ecpmLevel;
    }

    /**
     * The only setter for a primitive boolean field in this class; isExpired reads the value back.
     */
    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setHourLimit(String hourLimit) {
        this.hourLimit = hourLimit;
    }

    public void setImpressionCount(String impressionCount) {
        this.impressionCount = impressionCount;
    }

    public void setInstallState(String installState) {
        this.installState = installState;
    }

    /**
     * Only the text is stored, and payload is left as it was.
     */
    public void setJsonText(String jsonText) {
        this.jsonText = jsonText;
    }

    /**
     * Does not touch lastShowTime, so the two show-time fields must be updated separately if they
     * are to agree.
     */
    public void setLastShowDate(String lastShowDate) {
        this.lastShowDate = lastShowDate;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setLoadState(String loadState) {
        this.loadState = loadState;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPreloadEnabled(String preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    public void setRankLabel(String rankLabel) {
        this.rankLabel = rankLabel;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public void setRetryLimit(String retryLimit) {
        this.retryLimit = retryLimit;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setSkipCount(String skipCount) {
        this.skipCount = skipCount;
    }

    public void setSkipTime(String skipTime) {
        this.skipTime = skipTime;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * flagZeroValue and memo have no setters and keep 0.0 and 0 until something assigns the
     * fields.
     */
    protected double flagZeroValue;
    protected long memo;

    /**
     * Returns the double flagZeroValue, which is separate from the String field flagZero; this
     * class never keeps the two in step.
     */
    public double FLAG_ZERO_VALUE() {
        return flagZeroValue;
    }

    /**
     * Returns memo as stored, which is 0 when never assigned.
     */
    public long memo() {
        return memo;
    }
}
