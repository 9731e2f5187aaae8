package com.sk.pritavex.module.interaction.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.interaction.model.AlbumListBean;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.widget.CustomRecyclerGridView;
import com.sk.pritavex.widget.CustomRecyclerListView;
import com.sk.pritavex.widget.VideoPlayer;

import app.common.cache.ImageLoader;
import interaction.album.item.AlbumItem;
import interaction.album.item.VideoPlayerListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.yanzhenjie.album.Album;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed adapter with two row kinds: type 1 is a shared post, and convert treats every other type as
 * the bottom row.
 */
public class ShareAdapter extends BaseMultiItemQuickAdapter<AlbumItem, BaseViewHolder> {


    public ShareAdapter.OnReplyListener replyListener;
    public ShareAdapter.OnMenuClickListener menuClickListener;
    /**
     * Set from outside. An int field starts at 0 until the owner assigns it.
     */
    public int bottomHeight;
    /**
     * Written only when a post's menu is tapped. These are shared by all rows, not kept per row.
     */
    public int commentHeight,likesHeight;

    public ShareAdapter(List<AlbumItem> data) {
        super( data);
        // Each type maps to its layout here. Item types in the data must match these numbers.
        addItemType(1, R.layout.item_share_adapter);
        addItemType(2,R.layout.item_bottom);
    }

    public void setReplyListener(OnReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setOnMenuClickListener(ShareAdapter.OnMenuClickListener onMenuClickListener) {
        menuClickListener = onMenuClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, AlbumItem item) {
        Context context=helper.itemView.getContext();
        // Rows are recycled, so each branch below sets visibility itself instead of trusting the
        // layout defaults.
        if(helper.getItemViewType()==1) {


            AlbumListBean bean = item.getAlbumBean();
            ImageView img_user = helper.getView(R.id.img_user);
            TextView txt_name = helper.getView(R.id.txt_name);
            TextView txt_time_tip = helper.getView(R.id.txt_time_tip);
            TextView txt_come_from = helper.getView(R.id.txt_come_from);
            TextView txt_content = helper.getView(R.id.txt_content);
            TextView txt_come_title = helper.getView(R.id.txt_come_title);
            RelativeLayout rl_album = helper.getView(R.id.rl_album);
            RelativeLayout rl_come_from = helper.getView(R.id.rl_come_from);
            LinearLayout ll_menu=helper.getView(R.id.ll_menu);



            ImageLoader.loadRoundedAvatar(context, bean.getPortraitUrl(), img_user, 10.0F);
            txt_name.setText(bean.getNickname());
            txt_time_tip.setText(bean.getTime_text());


            // getCommunity() must not be null. An empty model hides the source line, "user" links
            // to a person, and any other model links to a community.
            if (!TextUtils.isEmpty(bean.getCommunity().getModel())) {
                //来自xxxx
                txt_come_title.setVisibility(View.VISIBLE);
                txt_come_from.setVisibility(View.VISIBLE);
                if (bean.getCommunity().getModel().equals("user")) {
                    txt_come_from.setText(bean.getCommunity().getNickname());

                    txt_come_from.setOnClickListener((view) -> {
                        if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)) {
                            ActivityUtils.finishActivity(QyDetailActivity.class);
                        }

                        QyDetailActivity.start(helper.itemView.getContext(), bean.getCommunity().getUserId());
                    });

                } else {
                    txt_come_from.setText(bean.getCommunity().getCommunityName());
                    txt_come_from.setOnClickListener((view) -> {
                        if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                            ActivityUtils.finishActivity(CommunityDetailActivity.class);
                        }

                        CommunityDetailActivity.start(helper.itemView.getContext(), bean.getCommunity().getCommunityId(), "");
                    });

                }

            } else {
                txt_come_title.setVisibility(View.GONE);
                txt_come_from.setVisibility(View.GONE);
            }

            // Reset to visible first, because a recycled row may have hidden it for an earlier
            // post.
            txt_content.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getContent())) {
                txt_content.setVisibility(View.GONE);
            } else {
                // If the conversion throws, the raw content is shown instead.
                try {
                    txt_content.setText(EncodeUtils.urlDecode(bean.getContent()));
                } catch (Exception e) {
                    txt_content.setText(bean.getContent());
                }
            }

            ImageView img_one_item = helper.getView(R.id.img_one_item);
            VideoPlayer videoPlayer = helper.getView(R.id.video);
            CustomRecyclerGridView recycler_grid = helper.getView(R.id.recycler_grid);




            RelativeLayout rl_likes = helper.getView(R.id.rl_likes);
            TextView txt_likes =  helper.getView(R.id.txt_likes);
            // Joins liker names with commas and then drops the last one. For example, A and B
            // become "A,B,", which is shown as "A,B". With no likers the text is not set.
            StringBuilder likes=new StringBuilder();
            for(AlbumListBean.LikesBean.ListBean likesBean:bean.getLikes().getList()){
                likes.append(likesBean.getNickname());
                likes.append(",");
            }

            if(!TextUtils.isEmpty(likes.toString())){
                txt_likes.setText(likes.toString().substring(0,likes.toString().length()-1));
            }
            //为了imagebrowser
            ArrayList<String> list = new ArrayList<>();
            // All picture URLs are collected so the image browser can page through every picture,
            // not just the one tapped.
            for (AlbumListBean.ImagesBean imagesBean_temp : bean.getImages()) {
                list.add(imagesBean_temp.getPic());

            }

            if (TextUtils.isEmpty(bean.getVideo())) {
                //非视频
                videoPlayer.setVisibility(View.GONE);
                // Exactly one image uses the single view, more than one uses the grid, and none
                // hides the album area.
                if (bean.getImages().size() == 1) {
                    //单个图
                    rl_album.setVisibility(View.VISIBLE);
                    img_one_item.setVisibility(View.VISIBLE);
                    recycler_grid.setVisibility(View.GONE);


                    img_one_item.setOnClickListener((view) -> {

                        // The browser's context is cast to Activity for the save dialog, so it
                        // must be one.
                        Album.gallery(helper.itemView.getContext())
                                .itemLongClick((context1, item12) -> showSavePicDialog((Activity) context1,item12))
                                .checkedList(list)
                                .start();
                    });
                    //加载图片
                    ImageLoader.loadBitmapNoOptions(context, bean.getImages().get(0).getPic(), img_one_item);
                } else if (bean.getImages().size() > 1) {
                    img_one_item.setVisibility(View.GONE);
                    rl_album.setVisibility(View.VISIBLE);
                    recycler_grid.setVisibility(View.VISIBLE);

                    // A new grid adapter is built on every bind, so a recycled row shows only this
                    // post's images.
                    Items items = new Items(bean.getImages());
                    AlbumShowImgAdapter adapter = new AlbumShowImgAdapter(R.layout.item_album_list, items);
                    recycler_grid.setAdapter(adapter);
                    // Grid positions follow the same order as list, so the browser opens on the
                    // tapped picture.
                    adapter.setOnItemClickListener((adapter12, view, position) -> {
                        Album.gallery(helper.itemView.getContext()).checkedList(list)
                                .currentPosition(position).itemLongClick((context1, item1) -> showSavePicDialog((Activity) context1,item1)).start();

                    });
                } else {
                    //无图片
                    rl_album.setVisibility(View.GONE);
                }

            } else {
                //视频
                videoPlayer.setVisibility(View.VISIBLE);
                rl_album.setVisibility(View.VISIBLE);
                img_one_item.setVisibility(View.GONE);
                recycler_grid.setVisibility(View.GONE);

                ImageView imageThumb = new ImageView(helper.itemView.getContext());
                imageThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The thumbnail comes from the first entry of getImages(), so a video post needs
                // at least one image or this throws.
                ImageLoader.loadVideoFrame(helper.itemView.getContext(), bean.getImages().get(0).getPic(), imageThumb, videoPlayer);

                GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
                gsyVideoOptionBuilder.setThumbImageView(imageThumb)
                        .setRotateViewAuto(false)
                        .setPlayPosition(helper.getAdapterPosition())
                        .setUrl(bean.getVideo())
                        .setCacheWithPlay(true)
                        .setVideoAllCallBack(new VideoPlayerListener(this,videoPlayer))
                        .build(videoPlayer);
                videoPlayer.setUrl(bean.getVideo());
                videoPlayer.getBackButton().setVisibility(View.GONE);
                videoPlayer.getTitleTextView().setVisibility(View.GONE);
                videoPlayer.bindThumbClick();
                // Fullscreen opens VideoActivity with the URL under "url" instead of using the
                // player's own fullscreen button behavior.
                videoPlayer.getFullscreenButton().setOnClickListener(v -> {
                    Intent intent = new Intent(mContext,VideoActivity.class);
                    intent.putExtra("url",bean.getVideo());
                    ActivityUtils.startActivity(intent);
                });
            }



            // The count arrives as a string. A non-numeric value throws here. Zero or less hides
            // the likers row.
            if (Integer.valueOf(bean.getLikes().getCount())>0) {
                //显示点赞人
                rl_likes.setVisibility(View.VISIBLE);

            } else {
                //不显示点赞人
                rl_likes.setVisibility(View.GONE);

            }

            RelativeLayout rl_comment = helper.getView(R.id.rl_comment);

            CustomRecyclerListView recycler_comment = helper.getView(R.id.recycler_comment);
            // The comment list also gets a fresh adapter on each bind.
            Items itemsPingLun = new Items(bean.getComments().getList());
            PingLunAdapter pingLunAdapter = new PingLunAdapter(R.layout.item_pinglun, itemsPingLun);
            recycler_comment.setAdapter(pingLunAdapter);
            pingLunAdapter.setOnItemClickListener((adapter, view, position) -> {


                AlbumListBean.CommentsBean.ListBean beanPingLun = (AlbumListBean.CommentsBean.ListBean)adapter.getItem(position);

                // replyListener must be set before any comment is tapped. It receives the post id,
                // the post's row position and the comment's position.
                replyListener.onReplyClick(view,beanPingLun, bean.getId(), helper.getAdapterPosition(), position);
            });
            // Same rule as likes: the count must parse as a number, and zero or less hides
            // comments.
            if (Integer.valueOf(bean.getComments().getCount())>0) {
                rl_comment.setVisibility(View.VISIBLE);
            }else {
                rl_comment.setVisibility(View.GONE);
            }
            ll_menu.setOnClickListener((view)->{


                // The posted block runs after this handler returns, so the heights are stored only
                // after onMenuClick below has already been called.
                rl_comment.post(()->{
                    commentHeight = rl_comment.getHeight();
                    likesHeight = rl_likes.getHeight();

                });

                // menuClickListener must be set before any menu is tapped.
                menuClickListener.onMenuClick(view, bean, helper.getAdapterPosition());
            });
            // These clicks go to the adapter's child-click listener, not to handlers set here.
            helper.addOnClickListener(R.id.img_user);
            helper.addOnClickListener(R.id.txt_name);
            helper.addOnClickListener(R.id.video);
        }else {
            //底部
            View view = helper.itemView;

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = bottomHeight;
            view.setLayoutParams(layoutParams);

        }
    }

    /**
     * Bottom sheet with one save action. Tapping it dismisses the sheet first, then passes the URL
     * to preloadBitmap.
     */
    public final void showSavePicDialog(Activity context, String item1) {
        Dialog dialog = new BottomSheetDialog(context);
        View contentView = View.inflate(context, R.layout.bottom_save_pic, null);
        TextView txt_save = contentView.findViewById(R.id.txt_save);
        txt_save.setOnClickListener((view) -> {
            dialog.dismiss();
            ImageLoader.preloadBitmap(context, item1);
        });
        ((BottomSheetDialog)dialog).setContentView(contentView);
        dialog.show();
    }

    public interface OnMenuClickListener {
        /**
         * position is the post row's adapter position.
         */
        void onMenuClick(View view, AlbumListBean albumAdapterItemBean, int position);
    }
    public interface OnReplyListener {
        /**
         * afterposition is the post's adapter position, and beforeposition is the comment's index
         * within that post's comment list.
         */
        void onReplyClick(View view, AlbumListBean.CommentsBean.ListBean comments, String album, int afterposition, int beforeposition);
    }
}
