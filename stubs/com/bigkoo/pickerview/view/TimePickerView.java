// Stands in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), not served by
// Maven Central: a year / month / day picker dialog that reports the chosen date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final DatePicker datePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context, "", 0xFFd5d5d5);
        this.listener = listener;
        // Shows the platform DatePicker with its calendar hidden, whereas the library's own picker
        // is built from scrolling wheel views.
        datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        contentContainer.addView(datePicker);
    }

    @Override
    protected void onSubmit(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
