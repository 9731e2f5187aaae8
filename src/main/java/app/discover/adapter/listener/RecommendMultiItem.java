package app.discover.adapter.listener;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.pritavex.module.home.model.HomeBaseData;

import java.util.List;

/**
 * A multi-type list entry holding a list of HomeBaseData items and an itemType that getItemType
 * reports to BaseQuickAdapter; both fields are public and set by the caller.
 */
public class RecommendMultiItem implements MultiItemEntity {
  public List<? extends HomeBaseData> items;

  public int itemType;

  public List<? extends HomeBaseData> getItems() {
    return items;
  }

  @Override
  public int getItemType() {
    return itemType;
  }
}
