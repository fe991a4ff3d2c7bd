/*
 * Plain mutable holder filled by setters and read by getters, with a nested Options for the user
 * details. Nothing is checked, so every field stays at its Java default (0, null, false) until
 * set.
 */
package unnamed;

/**
 * 第三方登录（微信）得到的账号资料：size 为 0 表示成功、-1 表示失败（token 为失败说明）；
 * label 为 openId，path 为 unionId，region 为 access token，options 为昵称、头像与性别
 */
public class Profile {
    /**
     * 0 means success and -1 failure; any other value is kept as is.
     */
    private int size;
    private String token;
    private String label;
    private String path;
    private String region;
    /**
     * Only set and read through setEnabled and isEnabled; nothing here derives it.
     */
    private boolean enabled;
    /**
     * Null until setOptions is called.
     */
    private Options options;

    /**
     * Nested details. rank, alias and name are independent fields with no defaults beyond Java's.
     */
    public static class Options {
        private int rank;
        private String alias;
        private String name;

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the same alias field as getAlias, so setAlias changes both.
         */
        public String getTags() {
            return alias;
        }
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }
}
