// Stands in for jzxiang TimePickerDialog (com.jzxiang.pickerview.listener), not served by Maven
// Central: receives the chosen time in milliseconds when the sure button is pressed.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
