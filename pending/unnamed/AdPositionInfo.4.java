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

    public static final String CONFIG_KEY_ONE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String CONFIG_KEY_TWO = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String CONFIG_KEY_THREE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private String caption;
    private Boolean verified;
    private String footer;
    private String headline;
    private String label;
    private String subtitle;
    private String summary;
    private String description;
    private String comment;
    private int count;
    private Long totalCount;
    private String note;
    private boolean enabled;
    private String hint;
    private String message;
    private String name;
    private int index;
    private String nickname;
    private Double weight;
    private String alias;
    private Boolean archived;
    private int level;
    private String slug;
    private String token;
    private int position;
    private String query;
    private int priority;
    private String url;
    private int rank;
    private long timestamp;
    private List<String> tags;
    private String path;
    private long startTime;
    private String locale;
    private String region;
    private String category;
    private int size;
    private int depth;
    private Boolean selected;
    private String brand;
    private long endTime;
    private String channel;
    private int retries;
    private int state;
    private String country;
    private String prefix;
    private String suffix;
    private String detail;
    private String remark;
    private String ownerName;
    private String destination;
    private int kind;
    private String source;
    private String tagName;
    private String code;
    private List<String> keywords;
    private double ratio;
    private String mode;
    private String status;
    private boolean visible;
    private long duration;
    private int order;
    private long delay;
    private String format;
    private String pattern;
    private String theme;
    private double score;
    private String style;
    private String color;
    private String icon;
    private String imageUrl;
    private String linkUrl;
    private String cacheKey;
    private int interval;
    private long deadline;
    private String fallback;
    private boolean locked;
    private String extra;
    private String origin;
    private String target;
    private boolean cached;
    private JSONObject extras;
    private long updateTime;
    private boolean hidden;
    @Deprecated
    private String legacyId;

    private long lastSeen = -1L;

    private double latitude = -1.0;

    private double longitude = -1.0;

    private double limit4 = -1.0;

    private double threshold = -1.0;

    private int batchSize2 = 0;

    private int limit2 = Integer.MAX_VALUE;

    private int limit = -1;

    private boolean active2 = AdConfigManager.isSwitchOn();

    // Every exit prints the elapsed time when it exceeds the threshold.
    @Override
    public boolean equals(final Object o) {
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
        if (!other.matchesClass(this)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (!super.equals(o)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getOffset() != other.getOffset()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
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
        if (getAdCount() != other.getAdCount()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (Double.compare(FLAG_ZERO_VALUE(), other.FLAG_ZERO_VALUE()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (Double.compare(getRatio5(), other.getRatio5()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getStartTime() != other.getStartTime()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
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
        if (getTimestamp3() != other.getTimestamp3()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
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
        if (Double.compare(getThreshold(), other.getThreshold()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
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
        if (Double.compare(getWeight(), other.getWeight()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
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
        if (isEnabled3() != other.isEnabled3()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (isEnabled2() != other.isEnabled2()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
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
        if (getRetries() != other.getRetries()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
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
        if (Double.compare(getEcpmFloor(), other.getEcpmFloor()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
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
        if (getPriority2() != other.getPriority2()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getSize() != other.getSize()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (Double.compare(getWeight2(), other.getWeight2()) != 0) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long spendTime = currentTimeMillis1 - currentTimeMillis;
            if (spendTime > 1716955231175L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        final Long this$count = this.getCount();
        final Long other$count = other.getCount();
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
        long currentTimeMillis2 = System.currentTimeMillis();
        long spendTime = currentTimeMillis2 - currentTimeMillis;
        if (spendTime > 1716955231175L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

}
