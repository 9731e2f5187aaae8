/*
 * Binds each TopMenu row of a menu grid to its icon, name and an optional badge. The badge state
 * lives in three int flags on the adapter, not on the items: a row whose icon resource is one of
 * three specific mipmaps shows its badge only when the matching flag equals 1. Callers set the
 * flags, and a change appears only once the rows are bound again.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.TopMenu;

import java.util.List;

public class CommunityMenuAdapter extends BaseQuickAdapter<TopMenu, BaseViewHolder> {
    public CommunityMenuAdapter(int layoutResId, List<TopMenu> data) {
        super(layoutResId, data);
    }

    /**
     * Badge flags: only the value 1 shows a badge, and 0 or any other value hides it.
     * communityMember pairs with icon_qy, circleMember with icon_qz, and orderIcon with
     * icon_tixian.
     */
    public int communityMember = 0;

    public int circleMember = 0;

    public int orderIcon = 0;

    public int getOrderIcon() {
        return orderIcon;
    }

    public void setOrderIcon(int orderIcon) {
        this.orderIcon = orderIcon;
    }

    public int getCommunityMember() {
        return communityMember;
    }

    public void setCommunityMember(int communityMember) {
        this.communityMember = communityMember;
    }

    public int getCircleMember() {
        return circleMember;
    }

    public void setCircleMember(int circleMember) {
        this.circleMember = circleMember;
    }

    @Override
    public void convert(BaseViewHolder helper, TopMenu item) {
        ImageView img_user = helper.getView(R.id.img_user);
        TextView txt_name = helper.getView(R.id.txt_name);
        img_user.setImageResource(item.getResoure());
        txt_name.setText(item.getName());
        // The badge is hidden first because row views are recycled. This keeps a badge from an
        // earlier item off rows whose icon matches none of the three checks.
        helper.setVisible(R.id.ivBadge, false);
        if (item.getResoure() == R.mipmap.icon_qy) {
            if (getCommunityMember() == 1) {
                helper.setVisible(R.id.ivBadge, true);
            } else {
                helper.setVisible(R.id.ivBadge, false);
            }
        }
        if (item.getResoure() == R.mipmap.icon_qz) {
            if (getCircleMember() == 1) {
                helper.setVisible(R.id.ivBadge, true);
            } else {
                helper.setVisible(R.id.ivBadge, false);
            }
        }
        if (item.getResoure() == R.mipmap.icon_tixian) {
            if (getOrderIcon() == 1) {
                helper.setVisible(R.id.ivBadge, true);
            } else {
                helper.setVisible(R.id.ivBadge, false);
            }
        }
    }
}
