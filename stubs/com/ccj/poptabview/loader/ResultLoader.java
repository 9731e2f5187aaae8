// Stands in for PopTabView (com.ccj.poptabview), which has no Maven coordinate:
// turns the chosen positions into the parameters and the text of a tab.
package com.ccj.poptabview.loader;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

public interface ResultLoader<T> {
    T getResultParamsIds(List<Integer> selected, List<BaseFilterTabBean> data, int filterType);

    String getResultShowValues(List<Integer> selected, List<BaseFilterTabBean> data, int filterType);
}
