/*
 * StateView receiving a YqBean through checkVersion, an ApplyInfo, and an integer result type.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.module.mine.model.YqBean;

public interface MineView extends StateView {

    void checkVersion(YqBean yqBean);

    void getApplyInfo(ApplyInfo applyInfo);

    void onResult(int type);

}
