/*
 * Tells BaseQuickAdapter's multi-type support which layout type each RecommendBeen uses, taking
 * the type straight from the item.
 */
package app.discover.adapter.listener;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.sk.pritavex.module.discover.adapter.RecommendAdapter;
import com.sk.pritavex.module.home.model.RecommendBeen;

public class RecommendItemTypeDelegate extends MultiTypeDelegate<RecommendBeen> {
  public final RecommendAdapter adapter;

  public RecommendItemTypeDelegate(RecommendAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public int getItemType(RecommendBeen entity) {
    return entity.getIsBanner();
  }
}
