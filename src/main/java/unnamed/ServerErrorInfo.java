/*
 * Holds an error code and message for a failed request, with setters to change either one.
 * fromVolleyError builds it from a Volley error. Only a YGServerError supplies its own code and
 * message; any other VolleyError, or null, gets code -1 and an empty message.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ServerErrorInfo {
    private String message;
    private int errorCode;

    /**
     * Both values are stored as given, with no checks; message may be null.
     */
    public ServerErrorInfo(int errorCode, String message){
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        long time = System.currentTimeMillis();
        String message = this.message;
        time = System.currentTimeMillis() - time;
        if(time>1716955231555L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return message;
    }

    public void setErrorCode(int errorCode) {
        long time = System.currentTimeMillis();
        this.errorCode = errorCode;
        time = System.currentTimeMillis() - time;
        if(time>1716955231555L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the stored code, which is -1 for instances built from a VolleyError that is not a
     * YGServerError.
     */
    public int getErrorCode2() {
        long time = System.currentTimeMillis();
        int errorCode = this.errorCode;
        time = System.currentTimeMillis() - time;
        if(time>1716955231555L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return errorCode;
    }

    public void setMessage(String message) {
        long time = System.currentTimeMillis();
        this.message = message;
        time = System.currentTimeMillis() - time;
        if(time>1716955231555L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * A null e fails the instanceof test and falls through to the -1 case, so the method never
     * returns null.
     */
    public static ServerErrorInfo fromVolleyError(VolleyError e){
        long time = System.currentTimeMillis();
        ServerErrorInfo error = null;
        if (e instanceof YGServerError) {
            YGServerError serverError = (YGServerError) e;
            // The message comes from VolleyError.getMessage and may itself be null.
            error = new ServerErrorInfo(serverError.getErrorCode(), e.getMessage());
            time = System.currentTimeMillis() - time;
            if(time>1716955231555L){
                System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return error;
        }
        // Code -1 with an empty message marks an error that carried no server code, so callers can
        // test for -1.
        error = new ServerErrorInfo(-1, "");
        time = System.currentTimeMillis() - time;
        if(time>1716955231555L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return error;
    }
}
