package com.sk.pritavex.module.interaction.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.view.ShareTabFragment;
import com.sk.pritavex.module.interaction.adapter.ShareAdapter;
import com.sk.pritavex.module.interaction.model.AlbumListBean;
import com.sk.pritavex.module.interaction.model.BottomBean;
import com.sk.pritavex.module.interaction.model.PingLun;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.widget.InputDialog;

import org.json.JSONArray;

import app.client.core.module.interaction.contract.AlbumListView;
import app.common.cache.TagBus;
import app.common.util.DialogUtils;
import app.common.util.ViewUtils;
import app.interaction.presenter.InteractionPresenter;
import interaction.album.item.AlbumItem;
import io.reactivex.Observable;
import me.jessyan.autosize.utils.AutoSizeUtils;
import pritavex.interaction.listener.ShareFragmentItemListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The shared-album feed. "type" picks the albums (0 all, 1 one user's "taId", 2 a community's
 * "communityId" as in the interaction tab, 3 nearby, 4 the community home's). Each album can be
 * liked, commented, replied to and, if it is one's own, deleted, from the row's menu. In the
 * interaction tab a bar counts the new likes and comments on one's albums and opens them.
 */
public class ShareFragment extends BaseMvpListFragment<InteractionPresenter> implements AlbumListView {

    public List<AlbumItem> items = new ArrayList<>();
    public ShareAdapter shareAdapter;
    public int communityId;
    public int taId;
    public String nick;
    public int type;
    public boolean needToolbar;
    public TextView txtUnreadShare;
    public CustomPopWindow popWindow;
    public InputDialog dialog;
    public InputMethodManager inputMethodManager;
    public int currentAdapterPosition;
    public int mItemCommentPosition;
    public Observable<Object> shareObservable;
    public AlbumListBean.LikesBean.ListBean likeBean = new AlbumListBean.LikesBean.ListBean();

    public static ShareFragment newInstance(int id, int taId, String nick, int type, boolean needToolbar) {
        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(arguments(id, taId, nick, type, needToolbar));
        return fragment;
    }

    /**
     * isTab true gives the variant for a tab page, which loads as soon as its view exists.
     */
    public static ShareFragment newInstance(int id, int taId, String nick, int type, boolean needToolbar, boolean isTab) {
        ShareFragment fragment = isTab ? new ShareTabFragment() : new ShareFragment();
        fragment.setArguments(arguments(id, taId, nick, type, needToolbar));
        return fragment;
    }

    private static Bundle arguments(int id, int taId, String nick, int type, boolean needToolbar) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("taId", taId);
        args.putString("nick", nick);
        args.putInt("type", type);
        args.putBoolean("needToolbar", needToolbar);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public void initView() {
        super.initView();
        hasLoadMore = true;
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Any touch on the list closes the input dialog.
        recyclerView.setOnTouchListener((view, motionEvent) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            return false;
        });
        txtUnreadShare = mView.findViewById(R.id.txt_unread_share);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        communityId = args.getInt("id", 0);
        taId = args.getInt("taId", -1);
        nick = args.getString("nick", "");
        type = args.getInt("type", 0);
        needToolbar = args.getBoolean("needToolbar", false);
        if (needToolbar) {
            initToolBar(TextUtils.isEmpty(nick) ? "分享册" : nick + "的分享册");
        } else {
            hideToolbar();
        }

        map.put("type", type);
        map.put("taId", taId);
        map.put("communityId", communityId);

        initAdapter();
        inputMethodManager = (InputMethodManager) Objects.requireNonNull(getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
        ViewUtils.setRootViewListener(new ShareFragmentItemListener(this), Objects.requireNonNull(getActivity()));

        // In the interaction tab the new likes and comments on one's albums are counted.
        if (type == 2) {
            showUnreadShare();
            shareObservable = TagBus.getInstance().observe("SHARE");
            shareObservable.subscribe(o -> showUnreadShare());
            txtUnreadShare.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(getContext(), UnReadShareActivity.class)));
        }
        refreshLayout.autoRefresh();
    }

    public void showUnreadShare() {
        // Only the interaction tab's feed (type 2) has the bar; onResume calls this for every type.
        if (type != 2 || txtUnreadShare == null || App.getInstance().getLoginInfo() == null) {
            return;
        }
        JSONArray array = CacheDiskUtils.getInstance().getJSONArray("unReadShare" + App.getInstance().getLoginInfo().getId());
        int count = array == null ? 0 : array.length();
        if (count > 0) {
            txtUnreadShare.setVisibility(View.VISIBLE);
            txtUnreadShare.setText(count + "条新消息");
        } else {
            txtUnreadShare.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the albums of this community (0 all), as the interaction tab's filter picks them.
     */
    public void loadShareAlbum(int communityId) {
        this.communityId = communityId;
        map.put("communityId", communityId);
        refreshLayout.autoRefresh();
    }

    public void initAdapter() {
        shareAdapter = new ShareAdapter(items);
        adapter = shareAdapter;
        recyclerView.setAdapter(shareAdapter);
        //评论/回复
        shareAdapter.setReplyListener((view, bean1, albumId, position, commentPosition) -> {
            currentAdapterPosition = position;
            mItemCommentPosition = commentPosition;
            int offsetY = ViewUtils.getLocationY(view) + view.getHeight();
            //禁止回复自己
            if (String.valueOf(App.getInstance().getLoginInfo().getId()).equals(bean1.getUserId())) {
                ToastUtils.showShort("不能回复自己");
            } else {
                showPinglunDialog("reply", bean1.getHintContent(), "回复:" + bean1.getUserName() + "(最多500字)", Integer.valueOf(bean1.getUserId()), albumId);
                postViewScroll(view, position, offsetY, false);
            }
        });
        //点击 ∨ 按钮
        shareAdapter.setOnMenuClickListener((view, bean, position) -> {
            currentAdapterPosition = position;
            int offsetY = ViewUtils.getLocationY(view) + view.getHeight();
            showPopMenu(bean, position, offsetY, view);
        });
        //点击头像/昵称进入用户详情
        shareAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            AlbumItem item = (AlbumItem) adapter1.getItem(position);
            AlbumListBean albumBean = item == null ? null : item.getAlbumBean();
            if (albumBean != null && (view.getId() == R.id.img_user || view.getId() == R.id.txt_name)) {
                if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)) {
                    ActivityUtils.finishActivity(QyDetailActivity.class);
                }
                QyDetailActivity.start(getContext(), Integer.parseInt(albumBean.getUserId()));
            }
        });
    }

    private void showPopMenu(AlbumListBean albumBean, int position, int offsetY, View view) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_share_menu, null);
        TextView txt_likes = contentView.findViewById(R.id.txt_likes);
        LinearLayout menu3 = contentView.findViewById(R.id.menu3);
        txt_likes.setText(albumBean.getLikes().getStatus() == 1 ? "取消" : "点赞");
        // Only one's own albums can be deleted.
        boolean mine = App.getInstance().getLoginInfo() != null
                && String.valueOf(App.getInstance().getLoginInfo().getId()).equals(albumBean.getUserId());
        menu3.setVisibility(mine ? View.VISIBLE : View.GONE);
        int width = AutoSizeUtils.dp2px(App.getInstance(), mine ? 240 : 180);
        int xOff = (int) -(ScreenUtils.getScreenWidth() / 1.4) + AutoSizeUtils.dp2px(App.getInstance(), 90);
        View.OnClickListener listener = v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            int id = v.getId();
            if (id == R.id.menu1) {
                showPinglunDialog("comment", albumBean.getCurrentContent(), "写评论(最多500字)...", 0, albumBean.getId());
                postViewScroll(view, position, offsetY, true);
            } else if (id == R.id.menu2) {
                if (albumBean.getLikes().getStatus() == 1) {
                    mPresenter.cancelAlbumLike(Integer.valueOf(albumBean.getId()));
                } else {
                    mPresenter.likeAlbum(Integer.valueOf(albumBean.getId()));
                }
            } else if (id == R.id.menu3) {
                DialogUtils.showAlert(getActivity(), SweetAlertDialog.WARNING_TYPE, "提示", "是否删除相册?", "确定", "取消",
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            mPresenter.deleteAlbum(Integer.valueOf(albumBean.getId()));
                        });
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
        menu3.setOnClickListener(listener);
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mActivity);
        builder.setView(contentView);
        builder.size(width, AutoSizeUtils.dp2px(App.getInstance(), 40));
        CustomPopWindow customPopWindow = builder.create();
        customPopWindow.showAsDropDown(view, xOff, -view.getHeight() - 20);
        popWindow = customPopWindow;
    }

    /**
     * Lifts the tapped row above the input dialog; the last row gets a spacer under it first.
     */
    private void postViewScroll(View view, int position, int offsetY, boolean comment) {
        view.postDelayed(() -> {
            if (dialog == null || dialog.getLl_content() == null) {
                return;
            }
            int height = ViewUtils.getLocationY(dialog.getLl_content());
            if (position == items.size() - 1) {
                items.add(new AlbumItem(2, new BottomBean(), null));
                shareAdapter.bottomHeight = dialog.getLl_content().getHeight();
                shareAdapter.notifyDataSetChanged();
            }
            int extra = comment ? shareAdapter.commentHeight + shareAdapter.likesHeight : 0;
            recyclerView.smoothScrollBy(0, offsetY - height + extra);
        }, 600);
    }

    private void showPinglunDialog(String kind, String lastInput, String hintInput, int toUser, String albumId) {
        boolean comment = kind.equals("comment");
        dialog = new InputDialog(hintInput, lastInput, (dialog1, content) -> {
            if (TextUtils.isEmpty(content)) {
                toast("请填写评论内容");
                return;
            }
            if (content.length() > 500) {
                toast("评论内容过长(最多500)");
                return;
            }
            String encodeContent = EncodeUtils.urlEncode(content);
            if (comment) {
                mPresenter.addAlbumComment(Integer.valueOf(albumId), encodeContent);
            } else {
                mPresenter.replyAlbumComment(Integer.valueOf(albumId), toUser, encodeContent);
            }
            dialog1.dismiss();
        }, str -> {
            // The typed text is kept as a draft on the row (comment) or on the comment (reply).
            if (currentAdapterPosition < items.size() && items.get(currentAdapterPosition).getItemType() == 1) {
                if (comment) {
                    items.get(currentAdapterPosition).getAlbumBean().setCurrentContent(str);
                } else {
                    items.get(currentAdapterPosition).getAlbumBean().getComments().getList().get(mItemCommentPosition).setHintContent(str);
                }
                shareAdapter.notifyItemChanged(currentAdapterPosition);
            }
        });
        dialog.show(getFragmentManager(), "dig");
    }

    @Override
    public void getAlbumList(List<AlbumListBean> albumListBeans) {
        items.clear();
        for (AlbumListBean bean : albumListBeans) {
            items.add(new AlbumItem(1, null, bean));
        }
        shareAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPingLun(PingLun lun, int index) {
        if (currentAdapterPosition >= items.size() || items.get(currentAdapterPosition).getAlbumBean() == null) {
            return;
        }
        AlbumListBean bean = items.get(currentAdapterPosition).getAlbumBean();
        bean.setCurrentContent("");
        List<AlbumListBean.CommentsBean.ListBean> listBeans = bean.getComments().getList();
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
        shareAdapter.notifyItemChanged(currentAdapterPosition);
    }

    /**
     * 1 liked, 2 like cancelled, 3 deleted.
     */
    @Override
    public void onResult(int type) {
        if (currentAdapterPosition >= items.size()) {
            return;
        }
        if (type == 3) {
            if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
                TagBus.getInstance().post("MINE_USERINFO", 1);
            }
            items.remove(currentAdapterPosition);
            shareAdapter.notifyItemRemoved(currentAdapterPosition);
            if (items.size() == 0) {
                stateEmpty();
            }
        } else if (type == 1 || type == 2) {
            AlbumListBean bean = items.get(currentAdapterPosition).getAlbumBean();
            List<AlbumListBean.LikesBean.ListBean> likes = bean.getLikes().getList();
            likeBean.setNickname(App.getInstance().getLoginInfo().getNickname());
            for (AlbumListBean.LikesBean.ListBean like : likes) {
                if (like.getNickname() != null && like.getNickname().equals(likeBean.getNickname())) {
                    likes.remove(like);
                    break;
                }
            }
            int count = TextUtils.isEmpty(bean.getLikes().getCount()) ? 0 : Integer.valueOf(bean.getLikes().getCount());
            if (type == 1) {
                likes.add(likeBean);
                bean.getLikes().setCount("" + (count + 1));
                bean.getLikes().setStatus(1);
            } else {
                bean.getLikes().setCount("" + Math.max(0, count - 1));
                bean.getLikes().setStatus(0);
            }
            shareAdapter.notifyItemChanged(currentAdapterPosition);
        }
    }

    @Override
    public void stateEmpty() {
        hiddenLoading();
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
        }
        items.clear();
        shareAdapter.notifyDataSetChanged();
        shareAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        showUnreadShare();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        if (shareObservable != null) {
            TagBus.getInstance().unregister("SHARE", shareObservable);
        }
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();
    }
}
