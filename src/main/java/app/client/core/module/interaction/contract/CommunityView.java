/*
 * StateView that receives a list of CommunityInfo and, through a separate onSetAdapter call, a
 * list of QyBean.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;
import com.sk.pritavex.module.interaction.model.QyBean;
import com.sk.pritavex.module.login.model.CommunityInfo;

import java.util.List;

public interface CommunityView extends StateView{
    void getCommunityInfoList(List<CommunityInfo> communityInfoList);
    void onSetAdapter(List<QyBean> qyBeans);

}
