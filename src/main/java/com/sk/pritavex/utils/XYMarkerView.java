/*
 * Chart marker that shows the highlighted entry's x, formatted by the supplied ValueFormatter, and
 * its y as a whole number, drawn centred above the touched point.
 */
package com.sk.pritavex.utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.sk.pritavex.R;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class XYMarkerView extends MarkerView {

    public TextView tvContent;
    public ValueFormatter xFormatter;
    public DecimalFormat yFormat;

    public XYMarkerView(Context context, ValueFormatter xFormatter) {
        super(context, R.layout.custom_marker_view);

        this.xFormatter = xFormatter;

        tvContent = findViewById(R.id.tvContent);
        // Pattern "0" prints no decimals, so a y of 12.6 shows as 13.
        yFormat = new DecimalFormat("0");
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        tvContent.setText(String.format("x: %s, y: %s",
                xFormatter.getFormattedValue(e.getX()),
                yFormat.format(e.getY())));

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves left by half the width and up by the full height, so a 120x40 marker is placed at
        // (-60, -40) from the point.
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }
}
