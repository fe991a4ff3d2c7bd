/*
 * Holds one ad position's configuration and runtime state as a flat record that extends
 * BaseRecord. fromBean fills a fresh instance from a PositionConfigBean, copy duplicates an
 * instance through its getters and setters, and equals, hashCode and toString walk long lists of
 * accessors. Many accessors read or write a field whose name differs from the method's own, so a
 * getter and setter that look like a pair may touch different fields; check the body before
 * relying on a round trip. Timed accessors read System.currentTimeMillis before and after their
 * work and print the gap with a decoded suffix only when it exceeds a fixed large constant.
 * Duration helpers subtract two stored times, clamp at zero with Math.max, and return 0 when the
 * start value is not positive.
 */
package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import org.json.JSONObject;
import java.util.Map;

/**
 * super.equals and super.hashCode feed the comparison and the hash below, so any change to the
 * base class's state changes both results for this class too. The class declares no
 * synchronization, so an instance shared across threads needs outside locking.
 */
public class AdPositionInfo extends BaseRecord {
    /**
     * KIND_TWO and KIND_TWO2 both hold 2, so code that switches on these ints cannot tell them
     * apart, and one switch cannot list both as case labels.
     */
    public static final int KIND_TWO = 2;
    /**
     * KIND_ONE holds 1, the same value as LEVEL_ONE, LEVEL_LOW, FLAG_ONE and FLAG_ONE2, so
     * comparing across these groups by value cannot tell which group a number came from.
     */
    public static final int KIND_ONE = 1;
    /**
     * LEVEL_ONE and LEVEL_LOW are both 1; a caller that stores a level as an int gets the same
     * result whichever of the two names it used.
     */
    public static final int LEVEL_ONE = 1;
    /**
     * KIND_FOUR holds 4, the same value as LEVEL_HIGH2, LEVEL_MAX, LEVEL_FOUR and FLAG_FOUR.
     */
    public static final int KIND_FOUR = 4;
    public static final int KIND_THREE = 3;
    /**
     * LEVEL_HIGH2, LEVEL_MAX and LEVEL_FOUR all hold 4, so a level stored as 4 matches each of
     * them in an equality test.
     */
    public static final int LEVEL_HIGH2 = 4;
    /**
     * LEVEL_MEDIUM, LEVEL_HIGH and LEVEL_THREE further down all hold 3; an int level of 3 compares
     * equal to each, and a switch can carry only one of them as a case label.
     */
    public static final int LEVEL_MEDIUM = 3;
    public static final int LEVEL_HIGH = 3;
    /**
     * KIND_ZERO holds 0, the same value as FLAG_ZERO and LEVEL_NONE, and also the default of an
     * int field that was never written.
     */
    public static final int KIND_ZERO = 0;
    public static final int LEVEL_LOW = 1;
    /**
     * LEVEL_MAX is 4, so a range check written as level <= LEVEL_MAX accepts the values 0 to 4 of
     * the LEVEL constants declared here.
     */
    public static final int LEVEL_MAX = 4;
    /**
     * FLAG_THREE holds 3; FLAG_TWO further down holds 2, so FLAG_ZERO to FLAG_FOUR together cover
     * 0 to 4 with one duplicate in FLAG_ONE2.
     */
    public static final int FLAG_THREE = 3;
    /**
     * LEVEL_NONE is 0, the value an int level field holds before any setter runs.
     */
    public static final int LEVEL_NONE = 0;
    public static final int KIND_TWO2 = 2;
    /**
     * NO_VALUE is -1, the same number used as the declared start value of lastSeen, limit and
     * fallbackIndex, and numerically equal to the -1.0 defaults of the double limits.
     */
    public static final int NO_VALUE = -1;
    public static final int FLAG_ZERO = 0;
    /**
     * LEVEL_TWO and LEVEL_LOW2 both hold 2.
     */
    public static final int LEVEL_TWO = 2;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_ONE = 1;
    public static final int LEVEL_LOW2 = 2;
    /**
     * SOURCE_KIND_TWO holds 2 like KIND_TWO, so a stored 2 cannot show which of the two names set
     * it.
     */
    public static final int SOURCE_KIND_TWO = 2;
    public static final int FLAG_ONE2 = 1;
    /**
     * Each key string is produced once, during class initialization, by StringDecoder.decode on
     * its two byte arrays; an exception thrown there surfaces as an ExceptionInInitializerError
     * when the class is first loaded, before any instance exists.
     */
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
    /**
     * The CONFIG_KEY constants are built the same way as the KEY constants and are public static
     * final, so other classes read them directly without an instance.
     */
    public static final String CONFIG_KEY_ONE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_ALT_TWO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_KEY_TWO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_KEY_THREE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String alias;
    private Double score2;
    /**
     * Boxed Boolean that stays null until setVisible runs; getVisible and isVisible hand it back
     * unchanged, and hashCode counts null the same as false by using Boolean.TRUE.equals.
     */
    private Boolean visible;
    /**
     * Written by setTitle and setTitle2 and read back by getBidType; getTitle reads the String
     * field cachedFlag instead.
     */
    private String title;
    /**
     * Written by setOwner and read by both getAlias and getAlias2, so those two getters return the
     * same reference.
     */
    private String alias2;
    private String alias3;
    /**
     * Written by setAddress and read by getPayload2, which equals and hashCode use.
     */
    private String address;
    /**
     * Written by setUserAgent and read by getEmail; fromBean stores the strategy name here.
     */
    private String email;
    private String carrierName;
    /**
     * Written by setHost and read by getHost, which toString prints.
     */
    private String host;
    /**
     * Read by getHost2; setHost2 writes the field comment instead, so this field changes only
     * through code that assigns it directly.
     */
    private String host2;
    private int count2;
    /**
     * Written by setCount and read by getCount, which equals boxes to Integer and hashCode hashes.
     */
    private int count;
    /**
     * Written by setNickname2 and read by both getPath and getHint, so equals compares it twice;
     * setPath writes brand2 instead.
     */
    private String path;
    /**
     * Read by getActive and isHidden; equals compares it through getActive and toString prints it
     * through isHidden.
     */
    private boolean hidden;
    /**
     * Written by setPath2 and read by getGroupName.
     */
    private String groupName;
    private String dataSource;
    /**
     * String read by getTitle; it is separate from the Boolean cachedFlagValue behind
     * getCachedFlag, setCachedFlag and getFetching.
     */
    private String cachedFlag;
    /**
     * Written by setCount2 and read by both getCount2 and getCount3.
     */
    private int count3;
    /**
     * Written by the primitive overload setScore(double) and read by getEcpmFloor; the boxed
     * overload setScore(Double) writes score instead, so setScore(1.5) lands here while
     * setScore(Double.valueOf(1.5)) lands in score.
     */
    private double ecpmFloor;
    private String strategy;
    /**
     * Nullable Double read by getRatio4, which equals compares with null-safe equals.
     */
    private Double cacheTtl;
    /**
     * Written by setLabel3 and read by getVersion2 and getApiName.
     */
    private String apiName;
    /**
     * Nullable Boolean written by setEnabled, and by fromBean from the preset-cache flag;
     * getEnabled and isEnabled return it boxed, while isEnabled3 unboxes it and so requires it to
     * be non-null.
     */
    private Boolean enabled;
    /**
     * Written by setPriority3 and setErrorCode and read by getOffset and getErrorCode, so either
     * setter changes what getOffset reports.
     */
    private int errorCode;
    /**
     * Read by getAuthToken, which equals, hashCode and toString use.
     */
    private String authToken;
    /**
     * Written by setScreenName and read by getCategory; setCategory writes aliases instead.
     */
    private String category;
    /**
     * Read by getRequestCount and getBatchSize.
     */
    private int batchSize;
    /**
     * Written by setCode and read by getCategory2.
     */
    private String category2;
    /**
     * Written by setCached and read by both isCached and isEnabled2, so equals and hashCode each
     * take it into account twice.
     */
    private boolean cached;
    /**
     * Read by getIndex and getRetries, so both getters always return the same number.
     */
    private int index;
    /**
     * Read by getSourceTag and getBrand.
     */
    private String brand;
    /**
     * Written by setLevel2 and read by getFillCount and getLimit3.
     */
    private int limit3;
    /**
     * Load start on the uptime clock, written by setStartTime and setStartTime2; getElapsedMillis,
     * getElapsedMillis2 and getUptimeElapsed subtract it from SystemClock.uptimeMillis and treat 0
     * or below as not recorded.
     */
    private long startTime;
    /**
     * Read by getTags; List.equals in equals compares it element by element in order.
     */
    private List<String> tags;
    private String avatarUrl;
    /**
     * Read by getTimestamp3 and getDeadline; getRemaining2 treats it as the start of its span and
     * returns 0 while it is 0 or below.
     */
    private long deadline;
    /**
     * Written by setHost2 and read by getVersion.
     */
    private String comment;
    /**
     * Written by setSourceName and setCountry and read by getSlug and getCountry, so the later of
     * the two setters wins.
     */
    private String country;
    private String currency;
    /**
     * Written by setChannel and read by getLabel4 and getChannel.
     */
    private String channel;
    /**
     * Written by setRank and read by getAdCount; getRank reads batchSize2 instead.
     */
    private int rank;
    /**
     * Written by setIndex and read by getColumnIndex.
     */
    private int columnIndex;
    private int retryCount;
    private Boolean selected;
    /**
     * Written by setSourceUrl and read by getNote2 and getNote.
     */
    private String note;
    /**
     * Written by setConsumed and read by getConsumed; getRemaining uses it as the start of its
     * span and returns 0 while it is 0 or below.
     */
    private long consumed;
    /**
     * Written by setPath3 and read by getSlotName and getCountry2; setSlotName writes slotName
     * instead.
     */
    private String country2;
    /**
     * Written by setMaxSize and read by getSize and getMaxSize.
     */
    private int maxSize;
    private int priority;
    /**
     * Written by setTag and read by both getCaption and getCaption2.
     */
    private String caption;
    private String userAgent;
    /**
     * Read by getSuffix and getCaption3.
     */
    private String caption2;
    private String caption3;
    /**
     * Written by setPriority4 and read by getPosition; setPosition writes position instead.
     */
    private int cycle;
    /**
     * Written by setReference and read by getQuery and getHeaderValue.
     */
    private String headerValue;
    /**
     * Written by setStatusCode and read by getPriority3 and getAttempts.
     */
    private int attempts;
    private String subtitle;
    /**
     * Written by both setTagName and setFavorite, so whichever runs last decides what getFavorite
     * returns.
     */
    private String favorite;
    private int attempts2;
    /**
     * Written by setPositionId and setDetails and read by getDetails; fromBean puts the strategy
     * id here.
     */
    private String details;
    private String cacheKey;
    /**
     * Written by setDescription and setSourceName2; fromBean stores the predict id here through
     * setSourceName2, and a later setDescription replaces it.
     */
    private String description;
    /**
     * Written by setAliases and read by getAdIds and getAliases2; the setter keeps the caller's
     * list reference, so later changes to that list show through this record.
     */
    private List<String> aliases2;
    /**
     * Primitive double written by setScore(Double); passing null there throws a
     * NullPointerException when the value is unboxed for the assignment.
     */
    private double score;
    private String description2;
    private boolean active;
    /**
     * Written by setCode2; fromBean stores the module id here.
     */
    private String code2;
    private boolean visible3;
    /**
     * Written by setTimestamp; getTimestamp reads lastSeen instead.
     */
    private long timestamp;
    private int batchSize3;
    /**
     * Written by setDelay and read by getDuration2 and getDelay; getRemaining2 treats it as the
     * end of its span.
     */
    private long delay;
    /**
     * Written by setFooter and read by both getFooter and getRegion2.
     */
    private String footer;
    /**
     * Written by setIdentifier and read by getFooter2.
     */
    private String footer2;
    /**
     * Written by setRegion2.
     */
    private String hash;
    private String campaign;
    private String bio;
    /**
     * Written by setWeight(double) and setRatio and read by getRatio, getRatio3 and getRatio5; a
     * primitive argument to setWeight lands here, a boxed one lands in weight.
     */
    private double ratio;
    private double ratio2;
    /**
     * Written by setNickname and read by getNote3 and getBucketName.
     */
    private String bucketName;
    /**
     * Written by setScale and read by getWeight2.
     */
    private double scale;
    /**
     * Written by setSubtitle2 and read by getDestination.
     */
    private String destination;
    /**
     * Read by getDepth; setDepth writes batchSize4 instead.
     */
    private int depth;
    private String locale;
    /**
     * Written by setAuthor and read by getSummary.
     */
    private String summary;
    private String summary2;
    /**
     * Written by setExtraInfo and read by getFallback and getChannel2.
     */
    private String channel2;
    /**
     * Written by both setReferrer and setAppId and read by getAppId.
     */
    private String appId;
    /**
     * Written by setDepth; fromBean stores the auto strategy type here.
     */
    private int batchSize4;
    /**
     * Written by setOffset.
     */
    private long duration2;
    /**
     * Read by getLabel and getAlias4; setLabel writes label instead.
     */
    private String alias4;
    /**
     * Written by setLocked and setVisible3 and read by isLocked and getLocked; fromBean stores the
     * algorithm-strategy flag here through setVisible3.
     */
    private boolean locked;
    /**
     * Written by setReason and read by getHeadline.
     */
    private String headline;
    private String headline2;
    private String headline3;
    /**
     * Written by setConfigFromCache, which fromBean calls with the bean's cache flag.
     */
    private boolean configFromCache;
    /**
     * Written by setPayload and read by getExtras; the JSONObject reference is stored, not copied.
     */
    private JSONObject extras;
    /**
     * Written by setLimit(long) and read by getStartTime2 and getEndTime; getRemaining treats it
     * as the end of its span.
     */
    private long endTime;
    private boolean pending;
    /**
     * Written by setLegacyId and read by getLegacyKey and getLegacyId, so the deprecated value
     * still takes part in equals, hashCode and toString.
     */
    @Deprecated
    private String legacyId;
    /**
     * Starts at -1, which getTimestamp and getLastSeen return until something assigns the field.
     */
    private long lastSeen = -1L;
    /**
     * Starts at -1.0 so a record whose setMinEcpm never ran can be told from one set to 0.0.
     */
    private double minEcpm = -1.0d;
    /**
     * Starts at -1.0 and changes only through setLimit4.
     */
    private double limit4 = -1.0d;
    /**
     * Starts at -1.0; written by setThreshold2 and read by getMaxValue and getLongitude.
     */
    private double longitude = -1.0d;
    /**
     * Starts at -1.0; written by setThreshold and read by getThreshold.
     */
    private double threshold = -1.0d;
    /**
     * Stays 0 unless assigned directly; getRank and getBatchSize2 read it.
     */
    private int batchSize2 = 0;
    /**
     * Starts at Integer.MAX_VALUE, so a comparison against it accepts any count until
     * setLimit(int) lowers it.
     */
    private int limit2 = Integer.MAX_VALUE;
    /**
     * Starts at -1; written by setLimitCount and read by getSelectedIndex and getLimit.
     */
    private int limit = -1;
    /**
     * Starts at -1; written by setIndex2, which fromBean calls with the auto strategy type, and
     * read by getPriority2.
     */
    private int fallbackIndex = -1;
    /**
     * Null until setCachedFlag runs, so getFetching and getCachedFlag can report three states:
     * unknown, true and false.
     */
    private Boolean cachedFlagValue = null;
    /**
     * Evaluated per instance at construction, so each object captures AdConfigManager.isSwitchOn
     * as it stood when the object was created; setReady writes it and isActive2 reads it.
     */
    private boolean active2 = AdConfigManager.isSwitchOn();

    /**
     * Builds a new record from the bean with one setter per property, so the bean must be
     * non-null. Several values land under other field names: the strategy id in details, the
     * strategy name in email, the crowd id in author, the module name in accountId and the predict
     * id in description.
     */
    public static AdPositionInfo fromBean(PositionConfigBean positionConfigBean) {
        // Wall-clock start of the timing check made before returning; it runs around the whole
        // mapping, not around each setter.
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = new AdPositionInfo();
        adPositionInfo.setCpAdPosId(positionConfigBean.getCpAdPosId());
        adPositionInfo.setVAdPosId(positionConfigBean.getVAdPosId());
        adPositionInfo.setVadPosName(positionConfigBean.getVadPosName());
        adPositionInfo.setAdPosName(positionConfigBean.getAdPosName());
        adPositionInfo.setAdPositionType(positionConfigBean.getAdPositionType());
        adPositionInfo.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
        adPositionInfo.setPositionId(positionConfigBean.getStgId());
        adPositionInfo.setUserAgent(positionConfigBean.getStgName());
        adPositionInfo.setSubtitle(positionConfigBean.getCrowdId());
        adPositionInfo.setCode2(positionConfigBean.getModuleId());
        adPositionInfo.setAccountId(positionConfigBean.getModuleName());
        adPositionInfo.setEcpmLimit(positionConfigBean.getEcpmLimit());
        adPositionInfo.setShowLimit(positionConfigBean.getShowLimit());
        adPositionInfo.setConfigFromCache(positionConfigBean.isConfigFromCache());
        // The bean's preset-cache flag is autoboxed into the Boolean field enabled, so the result
        // of fromBean always has a non-null enabled.
        adPositionInfo.setEnabled(positionConfigBean.isUsePresetCache());
        adPositionInfo.setLabel(positionConfigBean.getUseLocalStgReason());
        // setVisible3 writes locked, so the bean's algorithm-strategy flag is what isLocked and
        // getLocked later report.
        adPositionInfo.setVisible3(positionConfigBean.isAlgStrategy());
        // setAttributes flattens the predict-ecpm map into the attributes string; a null map
        // leaves an empty string rather than null.
        adPositionInfo.setAttributes(positionConfigBean.getPredictEcpmMap());
        adPositionInfo.setSourceName2(positionConfigBean.getPredictId());
        // The same auto strategy type goes to two fields: setDepth stores it in batchSize4 and
        // setIndex2 stores it in fallbackIndex, which getPriority2 returns.
        adPositionInfo.setDepth(positionConfigBean.getAutoStrategyType());
        adPositionInfo.setIndex2(positionConfigBean.getAutoStrategyType());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // The gap between the two clock reads is compared with a fixed constant; the print runs
        // only when the gap exceeds it, and the returned record is the same either way.
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    /**
     * Returns batchSize2, which starts at 0 and is also returned by getBatchSize2; setRank writes
     * rank, which getAdCount reads, so setRank alone does not change this result.
     */
    public int getRank() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.batchSize2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Writes favorite, the same field setFavorite writes, so the later call wins and getFavorite
     * returns that value.
     */
    public void setTagName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.favorite = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231176L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes country, which getSlug and getCountry return; getSourceName reads the field
     * sourceName, so a value set here is not what getSourceName reports.
     */
    public void setSourceName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.country = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ecpmFloor, written by setScore(double); equals compares it with Double.compare and
     * hashCode folds its bit pattern.
     */
    public double getEcpmFloor() {
        long currentTimeMillis = System.currentTimeMillis();
        double d = this.ecpmFloor;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    /**
     * Writes priority, which getPriority returns and which equals, hashCode and toString include.
     */
    public void setPriority(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.priority = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231176L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes limit, which starts at -1 and is read by getSelectedIndex and getLimit; equals
     * compares it through getSelectedIndex.
     */
    public void setLimitCount(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.limit = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231176L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes cacheKey; getCacheKey reads it back and toString prints it.
     */
    public void setCacheKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cacheKey = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Time since the load start on the uptime clock, or 0 when no start was recorded.
    public long getElapsedMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        // A start of 0 or below counts as not recorded, which covers the field's default of 0
        // before setStartTime or setStartTime2 runs.
        if (this.startTime <= 0L) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231174L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // Math.max clamps the result at 0 when the stored start is ahead of the current uptime;
        // for example a start of 5000 with uptime at 4000 returns 0 instead of -1000.
        long max = Math.max(0L, SystemClock.uptimeMillis() - this.startTime);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955231174L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Writes timestamp; getTimestamp reads lastSeen, so this value does not affect getTimestamp,
     * equals or hashCode through that getter.
     */
    public void setTimestamp(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        this.timestamp = j;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231176L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns rank, written by setRank; equals and hashCode include it through this getter.
     */
    public int getAdCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.rank;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Writes details, the same field setDetails writes; fromBean calls this with the bean's
     * strategy id.
     */
    public void setPositionId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.details = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns startTime, the same field getStartTime returns, so equals compares that field twice.
     */
    public long getLoadStartUptime() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.startTime;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Returns title, which setTitle and setTitle2 write; copy passes this value on to setBidType.
     */
    public String getBidType() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.title;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns brand, which getBrand also returns.
     */
    public String getSourceTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.brand;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the aliases2 list reference written by setAliases, so a caller that changes the list
     * changes this record.
     */
    public List<String> getAdIds() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> list = this.aliases2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    // Falls back to the second value when the first one is zero.
    public double getEcpmValue() {
        long currentTimeMillis = System.currentTimeMillis();
        double d = getRatio3();
        // The test is exact, so a tiny nonzero value such as 1e-9 is returned as is; -0.0 == 0.0
        // is true in Java, so a negative zero also takes the fallback branch.
        if (d == 0.0d) {
            double d2 = getRatio5();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231174L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return d2;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955231174L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    /**
     * Returns alias4; setLabel writes label, which getTitle3 returns, so a label set through
     * setLabel is not what this getter reports.
     */
    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.alias4;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Writes channel2, read by getFallback and getChannel2; getExtraInfo reads extraInfo, so copy
     * moves this record's extraInfo into the copy's channel2.
     */
    public void setExtraInfo(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.channel2 = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns country2, written by setPath3; setSlotName writes slotName, so copy stores this
     * record's country2 into the copy's slotName.
     */
    public String getSlotName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.country2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns limit3, written by setLevel2; getLimit3 returns the same field.
     */
    public int getFillCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.limit3;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Returns comment, written by setHost2.
     */
    public String getVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.comment;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns batchSize, the same field getBatchSize returns.
     */
    public int getRequestCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.batchSize;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Writes minEcpm, which starts at -1.0 so an unset floor stays distinguishable from 0.0.
     */
    public void setMinEcpm(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        this.minEcpm = d;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Nullable Boolean written by setVerified; copy replaces null with Boolean.FALSE before
     * setting it on the copy.
     */
    private Boolean verified;
    /**
     * Boxed so that null marks a request time that was never recorded; setRequestedAt autoboxes
     * its long argument into this field.
     */
    private Long requestedAt;
    /**
     * Read by isShown.
     */
    private boolean shown;
    /**
     * Written by setDuration and read by getDuration; copy carries it over.
     */
    private long duration;
    /**
     * Load end time used by getTimeSinceLoaded against the uptime clock and by getLoadDuration and
     * getRequestToLoadDuration as the end of their spans.
     */
    private long loadedAt;
    private List<String> items;
    /**
     * Read by getLoadDuration, which returns 0 while this is 0 or below.
     */
    private long loadStartedAt;
    /**
     * Written by setLevel and read by getLevel, which equals and hashCode include.
     */
    private int level;
    private String token;
    /**
     * Written by setLabel and read by getTitle3.
     */
    private String label;
    private String header;
    private String subject;
    /**
     * Written by setMaxEcpm and read by getMaxEcpm.
     */
    private double maxEcpm;
    private String message;

    /**
     * Writes active, read by isActive; setReady writes active2, a separate field.
     */
    public void setActive(boolean active) {
        long now = System.currentTimeMillis();
        this.active = active;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            // This accessor builds its printed suffix with StringCodec.decode rather than
            // StringDecoder.decode; the value returned or stored does not depend on it.
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns consumed, the start value getRemaining subtracts from endTime.
     */
    public long getConsumed() {
        long now = System.currentTimeMillis();
        long consumed = this.consumed;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return consumed;
    }

    // Uptime elapsed since loading finished, 0 when it has not finished.
    public long getTimeSinceLoaded() {
        long now = System.currentTimeMillis();
        // A loadedAt of 0 or below counts as not finished, which covers the field's default of 0.
        if (loadedAt <= 0L) {
            long cost = System.currentTimeMillis() - now;
            if (cost > 1716955231174L) {
                System.out.println(cost
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // Subtracts from the uptime clock, so loadedAt must have come from the same clock;
        // loadedAt 12000 with uptime 15000 gives 3000, and a loadedAt later than the current
        // uptime gives 0.
        long max = Math.max(0L, SystemClock.uptimeMillis() - loadedAt);
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Writes active2, which isActive2 reads; isReady reads the field ready, so a value set here is
     * not what isReady reports.
     */
    public void setReady(boolean ready) {
        long now = System.currentTimeMillis();
        this.active2 = ready;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes token, which getToken returns and which equals and hashCode include.
     */
    public void setToken(String token) {
        long now = System.currentTimeMillis();
        this.token = token;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns header, written by setHeader.
     */
    public String getHeader() {
        long now = System.currentTimeMillis();
        String header = this.header;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return header;
    }

    /**
     * Returns category, written by setScreenName; setCategory writes aliases, so copy moves this
     * record's category into the copy's aliases.
     */
    public String getCategory() {
        long now = System.currentTimeMillis();
        String tmp = category;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231175L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    // Time from load start to load end, 0 when loading never started.
    public long getLoadDuration() {
        long now = System.currentTimeMillis();
        // The start is read into a local once so the test and the subtraction use the same value.
        long loadStartedAt = this.loadStartedAt;
        if (loadStartedAt <= 0L) {
            long cost = System.currentTimeMillis() - now;
            if (cost > 1716955231174L) {
                System.out.println(cost
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // loadedAt is not checked for being set; a start of 2000 with loadedAt still 0 gives
        // -2000, clamped to 0, while a load ending at 5000 gives 3000.
        long max = Math.max(0L, loadedAt - loadStartedAt);
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Returns path, written by setNickname2; getHint returns the same field.
     */
    public String getPath() {
        long now = System.currentTimeMillis();
        String tmp = path;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231175L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * Writes threshold, which starts at -1.0 and is read by getThreshold.
     */
    public void setThreshold(double d) {
        long now = System.currentTimeMillis();
        threshold = d;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns footer, written by setFooter; getRegion2 returns the same field.
     */
    public String getFooter() {
        long now = System.currentTimeMillis();
        String footer = this.footer;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231175L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return footer;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show through this record.
     */
    public void setItems(List<String> items) {
        long now = System.currentTimeMillis();
        this.items = items;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes locked, the same field setVisible3 writes.
     */
    public void setLocked(boolean locked) {
        long now = System.currentTimeMillis();
        this.locked = locked;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes maxEcpm, read by getMaxEcpm.
     */
    public void setMaxEcpm(double maxEcpm) {
        long now = System.currentTimeMillis();
        this.maxEcpm = maxEcpm;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes duration, read by getDuration, which equals and hashCode include.
     */
    public void setDuration(long duration) {
        long now = System.currentTimeMillis();
        this.duration = duration;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes cached, which isCached and isEnabled2 both read.
     */
    public void setCached(boolean cached) {
        long now = System.currentTimeMillis();
        this.cached = cached;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the int count, written by setCount; equals boxes it into an Integer for its
     * comparison.
     */
    public int getCount() {
        long now = System.currentTimeMillis();
        int count = this.count;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231175L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Writes currency, which toString prints.
     */
    public void setCurrency(String currency) {
        long now = System.currentTimeMillis();
        this.currency = currency;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The long is autoboxed, so even 0 is stored as non-null; getRequestToLoadDuration still
     * treats 0 as unknown because it requires a value above 0.
     */
    public void setRequestedAt(long time) {
        long now = System.currentTimeMillis();
        requestedAt = time;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns locked, the same field getLocked returns.
     */
    public boolean isLocked() {
        long now = System.currentTimeMillis();
        boolean locked = this.locked;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return locked;
    }

    /**
     * Returns description, which setDescription and setSourceName2 both write.
     */
    public String getDescription() {
        long now = System.currentTimeMillis();
        String description = this.description;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231175L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * Returns cacheKey, written by setCacheKey.
     */
    public String getCacheKey() {
        long now = System.currentTimeMillis();
        String tmp = cacheKey;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * Writes title, the same field setTitle2 writes; getBidType reads it back, while getTitle
     * reads cachedFlag.
     */
    public void setTitle(String title) {
        long now = System.currentTimeMillis();
        this.title = title;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes message, read by getMessage for equals and hashCode.
     */
    public void setMessage(String message) {
        long now = System.currentTimeMillis();
        this.message = message;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns maxEcpm, written by setMaxEcpm.
     */
    public double getMaxEcpm() {
        long now = System.currentTimeMillis();
        double maxEcpm = this.maxEcpm;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231175L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return maxEcpm;
    }

    /**
     * Writes subject.
     */
    public void setSubject(String subject) {
        long now = System.currentTimeMillis();
        this.subject = subject;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns cachedFlagValue, the same nullable Boolean getCachedFlag returns, so callers must
     * handle null.
     */
    public Boolean getFetching() {
        long now = System.currentTimeMillis();
        Boolean tmp = cachedFlagValue;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231175L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * Writes extras, which getExtras returns; the JSONObject is stored by reference.
     */
    public void setPayload(JSONObject extras) {
        long now = System.currentTimeMillis();
        this.extras = extras;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the nullable verified flag; equals compares it with null-safe equals.
     */
    public Boolean getVerified() {
        long now = System.currentTimeMillis();
        Boolean tmp = verified;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231175L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    // Time from the request to the end of loading, 0 when either is unknown.
    public long getRequestToLoadDuration() {
        long now = System.currentTimeMillis();
        Long requested = requestedAt;
        // The null test comes first, so the unboxing in the comparison cannot throw.
        if (requested != null && requested > 0L) {
            long loaded = loadedAt;
            if (loaded > 0L) {
                // Both values must be positive to get here; requested 1000 and loaded 1800 give
                // 800, and a loadedAt earlier than the request gives 0.
                long max = Math.max(0L, loaded - requestedAt.longValue());
                // Logs the request time, load time and result through LogUtil.debugChunked, with
                // decoded text between them, on every successful computation.
                LogUtil.debugChunked(null,
                        StringCodec.decode(new byte[]{},
                        new byte[]{}) + requestedAt
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + loadedAt
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + max
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - now;
                if (cost > 1716955231174L) {
                    System.out.println(cost + StringCodec.decode(new byte[]{},
                            new byte[]{}));
                }
                return max;
            }
        }
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 0L;
    }

    /**
     * Writes cachedFlagValue; null is accepted and means unknown to getFetching and getCachedFlag.
     */
    public void setCachedFlag(Boolean cached) {
        long now = System.currentTimeMillis();
        this.cachedFlagValue = cached;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes address, which getPayload2 reads.
     */
    public void setAddress(String address) {
        long now = System.currentTimeMillis();
        this.address = address;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the nullable enabled flag unchanged; copy passes it through, so a null stays null in
     * the copy.
     */
    public Boolean getEnabled() {
        long now = System.currentTimeMillis();
        Boolean enabled = this.enabled;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231175L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Returns level, written by setLevel.
     */
    public int getLevel() {
        long now = System.currentTimeMillis();
        int level = this.level;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return level;
    }
    /**
     * LEVEL_THREE holds 3 like LEVEL_MEDIUM and LEVEL_HIGH.
     */
    public static final int LEVEL_THREE = 3;
    /**
     * FLAG_TWO holds 2.
     */
    public static final int FLAG_TWO = 2;
    /**
     * LEVEL_FOUR holds 4 like LEVEL_HIGH2 and LEVEL_MAX.
     */
    public static final int LEVEL_FOUR = 4;
    /**
     * Written by setAdSource and read by getAdSource; copy carries it over.
     */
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
    /**
     * Boxed, so null means never set; setExpireTime takes a primitive long and always stores a
     * non-null value.
     */
    private Long expireTime;
    private String buttonText;
    private int height;
    private double ecpm;
    private String requestId;
    private Double floorPrice;
    private String placementId;
    private Boolean preloadFlag;
    private String deepLink;
    private String landingUrl;
    private int loadTimeout;
    private int showCount;
    private long loadTime;
    /**
     * Written by setImpressionUrls and read by getImpressionUrls; both pass the list reference
     * through.
     */
    private List<String> impressionUrls;
    /**
     * copy assigns this field directly rather than through a setter.
     */
    private String sessionId;
    private long showTime;
    private String adType;
    private String unitId;
    /**
     * Written by setSdkVersion; copy assigns it directly.
     */
    private String sdkVersion;
    private String providerName;
    private int maxCount;
    private int interval;
    private int style;
    private Boolean muted;
    private String videoUrl;
    private String source;
    /**
     * Written by setPosition; getPosition reads cycle instead, so copy stores this record's cycle
     * into the copy's position.
     */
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
    private String language;
    private String network;
    private List<String> clickUrls;
    private double revenue;
    private String strategyId;
    /**
     * Written by setFinishTime; getElapsedTime uses it as the end of its span.
     */
    private long finishTime;
    private String status;
    private long createTime;
    private String configVersion;
    private String adTag;

    /**
     * Returns adTag, written by setAdTag.
     */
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

    /**
     * Returns the impressionUrls list reference written by setImpressionUrls.
     */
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

    /**
     * Writes configVersion; copy reads it back through getConfigVersion.
     */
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
        // The copy starts as a fresh instance, so any field not set below keeps its declared
        // default; active2 is first taken from AdConfigManager.isSwitchOn and then replaced by
        // setReady.
        AdPositionInfo copy = new AdPositionInfo();
        copy.setAppId(getAppId());
        copy.setAppKey(getAppKey());
        copy.setPlatform(getPlatform());
        copy.setVendor(getVendor());
        copy.setSlotId(getSlotId());
        copy.setSlotType(getSlotType());
        copy.setAdFormat(getAdFormat());
        copy.setRenderType(getRenderType());
        // getBidType reads title, so the copy's bid type comes from this record's title field.
        copy.setBidType(getBidType());
        copy.setDspName(getDspName());
        copy.setSubChannel(getSubChannel());
        copy.setProviderName(getProviderName());
        copy.setSource(getSource());
        copy.setRankLabel(getRankLabel());
        copy.setLanguage(getLanguage());
        copy.setRegion(getRegion());
        copy.setCity(getCity());
        // getExtraInfo reads extraInfo and setExtraInfo writes channel2, so this moves the value
        // between fields.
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
        // getCategory reads category and setCategory writes aliases on the copy.
        copy.setCategory(getCategory());
        // The nullable enabled flag is passed as is, so a null stays null in the copy.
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
        // getAdCount reads rank, so the copy's ad count comes from this record's rank.
        copy.setAdCount(getAdCount());
        copy.setLastShowTime(getLastShowTime());
        copy.setCacheTime(getCacheTime());
        copy.setChannelName(getChannelName());
        // expireTime may be null; null becomes 0 here because setExpireTime takes a primitive
        // long.
        copy.setExpireTime(getExpireTime() != null ? getExpireTime().longValue() : 0L);
        copy.setDescription(getDescription());
        copy.setRevenue(getRevenue());
        copy.setEcpmLevel(getEcpmLevel());
        copy.setButtonText(getButtonText());
        copy.setShowTime(getShowTime());
        copy.setLastShowDate(getLastShowDate());
        copy.setRatio(getRatio());
        copy.setFinishTime(getFinishTime());
        // getRewardRate is called once for the test and again for the value; null becomes 0.0
        // because setRewardRate takes a primitive.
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
        // getWeight returns a primitive double, with null weight as 0.0, so the double overload
        // runs and writes the copy's ratio rather than its weight.
        copy.setWeight(getWeight());
        // getScore returns a primitive double, so the double overload of setScore runs and writes
        // the copy's ecpmFloor rather than its score.
        copy.setScore(getScore());
        copy.setLevel(getLevel());
        copy.setCreateTime(getCreateTime());
        copy.setUpdateTime(getUpdateTime());
        copy.setCached(isCached());
        copy.setRequestTime(getRequestTime());
        copy.setResponseTime(getResponseTime());
        copy.setTimeout(getTimeout());
        // isReady reads ready while setReady writes active2, so the copy's active2 takes this
        // record's ready value.
        copy.setReady(isReady());
        copy.setClickUrls(getClickUrls());
        copy.setExtraJson(getExtraJson());
        copy.setInstallState(getInstallState());
        copy.setDownloadState(getDownloadState());
        copy.setCreativeId(getCreativeId());
        copy.setIconUrl(getIconUrl());
        // getRank reads batchSize2 and setRank writes rank, so the copy's rank comes from this
        // record's batchSize2.
        copy.setRank(getRank());
        // getPosition reads cycle and setPosition writes position on the copy.
        copy.setPosition(getPosition());
        copy.setImpressionUrls(getImpressionUrls());
        copy.setPackageName(getPackageName());
        copy.setClicked(isClicked());
        copy.setOrientation(getOrientation());
        // Null Booleans become Boolean.FALSE for the rewarded, bidding and completed flags, so the
        // copy never carries null for these three.
        copy.setRewarded(getRewarded() != null ? getRewarded() : Boolean.FALSE);
        copy.setBidding(getBidding() != null ? getBidding() : Boolean.FALSE);
        copy.setCompleted(getCompleted() != null ? getCompleted() : Boolean.FALSE);
        copy.setRetryLimit(getRetryLimit());
        // debugFlag is copied straight from the field, bypassing the debug gate that isDebugFlag
        // applies when read.
        copy.debugFlag = debugFlag;
        copy.setExpired(isExpired());
        // sessionId is assigned directly, like mediationId and sdkVersion further down.
        copy.sessionId = sessionId;
        copy.setTraceId(getTraceId());
        // getSourceName reads sourceName and setSourceName writes country on the copy.
        copy.setSourceName(getSourceName());
        copy.setValidTime(getValidTime());
        // getTitle reads the String cachedFlag and setTitle writes title, so the copy's title
        // comes from this record's cachedFlag.
        copy.setTitle(getTitle());
        copy.setImageUrl(getImageUrl());
        copy.setVideoDuration(getVideoDuration());
        // getSlotName reads country2 and setSlotName writes slotName on the copy.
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
        // A null progress becomes the same 0.0 default used for the reward rate.
        copy.setProgress(getProgress() != null ? getProgress().doubleValue() : defaultValue);
        copy.setVideoUrl(getVideoUrl());
        // A null verified flag becomes Boolean.FALSE in the copy.
        copy.setVerified(getVerified() != null ? getVerified() : Boolean.FALSE);
        copy.setTrackingId(getTrackingId());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return copy;
    }

    /**
     * Writes rank, which getAdCount returns; getRank reads batchSize2.
     */
    public void setRank(int rank) {
        long currentTimeMillis = System.currentTimeMillis();
        this.rank = rank;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes lastShowTime; copy carries it through getLastShowTime.
     */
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
        // AppInitializer2.isDebug is consulted on every call, so the result can change while the
        // stored flag stays the same.
        if (AppInitializer2.isDebug()) {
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

    /**
     * Returns cached, the same field isEnabled2 returns.
     */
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

    /**
     * Returns pageUrl unchanged.
     */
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
        // A beginTime of 0 or below counts as not started and short-circuits to 0 before
        // finishTime is read.
        if (beginTime <= 0L) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231174L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // beginTime 1000 and finishTime 1600 give 600; a finishTime still at 0 gives -1000,
        // clamped to 0.
        long max = Math.max(0L, finishTime - beginTime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Returns sourceName; setSourceName writes country, so the two do not form a round trip.
     */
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

    /**
     * Returns shown.
     */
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

    /**
     * Writes level, read by getLevel.
     */
    public void setLevel(int level) {
        long currentTimeMillis = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unboxes the nullable weight and substitutes 0.0 for null, so a null weight and a weight of
     * 0.0 look the same to callers, equals and hashCode.
     */
    public double getWeight() {
        long currentTimeMillis = System.currentTimeMillis();
        double weight = this.weight == null ? 0.0 : this.weight;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weight;
    }

    /**
     * Returns the primitive score written by setScore(Double); equals boxes it into a Double.
     */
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

    /**
     * Returns extraJson by reference.
     */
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

    /**
     * Writes clicked; copy reads it through isClicked.
     */
    public void setClicked(boolean clicked) {
        long currentTimeMillis = System.currentTimeMillis();
        this.clicked = clicked;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private Long totalCount;
    private String hint;
    private String name;
    private String nickname;
    /**
     * Nullable Double written by setWeight(Double); getWeight turns null into 0.0.
     */
    private Double weight;
    /**
     * Nullable Boolean written by setArchived and read by getArchived.
     */
    private Boolean archived;
    private String slug;
    private String query;
    private String url;
    /**
     * Written by setRegion and read by getRegion.
     */
    private String region;
    private int size;
    private int retries;
    /**
     * Read by getState, which equals and hashCode include.
     */
    private int state;
    private String prefix;
    private String suffix;
    /**
     * Read by getLocale.
     */
    private String detail;
    private String remark;
    private String ownerName;
    private int kind;
    private String tagName;
    /**
     * Written by setChannelCode and read by getCode.
     */
    private String code;
    private List<String> keywords;
    private String mode;
    private int order;
    private String format;
    private String pattern;
    private String theme;
    private String color;
    private String icon;
    private String linkUrl;
    private String fallback;
    private String extra;
    private String origin;
    private String target;
    /**
     * Written by setUpdateTime and read by getUpdateTime.
     */
    private long updateTime;

    /**
     * Starts at -1.0 and is read by getLatitude for toString.
     */
    private double latitude = -1.0;

    // Every exit prints the elapsed time when it exceeds the threshold.
    @Override
    public boolean equals(final Object o) {
        // Checks stop at the first difference and run in order: identity, type, matchesClass asked
        // of the other object, super.equals, primitive fields, then nullable objects.
        long currentTimeMillis = System.currentTimeMillis();
        if (o == this) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof AdPositionInfo)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final AdPositionInfo other = (AdPositionInfo) o;
        // Asking the other object whether it accepts this one keeps equality symmetric if a
        // subclass narrows matchesClass; here it is a plain instanceof test.
        if (!other.matchesClass(this)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // The base class must agree before any field of this class is compared.
        if (!super.equals(o)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getOffset reads errorCode, so records differing only in errorCode are not equal.
        if (getOffset() != other.getOffset()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getTimestamp reads lastSeen, not timestamp.
        if (getTimestamp() != other.getTimestamp()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getIndex() != other.getIndex()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Primitive ints are compared with != from here, with a mismatch returning false at once.
        if (getState() != other.getState()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getCount3() != other.getCount3()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getCount2() != other.getCount2()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getAdCount reads rank.
        if (getAdCount() != other.getAdCount()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Doubles use Double.compare, so NaN matches NaN and 0.0 differs from -0.0, in line with
        // the doubleToLongBits folding in hashCode.
        if (Double.compare(FLAG_ZERO_VALUE(), other.FLAG_ZERO_VALUE()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getRatio5 reads ratio.
        if (Double.compare(getRatio5(), other.getRatio5()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getStartTime reads startTime, the same field getLoadStartUptime reads below.
        if (getStartTime() != other.getStartTime()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getStartTime2 reads endTime.
        if (getStartTime2() != other.getStartTime2()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getTimestamp2() != other.getTimestamp2()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getTimestamp3 reads deadline.
        if (getTimestamp3() != other.getTimestamp3()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getDuration2 reads delay.
        if (getDuration2() != other.getDuration2()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getLoadStartUptime() != other.getLoadStartUptime()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // threshold keeps its default -1.0 on both sides when never set, which compares equal.
        if (Double.compare(getThreshold(), other.getThreshold()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getMaxValue reads longitude.
        if (Double.compare(getMaxValue(), other.getMaxValue()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getLevel() != other.getLevel()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getPriority3 reads attempts.
        if (getPriority3() != other.getPriority3()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getPriority() != other.getPriority()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getDuration() != other.getDuration()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (Double.compare(getRatio2(), other.getRatio2()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getWeight maps null to 0.0, so a null weight and a weight of 0.0 compare equal here.
        if (Double.compare(getWeight(), other.getWeight()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getRank reads batchSize2.
        if (getRank() != other.getRank()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getMaxRetries() != other.getMaxRetries()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (isVisible() != other.isVisible()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // isEnabled3 unboxes the nullable enabled field, so this comparison requires enabled to be
        // non-null on both records.
        if (isEnabled3() != other.isEnabled3()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // isEnabled2 reads cached.
        if (isEnabled2() != other.isEnabled2()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getSelectedIndex reads limit.
        if (getSelectedIndex() != other.getSelectedIndex()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getRetryCount() != other.getRetryCount()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getRetries reads index, the same field getIndex reads earlier.
        if (getRetries() != other.getRetries()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getActive reads hidden.
        if (getActive() != other.getActive()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (isActive() != other.isActive()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getFillCount() != other.getFillCount()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (isEnabled() != other.isEnabled()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (memo() != other.memo()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getLocked() != other.getLocked()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getRequestCount() != other.getRequestCount()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (Double.compare(getRatio(), other.getRatio()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getEcpmFloor reads ecpmFloor.
        if (Double.compare(getEcpmFloor(), other.getEcpmFloor()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getPosition reads cycle.
        if (getPosition() != other.getPosition()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getSize2() != other.getSize2()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getDepth() != other.getDepth()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getPriority2 reads fallbackIndex.
        if (getPriority2() != other.getPriority2()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getSize reads maxSize.
        if (getSize() != other.getSize()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getWeight2 reads scale.
        if (Double.compare(getWeight2(), other.getWeight2()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        // From here values are taken as objects and compared null-safely: both null counts as
        // equal and exactly one null as different. The int from getCount is boxed into an Integer
        // here.
        final Integer this$count = this.getCount();
        final Integer other$count = other.getCount();
        if (this$count == null ? other$count != null :
                !this$count.equals(other$count)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Double.equals compares bit patterns, so this agrees with the Double.compare checks above
        // on NaN and negative zero.
        final Double this$score = this.getScore();
        final Double other$score = other.getScore();
        if (this$score == null ? other$score != null :
                !this$score.equals(other$score)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final Boolean this$flag = this.getFlag();
        final Boolean other$flag = other.getFlag();
        if (this$flag == null ? other$flag != null :
                !this$flag.equals(other$flag)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final Boolean this$verified = this.getVerified();
        final Boolean other$verified = other.getVerified();
        if (this$verified == null ? other$verified != null :
                !this$verified.equals(other$verified)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getEnabled returns the nullable flag, so two null flags compare equal here.
        final Boolean this$enabled4 = this.getEnabled();
        final Boolean other$enabled4 = other.getEnabled();
        if (this$enabled4 == null ? other$enabled4 != null :
                !this$enabled4.equals(other$enabled4)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getRatio4 reads cacheTtl.
        final Double this$ratio4 = this.getRatio4();
        final Double other$ratio4 = other.getRatio4();
        if (this$ratio4 == null ? other$ratio4 != null :
                !this$ratio4.equals(other$ratio4)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getCachedFlag reads cachedFlagValue.
        final Boolean this$cachedFlag = this.getCachedFlag();
        final Boolean other$cachedFlag = other.getCachedFlag();
        if (this$cachedFlag == null ? other$cachedFlag != null :
                !this$cachedFlag.equals(other$cachedFlag)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getFallback reads channel2.
        final String this$fallback = this.getFallback();
        final String other$fallback = other.getFallback();
        if (this$fallback == null ? other$fallback != null :
                !this$fallback.equals(other$fallback)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getLocale reads detail.
        final String this$locale = this.getLocale();
        final String other$locale = other.getLocale();
        if (this$locale == null ? other$locale != null :
                !this$locale.equals(other$locale)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$url = this.getUrl();
        final String other$url = other.getUrl();
        if (this$url == null ? other$url != null :
                !this$url.equals(other$url)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getSubtitle reads author.
        final String this$subtitle = this.getSubtitle();
        final String other$subtitle = other.getSubtitle();
        if (this$subtitle == null ? other$subtitle != null :
                !this$subtitle.equals(other$subtitle)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getLabel4 reads channel.
        final String this$label4 = this.getLabel4();
        final String other$label4 = other.getLabel4();
        if (this$label4 == null ? other$label4 != null :
                !this$label4.equals(other$label4)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getComment reads accountId.
        final String this$comment = this.getComment();
        final String other$comment = other.getComment();
        if (this$comment == null ? other$comment != null :
                !this$comment.equals(other$comment)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getPrefix reads city.
        final String this$prefix = this.getPrefix();
        final String other$prefix = other.getPrefix();
        if (this$prefix == null ? other$prefix != null :
                !this$prefix.equals(other$prefix)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$ownerName = this.getOwnerName();
        final String other$ownerName = other.getOwnerName();
        if (this$ownerName == null ? other$ownerName != null :
                !this$ownerName.equals(other$ownerName)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getVersion2 reads apiName.
        final String this$version2 = this.getVersion2();
        final String other$version2 = other.getVersion2();
        if (this$version2 == null ? other$version2 != null :
                !this$version2.equals(other$version2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getSlug reads country.
        final String this$slug = this.getSlug();
        final String other$slug = other.getSlug();
        if (this$slug == null ? other$slug != null :
                !this$slug.equals(other$slug)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getTitle3 reads label.
        final String this$title3 = this.getTitle3();
        final String other$title3 = other.getTitle3();
        if (this$title3 == null ? other$title3 != null :
                !this$title3.equals(other$title3)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$nickname = this.getNickname();
        final String other$nickname = other.getNickname();
        if (this$nickname == null ? other$nickname != null :
                !this$nickname.equals(other$nickname)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$destination = this.getDestination();
        final String other$destination = other.getDestination();
        if (this$destination == null ? other$destination != null :
                !this$destination.equals(other$destination)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$summary3 = this.getSummary3();
        final String other$summary3 = other.getSummary3();
        if (this$summary3 == null ? other$summary3 != null :
                !this$summary3.equals(other$summary3)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        // getNote3 reads bucketName.
        final String this$note3 = this.getNote3();
        final String other$note3 = other.getNote3();
        if (this$note3 == null ? other$note3 != null :
                !this$note3.equals(other$note3)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getHint reads path, the same field getPath reads below.
        final String this$hint = this.getHint();
        final String other$hint = other.getHint();
        if (this$hint == null ? other$hint != null :
                !this$hint.equals(other$hint)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getFooter2 reads footer2.
        final String this$footer2 = this.getFooter2();
        final String other$footer2 = other.getFooter2();
        if (this$footer2 == null ? other$footer2 != null :
                !this$footer2.equals(other$footer2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getSuffix reads caption3.
        final String this$suffix = this.getSuffix();
        final String other$suffix = other.getSuffix();
        if (this$suffix == null ? other$suffix != null :
                !this$suffix.equals(other$suffix)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$path = this.getPath();
        final String other$path = other.getPath();
        if (this$path == null ? other$path != null :
                !this$path.equals(other$path)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$description = this.getDescription();
        final String other$description = other.getDescription();
        if (this$description == null ? other$description != null :
                !this$description.equals(other$description)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$authToken = this.getAuthToken();
        final String other$authToken = other.getAuthToken();
        if (this$authToken == null ? other$authToken != null :
                !this$authToken.equals(other$authToken)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$note = this.getNote();
        final String other$note = other.getNote();
        if (this$note == null ? other$note != null :
                !this$note.equals(other$note)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$query = this.getQuery();
        final String other$query = other.getQuery();
        if (this$query == null ? other$query != null :
                !this$query.equals(other$query)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$label2 = this.getLabel2();
        final String other$label2 = other.getLabel2();
        if (this$label2 == null ? other$label2 != null :
                !this$label2.equals(other$label2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getAlias reads alias2, the same field getAlias2 reads below.
        final String this$alias = this.getAlias();
        final String other$alias = other.getAlias();
        if (this$alias == null ? other$alias != null :
                !this$alias.equals(other$alias)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$summary = this.getSummary();
        final String other$summary = other.getSummary();
        if (this$summary == null ? other$summary != null :
                !this$summary.equals(other$summary)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getTitle reads the String cachedFlag.
        final String this$title = this.getTitle();
        final String other$title = other.getTitle();
        if (this$title == null ? other$title != null :
                !this$title.equals(other$title)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$alias2 = this.getAlias2();
        final String other$alias2 = other.getAlias2();
        if (this$alias2 == null ? other$alias2 != null :
                !this$alias2.equals(other$alias2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$name = this.getName();
        final String other$name = other.getName();
        if (this$name == null ? other$name != null :
                !this$name.equals(other$name)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$token2 = this.getToken2();
        final String other$token2 = other.getToken2();
        if (this$token2 == null ? other$token2 != null :
                !this$token2.equals(other$token2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$title2 = this.getTitle2();
        final String other$title2 = other.getTitle2();
        if (this$title2 == null ? other$title2 != null :
                !this$title2.equals(other$title2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getSummary2 reads aliases.
        final String this$summary2 = this.getSummary2();
        final String other$summary2 = other.getSummary2();
        if (this$summary2 == null ? other$summary2 != null :
                !this$summary2.equals(other$summary2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getLabel reads alias4.
        final String this$label = this.getLabel();
        final String other$label = other.getLabel();
        if (this$label == null ? other$label != null :
                !this$label.equals(other$label)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$headline = this.getHeadline();
        final String other$headline = other.getHeadline();
        if (this$headline == null ? other$headline != null :
                !this$headline.equals(other$headline)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getCaption2 reads caption, the same field getCaption reads below.
        final String this$caption2 = this.getCaption2();
        final String other$caption2 = other.getCaption2();
        if (this$caption2 == null ? other$caption2 != null :
                !this$caption2.equals(other$caption2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getPayload2 reads address.
        final String this$payload2 = this.getPayload2();
        final String other$payload2 = other.getPayload2();
        if (this$payload2 == null ? other$payload2 != null :
                !this$payload2.equals(other$payload2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$message = this.getMessage();
        final String other$message = other.getMessage();
        if (this$message == null ? other$message != null :
                !this$message.equals(other$message)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getFooter reads footer, the same field getRegion2 reads below.
        final String this$footer = this.getFooter();
        final String other$footer = other.getFooter();
        if (this$footer == null ? other$footer != null :
                !this$footer.equals(other$footer)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getVersion reads comment.
        final String this$version = this.getVersion();
        final String other$version = other.getVersion();
        if (this$version == null ? other$version != null :
                !this$version.equals(other$version)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getLegacyKey reads legacyId.
        final String this$legacyKey = this.getLegacyKey();
        final String other$legacyKey = other.getLegacyKey();
        if (this$legacyKey == null ? other$legacyKey != null :
                !this$legacyKey.equals(other$legacyKey)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$category = this.getCategory();
        final String other$category = other.getCategory();
        if (this$category == null ? other$category != null :
                !this$category.equals(other$category)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // org.json.JSONObject does not override equals, so two payloads are equal here only when
        // they are the same object.
        final JSONObject this$payload = this.getPayload();
        final JSONObject other$payload = other.getPayload();
        if (this$payload == null ? other$payload != null :
                !this$payload.equals(other$payload)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$description2 = this.getDescription2();
        final String other$description2 = other.getDescription2();
        if (this$description2 == null ? other$description2 != null :
                !this$description2.equals(other$description2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getBidType reads title.
        final String this$bidType = this.getBidType();
        final String other$bidType = other.getBidType();
        if (this$bidType == null ? other$bidType != null :
                !this$bidType.equals(other$bidType)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getSlotName reads country2.
        final String this$slotName = this.getSlotName();
        final String other$slotName = other.getSlotName();
        if (this$slotName == null ? other$slotName != null :
                !this$slotName.equals(other$slotName)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$region2 = this.getRegion2();
        final String other$region2 = other.getRegion2();
        if (this$region2 == null ? other$region2 != null :
                !this$region2.equals(other$region2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // List.equals compares size and elements in order, so the same tags in another order make
        // the records unequal.
        final List<String> this$tags = this.getTags();
        final List<String> other$tags = other.getTags();
        if (this$tags == null ? other$tags != null :
                !this$tags.equals(other$tags)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getAdIds reads aliases2.
        final List<String> this$adIds = this.getAdIds();
        final List<String> other$adIds = other.getAdIds();
        if (this$adIds == null ? other$adIds != null :
                !this$adIds.equals(other$adIds)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getNote2 reads note, the same field getNote reads earlier.
        final String this$note2 = this.getNote2();
        final String other$note2 = other.getNote2();
        if (this$note2 == null ? other$note2 != null :
                !this$note2.equals(other$note2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getDetail reads the flattened attributes string, whose order follows the iteration order
        // of the map given to setAttributes; equal maps iterated differently give different
        // strings.
        final String this$detail = this.getDetail();
        final String other$detail = other.getDetail();
        if (this$detail == null ? other$detail != null :
                !this$detail.equals(other$detail)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$subtitle2 = this.getSubtitle2();
        final String other$subtitle2 = other.getSubtitle2();
        if (this$subtitle2 == null ? other$subtitle2 != null :
                !this$subtitle2.equals(other$subtitle2)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$region = this.getRegion();
        final String other$region = other.getRegion();
        if (this$region == null ? other$region != null :
                !this$region.equals(other$region)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$token = this.getToken();
        final String other$token = other.getToken();
        if (this$token == null ? other$token != null :
                !this$token.equals(other$token)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getDescription3 reads brand2.
        final String this$description3 = this.getDescription3();
        final String other$description3 = other.getDescription3();
        if (this$description3 == null ? other$description3 != null :
                !this$description3.equals(other$description3)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // getSourceTag reads brand.
        final String this$sourceTag = this.getSourceTag();
        final String other$sourceTag = other.getSourceTag();
        if (this$sourceTag == null ? other$sourceTag != null :
                !this$sourceTag.equals(other$sourceTag)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$caption = this.getCaption();
        final String other$caption = other.getCaption();
        if (this$caption == null ? other$caption != null :
                !this$caption.equals(other$caption)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$header = this.getHeader();
        final String other$header = other.getHeader();
        if (this$header == null ? other$header != null :
                !this$header.equals(other$header)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        final String this$label3 = this.getLabel3();
        final String other$label3 = other.getLabel3();
        if (this$label3 == null ? other$label3 != null :
                !this$label3.equals(other$label3)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Reached only when every check above passed.
        long currentTimeMillis2 = System.currentTimeMillis();
        long spendTime = currentTimeMillis2 - currentTimeMillis;
        if (spendTime > 1716955231175L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }
    /**
     * Written by setAccountId, which fromBean calls with the module name, and read by getComment
     * and getAccountId.
     */
    private String accountId;
    /**
     * Written by setCategory and read by getSummary2 and getAliases.
     */
    private String aliases;
    /**
     * Flattened text written by setAttributes and read by getDetail and getAttributes.
     */
    private String attributes;
    /**
     * Written by setSubtitle, which fromBean calls with the crowd id, and read by getSubtitle and
     * getAuthor.
     */
    private String author;
    /**
     * Written by setPath and read by getDescription3 and getBrand2.
     */
    private String brand2;
    /**
     * Written by setCity and read by getPrefix and getCity.
     */
    private String city;
    private String marker;
    /**
     * Written by setLocked2 and read by isLocked2.
     */
    private boolean locked2;

    /**
     * Equal records must give equal hashes, so a value added to or removed from equals needs the
     * same change here.
     */
    @Override
    public int hashCode() {
        // Starts from super.hashCode and folds each value in as n = n * 59 + part, in the same
        // order as the checks in equals; int overflow simply wraps around.
        long l = System.currentTimeMillis();
        int n = super.hashCode();
        n = n * 59 + this.getOffset();
        long n2 = this.getTimestamp();
        // Folds the 64-bit value into 32 bits by XORing its high half onto its low half; for
        // 0x100000001 the two halves are both 1 and cancel to 0.
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n = n * 59 + this.getIndex();
        n = n * 59 + this.getState();
        n = n * 59 + this.getCount3();
        n = n * 59 + this.getCount2();
        n = n * 59 + this.getAdCount();
        // Doubles are folded through doubleToLongBits, so NaN hashes the same every time and 0.0
        // and -0.0 hash differently, as Double.compare treats them.
        n2 = Double.doubleToLongBits(this.getRatio3());
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = Double.doubleToLongBits(this.getRatio5());
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = this.getStartTime();
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = this.getStartTime2();
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = this.getTimestamp2();
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = this.getTimestamp3();
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = this.getDuration2();
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = this.getLoadStartUptime();
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = Double.doubleToLongBits(this.getThreshold());
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = Double.doubleToLongBits(this.getMaxValue());
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n = n * 59 + this.getLevel();
        n = n * 59 + this.getPriority3();
        n = n * 59 + this.getPriority();
        n2 = this.getDuration();
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = Double.doubleToLongBits(this.getRatio2());
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = Double.doubleToLongBits(this.getWeight());
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n = n * 59 + this.getRank();
        n = n * 59 + this.getDelayRetries();
        // Boolean.TRUE.equals accepts null, so a null visible contributes 97, the same as false,
        // while true contributes 79.
        n = n * 59 + (Boolean.TRUE.equals(this.isVisible()) ? 79 : 97);
        // isEnabled3 unboxes the nullable enabled field, so hashing requires enabled to be
        // non-null.
        n = n * 59 + (this.isEnabled3() ? 79 : 97);
        n = n * 59 + (this.isEnabled2() ? 79 : 97);
        n = n * 59 + this.getLevelIndex();
        n = n * 59 + this.getRetryCount();
        n = n * 59 + this.getRetries();
        n = n * 59 + (this.getActive() ? 79 : 97);
        n = n * 59 + (this.isActive() ? 79 : 97);
        n = n * 59 + this.getFillCount();
        // The ternary unboxes the Boolean from isEnabled, so a null enabled throws a
        // NullPointerException here.
        n = n * 59 + (this.isEnabled() ? 79 : 97);
        n = n * 59 + (this.isMarked() ? 79 : 97);
        n = n * 59 + (this.getLocked() ? 79 : 97);
        n = n * 59 + this.getRequestCount();
        n2 = Double.doubleToLongBits(this.getRatio());
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n2 = Double.doubleToLongBits(this.getEcpmFloor());
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n = n * 59 + this.getPosition();
        n = n * 59 + this.getSize2();
        n = n * 59 + this.getDepth();
        n = n * 59 + this.getPriority2();
        n = n * 59 + this.getSize();
        n2 = Double.doubleToLongBits(this.getWeight2());
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        // A null object contributes 43, so a null field and a field whose own hash is 43 add the
        // same amount.
        Object object = this.getCount();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getRatio4Value();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getFlag();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getVerified();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getEnabled();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getRatio4();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getCachedFlag();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getFallback();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getLocale();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getUrl();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getSubtitle();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getLabel4();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getComment();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getPrefix();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getOwnerName();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getVersion2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getSlug();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getTitle3();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getNickname();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getDestination();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getSummary3();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getNote3();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getHint();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getFooter2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getSuffix();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getPath();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getDescription();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getAuthToken();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getNote();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getQuery();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getLabel2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getAlias();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getSummary();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getTitle();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getAlias2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getName();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getToken2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getTitle2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getSummary2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getLabel();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getHeadline();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getCaption2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getPayload2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getMessage();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getFooter();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getVersion();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getLegacyKey();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getCategory();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        // JSONObject inherits Object.hashCode, so the payload's part depends on the object's
        // identity, not its contents.
        object = this.getPayload();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getDescription2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getBidType();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getSlotName();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getRegion2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getTags();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getAdIds();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getNote2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getDetail();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getSubtitle2();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getRegion();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getToken();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getDescription3();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getSourceTag();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getCaption();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getHeader();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        object = this.getLabel3();
        n = n * 59 + (object == null ? 43 : object.hashCode());
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1716955231175L) {
            System.out.println(l2 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return n;
    }

    /**
     * Returns lastSeen, which starts at -1; setTimestamp writes timestamp, which this getter does
     * not read.
     */
    public long getTimestamp() {
        long l = System.currentTimeMillis();
        long l2 = this.lastSeen;
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1716955231174L) {
            System.out.println(l3 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return l2;
    }

    /**
     * Returns fallbackIndex, which starts at -1 and is set by setIndex2 and by fromBean from the
     * auto strategy type.
     */
    public int getPriority2() {
        long l = System.currentTimeMillis();
        int n = this.fallbackIndex;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1716955231175L) {
            System.out.println(l2 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return n;
    }

    /**
     * Writes delay, read by getDuration2 and getDelay and used as the end of the span in
     * getRemaining2.
     */
    public void setDelay(long l) {
        long l2 = System.currentTimeMillis();
        this.delay = l;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1716955231176L) {
            System.out.println(l3 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns ratio, the same field getRatio5 and getRatio return.
     */
    public double getRatio3() {
        long l = System.currentTimeMillis();
        double d = this.ratio;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1716955231174L) {
            System.out.println(l2 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return d;
    }

    /**
     * Returns channel, written by setChannel.
     */
    public String getLabel4() {
        long l = System.currentTimeMillis();
        String string = this.channel;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1716955231175L) {
            System.out.println(l2 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return string;
    }

    /**
     * Writes attempts, read by getPriority3 and getAttempts.
     */
    public void setStatusCode(int n) {
        long l = System.currentTimeMillis();
        this.attempts = n;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1716955231176L) {
            System.out.println(l2 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns cached, the same field isCached returns.
     */
    public boolean isEnabled2() {
        long l = System.currentTimeMillis();
        boolean bl = this.cached;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1716955231175L) {
            System.out.println(l2 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return bl;
    }

    /**
     * Primitive overload chosen for double arguments; it writes ecpmFloor, which getEcpmFloor
     * returns, not score.
     */
    public void setScore(double d) {
        long l = System.currentTimeMillis();
        this.ecpmFloor = d;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1716955231176L) {
            System.out.println(l2 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the String field cachedFlag, not title; copy passes it to setTitle on the copy.
     */
    public String getTitle() {
        long l = System.currentTimeMillis();
        String string = this.cachedFlag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1716955231174L) {
            System.out.println(l2 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return string;
    }
	/**
	 * Boxed overload chosen for Double arguments; it writes the primitive score, so null throws a
	 * NullPointerException when unboxed.
	 */
	public void setScore(Double score) {
		long start = System.currentTimeMillis();
		this.score = score;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231176L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Stores the caller's list reference in aliases2, read by getAdIds and getAliases2.
	 */
	public void setAliases(List<String> aliases2) {
		long start = System.currentTimeMillis();
		this.aliases2 = aliases2;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231176L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Returns cacheTtl, which stays null until assigned.
	 */
	public Double getRatio4() {
		long start = System.currentTimeMillis();
		Double r = cacheTtl;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231175L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Returns aliases, written by setCategory.
	 */
	public String getSummary2() {
		long start = System.currentTimeMillis();
		String r = aliases;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231175L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Returns footer, the same field getFooter returns.
	 */
	public String getRegion2() {
		long start = System.currentTimeMillis();
		String r = footer;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231175L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Writes consumed, the start value getRemaining uses.
	 */
	public void setConsumed(long consumed) {
		long start = System.currentTimeMillis();
		this.consumed = consumed;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Writes columnIndex, read by getColumnIndex; getIndex reads index instead.
	 */
	public void setIndex(int columnIndex) {
		long start = System.currentTimeMillis();
		this.columnIndex = columnIndex;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	// endTime minus consumed, never negative; 0 while consumed is not set
	public long getRemaining() {
		long start = System.currentTimeMillis();
		// A consumed value of 0 or below counts as not started and returns 0 before endTime is
		// read.
		if (consumed <= 0) {
			long d = System.currentTimeMillis() - start;
			
				if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
			return 0;
		}
		// consumed 400 and endTime 1000 give 600; an endTime still at 0 gives -400, clamped to 0.
		long r = Math.max(0, endTime-consumed);
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Returns country, written by setSourceName and setCountry.
	 */
	public String getSlug() {
		long start = System.currentTimeMillis();
		String r = country;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Returns headline, written by setReason.
	 */
	public String getHeadline() {
		long start = System.currentTimeMillis();
		String r = headline;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231175L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Returns cycle, written by setPriority4; setPosition writes position instead.
	 */
	public int getPosition() {
		long start = System.currentTimeMillis();
		int r = cycle;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231175L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Returns caption, written by setTag.
	 */
	public String getCaption2() {
		long start = System.currentTimeMillis();
		String r = caption;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231175L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Chosen for long arguments and writes endTime, while setLimit(int) writes limit2; setLimit(5)
	 * picks the int overload, setLimit(5L) this one.
	 */
	public void setLimit(long endTime) {
		long start = System.currentTimeMillis();
		this.endTime = endTime;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Writes duration2; getOffset reads errorCode, so the two do not form a round trip.
	 */
	public void setOffset(long duration2) {
		long start = System.currentTimeMillis();
		this.duration2 = duration2;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Writes category2, read by getCategory2.
	 */
	public void setCode(String category2) {
		long start = System.currentTimeMillis();
		this.category2 = category2;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	private boolean isSecure;
	/**
	 * Writes isSecure.
	 */
	public void setVisible2(boolean isSecure) {
		long start = System.currentTimeMillis();
		this.isSecure = isSecure;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231176L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Chosen for primitive double arguments and writes ratio; setWeight(Double) writes weight, so
	 * setWeight(2.0) and setWeight(Double.valueOf(2.0)) change different fields.
	 */
	public void setWeight(double ratio) {
		long start = System.currentTimeMillis();
		this.ratio = ratio;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Returns path, the same field getPath returns.
	 */
	public String getHint() {
		long start = System.currentTimeMillis();
		String r = path;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	private String keyword;
	/**
	 * Returns detail.
	 */
	public String getLocale() {
		long start = System.currentTimeMillis();
		String r = detail;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Returns caption3, the same field getCaption3 returns.
	 */
	public String getSuffix() {
		long start = System.currentTimeMillis();
		String r = caption3;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Writes brand2, read by getDescription3 and getBrand2; getPath reads path instead.
	 */
	public void setPath(String brand2) {
		long start = System.currentTimeMillis();
		this.brand2 = brand2;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231176L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Returns channel2, written by setExtraInfo.
	 */
	public String getFallback() {
		long start = System.currentTimeMillis();
		String r = channel2;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Returns accountId, written by setAccountId.
	 */
	public String getComment() {
		long start = System.currentTimeMillis();
		String r = accountId;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231175L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Writes bucketName, read by getNote3 and getBucketName; getNickname reads nickname instead.
	 */
	public void setNickname(String bucketName) {
		long start = System.currentTimeMillis();
		this.bucketName = bucketName;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Returns city, written by setCity.
	 */
	public String getPrefix() {
		long start = System.currentTimeMillis();
		String r = city;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Returns note, written by setSourceUrl.
	 */
	public String getNote2() {
		long start = System.currentTimeMillis();
		String r = note;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231175L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Writes headerValue, read by getQuery and getHeaderValue.
	 */
	public void setReference(String headerValue) {
		long start = System.currentTimeMillis();
		this.headerValue = headerValue;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	private String areaCode;
	/**
	 * Writes footer2, read by getFooter2.
	 */
	public void setIdentifier(String footer2) {
		long start = System.currentTimeMillis();
		this.footer2 = footer2;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231176L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Returns the flattened attributes text built by setAttributes.
	 */
	public String getDetail() {
		long start = System.currentTimeMillis();
		String r = attributes;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231175L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Writes the nullable archived flag, which toString prints.
	 */
	public void setArchived(Boolean archived) {
		long start = System.currentTimeMillis();
		this.archived = archived;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231176L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Returns maxSize, the same field getMaxSize returns.
	 */
	public int getSize() {
		long start = System.currentTimeMillis();
		int r = maxSize;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231175L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return r;
	}
	/**
	 * Writes title, exactly as setTitle does.
	 */
	public void setTitle2(String title) {
		long start = System.currentTimeMillis();
		this.title = title;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231176L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Writes summary, read by getSummary; getAuthor reads author instead.
	 */
	public void setAuthor(String summary) {
		long start = System.currentTimeMillis();
		this.summary = summary;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Writes errorCode, read by getOffset; getPriority3 reads attempts instead.
	 */
	public void setPriority3(int errorCode) {
		long start = System.currentTimeMillis();
		this.errorCode = errorCode;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}
	/**
	 * Writes code, read by getCode.
	 */
	public void setChannelCode(String code) {
		long start = System.currentTimeMillis();
		this.code = code;
		long d = System.currentTimeMillis() - start;
		
			if (d > 1716955231174L) {System.out.println(d + StringDecoder.decode(new byte[] {}, new byte[] {}));}
	}

	/**
	 * Returns apiName, written by setLabel3.
	 */
	public String getVersion2() {
		long start = System.currentTimeMillis();
		String ret = this.apiName;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}
	/**
	 * Writes author, which getSubtitle reads back, so this pair does round trip.
	 */
	public void setSubtitle(String subtitle) {
		long start = System.currentTimeMillis();
		this.author = subtitle;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Returns hidden, the same field isHidden returns.
	 */
	public boolean getActive() {
		long start = System.currentTimeMillis();
		boolean ret = this.hidden;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231175L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}
	/**
	 * Writes footer, read by getFooter and getRegion2.
	 */
	public void setFooter(String footer) {
		long start = System.currentTimeMillis();
		this.footer = footer;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	private String distribution2;
	private int view2;

	/**
	 * Returns index, the same field getIndex returns.
	 */
	public int getRetries() {
		long start = System.currentTimeMillis();
		int ret = this.index;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231175L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}
	/**
	 * Writes maxSize, read by getSize and getMaxSize.
	 */
	public void setMaxSize(int size) {
		long start = System.currentTimeMillis();
		this.maxSize = size;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Returns count3, written by setCount2.
	 */
	public int getCount2() {
		long start = System.currentTimeMillis();
		int ret = this.count3;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}

	/**
	 * Writes cycle, read by getPosition.
	 */
	public void setPriority4(int priority) {
		long start = System.currentTimeMillis();
		this.cycle = priority;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Still feeds getLegacyKey, which equals and hashCode use, and getLegacyId, which toString
	 * prints.
	 */
	@Deprecated
	public void setLegacyId(String legacyId) {
		long start = System.currentTimeMillis();
		this.legacyId = legacyId;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Returns endTime, written by setLimit(long).
	 */
	public long getStartTime2() {
		long start = System.currentTimeMillis();
		long ret = this.endTime;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}

	/**
	 * Writes accountId, read by getComment and getAccountId.
	 */
	public void setAccountId(String accountId) {
		long start = System.currentTimeMillis();
		this.accountId = accountId;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231175L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}
	/**
	 * Writes description, the same field setDescription writes; fromBean calls this with the
	 * predict id.
	 */
	public void setSourceName2(String sourceName2) {
		long start = System.currentTimeMillis();
		this.description = sourceName2;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Writes limit3, read by getFillCount and getLimit3.
	 */
	public void setLevel2(int level2) {
		long start = System.currentTimeMillis();
		this.limit3 = level2;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}
	private String tag2;

	/**
	 * Returns errorCode, written by setPriority3 and setErrorCode.
	 */
	public int getOffset() {
		long start = System.currentTimeMillis();
		int ret = this.errorCode;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}

	/**
	 * Returns limit, which starts at -1 and is written by setLimitCount.
	 */
	public int getSelectedIndex() {
		long start = System.currentTimeMillis();
		int ret = this.limit;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231175L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}

	/**
	 * Writes caption, read by getCaption and getCaption2; setTag2 writes the field tag instead.
	 */
	public void setTag(String tag2) {
		long start = System.currentTimeMillis();
		this.caption = tag2;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Writes count3, read by getCount2 and getCount3.
	 */
	public void setCount2(int count2) {
		long start = System.currentTimeMillis();
		this.count3 = count2;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Writes headline, read by getHeadline.
	 */
	public void setReason(String reason) {
		long start = System.currentTimeMillis();
		this.headline = reason;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}
	/**
	 * Writes path, read by getPath and getHint.
	 */
	public void setNickname2(String nickname2) {
		long start = System.currentTimeMillis();
		this.path = nickname2;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Returns scale, written by setScale.
	 */
	public double getWeight2() {
		long start = System.currentTimeMillis();
		double ret = this.scale;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}

	private String contentType2;

	/**
	 * Returns bucketName, written by setNickname.
	 */
	public String getNote3() {
		long start = System.currentTimeMillis();
		String ret = this.bucketName;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}
	/**
	 * Text built by setDimensions from two ints and a decoded separator.
	 */
	private String dimensions;

	/**
	 * Returns alias2, written by setOwner.
	 */
	public String getAlias() {
		long start = System.currentTimeMillis();
		String ret = this.alias2;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}
	/**
	 * Writes longitude, read by getMaxValue and getLongitude.
	 */
	public void setThreshold2(double threshold2) {
		long start = System.currentTimeMillis();
		this.longitude = threshold2;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	// Time left from deadline up to delay, never negative; 0 when no deadline is set.
	public long getRemaining2() {
		long start = System.currentTimeMillis();
		// A deadline of 0 or below counts as not set and returns 0 before delay is read.
		if (deadline <= 0) {
			long end = System.currentTimeMillis();
			long elapsed = end - start;
			if (elapsed > 1716955231174L)
				System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			return 0;
		}
		// deadline 200 and delay 900 give 700; a delay smaller than the deadline gives 0.
		long ret = Math.max(0, delay - deadline);
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}
	/**
	 * Writes batchSize4; getDepth reads depth instead.
	 */
	public void setDepth(int batchSize4) {
		long start = System.currentTimeMillis();
		this.batchSize4 = batchSize4;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Writes groupName, read by getGroupName.
	 */
	public void setPath2(String path2) {
		long start = System.currentTimeMillis();
		this.groupName = path2;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Returns author, written by setSubtitle.
	 */
	public String getSubtitle() {
		long start = System.currentTimeMillis();
		String ret = this.author;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}

	/**
	 * Returns bio, written by setBio.
	 */
	public String getBio() {
		long start = System.currentTimeMillis();
		String ret = this.bio;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}

	/**
	 * Writes channel, read by getLabel4 and getChannel.
	 */
	public void setChannel(String channel) {
		long start = System.currentTimeMillis();
		this.channel = channel;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Writes favorite, the same field setTagName writes.
	 */
	public void setFavorite(String favorite) {
		long start = System.currentTimeMillis();
		this.favorite = favorite;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Writes details, the same field setPositionId writes.
	 */
	public void setDetails(String details) {
		long start = System.currentTimeMillis();
		this.details = details;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Writes host, read by getHost.
	 */
	public void setHost(String host) {
		long start = System.currentTimeMillis();
		this.host = host;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Returns maxSize, the same field getSize returns.
	 */
	public int getMaxSize() {
		long start = System.currentTimeMillis();
		int ret = this.maxSize;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231175L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}

	/**
	 * Writes retryCount, read by getRetryCount.
	 */
	public void setRetryCount(int retryCount) {
		long start = System.currentTimeMillis();
		this.retryCount = retryCount;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Returns the nullable visible flag unchanged.
	 */
	public Boolean getVisible() {
		long start = System.currentTimeMillis();
		Boolean ret = this.visible;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231175L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return ret;
	}

	/**
	 * Writes limit4, which starts at -1.0.
	 */
	public void setLimit4(double limit4) {
		long start = System.currentTimeMillis();
		this.limit4 = limit4;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231176L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	// Stores both values joined by a separator.
	public void setDimensions(int first, int second) {
		long start = System.currentTimeMillis();
		// The ints are turned to text around the decoded separator; setDimensions(320, 50) stores
		// the digits of 320, then the separator, then the digits of 50.
		this.dimensions = first + StringDecoder.decode(new byte[] {}, new byte[] {}) + second;
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1716955231174L)
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
	}
    /**
     * Text built by updateTotal in the same shape as dimensions.
     */
    private String totalText;
    /**
     * Starts at Integer.MAX_VALUE; equals compares it through getMaxRetries.
     */
    private int maxRetries = Integer.MAX_VALUE;

    /**
     * Returns name, written by setName; this accessor builds its printed suffix with
     * StringCipher.decode.
     */
    public String getName() {
        long aaa = System.currentTimeMillis();
        String name = this.name;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    /**
     * Returns maxRetries, which stays at Integer.MAX_VALUE unless assigned.
     */
    public int getMaxRetries() {
        long aaa = System.currentTimeMillis();
        int maxRetries = this.maxRetries;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return maxRetries;
    }

    /**
     * Accepts null, but isEnabled3 and the hashCode step that unboxes isEnabled require a non-null
     * value.
     */
    public void setEnabled(Boolean enabled) {
        long aaa = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns active, written by setActive.
     */
    public boolean isActive() {
        long aaa = System.currentTimeMillis();
        boolean active = this.active;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    /**
     * Writes label, read by getTitle3; getLabel reads alias4 instead.
     */
    public void setLabel(String label) {
        long aaa = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns caption, written by setTag.
     */
    public String getCaption() {
        long aaa = System.currentTimeMillis();
        String caption = this.caption;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return caption;
    }

    public void setAttributes(Map<String, Double> attributes) {
        long aaa = System.currentTimeMillis();
        // flattens the map into key/value pairs joined by separators
        StringBuilder sb = new StringBuilder();
        // A null map leaves the builder empty, so attributes becomes an empty string rather than
        // null.
        if (attributes != null) {
            for (Map.Entry<String, Double> entry : attributes.entrySet()) {
                sb.append(entry.getKey());
                sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                // StringBuilder.append writes a null value as the text null, so a map entry with a
                // null Double still produces a pair.
                sb.append(entry.getValue());
                // A separator follows every pair, including the last, so a one-entry map gives
                // key, separator, value, separator.
                sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.attributes = sb.toString();
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the nullable visible flag, read by getVisible and isVisible.
     */
    public void setVisible(Boolean visible) {
        long aaa = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns url, written by setUrl.
     */
    public String getUrl() {
        long aaa = System.currentTimeMillis();
        String url = this.url;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Returns ownerName, written by setOwnerName.
     */
    public String getOwnerName() {
        long aaa = System.currentTimeMillis();
        String ownerName = this.ownerName;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ownerName;
    }

    /**
     * Returns destination, written by setSubtitle2.
     */
    public String getDestination() {
        long aaa = System.currentTimeMillis();
        String destination = this.destination;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return destination;
    }

    /**
     * Writes scale, read by getWeight2.
     */
    public void setScale(double scale) {
        long aaa = System.currentTimeMillis();
        this.scale = scale;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns duration, written by setDuration.
     */
    public long getDuration() {
        long aaa = System.currentTimeMillis();
        long duration = this.duration;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return duration;
    }

    /**
     * Writes count, read by getCount.
     */
    public void setCount(int count) {
        long aaa = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes description, the same field setSourceName2 writes.
     */
    public void setDescription(String description) {
        long aaa = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns summary, written by setAuthor.
     */
    public String getSummary() {
        long aaa = System.currentTimeMillis();
        String summary = this.summary;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return summary;
    }

    /**
     * Writes header, read by getHeader.
     */
    public void setHeader(String header) {
        long aaa = System.currentTimeMillis();
        this.header = header;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns priority, written by setPriority.
     */
    public int getPriority() {
        long aaa = System.currentTimeMillis();
        int priority = this.priority;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    /**
     * Writes source, read by getSource.
     */
    public void setSource(String source) {
        long aaa = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns index, the same field getRetries returns.
     */
    public int getIndex() {
        long aaa = System.currentTimeMillis();
        int index = this.index;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }

    /**
     * Writes ownerName, read by getOwnerName.
     */
    public void setOwnerName(String ownerName) {
        long aaa = System.currentTimeMillis();
        this.ownerName = ownerName;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Boxed overload that writes the nullable weight; null is accepted because getWeight treats it
     * as 0.0.
     */
    public void setWeight(Double weight) {
        long aaa = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updateTotal(int total, int used) {
        long aaa = System.currentTimeMillis();
        // Joins the two ints around a decoded separator, as setDimensions does, but into
        // totalText.
        this.totalText = total + StringCipher.decode(new byte[]{}, new byte[]{}) + used;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Expects a value from the uptime clock, since the elapsed helpers subtract it from
     * SystemClock.uptimeMillis; setStartTime2 writes the same field.
     */
    public void setStartTime(long startTime) {
        long aaa = System.currentTimeMillis();
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes ratio, exactly as setWeight(double) does.
     */
    public void setRatio(double ratio) {
        long aaa = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns threshold, which starts at -1.0.
     */
    public double getThreshold() {
        long aaa = System.currentTimeMillis();
        double threshold = this.threshold;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return threshold;
    }

    /**
     * Returns token, written by setToken.
     */
    public String getToken() {
        long aaa = System.currentTimeMillis();
        String token = this.token;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Returns code, written by setChannelCode.
     */
    public String getCode() {
        long aaa = System.currentTimeMillis();
        String code = this.code;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }
    /**
     * Read by isReady; setReady writes active2 instead.
     */
    private boolean ready;
    /**
     * Written by setTag2.
     */
    private String tag;

    /**
     * Returns deadline, the same field getDeadline returns.
     */
    public long getTimestamp3()
    {
        long _tp, _td;
        _td = System.currentTimeMillis();
        _tp = this.deadline;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Chosen for int arguments and writes limit2, which starts at Integer.MAX_VALUE.
     */
    public void setLimit(int paramInt)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.limit2 = paramInt;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes fallbackIndex, read by getPriority2.
     */
    public void setIndex2(int paramInt)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.fallbackIndex = paramInt;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns ratio, the same field getRatio3 returns.
     */
    public double getRatio5()
    {
        long _td;
        double _tp;
        _td = System.currentTimeMillis();
        _tp = this.ratio;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Writes category, read by getCategory.
     */
    public void setScreenName(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.category = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes alias2, read by getAlias and getAlias2.
     */
    public void setOwner(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.alias2 = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns headerValue, written by setReference.
     */
    public String getQuery()
    {
        long _td;
        String _tp;
        _td = System.currentTimeMillis();
        _tp = this.headerValue;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Returns retryCount, written by setRetryCount.
     */
    public int getRetryCount()
    {
        long _td;
        int _tp;
        _td = System.currentTimeMillis();
        _tp = this.retryCount;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public boolean matchesClass(Object paramObject)
    {
        long _td;
        boolean _tp;
        _td = System.currentTimeMillis();
        // instanceof is false for null, so a null argument returns false; equals calls this on the
        // other object with this record.
        _tp = paramObject instanceof AdPositionInfo;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Writes appId, the same field setAppId writes.
     */
    public void setReferrer(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.appId = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes locked, the same field setLocked writes.
     */
    public void setVisible3(boolean paramBoolean)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.locked = paramBoolean;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns brand2, written by setPath.
     */
    public String getDescription3()
    {
        long _td;
        String _tp;
        _td = System.currentTimeMillis();
        _tp = this.brand2;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Returns legacyId, written by setLegacyId; getLegacyId returns the same field.
     */
    @Deprecated
    public String getLegacyKey()
    {
        long _td;
        String _tp;
        _td = System.currentTimeMillis();
        _tp = this.legacyId;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Returns attempts, written by setStatusCode.
     */
    public int getPriority3()
    {
        long _td;
        int _tp;
        _td = System.currentTimeMillis();
        _tp = this.attempts;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Writes email, read by getEmail; the field userAgent is not what this stores into.
     */
    public void setUserAgent(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.email = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes comment, read by getVersion; getHost2 reads host2 instead.
     */
    public void setHost2(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.comment = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes apiName, read by getVersion2 and getApiName.
     */
    public void setLabel3(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.apiName = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes note, read by getNote and getNote2.
     */
    public void setSourceUrl(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.note = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes startTime, exactly as setStartTime does.
     */
    public void setStartTime2(long paramLong)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.startTime = paramLong;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes destination, read by getDestination.
     */
    public void setSubtitle2(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.destination = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Milliseconds on the uptime clock since startTime, or 0 when no start time is set
    public long getElapsedMillis2()
    {
        // Same computation as getElapsedMillis and getUptimeElapsed; each call reads the uptime
        // clock itself, so calls made one after another can differ by the time between them.
        long _tp, _td;
        _td = System.currentTimeMillis();
        if (this.startTime <= 0L)
        {
            _tp = 0L;
            _td = System.currentTimeMillis() - _td;
            if (_td > 1716955231174L)
                System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return _tp;
        }
        _tp = Math.max(0L, SystemClock.uptimeMillis() - this.startTime);
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Writes aliases, read by getSummary2 and getAliases; getCategory reads category instead.
     */
    public void setCategory(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.aliases = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes tag.
     */
    public void setTag2(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.tag = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes hash; getRegion2 reads footer instead.
     */
    public void setRegion2(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.hash = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes country2, read by getSlotName and getCountry2.
     */
    public void setPath3(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.country2 = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Milliseconds on the uptime clock since startTime, or 0 when no start time is set
    public long getUptimeElapsed()
    {
        long _tp, _td;
        _td = System.currentTimeMillis();
        // A start of 0 or below counts as not recorded and returns 0.
        if (this.startTime <= 0L)
        {
            _tp = 0L;
            _td = System.currentTimeMillis() - _td;
            if (_td > 1716955231174L)
                System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return _tp;
        }
        _tp = Math.max(0L, SystemClock.uptimeMillis() - this.startTime);
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Returns address, written by setAddress.
     */
    public String getPayload2()
    {
        long _td;
        String _tp;
        _td = System.currentTimeMillis();
        _tp = this.address;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Returns label, written by setLabel.
     */
    public String getTitle3()
    {
        long _td;
        String _tp;
        _td = System.currentTimeMillis();
        _tp = this.label;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Writes campaign, read by getCampaign.
     */
    public void setCampaign(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.campaign = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns longitude, which starts at -1.0 and is written by setThreshold2.
     */
    public double getMaxValue()
    {
        long _td;
        double _tp;
        _td = System.currentTimeMillis();
        _tp = this.longitude;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public boolean isEnabled3()
    {
        long _td;
        boolean _tp;
        _td = System.currentTimeMillis();
        // The nullable enabled field is unboxed into a boolean, so a null value throws a
        // NullPointerException here.
        _tp = this.enabled;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Returns delay, written by setDelay.
     */
    public long getDuration2()
    {
        long _tp, _td;
        _td = System.currentTimeMillis();
        _tp = this.delay;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    /**
     * Places a decoded label before each value and a decoded closing piece after the last;
     * StringBuilder.append prints null references as null, so unset fields show up rather than
     * throw.
     */
    @Override
    public String toString() {
        long startTimeMs = System.currentTimeMillis();
        // The timing check here wraps the whole chain, on top of the checks inside the timed
        // getters it calls; the plain getters further down add none.
        String result = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getFooter())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCountry2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getIndex())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCacheKey())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFlagOne2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLevelLow2())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAvatarUrl())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCurrency())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getKindTwo())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLongitude())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTags())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAlias2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getVisible())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getArchived())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAlias3())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getExtras())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getGroupName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAlias4())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getHeadline())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getChannel())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDetails())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getEmail())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getKindZero())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getBatchSize2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getEnabled())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFlagZero())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getKindOne())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCity())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAuthor())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getNoValue())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFlagOne())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getKindTwo2())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRetryCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBio())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCampaign())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(isCached())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLegacyId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTitle())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDuration())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPath())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRatio())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBucketName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCarrierName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEndTime())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDeadline())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getConsumed())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getTimestamp())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getComment())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getErrorCode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getChannel2())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLevelMedium())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getKindFour())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isHidden())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isActive())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAccountId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLevelHigh2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getConfigKeyThree())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getConfigKeyTwo())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFlagThree())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFlagFour())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRatio2())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getKindThree())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLimit3())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLimit())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDelay())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLimit2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getBatchSize())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isLocked2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getHeaderValue())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFooter2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAttributes())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAliases2())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStartTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCaption3())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLatitude())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCategory())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLocale())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAttempts())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getColumnIndex())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAliases())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAppId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getBrand2())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBrand())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getPriority())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFavorite())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getHost2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getScore())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getThreshold())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDescription())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRemark())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDuration2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLimit4())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCount3())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getHost())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAuthToken())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDestination())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getSummary())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCount2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLabel())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCountry())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isActive2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCategory2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isLocked())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLevel())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getApiName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getLastSeen())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRank())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getDescription2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCachedFlag())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCaption())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        long elapsed = System.currentTimeMillis() - startTimeMs;
        // Reports the time spent building the string when it exceeds the threshold
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Plain accessors from here on read or write one field directly, with no timing check.
     */
    public String getAccountId() {
        return accountId;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getAlias2() {
        return alias2;
    }

    public String getAlias3() {
        return alias3;
    }

    public String getAlias4() {
        return alias4;
    }

    /**
     * Returns aliases, written by setCategory.
     */
    public String getAliases() {
        return aliases;
    }

    /**
     * Returns the same aliases2 reference as getAdIds.
     */
    public List<String> getAliases2() {
        return aliases2;
    }

    public String getApiName() {
        return apiName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Returns the nullable archived flag.
     */
    public Boolean getArchived() {
        return archived;
    }

    public int getAttempts() {
        return attempts;
    }

    public String getAttributes() {
        return attributes;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getBatchSize() {
        return batchSize;
    }

    /**
     * Returns batchSize2, the same field getRank returns.
     */
    public int getBatchSize2() {
        return batchSize2;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrand2() {
        return brand2;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Returns cachedFlagValue, the same nullable Boolean getFetching returns.
     */
    public Boolean getCachedFlag() {
        return cachedFlagValue;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getCaption3() {
        return caption3;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCategory2() {
        return category2;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannel2() {
        return channel2;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCity() {
        return city;
    }

    public int getClickCount() {
        return clickCount;
    }

    public List<String> getClickUrls() {
        return clickUrls;
    }

    /**
     * Returns columnIndex, written by setIndex.
     */
    public int getColumnIndex() {
        return columnIndex;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    /**
     * Returns count3, the same field getCount2 returns.
     */
    public int getCount3() {
        return count3;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns country2, written by setPath3.
     */
    public String getCountry2() {
        return country2;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getCurrency() {
        return currency;
    }

    public int getDailyLimit() {
        return dailyLimit;
    }

    /**
     * Returns deadline, the same field getTimestamp3 returns.
     */
    public long getDeadline() {
        return deadline;
    }

    public long getDelay() {
        return delay;
    }

    /**
     * Returns depth; setDepth writes batchSize4, not this field.
     */
    public int getDepth() {
        return depth;
    }

    public String getDescription2() {
        return description2;
    }

    public String getDetails() {
        return details;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns endTime, the same field getStartTime2 returns.
     */
    public long getEndTime() {
        return endTime;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the boxed expireTime, which is null until setExpireTime runs.
     */
    public Long getExpireTime() {
        return expireTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public String getFavorite() {
        return favorite;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public String getFooter2() {
        return footer2;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns headerValue, the same field getQuery returns.
     */
    public String getHeaderValue() {
        return headerValue;
    }

    public int getHeight() {
        return height;
    }

    public String getHost() {
        return host;
    }

    /**
     * Returns host2; setHost2 writes comment.
     */
    public String getHost2() {
        return host2;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns lastSeen, which starts at -1.
     */
    public long getLastSeen() {
        return lastSeen;
    }

    /**
     * Returns latitude, which starts at -1.0.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Returns legacyId, the same field getLegacyKey returns.
     */
    public String getLegacyId() {
        return legacyId;
    }

    /**
     * Returns limit, which starts at -1.
     */
    public int getLimit() {
        return limit;
    }

    /**
     * Returns limit2, which starts at Integer.MAX_VALUE.
     */
    public int getLimit2() {
        return limit2;
    }

    public int getLimit3() {
        return limit3;
    }

    /**
     * Returns limit4, which starts at -1.0.
     */
    public double getLimit4() {
        return limit4;
    }

    /**
     * Returns locked, the same field isLocked returns.
     */
    public boolean getLocked() {
        return locked;
    }

    /**
     * Returns longitude, the same field getMaxValue returns.
     */
    public double getLongitude() {
        return longitude;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getMuted() {
        return muted;
    }

    public String getNetwork() {
        return network;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNote() {
        return note;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * Returns ratio, the same field getRatio3 and getRatio5 return.
     */
    public double getRatio() {
        return ratio;
    }

    public double getRatio2() {
        return ratio2;
    }

    public String getRegion() {
        return region;
    }

    public String getRemark() {
        return remark;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getScene() {
        return scene;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getShowTime() {
        return showTime;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns startTime, the same field getLoadStartUptime returns.
     */
    public long getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public int getStyle() {
        return style;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTheme() {
        return theme;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getUnitId() {
        return unitId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Returns active2, set at construction from AdConfigManager.isSwitchOn and later by setReady.
     */
    public boolean isActive2() {
        return active2;
    }

    /**
     * Returns the nullable enabled flag as a Boolean; callers that unbox it must handle null.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isLocked2() {
        return locked2;
    }

    /**
     * Returns ready; setReady writes active2, not this field.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Returns the nullable visible flag, the same value getVisible returns.
     */
    public Boolean isVisible() {
        return visible;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    /**
     * Writes configFromCache; fromBean calls this with the bean's cache flag.
     */
    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    /**
     * Writes errorCode, the same field setPriority3 writes and getOffset reads.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The long is autoboxed, so after this call getExpireTime no longer returns null.
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Keeps the caller's list reference in impressionUrls.
     */
    public void setImpressionUrls(List<String> impressionUrls) {
        this.impressionUrls = impressionUrls;
    }

    public void setLocked2(boolean locked2) {
        this.locked2 = locked2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Writes position; getPosition reads cycle instead.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    /**
     * Writes slotName; getSlotName reads country2 instead.
     */
    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes the nullable verified flag, which copy turns into Boolean.FALSE when null.
     */
    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    /**
     * Writes appId, the same field setReferrer writes.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    /**
     * Keeps the caller's list reference in clickUrls.
     */
    public void setClickUrls(List<String> clickUrls) {
        this.clickUrls = clickUrls;
    }

    /**
     * Writes country, the same field setSourceName writes.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setDailyLimit(int dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMuted(Boolean muted) {
        this.muted = muted;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /** 广告素材的产品 id、隐私信息与 SDK 版本（Sigmob 的 parseAndReport 填写） */
    private String productId;
    private String privacyInfo;

    /**
     * productId and privacyInfo are stored as given, with no trimming or null check.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPrivacyInfo(String privacyInfo) {
        this.privacyInfo = privacyInfo;
    }

    /**
     * Writes sdkVersion, which copy assigns to the new instance directly.
     */
    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    private String header2;
    private String corporation;

    public void setHeader2(String header2) {
        this.header2 = header2;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    /**
     * A primitive field separate from the Boolean enabled and from isEnabled2, which reads cached.
     */
    private boolean enabled2;

    public void setEnabled2(boolean enabled2) {
        this.enabled2 = enabled2;
    }
}
