package app.discover.adapter.listener;

import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.discover.adapter.RecommendAdapter;

/**
 * Gives grid span sizes for RecommendAdapter items from the adapter position alone, without
 * reading the GridLayoutManager or the item.
 */
public class RecommendSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup {
  public final RecommendAdapter adapter;

  public RecommendSpanSizeLookup(RecommendAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
    // The first item spans two columns.
    if (position == 0) {
      // For example, position 0 returns 2 while positions 1, 2 and 3 each return 1, so in a
      // two-column grid the first item fills a row by itself.
      return 2;
    }
    return 1;
  }
}
