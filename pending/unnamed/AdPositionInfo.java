package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class AdPositionInfo extends BaseRecord {
    public static final int KIND_TWO = 2;
    public static final int KIND_ONE = 1;
    public static final int LEVEL_ONE = 1;
    public static final int KIND_FOUR = 4;
    public static final int KIND_THREE = 3;
    public static final int LEVEL_HIGH2 = 4;
    public static final int LEVEL_MEDIUM = 3;
    public static final int LEVEL_HIGH = 3;
    public static final int KIND_ZERO = 0;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_MAX = 4;
    public static final int FLAG_THREE = 3;
    public static final int LEVEL_NONE = 0;
    public static final int KIND_TWO2 = 2;
    public static final int NO_VALUE = -1;
    public static final int FLAG_ZERO = 0;
    public static final int LEVEL_TWO = 2;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_ONE = 1;
    public static final int LEVEL_LOW2 = 2;
    public static final int SOURCE_KIND_TWO = 2;
    public static final int FLAG_ONE2 = 1;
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
    private Boolean visible;
    private String title;
    private String alias2;
    private String alias3;
    private String address;
    private String email;
    private String carrierName;
    private String host;
    private String host2;
    private int count2;
    private Long count;
    private String path;
    private boolean hidden;
    private String groupName;
    private String dataSource;
    private String cachedFlag;
    private int count3;
    private double ecpmFloor;
    private String strategy;
    private Double cacheTtl;
    private String apiName;
    private Boolean enabled;
    private int errorCode;
    private String authToken;
    private String category;
    private int batchSize;
    private String category2;
    private boolean cached;
    private int index;
    private String brand;
    private int limit3;
    private long startTime;
    private List<String> tags;
    private String avatarUrl;
    private long deadline;
    private String comment;
    private String country;
    private String currency;
    private String channel;
    private int rank;
    private int columnIndex;
    private int retryCount;
    private Boolean selected;
    private String note;
    private long consumed;
    private String country2;
    private int maxSize;
    private int priority;
    private String caption;
    private String userAgent;
    private String caption2;
    private String caption3;
    private int cycle;
    private String headerValue;
    private int attempts;
    private String subtitle;
    private String favorite;
    private int attempts2;
    private String details;
    private String cacheKey;
    private String description;
    private List<String> aliases2;
    private double score;
    private String description2;
    private boolean active;
    private String code2;
    private boolean visible3;
    private long timestamp;
    private int batchSize3;
    private long delay;
    private String footer;
    private String footer2;
    private String hash;
    private String campaign;
    private String bio;
    private double ratio;
    private double ratio2;
    private String bucketName;
    private double scale;
    private String destination;
    private int depth;
    private String locale;
    private String summary;
    private String summary2;
    private String channel2;
    private String appId;
    private int batchSize4;
    private long duration2;
    private String alias4;
    private boolean locked;
    private String headline;
    private String headline2;
    private String headline3;
    private boolean configFromCache;
    private JSONObject extras;
    private long endTime;
    private boolean pending;
    @Deprecated
    private String legacyId;
    private long lastSeen = -1L;
    private double minEcpm = -1.0d;
    private double limit4 = -1.0d;
    private double longitude = -1.0d;
    private double threshold = -1.0d;
    private int batchSize2 = 0;
    private int limit2 = Integer.MAX_VALUE;
    private int limit = -1;
    private int fallbackIndex = -1;
    private Boolean cachedFlagValue = null;
    private boolean active2 = AdConfigManager.isSwitchOn();

    public static AdPositionInfo fromBean(PositionConfigBean positionConfigBean) {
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
        adPositionInfo.setEnabled(positionConfigBean.isUsePresetCache());
        adPositionInfo.setLabel(positionConfigBean.getUseLocalStgReason());
        adPositionInfo.setVisible3(positionConfigBean.isAlgStrategy());
        adPositionInfo.setAttributes(positionConfigBean.getPredictEcpmMap());
        adPositionInfo.setSourceName2(positionConfigBean.getPredictId());
        adPositionInfo.setDepth(positionConfigBean.getAutoStrategyType());
        adPositionInfo.setIndex2(positionConfigBean.getAutoStrategyType());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    public int getRank() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.batchSize2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setTagName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.favorite = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231176L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSourceName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.country = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getEcpmFloor() {
        long currentTimeMillis = System.currentTimeMillis();
        double d = this.ecpmFloor;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    public void setPriority(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.priority = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231176L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLimitCount(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.limit = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231176L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        if (this.startTime <= 0L) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231174L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, SystemClock.uptimeMillis() - this.startTime);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955231174L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public void setTimestamp(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        this.timestamp = j;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231176L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAdCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.rank;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setPositionId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.details = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getLoadStartUptime() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.startTime;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public String getBidType() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.title;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getSourceTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.brand;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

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

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.alias4;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setExtraInfo(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.channel2 = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSlotName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.country2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public int getFillCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.limit3;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public String getVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.comment;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public int getRequestCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.batchSize;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setMinEcpm(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        this.minEcpm = d;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231174L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
