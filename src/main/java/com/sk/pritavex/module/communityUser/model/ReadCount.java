/*
 * Pairs two independent lists: TypeBean entries (name and int id) and ListBean entries (title,
 * with views kept as text). Nothing links an entry in one list to an entry in the other.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ReadCount {

    /**
     * Both lists stay null until set. The setters store the caller's list reference and the
     * getters return it, so a change made through either side shows in the other.
     */
    private List<TypeBean> type;
    private List<ListBean> list;

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class TypeBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public static class ListBean {

        private String title;
        private String views;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }
    }
}
