/*
 * Holds a list of per-day entries, an int day and a text descri. Each DayListBean carries a title,
 * the int jf and a boolean flag. The type only stores values; nothing relates day to the list's
 * size or contents.
 */
package com.sk.pritavex.module.mine.model;

import java.util.List;

public class QianDao {

    /**
     * The list is null until set. An index such as day is not checked against its length anywhere
     * here.
     */
    private List<DayListBean> dayList;
    private int day;
    private String descri;

    public List<DayListBean> getDayList() {
        return dayList;
    }

    public void setDayList(List<DayListBean> dayList) {
        this.dayList = dayList;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public static class DayListBean {

        private String title;
        private int jf;
        /**
         * A boolean that defaults to false, so an entry never given a value reads as not set. Its
         * getter uses the isQianDao form that boolean bean properties take.
         */
        private boolean qianDao;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getJf() {
            return jf;
        }

        public void setJf(int jf) {
            this.jf = jf;
        }

        public boolean isQianDao() {
            return qianDao;
        }

        public void setQianDao(boolean qianDao) {
            this.qianDao = qianDao;
        }
    }
}
