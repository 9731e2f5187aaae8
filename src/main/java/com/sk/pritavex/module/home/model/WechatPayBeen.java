/*
 * Keeps the payment parameters of one order as public snake-case fields with getters only; every
 * value, timestamp included, is a string passed on as received.
 */
package com.sk.pritavex.module.home.model;

/**
 * WeChat pay parameters of a created order (/api/order/createOrder and friends).
 */
public class WechatPayBeen {

    public String noncestr;
    public String prepay_id;
    public String timestamp;
    public String sign;
    public String out_trade_no;

    public String getNoncestr() {
        return noncestr;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
