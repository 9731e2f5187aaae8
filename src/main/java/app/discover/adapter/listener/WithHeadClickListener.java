/*
 * Routes a click on the WithHeadAdapter header to onHeaderRefresh, without regard to which view
 * was clicked.
 */
package app.discover.adapter.listener;

import android.view.View;

import com.sk.pritavex.module.discover.adapter.WithHeadAdapter;

public class WithHeadClickListener implements View.OnClickListener {
  public final WithHeadAdapter adapter;

  public WithHeadClickListener(WithHeadAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    adapter.onHeaderRefresh();
  }
}
