/*
 * Lists the user's communities, each with a "set as home" label whose text, colour and
 * clickability follow the item's type string. Type "1" marks the current home. Type "2" treats
 * only the first row as the current home. A click on the label is handled by a
 * UserCommunityClickListener built from this adapter, which reads the bound item from the label's
 * tag.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.UserCommunity;

import app.home.listener.UserCommunityClickListener;

import java.util.List;

public class UserCommunityAdapter extends BaseQuickAdapter<UserCommunity, BaseViewHolder> {
    public Context context;
    /**
     * Kept on the adapter, which is what UserCommunityClickListener receives, rather than being
     * called from this class.
     */
    public SetMainListener mainListener;
    public UserCommunityAdapter(Context context,List<UserCommunity> list, SetMainListener onSetMainClickListener) {
        super(R.layout.item_title_community,list);
        this.context = context;
        this.mainListener = onSetMainClickListener;
    }
    @Override
    public void convert(BaseViewHolder helper, UserCommunity item) {
        helper.setText(R.id.tvCommunityName,item.getName());
        // These defaults apply whenever none of the type branches below matches.
        int textColor = context.getResources().getColor(R.color.colorTitleCommunityListDefault);
        int  setTextColor = context.getResources().getColor(R.color.c10);
        // The tag carries the bound item for UserCommunityClickListener to read when the label is
        // clicked. Set before the label's clickability, which setOnClickListener would turn on again.
        helper.getView(R.id.tvSetMain).setTag(item);
        helper.getView(R.id.tvSetMain).setOnClickListener(new UserCommunityClickListener(this));
        // getType must not be null. Values other than "0", "1" or "2" keep the default colours and
        // leave the label from the row's previous bind.
        if (item.getType().equals("0")){
            textColor = context.getResources().getColor(R.color.colorTitleCommunityListDefault);
            setTextColor = context.getResources().getColor(R.color.c10);
            helper.setText(R.id.tvSetMain,"设为主页");
            helper.getView(R.id.tvSetMain).setClickable(true);
        }else if(item.getType().equals("1")){
            textColor = context.getResources().getColor(R.color.colorTitleCommunityListSelect);
            setTextColor = context.getResources().getColor(R.color.colorTitleCommunityListSelect);
            helper.setText(R.id.tvSetMain,"当前主页");
            helper.getView(R.id.tvSetMain).setClickable(false);
        }else if(item.getType().equals("2")){
            // Layout position 0 marks the first row as home. Example: with three items all of type
            // "2", row 0 shows the current-home label, and rows 1 and 2 show a clickable
            // set-as-home label.
            if (helper.getLayoutPosition() == 0){
                textColor = context.getResources().getColor(R.color.colorTitleCommunityListSelect);
                setTextColor = context.getResources().getColor(R.color.colorTitleCommunityListSelect);
                helper.setText(R.id.tvSetMain,"当前主页");
                helper.getView(R.id.tvSetMain).setClickable(false);
            }else{
                textColor = context.getResources().getColor(R.color.colorTitleCommunityListDefault);
                setTextColor = context.getResources().getColor(R.color.c10);
                helper.setText(R.id.tvSetMain,"设为主页");
                helper.getView(R.id.tvSetMain).setClickable(true);
            }
        }

        // Colours are applied after the branches, so every row gets both colours set even when its
        // type matched no branch.
        helper.setTextColor(R.id.tvCommunityName,textColor);
        helper.setTextColor(R.id.tvSetMain,setTextColor);
    }

    public  interface SetMainListener{
        void setMain(UserCommunity user);
    }
}
