package com.sk.pritavex.module.publish.model;

import java.util.List;

/**
 * Door call records (/api/property/getCallLog).
 */
public class MenJinHisBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String img;
        public String callName;
        public String calltime;
        public boolean check;

        public String getImg() {
            return img;
        }

        public String getCallName() {
            return callName;
        }

        public String getCalltime() {
            return calltime;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
