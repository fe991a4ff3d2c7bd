/*
 * Compares two doubles so that the larger ranks first, returning only -1 or 1, never 0.
 */
package unnamed;

public class DoubleComparator {
    public int compare2(double o1, double o2) {
        // -1 when o1 > o2, otherwise 1 (equal values also give 1)
        long start = System.currentTimeMillis();
        if (o1 == o2) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955230966L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            }
            return 1;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                new byte[] {}));
        }
        // NaN on either side fails both tests and yields 1.
        return o1 > o2 ? -1 : 1;
    }
}
