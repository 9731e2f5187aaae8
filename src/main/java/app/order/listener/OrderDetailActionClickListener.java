/*
 * Forwards a click to the order detail fragment's shareToWeixin call. Four strings are fixed when
 * the listener is built, so each instance carries one set of share arguments.
 */
package app.order.listener;

import android.view.View;

import com.sk.pritavex.module.order.view.OrderDetailFragment;

public final class OrderDetailActionClickListener implements View.OnClickListener {

  private final OrderDetailFragment fragment;

  private final String firstText;

  private final String secondText;

  private final String thirdText;

  private final String fourthText;

  public OrderDetailActionClickListener(OrderDetailFragment fragment, String firstText,
      String secondText, String thirdText, String fourthText) {
    this.fragment = fragment;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  public final void onClick(View view) {
    // The texts go in constructor order, first through fourth, and the clicked view is passed
    // last.
    fragment.shareToWeixin(firstText, secondText, thirdText, fourthText, view);
  }
}
