// Stands in for Fast Android Networking (com.androidnetworking.error.ANError), not served by
// Maven Central: the failure of a request (the HTTP code, if any, is in the message).
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
