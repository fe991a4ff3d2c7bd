/*
 * Keeps one shared record of keyword lists per ad unit, and of type-and-key pairs already seen.
 * Registering stores a copy of the list, and removal reports whether one was there; every method
 * that touches the map or the set is synchronized on the single instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 激励视频展示时的页面记录：展示时按广告单元登记关键字，展示/出错时取出；按类型记下已出现过的键
 */
public class ActivityLifecycleHandler {

    private static final ActivityLifecycleHandler INSTANCE = new ActivityLifecycleHandler();

    private final Map<String, List<String>> keywordEntries = new HashMap<>();

    private final Set<String> recordedKeys = new HashSet<>();

    private boolean repeatedTouch;

    private ActivityLifecycleHandler() {
    }

    public static ActivityLifecycleHandler getInstance() {
        return INSTANCE;
    }

    /** 展示广告前登记该广告单元的关键字 */
    public synchronized void registerKeywords(String adUnitKey, List<String> keywords) {
        keywordEntries.put(adUnitKey, new ArrayList<>(keywords));
    }

    /** 取出该广告单元的登记，曾登记过时为 true */
    public synchronized boolean removeKeywordEntry(String adUnitKey) {
        return keywordEntries.remove(adUnitKey) != null;
    }

    /** 记下某类型下的键，之前已记过时为 true */
    public synchronized boolean checkAndRecord(String type, String key) {
        // Type and key are joined with no separator, so type "ab" with key "c" and type "a" with
        // key "bc" count as the same pair.
        return !recordedKeys.add(type + key);
    }

    /** 广告页上是否出现过重复点击（没有来源设置它） */
    public boolean isRepeatedTouch() {
        return repeatedTouch;
    }
}
