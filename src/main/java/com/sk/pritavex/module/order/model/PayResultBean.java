/*
 * Holds payment data for an order: an int toPay, the fee and title, the noncestr, prepay_id,
 * timestamp and sign group, a callback address, and a nested order description with its own inner
 * content block. The nested OrderInfoEncoded and its BizContentBean have the same fields as the
 * types nested in OrderSignBeen but are distinct classes, so values move between the two only
 * field by field. All members are plain getters and setters with no checks, so unset Strings read
 * as null and unset ints as 0.
 */
package com.sk.pritavex.module.order.model;

public class PayResultBean {

    /**
     * toPay defaults to 0 when never set, and nothing here limits it to particular values.
     */
    private int toPay;
    /**
     * totalFee is text, so comparing or summing fees needs parsing first; "10.00" and "10" differ
     * as strings.
     */
    private String totalFee;
    private String title;
    private String out_trade_no;
    /**
     * noncestr, prepay_id, timestamp and sign are independent fields. Nothing here computes sign
     * from the others or checks it, so changing one leaves sign as it was.
     */
    private String noncestr;
    private String prepay_id;
    private String timestamp;
    private String sign;
    /**
     * Null until set. Even when it is present, its biz_content may still be null, so reaching
     * total_amount needs a null check at both levels.
     */
    private OrderInfoEncoded orderInfoEncoded;
    private String notifyUrl;

    public int getToPay() {
        return toPay;
    }

    public void setToPay(int toPay) {
        this.toPay = toPay;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public OrderInfoEncoded getOrderInfoEncoded() {
        return orderInfoEncoded;
    }

    public void setOrderInfoEncoded(OrderInfoEncoded orderInfoEncoded) {
        this.orderInfoEncoded = orderInfoEncoded;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public static class OrderInfoEncoded {

        /**
         * Typed with the qualified name of the BizContentBean nested just below. It is not
         * assignable from OrderSignBeen.OrderInfoEncodedBean.BizContentBean despite the identical
         * fields.
         */
        private OrderInfoEncoded.BizContentBean biz_content;
        private String app_id;
        private String charset;
        private String method;
        private String sign_type;
        private String timestamp;
        private String version;

        public OrderInfoEncoded.BizContentBean getBiz_content() {
            return biz_content;
        }

        public void setBiz_content(OrderInfoEncoded.BizContentBean biz_content) {
            this.biz_content = biz_content;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getCharset() {
            return charset;
        }

        public void setCharset(String charset) {
            this.charset = charset;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getSign_type() {
            return sign_type;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public static class BizContentBean {

            private String total_amount;
            private String body;
            private String timeout_express;
            private String product_code;
            private String subject;
            /**
             * out_trade_no also exists on the outer class; the two are stored separately, and
             * nothing keeps them equal.
             */
            private String out_trade_no;

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getTimeout_express() {
                return timeout_express;
            }

            public void setTimeout_express(String timeout_express) {
                this.timeout_express = timeout_express;
            }

            public String getProduct_code() {
                return product_code;
            }

            public void setProduct_code(String product_code) {
                this.product_code = product_code;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public void setOut_trade_no(String out_trade_no) {
                this.out_trade_no = out_trade_no;
            }
        }
    }
}
