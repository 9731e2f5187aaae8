package com.sk.pritavex.http.response;

/**
 * The envelope of answers that carry a payload: success and msg as in BaseResponse, data the
 * payload of type T.
 */
public class ApiResponse<T> extends BaseResponse {

    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
