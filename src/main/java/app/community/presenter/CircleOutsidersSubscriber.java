package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerQyBean;
import com.sk.pritavex.module.interaction.model.QyFriends;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.AddView;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets a page of the community's members not yet in the circle as the rows the add screen shows.
 * Page 1 goes to showData, later pages to showMoreData.
 */
public class CircleOutsidersSubscriber extends ErrorHandlingObserver<List<QyFriends>> {
    public final CircleMemberPresenter presenter;
    public final int page;

    public CircleOutsidersSubscriber(CircleMemberPresenter presenter, StateView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<QyFriends> friends) {
        super.onNext(friends);
        List<ManagerQyBean> beans = new ArrayList<>();
        for (QyFriends friend : friends) {
            ManagerQyBean bean = new ManagerQyBean();
            bean.setUserId(friend.getUserId());
            bean.setNick_name(friend.getNickname());
            bean.setPortraitUrl(friend.getPortraitUrl());
            beans.add(bean);
        }
        AddView addView = (AddView) CircleMemberPresenter.getView(presenter);
        if (page == 1) addView.showData(beans);
        else addView.showMoreData(beans);
    }
}
