package unnamed;

public interface LookupKeys {
    interface SettingKeys {
        String settingKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface ExtraKeys {
            String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface PermissionKeys {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface NestedKeys {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
