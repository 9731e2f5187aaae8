/*
 * StateView receiving a QyChatInfo plus three argument-less notifications: a data result, a
 * manager removal and a data refresh.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;
import com.sk.pritavex.module.interaction.model.QyChatInfo;

public interface ChatInfoView extends StateView{
    void getChatInfoData(QyChatInfo qyChatInfo);
    void onDataResult();

    void onManagerRemoved();

    void onDataResultRerfesh();

}
