/*
 * Sets a bid price on a bidding ad loader from the strongest competing loader found for the same
 * ad position. loadAds filters the loader by its ad source type, then sends bidding loaders to
 * selectBestLoader and only logs non-bidding ones. selectBestLoader takes candidates from
 * AdLoaderSelector and, when the position's source is a NamedProvider, from that provider too. It
 * stops without bidding if a top candidate has a higher ecpm, and otherwise caps the bid at the
 * loader's own ecpm. logLoaderState writes one info line per loader and is called all through.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public class AdLoadDispatcher {

    public static void loadAds(AdPositionLoader adPositionLoader, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // A null loader, a loader with no ad source, or a source type not equal to the decoded
        // string returns with no bid set; equals is called on the decoded string, so a null source
        // type fails the check instead of throwing.
        if (adLoader == null || adLoader.getAdSource() == null || !StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(adLoader.getAdSource().getSourceType())) {
            long elapsed = System.currentTimeMillis() - startTime;
            // Elapsed milliseconds since the method started are printed only past the fixed
            // threshold; every method in this file ends its exit paths this way.
            if (elapsed > 1716955231142L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Only bidding loaders get a computed bid price; the others are logged once with an empty
        // slot id.
        if (adLoader.isBidding()) {
            selectBestLoader(adPositionLoader, adLoader);
        } else {
            logLoaderState(StringDecoder.decode(new byte[]{}, new byte[]{}), adLoader, "");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231142L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With a null position loader it returns at once and leaves the bid price unset.
     */
    private static void selectBestLoader(AdPositionLoader adPositionLoader, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        if (adPositionLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231142L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String positionName = adPositionLoader.getPositionId();
        String slotId = adPositionLoader.getSlotId();
        logLoaderState(StringDecoder.decode(new byte[]{}, new byte[]{}), adLoader, slotId);

        AdLoader bestSourceAdLoader = null;
        // The position id is passed here, while the NamedProvider lookup below uses the position
        // name. Index 1 is read without a length check, so the returned array needs at least two
        // slots whenever index 0 is non-null.
        AdLoader[] adLoaderArray = AdLoaderSelector.pickLoaders(positionName, adPositionLoader, null, true, true);
        if (adLoaderArray != null && adLoaderArray[0] != null) {
            logLoaderState(StringDecoder.decode(new byte[]{}, new byte[]{}), adLoaderArray[0], slotId);
            logLoaderState(StringDecoder.decode(new byte[]{}, new byte[]{}), adLoaderArray[1], slotId);
            // A rival paying strictly more ends the method with no bid set; for example, a
            // candidate ecpm of 12 against a loader ecpm of 10 returns here.
            if (adLoaderArray[0].getEcpm() > adLoader.getEcpm()) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231142L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // If the top candidate is this loader itself, the second entry becomes the competitor;
            // it may be null, which later leads to the no-competitor branch.
            if (!adLoaderArray[0].equals(adLoader)) {
                bestSourceAdLoader = adLoaderArray[0];
            } else {
                bestSourceAdLoader = adLoaderArray[1];
            }
        }

        // This second source is consulted only when the position's source is a NamedProvider, and
        // the same early-return rule applies to its results.
        if (adPositionLoader.getSource() instanceof NamedProvider) {
            adLoaderArray = ((NamedProvider) adPositionLoader.getSource()).requestLoaders(adPositionLoader.getPositionName(), null, true);
            if (adLoaderArray != null && adLoaderArray[0] != null) {
                logLoaderState(StringDecoder.decode(new byte[]{}, new byte[]{}), adLoaderArray[0], slotId);
                logLoaderState(StringDecoder.decode(new byte[]{}, new byte[]{}), adLoaderArray[1], slotId);
                if (adLoaderArray[0].getEcpm() > adLoader.getEcpm()) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231142L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (!adLoaderArray[0].equals(adLoader)) {
                    // A candidate from this source replaces the one already kept only if its ecpm
                    // is strictly higher, so the kept competitor has the higher ecpm of the two
                    // sources.
                    if (bestSourceAdLoader == null || bestSourceAdLoader.getEcpm() < adLoaderArray[0].getEcpm()) {
                        bestSourceAdLoader = adLoaderArray[0];
                    }
                } else if (adLoaderArray[1] != null && (bestSourceAdLoader == null || bestSourceAdLoader.getEcpm() < adLoaderArray[1].getEcpm())) {
                    bestSourceAdLoader = adLoaderArray[1];
                }
            }
        }

        // With no competitor from either source, the bid equals the loader's own ecpm.
        if (bestSourceAdLoader == null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
            adLoader.setBidPrice(adLoader.getEcpm());
        } else {
            // The bid is the competitor's bidding ecpm plus one, added through BigDecimal, then
            // capped at the loader's ecpm. For example, a competitor at 7.5 and a loader at 10
            // give 8.5, while a competitor at 9.5 and a loader at 10 give 10.
            double addition = BigDecimal.valueOf(bestSourceAdLoader.getBiddingEcpm()).add(BigDecimal.valueOf(1.00000000)).doubleValue();
            double bidPrice = Math.min(adLoader.getEcpm(), addition);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice);
            adLoader.setBidPrice(bidPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231142L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes one info line with the tag, the source type (or a decoded fallback when the source is
     * null), ecpm, position id, ad type, priority, weight, status, cached flag and slot id. A null
     * loader writes nothing.
     */
    private static void logLoaderState(String tag, AdLoader adLoader, String slotId) {
        long startTime = System.currentTimeMillis();

        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231142L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(adLoader.getAdSource() != null ? adLoader.getAdSource().getSourceType() : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getEcpm())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getAdPositionId())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getAdType())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPriority())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getWeight())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getStatus())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.isCached())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(slotId)
                        .toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231142L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
