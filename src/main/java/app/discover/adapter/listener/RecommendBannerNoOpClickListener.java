/*
 * Click listener whose onClick has an empty body, so clicks on its view do nothing; it keeps the
 * given adapter in a field.
 */
package app.discover.adapter.listener;

import android.view.View;

import com.sk.pritavex.module.discover.adapter.RecommendAdapter;

public class RecommendBannerNoOpClickListener implements View.OnClickListener {
  public final RecommendAdapter adapter;

  public RecommendBannerNoOpClickListener(RecommendAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {

  }
}
