/*
 * Shows the detail of one album loaded by the presenter, and lets the user comment, reply and like
 * or unlike from the list rows. Adapter listeners record currentAdapterPosition and
 * mItemCommentPosition before opening a popup menu or an InputDialog. The presenter callbacks
 * getAlbumDetail, getPingLun and onResult later read those positions to update items in place and
 * notify only the affected row. Video playback in the rows follows the fragment lifecycle through
 * GSYVideoManager.
 */
package com.sk.pritavex.module.interaction.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.interaction.adapter.ShareAdapter;
import com.sk.pritavex.module.interaction.model.AlbumListBean;
import com.sk.pritavex.module.interaction.model.BottomBean;
import com.sk.pritavex.module.interaction.model.PingLun;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.widget.InputDialog;

import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.common.cache.TagBus;
import interaction.album.item.AlbumItem;
import app.client.core.module.interaction.contract.AlbumDetailView;
import app.interaction.presenter.AlbumPresenter;
import pritavex.interaction.listener.UnReadShareDetailItemListener;
import app.common.util.DialogUtils;
import app.common.util.ViewUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UnReadShareDetailFragment extends BaseMvpFragment<AlbumPresenter> implements AlbumDetailView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    /**
     * Rows of type 1 carry an AlbumListBean. A type 2 row is a bottom spacer added by the scroll
     * helpers and has no album bean.
     */
    public List<AlbumItem> items = new ArrayList<>();
    public ShareAdapter adapter;

    /**
     * Stores the album id under "id". initEventAndData reads it back and uses 0 if it is absent.
     */
    public static UnReadShareDetailFragment newInstance(int albumId) {
        Bundle args = new Bundle();
        args.putInt("id", albumId);
        UnReadShareDetailFragment fragment = new UnReadShareDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Removing the item animator stops the frequent notifyItemChanged calls from cross-fading
        // the row.
        recyclerView.setAnimation(null);
        recyclerView.setItemAnimator(null);
        // Touching the list closes an open input dialog. Returning false lets the touch still
        // scroll the list.
        recyclerView.setOnTouchListener((view, motionEvent) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            return false;
        });
        ClassicsHeader classicsHeader = new ClassicsHeader(Objects.requireNonNull(getContext()));
        classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind);
        classicsHeader.setPrimaryColorId(R.color.refresh_color);
        classicsHeader.setAccentColorId(android.R.color.black);
        refreshLayout.setRefreshHeader(classicsHeader);
        // Refresh and load-more are off; over-scroll drag only lets the list be pulled
        // elastically.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
    }

    @Override
    public void getAlbumDetail(List<AlbumListBean> detailBeans) {
        items.clear();
        for (AlbumListBean bean : detailBeans) {
            items.add(new AlbumItem(1, null, bean));
        }
        adapter.notifyDataSetChanged();

    }


    public CustomPopWindow popWindow;

    @Override
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("相册详情");
        // Views are set up first and the adapter is created in initData before the load starts, so
        // the adapter exists when getAlbumDetail notifies it.
        int id = getArguments().getInt("id", 0);
        initView();
        initData();
        mPresenter.loadAlbumDetail(id);
        ViewUtils.setRootViewListener(new UnReadShareDetailItemListener(this), Objects.requireNonNull(getActivity()));
    }

    /**
     * Wires one shared listener to the three menu entries. It closes the popup, then either opens
     * the comment dialog and scrolls, toggles the like, or asks before deleting the album.
     */
    private void handleLogic(AlbumListBean albumBean, int position, int offsetY, View contentView, View view) {
        View.OnClickListener listener = v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            switch (v.getId()) {
                case R.id.menu1:
                    showPinglunDialog("comment", albumBean.getCurrentContent(), "写评论(最多500字)...", 0, albumBean.getId());
                    postViewScrollComment(view, position, offsetY);
                    break;

                case R.id.menu2:
                    // Status 1 is the value updateLike sets after a like, so a liked album is
                    // unliked and any other status is liked.
                    if (albumBean.getLikes().getStatus() == 1) {
                        mPresenter.unlikeAlbum(Integer.valueOf(albumBean.getId()));
                    } else {
                        mPresenter.likeAlbum(Integer.valueOf(albumBean.getId()));
                    }
                    break;

                case R.id.menu3:
                    DialogUtils.showAlert(getActivity(), SweetAlertDialog.WARNING_TYPE, "提示", "是否删除相册?", "确定", "取消",
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismissWithAnimation();
                                Objects.requireNonNull(getActivity()).runOnUiThread(() -> mPresenter.deleteAlbum(Integer.valueOf(albumBean.getId())));
                            });
                    break;
                default:
                    break;
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
        contentView.findViewById(R.id.menu3).setOnClickListener(listener);
    }

    /**
     * Builds a 180x40 dp popup whose like label follows the album's like status. The delete entry
     * is hidden, although handleLogic still wires it. The popup is stored in popWindow so the menu
     * listener can close it.
     */
    private void showPopMenu(AlbumListBean albumBean, int position, int offsetY, View view) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_share_menu, null);
        contentView.findViewById(R.id.img_likes);
        TextView txt_likes = contentView.findViewById(R.id.txt_likes);
        LinearLayout menu3 = contentView.findViewById(R.id.menu3);
        if (albumBean.getLikes().getStatus() == 1) {
            txt_likes.setText("取消");
        } else {
            txt_likes.setText("点赞");
        }
        int px180 = AutoSizeUtils.dp2px(App.getInstance(), 180);

        menu3.setVisibility(View.GONE);
        // Example: on a 1080 px wide screen at density 3, -(1080 / 1.4) = -771.43 truncates to
        // -771, and adding 90 dp (270 px) gives xOff = -501.
        int xOff = (int) -(ScreenUtils.getScreenWidth() / 1.4) + AutoSizeUtils.dp2px(App.getInstance(), 90);
        handleLogic(albumBean, position, offsetY, contentView, view);
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mActivity);
        builder.setView(contentView);
        builder.size(px180, AutoSizeUtils.dp2px(App.getInstance(), 40));
        CustomPopWindow customPopWindow = builder.create();//创建PopupWindow
        // A y offset of minus the button height minus 20 px lifts the popup from below the button
        // to its level.
        customPopWindow.showAsDropDown(view, xOff, -view.getHeight() - 20);//显示PopupWindow
        popWindow = customPopWindow;
    }

    /**
     * Index of the tapped comment within the album's comment list. The reply dialog's draft
     * callback uses it.
     */
    public int mItemCommentPosition;

    public void initData() {
        adapter = new ShareAdapter(items);
        recyclerView.setAdapter(adapter);
        //评论/回复
        adapter.setReplyListener((view, bean1, albumId, position, commentPosition) -> {
            currentAdapterPosition = position;//当前点击的item
            mItemCommentPosition = commentPosition;//点击评论/回复的子item
            // offsetY is the on-screen y of the tapped view's bottom edge. The scroll helpers
            // compare it with the dialog's top.
            int offsetY = ViewUtils.getLocationY(view) + view.getHeight();
            //禁止回复自己
            if (String.valueOf(App.getInstance().getLoginInfo().getId()).equals(bean1.getUserId())) {
                ToastUtils.showShort("不能回复自己");
            } else {
                showPinglunDialog("reply", bean1.getHintContent(), "回复:" + bean1.getUserName() + "(最多500字)", Integer.valueOf(bean1.getUserId()), albumId);
                postViewScrollReply(view, position, offsetY);
            }
        });
        //点击 ∨ 按钮
        adapter.setOnMenuClickListener((view, bean, position) -> {
            currentAdapterPosition = position;
            int offsetY = ViewUtils.getLocationY(view) + view.getHeight();
            showPopMenu(bean, position, offsetY, view);
        });
        //点击头像/昵称进入用户详情
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            AlbumItem item = (AlbumItem) adapter1.getItem(position);
            AlbumListBean albumBean = Objects.requireNonNull(item).getAlbumBean();
            if (albumBean != null) {
                if (view.getId() == R.id.img_user || view.getId() == R.id.txt_name) {
                    if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)) {
                        ActivityUtils.finishActivity(QyDetailActivity.class);
                    }
                    QyDetailActivity.start(getContext(), Integer.parseInt(albumBean.getUserId()));
                }
            }
        });

        inputMethodManager = (InputMethodManager) Objects.requireNonNull(getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public InputMethodManager inputMethodManager;
    public int currentAdapterPosition;

    /**
     * Waits 600 ms for the input dialog to lay out, then reads the y of its content. Example:
     * offsetY 1500, dialog y 1100, commentHeight 120 and likesHeight 80 give a scroll of 600 px.
     * For the last album a spacer as tall as the dialog content is appended so there is room to
     * scroll. Once the spacer exists, the last album sits at size - 2, so later taps add no second
     * spacer.
     */
    private void postViewScrollComment(View view, int position, int offsetY) {
        view.postDelayed(() -> {
            int height = ViewUtils.getLocationY(dialog.getLl_content());
            LogUtils.d(new Object[]{"y:" + height});
            if (position == items.size() - 1) {//如果是最后一条就往下面移动多点 BottomHeight  保留底部view位置上下
                items.add(new AlbumItem(2, new BottomBean(), null));
                adapter.bottomHeight = dialog.getLl_content().getHeight();
                adapter.notifyDataSetChanged();
            }
            recyclerView.smoothScrollBy(0, offsetY - height + (adapter.commentHeight + adapter.likesHeight));//两个div的高度
        }, 600);
    }

    private void postViewScrollReply(View view, int position, int offsetY) {
        view.postDelayed(() -> {
            int height = ViewUtils.getLocationY(dialog.getLl_content());
            LogUtils.d(new Object[]{"y:" + height});
            if (position == items.size() - 1) {
                items.add(new AlbumItem(2, new BottomBean(), null));
                adapter.bottomHeight = dialog.getLl_content().getHeight();
                adapter.notifyDataSetChanged();
            }
            // Replies scroll only by offsetY - height, without the comment and likes heights the
            // comment variant adds.
            recyclerView.smoothScrollBy(0, offsetY - height);
        }, 600);
    }

    /**
     * Replaced on each showPinglunDialog call. The list's touch listener and the scroll helpers
     * read it.
     */
    public InputDialog dialog;

    /**
     * Any type other than "comment" opens a reply to toUser. Empty or overlong text shows a toast
     * and leaves the dialog open. Valid text is URL-encoded before the presenter call. The second
     * callback stores the text it receives as a draft on the current row, which is passed back as
     * tv_lastInput when the dialog opens again. Type-2 spacer rows are skipped.
     */
    private void showPinglunDialog(String type, String tv_lastInput, String tv_hintInput, int toUser, String albumId) {
        if (type.equals("comment")) {
            dialog = new InputDialog(tv_hintInput, tv_lastInput, (dialog1, content) -> {
                if (TextUtils.isEmpty(content)) {
                    toast("请填写评论内容");
                    return;
                }
                // length() counts UTF-16 chars, so 500 is accepted and 501 is rejected.
                if (content.length() > 500) {
                    toast("评论内容过长(最多500)");
                    return;
                }
                String encodeContent = EncodeUtils.urlEncode(content);
                mPresenter.addComment(Integer.valueOf(albumId), encodeContent);
                dialog1.dismiss();
            }, str -> {
                if (items.get(currentAdapterPosition).getItemType() == 1) {
                    items.get(currentAdapterPosition).getAlbumBean().setCurrentContent(str);
                    adapter.notifyItemChanged(currentAdapterPosition);
                }
            });
            dialog.show(getFragmentManager(), "dig");
        } else {
            dialog = new InputDialog(tv_hintInput, tv_lastInput, (dialog1, content) -> {
                if (TextUtils.isEmpty(content)) {
                    toast("请填写评论内容");
                    return;
                }
                if (content.length() > 500) {
                    toast("评论内容过长");
                    return;
                }
                String encodeContent = EncodeUtils.urlEncode(content);
                mPresenter.addReply(Integer.valueOf(albumId), toUser, encodeContent);
                dialog1.dismiss();
            }, str -> {
                if (items.get(currentAdapterPosition).getItemType() == 1) {
                    items.get(currentAdapterPosition).getAlbumBean().getComments().getList().get(mItemCommentPosition).setHintContent(str);
                    adapter.notifyItemChanged(currentAdapterPosition);
                }
            });
            dialog.show(getFragmentManager(), "dig");
        }
    }

    @Override
    public void getPingLun(PingLun lun, int index) {
        // Updates the album at currentAdapterPosition, which the comment or reply listener set
        // before the request.
        AlbumListBean bean = items.get(currentAdapterPosition).getAlbumBean();
        bean.setCurrentContent("");
        List<AlbumListBean.CommentsBean.ListBean> listBeans = bean.getComments().getList();
        // Cleared in place so the bean keeps the list object it already holds. It is then refilled
        // from the server's list, with numeric ids turned into strings.
        listBeans.clear();
        bean.getComments().setCount("" + lun.getCount());
        for (PingLun.ListBean listBean : lun.getList()) {
            AlbumListBean.CommentsBean.ListBean pingLunBean = new AlbumListBean.CommentsBean.ListBean();
            pingLunBean.setToUserName(listBean.getToUserName());
            pingLunBean.setUserName(listBean.getUserName());
            pingLunBean.setAlbumId("" + listBean.getAlbumId());
            pingLunBean.setContent(listBean.getContent());
            pingLunBean.setCreateTime(listBean.getCreateTime());
            pingLunBean.setId("" + listBean.getId());
            pingLunBean.setToUserId("" + listBean.getToUserId());
            pingLunBean.setType(listBean.getType());
            pingLunBean.setUserId("" + listBean.getUserId());
            listBeans.add(pingLunBean);
        }
        adapter.notifyItemChanged(currentAdapterPosition);
    }

    public void showErrorDialog(String message) {

    }

    @Override
    public void onResult(int type) {
        // After a delete, MINE_USERINFO is posted only while a MineFragment is registered. The row
        // is removed, and the empty state is shown when no rows remain.
        if (type == 3) {//删除
            if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
                TagBus.getInstance().post("MINE_USERINFO", Integer.valueOf(1));
            }
            items.remove(currentAdapterPosition);
            adapter.notifyItemRemoved(currentAdapterPosition);
            if(items.size() == 0){
                stateEmpty();
            }
        } else {
            updateLike(type);
        }
    }

    /**
     * One reused entry for the current user, matched to list entries by nickname. Its nickname is
     * refreshed on each update.
     */
    public AlbumListBean.LikesBean.ListBean likeBean = new AlbumListBean.LikesBean.ListBean();

    /**
     * Any existing entry with the user's nickname is removed first so a like is never listed
     * twice. Type 1 then adds the entry, raises the count by one and sets status 1. Type 2 lowers
     * the count and sets status 0. Example: count "4" with type 2 becomes "3".
     */
    private void updateLike(int type) {
        if (type == 1 || type == 2) {
            AlbumListBean bean = items.get(currentAdapterPosition).getAlbumBean();
            List<AlbumListBean.LikesBean.ListBean> likes = bean.getLikes().getList();
            likeBean.setNickname(App.getInstance().loginInfo.getNickname());

            for (AlbumListBean.LikesBean.ListBean likeBean : likes) {
                if (likeBean.getNickname().equals(this.likeBean.getNickname())) {
                    likes.remove(likeBean);
                    break;
                }
            }

            int countInt = Integer.valueOf(bean.getLikes().getCount());
            if (type == 1) {//点赞
                countInt += 1;
                likes.add(likeBean);
                bean.getLikes().setCount("" + countInt);
                bean.getLikes().setStatus(1);
            } else {//取消点赞
                countInt -= 1;
                likes.remove(likeBean);
                bean.getLikes().setCount("" + countInt);
                bean.getLikes().setStatus(0);
            }
            adapter.notifyItemChanged(currentAdapterPosition);
        } else if (type == 3) {
            adapter.notifyItemRemoved(currentAdapterPosition);
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // Releases all video players before the fragment goes away.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        // When a video is full screen, back only leaves full screen and is consumed.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }
}
