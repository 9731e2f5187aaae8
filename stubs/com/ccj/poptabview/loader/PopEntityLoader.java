// Stands in for PopTabView (com.ccj.poptabview), which has no Maven coordinate:
// makes the drop-down content of a tab, which reports the chosen positions.
package com.ccj.poptabview.loader;

import android.content.Context;
import android.view.View;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

public interface PopEntityLoader {
    interface OnEntitySelect {
        void onSelect(List<Integer> positions);
    }

    View getPopEntity(Context context, List<BaseFilterTabBean> data, int filterType, int singleOrMultiply, OnEntitySelect listener);
}
