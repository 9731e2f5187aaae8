// Stands in for PopTabView (com.ccj.poptabview), which has no Maven coordinate:
// a plain filter choice with an id and a name.
package com.ccj.poptabview.bean;

import com.ccj.poptabview.base.BaseFilterTabBean;

public class FilterTabBean extends BaseFilterTabBean {
    private String tab_id;
    private String tab_name;

    @Override
    public String getTab_id() {
        return tab_id;
    }

    public void setTab_id(String tab_id) {
        this.tab_id = tab_id;
    }

    @Override
    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }
}
