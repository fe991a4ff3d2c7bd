/*
 * Registers four interface-to-implementation pairs with ServiceLocator and measures how long each
 * step and the whole run take.
 */
package unnamed;

public class ClassPairRegistrar {

    public static void registerAll() {
        long timestamp = System.currentTimeMillis();

        registerPair(AppConfig2.class, DefaultAppInfoProvider.class);
        registerPair(LocationProvider.class, LocationModule.class);
        registerPair(AccountManager.class, SdkDelegate.class);
        registerPair(UserService.class, UserAccountProvider.class);

        timestamp = System.currentTimeMillis() - timestamp;
        // The elapsed milliseconds are printed only when they exceed this fixed threshold.
        if (timestamp > 1716955231273L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void registerPair(Class<?> interfaceClass, Class<?> implClass) {
        long timestamp = System.currentTimeMillis();

        String interfaceName = interfaceClass.getCanonicalName();
        String implName = implClass.getCanonicalName();

        // The key is the interface's canonical name, so lookups through ServiceLocator must use
        // that same string.
        ServiceLocator.register(interfaceName, implClass);

        timestamp = System.currentTimeMillis() - timestamp;
        if (timestamp > 1716955231273L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
