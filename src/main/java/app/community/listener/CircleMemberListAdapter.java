/*
 * Fills member grid cells from QyFriends entries, where the entry's id picks the cell kind. A
 * positive id shows a real member's avatar and shortened nickname, while the ids -1 and -2 mark
 * add and remove tiles drawn from mipmap icons with no caption.
 */
package app.community.listener;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.view.CircleMemberListFragment;
import com.sk.pritavex.module.interaction.model.QyFriends;

import app.common.cache.ImageLoader;
import app.common.util.AppUtils;

public class CircleMemberListAdapter extends BaseQuickAdapter<QyFriends, BaseViewHolder> {
    public final CircleMemberListFragment fragment;

    public CircleMemberListAdapter(CircleMemberListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, QyFriends podCastInfo) {
        ImageView img_user = (ImageView) baseViewHolder.getView(R.id.img_user);
        TextView txt_name = (TextView) baseViewHolder.getView(R.id.txt_name);
        // For a real member, the avatar loads with a rounding value of 10 using the item view's
        // context, and AppUtils.ellipsize shortens the nickname with a limit of 5.
        if (podCastInfo.getId() > 0){
            ImageLoader.loadRoundedAvatar(baseViewHolder.itemView.getContext(), podCastInfo.getPortraitUrl(), img_user, 10.0F);
            txt_name.setText(AppUtils.ellipsize(podCastInfo.getNickname(),5));
        } else if (podCastInfo.getId() == -1){
            img_user.setImageResource(R.mipmap.icon_add);
            // The caption is blanked because holders are reused and may still carry an earlier
            // member's nickname.
            txt_name.setText("");
        }else if (podCastInfo.getId() == -2){
            img_user.setImageResource(R.mipmap.icon_remove);
            txt_name.setText("");
        }

    }

}
