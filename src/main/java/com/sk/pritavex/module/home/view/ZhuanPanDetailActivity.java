/*
 * Shows one lucky-wheel draw event: its prizes, background, title, community, time range, HTML
 * description and a marquee of winners. showContent rebuilds three lists from the event.
 * prizeItems holds the prize list, tempList holds the wheel slots with filler entries in front,
 * and imageUrls holds placeholder bitmaps. The wheel's start button asks the presenter for a draw,
 * and onDrawResult maps the returned prize id to a tempList index and spins the wheel there. When
 * the spin ends, the listener set in initEventAndData reads zhongJiangPostion and jiangPinId to
 * choose between a no-prize dialog and a won-prize dialog.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.model.ZhuanPanDetailBean;
import com.sk.pritavex.module.home.adapter.JiangPinDetailAdapter;
import com.sk.pritavex.module.home.model.JiangPinPrize;
import com.sk.pritavex.module.home.model.LotteryBean;
import com.sk.pritavex.widget.LuckPanLayout;
import com.sk.pritavex.widget.RotatePan;
import com.sunfusheng.marqueeview.MarqueeView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.common.cache.ImageLoader;
import app.mvp.LotteryView;
import app.community.presenter.EventDetailPresenter;
import app.home.listener.ZhuanPanPrizeImageTarget;
import app.home.listener.ZhuanPanDetailWebViewClient;
import app.home.listener.ZhuanPanDetailChromeClient;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ZhuanPanDetailActivity extends BaseMvpActivity<EventDetailPresenter> implements LotteryView {


    @BindView(R.id.rotatePan)
    public RotatePan rotatePan;
    @BindView(R.id.luckpan_layout)
    public LuckPanLayout luckpanLayout;
    @BindView(R.id.txt_zhuanpan_title)
    public TextView txtZhuanpanTitle;
    @BindView(R.id.marqueeView1)
    public MarqueeView marqueeView1;
    @BindView(R.id.ll_bg)
    public LinearLayout llBg;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_community)
    public TextView txtCommunity;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.txt_my_jiangpin)
    public TextView txt_my_jiangpin;
    @BindView(R.id.img_bg)
    public ImageView img_bg;

    /**
     * prizeItems holds only real prizes, while tempList also has fillers in front, so the same
     * prize sits at different indices in the two lists.
     */
    public List<JiangPinPrize> prizeItems = new ArrayList<>();
    public JiangPinDetailAdapter adapter;

    public int id;

    public ZhuanPanDetailBean mData;

    public int size;
    public List<JiangPinPrize> tempList = new ArrayList<>();
    public List<Bitmap> imageUrls = new ArrayList<>();

    public int jiangPinId;
    /**
     * Index in tempList of the slot the last draw won, or -1 when nothing was won. The spin-end
     * listener picks its dialog from this value.
     */
    public int zhongJiangPostion = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_zhuanpan_detail;
    }

    @Override
    public void initEventAndData() {

        setToolBar("幸运大转盘", true);

        // Event id, 0 when the extra is missing. Every presenter call, the share link and the
        // my-prizes screen use it.
        id = getIntent().getIntExtra("id", 0);

        // The adapter must exist before showContent calls notifyDataSetChanged on it.
        adapter = new JiangPinDetailAdapter(prizeItems);
        recyclerView.setAdapter(adapter);

        initWebClient();

        mPresenter.loadEventAlbum(id);

        mPresenter.loadEventPage(id, 1, 1, "index");

        // Registered once and run after each spin. It reads the fields that onDrawResult writes
        // before it starts the rotation.
        luckpanLayout.setAnimationEndListener(integer -> {
            if (zhongJiangPostion == -1) {
                DialogUtils.showAlert(this, SweetAlertDialog.NORMAL_TYPE,
                        "提示", "很遗憾,您并未中奖", "确定", "取消",
                        sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation());
            } else {
                DialogUtils.showAlert(this, SweetAlertDialog.NORMAL_TYPE,
                        "提示", "恭喜您获得" + tempList.get(zhongJiangPostion).getTitle(),
                        "立即查看", "知道了", sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();

                            // Opens the detail for jiangPinId, the raw id returned by the last
                            // draw.
                            Intent intent = new Intent(ZhuanPanDetailActivity.this, MyLotteryDetailActivity.class);
                            intent.putExtra("id", jiangPinId);
                            ActivityUtils.startActivity(intent);
                        });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_zhuanpan, menu);

        MenuItem item = menu.findItem(R.id.item_shoucang);
        MenuItem item2 = menu.findItem(R.id.item_follow);

        // mData is null before data arrives, so the menu keeps its layout titles. showContent
        // calls invalidateOptionsMenu, and this method then runs again and sets the collect label
        // from getIsCollect and the follow label from getHave_text.
        if (mData != null) {
            SpannableStringBuilder s1 = null;
            SpannableStringBuilder s2 = null;

            if (mData.getIsCollect() == 0) {
                SpanUtils utils = new SpanUtils();
                utils.append("收藏");
                utils.setForegroundColor(Color.parseColor("#575757"));
                s1 = utils.create();
            } else {
                SpanUtils utils = new SpanUtils();
                utils.append("取消收藏");
                utils.setForegroundColor(Color.parseColor("#575757"));
                s1 = utils.create();
            }

            item.setTitle(s1);

            SpanUtils utils3 = new SpanUtils();
            utils3.append(mData.getHave_text());
            utils3.setForegroundColor(Color.parseColor("#575757"));
            s2 = utils3.create();

            item2.setTitle(s2);

        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item except Up needs a login; a failed check returns false and nothing else runs.
        if (item.getItemId() != android.R.id.home) {
            if (!checkLogin()) {
                return false;
            }
        }

        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.item_share) {
            share();
        } else if (item.getItemId() == R.id.item_shoucang && mData != null) {
            //收藏
            if (mData.getIsCollect() == 0) {
                // The collect label is rebuilt from getIsCollect only in onCreateOptionsMenu, so
                // it changes only when new data reaches showContent.
                mPresenter.loadEventVotes(id);
            } else {
                mPresenter.loadEventNews(id);
            }
        } else if (item.getItemId() == R.id.item_follow && mData != null) {
            // The follow dialog is offered only while getHave is not 1; otherwise this item does
            // nothing.
            if (mData.getHave() != 1) {
                showAddCommunityDialog(mData.getCommunityId(), "我是" + App.getInstance().getLoginInfo().getNickname());
            }

        }

        return true;
    }

    //转动到指定位置
    public void rotation(int index) {
        // Passes the slot index to LuckPanLayout.rotate with 100 as the second argument. The
        // spin-end listener runs when it stops.
        luckpanLayout.rotate(index, 100);
    }


    @OnClick(R.id.txt_my_jiangpin)
    public void onViewClicked() {
        // Uses the same login gate as the menu. The list screen gets the event id under the key
        // drawId.
        if (!checkLogin()) {
            return;
        }

        Intent intent = new Intent(ZhuanPanDetailActivity.this, MyLotteryListActivity.class);
        intent.putExtra("drawId", id);
        ActivityUtils.startActivity(intent);
    }

    private void showAddCommunityDialog(int id, String tip) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_friend, null, false);

        AppCompatEditText edContent = view.findViewById(R.id.ed_content);

        // The field is prefilled only for a non-empty tip.
        if (!TextUtils.isEmpty(tip)) {
            edContent.setText(tip);
        }

        // No cancel button is shown. Confirming dismisses the dialog, shows the loading state and
        // sends the trimmed text with the community id. requireNonNull throws if the field's text
        // is null.
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).showCancelButton(false).setCustomView(view).setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();

            stateLoading();
            mPresenter.loadEventByTip(id, Objects.requireNonNull(edContent.getText()).toString().trim());

        }).show();
    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(ZhuanPanDetailBean data) {
        // mData is stored and the menu rebuilt first, so the menu titles and click handlers see
        // this data.
        mData = data;
        invalidateOptionsMenu();

        // All three lists are cleared so that a reload through onResult replaces entries instead
        // of duplicating them.
        prizeItems.clear();
        imageUrls.clear();
        tempList.clear();

        // The filler count depends on the prize count: 0 to 3 prizes get three fillers, 4 to 6 get
        // two, and 7 or more get one. For example, 5 prizes give 2 fillers and 7 slots. Fillers
        // come first, so index 0 is always a filler, and each has a placeholder bitmap at the same
        // position in imageUrls.
        if (data.getPrizeList().size() <= 3) {
            size = 3;
            tempList.add(new JiangPinPrize(999, "谢谢参与"));
            tempList.add(new JiangPinPrize(998, "谢谢参与"));
            tempList.add(new JiangPinPrize(997, "谢谢参与"));

            imageUrls.add(ImageUtils.getBitmap(R.mipmap.placeholder));
            imageUrls.add(ImageUtils.getBitmap(R.mipmap.placeholder));
            imageUrls.add(ImageUtils.getBitmap(R.mipmap.placeholder));

        } else if (data.getPrizeList().size() >= 3 && data.getPrizeList().size() < 7) {

            size = 2;

            tempList.add(new JiangPinPrize(999, "谢谢参与"));
            tempList.add(new JiangPinPrize(998, "谢谢参与"));


            imageUrls.add(ImageUtils.getBitmap(R.mipmap.placeholder));
            imageUrls.add(ImageUtils.getBitmap(R.mipmap.placeholder));


        } else {
            size = 1;

            tempList.add(new JiangPinPrize(999, "谢谢参与"));


            imageUrls.add(ImageUtils.getBitmap(R.mipmap.placeholder));
        }


        ImageLoader.loadImage(this, data.getPic(), img_bg);

        // Each prize goes into both lists with the same id and title, after the fillers in
        // tempList. For example, prizes 11 and 12 give tempList ids 999, 998, 997, 11, 12. Glide
        // loads the prize image as a bitmap into a ZhuanPanPrizeImageTarget built with this
        // activity and data.
        for (ZhuanPanDetailBean.PrizeListBean prize : data.getPrizeList()) {
            JiangPinPrize item = new JiangPinPrize(prize.getId(), prize.getTitle());
            prizeItems.add(item);

            tempList.add(new JiangPinPrize(prize.getId(), prize.getTitle()));

            Glide.with(this).asBitmap().load(prize.getPic()).into(new ZhuanPanPrizeImageTarget(ZhuanPanDetailActivity.this, data));
        }


        adapter.notifyDataSetChanged();
        txtZhuanpanTitle.setText(data.getTitle());

        txtCommunity.setText(data.getCommunityName());
        txtTime.setText(data.getStartTime() + " 至 " + data.getEndTime());
        // Loads the getContent HTML as UTF-8 with a null base URL; initWebClient has already
        // turned JavaScript on.
        webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);

        // The listener is set again on each showContent and reads mData at click time. A user
        // whose getHave is not 1 gets a toast and the follow dialog instead of a draw request.
        luckpanLayout.getStartBtn().setOnClickListener(v -> {
            if (mData.getHave() != 1) {
                ToastUtils.showShort("请先关注社群");
                showAddCommunityDialog(mData.getCommunityId(), "我是" + App.getInstance().getLoginInfo().getNickname());
                return;
            }

            mPresenter.loadEventRecord(id);
        });


    }

    /**
     * Does nothing until data has arrived. The share link is built from mData.getShareStr.
     */
    private void share() {

        if (mData != null) {
            DialogUtils.showShareDialogWithCommunity(this, mData.getTitle(), mData.getDescribe(),
                    "https://prov20.community-app.example/h5/share/activity?shareStr=" + mData.getShareStr(),
                    mData.getPic(), null, id, 12, "");
        }
    }

    @Override
    public void onResult(int data) {
        // Result codes 3, 5 and 6 reload the event with the same call initEventAndData makes;
        // other codes are ignored.
        if (data == 3 || data == 5 || data == 6) {
            mPresenter.loadEventAlbum(id);
        }
    }

    @Override
    public void getLotteryList(List<LotteryBean> data) {
        // Null or empty data shows a fixed text. A single entry is passed through
        // AppUtils.ellipsize with 11 and shown alone. Two or more entries scroll as a list and are
        // not ellipsized.
        if (data != null && data.size() != 0) {
            if (data.size() == 1) {
                marqueeView1.startWithText(AppUtils.ellipsize("恭喜:" + data.get(0).getNickname() + "抽到" + data.get(0).getPrize_title(), 11));
            } else {
                List<String> list = new ArrayList<>();
                for (LotteryBean lotteryBean : data) {
                    list.add("恭喜:" + lotteryBean.getNickname() + "抽到" + lotteryBean.getPrize_title());
                }

                marqueeView1.startWithList(list);
            }
        } else {
            marqueeView1.startWithText("暂无人中奖");
        }

    }

    @Override
    public void onDrawResult(int data) {
        // jiangPinId keeps the raw result even when no slot matches it.
        jiangPinId = data;
        // 每次抽奖前清除上次的中奖位置
        zhongJiangPostion = -1;

        // A result of 0 spins to slot 0, a filler, with the position still -1, so the no-prize
        // dialog follows. Otherwise the first tempList id equal to the result wins: with ids 999,
        // 998, 997, 11, 12, a result of 12 gives position 4. If no id matches, the wheel does not
        // spin and the position stays -1.
        if (data == 0) {
            rotation(0);

        } else {
            for (int i = 0; i < tempList.size(); i++) {
                if (data == tempList.get(i).getId()) {
                    zhongJiangPostion = i;
                    rotation(i);
                    break;
                }
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {

        WebSettings webSettings = webView.getSettings();
        // 加载JS
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 根据cache-control决定是否从网络上取数据。
        //开启本地DOM存储
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能

        //开启  Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        webView.setWebViewClient(new ZhuanPanDetailWebViewClient(this));
        //监听手机的返回键
        webView.setOnKeyListener((v, keyCode, event) -> {

            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {   //表示按返回键
                webView.goBack();   //后退
                return true;    //已处理
            }
            return false;
        });

        webView.setWebChromeClient(new ZhuanPanDetailChromeClient(this));

    }
}
