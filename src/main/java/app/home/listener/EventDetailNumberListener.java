/*
 * Keeps a total-price TextView in step with a NumberButton's count, and shows a toast when the buy
 * limit is reached. The unit price comes from the fragment's currentCheck, and priceType chooses
 * between the regular price and the group-buy price.
 */
package app.home.listener;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import com.sk.pritavex.R;
import com.sk.pritavex.module.home.view.EventDetailFragment;
import com.sk.pritavex.widget.NumberButton;

import java.math.BigDecimal;

public class EventDetailNumberListener implements NumberButton.OnNumberListener {
	public final TextView totalView;
	public final int priceType;
	public final EventDetailFragment fragment;
	public EventDetailNumberListener(EventDetailFragment fragment, int priceType, TextView totalView) {
		this.fragment = fragment;
		this.priceType = priceType;
		this.totalView = totalView;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onResult(int result) {
		double price = 0.00;
		// With no currentCheck the price stays 0, so the total shows 0.0.
		if (fragment.currentCheck != null) {
			// priceType 0 uses getPrice(). Any other value uses getGbuyPrice(). An empty string
			// counts as 0.
			if (priceType == 0) {
				price = TextUtils.isEmpty(fragment.currentCheck.getPrice()) ? 0.00 : Double.parseDouble(fragment.currentCheck.getPrice());
			} else {
				price = TextUtils.isEmpty(fragment.currentCheck.getGbuyPrice()) ? 0.00 : Double.parseDouble(fragment.currentCheck.getGbuyPrice());
			}
		}
		// The double product is rounded half up to two places, e.g. count 3 × 19.99 gives 59.97.
		double total = new BigDecimal(result * price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		totalView.setText("合计：¥" + total);
	}

	@Override
	public void onBuyMaxReached(int count) {
		fragment.toast(fragment.getString(R.string.warn_buy_max));
	}
}
