// Stands in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central:
// the chart's description text, drawn in its bottom right corner when enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
