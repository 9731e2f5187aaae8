/*
 * Holds the numbers and lists for one agent's index screen as a plain mutable object. It has a
 * StatusBean of counters, the agent's level and region text, three prices kept as strings, and two
 * lists of dated rows. Every field is public and also has a getter and setter, so callers may use
 * either. Nothing is validated or computed here. Lists are stored and returned as the same
 * reference, so a change made through one holder is seen by all.
 */
package com.sk.pritavex.module.agentUser.model;

import java.util.List;

public class AgentIndexData {
    /**
     * Null until set; callers reading counters through getStatus must handle that case.
     */
    public StatusBean status;
    public String agent_level;
    public String agent_provice;
    public String agent_city;
    public String agent_county;
    /**
     * Kept as text like limit_price and rate_price; nothing here parses it, so a caller doing
     * arithmetic must parse it and cope with null or non-numeric text.
     */
    public String market_price;
    /**   * 指导价   */ public String limit_price;
    /**   * 服务费率   */ public String rate_price;
    /**
     * One entry per date row; null until set, and no ordering or uniqueness of dates is enforced
     * here.
     */
    public List<CommunityTableBean> community_table;
    /**
     * Same shape of use as community_table: per-date rows, null until set, order as given by
     * whoever set it.
     */
    public List<UserTableBean> user_table;

    public String getLimit_price() {
        return limit_price;
    }

    public void setLimit_price(String limit_price) {
        this.limit_price = limit_price;
    }

    public String getAgent_level() {
        return agent_level;
    }

    public void setAgent_level(String agent_level) {
        this.agent_level = agent_level;
    }

    public String getAgent_provice() {
        return agent_provice;
    }

    public void setAgent_provice(String agent_provice) {
        this.agent_provice = agent_provice;
    }

    public String getAgent_city() {
        return agent_city;
    }

    public void setAgent_city(String agent_city) {
        this.agent_city = agent_city;
    }

    public String getAgent_county() {
        return agent_county;
    }

    public void setAgent_county(String agent_county) {
        this.agent_county = agent_county;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getRate_price() {
        return rate_price;
    }

    public void setRate_price(String rate_price) {
        this.rate_price = rate_price;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public List<CommunityTableBean> getCommunity_table() {
        return community_table;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through
     * getCommunity_table.
     */
    public void setCommunity_table(List<CommunityTableBean> community_table) {
        this.community_table = community_table;
    }

    public List<UserTableBean> getUser_table() {
        return user_table;
    }

    /**
     * Stores the given list reference as is; passing null makes getUser_table return null.
     */
    public void setUser_table(List<UserTableBean> user_table) {
        this.user_table = user_table;
    }

    /**
     * Nine int counters with no getters' logic beyond the field; an unset counter reads 0, so a
     * zero cannot be told apart from a missing value.
     */
    public static class StatusBean {
        /**       * 商城交易量   */ public int shoping_count;
        /**       * 申请社群数量   */ public int community_count;
        /**       * 注册用户   */ public int user_count;
        /**       * 活动   */ public int activity_count;
        /**       * 资讯   */ public int info_count;
        /**       * 福利   */ public int welfare_count;
        /**       * 服务   */ public int service_count;
        /**       * 投票   */ public int vote_count;
        /**       * 商品   */ public int goods_count;

        public int getShoping_count() {
            return shoping_count;
        }

        public void setShoping_count(int shoping_count) {
            this.shoping_count = shoping_count;
        }

        public int getCommunity_count() {
            return community_count;
        }

        public void setCommunity_count(int community_count) {
            this.community_count = community_count;
        }

        public int getUser_count() {
            return user_count;
        }

        public void setUser_count(int user_count) {
            this.user_count = user_count;
        }

        public int getActivity_count() {
            return activity_count;
        }

        public void setActivity_count(int activity_count) {
            this.activity_count = activity_count;
        }

        public int getInfo_count() {
            return info_count;
        }

        public void setInfo_count(int info_count) {
            this.info_count = info_count;
        }

        public int getWelfare_count() {
            return welfare_count;
        }

        public void setWelfare_count(int welfare_count) {
            this.welfare_count = welfare_count;
        }

        public int getService_count() {
            return service_count;
        }

        public void setService_count(int service_count) {
            this.service_count = service_count;
        }

        public int getVote_count() {
            return vote_count;
        }

        public void setVote_count(int vote_count) {
            this.vote_count = vote_count;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
        }
    }

    /**
     * One dated row of three int counts, geren, qiye and jigou; date is free text and is never
     * parsed or checked here.
     */
    public static class CommunityTableBean {
        /**       * 个人   */ public int geren;
        /**       * 企业   */ public int qiye;
        /**       * 机构   */ public int jigou;
        /**       * 日期   */ public String date;

        public int getGeren() {
            return geren;
        }

        public void setGeren(int geren) {
            this.geren = geren;
        }

        public int getQiye() {
            return qiye;
        }

        public void setQiye(int qiye) {
            this.qiye = qiye;
        }

        public int getJigou() {
            return jigou;
        }

        public void setJigou(int jigou) {
            this.jigou = jigou;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

    }

    /**
     * One dated row holding the two int counts nan and nv; both read 0 when not set.
     */
    public static class UserTableBean {
        /**       * 男   */ public int nan;
        /**       * 女   */ public int nv;
        /**       * 日期   */ public String date;

        public int getNan() {
            return nan;
        }

        public void setNan(int nan) {
            this.nan = nan;
        }

        public int getNv() {
            return nv;
        }

        public void setNv(int nv) {
            this.nv = nv;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
