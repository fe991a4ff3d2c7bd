package unnamed;

public class LookupKeys {
    public static final String PRIMARY_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String SECONDARY_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
}
