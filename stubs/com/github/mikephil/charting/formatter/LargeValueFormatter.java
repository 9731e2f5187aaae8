// Stands in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central:
// shortens large values with a k / m / b / t suffix (1500 -> "1.5k").
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value) {
        double v = value;
        int step = 0;
        while (Math.abs(v) >= 1000 && step < SUFFIX.length - 1) {
            v /= 1000;
            step++;
        }
        return new DecimalFormat("0.#").format(v) + SUFFIX[step];
    }
}
