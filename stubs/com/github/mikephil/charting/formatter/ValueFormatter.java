// Stands in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central:
// turns axis and bar values into label text; subclasses override getFormattedValue.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return plain(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public static String plain(float value) {
        return new DecimalFormat("0.#").format(value);
    }
}
