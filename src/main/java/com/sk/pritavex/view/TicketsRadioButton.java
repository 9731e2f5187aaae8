/*
 * Radio button that draws an amount string in red at its right edge on top of the normal button
 * drawing. The caller sets the string with setTicketMoney, and onDraw measures it to right-align
 * and vertically centre it.
 */
package com.sk.pritavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.sk.pritavex.utils.UIUtils;

public class TicketsRadioButton extends AppCompatRadioButton {

    private String ticketMoney = "";

    public TicketsRadioButton(Context context) {
        this(context, null);
    }

    public TicketsRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketsRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getTicketMoney() {
        return ticketMoney;
    }

    public void setTicketMoney(String ticketMoney) {
        this.ticketMoney = ticketMoney;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This plain Paint only measures the text. It uses the same size, 38 pixels, as the
        // drawing paint, so the bounds match what is drawn.
        Paint paint = new Paint();
        paint.setTextSize(38);

        Rect rect = new Rect();
        paint.getTextBounds(ticketMoney, 0, ticketMoney.length(), rect);

        int width = rect.width();
        int height = rect.height();

        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#ff5050"));
        mPaint.setTextSize(38);

        // The text ends 13dp from the right edge. Its baseline sits half the text height below the
        // middle. Example: a 120-pixel-high button with 28-pixel text bounds gives y = 120 − 60 +
        // 14 = 74.
        canvas.drawText(ticketMoney, getWidth() - width - UIUtils.dip2px(getContext(), 13),
                getHeight() - getMeasuredHeight()/2 + height/2, mPaint);
    }
}
