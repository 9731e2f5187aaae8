/*
 * Extends ListStateView with separate callbacks for the BaseUser, the RenWu and BangDan lists,
 * ApplyInfo and MineBeen. onResult reports a finished operation by its int code. RenWu and BangDan
 * are the same types that TaskRankItem carries.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.module.mine.model.BangDan;
import com.sk.pritavex.module.mine.model.BaseUser;
import com.sk.pritavex.module.mine.model.MineBeen;
import com.sk.pritavex.module.mine.model.RenWu;

import java.util.List;

import app.base.ListStateView;

public interface MineView extends ListStateView {

    void getBaseUser(BaseUser baseUser);
    void getRenWu(List<RenWu> renWus);
    void getBangDan(List<BangDan> bangDans);
    void getApplyInfo(ApplyInfo applyInfo);
    void getMineData(MineBeen mineBeen);
    void onResult(int op);
}
