/*
 * Holds one session's settings as a mutable bean whose accessors, equals, hashCode and toString
 * come from Lombok's @Data; copy builds a new instance from the same field values.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import lombok.Data;

@Data
public class SessionConfig {
    private AdPositionLoader key;
    private int priority;
    private String title;
    private String description;
    private @Nullable NativeAdCallback extra;
    private Context context;
    private ViewStateHolder config;
    private String label;
    private int level;
    private String tag;
    private boolean active;
    private String url;
    private int count;
    private boolean visible;
    private int index;
    private Stats stats;

    @Data
    public static class Stats {
        /**
         * Volatile so reads outside increment see the latest value; increment is synchronized
         * because counter++ is a read-modify-write that could lose concurrent updates.
         */
        private volatile int counter = 0;

        /**
         * Being private, this stops Lombok generating a public setter, so outside code changes
         * counter only through increment.
         */
        private void setCounter(int counter) {
            this.counter = counter;
        }

        public synchronized void increment() {
            counter++;
        }

        private int size;
        private TimedStringHolder info;
        private long timestamp;
    }


    // Copies every field except count.
    public SessionConfig copy() {
        // The new instance keeps count at its default 0.
        final SessionConfig config = new SessionConfig();
        config.setKey(key);
        config.setPriority(priority);
        config.setTitle(title);
        config.setDescription(description);
        config.setExtra(extra);
        config.setContext(context);
        config.setConfig(this.config);
        config.setLabel(label);
        config.setLevel(level);
        config.setTag(tag);
        config.setActive(active);
        config.setUrl(url);
        config.setVisible(visible);
        config.setIndex(index);
        // The same Stats object is shared, so increments through the copy also show on the
        // original.
        config.setStats(stats);
        return config;
    }
}
