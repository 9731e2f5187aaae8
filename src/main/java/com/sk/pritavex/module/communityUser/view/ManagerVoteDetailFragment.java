/*
 * Shows one vote's detail on the manager side. initEventAndData reads the vote id from the
 * arguments, sets up the WebView and asks the presenter to load the vote. The presenter's
 * callback, showContent, then fills the bound views. The loaded VoteDetailData is kept in
 * voteDetailBeen, and setTvAddFollow, the edit button and onActivityResult all rely on showContent
 * having stored it. Delete and disable first ask for confirmation and then call the presenter with
 * the argument id. Edit opens an editor with request code 11, and an OK result from it triggers a
 * reload. The embedded video player is paused and resumed with the fragment, and players are
 * released on destroy when isPlay is set.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.home.model.SignVoteLast;
import com.sk.pritavex.module.home.model.VoteDetailData;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import app.common.cache.ImageLoader;
import app.community.listener.ManagerVoteDetailWebViewClient;
import app.community.listener.VoteDetailChromeClient;
import app.community.listener.VoteDetailVideoListener;
import app.home.contract.VoteDetailView;
import app.home.presenter.HomeVoteDetailPresenter;
import app.common.util.DeviceUtils;
import app.common.util.DialogUtils;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 后台端投票详情
 */
public class ManagerVoteDetailFragment extends BaseMvpFragment<HomeVoteDetailPresenter> implements VoteDetailView {

    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvMemberCount)
    public TextView tvMemberCount;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tvSponsor)
    public TextView tvSponsor;
    @BindView(R.id.tvAddFollow)
    public TextView tvAddFollow;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.tvDisable)
    public TextView tvDisable;
    @BindView(R.id.tvState)
    public TextView tvState;
    @BindView(R.id.txt_tuikuan_type)
    public TextView txt_tuikuan_type;
    @BindView(R.id.txt_people)
    public TextView txt_people;
    @BindView(R.id.txt_guize)
    public TextView txt_guize;
    @BindView(R.id.txt_vote_sum)
    public TextView txt_vote_sum;
    @BindView(R.id.txt_check_sum)
    public TextView txt_check_sum;
    @BindView(R.id.video)
    public StandardGSYVideoPlayer video;

    /**
     * Argument key that newInstance writes and initEventAndData reads back.
     */
    public static final String BUNDLE_ID = "KEY_ID";
    /**
     * Vote id taken from the arguments; used for loading, delete, disable and the player list
     * screen.
     */
    public int id;
    /**
     * Read only in onDestroy: all GSY players are released only while this is true.
     */
    public boolean isPlay = false;
    /**
     * Last non-null response handed to showContent; stays null until the first successful load.
     */
    public VoteDetailData voteDetailBeen;
    public EventDetailBeen.EnrolmentBean currentCheck = null;

    /**
     * The id goes into the arguments Bundle rather than a field, so Android restores it when it
     * recreates the fragment.
     */
    public static ManagerVoteDetailFragment newInstance(int id){
        Bundle args = new Bundle();
        args.putInt(BUNDLE_ID, id);
        ManagerVoteDetailFragment fragment = new ManagerVoteDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_vote_detail;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        // Assumes creation through newInstance: without arguments getArguments() is null, and a
        // missing key yields 0.
        id = getArguments().getInt(BUNDLE_ID);

        setToolBar("投票详情", true);
        // Configured before the load is requested, so the HTML that showContent later passes in
        // renders with JavaScript and the custom clients in place.
        initWebClient();
        mPresenter.loadManagerVoteInfo(id);
    }

    /**
     * Returns silently when the response or its data is null, which leaves the screen and
     * voteDetailBeen as they were.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(VoteDetailData voteDetailBeen) {
        if (null == voteDetailBeen || voteDetailBeen.getData() == null)
            return;

        this.voteDetailBeen = voteDetailBeen;
        txt_tuikuan_type.setText(voteDetailBeen.getData().getRefund_text());
        tvState.setText(voteDetailBeen.getData().getStatus_text());

        // Status 1 gets green text, 0 gets gray, and any other value gets red text on a red
        // background.
        if (voteDetailBeen.getData().getStatus() == 1) {
            tvState.setTextColor(getResources().getColor(R.color.colorGreen));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_community));
        } else if (voteDetailBeen.getData().getStatus() == 0) {
            tvState.setTextColor(getResources().getColor(R.color.gray_normal));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_recycler_default));
        } else {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_red_default));
        }

        // Each server flag works the same way: 0 hides the button, and any other value shows it.
        if (voteDetailBeen.getData().getShowEdit() == 0) {
            tvEdit.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.VISIBLE);
        }

        if (voteDetailBeen.getData().getShowDelete() == 0) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }

        if (voteDetailBeen.getData().getShowDisable() == 0) {
            tvDisable.setVisibility(View.GONE);
        } else {
            tvDisable.setVisibility(View.VISIBLE);
        }

        // An empty video URL shows only the picture; otherwise the picture becomes the player's
        // cover and the ImageView is hidden.
        if (TextUtils.isEmpty(voteDetailBeen.getData().getVideo())) {
            ivImage.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
            Glide.with(mContext).load(voteDetailBeen.getData().getPic()).into(ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);

            //加载封面
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // requireNonNull throws if the fragment is no longer attached when the data arrives.
            ImageLoader.loadImage(Objects.requireNonNull(getActivity()), voteDetailBeen.getData().getPic(), imageView);

            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            // The built options are applied to the bound player; VoteDetailVideoListener receives
            // this fragment so that it can reach it.
            gsyVideoOption.setThumbImageView(imageView)
                    .setRotateViewAuto(false)
                    .setUrl(voteDetailBeen.getData().getVideo())
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(new VoteDetailVideoListener(this)).build(video);

            video.getBackButton().setVisibility(View.GONE);

            // Fullscreen is replaced by opening VideoActivity with the same URL in the "url"
            // extra.
            video.getFullscreenButton().setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("url", voteDetailBeen.getData().getVideo());
                ActivityUtils.startActivity(intent);
            });
        }

        tvTitle.setText(voteDetailBeen.getData().getTitle());
        tvTime.setText("报名截止时间：" + voteDetailBeen.getData().getSignTime());

        // Must come after voteDetailBeen is assigned, because setTvAddFollow reads the field
        // rather than a parameter.
        setTvAddFollow();

        tvStartTime.setText(voteDetailBeen.getData().getStartTime());
        tvEndTime.setText(voteDetailBeen.getData().getEndTime());
        // The label shows address followed directly by address_info, with no separator, between a
        // 12x16 dp pin and a right arrow.
        if (TextUtils.isEmpty(voteDetailBeen.getData().getAddress())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_address_green);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12), AutoSizeUtils.dp2px(App.getInstance(), 16));
            Drawable drawableRight = getResources().getDrawable(R.drawable.ic_arrow_right);
            drawableRight.setBounds(0, 0, DeviceUtils.dpToPx(12), DeviceUtils.dpToPx(16));

            tvAddress.setCompoundDrawables(drawable, null, drawableRight, null);
            tvAddress.setText(voteDetailBeen.getData().getAddress() + voteDetailBeen.getData().getAddress_info());
        }

        int signCount = voteDetailBeen.getData().getSignCount();
        int limitCount = voteDetailBeen.getData().getLimitCount();

        // SpanUtils colors only the last appended piece, so only the count turns green. For
        // example, signCount 12 with limit 0 gives "已报名12人/不限额", and with limit 50 gives
        // "已报名12人/限额50人".
        SpanUtils utils = new SpanUtils();
        utils.append("已报名");
        utils.append(String.valueOf(signCount));
        utils.setForegroundColor(getResources().getColor(R.color.colorGreen));
        SpannableStringBuilder spannableStringBuilder = utils.create();
        // 添加到尾部
        if (voteDetailBeen.getData().getLimitCount() == 0) {
            spannableStringBuilder.append("人/不限额");
        } else {
            spannableStringBuilder.append("人/限额").append(String.valueOf(limitCount)).append("人");
        }

        tvMemberCount.setText(spannableStringBuilder);
        // Only the exact string "0.00" shows as free; "12.50" shows as "￥12.50", and "0" would
        // show as "￥0".
        tvPrice.setText(voteDetailBeen.getData().getPrice().equals("0.00") ? "免费" : "￥" + voteDetailBeen.getData().getPrice());
        tvSponsor.setText(voteDetailBeen.getData().getCommunityName());
        txt_guize.setText(voteDetailBeen.getData().getRules());
        txt_check_sum.setText("访问次数\n" + voteDetailBeen.getData().getViews());
        txt_vote_sum.setText("累计投票\n" + voteDetailBeen.getData().getVoteCount());

        // The content is loaded as an HTML string with no base URL, so relative links have nothing
        // to resolve against.
        webView.loadDataWithBaseURL(null, voteDetailBeen.getData().getContent(), "text/html", "utf-8", null);
    }

    /**
     * A have value of 5 gives a clickable "+ 关注" button. Any other value shows the server's
     * have_text on a gray, non-clickable button.
     */
    private void setTvAddFollow() {
        if (voteDetailBeen.getData().getHave() == 5) {
            tvAddFollow.setText("+ 关注");
            tvAddFollow.setClickable(true);
            tvAddFollow.setBackgroundResource(R.drawable.bg_community);
            tvAddFollow.setTextColor(getResources().getColor(R.color.c1));
        } else {
            tvAddFollow.setClickable(false);
            tvAddFollow.setText(voteDetailBeen.getData().getHave_text());
            tvAddFollow.setBackgroundResource(R.drawable.bg_recycler_default);
            tvAddFollow.setTextColor(getResources().getColor(R.color.c8));
        }
    }

    /**
     * Callbacks of VoteDetailView that this screen does not use are left empty.
     */
    @Override
    public void setSingleInterestSuccess() {

    }

    @Override
    public void collectSuccess(String data) {

    }

    @Override
    public void cancleCollectSuccess(String data) {

    }

    /**
     * Ends the host activity with RESULT_OK, so whatever started it receives that result.
     */
    @Override
    public void cancleInterestSuccess() {
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    @Override
    public void getVotePlayerList(List<SignVoteLast> signVoteLast) {

    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Delete and disable dismiss the dialog before calling the presenter, and only when the user
     * confirms. Edit sends the server's vote id rather than the argument id. Request code 11 must
     * match the check in onActivityResult.
     */
    @OnClick({R.id.tvDelete, R.id.tvEdit, R.id.tvDisable, R.id.txt_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", "确定要删除吗?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    mPresenter.deleteVote(id);
                });
                break;
            case R.id.tvDisable:
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", "确定要禁用吗?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    mPresenter.disableVote(id);
                });
                break;
            case R.id.tvEdit:
                // Edit does nothing until showContent has stored data, because the editor needs
                // the server id.
                if (null == voteDetailBeen) return;
                Intent intent = new Intent(mContext, CommunityAddVoteActivity.class);
                intent.putExtra("id", voteDetailBeen.getData().getId());
                startActivityForResult(intent, 11);
                break;
            case R.id.txt_people:
                Intent intent2 = new Intent(getActivity(), CommunityManagerVotePlayerActivity.class);
                intent2.putExtra("id", id);
                ActivityUtils.startActivity(intent2);
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads with the id from the stored data. This works because the editor is only started
        // after voteDetailBeen is set.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadManagerVoteInfo(voteDetailBeen.getData().getId());
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResult(int isInterest) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
        webView.setWebViewClient(new ManagerVoteDetailWebViewClient(this));
        // Back is consumed only on key-down while the page has history. Returning false lets the
        // fragment or activity handle back otherwise.
        webView.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                    && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        });
        webView.setWebChromeClient(new VoteDetailChromeClient(this));
    }

    @Override
    public void onPause() {
        // Keeps playback tied to the fragment lifecycle, so video stops while the screen is
        // hidden.
        video.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        video.getCurrentPlayer().onVideoResume(false);
        super.onResume();
    }

    @Override
    public boolean onBackPressedSupport() {
        // If a fullscreen player window was open, closing it takes up this back press instead of
        // leaving the screen.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void onDestroy() {
        // Releasing every player is global, so it happens only when isPlay says playback was used.
        super.onDestroy();
        if (isPlay) {
            GSYVideoManager.releaseAllVideos();
        }
    }
}
