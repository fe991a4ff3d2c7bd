/*
 * Sends four string parameters as a JSON body to one fixed endpoint through the inherited request
 * method and times the call.
 */
package unnamed;

import org.json.JSONObject;

public class PostRequestHelper extends BaseApiRequest<Object> {

    public void postParams(String paramOne, String paramTwo, String paramThree, String paramFour,
                          ResultCallback2<Object> callback) {
        final long startTime = System.currentTimeMillis();
        JSONObject requestBody = new JSONObject();
        // A failing put is printed, and the body is still sent with whatever keys were added.
        try {
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramOne);
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramTwo);
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramThree);
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramFour);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonBody = requestBody.toString();

        request(AppInitializer2.getApplication(), StringConstants5.partThree, jsonBody, callback);
        // elapsed runs from before the body is built until request returns, and it is printed only
        // when it exceeds the fixed threshold.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230928L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
