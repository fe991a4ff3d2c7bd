/*
 * Records which check items are done and whether privacy was agreed. It does this through one
 * shared instance and a static item set.
 */
package unnamed;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * 合规检查：记下已完成的检查项与隐私同意状态
 */
public class StandardCheckManager {
    private static final StandardCheckManager instance = new StandardCheckManager();
    /**
     * This set is static and shared by all callers. markChecked and isChecked synchronize on the
     * class, and marking an item twice leaves a single entry.
     */
    private static final Set<Integer> checked = new HashSet<>();
    private boolean privacyAgreed;

    public static StandardCheckManager getInstance() {
        return instance;
    }

    /**
     * The flag lives on the instance, so set it through getInstance(), unlike the static item
     * methods.
     */
    public void setPrivacyAgreed(boolean agreed) {
        this.privacyAgreed = agreed;
    }

    public static synchronized void markChecked(int item) {
        checked.add(item);
    }

    public static synchronized boolean isChecked(int item) {
        return checked.contains(item);
    }

    /**
     * 页面回到前台时（ActivityStack）展示待提示的检查结果；代码中没有任何检查结果要在页面上展示，故不展示
     */
    public static void showIfNeeded(Activity activity) {
    }
}
