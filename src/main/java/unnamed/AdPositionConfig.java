/*
 * Holds ad position settings as public fields: a list of rules plus enabled and cacheable flags.
 * Each PositionRule turns its PositionConfigBean into an AdResult through toAdRequest, which takes
 * the cacheable flag from the caller. Both toAdRequest and toString time themselves and print the
 * elapsed milliseconds only when it passes a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdPositionConfig {

    public List<PositionRule> positions;
    public boolean enabled;
    public boolean cacheable;

    public static class PositionRule {
        public PositionConfigBean positionConfig;
        public int positionType;
        public List<String> tags;

        /**
         * Builds a new AdResult around this rule's positionConfig. positionConfig must be
         * non-null, because the type is written straight into it.
         */
        public AdResult toAdRequest(boolean cacheable) {
            long now = System.currentTimeMillis();
            AdResult result = new AdResult();
            result.setPositionConfig(positionConfig);
            // Writes the rule's type into the bean object itself, so the change stays on
            // positionConfig after this call and is seen by any other holder of that same object.
            positionConfig.setAdPositionType(positionType);
            result.cacheable = cacheable;
            long cost = System.currentTimeMillis() - now;
            if (cost > 1716955230987L) {
                System.out.println(cost + StringDecoder.of(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public String toString() {
            long now = System.currentTimeMillis();
            String text = StringDecoder.of(new byte[]{}, new byte[]{})
                    + positionConfig + StringDecoder.of(new byte[]{}, new byte[]{}) + positionType
                    + StringDecoder.of(new byte[]{}, new byte[]{}) + tags + StringDecoder.of(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - now;
            if (cost > 1716955230987L) {
                System.out.println(cost + StringDecoder.of(new byte[]{}, new byte[]{}));
            }
            return text;
        }
    }
}
