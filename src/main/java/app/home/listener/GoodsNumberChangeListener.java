/*
 * Shows the order total next to a quantity stepper on the goods detail screen. On each change it
 * reads the fragment's currently selected enrolment option and takes its regular or group-buy
 * price, depending on priceType. It then writes quantity times price, rounded to two decimals.
 * Reaching the purchase limit shows a toast instead.
 */
package app.home.listener;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.home.view.GoodsDetailFragment;
import com.sk.pritavex.widget.NumberButton;

import java.math.BigDecimal;

public class GoodsNumberChangeListener implements NumberButton.OnNumberListener {

    public final GoodsDetailFragment fragment;
    /**
     * 0 selects the regular price; any other value selects the group-buy price.
     */
    public final int priceType;
    public final TextView priceView;

    public GoodsNumberChangeListener(GoodsDetailFragment fragment, int priceType, TextView priceView)

    {

        this.fragment = fragment;

        this.priceType = priceType;

        this.priceView = priceView;

    }



    @Override

    @SuppressLint("SetTextI18n")

    public void onResult(int value) {

        double price = 0;

        EventDetailBeen.EnrolmentBean currentCheck = fragment.currentCheck;

        // With no option selected, or an empty price string, the price stays 0 and the total reads
        // 0.0.
        if (currentCheck != null)

        {

            if (priceType == 0)

            {

                price = TextUtils.isEmpty(currentCheck.getPrice()) ? 0 : Double.parseDouble(fragment.currentCheck.getPrice());

            }

            else

            {

                price = TextUtils.isEmpty(currentCheck.getGbuyPrice()) ? 0 : Double.parseDouble(fragment.currentCheck.getGbuyPrice());

            }

        }

        // For example, 3 × 19.99 gives 59.97 after HALF_UP rounding. The result is a double, so 5
        // × 2.0 shows as 10.0.
        double total = new BigDecimal(value * price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        priceView.setText("合计：¥" + total);

    }



    @Override

    public void onBuyMaxReached(int max) {

        fragment.toast(fragment.getString(R.string.warn_buy_max));

    }

}
