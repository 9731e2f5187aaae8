package com.sk.pritavex.http.exception;

/**
 * A backend answer whose success field was not 1: the message is the server's msg, the code its
 * success value.
 */
public class ApiException extends RuntimeException {

    public final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
