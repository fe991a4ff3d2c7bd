package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionInfo extends BaseRecord {
    public static final int FLAG_ONE = 1;
    public static final int FLAG_THREE = 3;
    public static final int FLAG_FOUR = 4;
    public static final int KIND_THREE = 3;
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_ONE2 = 1;
    public static final int LEVEL_HIGH2 = 4;
    public static final int LEVEL_MEDIUM = 3;
    public static final int LEVEL_LOW2 = 2;
    public static final int NO_VALUE = -1;
    public static final int KIND_ZERO = 0;
    public static final int KIND_TWO = 2;
    public static final int KIND_FOUR = 4;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO2 = 2;

    public static final String CONFIG_KEY_TWO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_KEY_THREE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String label;
    private Boolean enabled;
    private String title;
    private String category;
    private String summary;
    private String appId;
    private String accountId;
    private String locale;
    private String authToken;
    private int retryCount;
    private Long count;
    private String category2;
    private boolean active;
    private String host;
    private String path;
    private String carrierName;
    private int count2;
    private String cachedFlag;
    private Double score;
    private String host2;
    private Boolean visible;
    private int level;
    private String aliases;
    private String description;
    private int batchSize;
    private String groupName;
    private int count3;
    private String brand;
    private int limit3;
    private long startTime;
    private List<String> tags;
    private long lastSeen = NO_VALUE;
    private double latitude = NO_VALUE;
    private double longitude = NO_VALUE;
    private double limit4 = NO_VALUE;
    private double threshold = NO_VALUE;
    private int batchSize2 = KIND_ZERO;
    private int limit2 = Integer.MAX_VALUE;
    private int limit = NO_VALUE;
    private boolean active2 = DeviceInfo.isSupported();
    private String attributes;
    private long endTime;
    private String comment;
    private String country;
    private String footer;
    private int rank;
    private int duration;
    private Boolean archived;
    private String description2;
    private long duration2;
    private String country2;
    private int columnIndex;
    private int priority;
    private String currency;
    private String email;
    private String avatarUrl;
    private String bio;
    private String caption;
    private String author;
    private String favorite;
    private int attempts;
    private String details;
    private String cacheKey;
    private String apiName;
    private List<String> aliases2;
    private double ratio;
    private String brand2;
    private String channel;
    private boolean locked;
    private long timestamp;
    private int errorCode;
    private long delay;
    private String city;
    private String caption3;
    private String footer2;
    private double ratio2;
    private String headline;
    private String alias2;
    private String alias3;
    private String campaign;
    private String channel2;
    private String bucketName;
    private int index;
    private long deadline;
    private String alias4;
    private boolean cached;
    private String remark;
    private String destination;
    private String headerValue;
    private boolean hidden;
    private JSONObject extras;
    private long consumed;
    private boolean locked2;
    @Deprecated
    private String legacyId;

    @Override
    public String toString() {
        long startTimeMs = System.currentTimeMillis();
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
}
