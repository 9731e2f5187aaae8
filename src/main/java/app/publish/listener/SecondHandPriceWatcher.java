/*
 * Checks the second-hand selling-price field on every text change and empties it when the text
 * breaks the format rules. Text over four characters is also emptied when its numeric value is
 * under one. Only onTextChanged has a body.
 */
package app.publish.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.sk.pritavex.module.publish.view.SecondHandFragment;

import app.common.util.AppUtils;

/**
 * 功能：二手物品价格输入监听器类（验证价格合法性）
 */
public class SecondHandPriceWatcher implements TextWatcher {
    /**
     * 二手物品Fragment（持有当前引用）
     */
    public final SecondHandFragment fragment;

    /**
     * 构造方法
     * @param secondHandFragment 二手物品Fragment实例
     */
    public SecondHandPriceWatcher(SecondHandFragment secondHandFragment) {
        this.fragment = secondHandFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The text starting with a dot is rejected, and so is a dot beyond index 1. The text must also
     * pass AppUtils.isValidPhonePrefix.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 格式校验：不能以点开头、小数点位置不超过第二位、且需通过格式检查，否则清空
        if (s.toString().startsWith(".") || s.toString().indexOf(".") > 1 || !AppUtils.isValidPhonePrefix(s.toString())) {
            // Example: "10.5" has its dot at index 2 and is emptied; "9.5" keeps its dot at index
            // 1 and continues.
            this.fragment.txtPrice.setText("");
        } else if (s.toString().length() > 4) {
            // 长度超过4位时，数值小于1则清空
            if (Double.parseDouble(s.toString()) < 0.01d) {
                // This branch is reached only when the length is at least five. "0.001" is below
                // 0.01 and is emptied; "0.999" is caught by the next branch.
                this.fragment.txtPrice.setText("");
            } else if (Double.parseDouble(s.toString()) < 1.0d) {
                // Both outcomes empty the field, so the two thresholds together remove every long
                // value below 1.
                this.fragment.txtPrice.setText("");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
