// Stands in for jzxiang TimePickerDialog (com.jzxiang.pickerview.TimePickerDialog), not served by
// Maven Central: a bottom dialog fragment with year / month / day / hour / minute wheels (as the
// Type asks), kept between the min and max time, reporting the chosen time to OnDateSetListener.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Builds a bottom dialog of NumberPicker wheels for year, month, day, hour and minute, shows only
 * the ones the Type asks for, and keeps one Calendar clamped between the min and max times, where
 * zero means no bound. Every wheel change rebuilds that time, caps the day at the month's length
 * and refills all the wheels. The sure button passes the time in milliseconds to the callback.
 */
public class TimePickerDialog extends DialogFragment {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private Builder config = new Builder();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar current = Calendar.getInstance();

    public static class Builder {
        OnDateSetListener callBack;
        String cancel = "取消", sure = "确定", title = "", year = "", month = "", day = "", hour = "", minute = "";
        boolean cyclic = true;
        long min, max, currentMillis = System.currentTimeMillis();
        int themeColor = 0xFFe60012, normalColor = 0xFF999999, selectorColor = 0xFF404040, textSize = 12;
        Type type = Type.ALL;

        public Builder setCallBack(OnDateSetListener listener) { callBack = listener; return this; }
        public Builder setCancelStringId(String s) { cancel = s; return this; }
        public Builder setSureStringId(String s) { sure = s; return this; }
        public Builder setTitleStringId(String s) { title = s; return this; }
        public Builder setYearText(String s) { year = s; return this; }
        public Builder setMonthText(String s) { month = s; return this; }
        public Builder setDayText(String s) { day = s; return this; }
        public Builder setHourText(String s) { hour = s; return this; }
        public Builder setMinuteText(String s) { minute = s; return this; }
        public Builder setCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }
        public Builder setMinMillseconds(long millis) { min = millis; return this; }
        public Builder setMaxMillseconds(long millis) { max = millis; return this; }
        public Builder setCurrentMillseconds(long millis) { currentMillis = millis; return this; }
        public Builder setThemeColor(int color) { themeColor = color; return this; }
        public Builder setType(Type type) { this.type = type; return this; }
        public Builder setWheelItemTextNormalColor(int color) { normalColor = color; return this; }
        public Builder setWheelItemTextSelectorColor(int color) { selectorColor = color; return this; }
        public Builder setWheelItemTextSize(int size) { textSize = size; return this; }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getActivity());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(config.themeColor);
        TextView cancel = barText(config.cancel, density);
        TextView title = barText(config.title, density);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(config.sure, density);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(Gravity.CENTER);
        root.addView(row);
        current.setTimeInMillis(clamp(config.currentMillis));
        String[] units = {config.year, config.month, config.day, config.hour, config.minute};
        boolean[] shown = shownFields(config.type);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(getActivity());
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Item text color and size are set only from API 29, where NumberPicker offers them,
            // and only the selected color is applied to the wheel; the normal color goes to the
            // unit labels instead, whereas the library's own wheels draw their items in both the
            // normal and the selected colors on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(config.selectorColor);
                wheel.setTextSize(config.textSize * getResources().getDisplayMetrics().scaledDensity);
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
            wheels[i] = wheel;
            if (!shown[i]) continue;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView unit = new TextView(getActivity());
            unit.setText(units[i]);
            unit.setTextColor(config.normalColor);
            row.addView(unit);
        }
        fillWheels();
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (config.callBack != null) {
                config.callBack.onDateSet(this, current.getTimeInMillis());
            }
            dismiss();
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView barText(String text, float density) {
        TextView tv = new TextView(getActivity());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        int pad = (int) (15 * density);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    private static boolean[] shownFields(Type type) {
        switch (type) {
            case YEAR_MONTH_DAY: return new boolean[]{true, true, true, false, false};
            case HOURS_MINS: return new boolean[]{false, false, false, true, true};
            case MONTH_DAY_HOUR_MIN: return new boolean[]{false, true, true, true, true};
            case YEAR_MONTH: return new boolean[]{true, true, false, false, false};
            case YEAR: return new boolean[]{true, false, false, false, false};
            default: return new boolean[]{true, true, true, true, true};
        }
    }

    private long clamp(long millis) {
        if (config.min > 0 && millis < config.min) millis = config.min;
        if (config.max > 0 && millis > config.max) millis = config.max;
        return millis;
    }

    /** Reads the wheels into the current time, keeps it in range, then shows it again. */
    private void onWheelChanged() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1, wheels[3].getValue(), wheels[4].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        current.setTimeInMillis(clamp(c.getTimeInMillis()));
        fillWheels();
    }

    private void fillWheels() {
        Calendar low = Calendar.getInstance();
        low.setTimeInMillis(config.min > 0 ? config.min : 0);
        Calendar high = Calendar.getInstance();
        high.setTimeInMillis(config.max > 0 ? config.max : System.currentTimeMillis());
        int[][] ranges = {
                {Math.min(low.get(Calendar.YEAR), current.get(Calendar.YEAR)), Math.max(high.get(Calendar.YEAR), current.get(Calendar.YEAR))},
                {1, 12}, {1, current.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setWrapSelectorWheel(config.cyclic && i > 0);
            wheel.setValue(current.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }
}
