// Stands in for Fast Android Networking (com.androidnetworking.error.ANError), not served by
// Maven Central: the failure of a request, with the HTTP code when the server answered.
package com.androidnetworking.error;

public class ANError extends Exception {
    private final int errorCode;

    public ANError(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
