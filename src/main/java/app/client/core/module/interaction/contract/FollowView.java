/*
 * List-state view that receives a list of QyFollow through one callback.
 */
package app.client.core.module.interaction.contract;

import app.base.ListStateView;
import com.sk.pritavex.module.interaction.model.QyFollow;

import java.util.List;

public interface FollowView extends ListStateView{
    void getFollowDataList(List<QyFollow> followList);

}
