/*
 * Binds each QyBean to a friend list row: nickname, distance, a rounded avatar, and a follow
 * button whose label, colour, background and clickability follow the item's isFriend state. Only
 * rows in state 0 register the button as a child click, so only those rows pass button taps to the
 * adapter's child-click listener.
 */
package app.home.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.view.FriendListFragment;
import com.sk.pritavex.module.interaction.model.QyBean;

import app.common.cache.ImageLoader;

public class FriendListAdapter extends BaseQuickAdapter<QyBean, BaseViewHolder> {

    public final FriendListFragment fragment;

    public FriendListAdapter(FriendListFragment fragment, int layoutResId)

    {

        super(layoutResId);

        this.fragment = fragment;

    }



    @Override

    public void convert(BaseViewHolder helper, QyBean item) {

        helper.setText(R.id.tvTitle, item.getNickname());

        helper.setText(R.id.tvLocation, item.getDistance());

        // State 0 means not yet added: the add label is shown in green and the button is
        // clickable. State 1 shows "added" and state 2 "under review"; both are grey and not
        // clickable. Rows are recycled, so any other value keeps whatever the reused view last
        // showed.
        if (item.getIsFriend() == 0)

        {

            helper.setText(R.id.tvAddFollow, "+ 圈友");

            helper.setTextColor(R.id.tvAddFollow, fragment.getResources().getColor(R.color.colorGreen));

            helper.setBackgroundRes(R.id.tvAddFollow, R.drawable.bg_community);

            // Clickability is set back to true because a recycled view may have been made
            // unclickable by an earlier row in state 1 or 2.
            helper.getView(R.id.tvAddFollow).setClickable(true);

            helper.addOnClickListener(R.id.tvAddFollow);

        }

        else if (item.getIsFriend() == 1)

        {

            helper.setText(R.id.tvAddFollow, "已添加");

            helper.setTextColor(R.id.tvAddFollow, fragment.getResources().getColor(R.color.tag_normal_textcolor));

            helper.setBackgroundRes(R.id.tvAddFollow, R.drawable.bg_recycler_default);

            helper.getView(R.id.tvAddFollow).setClickable(false);

        }

        else if (item.getIsFriend() == 2)

        {

            helper.setText(R.id.tvAddFollow, "审核中");

            helper.setTextColor(R.id.tvAddFollow, fragment.getResources().getColor(R.color.tag_normal_textcolor));

            helper.setBackgroundRes(R.id.tvAddFollow, R.drawable.bg_recycler_default);

            helper.getView(R.id.tvAddFollow).setClickable(false);

        }

        // The avatar is drawn with a corner radius of 10.
        ImageLoader.loadRoundedUserAvatar(mContext, item.getPortraitUrl(), (ImageView) helper.getView(R.id.ivHead), 10.0F);

    }

}
