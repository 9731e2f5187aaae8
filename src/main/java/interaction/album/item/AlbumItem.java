/*
 * Pairs a BottomBean and an AlbumListBean with an integer item type. This lets a multi-type
 * adapter from the BaseRecyclerViewAdapterHelper library choose a layout for each row.
 */
package interaction.album.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.pritavex.module.interaction.model.AlbumListBean;
import com.sk.pritavex.module.interaction.model.BottomBean;

public class AlbumItem implements MultiItemEntity {
    public int itemType;
    public BottomBean bottomBean;
    public AlbumListBean albumBean;

    public AlbumListBean getAlbumBean() {
        return albumBean;
    }

    public AlbumItem(int itemType, BottomBean bottomBean, AlbumListBean listBean) {
        this.itemType = itemType;
        this.bottomBean = bottomBean;
        this.albumBean = listBean;
    }


    @Override
    public int getItemType() {
        // Returns the type fixed at construction. The adapter chooses the row layout from it, so
        // it must match a type registered with that adapter.
        return itemType;
    }

}
