/*
 * List-state view contract with the same three callbacks as AlbumDetailView: an AlbumListBean
 * list, a PingLun with its position, and an integer result type.
 */
package app.client.core.module.interaction.contract;

import app.base.ListStateView;
import com.sk.pritavex.module.interaction.model.AlbumListBean;
import com.sk.pritavex.module.interaction.model.PingLun;

import java.util.List;

public interface AlbumListView extends ListStateView{
    void getAlbumList(List<AlbumListBean> albumListBeans);
    void getPingLun(PingLun pingLun, int position);

    void onResult(int type);

}
