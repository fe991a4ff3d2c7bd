/*
 * Picks and builds the view object that shows one native ad, chosen by an integer style type and
 * by the ad's content. Two public entry points each call a selector with the empty-content
 * fallback turned on: one returns a TextAdView from the slot-type table, the other a
 * NativeAdViewHolder from the style-type table. Each selector first asks isAdInfoEmpty whether the
 * ad has neither images nor video, and if so returns a fixed fallback view without looking at the
 * type. Otherwise a switch maps the type to a concrete class built from the Context and parent
 * ViewGroup, with a default class for any value not listed. The class holds no fields, so the
 * methods keep no state between calls and can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * A holder of static factory methods only; every branch builds a new view object on each call, and
 * none is cached or reused.
 */
public class AdViewFactory {

    /**
     * Entry point for the slot-type table. It always passes true for fillWithEmptyList, so an ad
     * with no images and no video gets the fallback SplitAdView whatever the type. A null data
     * skips that check, and the type alone decides the class.
     */
    public static TextAdView createAdView(int type, Context context, ViewGroup container, NativeAdData data) {
        // The wall-clock time around the delegated call is taken and compared with a fixed limit;
        // a line is printed only when the difference is greater than that limit, and the view is
        // returned either way.
        long startTime = System.currentTimeMillis();
        TextAdView adView = createSlotAdView(type, context, container, data, true);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231294L) {
            System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
        }
        return adView;
    }


    /**
     * Entry point for the style-type table. It mirrors createAdView but delegates to
     * createTypedAdView with the fallback turned on, so the result is always a NativeAdViewHolder
     * subtype.
     */
    public static NativeAdViewHolder createAdViewByType(int type, Context context, ViewGroup container, NativeAdData data) {
        long startTime = System.currentTimeMillis();
        NativeAdViewHolder adViewHolder = createTypedAdView(type, context, container, data, true);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231294L) {
            System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
        }
        return adViewHolder;
    }

    /**
     * Maps a style type to a NativeAdViewHolder. fillWithEmptyList controls only the first check:
     * when it is false, an ad with no media still goes through the switch. The data is read in two
     * places only, the empty-media check and the image count for type 4; every other case uses
     * just context and container.
     */
    public static NativeAdViewHolder createTypedAdView(int type, Context context, ViewGroup container, NativeAdData data, boolean fillWithEmptyList) {
        long startTime = System.currentTimeMillis();
        // 广告既无图片也无视频时使用兜底样式
        if (fillWithEmptyList && (data != null && isAdInfoEmpty(data))) {
            NativeAdTemplate2 adTemplate2 = new NativeAdTemplate2(context, container);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1716955231294L) {
                System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
            }
            return adTemplate2;
        }
        // Only the listed type values have their own class; any other value, such as 2, 5 or a
        // slot-table value like 6, falls through to the default LargeAdView.
        switch (type) {
            // Type 1 builds StyleType1AdHolder with no check on the data.
            case 1: {
                StyleType1AdHolder styleType1AdHolder = new StyleType1AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType1AdHolder;
            }
            // Type 3 always gives the single-image view, even if the ad has several images; only
            // type 4 looks at the image count.
            case 3: {
                SingleImageAdView singleImageAdView = new SingleImageAdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return singleImageAdView;
            }
            // Type 4 is the one case whose class depends on the data. Images are counted and the
            // multi-image holder is used only when there are more than one.
            case 4: {
                // 多张图片时使用多图样式
                if (data != null && data.getImageUrls() != null && data.getImageUrls().size() > 1) {
                    NativeMultiImageAdHolder nativeMultiImageAdHolder = new NativeMultiImageAdHolder(context, container);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1716955231294L) {
                        System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                    }
                    return nativeMultiImageAdHolder;
                }
                // Reached for one image, no images (possible when fillWithEmptyList is false) or
                // no data at all.
                SingleImageAdView singleImageAdView = new SingleImageAdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return singleImageAdView;
            }
            // Types 10, 11, 13 and 14 each map one-to-one onto a holder class named after the
            // number.
            case 10: {
                StyleType10AdHolder styleType10AdHolder = new StyleType10AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType10AdHolder;
            }
            case 11: {
                StyleType11AdHolder styleType11AdHolder = new StyleType11AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType11AdHolder;
            }
            case 13: {
                StyleType13AdHolder styleType13AdHolder = new StyleType13AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType13AdHolder;
            }
            case 14: {
                StyleType14AdHolder styleType14AdHolder = new StyleType14AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType14AdHolder;
            }
            // Type 15 returns the same class the empty-media fallback uses, so for this type an
            // empty ad and a normal ad get the same layout class.
            case 15: {
                NativeAdTemplate2 nativeAdTemplate2 = new NativeAdTemplate2(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return nativeAdTemplate2;
            }
            // Types 21 and 22 share FeedAdView and differ only in the third constructor argument:
            // 3 for type 21 and 2 for type 22.
            case 21: {
                FeedAdView feedAdView = new FeedAdView(context, container, 3);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return feedAdView;
            }
            case 22: {
                FeedAdView feedAdView = new FeedAdView(context, container, 2);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return feedAdView;
            }
            // Types 23 and 24 share NativeAdBannerView with the integer argument in the reverse
            // order from the FeedAdView pair: type 23 passes 2 and type 24 passes 3. Keep this in
            // mind when adding a type to either pair.
            case 23: {
                NativeAdBannerView nativeAdBannerView = new NativeAdBannerView(context, container, 2);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return nativeAdBannerView;
            }
            case 24: {
                NativeAdBannerView nativeAdBannerView = new NativeAdBannerView(context, container, 3);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return nativeAdBannerView;
            }
            // Types 34 through 49 form an unbroken run, and each value has its own holder class of
            // the same number.
            case 34: {
                StyleType34AdHolder styleType34AdHolder = new StyleType34AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType34AdHolder;
            }
            case 35: {
                StyleType35AdHolder styleType35AdHolder = new StyleType35AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType35AdHolder;
            }
            case 36: {
                StyleType36AdHolder styleType36AdHolder = new StyleType36AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType36AdHolder;
            }
            case 37: {
                StyleType37AdHolder styleType37AdHolder = new StyleType37AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType37AdHolder;
            }
            case 38: {
                StyleType38AdHolder styleType38AdHolder = new StyleType38AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType38AdHolder;
            }
            case 39: {
                StyleType39AdHolder styleType39AdHolder = new StyleType39AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType39AdHolder;
            }
            case 40: {
                StyleType40AdHolder styleType40AdHolder = new StyleType40AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType40AdHolder;
            }
            case 41: {
                StyleType41AdHolder styleType41AdHolder = new StyleType41AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType41AdHolder;
            }
            case 42: {
                StyleType42AdHolder styleType42AdHolder = new StyleType42AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType42AdHolder;
            }
            case 43: {
                StyleType43AdHolder styleType43AdHolder = new StyleType43AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType43AdHolder;
            }
            case 44: {
                StyleType44AdHolder styleType44AdHolder = new StyleType44AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType44AdHolder;
            }
            case 45: {
                StyleType45AdHolder styleType45AdHolder = new StyleType45AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType45AdHolder;
            }
            case 46: {
                StyleType46AdHolder styleType46AdHolder = new StyleType46AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType46AdHolder;
            }
            case 47: {
                StyleType47AdHolder styleType47AdHolder = new StyleType47AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType47AdHolder;
            }
            case 48: {
                StyleType48AdHolder styleType48AdHolder = new StyleType48AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType48AdHolder;
            }
            case 49: {
                StyleType49AdHolder styleType49AdHolder = new StyleType49AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType49AdHolder;
            }
            // Types 55 and 56 follow the same one-class-per-number pattern; values 50 to 54 are
            // not in this table and reach the default.
            case 55: {
                StyleType55AdHolder styleType55AdHolder = new StyleType55AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType55AdHolder;
            }
            case 56: {
                StyleType56AdHolder styleType56AdHolder = new StyleType56AdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return styleType56AdHolder;
            }
            // Type 57 is the one case served by a class imported from another package, and its
            // class name carries a different number from the type value.
            case 57: {
                NativeAdStyle29 nativeAdStyle29 = new NativeAdStyle29(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return nativeAdStyle29;
            }
            // The catch-all for every unlisted type, including negative values and zero.
            default: {
                LargeAdView largeAdView = new LargeAdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return largeAdView;
            }
        }
    }

    /**
     * Maps a slot type to a TextAdView, with the same structure as createTypedAdView: an optional
     * empty-media fallback first, then a switch with a default. No case here reads the data, so
     * after the fallback check the type alone decides the class.
     */
    public static TextAdView createSlotAdView(int type, Context context, ViewGroup container, NativeAdData data, boolean fillWithEmptyList) {
        long startTime = System.currentTimeMillis();
        // 广告既无图片也无视频时使用兜底样式
        if (fillWithEmptyList && (data != null && isAdInfoEmpty(data))) {
            // SplitAdView is also what type 16 returns, so for slot type 16 the fallback and the
            // normal path build the same class.
            SplitAdView splitAdView = new SplitAdView(context, container);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1716955231294L) {
                System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
            }
            return splitAdView;
        }
        switch (type) {
            // Types 6 to 9 each map to a slot view class named after the number.
            case 6: {
                SlotType6AdView slotType6AdView = new SlotType6AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType6AdView;
            }
            case 7: {
                SlotType7AdView slotType7AdView = new SlotType7AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType7AdView;
            }
            case 8: {
                SlotType8AdView slotType8AdView = new SlotType8AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType8AdView;
            }
            case 9: {
                SlotType9AdView slotType9AdView = new SlotType9AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType9AdView;
            }
            // Type 16 shares its class with the empty-media fallback above.
            case 16: {
                SplitAdView splitAdView = new SplitAdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return splitAdView;
            }
            // Types 17 to 20 continue the one-class-per-number pattern.
            case 17: {
                SlotType17AdView slotType17AdView = new SlotType17AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType17AdView;
            }
            case 18: {
                SlotType18AdView slotType18AdView = new SlotType18AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType18AdView;
            }
            case 19: {
                SlotType19AdView slotType19AdView = new SlotType19AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType19AdView;
            }
            case 20: {
                SlotType20AdView slotType20AdView = new SlotType20AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType20AdView;
            }
            // Types 25 and 26 have their own classes; 21 to 24 belong to the style-type table and
            // reach the default here.
            case 25: {
                SlotType25AdView slotType25AdView = new SlotType25AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType25AdView;
            }
            case 26: {
                SlotType26AdView slotType26AdView = new SlotType26AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType26AdView;
            }
            // Type 33 maps to its own slot view.
            case 33: {
                SlotType33AdView slotType33AdView = new SlotType33AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType33AdView;
            }
            // Type 50 is the highest slot type listed; the values next to it, 49 and 55, are
            // style-type values and fall to the default in this method.
            case 50: {
                SlotType50AdView slotType50AdView = new SlotType50AdView(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return slotType50AdView;
            }
            // Any slot type not listed, including style-table values such as 1, 3 or 34, builds
            // NativeInteractionAdHolder, so passing a type to the wrong entry point quietly gives
            // this view.
            default: {
                NativeInteractionAdHolder nativeInteractionAdHolder = new NativeInteractionAdHolder(context, container);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955231294L) {
                    System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
                }
                return nativeInteractionAdHolder;
            }
        }
    }

    /**
     * Returns true only when the ad has no images and is not a video. Null lists and empty lists
     * count the same. The caller must ensure nativeAdData is non-null, as both selectors do before
     * calling.
     */
    private static boolean isAdInfoEmpty(@NonNull NativeAdData nativeAdData) {
        long startTime = System.currentTimeMillis();
        // The null test on the list must come first so that isEmpty() is never called on null.
        // Worked cases: null list and isVideo false gives true; empty list and isVideo true gives
        // false; one URL and isVideo false gives false, because the first operand is already
        // false.
        boolean flag = (nativeAdData.getImageUrls() == null || nativeAdData.getImageUrls().isEmpty()) && !nativeAdData.isVideo();
        // As in the factory methods, elapsed time is compared with the same fixed limit and
        // printed only when it is greater; the computed flag is returned either way.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231294L) {
            System.out.println(endTime - startTime + StringDecoder.decodeS(new byte[]{}, new byte[]{}));
        }
        return flag;
    }
}
