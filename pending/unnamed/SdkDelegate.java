/*
 * Forwards each AccountManager call to the object returned by SdkEntry.get() and hands back its
 * result unchanged. Each method reads System.currentTimeMillis before and after the forwarded
 * call. It prints the elapsed milliseconds with a decoded string only when that time exceeds a
 * fixed threshold. This class declares no fields, and SdkEntry.get() is looked up again on every
 * call.
 */
package unnamed;

public class SdkDelegate extends BaseSdkModule implements AccountManager {

    @Override
    public boolean isReady() {
        long t = System.currentTimeMillis();
        boolean result = SdkEntry.get().isReady();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void requestAd(String bidRequest, String nativeAdResponse, AccountCallback bidCallback) {
        long t = System.currentTimeMillis();
        SdkEntry.get().requestAuth(bidRequest, nativeAdResponse, bidCallback);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestData(String vastXml, AccountCallback vastCallback) {
        long t = System.currentTimeMillis();
        SdkEntry.get().fetchData(vastXml, vastCallback);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getTimestamp() {
        long t = System.currentTimeMillis();
        long result = SdkEntry.get().getCount();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getToken() {
        long t = System.currentTimeMillis();
        String result = SdkEntry.get().getToken();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
