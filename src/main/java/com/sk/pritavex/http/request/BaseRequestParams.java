package com.sk.pritavex.http.request;

/**
 * The credentials a request object carries itself (order creation sends its params object as it
 * is, without the ApiClient signing helpers): the user's uid and login token.
 */
public class BaseRequestParams {
    public int uid;
    public String token;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
