/*
 * Binds a two-type list in which type 1 rows show one comment and every other type becomes a blank
 * spacer whose height is `bottomHeight`. A comment row shows the avatar, name, time and
 * URL-decoded text. It also shows the comment's images, as either one picture or a nested grid,
 * and a nested reply list built with `GoodsPingLunAdapter`. Tapping an image opens an Album
 * gallery preview, and a long press inside that gallery opens `showSavePicDialog`. Taps on the
 * reply menu go to `replyListener`, and taps on a reply go to `deleteListener` only when
 * `listType` is 2, so each listener must be set before those taps happen. `listType` is also
 * handed to every nested reply adapter and decides whether `rl_come_from` shows.
 */
package com.sk.pritavex.module.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.home.model.EventDetailBeen.CommentsBean.CommentsListBean;
import com.sk.pritavex.widget.CustomRecyclerGridView;
import com.sk.pritavex.widget.CustomRecyclerListView;

import app.common.cache.ImageLoader;
import app.home.listener.ChannelItemEntity;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.GalleryWrapper;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.EncodeUtils;

/**
 * Row data is `ChannelItemEntity`, and a comment row reads its payload through `getComment()`.
 */
public class GoodsCommentAdapter extends BaseMultiItemQuickAdapter<ChannelItemEntity, BaseViewHolder> {


    public OnReplyListener replyListener;
    public int listType;
    /**
     * `bottomHeight` sizes spacer rows at bind time. `commentListHeight` is written only after a
     * layout pass posted from a menu click, so code reading it right after `onReply` may still see
     * the earlier value.
     */
    public int bottomHeight, commentListHeight;
    public OnDeleteListener deleteListener;

    public GoodsCommentAdapter(List<ChannelItemEntity> data, int listType) {
        super(data);
        // Type 1 maps to the comment layout and type 2 to the bottom spacer, and `convert` sends
        // any type other than 1 down the spacer branch.
        addItemType(1, R.layout.item_goods_pingjia_adapter);
        addItemType(2, R.layout.item_bottom);
        this.listType = listType;
    }

    public void setReplyListener(OnReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, ChannelItemEntity item) {
        Context context = helper.itemView.getContext();
        // Case 1 binds a comment row; the default branch covers type 2 and any other type.
        switch (helper.getItemViewType()) {
            case 1:
                CommentsListBean bean = item.getComment();
                ImageView img_user = helper.getView(R.id.img_user);
                // The default avatar is set before the real one loads, so a recycled row does not
                // briefly show the previous user's portrait.
                img_user.setImageResource(R.mipmap.default_group_user);
                TextView txt_name = helper.getView(R.id.txt_name);
                TextView txt_time_tip = helper.getView(R.id.txt_time_tip);
                helper.getView(R.id.txt_come_from);
                TextView txt_content = helper.getView(R.id.txt_content);

                RelativeLayout rl_album = helper.getView(R.id.rl_album);
                RelativeLayout rl_come_from = helper.getView(R.id.rl_come_from);
                LinearLayout ll_menu = helper.getView(R.id.ll_menu);

                ImageLoader.loadRoundedAvatar(context, bean.getPortraitUrl(), img_user, 10.f);
                txt_name.setText(bean.getNickname());
                txt_time_tip.setText(bean.getTime_text());
                // Visibility is reset first because a recycled row may have been hidden by an
                // earlier empty comment.
                txt_content.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getContent())) {
                    txt_content.setVisibility(View.GONE);
                } else {
                    // Content is stored URL-encoded; if decoding throws, the raw content is shown
                    // instead.
                    try {
                        txt_content.setText(EncodeUtils.urlDecode(bean.getContent()));
                    } catch (Exception e) {
                        txt_content.setText(bean.getContent());
                    }
                }

                ImageView img_one_item = helper.getView(R.id.img_one_item);
                CustomRecyclerGridView recycler_grid = helper.getView(R.id.recycler_grid);
                // Item animations are turned off on the nested grid because it is given a new
                // adapter on every bind.
                recycler_grid.setItemAnimator(null);

                // This copy becomes the gallery's preview data in both image branches, and
                // `getImages()` must not be null here.
                ArrayList<String> list = new ArrayList<>(bean.getImages());
                // One image uses the single `ImageView`, two or more use the grid, and zero hides
                // the whole album area.
                if (bean.getImages().size() == 1) {
                    rl_album.setVisibility(View.VISIBLE);
                    img_one_item.setVisibility(View.VISIBLE);
                    recycler_grid.setVisibility(View.GONE);

                    //单张图片
                    img_one_item.setOnClickListener(v -> {
                        GalleryWrapper gallery = Album.gallery(helper.itemView.getContext());
                        // The gallery's context is cast to `Activity` because the save sheet is a
                        // `BottomSheetDialog` built on it.
                        gallery.itemLongClick((albumContext, item1) -> {
                            showSavePicDialog((Activity) albumContext, item1);
                        });  // 事件监听
                        gallery.checkedList(list); // 初始化预览数据
                        gallery.start();//启动预览
                    });

                    ImageLoader.loadBitmapNoOptions(context, bean.getImages().get(0), img_one_item);
                } else if (bean.getImages().size() > 1) {
                    img_one_item.setVisibility(View.GONE);
                    rl_album.setVisibility(View.VISIBLE);
                    recycler_grid.setVisibility(View.VISIBLE);
                    Items items = new Items(bean.getImages());
                    // A fresh grid adapter is created on every bind, so its click listener always
                    // refers to this row's list.
                    PingJiaImageShowImgAdapter adapter = new PingJiaImageShowImgAdapter(R.layout.item_album_list, items);
                    recycler_grid.setAdapter(adapter);

                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        GalleryWrapper gallery = Album.gallery(helper.itemView.getContext());
                        gallery.checkedList(list);
                        // The preview opens at the tapped thumbnail; for example, tapping the
                        // third one passes 2. The single-image branch leaves the start position
                        // unset.
                        gallery.currentPosition(position);
                        gallery.itemLongClick((albumContext, item1) -> {
                            showSavePicDialog((Activity) albumContext, item1);
                        }); // 事件监听
                        gallery.start();
                    });
                } else {
                    rl_album.setVisibility(View.GONE);
                }

                RelativeLayout rl_comment = helper.getView(R.id.rl_comment);
                CustomRecyclerListView recycler_comment = helper.getView(R.id.recycler_comment);
                recycler_comment.setItemAnimator(null);

                // A new reply adapter is created on each bind, carrying `listType` so that reply
                // rows can decide whether to show their close icon.
                Items itemsPingLun = new Items(bean.getReplyList());
                GoodsPingLunAdapter goodsPingLunAdapter = new GoodsPingLunAdapter(R.layout.item_pinglun, itemsPingLun, listType);
                recycler_comment.setAdapter(goodsPingLunAdapter);
                // Delete is wired only for `listType` 2. The reply's id must parse as an int, and
                // `deleteListener` receives that id, the reply's index and the comment row's
                // current adapter position.
                if (listType == 2) {
                    goodsPingLunAdapter.setOnItemClickListener((adapter, view, position) -> {
                        CommentsListBean.ReplyListBean item1 = (CommentsListBean.ReplyListBean) adapter.getItem(position);
                        deleteListener.onDelete(Integer.parseInt(item1.getId()), position, helper.getAdapterPosition());
                    });
                }
                // A null or empty reply list hides the whole reply block, although the nested
                // adapter is still attached.
                if (bean.getReplyList() != null && bean.getReplyList().size() > 0) {
                    rl_comment.setVisibility(View.VISIBLE);
                } else {
                    rl_comment.setVisibility(View.GONE);
                }

                ll_menu.setOnClickListener(v -> {
                    // The height read is posted so that it runs after layout and returns a
                    // measured value rather than a stale or zero one.
                    rl_comment.post(() -> commentListHeight = rl_comment.getHeight());
                    // The adapter position is read at click time, so it reflects rows inserted or
                    // removed after this bind.
                    replyListener.onReply(v, bean, helper.getAdapterPosition());
                });
                // `rl_come_from` is hidden for list types 1 and 3 and shown for every other value,
                // including 2.
                if (listType == 1 || listType == 3) {
                    rl_come_from.setVisibility(View.GONE);
                } else {
                    rl_come_from.setVisibility(View.VISIBLE);
                }

                break;

            default:
                // Spacer rows only take their height from `bottomHeight`, so changing that field
                // affects rows bound later.
                View view = helper.itemView;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = bottomHeight;
                view.setLayoutParams(layoutParams);

                break;
        }
    }


    /**
     * Shows a bottom sheet with a single save action. Tapping save dismisses the sheet first and
     * then passes the URL to `ImageLoader.preloadBitmap`.
     */
    public final void showSavePicDialog(Activity context, String url) {
        Dialog dialog = new BottomSheetDialog(context);
        View contentView = View.inflate(context, R.layout.bottom_save_pic, null);
        TextView txt_save = contentView.findViewById(R.id.txt_save);
        txt_save.setOnClickListener(v -> {
            dialog.dismiss();
            ImageLoader.preloadBitmap(context, url);
        });
        dialog.setContentView(contentView);
        dialog.show();

    }


    /**
     * Receives the tapped menu view, the comment bean and the row's adapter position at click
     * time.
     */
    public interface OnReplyListener {
        void onReply(View view, CommentsListBean bean, int adapterPosition);
    }

    /**
     * Receives the reply id parsed to int, the reply's index within the nested list and the parent
     * comment row's adapter position.
     */
    public interface OnDeleteListener {
        void onDelete(int id, int position, int adapterPosition);
    }

}
