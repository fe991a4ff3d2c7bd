package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvCache {
    /**
     * This is null until it is first resolved. An empty string means no prefix, which is what a
     * process whose name lacks the matched text gets.
     */
    private static String processName;

    // Resolves the process-specific prefix for MMKV ids once.
    private static void initProcessName() {
        long start = System.currentTimeMillis();
        if (processName == null) {
            String currentProcessName = ProcessUtils.getCurrentProcessName();
            if (currentProcessName.contains(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                // Rewrites the matching parts of the name and appends a suffix. replaceAll treats
                // its first argument as a regular expression, not as literal text.
                processName = currentProcessName.replaceAll(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}))
                        + StringCipher.decrypt(new byte[]{}, new byte[]{});
            } else {
                processName = "";
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231558L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231558L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static MMKV getMmkv(String id) {
        long start = System.currentTimeMillis();
        initProcessName();
        // The prefix is joined straight onto the id with no separator. With an empty prefix, the
        // id "settings" opens the store named "settings".
        MMKV mmkv = MMKV.mmkvWithID(processName + id);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231558L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }
}
