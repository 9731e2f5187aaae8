/*
 * Opens CommunityInfoActivity for one community when its adapter item is clicked.
 */
package app.home.presenter;

import android.view.View;

import com.sk.pritavex.module.home.model.SingleCommunityInfo;
import com.sk.pritavex.module.home.view.CommunityInfoActivity;

public class CommunityInfoClickListener implements View.OnClickListener {

    /**
     * The adapter's presenter supplies the Context that is used to start the activity.
     */
    public final CommunityInfoAdapter parent;
    public final SingleCommunityInfo info;

    public CommunityInfoClickListener(CommunityInfoAdapter adapter, SingleCommunityInfo info) {
        this.parent = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        int id = info.getId();
        String img = info.getCommunityImage();
        String name = info.getCommunityName();
        String s = info.getIntroduce();
        int have = info.getHave();
        // Passes id, image, name, introduction, the have flag and its text to the activity exactly
        // as they appear on the clicked item.
        CommunityInfoActivity.start(CommunityHomePresenter.getContext(parent.presenter), id, img, name, s, have, info.getHave_text());
    }
}
