// Stands in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central:
// called when the time picker's confirm button is pressed, with the chosen date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
