/*
 * Orders ad loaders by their eCPM for use with sorting or priority queues. compare casts both
 * arguments to AdLoader and hands them to compareEcpm. compareEcpm reads each loader's eCPM, using
 * -1.0 for a null loader, and passes the two values to compare2 from DoubleComparator. Both
 * methods measure their own elapsed time and print it only when it exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends DoubleComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        int iCompareEcpm = compareEcpm((AdLoader) obj, (AdLoader) obj2);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230966L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return iCompareEcpm;
    }

    public int compareEcpm(AdLoader adLoader, AdLoader adLoader2) {
        double doubleValue;
        long jCurrentTimeMillis = System.currentTimeMillis();
        // A null loader counts as eCPM -1.0, so it can be compared with real loaders without a
        // NullPointerException.
        double d10 = -1.0d;
        if (adLoader == null) {
            doubleValue = -1.0d;
        } else {
            doubleValue = adLoader.getEcpm();
        }
        if (adLoader2 != null) {
            d10 = adLoader2.getEcpm();
        }
        // Same reference, including both null, returns 0 at once and skips compare2.
        if (adLoader == adLoader2) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1716955230966L) {
                System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Here the result depends only on the two eCPM values. For example, a null loader and one
        // with eCPM 0.0 compare as -1.0 against 0.0.
        int iCompare = compare2(doubleValue, d10);
        long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis3 > 1716955230966L) {
            System.out.println(jCurrentTimeMillis3 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return iCompare;
    }
}
