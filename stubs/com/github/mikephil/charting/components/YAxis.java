// Stands in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central:
// a y axis, with the free space (percent of the range) kept above the highest value.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float spaceTop = 10f;

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }
}
