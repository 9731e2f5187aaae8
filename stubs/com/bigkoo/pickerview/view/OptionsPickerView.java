// Stands in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), not served by
// Maven Central: up to three linked wheels (e.g. province / city / area) built on NumberPicker.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        super(context, title, dividerColor);
        this.listener = listener;
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            // NumberPicker has setTextColor and setTextSize only from API 29, so on older devices
            // this stub ignores the center color and the text size; the library's wheel applies
            // them on any version.
            if (Build.VERSION.SDK_INT >= 29) {
                if (textColorCenter != 0) wheel.setTextColor(textColorCenter);
                if (contentTextSize > 0) wheel.setTextSize(contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
            final int level = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (level == 0) refill(1, 0);
                if (level <= 1) refill(2, 0);
            });
            wheels[i] = wheel;
            contentContainer.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1 = options1Items;
        this.options2 = options2Items;
        this.options3 = options3Items;
        refill(0, 0);
        refill(1, 0);
        refill(2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        refill(0, option1);
        refill(1, option2);
        refill(2, option3);
    }

    /** Fills one wheel with the items under the current selection of the wheels before it. */
    private void refill(int level, int selected) {
        List<?> items = itemsFor(level);
        NumberPicker wheel = wheels[level];
        wheel.setVisibility(level == 0 || (level == 1 ? options2 != null : options3 != null) ? View.VISIBLE : View.GONE);
        String[] labels = new String[Math.max(1, items == null ? 0 : items.size())];
        labels[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }

    private List<?> itemsFor(int level) {
        int o1 = wheels[0].getValue();
        int o2 = wheels[1].getValue();
        if (level == 0) return options1;
        if (level == 1) return options2 != null && o1 < options2.size() ? options2.get(o1) : null;
        if (options3 == null || o1 >= options3.size()) return null;
        List<List<T>> cities = options3.get(o1);
        return cities != null && o2 < cities.size() ? cities.get(o2) : null;
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
        }
    }
}
