package unnamed;

public class JsonModelParser {

    // The number shown beside the app's rating on the meteor ad's landing view
    public static int getTimeout(AdConfig5 config) {
        long start = System.currentTimeMillis();
        int result = config == null || config.getCount() == null ? 0 : config.getCount();
        profileExit(start);
        return result;
    }

    // The meteor ad's download button text
    public static String getStatusText(AdConfig5 config) {
        long start = System.currentTimeMillis();
        String result = config == null ? null : config.getLabel();
        profileExit(start);
        return result;
    }

    private static void profileExit(long start) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230858L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
