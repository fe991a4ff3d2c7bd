/*
 * A step in a checker chain that parses its string input as JSON. When a decoded key holds the
 * matching decoded action value, it launches the configured target activity and returns true to
 * mark the input as handled. Any other input, including malformed JSON, returns false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonIntentHandler extends AbstractChainedChecker {

    @Override
    public boolean checkSelf(Context context, String rawJson) {
        long startTime1 = System.currentTimeMillis();
        try {
            JSONObject jsonObj = new JSONObject(rawJson);
            String actionType = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(actionType) && actionType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The activity starts only when the config and its target activity are set, but
                // true is still returned once the action matches.
                if (AppInitializer2.getConfig() != null && AppInitializer2.getConfig().getTargetActivity() != null) {
                    Intent intent = new Intent(context, AppInitializer2.getConfig().getTargetActivity());
                    // FLAG_ACTIVITY_NEW_TASK is needed because startActivity may be called from a
                    // Context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                long endTime2 = System.currentTimeMillis();
                long diff2 = endTime2 - startTime1;
                if (diff2 > 1716955231206L) {
                    String output = diff2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(output);
                }
                return true;
            }
        } catch (Exception e) {
        }
        // Parse errors and other exceptions are swallowed above and end up on this false path.
        long endTime1 = System.currentTimeMillis();
        long diff1 = endTime1 - startTime1;
        if (diff1 > 1716955231206L) {
            String output = diff1 + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(output);
        }
        return false;
    }
}
