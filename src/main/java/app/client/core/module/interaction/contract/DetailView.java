/*
 * StateView that receives a QyDetailInfo and a String message from an interactive action.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;
import com.sk.pritavex.module.interaction.model.QyDetailInfo;

public interface DetailView extends StateView{
    void getData(QyDetailInfo qyDetailInfo);
    void onInteractiveResult(String msg);

}
