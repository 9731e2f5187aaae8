/*
 * Click handler for WithHeadAdapter that calls onExchangeClick with a TextView captured when the
 * listener was built.
 */
package app.discover.adapter.listener;

import android.view.View;
import android.widget.TextView;

import com.sk.pritavex.module.discover.adapter.WithHeadAdapter;

public class WithHeadTextClickListener implements View.OnClickListener {
  public final WithHeadAdapter adapter;

  public final TextView view;

  public WithHeadTextClickListener(WithHeadAdapter adapter, TextView view) {
    this.adapter = adapter;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    adapter.onExchangeClick(view);
  }
}
