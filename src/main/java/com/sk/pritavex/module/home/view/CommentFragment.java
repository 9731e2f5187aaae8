/*
 * Shows the comment list passed in through the fragment arguments and handles replying to and
 * deleting entries in it. initData wraps each comment in a type-1 ChannelItemEntity in items,
 * hands that list to GoodsCommentAdapter and wires the adapter's reply, delete and click
 * listeners. The reply and delete listeners record positions in currentAdapterPosition and
 * mItemCommentPosition before calling the presenter, and the view callbacks commentResult and
 * onResult read those same fields to find the row to change. A reply opens an InputDialog, then
 * scrolls the list after a delay so the tapped row sits just above the dialog's input area.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.adapter.GoodsCommentAdapter;
import com.sk.pritavex.module.home.model.BottomBean;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.widget.InputDialog;

import app.home.listener.ChannelItemEntity;
import app.home.contract.EventCommentView;
import app.home.presenter.ShopCommentPresenter;
import app.home.listener.CommentLoadMoreCallback;
import app.common.util.ViewUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.zhouwei.library.CustomPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentFragment extends BaseMvpFragment<ShopCommentPresenter> implements EventCommentView {

    @BindView(R.id.rl_root)
    public RelativeLayout rl_root;
    @BindView(R.id.rl_no_data)
    public NestedScrollView rl_no_data;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Assigned only in initData when there is at least one comment, so it stays null for an empty
     * list.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Replaced each time a reply dialog opens; the touch listener and the delayed scroll runnables
     * both read whichever instance is current.
     */
    public InputDialog dialog; //回复弹框
    public CustomPopWindow popWindow;
    public GoodsCommentAdapter adapter;
    /**
     * Set by the reply and delete listeners before the presenter is called; commentResult,
     * onResult and the dialog's draft callback all use it as the row to update.
     */
    public int currentAdapterPosition; //集合中对应的位置标志
    /**
     * The same list object is given to the adapter, so every change made here must be followed by
     * a notify call.
     */
    public List<ChannelItemEntity> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_comment;
    }

    /**
     * The list is stored as a single Serializable, so the list implementation passed in must
     * itself be Serializable (ArrayList is), or the cast throws.
     */
    public static CommentFragment newInstance(List<EventDetailBeen.CommentsBean.CommentsListBean> been, int type) {
        Bundle args = new Bundle();
        args.putSerializable("comment", (Serializable) been);
        args.putInt("type", type);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The item animator is turned off so the frequent notifyItemChanged calls redraw a row without
     * the change animation.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setItemAnimator(null);

        // Any touch on the list closes an open reply dialog; returning false leaves the event
        // unconsumed, so scrolling still works.
        recyclerView.setOnTouchListener((v, event) -> {
            if(dialog != null){
                dialog.dismiss();
            }
            return false;
        });
    }

    @Override
    public void commentResult(EventDetailBeen.CommentsBean data) {  //评论回复
        // Only type-1 rows hold a comment; type-2 rows are the spacer rows appended by the scroll
        // helpers. The row's comment is replaced by the entry at the same index in the returned
        // data.
        if (items.get(currentAdapterPosition).getItemType() == 1){
            items.get(currentAdapterPosition).setComment(
                    data.getCommentsListBeans().get(currentAdapterPosition));
            adapter.notifyItemChanged(currentAdapterPosition);
        }
    }

    /**
     * Index of the reply inside the row's reply list, set by the delete listener and used by
     * onResult.
     */
    public int mItemCommentPosition;
    @Override
    public void onResult(int mCommentId) { //评论删除
        // Only result code 2 removes the reply; any other code leaves the list unchanged.
        if(mCommentId == 2){
                if (items.get(currentAdapterPosition).getItemType() == 1){
                    items.get(currentAdapterPosition).getComment().getReplyList().remove(mItemCommentPosition);
                    adapter.notifyItemChanged(currentAdapterPosition);
                }
        }
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void initEventAndData() {
        initData();
        ViewUtils.setRootViewListener(new CommentLoadMoreCallback(this),
                Objects.requireNonNull(getActivity()));
    }

    public void initData() {
        List<EventDetailBeen.CommentsBean.CommentsListBean> beans = (List<EventDetailBeen.CommentsBean.CommentsListBean>)
                getArguments().getSerializable("comment");
        int type = getArguments().getInt("type", 0);
        // A null or empty argument list hides the RecyclerView and shows refreshLayout instead,
        // and no adapter or listeners are created.
        if (beans != null && beans.size() != 0) {
            refreshLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            //赋值数据
            for (EventDetailBeen.CommentsBean.CommentsListBean bean : beans) {
                ChannelItemEntity multiItem = new ChannelItemEntity();
                multiItem.setComment(bean);
                // Type 1 marks a comment row, as opposed to the type-2 spacer row.
                multiItem.setItemType(1);
                items.add(multiItem);
            }
            adapter = new GoodsCommentAdapter(items, type);
            recyclerView.setAdapter(adapter);
            //回复某人的评论
            adapter.setReplyListener((view, been, position) -> {
                currentAdapterPosition = position;
                int measuredHeight = view.getHeight();
                // viewY plus measuredHeight is the on-screen Y of the tapped view's bottom edge,
                // which postViewScrollComment lines up with the dialog.
                int viewY = ViewUtils.getLocationY(view);
                // The row's draft text is passed as the dialog's starting text. The ids arrive as
                // strings and must parse as ints, or Integer.parseInt throws
                // NumberFormatException.
                showPinglunDialog("comment", been.getCurrentContent(),
                        "回复评价(最多500字)...",
                        Integer.parseInt(been.getShopingId()),
                        Integer.parseInt(been.getId()),
                        Integer.parseInt(been.getUserId()));
                postViewScrollComment(view, position, viewY + measuredHeight);
            });
            //删除某条评论
            adapter.setDeleteListener((cid, position, groupPosition) -> {
                mItemCommentPosition = position;
                currentAdapterPosition = groupPosition;
                mPresenter.loadComments(cid);
            });
            //跳转某人页面
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                EventDetailBeen.CommentsBean.CommentsListBean listBean = ((ChannelItemEntity) Objects.requireNonNull(adapter.getItem(position))).getComment();
                if (listBean != null) {
                    // Any open QyDetailActivity is closed first, so the profile for this user is
                    // opened fresh rather than stacked on an old one.
                    if(ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)){
                        ActivityUtils.finishActivity(QyDetailActivity.class);
                    }
                    QyDetailActivity.start(getContext(), Integer.parseInt(listBean.getUserId()));
                }
            });

            inputMethodManager = (InputMethodManager) Objects.requireNonNull(getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
        } else {
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs 600 ms later so the dialog's input area has a screen position to read. If the tapped
     * row is the last one, a spacer row as tall as the input area is appended so the list can
     * scroll that far. For example, with the row's bottom at 1200, the input area's top at 900 and
     * commentListHeight at 0, the list scrolls up by 300 px.
     */
    private void postViewScrollComment(View view, int position, int height) {
        view.postDelayed(() -> {
            int y = ViewUtils.getLocationY(dialog.getLl_content());
            LogUtils.d(new Object[]{"y:" + y});
            if (position == items.size() - 1) {
                items.add(new ChannelItemEntity(2, new BottomBean(), null));
                adapter.bottomHeight = dialog.getLl_content().getHeight();
                adapter.notifyDataSetChanged();
            }
            recyclerView.smoothScrollBy(0, height - y + adapter.commentListHeight);
        }, 600);
    }

    /**
     * Same as postViewScrollComment, except that the scroll distance leaves out
     * adapter.commentListHeight.
     */
    private void postViewScrollReply(View view, int position, int height) {
        view.postDelayed(() -> {
            int y = ViewUtils.getLocationY(dialog.getLl_content());
            LogUtils.d(new Object[]{"y:" + y});
            if (position == items.size() - 1) {
                items.add(new ChannelItemEntity(2, new BottomBean(), null));
                adapter.bottomHeight = dialog.getLl_content().getHeight();
                adapter.notifyDataSetChanged();
            }
            recyclerView.smoothScrollBy(0, height - y);
        }, 600);
    }

    /**
     * Only the "comment" reply type opens a dialog; any other value does nothing. The first
     * callback validates and submits the text. The second receives the dialog's text and saves it
     * as the row's current content, and the reply listener passes that content back as lastStr the
     * next time the dialog opens.
     */
    private void showPinglunDialog(String replyType, String lastStr, String hint, int shopId, int commentId, int userId) {
        switch (replyType) {
            case "comment":
                dialog = new InputDialog(hint, lastStr, (dialog, inputText) -> {
                    // Empty or too-long input only shows a toast and returns, so the dialog stays
                    // open with the text intact.
                    if (TextUtils.isEmpty(inputText)) {
                        toast("请填写评论内容");
                        return;
                    }
                    // length() counts UTF-16 units, so 500 CJK characters pass, but a character
                    // outside the BMP, such as an emoji, counts as two.
                    if (inputText.length() > 500) {
                        toast("评论内容过长(最多500)");
                        return;
                    }
                    // The text is URL-encoded before it reaches the presenter, and the dialog
                    // closes only after a valid submit.
                    String commentStr = EncodeUtils.urlEncode(inputText);
                    mPresenter.submitComment(shopId, commentId, userId, commentStr);
                    dialog.dismiss();
                }, lastStr1 -> {
                    if (items.get(currentAdapterPosition).getItemType() == 1){
                        items.get(currentAdapterPosition).getComment().setCurrentContent(lastStr1);
                        adapter.notifyItemChanged(currentAdapterPosition);
                    }
                });
                dialog.show(getFragmentManager(), "dig");
                break;
        }
    }

    public void showErrorDialog(String paramString) {
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }
}
