/*
 * View contract that receives an ApplyInfo, either as general data or as authentication info.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.mine.model.ApplyInfo;

public interface ApplyInfoView extends StateView {

    void showData(ApplyInfo data);

    void showAuthInfo(ApplyInfo applyInfo);
}
