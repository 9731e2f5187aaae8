/*
 * Shows one notice passed in as a parcelable argument: its title, creation time, an optional image
 * and its HTML body in a WebView, with delete, edit, forbid and open actions. initEventAndData
 * reads the argument into data before setDataValut draws it, so the field must be set before any
 * view is filled. Delete and forbid ask for confirmation first, while open calls the presenter at
 * once. Each success callback hands RESULT_OK back and pops this fragment. Edit opens another
 * activity under request code 12, and the notice it returns replaces data and is drawn again.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.app.Activity;
import android.content.Intent;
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

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.model.ManagerNoticeListBean;

import app.common.cache.ImageLoader;
import app.common.util.DialogUtils;
import app.community.listener.ManagerNoticeDetailWebChromeClient;
import app.community.listener.NoticeWebViewClient;
import app.community.presenter.FriendPresenter;
import app.mvp.NoticeDetailView;

public class ManagerNoticeDetailFragment extends BaseMvpFragment<FriendPresenter> implements NoticeDetailView {
    /**
     * Bundle key under which newInstance stores the notice and initEventAndData reads it back.
     */
    public static final String KEY_DATA = "DATA";
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.tvForbidden)
    public TextView tvForbidden;
    @BindView(R.id.tvOpen)
    public TextView tvOpen;
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Notice on screen. It is set from the arguments at startup, replaced after a successful edit,
     * and read by every action.
     */
    public ManagerNoticeListBean.ListBean data;

    /**
     * Packs the notice into the argument bundle, so the item is restored together with the
     * fragment; this requires the item to be Parcelable.
     */
    public static ManagerNoticeDetailFragment newInstance(ManagerNoticeListBean.ListBean item) {

        Bundle args = new Bundle();
        args.putParcelable(KEY_DATA, item);
        ManagerNoticeDetailFragment fragment = new ManagerNoticeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager_notice_detail;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // The notice must be read before setDataValut runs, because that method dereferences it. A
        // bundle without KEY_DATA leaves the field null.
        data = getArguments().getParcelable(KEY_DATA);
        setToolBar("公告详情", true);
        initWebClient();
        setDataValut();
    }

    /**
     * Enables JavaScript and DOM storage for the notice HTML, keeps default caching, hides the
     * zoom controls, and installs web and chrome clients that both receive this fragment.
     */
    private void initWebClient() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebViewClient(new NoticeWebViewClient(this));
        // While the page has history, both the down and the up event of Back are consumed, but the
        // page steps back only on ACTION_UP, so one press goes back one page. With no history the
        // listener returns false and leaves the key to other handlers.
        webView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    webView.goBack();
                }
                return true;
            }
            return false;
        });
        webView.setWebChromeClient(new ManagerNoticeDetailWebChromeClient(this));

    }

    /**
     * Draws the current notice. It can run more than once, since onActivityResult calls it again
     * after an edit, so every branch sets visibility explicitly instead of relying on the layout
     * defaults.
     */
    private void setDataValut() {
        // Status 1 shows the forbid action and hides open. Any other value, 0 included, shows open
        // instead, so exactly one of the two is visible.
        if (data.getStatus()==1){
            tvForbidden.setVisibility(View.VISIBLE);
            tvOpen.setVisibility(View.GONE);
        }else {
            tvForbidden.setVisibility(View.GONE);
            tvOpen.setVisibility(View.VISIBLE);
        }

        tvTime.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getCreateTime());
        // Renders the stored HTML string directly. The null base URL means relative links and
        // images in the content resolve against about:blank.
        webView.loadDataWithBaseURL(null,data.getContent(),"text/html","utf-8",null);
        // A null or empty picture URL hides the image view; otherwise the view is shown and the
        // image is loaded into it.
        if (TextUtils.isEmpty(data.getPicUrl())) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImageWithListener(mContext, data.getPicUrl(), ivImage);
        }
    }


    /**
     * Presenter callback after deletion. Like openSuccess and forbiddenSuccess, it ignores the
     * message, returns RESULT_OK with an empty bundle to the fragment that started this one, and
     * closes this screen.
     */
    @Override
    public void deleteSuccess(String msg) {
        setFragmentResult(Activity.RESULT_OK, new Bundle());
        pop();
    }

    @Override
    public void openSuccess(String msg) {
        setFragmentResult(Activity.RESULT_OK, new Bundle());
        pop();
    }

    @Override
    public void forbiddenSuccess(String msg) {
        setFragmentResult(Activity.RESULT_OK, new Bundle());
        pop();
    }

    @OnClick({R.id.tvDelete, R.id.tvEdit, R.id.tvForbidden, R.id.tvOpen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                // Deletion needs confirmation. The dialog is dismissed first, and the presenter is
                // called only when a notice is loaded.
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", "确定要删除吗?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    if (data != null)
                        mPresenter.deleteFriend(data.getId());
                });
                break;
            case R.id.tvEdit:
                // Opens the editor with the current notice and type 2 under request code 12, the
                // code that onActivityResult checks.
                Intent intent = new Intent(mContext, CommunityAddZiXunActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 12);
                break;
            case R.id.tvForbidden:
                // Forbidding also goes through a confirmation dialog and the same null check as
                // delete.
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", "确定要下线吗?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    if (data != null)
                        mPresenter.forbidFriend(data.getId());
                });
                break;
            // Reopening runs without a confirmation dialog.
            case R.id.tvOpen:
                mPresenter.openFriend(data.getId());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the editor (code 12 with RESULT_OK) replaces the notice. A
        // cancelled edit leaves the screen as it was.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // The parameter named data shadows the field, so this.data is needed to store the
            // returned notice before it is redrawn.
            this.data = data.getParcelableExtra("data");
            setDataValut();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
