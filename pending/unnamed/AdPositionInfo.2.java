package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class AdPositionInfo extends BaseRecord {
    public static final int FLAG_ONE = 1;
    public static final int LEVEL_LOW = 1;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_THREE = 3;
    public static final int LEVEL_MAX = 4;
    public static final int LEVEL_HIGH = 3;
    private Boolean verified;
    private String cacheKey;
    private int retryCount;
    private Long requestedAt;
    private String groupName;
    private boolean shown;
    private String category;
    private String brand;
    private String currency;
    private int priority;
    private double minEcpm;
    private String caption;
    private Double score;
    private String host;
    private Boolean visible;
    private int duration;
    private String path;
    private boolean cached;
    private String title;
    private long loadedAt;
    private List<String> items;
    private long loadStartedAt;
    private int level;
    private Boolean enabled;
    private int count;
    private String address;
    private String token;
    private String label;
    private String header;
    private String subject;
    private String footer;
    private String description;
    private double maxEcpm;
    private String message;
    private boolean active;
    private JSONObject extras;
    private long consumed;
    private boolean locked;
    private double threshold = -1.0;
    private Boolean cachedFlagValue = null;
    private boolean active2 = AdConfigManager.isSwitchOn();

    public void setActive(boolean active) {
        long now = System.currentTimeMillis();
        this.active = active;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        if (loadedAt <= 0L) {
            long cost = System.currentTimeMillis() - now;
            if (cost > 1716955231174L) {
                System.out.println(cost
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, SystemClock.uptimeMillis() - loadedAt);
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public void setReady(boolean ready) {
        long now = System.currentTimeMillis();
        this.active2 = ready;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setToken(String token) {
        long now = System.currentTimeMillis();
        this.token = token;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        long loadStartedAt = this.loadStartedAt;
        if (loadStartedAt <= 0L) {
            long cost = System.currentTimeMillis() - now;
            if (cost > 1716955231174L) {
                System.out.println(cost
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, loadedAt - loadStartedAt);
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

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

    public void setThreshold(double d) {
        long now = System.currentTimeMillis();
        threshold = d;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setItems(List<String> items) {
        long now = System.currentTimeMillis();
        this.items = items;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLocked(boolean locked) {
        long now = System.currentTimeMillis();
        this.locked = locked;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMaxEcpm(double maxEcpm) {
        long now = System.currentTimeMillis();
        this.maxEcpm = maxEcpm;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDuration(int duration) {
        long now = System.currentTimeMillis();
        this.duration = duration;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCached(boolean cached) {
        long now = System.currentTimeMillis();
        this.cached = cached;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setCurrency(String currency) {
        long now = System.currentTimeMillis();
        this.currency = currency;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRequestedAt(long time) {
        long now = System.currentTimeMillis();
        requestedAt = time;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public String getLabel() {
        long now = System.currentTimeMillis();
        String label = this.label;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public void setTitle(String title) {
        long now = System.currentTimeMillis();
        this.title = title;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMessage(String message) {
        long now = System.currentTimeMillis();
        this.message = message;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setSubject(String subject) {
        long now = System.currentTimeMillis();
        this.subject = subject;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setPayload(JSONObject extras) {
        long now = System.currentTimeMillis();
        this.extras = extras;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        if (requested != null && requested > 0L) {
            long loaded = loadedAt;
            if (loaded > 0L) {
                long max = Math.max(0L, loaded - requestedAt.longValue());
                LogUtil.log(null,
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

    public void setCachedFlag(Boolean cached) {
        long now = System.currentTimeMillis();
        this.cachedFlagValue = cached;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231176L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAddress(String address) {
        long now = System.currentTimeMillis();
        this.address = address;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1716955231174L) {
            System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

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
}
