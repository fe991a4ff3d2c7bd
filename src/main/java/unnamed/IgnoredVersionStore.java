/*
 * Keeps a list of ignored version numbers in SharedPreferences, stored as the toString() text of a
 * List. Reading strips the brackets and splits the text. Adding reads the current list, appends
 * the version if it is new, and writes the whole list back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IgnoredVersionStore {

    private static final String PREF_NAME = "update_preference";

    public static List<String> getIgnoredVersions() {
        SharedPreferences sp = getPreferences();

        String ignoreVersions = sp.getString("ignoreVersions", "");
        if (TextUtils.isEmpty(ignoreVersions)) {
            return new ArrayList<String>();
        } else {
            // For example, the stored text "[12, 15]" becomes "12, 15" here and then splits into
            // "12" and "15".
            ignoreVersions = ignoreVersions.replace("[", "").replace("]", "");

            // List.toString() separates entries with ", "
            String[] versions = ignoreVersions.split(",\\s*");
            // The result is copied into an ArrayList because Arrays.asList is fixed-size, and
            // addIgnoredVersion adds to the returned list.
            return new ArrayList<>(Arrays.asList(versions));
        }
    }

    public static void addIgnoredVersion(int version) {
        List<String> versions = getIgnoredVersions();
        // Versions are compared as strings, so adding a duplicate writes nothing. apply() saves
        // asynchronously.
        if (!versions.contains(String.valueOf(version))) {
            versions.add(String.valueOf(version));
            getPreferences().edit().putString("ignoreVersions", versions.toString()).apply();
        }
    }

    private static SharedPreferences getPreferences() {
        Context context = AppContextHolder.getInstance().getContext();
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
