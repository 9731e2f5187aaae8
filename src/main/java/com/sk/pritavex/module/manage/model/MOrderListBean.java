/*
 * Holds one page of order rows as a list of ListBean entries, each with an order name, a fee, a
 * status label, a trade number and an int isGbuy flag. The outer class only wraps that list and
 * adds no behaviour of its own.
 */
package com.sk.pritavex.module.manage.model;

import java.util.List;

public class MOrderListBean {

    /**
     * Null until setList is called; getList hands back this same list object, so changes made
     * through it show up here too.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int isGbuy;
        private String orderName;
        /**
         * Kept as text, so ordering rows by fee needs parsing first; compared as strings, "10.00"
         * sorts before "9.50" because '1' precedes '9'.
         */
        private String totalFee;
        private String orderStatus_text;
        private String outTradeNo;

        public int getIsGbuy() {
            return isGbuy;
        }

        public void setIsGbuy(int isGbuy) {
            this.isGbuy = isGbuy;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getOrderStatus_text() {
            return orderStatus_text;
        }

        public void setOrderStatus_text(String orderStatus_text) {
            this.orderStatus_text = orderStatus_text;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }
    }
}
