/*
 * Mutable holder for two ad loaders. With no constructor to set them, both start null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPairResult {
    public AdLoader first;
    public AdLoader second;
}
