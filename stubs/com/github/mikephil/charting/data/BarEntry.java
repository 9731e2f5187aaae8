// Stands in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central:
// one bar value (x, y).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
