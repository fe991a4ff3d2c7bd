package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.Locale;

/** The app's date helpers format with the pattern and locale asked for. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void aPatternFormatsInEachLocaleAskedFor() {
        Date date = new Date(1_700_000_000_000L); // November 2023
        assertEquals("November", DateUtils.formatWithLocale(date, "MMMM", Locale.US));
        assertEquals("novembre", DateUtils.formatWithLocale(date, "MMMM", Locale.FRENCH));
    }
}
