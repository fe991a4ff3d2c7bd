/*
 * Declares a key-addressed settings store whose implementations check, remove, count and bulk-save
 * keys, and can be switched on or off.
 */
package unnamed;

import java.util.Set;

/**
 * A store of settings entries addressed by key.
 */
public interface SettingsStore2 {

    /**
     * Interface fields are implicitly static final, so each key is decoded once, when the
     * interface is initialized.
     */
    String PRIMARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    String TERTIARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SECONDARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String QUATERNARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    boolean contains(String key);

    String getName();

    void clear();

    void setEnabled(boolean enableCaching);

    void saveKeys(Set<String> keysToSave);

    void remove(String key);

    int countMatching(Set<String> keysToCount);

    boolean isEnabled();

}
