// Stands in for PopTabView (com.ccj.poptabview), which has no Maven coordinate:
// the chosen ids and names, each joined by commas.
package com.ccj.poptabview.loader;

import android.text.TextUtils;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.ArrayList;
import java.util.List;

public class ResultLoaderImp implements ResultLoader<String> {

    @Override
    public String getResultParamsIds(List<Integer> selected, List<BaseFilterTabBean> data, int filterType) {
        List<String> ids = new ArrayList<>();
        for (int i : selected) ids.add(data.get(i).getTab_id());
        return TextUtils.join(",", ids);
    }

    @Override
    public String getResultShowValues(List<Integer> selected, List<BaseFilterTabBean> data, int filterType) {
        List<String> names = new ArrayList<>();
        for (int i : selected) names.add(data.get(i).getTab_name());
        return TextUtils.join(",", names);
    }
}
