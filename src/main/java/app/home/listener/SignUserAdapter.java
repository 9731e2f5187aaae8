/*
 * Binds each user signed up for an event to a list row showing the nickname and a rounded avatar.
 * The first rows come from the list passed to the constructor.
 */
package app.home.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.home.view.SignUserListFragment;

import app.common.cache.ImageLoader;

import java.util.List;

public class SignUserAdapter extends BaseQuickAdapter<EventDetailBeen.DataBean.SignUsersBean, BaseViewHolder> {

    public final SignUserListFragment fragment;

    public SignUserAdapter(SignUserListFragment fragment, int layoutResId, List<EventDetailBeen.DataBean.SignUsersBean> data)

    {

        super(layoutResId, data);

        this.fragment = fragment;

    }



    @Override

    public void convert(BaseViewHolder helper, EventDetailBeen.DataBean.SignUsersBean item) {

        helper.setText(R.id.txt_title, item.getNickname());

        // Uses loadRoundedAvatar with a corner radius of 10, where the friend list uses
        // loadRoundedUserAvatar. What shows for a user without a portrait is decided by the image
        // loader.
        ImageLoader.loadRoundedAvatar(mContext, item.getPortraitUrl(), (ImageView) helper.getView(R.id.img_user), 10F);

    }

}
