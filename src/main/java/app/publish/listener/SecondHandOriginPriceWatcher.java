/*
 * Checks the second-hand original-price field on each text change and clears it when the text
 * breaks the format rules. It also clears text longer than four characters whose value is below
 * one. The before and after callbacks do nothing.
 */
package app.publish.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.sk.pritavex.module.publish.view.SecondHandFragment;

import app.common.util.AppUtils;

/**
 * 功能：二手物品原价输入监听器类（验证价格合法性）
 */
public class SecondHandOriginPriceWatcher implements TextWatcher {
    /**
     * 二手物品Fragment（持有当前引用）
     */
    public final SecondHandFragment fragment;

    /**
     * 构造方法
     * @param secondHandFragment 二手物品Fragment实例
     */
    public SecondHandOriginPriceWatcher(SecondHandFragment secondHandFragment) {
        this.fragment = secondHandFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * A dot is allowed only at index 1, because index 0 is rejected by startsWith. The text must
     * also pass AppUtils.isValidPhonePrefix.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 格式校验：不能以点开头、小数点位置不超过第二位、且需通过格式检查，否则清空
        if (s.toString().startsWith(".") || s.toString().indexOf(".") > 1 || !AppUtils.isValidPhonePrefix(s.toString())) {
            // Example: "12.5" has its dot at index 2, so the field is cleared; "0.5" has its dot
            // at index 1 and goes on to the next checks.
            this.fragment.txtOriginPrice.setText("");
        } else if (s.toString().length() > 4) {
            // 长度超过4位时，数值小于1则清空
            if (Double.parseDouble(s.toString()) < 0.01d) {
                // Only text of five or more characters gets here. "0.005" parses below 0.01 and is
                // cleared, while "0.505" is cleared by the branch below. A short value such as
                // "0.5" is never range-checked.
                this.fragment.txtOriginPrice.setText("");
            } else if (Double.parseDouble(s.toString()) < 1.0d) {
                // Both branches clear the field, so any long value under 1 is removed.
                this.fragment.txtOriginPrice.setText("");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
