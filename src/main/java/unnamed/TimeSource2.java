package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * A time source; the system instance returns the time value from {@link Clock#millis()}.
 */
@GwtCompatible
public abstract class TimeSource2 {

    private static final TimeSource2 SYSTEM_CLOCK =
            new TimeSource2() {
                @Override
                public long now() {
                    return System.currentTimeMillis();
                }
            };

    public abstract long now();


    public static TimeSource2 getInstance() {
        return SYSTEM_CLOCK;
    }

}
