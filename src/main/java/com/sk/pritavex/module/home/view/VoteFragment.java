/*
 * Shows the detail screen for one vote event: a header with a cover image or video, a rich-text
 * description, statistics, a sign-up button and a search box, above a paged staggered grid of
 * contestants. The vote id from newInstance's arguments drives two presenter requests at start:
 * the detail info and page 1 of contestants. The presenter answers through the VoteDetailView
 * callbacks such as showContent, getVotePlayerList and onResult. The search, load-more and vote
 * paths all share page, currentPosition and oldItems, and a successful vote updates the cached
 * contestant in place instead of reloading the list.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMMessage;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.home.adapter.VoteJoinAdapter;
import com.sk.pritavex.module.home.model.SignVoteLast;
import com.sk.pritavex.module.home.model.VoteDetailData;
import com.sk.pritavex.module.map.view.MapActivity;
import com.sk.pritavex.module.order.view.OrderPayActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import app.common.cache.RxBus;
import app.common.cache.TagBus;
import app.common.cache.ImageLoader;
import app.event.CommunityChangedEvent;
import app.home.contract.VoteDetailView;
import app.home.presenter.HomeVoteDetailPresenter;
import app.home.listener.VoteSearchTextWatcher;
import app.home.listener.VoteWebViewClient;
import app.home.listener.VoteChromeClient;
import app.home.listener.VoteVideoPlayListener;
import app.common.util.ShareUtils;
import app.common.util.AppUtils;
import app.common.util.DeviceUtils;
import app.common.util.DialogUtils;
import app.common.util.ViewColorHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VoteFragment extends BaseMvpFragment<HomeVoteDetailPresenter> implements VoteDetailView, View.OnClickListener {
    /**
     * Argument key for the vote id; newInstance writes it and initEventAndData reads it back.
     */
    public static final String BUNDLE_ID = "BUNDLE_ID";


    @BindView(R.id.rl_root)
    public RelativeLayout rl_root;
    @BindView(R.id.tvComment)
    public TextView tvComment;
    @BindView(R.id.tvSave)
    public TextView tvSave;

    @BindView(R.id.tvBuy)
    public TextView tvBuy;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.ivSave)
    public ImageView ivSave;
    /**
     * Wraps oldItems and has headView as its one header, so adapter positions are data positions
     * plus one.
     */
    public VoteJoinAdapter adapter;
    /**
     * Backing list of contestants for the adapter: it is cleared and refilled on page 1 and
     * appended to on later pages.
     */
    public Items oldItems = new Items();
    /**
     * Header layout inflated by hand in initEventAndData; every header field below is looked up
     * inside it by initHeadViewData.
     */
    public View headView;
    public ImageView ivImage;
    public TextView tvTitle;
    public TextView tvTime;
    public TextView tvStartTime;
    public TextView tvEndTime;
    public TextView tvAddress;
    public TextView tvMemberCount;
    public TextView tvPrice;
    public TextView tvSponsor;
    public TextView tvAddFollow;
    public TextView txt_guize, txt_vote_sum, txt_check_sum, txt_vote_info, tv_tuikuan;
    public RelativeLayout rlAddress, rl_player;
    public EditText edSearch;
    public Button btn__search_vote;
    /**
     * Last detail response; click handling, sharing and the follow button all read it, so they do
     * nothing or return early until showContent has stored it.
     */
    public VoteDetailData mVoteDetailData;//详情数据
    public WebView webView;
    public StandardGSYVideoPlayer video;
    /**
     * Vote id taken from the arguments, sent with every info and list request and passed on to the
     * screens this fragment opens.
     */
    public int id;
    // 播放状态
    public boolean isPlay = false;

    public int spanCount = 2;

    //投票选手分页参数
    public int page = 1;
    /**
     * Data index (header excluded) of the contestant last clicked or voted for; the vote-success
     * paths use it to find the entry to update.
     */
    public int currentPosition;

    public VoteFragment() {
        // Required empty public constructor
    }

    /**
     * Only path that stores the id in the arguments; a fragment built with the empty constructor
     * has no arguments, and getArguments().getInt in initEventAndData would then fail.
     */
    public static VoteFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_ID, id);
        VoteFragment fragment = new VoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_detail_list;
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility", "InflateParams"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Read before any request below, because both loads and later clicks use this field.
        id = getArguments().getInt(BUNDLE_ID);
        initToolBar("投票详情");

        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setBackgroundResource(R.mipmap.ic__share_grey);
        txtMenu.setOnClickListener((v -> share()));

        // Inflated with a null parent and handed to the adapter as a header below;
        // initHeadViewData must run first so its child views are bound before showContent fills
        // them.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_vote_detail, null, false);
        initHeadViewData();
        adapter = new VoteJoinAdapter(R.layout.item_vote, oldItems);
        adapter.addHeaderView(headView);
        // With no item animator, notifyItemChanged redraws a voted contestant in place without the
        // default change crossfade.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(adapter);
        // With gap handling off, the staggered grid does not shuffle items between columns to fill
        // gaps after an item changes or new items are inserted. The cast assumes the layout sets a
        // StaggeredGridLayoutManager on the RecyclerView.
        Objects.requireNonNull((StaggeredGridLayoutManager)mRecyclerView.getLayoutManager()).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // Shows the loading state, then requests the header info and page 1 of contestants with an
        // empty keyword; the two results come back separately through showContent and
        // getVotePlayerList.
        stateLoading();
        mPresenter.loadVoteInfo(id);
        mPresenter.loadVoteList(id, page, "");

        // Listens on the "VOTE" tag; the subscription is removed again in onDestroy.
        observable = TagBus.getInstance().observe("VOTE");
        observable.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // A value of 1 applies the same in-place update as onResult to the contestant at
                // currentPosition: vote count plus one, image refresh off, marked as voted. Any
                // other value is ignored.
                if (integer == 1) {
                    int voteNum = ((SignVoteLast) oldItems.get(currentPosition)).getVoteNum();
                    voteNum = voteNum + 1;
                    ((SignVoteLast) oldItems.get(currentPosition)).setVoteNum(voteNum);
                    ((SignVoteLast) oldItems.get(currentPosition)).setNeedRefreshImage(false);
                    ((SignVoteLast) oldItems.get(currentPosition)).setIsPolls(1);
                    //只刷新该选手的条目（头部占一位）
                    adapter.notifyItemChanged(currentPosition + 1);
                }
            }
        });

        // Makes the search box focusable again on touch and returns false so the normal focus and
        // cursor handling still runs; this undoes the focus removal done by the header and WebView
        // touch listeners.
        edSearch.setOnTouchListener((v, event) -> {
            edSearch.setFocusable(true);
            edSearch.setFocusableInTouchMode(true);
            return false;
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.d("position" + position);
            SignVoteLast item = (SignVoteLast) adapter.getItem(position);
            // Opens the contestant page only after the detail has loaded, because the rules, share
            // string and title it passes come from mVoteDetailData; currentPosition is remembered
            // so a later vote event updates this entry.
            if (item != null && mVoteDetailData != null && mVoteDetailData.getData() != null) {
                currentPosition = position;
                //选手详情
                Intent intent = new Intent(getActivity(), VotePlayerDetailActivity.class);
                intent.putExtra("voteId", id);
                intent.putExtra("id", item.getId());
                intent.putExtra("guize", mVoteDetailData.getData().getRules());
                intent.putExtra("shareStr", mVoteDetailData.getData().getShareStr());
                intent.putExtra("title", mVoteDetailData.getData().getTitle());
                ActivityUtils.startActivity(intent);
            }
        });

        // Child clicks on an item (the vote control in the item layout) send a vote only when
        // getIsPolls is 0; an entry already voted for ignores further clicks.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SignVoteLast item = (SignVoteLast) adapter.getItem(position);
            if (item != null) {
                //投票
                if (item.getIsPolls() == 0) {
                    currentPosition = position;
                    mPresenter.voteForPlayer(item.getId());
                }
            }
        });
        // Registers pagination last, after the adapter is attached to the RecyclerView.
        loadMore();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initHeadViewData() {
        // Binds every header child from headView, not from the fragment root, because the header
        // is not part of the fragment's own layout.
        ivImage = headView.findViewById(R.id.ivImage);
        tvTitle = headView.findViewById(R.id.tvTitle);
        tvTime = headView.findViewById(R.id.tvTime);
        tvStartTime = headView.findViewById(R.id.tvStartTime);
        tvEndTime = headView.findViewById(R.id.tvEndTime);
        tvAddress = headView.findViewById(R.id.tvAddress);
        tvMemberCount = headView.findViewById(R.id.tvMemberCount);
        tvPrice = headView.findViewById(R.id.tv_price);
        tvSponsor = headView.findViewById(R.id.tvSponsor);
        tvAddFollow = headView.findViewById(R.id.tvAddFollow);
        txt_guize = headView.findViewById(R.id.txt_guize);
        btn__search_vote = headView.findViewById(R.id.btn__search_vote);
        webView = headView.findViewById(R.id.webview);
        video = headView.findViewById(R.id.video);
        txt_vote_sum = headView.findViewById(R.id.txt_vote_sum);
        txt_check_sum = headView.findViewById(R.id.txt_check_sum);
        rlAddress = headView.findViewById(R.id.rlAddress);
        txt_vote_info = headView.findViewById(R.id.txt_vote_info);
        tv_tuikuan = headView.findViewById(R.id.tv_tuikuan);
        // Both icons get fixed 12×14 dp bounds, as setCompoundDrawables needs bounds set on each
        // drawable.
        Drawable hideD = getResources().getDrawable(R.mipmap.icon_hide);
        hideD.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12), AutoSizeUtils.dp2px(App.getInstance(), 14));
        Drawable left = getResources().getDrawable(R.mipmap.icon_menu1);
        left.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12), AutoSizeUtils.dp2px(App.getInstance(), 14));
        txt_vote_info.setCompoundDrawables(left, null, hideD, null);
        // Index 0 is the left drawable and index 2 the right one in getCompoundDrawables' left,
        // top, right, bottom order, so the menu icon and the hide icon get different tints.
        txt_vote_info.getCompoundDrawables()[0].setTint(Color.parseColor("#209020"));
        txt_vote_info.getCompoundDrawables()[2].setTint(Color.parseColor("#b8b8b8"));
        rl_player = headView.findViewById(R.id.rl_player);
        edSearch = headView.findViewById(R.id.edit_search);
        btnSearch = headView.findViewById(R.id.btn_search);
        edSearch.addTextChangedListener(new VoteSearchTextWatcher(this));
        // A press on the header while the search box is focusable hides the keyboard, drops the
        // box's focusability and consumes that press. The next press on the box makes it focusable
        // again through the listener in initEventAndData.
        headView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (edSearch.isFocusable()) {
                    hideSoftInput();
                    edSearch.setFocusable(false);
                    edSearch.setFocusableInTouchMode(false);
                    return true;
                }
            }
            return false;
        });
        // Same keyboard-dismiss rule as the header listener, for presses that land on the WebView,
        // which would otherwise take the touch itself.
        webView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (edSearch.isFocusable()) {
                    hideSoftInput();
                    edSearch.setFocusable(false);
                    edSearch.setFocusableInTouchMode(false);

                    return true;
                }
            }
            return false;
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        // JavaScript and DOM storage are on so the description HTML can run scripts and use web
        // storage; the default cache mode uses the cache by the usual HTTP rules.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);//设置适应Html5的一些方法
        webSettings.setAppCacheEnabled(true);
        webView.setWebViewClient(new VoteWebViewClient(this));
        // Back is consumed on both key down and key up while the page has history, but goBack runs
        // only on ACTION_UP, so one press steps back exactly one page. Once there is no history,
        // back falls through to the fragment.
        webView.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    webView.goBack();
                }
                return true;
            }
            return false;
        });
        webView.setWebChromeClient(new VoteChromeClient(this));
    }


    private void share() {
        // Does nothing until the detail has loaded. The share link is built by appending the
        // event's share string as a query value, and the id and the constant 9 are passed to the
        // dialog helper with the title, description and image.
        if (mVoteDetailData != null) {
            DialogUtils.showShareDialogWithCommunity(getActivity(),mVoteDetailData.getData().getTitle(), mVoteDetailData.getData().getDescribe(), "https://vote-share.example/h5/share/vote?shareStr=" + mVoteDetailData.getData().getShareStr(), mVoteDetailData.getData().getPic(), null, id, 9, "");
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(VoteDetailData voteDetailData) {
        // Ignores a response without data, which keeps the previous mVoteDetailData and header as
        // they were.
        if (voteDetailData == null || voteDetailData.getData() == null) {
            return;
        }
        this.mVoteDetailData = voteDetailData;
        // Called on every detail load, including reloads after follow or sign-up, so the WebView
        // clients and settings are set again each time.
        initWebClient();//加载富文本
        // Inserts an inline style after every "<img" so images shrink to the WebView width with
        // their aspect ratio kept, for example "<img src=a>" becomes "<img style=...  src=a>".
        String s = voteDetailData.getData().getContent().replaceAll("<img", "<img " + "style=\"max-width:100%;height:auto\"");
        webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
        // Click listeners are attached only once data exists, so onClick can rely on
        // mVoteDetailData. setOnClickListener also makes a view clickable, so the
        // setClickable(false) calls further down must run after these lines.
        tvComment.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        tvSponsor.setOnClickListener(this);
        tvAddFollow.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        btn__search_vote.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        txt_vote_info.setOnClickListener(this);

        tv_tuikuan.setText(voteDetailData.getData().getRefund_text());

        // Hides the contestant section when nobody has signed up yet.
        if (voteDetailData.getData().getSignCount() == 0) {
            rl_player.setVisibility(View.GONE);
        } else {
            rl_player.setVisibility(View.VISIBLE);
        }
        txt_guize.setText(voteDetailData.getData().getRules());
        txt_check_sum.setText("访问次数\n" + voteDetailData.getData().getViews());
        txt_vote_sum.setText("累计投票\n" + voteDetailData.getData().getVoteCount());
        // Price arrives as a string and is compared exactly with "0.00"; only that free case hides
        // the price and refund text, so any other spelling of zero still shows them.
        if (voteDetailData.getData().getPrice().equals("0.00")) {
            tvPrice.setVisibility(View.GONE);
            tv_tuikuan.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tv_tuikuan.setVisibility(View.VISIBLE);
        }
        // isCollect 0 shows the default icon and 1 tints it green; any other value leaves the icon
        // and label as they were.
        if (voteDetailData.getData().getIsCollect() == 0) {
            ivSave.setImageResource(R.mipmap.ic_save_default);
            tvSave.setText("收藏");
        } else if (voteDetailData.getData().getIsCollect() == 1) {
            ViewColorHelper.setTint(ivSave, R.color.colorGreen);
            tvSave.setText("已收藏");
        }
        Glide.with(mContext).load(voteDetailData.getData().getPic()).into(ivImage);
        tvTitle.setText(voteDetailData.getData().getTitle());
        tvTime.setText("报名截止时间: " + voteDetailData.getData().getSignTime());
        setTvAddFollow();
        // With no video URL only the cover image is shown; otherwise the cover becomes the
        // player's thumbnail and the image view is hidden.
        if (TextUtils.isEmpty(voteDetailData.getData().getVideo())) {
            ivImage.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
            Glide.with(mContext).load(voteDetailData.getData().getPic()).into(ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImage(Objects.requireNonNull(getActivity()), voteDetailData.getData().getPic(), imageView);
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption.setThumbImageView(imageView)
                    .setRotateViewAuto(false)
                    .setUrl(voteDetailData.getData().getVideo())
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(new VoteVideoPlayListener(this)).build(video);
            video.getBackButton().setVisibility(View.GONE);
            // Replaces the player's own fullscreen handling: the button opens a separate video
            // screen with the same URL.
            video.getFullscreenButton().setOnClickListener(v -> {
                //全屏按钮打开视频页
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("url", voteDetailData.getData().getVideo());
                ActivityUtils.startActivity(intent);
            });
        }
        tvStartTime.setText(voteDetailData.getData().getStartTime());
        tvEndTime.setText(voteDetailData.getData().getEndTime());

        // The address row shows only when an address exists, and its text joins the address and
        // the address details with no separator.
        if (TextUtils.isEmpty(voteDetailData.getData().getAddress())) {
            rlAddress.setVisibility(View.GONE);
        } else {
            rlAddress.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_address_green);
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12), AutoSizeUtils.dp2px(App.getInstance(), 16));
            Drawable drawableRight = getResources().getDrawable(R.drawable.ic_arrow_right);
            drawableRight.setBounds(0, 0, DeviceUtils.dpToPx(12), DeviceUtils.dpToPx(16));
            tvAddress.setCompoundDrawables(drawable, null, drawableRight, null);
            tvAddress.setText(voteDetailData.getData().getAddress() + voteDetailData.getData().getAddress_info());
        }


        int signCount = voteDetailData.getData().getSignCount();
        int limitCount = voteDetailData.getData().getLimitCount();
        // Statuses 10, 2 and 0 enable the sign-up button in green; any other status greys it out
        // and disables it. Either way the label comes from the server's text.
        if ((voteDetailData.getData().getToSign().getStatus() == 10 || voteDetailData.getData().getToSign().getStatus() == 2) || voteDetailData.getData().getToSign().getStatus() == 0) {
            tvBuy.setBackgroundColor(getResources().getColor(R.color.colorGreen));
            tvBuy.setClickable(true);
            tvBuy.setText(voteDetailData.getData().getToSign().getText());
        } else {
            tvBuy.setBackgroundColor(getResources().getColor(R.color.gray_normal));
            tvBuy.setClickable(false);
            tvBuy.setText(voteDetailData.getData().getToSign().getText());
        }

        //投票详情 我是发布者，禁止我报名。
        if (App.getInstance().getLoginInfo() != null && voteDetailData.getData().getUserId() == App.getInstance().getLoginInfo().getId()) {
            tvBuy.setBackgroundColor(getResources().getColor(R.color.gray_normal));
            tvBuy.setClickable(false);
            tvBuy.setText("禁止报名");
        }

        // SpanUtils colours only the part appended last, so only the sign-up count is green. With
        // 5 signed up and a limit of 20, the line reads the prefix, then a green 5, then the text
        // for "limit 20". A limit of 0 is shown as unlimited.
        SpanUtils utils = new SpanUtils();
        utils.append("已报名");
        utils.append(String.valueOf(signCount));
        utils.setForegroundColor(getResources().getColor(R.color.colorGreen));
        SpannableStringBuilder stringBuilder = utils.create();
        if (voteDetailData.getData().getLimitCount() == 0) {
            stringBuilder.append("人/不限额");
        } else {
            stringBuilder.append("人/限额").append(String.valueOf(limitCount)).append("人");
        }
        tvMemberCount.setText(stringBuilder);
        tvPrice.setText("￥" + voteDetailData.getData().getPrice());
        tvSponsor.setText(voteDetailData.getData().getCommunityName());
        webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
    }

    /**
     * Needs mVoteDetailData, so it is only called from showContent after the field is set. have ==
     * 5 shows an active follow button; any other value shows the server's have_text on a disabled,
     * grey button.
     */
    private void setTvAddFollow() {
        if (mVoteDetailData.getData().getHave() == 5) {
            tvAddFollow.setText("+ 关注");
            tvAddFollow.setClickable(true);
            tvAddFollow.setBackgroundResource(R.drawable.bg_community);
            tvAddFollow.setTextColor(getResources().getColor(R.color.c1));
        } else {
            tvAddFollow.setClickable(false);
            tvAddFollow.setText(mVoteDetailData.getData().getHave_text());
            tvAddFollow.setBackgroundResource(R.drawable.bg_recycler_default);
            tvAddFollow.setTextColor(getResources().getColor(R.color.c8));
        }
    }

    @Override
    public void setSingleInterestSuccess() {
        RxBus.getInstance().post(new CommunityChangedEvent());
        mPresenter.loadVoteInfo(id);
    }

    @Override
    public void cancleInterestSuccess() {

    }

    /**
     * 添加收藏成功
     */
    @Override
    public void collectSuccess(String msg) {
        toast("收藏成功");
        RxBus.getInstance().post(new CommunityChangedEvent());
        mVoteDetailData.getData().setIsCollect(1);
        ViewColorHelper.setTint(ivSave, R.color.colorGreen);
        tvSave.setText("已收藏");
    }

    @Override
    public void cancleCollectSuccess(String msg) {
        toast("取消收藏成功");
        tvSave.setText("收藏");
        mVoteDetailData.getData().setIsCollect(0);
        ivSave.setImageResource(R.mipmap.ic_save_default);
    }

    @Override
    public void getVotePlayerList(List<SignVoteLast> data) {
        if (page > 1) {
            if (data.size() == 0) {
                adapter.loadMoreEnd(true);
            } else {
                oldItems.addAll(data);
                adapter.notifyItemRangeInserted(oldItems.size() - data.size() + adapter.getHeaderLayoutCount(), data.size());
                adapter.loadMoreComplete();
            }
        } else {
            // Page 1 replaces the whole list. An empty page 1 turns load-more off, keeps the old
            // list, and shows a "not found" toast only when a search keyword was typed.
            if (data.size() > 0) {
                adapter.setEnableLoadMore(true);
                oldItems.clear();
                oldItems.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                if (!TextUtils.isEmpty(edSearch.getText().toString())) {
                    ToastUtils.showShort("查无此选手");
                }
                adapter.setEnableLoadMore(false);
            }


        }
    }

    @Override
    public void onResult(int result) {
        // Result 1 means the vote succeeded. The local count is bumped instead of reloading, and
        // the image refresh flag is turned off so the item keeps its current image when it
        // redraws.
        if (result == 1) {
            int voteNum = ((SignVoteLast) oldItems.get(currentPosition)).getVoteNum();
            voteNum = voteNum + 1;
            ((SignVoteLast) oldItems.get(currentPosition)).setVoteNum(voteNum);
            ((SignVoteLast) oldItems.get(currentPosition)).setNeedRefreshImage(false);
            ((SignVoteLast) oldItems.get(currentPosition)).setIsPolls(1);
            //只刷新该选手的条目（头部占一位）
            adapter.notifyItemChanged(currentPosition + 1);
        }
    }

    private void search() {
        // An empty keyword only shows a toast. Any other keyword restarts at page 1, so
        // getVotePlayerList replaces the list rather than appending.
        if (TextUtils.isEmpty(edSearch.getText().toString())) {
            ToastUtils.showShort("请输入关键字");
            return;
        }
            page = 1;
            mPresenter.loadVoteList(id, page, edSearch.getText().toString());
    }

    @Override
    public void onClick(View view) {
        // Every click needs a logged-in user and loaded detail data, so the cases below can read
        // getData() without further checks.
        if (!checkLogin()) {
            return;
        }
        if (mVoteDetailData == null || mVoteDetailData.getData() == null) return;
        switch (view.getId()) {
            case R.id.tvSave:       //收藏
                if (mVoteDetailData == null) return;
                //判断是否关注
                if (mVoteDetailData.getData().getHave() != 1) {
                    // 提示没有关注的
                    toast(mContext.getResources().getString(R.string.set_single_interest_first));
                    return;
                }
                // This local id is in scope for the rest of the switch and hides the vote id
                // field, which is why later cases write this.id.
                int id = mVoteDetailData.getData().getId();
                int isCollect = mVoteDetailData.getData().getIsCollect();
                if (isCollect == 0) {
                    //添加收藏
                    mPresenter.collectVote(id);
                } else {
                    //取消收藏
                    mPresenter.cancelCollectVote(id);
                }
                break;
            case R.id.txt_vote_info:
                // Toggles the description WebView between shown and gone.
                if (webView.getVisibility() == View.GONE) {
                    webView.setVisibility(View.VISIBLE);
                } else {
                    webView.setVisibility(View.GONE);
                }
                break;
            /**
             * 咨询发起者
             * */
            case R.id.tvComment:
                // Compares chat account names to block messaging oneself; getLoginInfo() is
                // dereferenced directly, which relies on checkLogin having passed.
                if (App.getInstance().getLoginInfo().getHxname().equals(mVoteDetailData.getData().getHxname())) {
                    ToastUtils.showShort("不能咨询自己");
                    return;
                }
                // Finishes any open chat screen so the new one is not stacked on an old
                // conversation; a share card for this vote is sent to the publisher first, then
                // the chat opens with the same type 9.
                if (ActivityUtils.isActivityExistsInStack(EaseChatActivity.class)) {
                    ActivityUtils.finishActivity(EaseChatActivity.class);
                }
                String activity_text = "投票";
                ShareUtils.sendActivityShareMessage(activity_text, mVoteDetailData.getData().getHxname(), mVoteDetailData
                        .getData().getId()
                        + "", "9", mVoteDetailData.getData().getTitle(), mVoteDetailData.getData().getDescribe(), mVoteDetailData.getData().getPic(), EMMessage.ChatType.Chat);
                Intent intent = new Intent(mContext, EaseChatActivity.class);
                intent.putExtra("userId", mVoteDetailData.getData().getHxname());
                intent.putExtra("id", mVoteDetailData.getData().getUserId());
                intent.putExtra("nick", mVoteDetailData.getData().getNickname());
                intent.putExtra("img_url", mVoteDetailData.getData().getPortraitUrl());
                intent.putExtra("activity_type", 9);
                startActivity(intent);
                break;

            /**
             * 跳转至下一页面
             * */
            case R.id.tvBuy: // 参加投票
                if (mVoteDetailData == null) return;
                if (mVoteDetailData.getData().getHave() != 1) {
                    // 提示没有关注的
                    toast(mContext.getResources().getString(R.string.set_single_interest_first));
                    return;
                }
                // Status 0 opens payment for the pending trade number with request code 2; every
                // other enabled status opens the sign-up form with request code 1.
                // onActivityResult reloads the detail for either code when the result is OK.
                if (mVoteDetailData.getData().getToSign().getStatus() == 0) {
                    Intent intent1 = new Intent(mContext, OrderPayActivity.class);
                    intent1.putExtra("outTradeNo", mVoteDetailData.getData().getToSign().getOutTradeNo());
                    intent1.putExtra("type", 11);
                    startActivityForResult(intent1, 2);
                    return;
                }
                // Finishes an existing sign-up screen first, so only one is in the back stack.
                if (ActivityUtils.isActivityExistsInStack(JoinVoteActivity.class)) {
                    ActivityUtils.finishActivity(JoinVoteActivity.class);
                }
                Intent intentJoin = new Intent(getActivity(), JoinVoteActivity.class);
                intentJoin.putExtra("vote_name", mVoteDetailData.getData().getTitle());
                intentJoin.putExtra("id", mVoteDetailData.getData().getId());
                intentJoin.putExtra("people_num", mVoteDetailData.getData().getSignCount());
                intentJoin.putExtra("check_num", mVoteDetailData.getData().getViews());
                intentJoin.putExtra("sign", mVoteDetailData.getData().getSignTime());
                intentJoin.putExtra("community", mVoteDetailData.getData().getCommunityName());
                intentJoin.putExtra("community_id", mVoteDetailData.getData().getCommunityId());
                intentJoin.putExtra("price", mVoteDetailData.getData().getPrice());
                intentJoin.putExtra("tip", mVoteDetailData.getData().getRefundTip());
                //重新拉取，更新状态
                startActivityForResult(intentJoin, 1);
                break;
            //添加关注圈子
            case R.id.tvAddFollow:
                // Prefills the join request message with the user's nickname; the request itself
                // is sent when the dialog is confirmed.
                int cId = mVoteDetailData.getData().getCommunityId();
                String content = "我是" + App.getInstance().getLoginInfo().getNickname();
                showAddCommunityDialog(cId, content);
                break;
            /**
             * 跳转到圈子详情
             * */
            case R.id.tvSponsor:
                // Closes any open community detail screen before opening the one for this vote's
                // community.
                if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                    ActivityUtils.finishActivity(CommunityDetailActivity.class);
                }
                int circleId = mVoteDetailData.getData().getCommunityId();
                CommunityDetailActivity.start(mContext, circleId, mVoteDetailData.getData().getCommunityName());
                break;
            //地址
            case R.id.tvAddress:
                if (mVoteDetailData == null || mVoteDetailData.getData() == null) return;
                String lng = mVoteDetailData.getData().getLng();
                String lat = mVoteDetailData.getData().getLat();
                // Opens the map only for coordinates that AppUtils accepts. MapActivity.start
                // takes latitude before longitude, the reverse of the order they are read here.
                if (!AppUtils.areValidCoordinates(lng, lat)) {
                    return;
                }
                MapActivity.start(mContext, mVoteDetailData.getData().getLat(), mVoteDetailData.getData().getLng(), mVoteDetailData.getData().getAddress());
                break;
            //投票排行
            case R.id.btn__search_vote:
                Intent intentRank = new Intent(getActivity(), VoteRankActivity.class);
                intentRank.putExtra("voteId", this.id);
                intentRank.putExtra("community", mVoteDetailData.getData().getCommunityName());
                intentRank.putExtra("endTime", mVoteDetailData.getData().getEndTime());
                ActivityUtils.startActivity(intentRank);

                break;
            // Hides the keyboard before searching so the results are not covered.
            case R.id.btn_search:
                hideSoftInput();
                search();
                break;
            default:
                break;
        }
    }

    /**
     * Confirming dismisses the dialog, shows the loading state and sends the trimmed message;
     * there is no cancel button, so the dialog only closes on confirm or by dismissing it.
     */
    private void showAddCommunityDialog(int communityId, String content) {
        View viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_friend, null, false);
        AppCompatEditText edContent = viewContent.findViewById(R.id.ed_content);
        if (!TextUtils.isEmpty(content)) {
            edContent.setText(content);
        }
        new SweetAlertDialog(Objects.requireNonNull(getActivity()), SweetAlertDialog.NORMAL_TYPE)
                .showCancelButton(false)
                .setCustomView(viewContent)
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    stateLoading();
                    mPresenter.setSingleInterest(communityId, Objects.requireNonNull(edContent.getText()).toString().trim());
                }).show();
    }


    public Button btnSearch;


    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }


    /**
     * Pauses the shared GSY player together with the fragment, and onResume restarts it.
     */
    @Override
    public void onPause() {
        GSYVideoManager.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        GSYVideoManager.onResume();
        super.onResume();

    }

    @Override
    public boolean onBackPressedSupport() {
        // A player in full-window mode takes the back press to leave that mode; otherwise the
        // normal back handling runs.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the "VOTE" subscription before the fragment is torn down, so vote events cannot
        // touch oldItems or the adapter afterwards.
        TagBus.getInstance().unregister("VOTE", observable);
        super.onDestroy();
        if (isPlay) {
            GSYVideoManager.releaseAllVideos();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the sign-up form and 2 is payment; after either succeeds the detail is
        // fetched again to refresh the button status and counts.
        if ((requestCode == 1 || requestCode == 2)
                && resultCode == Activity.RESULT_OK) {
            mPresenter.loadVoteInfo(id);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadMore() {
        // The keyword is read from the search box at load time, so paging continues the current
        // search. With no keyword this asks for the next page of all contestants.
        adapter.setOnLoadMoreListener(() -> {
            LogUtils.d("setOnLoadMoreListener" + page);
            // The page is incremented before the request, and load-more asks with the keyword
            // currently in the search box.
            page++;
            mPresenter.loadVoteList(id, page, edSearch.getText().toString());
        }, mRecyclerView);
        // Turns load-more off when the first items do not fill the screen, so a short list does
        // not trigger a page-2 request at once.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

}
