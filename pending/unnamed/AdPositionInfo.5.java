package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionInfo  extends BaseRecord {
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
    public static final String CONFIG_KEY_TWO = StringDecoder.decode(
            new byte[]{},
            new byte[]{}),
            CONFIG_KEY_THREE = StringDecoder.decode(
                    new byte[]{},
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
    private double ecpmFloor;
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
    private String headline;
    private String alias2;
    private String alias3;
    private String channel2;
    private String bucketName;
    private int index;
    private long deadline;
    private String alias4;
    private boolean cached;
    private String marker;
    private String destination;
    private String headerValue;
    private boolean hidden;
    private JSONObject extras;
    private long consumed;
    private boolean locked2;
    private long lastSeen = -1;
    private double latitude = -1;
    private double longitude = -1;
    private double limit4 = -1;
    private double threshold = -1;
    private int batchSize2 = 0;
    private int limit2 = Integer.MAX_VALUE;
    private int limit = -1;

    private int fallbackIndex = -1;

    private boolean active2 = AdConfigManager.isSwitchOn();

    @Override
    public int hashCode() {
        long l = System.currentTimeMillis();
        int n = super.hashCode();
        n = n * 59 + this.getOffset();
        long n2 = this.getTimestamp();
        n = n * 59 + (int) (n2 ^ n2 >>> 32);
        n = n * 59 + this.getIndex();
        n = n * 59 + this.getState();
        n = n * 59 + this.getCount3();
        n = n * 59 + this.getCount2();
        n = n * 59 + this.getAdCount();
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
        n = n * 59 + (this.isVisible() ? 79 : 97);
        n = n * 59 + (this.isEnabled3() ? 79 : 97);
        n = n * 59 + (this.isEnabled2() ? 79 : 97);
        n = n * 59 + this.getLevelIndex();
        n = n * 59 + this.getRetryCount();
        n = n * 59 + this.getRetries();
        n = n * 59 + (this.getActive() ? 79 : 97);
        n = n * 59 + (this.isActive() ? 79 : 97);
        n = n * 59 + this.getFillCount();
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

}
