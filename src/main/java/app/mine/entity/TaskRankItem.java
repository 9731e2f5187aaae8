/*
 * Holds one row for a multi-type list adapter. getItemType returns the itemType passed in, so the
 * adapter can pick the row's layout. The row carries one RenWu and a list of BangDan, stored as
 * the given references.
 */
package app.mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.pritavex.module.mine.model.BangDan;
import com.sk.pritavex.module.mine.model.RenWu;

import java.util.List;

public class TaskRankItem implements MultiItemEntity {

    public int itemType;
    public RenWu renWu;
    public List<BangDan> bangDans;

    public RenWu getRenWu() {
        return renWu;
    }

    public List<BangDan> getBangDans() {
        return bangDans;
    }

    public TaskRankItem(int itemType, RenWu renWu, List<BangDan> bangDans) {
        this.itemType = itemType;
        this.renWu = renWu;
        this.bangDans = bangDans;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
