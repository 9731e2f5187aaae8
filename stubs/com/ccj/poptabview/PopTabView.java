// Stands in for PopTabView (com.ccj.poptabview), which has no Maven coordinate:
// a row of filter tabs; each opens a drop-down of its choices under the row, and the choice is
// shown on the tab and reported to the OnPopTabSetListener.
package com.ccj.poptabview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.listener.OnPopTabSetListener;
import com.ccj.poptabview.loader.PopEntityLoader;
import com.ccj.poptabview.loader.PopEntityLoaderImp;
import com.ccj.poptabview.loader.ResultLoader;
import com.ccj.poptabview.loader.ResultLoaderImp;

import java.util.List;

public class PopTabView extends LinearLayout {
    private OnPopTabSetListener onPopTabSetListener;
    private PopEntityLoader popEntityLoader = new PopEntityLoaderImp();
    private ResultLoader resultLoader = new ResultLoaderImp();
    private PopupWindow showing;

    public PopTabView(Context context) {
        this(context, null);
    }

    public PopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public PopTabView setOnPopTabSetListener(OnPopTabSetListener listener) {
        this.onPopTabSetListener = listener;
        return this;
    }

    public PopTabView setPopEntityLoader(PopEntityLoader loader) {
        this.popEntityLoader = loader;
        return this;
    }

    public PopTabView setResultLoader(ResultLoader loader) {
        this.resultLoader = loader;
        return this;
    }

    public PopTabView addFilterItem(String title, List<BaseFilterTabBean> data, int filterType, int singleOrMultiply) {
        final int index = getChildCount();
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(Color.DKGRAY);
        tab.setPadding(0, 24, 0, 24);
        tab.setOnClickListener(v -> {
            if (showing != null) showing.dismiss();
            PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setContentView(popEntityLoader.getPopEntity(getContext(), data, filterType, singleOrMultiply, positions -> {
                popup.dismiss();
                onSelected(index, tab, title, data, filterType, positions);
            }));
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.showAsDropDown(this);
            showing = popup;
        });
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    @SuppressWarnings("unchecked")
    private void onSelected(int index, TextView tab, String title, List<BaseFilterTabBean> data, int filterType, List<Integer> positions) {
        Object params = resultLoader.getResultParamsIds(positions, data, filterType);
        String value = resultLoader.getResultShowValues(positions, data, filterType);
        tab.setText(positions.isEmpty() ? title : value);
        if (onPopTabSetListener != null) onPopTabSetListener.onPopTabSet(index, title, params, value);
    }
}
