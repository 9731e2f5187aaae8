/*
 * Handles a fetched chat user's profile. When the user is not a friend (isFriend 0), it stores the
 * profile in the local store under the current login's chat name, unless a profile with the same
 * chat name is already stored for that login.
 */
package app.event;

import com.sk.pritavex.App;
import com.sk.pritavex.module.interaction.model.HxUserInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import io.realm.RealmResults;

public class FriendInfoSubscriber extends ErrorHandlingObserver<HxUserInfo> {

    public final ChatService owner;

    public FriendInfoSubscriber(ChatService owner, StateView stateView) {
        super(stateView);
        this.owner = owner;
    }

    @Override
    public void onNext(HxUserInfo data) {
        super.onNext(data);
        if (data.getIsFriend() == 0) {
            LogUtils.i(new Object[]{"临时会话来自:" + data.getNickname()});
            boolean contain = false;
            RealmResults<HxUserInfo> hxUserInfos = App.getAppComponent().getLocalStore().getAllHxUserInfos(App.getInstance().getLoginInfo().getHxname());
            // Linear scan by chat name to avoid duplicates; e.g. stored names [a, b] with incoming
            // b sets contain to true, and nothing is inserted.
            for (HxUserInfo hxUserInfo : hxUserInfos) {
                if (hxUserInfo.getHxname().equals(data.getHxname())) {
                    contain = true;
                    break;
                }
            }
            if (contain) {
                LogUtils.i(new Object[]{"这个人已经加过了:" + data.getNickname()});
            } else {
                data.setlocalHxName(App.getInstance().getLoginInfo().getHxname());
                App.getAppComponent().getLocalStore().insertHxUserInfo(data, ActivityUtils.getTopActivity());
            }
        }
    }
}
