/*
 * Registers fixed pairs of classes with ServiceLocator, keying each target Class by the canonical
 * name of its source class, so later lookups by that name resolve to the target.
 */
package unnamed;

public class ClassPairRegistry {

    /**
     * 注册所有的类
     */
    public static void registerAllClassPairs() {
        long t = System.currentTimeMillis();
        // The five source classes all differ, so no pair is registered under another pair's key.
        registerClassPair(AuthManager.class, AlipayAuthPayHelper.class);
        registerClassPair(InnerBuyService.class, PurchaseServiceImpl.class);
        registerClassPair(PairSourceThree.class, PairTargetThree.class);
        registerClassPair(PairSourceFour.class, PairTargetFour.class);
        registerClassPair(WxResponseListener.class, WxAuthPayHandler.class);
        long l = System.currentTimeMillis() - t;
        if (l > 1716955230766L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void registerClassPair(Class<?> source, Class<?> target) {
        long t = System.currentTimeMillis();
        // getCanonicalName returns null for anonymous and local classes, so each source passed
        // here must be a top-level or member class to yield a usable key.
        String sourceFullClassName = source.getCanonicalName();
        String targetFullClassName = target.getCanonicalName();
        ServiceLocator.registerClassName(sourceFullClassName, target);
        long l = System.currentTimeMillis() - t;
        if (l > 1716955230766L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
