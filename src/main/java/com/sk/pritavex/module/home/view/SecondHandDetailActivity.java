/*
 * Shows the detail page of one second-hand item. It reads the item id and title from the launching
 * Intent, sets up a comment list, and asks CommentPresenter for the detail. The presenter's
 * results arrive through the SecondHandDetailView callbacks. initHeadView binds the item header,
 * which is inflated once and bound again on every later fetch. showComments, showMoreComments and
 * commentSuccess fill the adapter below that header. Bottom-bar taps pass a login check first,
 * then collect, comment or open a chat with the seller. The page also listens on the TagBus
 * "SECONDHAND" channel to refetch, and unregisters in onDestroy.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.discover.view.DiscoverAllFragment;
import com.sk.pritavex.module.home.model.Comment;
import com.sk.pritavex.module.home.model.SecondHandCommit;
import com.sk.pritavex.module.home.model.SecondHandDetailBeen;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.widget.InputDialog;

import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.common.util.ShareUtils;
import app.common.util.ViewColorHelper;
import app.home.contract.SecondHandDetailView;
import app.home.listener.SecondHandCommentAdapter;
import app.home.listener.SecondHandDetailChromeClient;
import app.home.listener.SecondHandDetailLoadTask;
import app.home.listener.SecondHandWebViewClient;
import app.home.presenter.CommentPresenter;

import com.blankj.utilcode.util.EncodeUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 二手详情
 */

public class SecondHandDetailActivity extends BaseMvpActivity<CommentPresenter> implements SecondHandDetailView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Intent extra keys written by start() and read back in initEventAndData(). KEY_TITLE carries
     * the toolbar title and BUNDLE_ID carries the item id.
     */
    public static final String KEY_TITLE = "TITLE";
    public static final String BUNDLE_ID = "KEY_ID";
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvComment)
    public TextView tvComment;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tvBuy)
    public TextView tvBuy;
    @BindView(R.id.ivSave)
    public ImageView ivSave;
    @BindView(R.id.fl_bottom)
    public FrameLayout fl_bottom;

    /**
     * Inflated on the first initHeadView call and reused after that, so a refetch never adds a
     * second item header.
     */
    public View headView;
    public ViewHolder viewHolder;
    /**
     * Set by getCommentTitle. Null means the comment-title header has not been added yet, and
     * showComments relies on that to add it only once.
     */
    public TextView tvCommentCount;
    public BaseQuickAdapter adapter;
    public String title;
    /**
     * The item id from the Intent, or 0 when the extra is absent. Every refetch, postComment and
     * the take-down call use it.
     */
    public int id;
    /**
     * The most recent detail passed to initHeadView. It stays null until the first result, which
     * is why onTvSaveClicked checks for null.
     */
    public SecondHandDetailBeen secondHandDetailBeen;

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_second_detail;
    }

    /**
     * Puts the item id and toolbar title under the two keys that initEventAndData reads.
     */
    public static void start(Context context, int goodId, String tbtitle) {
        Intent starter = new Intent(context, SecondHandDetailActivity.class);
        starter.putExtra(BUNDLE_ID, goodId);
        starter.putExtra(KEY_TITLE, tbtitle);
        context.startActivity(starter);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        id = getIntent().getIntExtra(BUNDLE_ID, 0);
        title = getIntent().getStringExtra(KEY_TITLE);

        setToolBar(title, true);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.shape_diveder));
        recyclerView.addItemDecoration(itemDecorator);
        // The adapter gets load-more callbacks on this activity, and the list gets a divider drawn
        // from shape_diveder. Load-more is switched off when the first page does not fill the
        // screen.
        adapter = new SecondHandCommentAdapter(this, R.layout.item_comment);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);

        // Only starts the request. The header and comments appear later, through the view
        // callbacks.
        mPresenter.fetchDetail(id);

        // The observable is kept in a field so that onDestroy unregisters the same instance. A
        // value other than 99 triggers a refetch of the same id. onResult posts 1 on this channel.
        observable = TagBus.getInstance().observe("SECONDHAND");
        observable.subscribe(integer -> {
            if (integer!=99)
                mPresenter.fetchDetail(id);
        });
    }

    private void share() {
    }

    public Observable<Integer> observable;

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy() so that a later post cannot refetch into a
        // destroyed activity.
        TagBus.getInstance().unregister("SECONDHAND", observable);
        super.onDestroy();
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initHeadView(SecondHandDetailBeen secondHandData) {

        secondHandDetailBeen = secondHandData;

        if (secondHandData != null) {
            // isCollect 0 shows the default icon, and 1 tints the icon green. Any other value
            // leaves the icon as it was.
            if (secondHandData.getIsCollect() == 0) {
                ivSave.setImageResource(R.mipmap.ic_save_default);
            } else {
                if (secondHandData.getIsCollect() == 1) {
                    ViewColorHelper.setTint(ivSave, R.color.colorGreen);
                }
            }
        }


        // The header view is inflated on the first call only; a reload (after a friend request)
        // binds the same views again. Index 0 keeps it above the comment-title header that
        // showComments appends.
        if (headView == null) {
            headView = LayoutInflater.from(mContext).inflate(R.layout.view_second_hand_head, null);
            viewHolder = new ViewHolder(headView);
            adapter.addHeaderView(headView, 0);
        }

        viewHolder.tvName.setText(secondHandData.getNickname());
        viewHolder.tvTime.setText(secondHandData.getCreateTime());
        viewHolder.tvCommunityName.setText(secondHandData.getCommunityName());
        viewHolder.tvTitle.setText(secondHandData.getTitle());
        // The selling price goes through AppUtils.formatPriceOrNegotiate. The market price below
        // is shown raw after a fixed label.
        viewHolder.tvNewPrice.setText(AppUtils.formatPriceOrNegotiate(secondHandData.getPrice()));

        viewHolder.tvPrice.setText("原价： ¥" + secondHandData.getMarketPrice());
        viewHolder.tvSellCount.setText("");

        // 设置HTML的富文本编辑器
        initWebClient(viewHolder.webView);
        viewHolder.txt_content.setText(secondHandData.getContent());
        viewHolder.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

        // addGroupImage empties llImage before it adds pictures, so a refetch replaces the images
        // instead of appending to them.
        if (secondHandData.getPic() != null && secondHandData.getPic().size() > 0) {
            viewHolder.llImage.setVisibility(View.VISIBLE);
            addGroupImage(viewHolder.llImage, secondHandData.getPic());
        } else
            viewHolder.llImage.setVisibility(View.GONE);

        // isFriend 0 shows a clickable green "+ 圈友" button, and 2 shows a grey pending label that
        // cannot be clicked. 1 hides the button. Other values leave the button in its earlier
        // state.
        if (secondHandData.getIsFriend() == 0) {

            // 添加好友
            viewHolder.tvAddFollow.setClickable(true);
            viewHolder.tvAddFollow.setText("+ 圈友");
            viewHolder.tvAddFollow.setBackgroundColor(getResources().getColor(R.color.colorGreen));
            viewHolder.tvAddFollow.setTextColor(getResources().getColor(R.color.white));

        } else if (secondHandData.getIsFriend() == 2) {

            // 添加好友 审核中
            viewHolder.tvAddFollow.setClickable(false);
            viewHolder.tvAddFollow.setText("审核中");
            viewHolder.tvAddFollow.setBackgroundColor(getResources().getColor(R.color.btn_gray_normal));
            viewHolder.tvAddFollow.setTextColor(getResources().getColor(R.color.textColor));

        } else if (secondHandData.getIsFriend() == 1) {

            // 添加好友 已是好友
            viewHolder.tvAddFollow.setVisibility(View.GONE);
        }

        // Status -1 marks the item as taken down: the follow button is hidden, "已下架" is shown and
        // the whole bottom action bar disappears.
        if (secondHandData.getStatus() == -1) {
            viewHolder.tvAddFollow.setVisibility(View.GONE);
            viewHolder.txt_xiajia.setVisibility(View.VISIBLE);
            viewHolder.txt_xiajia.setText("已下架");
            fl_bottom.setVisibility(View.GONE);
        }
        // These checks run after the status check, so they decide the final visibility. For
        // example, an owner viewing a status -1 item sees no follow button and sees txt_xiajia
        // with "已下架". A logged-out viewer sees neither view.
        if (App.getInstance().getLoginInfo() == null) {
            viewHolder.txt_xiajia.setVisibility(View.GONE);
            viewHolder.tvAddFollow.setVisibility(View.GONE);
        } else {
            if (App.getInstance().getLoginInfo().getId()==secondHandData.getUserId()) {
                viewHolder.tvAddFollow.setVisibility(View.GONE);
                viewHolder.txt_xiajia.setVisibility(View.VISIBLE);
            }
        }

        // The confirm dialog opens only while the label reads exactly "下架". Once onResult or
        // status -1 has set "已下架", taps do nothing. On confirm the presenter is asked to remove
        // this item by its id.
        viewHolder.txt_xiajia.setOnClickListener(v -> {
            if (viewHolder.txt_xiajia.getText().toString().equals("下架")){
                DialogUtils.showAlert(SecondHandDetailActivity.this, SweetAlertDialog.NORMAL_TYPE, "提示", "确认下架此闲置吗?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    mPresenter.removeFromInterest(secondHandData.getId());
                });
            }

        });

        // Checks isFriend on the detail captured by this bind. Only state 0 opens the request
        // dialog, prefilled with a greeting built from the logged-in user's nickname.
        viewHolder.tvAddFollow.setOnClickListener(v -> {
            if (secondHandData.getIsFriend() == 0) {
                showAddFriendDialog(secondHandData.getUserId(), "我是" + App.getInstance().getLoginInfo().getNickname());
            }
        });

        // Opening the poster's profile needs a login. checkLogin returning false ends the tap.
        viewHolder.ivHead.setOnClickListener(v -> {
            if (!checkLogin())
                return;
            QyDetailActivity.start(mContext, secondHandData.getUserId());
        });

        ImageLoader.loadRoundedUserAvatar(mContext, secondHandData.getPortraitUrl(), viewHolder.ivHead, 10.0F);

        // Compares chat account names. When the logged-in user is the seller, the buy button gets
        // the c4 background and stops taking clicks.
        if (App.getInstance().getLoginInfo() != null
                && App.getInstance().getLoginInfo().getHxname().equals(secondHandDetailBeen.getHxname())){
            tvBuy.setBackgroundResource(R.color.c4);
            tvBuy.setClickable(false);
        }


    }

    /**
     * Adds one full-width ImageView per URL, in list order. adjustViewBounds with WRAP_CONTENT
     * height lets each image take the height that matches its aspect ratio.
     */
    private void addGroupImage(LinearLayoutCompat linearLayoutCompat, List<String> urls) {
        linearLayoutCompat.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageLoader.loadImageWithListener(mContext, urls.get(i), imageView);
            linearLayoutCompat.addView(imageView);
        }
    }

    @Override
    public void showComments(Comment secondHandData) {

        // A null result returns at once and leaves the load-more state untouched.
        if (secondHandData == null)
            return;
        // A non-empty first page adds the comment-count header (a reload sets its count), replaces
        // the list, and ends load-more with the end footer hidden. An empty or null list only
        // completes the current load.
        if (secondHandData.getList() != null && secondHandData.getList().size() > 0) {
            if (tvCommentCount == null) {
                adapter.addHeaderView(getCommentTitle(secondHandData.getCount()));
            } else {
                tvCommentCount.setText("评论(" + secondHandData.getCount() + ")");
            }
            adapter.setNewData(secondHandData.getList());
            adapter.loadMoreEnd(true);
        } else
            adapter.loadMoreComplete();
    }

    /**
     * Keeps a reference to the count TextView, so later calls to showComments update it in place.
     * A count of "12" shows as "评论(12)".
     */
    private View getCommentTitle(String count) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vlayout_comment_title, null);
        tvCommentCount = view.findViewById(R.id.tvTitle);
        tvCommentCount.setText("评论(" + count + ")");
        return view;
    }

    /**
     * A non-empty page is appended and then ends load-more with the footer hidden, so no further
     * page is requested. An empty page only completes the current load.
     */
    @Override
    public void showMoreComments(Comment secondHandData) {
        if (secondHandData == null)
            return;
        if (secondHandData.getList() != null && secondHandData.getList().size() > 0) {
            adapter.addData(secondHandData.getList());
            adapter.loadMoreEnd(true);
        } else
            adapter.loadMoreComplete();
    }

    /**
     * Builds the new comment locally from the server reply and takes the portrait from the login
     * info. It puts the comment at position 0, so it shows at the top without a refetch. This
     * expects getData() and the login info to be non-null.
     */
    @Override
    public void commentSuccess(SecondHandCommit secondHandCommit) {

        Comment.ListBean data = new Comment.ListBean();
        data.setUserId(String.valueOf(secondHandCommit.getData().getUserId()));
        data.setCommunityId(secondHandCommit.getData().getCommunityId());
        data.setCommunityName(secondHandCommit.getData().getCommunityName());
        data.setContent(secondHandCommit.getData().getContent());
        data.setTime_text(secondHandCommit.getData().getTime_text());
        data.setNickname(secondHandCommit.getData().getNickname());
        data.setUserPortrait(App.getInstance().getLoginInfo().getPortraitUrl());

        List<Comment.ListBean> list = adapter.getData();
        if (list == null)
            list = new ArrayList<>();

        // Inserting at 0 and then calling setNewData redraws the whole list with the new comment
        // first.
        list.add(0, data);
        adapter.setNewData(list);
        adapter.loadMoreEnd(true);
    }


    /**
     * Updates the cached flag as well as the icon, so the next save tap calls cancelCollect
     * instead of collectGoods.
     */
    @Override
    public void collectSecondSuccess(String message) {
        secondHandDetailBeen.setIsCollect(1);
        ViewColorHelper.setTint(ivSave, R.color.colorGreen);
        toast("收藏成功");
    }

    @Override
    public void cancleCollectSuccess(String message) {
        // Resets the flag to 0, so the next tap collects again.
        secondHandDetailBeen.setIsCollect(0);
        ivSave.setImageResource(R.mipmap.ic_save_default);
        toast("取消收藏成功");
    }

    @Override
    public void addFriendSuccess(String message) {

        toast(message);
        // A null viewHolder means no header has been bound yet, so there is nothing to redraw.
        // Otherwise a refetch shows the new friend state, such as pending.
        if (viewHolder == null)
            return;
        mPresenter.fetchDetail(id);
    }

    /**
     * Marks the header as "已下架", hides the bottom bar, and then posts 1 on "SECONDHAND" once for
     * each fragment that App reports. When both fragments are present, the value is posted twice.
     */
    @Override
    public void onResult(int result) {
        viewHolder.txt_xiajia.setText("已下架");
        fl_bottom.setVisibility(View.GONE);

        if (App.getInstance().hasFragment(HomeAllFragment.class.getSimpleName())) {
            TagBus.getInstance().post("SECONDHAND", 1);
        }
        if (App.getInstance().hasFragment(DiscoverAllFragment.class.getSimpleName())) {
            TagBus.getInstance().post("SECONDHAND", 1);
        }

    }

    /**
     * Holds the item header's views. ButterKnife.bind fills them from the inflated
     * view_second_hand_head layout through the generated binding.
     */
    static class ViewHolder {
        @BindView(R.id.ivHead)
        public ImageView ivHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvCommunityName)
        public TextView tvCommunityName;
        @BindView(R.id.tvAddFollow)
        public TextView tvAddFollow;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvNewPrice)
        public TextView tvNewPrice;
        @BindView(R.id.tvSellCount)
        public TextView tvSellCount;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.webview)
        public WebView webView;
        @BindView(R.id.llImage)
        public LinearLayoutCompat llImage;
        @BindView(R.id.txt_content)
        public TextView txt_content;
        @BindView(R.id.txt_xiajia)
        public TextView txt_xiajia;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Hands the next-page load to SecondHandDetailLoadTask after 100 ms. The Handler is
        // created on the calling thread's looper.
        new Handler().postDelayed(new SecondHandDetailLoadTask(this), 100);
    }

    /**
     * Every bottom-bar action needs a login first. ivSave and tvSave lead to the same collect
     * toggle.
     */
    @OnClick({R.id.ivSave, R.id.tvComment, R.id.tvSave, R.id.tvBuy})
    public void onViewClicked(View view) {

        if (!checkLogin())
            return;

        switch (view.getId()) {
            case R.id.tvComment:
                onTvCommentClicked();
                break;
            case R.id.tvSave:
                onTvSaveClicked();
                break;
            case R.id.tvBuy:
                onTvBuyClicked();
                break;
            case R.id.ivSave:
                onTvSaveClicked();
                break;
        }
    }

    public void onTvCommentClicked() {
        // An empty comment or one over 500 characters shows a toast and keeps the dialog open. For
        // example, 500 characters are accepted and 501 are rejected. Valid text is URL-encoded
        // before it is posted, and the dialog closes only on that path.
        InputDialog dialog = new InputDialog("写评论(最多500字)", (dialog1, text) -> {
            if (TextUtils.isEmpty(text)) {
                toast("请填写评论内容");
                return;
            }

            if (text.length() > 500) {
                toast("评论内容过长(最多500字)");
                return;
            }
            String description = EncodeUtils.urlEncode(text);
            mPresenter.postComment(id, description);
            dialog1.dismiss();
        });
        dialog.show(getSupportFragmentManager(), "dialog");

    }

    public void onTvSaveClicked() {

        // Returns before the first detail arrives. After that, isCollect 0 collects and 1 cancels.
        // Other values do nothing.
        if (secondHandDetailBeen == null)
            return;
        if (secondHandDetailBeen.getIsCollect() == 0) {
            // 未收藏
            mPresenter.collectGoods(secondHandDetailBeen.getId());
        } else {
            if (secondHandDetailBeen.getIsCollect() == 1) {
                // 已收藏
               mPresenter.cancelCollect(secondHandDetailBeen.getId());
            }
        }
    }

    /**
     * Expects the detail to be loaded. It first sends the seller a share card of type "4" with the
     * title, the content and the first picture URL if there is one. Then it opens EaseChatActivity
     * with the seller's chat name, user id, nickname and avatar.
     */
    public void onTvBuyClicked() {

        ShareUtils.sendActivityShareMessage("闲置", secondHandDetailBeen.getHxname(), String.valueOf(secondHandDetailBeen.getId()), "4", secondHandDetailBeen.getTitle(), secondHandDetailBeen.getContent(), secondHandDetailBeen.getPic() != null && secondHandDetailBeen.getPic().size() > 0 ? secondHandDetailBeen.getPic().get(0) : "", EMMessage.ChatType.Chat);

        Intent intent1 = new Intent(mContext, EaseChatActivity.class);
        intent1.putExtra("userId", secondHandDetailBeen.getHxname());
        intent1.putExtra("id", secondHandDetailBeen.getUserId());
        intent1.putExtra("nick", secondHandDetailBeen.getNickname());
        intent1.putExtra("img_url", secondHandDetailBeen.getPortraitUrl());
        intent1.putExtra("activity_type", "4");
        startActivity(intent1);
    }

    /**
     * Turns on JavaScript, DOM storage and app cache, and turns off the zoom controls for the
     * header WebView.
     */
    private void initWebClient(WebView webview) {
        WebSettings mSettings = webview.getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setBuiltInZoomControls(false);
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mSettings.setDomStorageEnabled(true);
        mSettings.setAppCacheEnabled(true);

        webview.setWebViewClient(new SecondHandWebViewClient(this, webview));
        webview.setOnKeyListener((v, keyCode, event) -> {
            // When the WebView has history, the back key is consumed on both DOWN and UP but goes
            // back only on UP, so one press moves back one page. Otherwise returning false lets
            // the activity handle back.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                    && webview.canGoBack()) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    webview.goBack();
                }
                return true;
            }
            return false;
        });

        webview.setWebChromeClient(new SecondHandDetailChromeClient(this));

    }

    /**
     * Shows the request dialog with no cancel button and the message prefilled when content is not
     * empty. Confirm closes it and sends the edited text. requireNonNull throws if the field
     * returns null text.
     */
    private void showAddFriendDialog(int friendId, String content) {

        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_add_friend, null, false);

        final AppCompatEditText edContent = inflate.findViewById(R.id.ed_content);


        if (!TextUtils.isEmpty(content))
            edContent.setText(content);

        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .showCancelButton(false)
                .setCustomView(inflate)
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    mPresenter.addFriend(friendId, Objects.requireNonNull(edContent.getText()).toString());
                })
                .show();
    }
}
