/*
 * Reads the device's OAID for the app, turning null or any exception into an empty string.
 */
package unnamed;

/**
 * 取 oaid：取不到或出错时为空串
 */
public final class OaidHelper {

    private OaidHelper() {
    }

    public static String getOaidSafely() {
        try {
            String oaid = DeviceInfoHelper2.getDeviceOaid(AppInitializer2.getApplication());
            return oaid == null ? "" : oaid;
        } catch (Exception e) {
            return "";
        }
    }
}
