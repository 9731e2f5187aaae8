package app.home.listener;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.home.adapter.EnrolmentAdapter;
import com.sk.pritavex.module.home.view.GoodsDetailFragment;
import com.sk.pritavex.widget.NumberButton;

/**
 * Item click listener for an enrolment list on the goods detail screen. It captures the label,
 * number button, position and enrolment adapter given when it is created. On each click it passes
 * these, together with the clicked adapter, view and row index, to the fragment's selectEnrolment.
 */
public final class GoodsDetailEnrolmentClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final GoodsDetailFragment fragment;

  private final TextView label;

  private final NumberButton numberButton;

  /**
   * Fixed when the listener is created. It is separate from the row index that arrives with each
   * click.
   */
  private final int position;

  private final EnrolmentAdapter adapter;

  public GoodsDetailEnrolmentClickListener(GoodsDetailFragment fragment, TextView label,
      NumberButton numberButton, int position, EnrolmentAdapter adapter) {
    this.fragment = fragment;
    this.label = label;
    this.numberButton = numberButton;
    this.position = position;
    this.adapter = adapter;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int index) {
    fragment.selectEnrolment(label, numberButton, position, adapter, quickAdapter, view, index);
  }
}
