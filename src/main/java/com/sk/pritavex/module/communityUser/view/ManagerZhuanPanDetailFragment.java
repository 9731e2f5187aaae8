/*
 * Shows one draw's detail to a manager and offers edit, delete and disable actions.
 * initEventAndData reads the id argument, sets up the WebView and asks the presenter for the
 * detail. The presenter answers through showContent, which fills the header views, status style,
 * action visibility and HTML body, and keeps the bean for editing. Delete and disable reach the
 * presenter only after a confirmation dialog. Edit opens CommunityAddZhuanPanActivity and reloads
 * the detail when it returns OK, and onResult closes the host activity with RESULT_OK.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.model.ZhuanPanDetailBean;
import com.sk.pritavex.module.home.model.LotteryBean;

import app.common.cache.ImageLoader;
import app.mvp.LotteryView;
import app.community.presenter.EventDetailPresenter;
import app.community.listener.ManagerZhuanPanDetailWebViewClient;
import app.community.listener.ManagerZhuanPanDetailWebChromeClient;
import app.common.util.DeviceUtils;
import app.common.util.DialogUtils;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ManagerZhuanPanDetailFragment extends BaseMvpFragment<EventDetailPresenter> implements LotteryView{



    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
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
    @BindView(R.id.tvRecommend)
    public TextView tvRecommend;
    /**
     * Last bean shown. It stays null until the first non-null showContent, which is why the edit
     * click checks it.
     */
    public ZhuanPanDetailBean zhuanPanDetailBean;

    /**
     * Draw id taken from the arguments; it is used for the first load and for the delete and
     * disable requests.
     */
    public int id;

    /**
     * The id travels in the fragment arguments, which the system keeps when it recreates the
     * fragment.
     */
    public static ManagerZhuanPanDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);

        ManagerZhuanPanDetailFragment fragment = new ManagerZhuanPanDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_zhuanpan_detail;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Relies on the arguments set by newInstance; if the key is missing, the id falls back to
        // 0.
        id = getArguments().getInt("id", 0);

        setToolBar("抽奖详情", true);

        // The WebView is configured before the load request, so the HTML passed in showContent is
        // rendered with these settings and clients.
        initWebClient();

        mPresenter.loadEventDetail(id);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(ZhuanPanDetailBean bean) {
        // A null bean leaves both the screen and the stored bean unchanged.
        if (bean == null) {
            return;
        }
        this.zhuanPanDetailBean = bean;
        tvState.setText(bean.getStatus_text());
        // Status 1 shows green on the community background and 0 shows gray on the default
        // background. Any other value, for example 2 or -1, shows red on the red background.
        if (bean.getStatus() ==1 ){
            tvState.setTextColor(getResources().getColor(R.color.colorGreen));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_community));
        }else if(bean.getStatus()==0){
            tvState.setTextColor(getResources().getColor(R.color.gray_normal));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_recycler_default));
        }else {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(  getResources().getDrawable(R.drawable.bg_red_default));
        }

        // Each show flag hides its button when it is 0 and shows it for any other value.
        if (bean.getShowEdit() == 0)
            tvEdit.setVisibility(View.GONE);
        else
            tvEdit.setVisibility(View.VISIBLE);

        if (bean.getShowDelete() == 0)
            tvDelete.setVisibility(View.GONE);
        else
            tvDelete.setVisibility(View.VISIBLE);

        if (bean.getShowDisable() == 0)
            tvDisable.setVisibility(View.GONE);
        else
            tvDisable.setVisibility(View.VISIBLE);




        tvTitle.setText(bean.getTitle());
        tvStartTime.setText(bean.getStartTime());
        tvEndTime.setText(bean.getEndTime());

        // An empty or null address hides the row. Otherwise the row shows the address immediately
        // followed by address_info, with no separator between them.
        if (TextUtils.isEmpty(bean.getAddress())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);

            Drawable drawable= getResources().getDrawable(R.mipmap.icon_address_green);
            // setCompoundDrawables draws with the bounds set here, so without setBounds the 12x16
            // dp icons would have zero size. The two icons are sized with two different dp
            // helpers.
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12), AutoSizeUtils.dp2px(App.getInstance(), 16));

            Drawable drawableRight= getResources().getDrawable(R.drawable.ic_arrow_right);
            drawableRight.setBounds(0, 0, DeviceUtils.dpToPx(12), DeviceUtils.dpToPx(16));
            tvAddress.setCompoundDrawables(drawable, null, drawableRight, null);
            tvAddress.setText(bean.getAddress() + bean.getAddress_info());
        }
        // requireNonNull throws if the fragment is no longer attached to an activity when the
        // response arrives.
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), bean.getPic(), ivImage);

        tvSponsor.setText(bean.getCommunityName());
        // With a null base URL, the HTML body is rendered as given, as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);

    }


    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }


    /**
     * Turns on JavaScript, DOM storage and app cache for the HTML body. The key listener makes the
     * back key step through the WebView's own history first. Once that history is empty it returns
     * false, so the key is handled elsewhere.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);    //  识别js
        settings.setBuiltInZoomControls(false);    //  设置缩放功能
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        webView.setWebViewClient(new ManagerZhuanPanDetailWebViewClient(this));
        webView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                    && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        });
        webView.setWebChromeClient(new ManagerZhuanPanDetailWebChromeClient(this));

    }

    @OnClick({R.id.tvDelete, R.id.tvEdit, R.id.tvDisable})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tvDelete:
                // The delete action runs only after the user confirms. dialog.dismissWithAnimation() is called before
                // the presenter request.
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示",
                        "确定要删除吗?", "确定", "取消",
                        dialog -> {
                            dialog.dismissWithAnimation();
                            mPresenter.loadEventMembers(id);
                        });
                break;

            // Edit is ignored until a detail has been loaded. Request code 11 is matched in
            // onActivityResult.
            case R.id.tvEdit:{
                if (zhuanPanDetailBean==null)
                    return;
                Intent intent = new Intent(mContext, CommunityAddZhuanPanActivity.class);
                intent.putExtra("id", zhuanPanDetailBean.getId());
                startActivityForResult(intent, 11);
                break;
            }
            case R.id.tvDisable:
                // Disable follows the same confirm-then-request pattern as delete and sends the id
                // through loadEventComments.
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示",
                        "确定要禁用吗?", "确定", "取消",
                        dialog -> {
                            dialog.dismissWithAnimation();
                            mPresenter.loadEventComments(id);
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void getLotteryList(List<LotteryBean> list) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when request 11 returns RESULT_OK. Request 11 is started only after the
        // bean null check, so zhuanPanDetailBean is set at this point.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadEventDetail(zhuanPanDetailBean.getId());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDrawResult(int data) {

    }

    /**
     * Finishes the host activity with RESULT_OK, so a caller that started it for a result can
     * refresh.
     */
    @Override
    public void onResult(int result) {
        Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
