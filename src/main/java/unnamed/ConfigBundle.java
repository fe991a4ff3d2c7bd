package unnamed;

import java.util.List;

public class ConfigBundle {

    public final String key;

    public final String value;

    public String label;

    public String remark;

    public List<String> tags;

    public ConfigBundle(String key, String value) {
        this.key = key;
        this.value = value;
    }


    public static ConfigBundle of(String key, String value) {
        return new ConfigBundle(key, value);
    }


}
