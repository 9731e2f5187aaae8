// Stands in for PopTabView (com.ccj.poptabview), which has no Maven coordinate:
// one choice of a filter tab: the id sent on and the name shown.
package com.ccj.poptabview.base;

public abstract class BaseFilterTabBean {
    public abstract String getTab_id();

    public abstract String getTab_name();
}
