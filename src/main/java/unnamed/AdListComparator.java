/*
 * Orders ad sources by ecpm, highest first, by comparing b before a; equal prices tie.
 */
package unnamed;

import java.util.Comparator;

/**
 * 广告源按报价从高到低排
 */
public class AdListComparator implements Comparator<AdSourceConfig> {
    @Override
    public int compare(AdSourceConfig a, AdSourceConfig b) {
        return Double.compare(b.ecpm, a.ecpm);
    }
}
