/*
 * View contract extending StateView with callbacks that receive a list of AlbumListBean, a PingLun
 * paired with a list position, and an integer result type.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;
import com.sk.pritavex.module.interaction.model.AlbumListBean;
import com.sk.pritavex.module.interaction.model.PingLun;

import java.util.List;

public interface AlbumDetailView extends StateView{
    void getAlbumDetail(List<AlbumListBean> albumListBeans);
    void getPingLun(PingLun pingLun, int position);

    void onResult(int type);

}
