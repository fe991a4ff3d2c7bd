/*
 * Wraps an ad loader so that sorting puts loaders with higher eCPM first, and prints a one-line
 * summary of the loader. compareTo casts its argument and hands it to compareLoaders.
 * compareLoaders returns 0 only when both wrappers hold the same loader instance; otherwise it
 * ranks them by eCPM. Two distinct loaders with the same eCPM each return 1 against the other, so
 * they never compare as equal.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderWrapper implements Comparable {

    /**
     * Final, so the identity check in compareLoaders always sees the instance that was given at
     * construction.
     */
    public final AdLoader loader;

    public AdLoaderWrapper(AdLoader adLoader) {
        this.loader = adLoader;
    }

    /**
     * Returns -1 when this loader's eCPM is higher, so an ascending sort lists the best-paying
     * loader first. For example, eCPM 3.5 against 2.0 gives -1, and 2.0 against 3.5 gives 1.
     */
    public int compareLoaders(AdLoaderWrapper adLoaderWrapper) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Reference identity decides the 0 result; equals is never consulted.
        if (this.loader == adLoaderWrapper.loader) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1716955231155L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        double ecpm = this.loader.getEcpm();
        double otherEcpm = adLoaderWrapper.loader.getEcpm();
        if (ecpm > otherEcpm) {
            long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis3 > 1716955231155L) {
                System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        if (ecpm < otherEcpm) {
            long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis4 > 1716955231155L) {
                System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }
        // Reached when distinct loaders have equal eCPM, or when either eCPM is NaN, since both
        // comparisons above are then false.
        long jCurrentTimeMillis5 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis5 > 1716955231155L) {
            System.out.println(jCurrentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public int compareTo(Object obj) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderWrapper adLoaderWrapper = (AdLoaderWrapper) obj;
        int iCompareLoaders = compareLoaders(adLoaderWrapper);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955231155L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iCompareLoaders;
    }

    @Override
    public String toString() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getName());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getPositionId());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getPriority());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getSource().getSourceType());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getWeight());
        sb.append('}');
        String string = sb.toString();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955231155L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }
}
