// Stands in for MPAndroidChart (com.github.mikephil.charting.charts.BarChart), not served by Maven
// Central: draws (grouped) bars with Canvas, with left/right y axes, an x axis, value labels and
// a legend; zoom(...) narrows the visible x range, which can then be dragged sideways.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Never draws the description and never highlights an entry or shows a marker on touch, all of
 * which MPAndroidChart does; touch here only drags a zoomed x range sideways.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private BarData data;
    private boolean pinchZoom, drawBarShadow, drawGridBackground, scaleYEnabled = true;
    private float scaleX = 1f, scrollX, lastTouchX;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    /**
     * Pinch zoom and y scaling are stored but never read, so no gesture zooms this chart, unlike
     * MPAndroidChart.
     */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public BarData getData() { return data; }
    public BarData getBarData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Removes the data, so the chart draws empty. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    /**
     * With no data this does nothing, whereas MPAndroidChart throws a RuntimeException asking for
     * data to be set before grouping.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data != null) {
            data.groupBars(fromX, groupSpace, barSpace);
            invalidate();
        }
    }

    /** Multiplies the x zoom by scaleX (the y zoom is not used by these charts), keeping x at the left. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The point x, y is ignored, while MPAndroidChart centres the zoom on that pixel position.
        this.scaleX = Math.max(1f, this.scaleX * scaleX);
        scrollX = 0;
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private float xMin() { return xAxis.customMin ? xAxis.axisMinimum : (data == null ? 0 : data.getXMin() - data.getBarWidth() / 2f); }
    private float xMax() { return xAxis.customMax ? xAxis.axisMaximum : (data == null ? 1 : data.getXMax() + data.getBarWidth() / 2f); }
    /**
     * The right axis takes its range from the left axis's settings too, whereas MPAndroidChart
     * gives each axis its own minimum and maximum.
     */
    private float yMin() { return axisLeft.customMin ? axisLeft.axisMinimum : Math.min(0, data == null ? 0 : data.getYMin()); }

    private float yMax() {
        if (axisLeft.customMax) return axisLeft.axisMaximum;
        float max = data == null ? 1 : data.getYMax();
        float range = Math.max(1e-3f, max - yMin());
        return max + range * axisLeft.getSpaceTop() / 100f;
    }

    private float maxScroll() {
        return content.width() * (scaleX - 1f);
    }

    private float px(float x) {
        float w = content.width() * scaleX;
        return content.left - scrollX + (x - xMin()) / Math.max(1e-6f, xMax() - xMin()) * w;
    }

    private float py(float y) {
        return content.bottom - (y - yMin()) / Math.max(1e-6f, yMax() - yMin()) * content.height();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleX <= 1f) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollX = Math.max(0, Math.min(maxScroll(), scrollX + lastTouchX - event.getX()));
                lastTouchX = event.getX();
                invalidate();
                return true;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize() + 10) : 0;
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float leftLabels = axisLeft.isEnabled() ? paint.measureText(axisLeft.getFormattedLabel(yMax())) + dp(8) : 0;
        paint.setTextSize(dp(axisRight.getTextSize()));
        float rightLabels = axisRight.isEnabled() ? paint.measureText(axisRight.getFormattedLabel(yMax())) + dp(8) : 0;
        float xLabels = xAxis.isEnabled() ? dp(xAxis.getTextSize() + 8) : 0;
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        content.set(getPaddingLeft() + leftLabels + dp(5), getPaddingTop() + (xTop ? xLabels : 0) + dp(10),
                getWidth() - getPaddingRight() - rightLabels - dp(5), getHeight() - getPaddingBottom() - (xBottom ? xLabels : 0) - legendHeight - dp(5));
        if (content.width() <= 0 || content.height() <= 0) return;
        scrollX = Math.max(0, Math.min(maxScroll(), scrollX));
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        canvas.save();
        canvas.clipRect(content.left, getPaddingTop(), content.right, getHeight() - getPaddingBottom() - legendHeight);
        drawXAxis(canvas, xTop, xBottom);
        drawBars(canvas);
        canvas.restore();
        if (legend.isEnabled()) drawLegend(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        float min = yMin(), max = yMax();
        float step = Math.max(axis.getGranularity(), niceStep((max - min) / 6f));
        paint.setTypeface(axis.getTypeface());
        paint.setTextSize(dp(axis.getTextSize()));
        for (float v = (float) Math.ceil(min / step) * step; v <= max + step * 1e-3f; v += step) {
            float y = py(v);
            // Only the left axis draws grid lines; MPAndroidChart also draws the right axis's grid
            // lines when they are enabled.
            if (left && axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.rgb(220, 220, 220));
                paint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isEnabled()) {
                paint.setColor(axis.getTextColor());
                paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(axis.getFormattedLabel(v), left ? content.left - dp(5) : content.right + dp(5), y + paint.getTextSize() / 3f, paint);
            }
        }
        if (axis.isEnabled()) {
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(dp(1));
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private static float niceStep(float raw) {
        if (raw <= 0) return 1;
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float n = raw / magnitude;
        return (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude;
    }

    private void drawXAxis(Canvas canvas, boolean top, boolean bottom) {
        if (!xAxis.isEnabled()) return;
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        float min = xMin(), max = xMax();
        for (float v = (float) Math.ceil(min / step) * step; v <= max; v += step) {
            float at = xAxis.isCenterAxisLabelsEnabled() ? v + step / 2f : v;
            if (at > max) break;
            float x = px(at);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.rgb(220, 220, 220));
                paint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(px(v), content.top, px(v), content.bottom, paint);
            }
            paint.setColor(xAxis.getTextColor());
            String label = xAxis.getFormattedLabel(v);
            if (bottom) canvas.drawText(label, x, content.bottom + dp(4) + paint.getTextSize(), paint);
            if (top) canvas.drawText(label, x, content.top - dp(4), paint);
        }
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp(1));
        if (bottom) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        if (top) canvas.drawLine(content.left, content.top, content.right, content.top, paint);
    }

    private void drawBars(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        ValueFormatter formatter = data.getValueFormatter();
        paint.setTypeface(data.getValueTypeface());
        paint.setTextSize(dp(data.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        float base = py(Math.max(yMin(), 0));
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                float left = px(e.getX() - half), right = px(e.getX() + half);
                if (right < content.left || left > content.right) continue;
                if (drawBarShadow) {
                    paint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float top = py(e.getY());
                paint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                paint.setColor(Color.BLACK);
                String text = formatter != null ? formatter.getFormattedValue(e.getY()) : ValueFormatter.plain(e.getY());
                canvas.drawText(text, (left + right) / 2f, Math.min(top, base) - dp(3), paint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        paint.setTypeface(legend.getTypeface());
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float x = content.left, y = getHeight() - getPaddingBottom() - dp(5);
        float box = paint.getTextSize();
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, paint);
            x += box + dp(4);
            paint.setColor(legend.getTextColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + dp(10);
        }
    }
}
