// Stands in for CityPicker by zaaach (com.zaaach.citypicker), not served by Maven Central:
// the full-screen picker: a search box, the located city, the hot cities, then all stored cities.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picker built from plain views: a search row above one ListView. fill rebuilds the
 * list on each text change, and shown holds a City or null for each row at the same position, so
 * taps on header rows are ignored. A pick sets picked before dismiss, so onDismiss calls onCancel
 * only when no city was taken. onPick gets the row position, which counts the headers: the located
 * city is at 1. onLocate is never called here, and each fill opens a new DBManager.
 */
public class CityPickerDialogFragment extends DialogFragment {
    boolean enableAnimation;
    LocatedCity locatedCity;
    List<HotCity> hotCities;
    OnPickListener listener;
    private final List<City> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private boolean picked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        EditText search = new EditText(getContext());
        search.setHint("输入城市名");
        search.setSingleLine(true);
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setPadding(30, 0, 30, 0);
        bar.addView(search, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(cancel);
        root.addView(bar);
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        cancel.setOnClickListener(v -> dismiss());
        list.setOnItemClickListener((parent, view, position, id) -> {
            City city = shown.get(position);
            if (city == null) return;
            picked = true;
            dismiss();
            if (listener != null) listener.onPick(position, city);
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { fill(s.toString().trim()); }
        });
        fill("");
        return root;
    }

    /** Lists the cities; an empty keyword adds the located and hot cities in front, under headers. */
    private void fill(String keyword) {
        shown.clear();
        List<String> labels = new ArrayList<>();
        DBManager db = new DBManager(getContext());
        if (keyword.isEmpty()) {
            if (locatedCity != null) {
                add(labels, null, "当前定位");
                add(labels, locatedCity, locatedCity.getName());
            }
            if (hotCities != null && !hotCities.isEmpty()) {
                add(labels, null, "热门城市");
                for (HotCity city : hotCities) add(labels, city, city.getName());
            }
            String section = null;
            for (City city : db.getAllCities()) {
                if (!city.getSection().equals(section)) {
                    section = city.getSection();
                    add(labels, null, section);
                }
                add(labels, city, city.getName());
            }
        } else {
            for (City city : db.searchCity(keyword)) add(labels, city, city.getName());
        }
        adapter.clear();
        adapter.addAll(labels);
    }

    private void add(List<String> labels, City city, String label) {
        shown.add(city);
        labels.add(city == null ? "— " + label : label);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (enableAnimation) dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!picked && listener != null) listener.onCancel();
        picked = false;
    }
}
