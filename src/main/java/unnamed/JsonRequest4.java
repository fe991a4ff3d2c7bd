/*
 * Sends a string to a URL as a one-key JSON body and turns the JSON reply into an object of the
 * subclass's type argument. send builds the body through buildRequest, which runs the string
 * through getEncryptor when it is non-null, then hands it to ApiRequest and sends it signed. A
 * success reply goes through deliverResult, which runs decryptJsonObject and then parseResponse
 * before handing the entity to the callback; a failure passes only the error message. Every method
 * also times itself and prints only when elapsed milliseconds pass a fixed constant, which never
 * changes its result.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must extend this class with a concrete class as the type argument, e.g. class
 * FooRequest extends JsonRequest4<Foo>, because getEntityClass reads that argument at runtime.
 */
public abstract class JsonRequest4<T> {

    /**
     * Returns null when the reply cannot be decrypted or reparsed, or when the entity class cannot
     * be resolved; otherwise fastjson maps the decrypted JSON text onto the entity class.
     */
    private T parseResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        JSONObject decryptedJSON = decryptJsonObject(response);
        Class<T> entityClass = getEntityClass();
        T entity = null;
        if (decryptedJSON == null) {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1716955230927L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (entityClass != null) {
            entity = JSON.parseObject(decryptedJSON.toString(), getEntityClass());
        }
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1716955230927L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entity;
    }

    // Resolves T from the subclass's generic superclass.
    private Class<T> getEntityClass() {
        long currentTime = System.currentTimeMillis();
        // The cast needs getClass() to extend JsonRequest4<X> directly; a raw subclass or a
        // grandchild of a plain subclass makes getGenericSuperclass return a plain Class, and the
        // cast throws ClassCastException outside the try.
        ParameterizedType superClass = (ParameterizedType) getClass().getGenericSuperclass();
        Class<T> result = null;
        if (superClass != null) {
            Type[] typeArguments = superClass.getActualTypeArguments();
            try {
                // If the argument is itself parameterized, e.g. JsonRequest4<List<Foo>>, it is not
                // a Class, so the cast fails, the trace is printed and null comes back, making
                // parseResponse return null.
                result = (Class<T>) typeArguments[0];
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        long timeTaken = System.currentTimeMillis() - currentTime;
        if (timeTaken > 1716955230927L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Wraps the possibly encrypted string as the sole value of a new JSONObject; if put throws,
     * the trace is printed and the object is still returned without that value.
     */
    private JSONObject buildRequest(String incoming) {
        long currentTime = System.currentTimeMillis();
        String encodedData = getEncryptor() != null ? getEncryptor().transform(incoming) : incoming;
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedData);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        long timeTaken = System.currentTimeMillis() - currentTime;
        if (timeTaken > 1716955230926L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * Round-trips the reply through its string form so the decryptor, when set, transforms the
     * whole text. If the result is not valid JSON, the JSONException is printed and null is
     * returned.
     */
    private JSONObject decryptJsonObject(JSONObject data) {
        long currentTime = System.currentTimeMillis();
        if (data == null) {
            long timeTaken = System.currentTimeMillis() - currentTime;
            if (timeTaken > 1716955230926L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        JSONObject result = null;

        String dataString = data.toString();
        if (getDecryptor() != null) {
            dataString = getDecryptor().transform(dataString);
        }

        try {
            result = new JSONObject(dataString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long timeTaken = endTime - currentTime;
        if (timeTaken > 1716955230927L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Parsing runs only when a callback exists, so a null callback skips decryption entirely; a
     * null entity is still handed to CallbackRunner.runLoggedWithResult.
     */
    private void deliverResult(ResultCallback2 callback, JSONObject response) {
        long currentTime = System.currentTimeMillis();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        if (callback != null) {
            T parsedResponse = parseResponse(response);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(parsedResponse == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : parsedResponse).toString());
            CallbackRunner.runLoggedWithResult(callback, parsedResponse);
        }
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1716955230927L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The body is built first, so an exception from the encryptor is thrown here before any
     * request exists.
     */
    public void send(Context context, String endpointUrl, String data, ResultCallback2<T> callback) {
        long currentTime = System.currentTimeMillis();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
        JSONObject jsonData = buildRequest(data);
        ApiRequest.createBuilder(context)
                .setUrl(endpointUrl)
                .setRetries(1)
                .setParams(jsonData)
                .setSuccessListener(response -> deliverResult(callback, response))
                .setErrorListener(error -> {
                    long currentTime2 = System.currentTimeMillis();
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    if (callback != null) {
                        CallbackRunner.runLogged(callback, error.getMessage());
                    }
                    long currentTime3 = System.currentTimeMillis() - currentTime2;
                    if (currentTime3 > 1716955230927L) {
                        System.out.println(currentTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).build().sendSigned();
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1716955230926L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Return null from either method to send or read text unchanged; both directions use the same
     * Decryptor.transform(String) call.
     */
    public abstract Decryptor getDecryptor();

    public abstract Decryptor getEncryptor();
}
