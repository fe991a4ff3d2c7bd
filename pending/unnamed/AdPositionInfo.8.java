package unnamed;
import java.util.Map;

public class AdPositionInfo extends BaseRecord {
    public final static int KIND_ZERO = 0;
    public final static int KIND_TWO = 2;
    public final static int KIND_FOUR = 4;
    private String header;
    private Double weight;
    private Boolean enabled;
    private String summary;
    private String subtitle;
    private String description;
    private String label;
    private String path;
    private int count;
    private String name;
    private Boolean visible;
    private int index;
    private String url;
    private int level;
    private String attributes;
    private String totalText;
    private String ownerName;
    private long duration;
    private int priority;
    private String token;
    private String caption;
    private int size;
    private String category;
    private String source;
    private long timestamp;
    private int columnIndex;
    private long deadline;
    private String city;
    private String locale;
    private String channel;
    private String hash;
    private String cacheKey;
    private double ratio;
    private String message;
    private double scale;
    private String email;
    private int batchSize;
    private String alias;
    private String footer;
    private String destination;
    private String campaign;
    private String bucketName;
    private int retryCount;
    private long delay;
    private String title;
    private String code;
    private long startTime = -1L;
    private double threshold = -1.0;
    private double latitude = -1.0;
    private int maxRetries = Integer.MAX_VALUE;
    private boolean active = AdConfigManager.isSwitchOn();

    public String getName() {
        long aaa = System.currentTimeMillis();
        String name = this.name;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public String getCategory() {
        long aaa = System.currentTimeMillis();
        String category = this.category;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return category;
    }

    public int getMaxRetries() {
        long aaa = System.currentTimeMillis();
        int maxRetries = this.maxRetries;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return maxRetries;
    }

    public String getPath() {
        long aaa = System.currentTimeMillis();
        String path = this.path;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    public void setEnabled(Boolean enabled) {
        long aaa = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isActive() {
        long aaa = System.currentTimeMillis();
        boolean active = this.active;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    public void setLabel(String label) {
        long aaa = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        if (attributes != null) {
            for (Map.Entry<String, Double> entry : attributes.entrySet()) {
                sb.append(entry.getKey());
                sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                sb.append(entry.getValue());
                sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.attributes = sb.toString();
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription() {
        long aaa = System.currentTimeMillis();
        String description = this.description;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    public void setVisible(Boolean visible) {
        long aaa = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getUrl() {
        long aaa = System.currentTimeMillis();
        String url = this.url;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public String getOwnerName() {
        long aaa = System.currentTimeMillis();
        String ownerName = this.ownerName;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ownerName;
    }

    public String getDestination() {
        long aaa = System.currentTimeMillis();
        String destination = this.destination;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return destination;
    }

    public int getSize() {
        long aaa = System.currentTimeMillis();
        int size = this.size;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    public void setScale(double scale) {
        long aaa = System.currentTimeMillis();
        this.scale = scale;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getDuration() {
        long aaa = System.currentTimeMillis();
        long duration = this.duration;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return duration;
    }

    public void setCount(int count) {
        long aaa = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDescription(String description) {
        long aaa = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSummary() {
        long aaa = System.currentTimeMillis();
        String summary = this.summary;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return summary;
    }

    public void setHeader(String header) {
        long aaa = System.currentTimeMillis();
        this.header = header;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority() {
        long aaa = System.currentTimeMillis();
        int priority = this.priority;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    public void setSource(String source) {
        long aaa = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getIndex() {
        long aaa = System.currentTimeMillis();
        int index = this.index;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }

    public void setOwnerName(String ownerName) {
        long aaa = System.currentTimeMillis();
        this.ownerName = ownerName;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        this.totalText = total + StringCipher.decode(new byte[]{}, new byte[]{}) + used;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStartTime(long startTime) {
        long aaa = System.currentTimeMillis();
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getCount() {
        long aaa = System.currentTimeMillis();
        int count = this.count;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public void setRatio(double ratio) {
        long aaa = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTimestamp() {
        long aaa = System.currentTimeMillis();
        long timestamp = this.timestamp;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    public void setLevel(int level) {
        long aaa = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSubtitle() {
        long aaa = System.currentTimeMillis();
        String subtitle = this.subtitle;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return subtitle;
    }

    public void setPriority(int priority) {
        long aaa = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getThreshold() {
        long aaa = System.currentTimeMillis();
        double threshold = this.threshold;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return threshold;
    }

    public String getToken() {
        long aaa = System.currentTimeMillis();
        String token = this.token;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231175L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    public void setTitle(String title) {
        long aaa = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231176L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAlias() {
        long aaa = System.currentTimeMillis();
        String alias = this.alias;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return alias;
    }

    public String getCode() {
        long aaa = System.currentTimeMillis();
        String code = this.code;
        long elapsed = System.currentTimeMillis() - aaa;
        if (elapsed > 1716955231174L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }
}
