package com.talratra.guang.base.net;

/**
 * Base of the answers parsed from the server's JSON: whether the call succeeded and the server's code.
 */
public class BaseModel {
    /**
     * Only setters exist here; parsing writes code and success through them.
     */
    private int code;
    private boolean success;

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
