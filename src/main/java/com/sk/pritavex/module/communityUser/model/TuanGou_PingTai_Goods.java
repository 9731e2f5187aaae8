/*
 * Wraps a list of ListBean items. Each item holds a taskId and taskTitle, a pic, and prices and
 * reward as text, along with stock counts and an isJoin flag as ints. The outer list is null until
 * set and is stored and returned by reference.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class TuanGou_PingTai_Goods {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int taskId;
        private String pic;
        private String rewardMoney;
        /**
         * No rule ties leftStock to totalStock: any pair is stored as given, including leftStock
         * above totalStock or negative values.
         */
        private int totalStock;
        private int leftStock;
        /**
         * marketPrice, price and rewardMoney are kept as text, so they must be parsed before they
         * can be compared or summed.
         */
        private String marketPrice;
        private String price;
        private String taskTitle;
        /**
         * Reads 0 when never set, so an unset value cannot be told apart from a 0 sent on purpose.
         */
        private int isJoin;

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public int getTotalStock() {
            return totalStock;
        }

        public void setTotalStock(int totalStock) {
            this.totalStock = totalStock;
        }

        public int getLeftStock() {
            return leftStock;
        }

        public void setLeftStock(int leftStock) {
            this.leftStock = leftStock;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }
    }
}
