/*
 * Quantity stepper built from an inflated layout holding a minus button, an editable count field
 * and a plus button. Clicks and typed edits both keep the count between 1 and the smaller of
 * buyMax and inventory. Clicks step the count, and the text watcher clamps each change in
 * onTextChanged and then reports the value through onResult in afterTextChanged. When the purchase
 * limit rather than stock is the binding cap, onBuyMaxReached fires. Setters return this so calls
 * can be chained.
 */
package com.sk.pritavex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.pritavex.R;

/**
 * 数字加减按钮
 */
public class NumberButton extends LinearLayout implements View.OnClickListener, TextWatcher {
    public EditText countText;

    /**
     * Both limits start at Integer.MAX_VALUE, so no cap applies until one is set. Clamping and
     * stepping use the smaller of the two.
     */
    public int inventory = Integer.MAX_VALUE;    //库存
    public int buyMax = Integer.MAX_VALUE;      //限购  默认不限购

    public OnNumberListener numberListener;

    public NumberButton(Context context) {
        this(context, null);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_custom_number, this);
        TextView addButton = findViewById(R.id.button_add);
        addButton.setOnClickListener(this);
        TextView subButton = findViewById(R.id.button_sub);
        subButton.setOnClickListener(this);
        countText = findViewById(R.id.text_count);
        countText.addTextChangedListener(this);
        countText.setOnClickListener(this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberButton);
        boolean editable = ta.getBoolean(R.styleable.NumberButton_nb_editable, true);
        // -1 acts as a sentinel: only values above zero are applied below, otherwise the sizes
        // from the inflated layout stay. getDimensionPixelSize already returns pixels, hence
        // COMPLEX_UNIT_PX when textSize is applied.
        int button_width = ta.getDimensionPixelSize(R.styleable.NumberButton_nb_buttonWidth, -1);
        int text_width = ta.getDimensionPixelSize(R.styleable.NumberButton_nb_textWidth, -1);
        int textSize = ta.getDimensionPixelSize(R.styleable.NumberButton_nb_textSize, -1);
        int textColor = ta.getColor(R.styleable.NumberButton_nb_textColor, Color.BLACK);
        ta.recycle();

        setEditable(editable);
        countText.setTextColor(textColor);
        subButton.setTextColor(textColor);
        addButton.setTextColor(textColor);

        if (textSize > 0)
            countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (button_width > 0) {
            // One params object is shared by both buttons, giving them equal width and full
            // height.
            LinearLayout.LayoutParams param = new LayoutParams(button_width, LayoutParams.MATCH_PARENT);
            subButton.setLayoutParams(param);
            addButton.setLayoutParams(param);
        }
        if (text_width > 0) {
            LinearLayout.LayoutParams param = new LayoutParams(text_width, LayoutParams.MATCH_PARENT);
            countText.setLayoutParams(param);
        }
    }

    public int getNumber() {
        try {
            // Empty, non-numeric or out-of-int-range text (for example "" or "99999999999") resets
            // the field to 1 and returns 1. That setText fires the text watcher again.
            return Integer.parseInt(countText.getText().toString());
        } catch (NumberFormatException e) {
            countText.setText("1");
            return 1;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        int count = getNumber();
        if (id == R.id.button_sub) {
            if (count > 1) {
                countText.setText((count - 1) + "");
            }
        } else if (id == R.id.button_add) {
            // Example: with buyMax 5, inventory 10 and count 5 there is no step, and because stock
            // is not the binding limit the listener learns that buyMax 5 was reached. With
            // inventory 3 and buyMax 5 the plus button silently stops at 3.
            if (count < Math.min(buyMax, inventory))
                countText.setText((count + 1) + "");
            else if (inventory >= buyMax)
                notifyBuyMaxReached();
        } else if (id == R.id.text_count) {
            // Tapping the field moves the cursor after the last digit.
            countText.setSelection(countText.getText().toString().length());
        }
    }

    /**
     * 当前购买数量超过了限购或者库存数量时
     */
    public final void clampCount() {
        int count = getNumber();
        // Zero can be typed, since the key listener accepts digits but no minus sign, and it is
        // replaced by 1.
        if (count <= 0) {
            countText.setText("1");
            return;
        }
        int limit = Math.min(buyMax, inventory); //二者较小的一个
        // Writing the clamped value re-enters onTextChanged. On that pass count equals limit, so
        // the recursion stops. Example: with buyMax 5 and inventory 10, typing 12 shows 5 and
        // fires the buy-max callback.
        if (count > limit) {
            countText.setText(limit + "");
            // 超过限购数量 就回调
            if (inventory >= buyMax)
                notifyBuyMaxReached();
        }
    }

    public final void notifyBuyMaxReached() {
        if (numberListener != null)
            numberListener.onBuyMaxReached(buyMax);
    }

    private void setEditable(boolean enable) {
        if (enable) {
            countText.setFocusable(true);
            // A DigitsKeyListener built with no arguments accepts digits only, with no sign or
            // decimal point.
            countText.setKeyListener(new DigitsKeyListener());
        } else {
            countText.setFocusable(false);
            countText.setKeyListener(null);
        }
    }

    public NumberButton setCount(int currentNumber) {
        if (currentNumber < 1)
            countText.setText("1");
        // Caps the value at the smaller limit. For example, buyMax 5, inventory 3 and setCount(8)
        // show 3.
        countText.setText((Math.min(Math.min(buyMax, inventory), currentNumber)+""));

        return this;
    }

    public int getInventory() {
        return inventory;
    }

    public int getBuyMax() {
        return buyMax;
    }

    public NumberButton setBuyMax(int buyMax) {
        // Only stores the limit. The shown count is rechecked on the next click or edit.
        this.buyMax = buyMax;
        return this;
    }

    public NumberButton setOnNumberListener(OnNumberListener onNumberListener) {
        numberListener = onNumberListener;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clamping runs here, before afterTextChanged reports, so the listener normally receives
        // an in-range value.
        clampCount();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (numberListener == null)
            return;
        int result = 0;
        // Blank or whitespace-only text is reported as 0 instead of being parsed.
        if (!TextUtils.isEmpty(countText.getText().toString().trim())) {
            result = Integer.parseInt(countText.getText().toString());
        }
        numberListener.onResult(result);
    }

    public interface OnNumberListener {
        void onBuyMaxReached(int buyMax);

        void onResult(int number);
    }
}
