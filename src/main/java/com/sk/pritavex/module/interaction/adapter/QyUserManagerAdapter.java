/*
 * Binds the managers row. An item with id -1 becomes the add tile, any other item shows its avatar
 * and nick_name, and the remove mark follows the isManager value the adapter holds.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.QyManager;

import app.common.cache.ImageLoader;

import java.util.List;

/**
 * The managers row of the circle settings. Id -1 is the "add manager" slot. The circle owner
 * (isManager 1) sees a remove mark on each manager, reported as a child click.
 */
public class QyUserManagerAdapter extends BaseHolderAdapter {

    /**
     * This value is read on every bind. Only the value 1 shows the remove mark; 0 or anything else
     * hides it.
     */
    public int isManager;

    public QyUserManagerAdapter(int layoutResId, List<Object> data, int isManager) {
        super(layoutResId, data);
        this.isManager = isManager;
    }

    /**
     * Only rows bound after this call use the new value. Rows already on screen keep their mark
     * until they are bound again.
     */
    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        QyManager data = (QyManager) item;
        ImageView img = helper.getView(R.id.img_user);
        View delete = helper.getView(R.id.img_delete);
        // The -1 slot clears the name and hides the mark, so a recycled row shows no stale
        // nick_name or remove mark.
        if (data.getId() == -1) {
            img.setImageResource(R.mipmap.icon_add);
            helper.setText(R.id.txt_name, "");
            delete.setVisibility(View.GONE);
        } else {
            ImageLoader.loadRoundedUserAvatar(helper.itemView.getContext(), data.getPortraitUrl(), img, 10f);
            helper.setText(R.id.txt_name, data.getNick_name());
            delete.setVisibility(isManager == 1 ? View.VISIBLE : View.GONE);
            helper.addOnClickListener(R.id.img_delete);
        }
    }
}
