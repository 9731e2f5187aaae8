/*
 * Renders comment rows as one colored line: a comment reads "user : content" and a reply reads
 * "user 回复 target : content", with the user names colored green through AppUtils.setColoredSpans.
 * Each span is a map holding a color and from and to character offsets, collected in the shared
 * textSpans list, which is cleared and refilled on every bind.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.AlbumListBean;

import app.common.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.blankj.utilcode.util.EncodeUtils;

public class PingLunAdapter extends BaseHolderAdapter {

    /**
     * Reused across binds, so it only ever holds the spans of the row bound last.
     */
    public List<HashMap<String, Object>> textSpans = new ArrayList<>();

    public PingLunAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, Object data) {
        AlbumListBean.CommentsBean.ListBean listBean = (AlbumListBean.CommentsBean.ListBean) data;
        TextView txt_info = holder.getView(R.id.txt_info);
        // The close button is hidden in every row this adapter binds.
        holder.setGone(R.id.img_close, false);
        textSpans.clear();
        // Only the comment and reply types set any text; the first span always covers the
        // commenting user's name from offset 0.
        if (listBean.getType().equals("comment")) {
            HashMap<String, Object> hashMapOne = new HashMap<>();
            hashMapOne.put("color", Color.parseColor("#209020"));
            hashMapOne.put("from", 0);
            hashMapOne.put("to", listBean.getUserName().length());
            textSpans.add(hashMapOne);
            // Content is URL-decoded for display; if decoding throws, the raw content is shown
            // instead, and the span offsets stay valid because they only cover the names before
            // it.
            try {
                txt_info.setText(listBean.getUserName() + " : " + EncodeUtils.urlDecode(listBean.getContent()));
            } catch (Exception e) {
                txt_info.setText(listBean.getUserName() + " : " + listBean.getContent());
            }
            AppUtils.setColoredSpans(txt_info.getText().toString(), textSpans, txt_info);
        } else if (listBean.getType().equals("reply")) {
            HashMap<String, Object> hashMapOne = new HashMap<>();
            hashMapOne.put("color", Color.parseColor("#209020"));
            hashMapOne.put("from", 0);
            hashMapOne.put("to", listBean.getUserName().length());
            HashMap<String, Object> hashMapTwo = new HashMap<>();
            hashMapTwo.put("color", Color.parseColor("#209020"));
            // The 4 covers the space, 回, 复 and space between the two names; for user Ann and
            // target Bob the second span runs from 7 to 10.
            hashMapTwo.put("from", listBean.getUserName().length() + 4);
            hashMapTwo.put("to", listBean.getUserName().length() + 4 + listBean.getToUserName().length());
            textSpans.add(hashMapOne);
            textSpans.add(hashMapTwo);
            try {
                txt_info.setText(listBean.getUserName() + " 回复 " + listBean.getToUserName() + " : " + EncodeUtils.urlDecode(listBean.getContent()));
            } catch (Exception e) {
                txt_info.setText(listBean.getUserName() + " 回复 " + listBean.getToUserName() + " : " + listBean.getContent());
            }
            AppUtils.setColoredSpans(txt_info.getText().toString(), textSpans, txt_info);
        }
    }
}
