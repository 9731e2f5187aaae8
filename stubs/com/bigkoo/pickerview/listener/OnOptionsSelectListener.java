// Stands in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central:
// called when the options picker's confirm button is pressed, with the three chosen positions.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
