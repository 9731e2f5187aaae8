// Stands in for PopTabView (com.ccj.poptabview), which has no Maven coordinate:
// the drop-down is a list: single choice picks on tap, multiple choice picks on "确定".
package com.ccj.poptabview.loader;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PopEntityLoaderImp implements PopEntityLoader {

    @Override
    public View getPopEntity(Context context, List<BaseFilterTabBean> data, int filterType, int singleOrMultiply, OnEntitySelect listener) {
        List<String> names = new ArrayList<>();
        for (BaseFilterTabBean bean : data) names.add(bean.getTab_name());
        boolean multiple = singleOrMultiply == 2;
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<>(context, multiple ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, names));
        if (!multiple) {
            list.setOnItemClickListener((parent, view, position, id) -> listener.onSelect(Collections.singletonList(position)));
            return list;
        }
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, 30, 0, 30);
        ok.setOnClickListener(v -> {
            List<Integer> positions = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            for (int i = 0; i < data.size(); i++) if (checked.get(i)) positions.add(i);
            listener.onSelect(positions);
        });
        root.addView(ok);
        return root;
    }
}
