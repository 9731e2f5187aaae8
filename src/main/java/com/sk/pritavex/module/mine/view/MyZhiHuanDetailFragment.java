/*
 * Shows the detail of one item and lets the user either take it or go earn the shortfall.
 * initEventAndData reads the item id from the arguments, sets up the WebView and asks the
 * presenter for the detail. getDetail then fills the title, remaining count, city, required
 * amount, image and HTML body. It chooses the button's look and action by comparing getUseJf, the
 * amount the item needs, with getUser_jf, the amount the user has.
 */
package com.sk.pritavex.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.mine.model.ZhiHuanDetail;

import app.common.cache.ImageLoader;
import app.mine.view.GoodsDetailView;
import app.mine.presenter.RedeemDetailPresenter;
import app.mine.click.ZhiHuanWebViewClient;
import app.mine.click.MyZhiHuanDetailWebChromeClient;
import app.common.util.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.Objects;

public class MyZhiHuanDetailFragment extends BaseMvpFragment<RedeemDetailPresenter> implements GoodsDetailView {

    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_city)
    public TextView txt_city;
    @BindView(R.id.txt_value)
    public TextView txtValue;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.txt_left)
    public TextView txt_left;
    @BindView(R.id.btn_ok)
    public Button btn_ok;
    @BindView(R.id.webview)
    public WebView webView;

    public static MyZhiHuanDetailFragment newInstance() {
        return new MyZhiHuanDetailFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhihuan_detail;
    }


    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // A missing "id" yields 0, and that 0 is still sent to the presenter.
        int id = getArguments().getInt("id", 0);
        // The WebView settings and clients are installed before the request, so they are already
        // in place when getDetail loads the HTML.
        initWebClient();
        mPresenter.loadRedeemDetail(id);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getDetail(ZhiHuanDetail zhiHuanDetail) {
        // The toolbar shows the title cut down by AppUtils.ellipsize with a limit of 7, while
        // txtTitle shows the full title.
        initToolBar(AppUtils.ellipsize(zhiHuanDetail.getTitle(), 7));
        txtTitle.setText(zhiHuanDetail.getTitle());
        txt_left.setText("剩余" + zhiHuanDetail.getLeftNum() + "件");
        txt_city.setText(zhiHuanDetail.getCity_text());
        // Example: with getUseJf 500 and getUser_jf 320 the difference is 180, which is above 0,
        // so the text shows the 180 shortfall and the button leads to RenWuActivity. With getUseJf
        // 300 and getUser_jf 320 the difference is -20 and the redeem branch runs. Equal amounts
        // also run the redeem branch.
        if (zhiHuanDetail.getUseJf() - zhiHuanDetail.getUser_jf() > 0) {
            txtValue.setText("需要" + zhiHuanDetail.getUseJf() + "贡献值(还差" + (zhiHuanDetail.getUseJf() - zhiHuanDetail.getUser_jf()) + "贡献值)");
            btn_ok.setBackgroundResource(R.drawable.bg_color_green_stroke_corners_20);
            btn_ok.setText("去赚贡献值");
            btn_ok.setTextColor(Color.parseColor("#209020"));
            btn_ok.setOnClickListener(v -> {
                // The host activity is finished right after RenWuActivity starts, so pressing back
                // on that screen does not return here.
                ActivityUtils.startActivity(RenWuActivity.class);
                Objects.requireNonNull(getActivity()).finish();
            });
        } else {
            txtValue.setText("需要" + zhiHuanDetail.getUseJf() + "贡献值");
            btn_ok.setBackgroundResource(R.drawable.bg_color_green_corners_20);
            btn_ok.setTextColor(Color.WHITE);
            btn_ok.setText("立即置换");
            btn_ok.setOnClickListener(v -> {
                // getType 1 leads to GoodsOrderDetailActivity and every other value to
                // VirtualOrderDetailActivity. Both receive the whole detail object under "info",
                // and this screen closes.
                if (zhiHuanDetail.getType() == 1) {
                    Intent intent = new Intent(getActivity(), GoodsOrderDetailActivity.class);
                    intent.putExtra("info", zhiHuanDetail);
                    ActivityUtils.startActivity(intent);
                    Objects.requireNonNull(getActivity()).finish();
                } else {
                    Intent intent = new Intent(getActivity(), VirtualOrderDetailActivity.class);
                    intent.putExtra("info", zhiHuanDetail);
                    ActivityUtils.startActivity(intent);
                    Objects.requireNonNull(getActivity()).finish();
                }
            });
        }
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), zhiHuanDetail.getPic(), ivImage);
        // With a null base URL, the content string is rendered as HTML in utf-8.
        webView.loadDataWithBaseURL(null, zhiHuanDetail.getContent(), "text/html", "utf-8", null);
    }


    /**
     * 初始化webview的相关设置
     */
    private void initWebClient() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        webView.setWebViewClient(new ZhiHuanWebViewClient(this));
        //按返回键时网页后退
        webView.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    // The key is consumed on both down and up while there is history, but only
                    // ACTION_DOWN navigates, so one press steps back exactly one page.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        webView.goBack();
                    }
                    return true;
                }
            }
            // With no page history, returning false lets back reach the activity as usual.
            return false;
        });
        webView.setWebChromeClient(new MyZhiHuanDetailWebChromeClient(this));
    }


    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }
}
