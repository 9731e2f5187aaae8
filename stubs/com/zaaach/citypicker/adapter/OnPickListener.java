// Stands in for CityPicker by zaaach (com.zaaach.citypicker), not served by Maven Central:
// told which city was picked, when relocation is asked for, and when the picker is closed.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
