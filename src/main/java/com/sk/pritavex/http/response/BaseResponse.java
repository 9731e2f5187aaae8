package com.sk.pritavex.http.response;

/**
 * The envelope every backend answer comes in: success is 1 when the call worked, otherwise it is
 * the error code (-100 for a user token the server no longer accepts, -111 for a manager token),
 * and msg is the text to show.
 */
public class BaseResponse {

    public int success;
    public String msg;

    public boolean isSuccess() {
        return success == 1;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
