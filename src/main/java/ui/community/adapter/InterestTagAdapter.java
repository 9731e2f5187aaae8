/*
 * Renders each CommunityInfo as a tag in a FlowLayout and restyles the tag when the FlowLayout
 * selects or unselects it. getView inflates item_interest_tag and returns its tag_tv TextView, so
 * the selection callbacks look tag_tv up on the view they are given, using the Context held from
 * construction for drawables and colors.
 */
package ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sk.pritavex.R;
import com.sk.pritavex.module.login.model.CommunityInfo;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 选中效果
 */

public class InterestTagAdapter extends TagAdapter<CommunityInfo>
{
    /**
     * Used only for resources in the selection callbacks; getView inflates from the parent's
     * context instead.
     */
    private Context context;

    public InterestTagAdapter(Context context, List<CommunityInfo> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position,
                        CommunityInfo s) {
        TextView tv;
        tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_interest_tag, parent, false).findViewById(R.id.tag_tv);
        // A null community name shows as empty text, since TextView treats null text as empty.
        tv.setText(s.getCommunityName());
        return tv;
    }


    @Override
    public void onSelected(int position, View view) {
        // The base onSelected runs first, then tag_tv gets the checked background and text color.
        super.onSelected(position, view);
        view.findViewById(R.id.tag_tv).setBackground(context.getResources().getDrawable(R.drawable.shape_interest_checked_bg));
        ((TextView) view.findViewById(R.id.tag_tv)).setTextColor(context.getResources()
                .getColor(R.color.tag_select_textcolor));
    }

    @Override
    public void unSelected(int position, View view) {
        // The base unSelected runs first, then tag_tv goes back to the normal background and text color.
        super.unSelected(position, view);
        view.findViewById(R.id.tag_tv).setBackground(context.getResources().getDrawable(R.drawable.shape_interest_normal_bg));
        ((TextView) view.findViewById(R.id.tag_tv)).setTextColor(context.getResources()
                .getColor(R.color.tag_normal_textcolor));
    }

}
