/*
 * A BaseAdRequester subclass whose flush and handleJson only delegate to the base class, with
 * elapsed-time measurement added. Its placement id comes from passing a constant key to
 * getEncodedUrl.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class JsonEventLogger extends BaseAdRequester {

    /**
     * Decoded once when the class is initialised, so every getPlacementId call passes the same
     * key.
     */
    private static final String KEY = StringDecoder.decode(new byte[] {}, new byte[] {});

    public JsonEventLogger(Context context) {
        super(context);
    }

    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        super.flush();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230949L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    @Override
    public void handleJson(JSONObject object) {
        long startTime = System.currentTimeMillis();
        super.handleJson(object);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230949L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Recomputes the value through getEncodedUrl on each call; nothing is cached here.
     */
    @Override
    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String returnValue = getEncodedUrl(KEY);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230949L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }
}
