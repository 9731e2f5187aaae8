// Stands in for PopTabView (com.ccj.poptabview), which has no Maven coordinate:
// told which tab (index, title) got which choice: params from the ResultLoader (the ids) and the
// shown value (the names).
package com.ccj.poptabview.listener;

public interface OnPopTabSetListener<T> {
    void onPopTabSet(int index, String lable, T params, String value);
}
