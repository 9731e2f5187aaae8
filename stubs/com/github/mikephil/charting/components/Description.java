// Stands in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central:
// the chart's description label; the charts here switch it off and it has no text to draw.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
