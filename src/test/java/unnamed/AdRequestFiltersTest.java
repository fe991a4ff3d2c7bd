package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Ad event filters behind EventLogger2: a whitelisted source's request for an ad that was already added today is
 * filtered out (code 5) at the configured rate; other outcomes clear it; unlisted sources and new ids pass.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRequestFiltersTest {

    private static final String EMPTY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Test
    public void dailyDuplicatesOfWhitelistedSourcesAreFiltered() {
        // A process-wide instance: each configuration below carries over to the checks after it.
        EventLogger2 events = EventLogger2.getInstance();
        // throttle off, duplicates filtered every time, only "csj" is watched
        events.dispatchSelection(0, 0, 100, Collections.singletonList("csj"));

        // Nothing has been added yet, so the request passes.
        assertEquals(0, events.dispatchQuery("slot-1", EMPTY, "csj", false, false));

        events.dispatchFiveArgs("app", "slot-1", EMPTY, 20001, EMPTY);
        assertEquals(5, events.dispatchQuery("slot-1", EMPTY, "csj", false, false));
        assertEquals(0, events.dispatchQuery("slot-1", EMPTY, "gdt", false, false));
        // With the fourth argument true the request passes even for an added id.
        assertEquals(0, events.dispatchQuery("slot-1", EMPTY, "csj", true, false));
        assertEquals(0, events.dispatchQuery("slot-2", EMPTY, "csj", false, false));

        // another outcome for the same id forgets it
        events.dispatchFiveArgs("app", "slot-1", EMPTY, 40020, "no fill");
        assertEquals(0, events.dispatchQuery("slot-1", EMPTY, "csj", false, false));

        // a rate of 0 never filters; an empty whitelist switches the filter off
        events.dispatchFiveArgs("app", "slot-3", EMPTY, 20001, EMPTY);
        events.dispatchSelection(0, 0, 0, Collections.singletonList("csj"));
        assertEquals(0, events.dispatchQuery("slot-3", EMPTY, "csj", false, false));
        events.dispatchSelection(0, 0, 100, Collections.emptyList());
        assertEquals(0, events.dispatchQuery("slot-3", EMPTY, "csj", false, false));
    }
}
