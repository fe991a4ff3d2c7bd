/*
 * Holds string constants grouped in nested interfaces, each computed by StringDecoder.decode when
 * its interface is first initialized, so callers refer to them by qualified names.
 */
package unnamed;

public interface LookupKeys {
    public static final String PRIMARY_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String SECONDARY_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});

    interface SettingKeys {
        String settingKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface ExtraKeys {
            String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface PermissionKeys {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * This key shares its simple name with PermissionKeys.key, so callers must qualify it as
         * PermissionKeys.NestedKeys.key.
         */
        interface NestedKeys {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
