/*
 * Holds three public values, an int resoure and the strings today and sum, all filled by the
 * single constructor; the getters and setters read and replace those same fields, which callers
 * can also reach directly because every field is public.
 */
package com.sk.pritavex.module.communityUser.model;

public class AgentTopMenu {

    public int resoure;
    public String today;
    public String sum;

    public AgentTopMenu(int resoure, String today, String sum) {
        this.resoure = resoure;
        this.today = today;
        this.sum = sum;
    }

    public int getResoure() {
        return resoure;
    }

    public void setResoure(int resoure) {
        this.resoure = resoure;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
