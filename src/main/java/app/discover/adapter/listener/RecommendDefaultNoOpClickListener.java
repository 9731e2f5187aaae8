/*
 * Click listener with an empty onClick, so a click on the view it is attached to has no effect;
 * the adapter goes into a field.
 */
package app.discover.adapter.listener;

import android.view.View;

import com.sk.pritavex.module.discover.adapter.RecommendAdapter;

public class RecommendDefaultNoOpClickListener implements View.OnClickListener {
  public final RecommendAdapter adapter;

  public RecommendDefaultNoOpClickListener(RecommendAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {

  }
}
