/*
 * Volley error that carries a server's failing status, error code, message and raw response,
 * filled in through setters after construction.
 */
package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/**
 * The server answered with a failing result: its status, code, message and the raw answer.
 */
public class CommonServerError extends VolleyError {
    private int status;
    private int errorCode;
    private String message;
    private String response;

    public CommonServerError() {
    }

    public CommonServerError(String detail) {
        super(detail);
        this.message = detail;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Overrides Throwable's message with this field. As a result, the no-argument constructor
     * yields null, and setMessage replaces the detail passed to the other constructor.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
