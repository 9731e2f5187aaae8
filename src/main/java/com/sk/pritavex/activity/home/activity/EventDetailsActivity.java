/*
 * Shows one event, chosen by the launching intent's "id" extra. The details are requested through
 * AppApi with tag 0, and handlerSuccessData fills every view from the response. Clicks go to one
 * handler that handles share, sign-up, follow, favorite, chat and map actions. Follow and favorite
 * requests come back with tags 1, 2, 4 and 10, and each swaps a pair of add and cancel views.
 * Sign-up opens a ticket dialog whose confirmation lands in sure(), which opens one of two confirm
 * screens. A login started with request code 100 reloads the details when it succeeds. The loading
 * dialog is shown before each request and cancelled in all three callbacks.
 */
package com.sk.pritavex.activity.home.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.login.LoginActivity;
import com.sk.pritavex.adapter.EventPepAdapter;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.callback.MyCallBack;
import com.sk.pritavex.dialog.BuyNextDialogFragment;
import com.sk.pritavex.dialog.ShareDialogFragment;
import com.sk.pritavex.dialog.TipDialogFragment;
import com.sk.pritavex.entity.EventDetailsBean;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.utils.SnackUtils;
import com.sk.pritavex.view.FixedProportionImageView;
import com.sk.pritavex.view.TicketsRadioButton;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * This activity is the callback for every AppApi request it makes, so the tag sent with a request
 * is how handlerSuccessData knows which response it got.
 */
public class EventDetailsActivity extends BaseActivity implements HandleDataCallBack {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.event_bg)
    FixedProportionImageView eventBg;
    @BindView(R.id.event_name)
    TextView eventName;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.event_time)
    TextView eventTime;
    @BindView(R.id.event_location)
    TextView eventLocation;
    @BindView(R.id.event_price)
    TextView eventPrice;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.open_name)
    TextView openName;
    @BindView(R.id.add_care)
    TextView addCare;
    @BindView(R.id.bao_num)
    TextView baoNum;
    @BindView(R.id.more_pep)
    TextView morePep;
    @BindView(R.id.pep_ryc)
    RecyclerView pepRyc;
    @BindView(R.id.html_text)
    HtmlTextView htmlText;
    @BindView(R.id.ask_ll)
    FrameLayout askLl;
    @BindView(R.id.collect)
    FrameLayout collect;
    @BindView(R.id.bao_ming)
    TextView baoMing;
    @BindView(R.id.cancel_care)
    TextView cancelCare;
    @BindView(R.id.add_collect)
    TextView addCollect;
    @BindView(R.id.cancel_collect)
    TextView cancelCollect;
    @BindView(R.id.event_pep)
    TextView eventPep;
    /**
     * Event id from the "id" extra, or 0 when the extra is absent. It is reused for the reload,
     * the favorite calls and the share parameter.
     */
    private int id;
    private int num;
    private LoadingDialog loadingDialog;
    private EventDetailsBean eventDetailsBean;
    /**
     * Ticket types of the event. They are replaced on each details load and handed to the purchase
     * dialog.
     */
    List<EventDetailsBean.DataBeanX.DataBean> ticketsList = new ArrayList<>();
    /**
     * Set only when sign-up opens the purchase dialog. sure() reads the chosen ticket, total and
     * count back from it.
     */
    BuyNextDialogFragment buyNextDialogFragment;
    /**
     * People who have signed up. It must be an ArrayList because it is passed as a parcelable list
     * extra to MoreJoinedActivity.
     */
    ArrayList<EventDetailsBean.DataBeanX.OrderBean> pepList = new ArrayList<>();
    /**
     * True when the sign-up deadline from the last details load has not passed. It stays false
     * until a load succeeds, so sign-up reports the deadline as over before then.
     */
    private boolean isNotEnd = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_event_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pepRyc is used right after super.onCreate, so the base class must have bound the views
        // by then. The list of people scrolls horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        pepRyc.setLayoutManager(linearLayoutManager);
        id = getIntent().getIntExtra("id", 0);
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        loadingDialog.show();
        // Tag 0 routes the response to the details case in handlerSuccessData.
        AppApi.getEventDetails(id, this, 0, this);
    }


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void handlerSuccessData(String result, int tag) {
        // Cancelled first for every tag, including tags that have no case below.
        loadingDialog.cancelDialog();
        switch (tag) {
            case 0://详情
                // The whole response is kept in eventDetailsBean. Several buttons do nothing while
                // this field is still null.
                eventDetailsBean = JSON.parseObject(result, EventDetailsBean.class);
                EventDetailsBean.DataBeanX dataBeanX = eventDetailsBean.getData();
                Glide.with(mContext).load(dataBeanX.getHead_url())
                        .into(eventBg);
                //活动报名截止时间
                long applyEndTimeL = eventDetailsBean.getData().getApply_end_time();
                Log.v("applyEndTimeL", applyEndTimeL + "");
                //毫秒转时间

                String applyEndTime = MyUtils.timedate(String.valueOf(applyEndTimeL));
                //判断活动报名时间有没有过期
                isNotEnd = MyUtils.compareTwoTime("", applyEndTime);
                // The description is HTML. HtmlHttpImageGetter loads the images it references into
                // htmlText.
                htmlText.setHtml(dataBeanX.getContent(), new HtmlHttpImageGetter(htmlText, null, true));
                openName.setText(dataBeanX.getCommunity_name());
                eventName.setText(dataBeanX.getName());
                createTime.setText(dataBeanX.getCreate_time());
                baoNum.setText("已报名（" + dataBeanX.getNum() + "）");
                eventTime.setText(dataBeanX.getStart_name() + "至" + dataBeanX.getEnd_name());
                eventLocation.setText(dataBeanX.getProvince_name() + dataBeanX.getCity_name() + dataBeanX.getDistrict_name() + dataBeanX.getAddress());
                // min_price must be a numeric string. A value of "25" shows as ¥25 in red, while
                // "0" or "0.00" parse to 0 and show the free label in green.
                if (Double.parseDouble(dataBeanX.getMin_price()) > 0) {
                    eventPrice.setText("¥" + dataBeanX.getMin_price());
                    eventPrice.setTextColor(Color.parseColor("#ff5050"));
                } else {
                    eventPrice.setText("免费");
                    eventPrice.setTextColor(Color.parseColor("#219021"));
                }
                // For num 3 and numAll 50 this reads 已报名3/限额50.
                eventPep.setText("已报名" + dataBeanX.getNum() + "/限额" + dataBeanX.getNumAll());
                // Follow and favorite each have an add view and a cancel view, and exactly one
                // view of each pair is shown. A value of 1 means already followed or favorited.
                if (dataBeanX.getFollow() == 1) {
                    cancelCare.setVisibility(View.VISIBLE);
                    addCare.setVisibility(View.GONE);
                } else {
                    cancelCare.setVisibility(View.GONE);
                    addCare.setVisibility(View.VISIBLE);
                }
                if (dataBeanX.getFavorites() == 1) {
                    cancelCollect.setVisibility(View.VISIBLE);
                    addCollect.setVisibility(View.GONE);
                } else {
                    cancelCollect.setVisibility(View.GONE);
                    addCollect.setVisibility(View.VISIBLE);
                }

                // The old lists are emptied before the fields take the response's lists. The item
                // click listener and the more_pep handler read pepList through the field, so they
                // see the latest load.
                pepList.clear();
                ticketsList.clear();
                // getOrder must return an ArrayList, or this cast throws ClassCastException.
                pepList = (ArrayList<EventDetailsBean.DataBeanX.OrderBean>) dataBeanX.getOrder();
                ticketsList = dataBeanX.getData();
                // A new adapter is built on each load, so a reload after login replaces the old
                // adapter instead of updating it.
                EventPepAdapter eventPepAdapter = new EventPepAdapter(R.layout.item_event_pep, pepList);
                pepRyc.setAdapter(eventPepAdapter);
                // Inflated with pepRyc as parent but not attached, so it gets RecyclerView layout
                // params. The adapter shows this view when pepList is empty.
                View view = LayoutInflater.from(mContext).inflate(R.layout.empty_pep, pepRyc, false);
                eventPepAdapter.setEmptyView(view);
                eventPepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, PersonDetailsActivity.class);
                        // position indexes pepList, the same list the adapter was built on.
                        intent.putExtra("id", pepList.get(position).getUser_id());
                        startActivity(intent);
                    }
                });


                break;
            // Tags 1 and 2 answer add and remove favorite, and tags 4 and 10 answer add and cancel
            // follow. Each only shows a message and swaps the visible view of its pair, without
            // reloading the details.
            case 1://添加收藏
                SnackUtils.show(mRootView, "收藏成功！");
                cancelCollect.setVisibility(View.VISIBLE);
                addCollect.setVisibility(View.GONE);
                break;
            case 2://取消收藏
                SnackUtils.show(mRootView, "取消收藏成功！");
                cancelCollect.setVisibility(View.GONE);
                addCollect.setVisibility(View.VISIBLE);
                break;

            case 4://添加关注
                SnackUtils.show(mRootView, "关注成功！");
                cancelCare.setVisibility(View.VISIBLE);
                addCare.setVisibility(View.GONE);
                break;

            case 10://取消关注
                SnackUtils.show(mRootView, "取消关注成功！");
                cancelCare.setVisibility(View.GONE);
                addCare.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void handlerFailData(String failString, int tag) {
        // Failure and error only close the dialog. After a failed first load, eventDetailsBean
        // stays null.
        loadingDialog.cancelDialog();
    }

    @Override
    public void handleErrorData(String error, int tag) {
        loadingDialog.cancelDialog();
    }


    /**
     * One handler for all the buttons wired by the view binder, told apart by view id.
     */
    @OnClick({R.id.back, R.id.share, R.id.bao_ming, R.id.open_name, R.id.add_care, R.id.more_pep, R.id.ask_ll, R.id.add_collect, R.id.cancel_collect, R.id.location_ll, R.id.cancel_care})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Until the details load, share, open_name, add_care, ask_ll, location_ll and cancel_care
        // do nothing, since each of them reads eventDetailsBean.
        if (eventDetailsBean == null && (viewId == R.id.share || viewId == R.id.open_name || viewId == R.id.add_care
                || viewId == R.id.ask_ll || viewId == R.id.location_ll || viewId == R.id.cancel_care)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //分享
            case R.id.share:


                // Html.fromHtml turns the HTML description into plain text for the share summary.
                String content = String.valueOf(Html.fromHtml(eventDetailsBean.getData().getContent(), null, null));
                ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                shareDialogFragment.setImageUrl(eventDetailsBean.getData().getHead_url());
                shareDialogFragment.setSummary(content);
                shareDialogFragment.setTitle(eventDetailsBean.getData().getName());
                // The share parameter is the event id followed by &1, so id 42 gives 42&1.
                shareDialogFragment.setActivityShare(id + "&1");
                shareDialogFragment.setTargetUrl("https://app.example/share/share/getActivity?id=" + eventDetailsBean.getData().getActivity_id());
                shareDialogFragment.show(getFragmentManager(), "share");
                break;

            //报名
            case R.id.bao_ming:
                // A non-null but empty stored token means the user is not logged in, and they are
                // sent to LoginActivity with request code 100. onActivityResult answers that code
                // by reloading the details. Follow, chat, favorite and unfollow use the same
                // check.
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    // The purchase dialog gets the ticket list and this activity as its callback.
                    if (isNotEnd) {
                        buyNextDialogFragment = new BuyNextDialogFragment();
                        buyNextDialogFragment.setDataBeanList(ticketsList);
                        buyNextDialogFragment.setMyCallBack(this);
                        buyNextDialogFragment.show(getFragmentManager(), "show");
                    } else {
                        SnackUtils.show(mRootView, "该活动报名时间已经截止!");
                    }
                }
                break;

            //发布人
            case R.id.open_name:
                Intent intent1 = new Intent(mContext, GroupDetailsActivity.class);
                intent1.putExtra("id", eventDetailsBean.getData().getCommunity_id());
                startActivity(intent1);
                break;

            //添加关注
            case R.id.add_care:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    loadingDialog.show();
                    // Tag 4 makes the success handler confirm the follow and show the cancel view.
                    AppApi.addCareGroup(eventDetailsBean.getData().getCommunity_id(), this, 4, this);
                }
                break;
            //等参加人
            case R.id.more_pep:
                Intent intent2 = new Intent(mContext, MoreJoinedActivity.class);
                // Before the first load this is the initial empty list.
                intent2.putParcelableArrayListExtra("data", pepList);
                startActivity(intent2);
                break;
            //私信
            case R.id.ask_ll:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    // The chat account comes from hx_login, and without it an error is shown
                    // instead of opening a chat. The community_user fields supply the other
                    // party's name, avatar and user id.
                    if (eventDetailsBean.getData().getHx_login() != null) {
                        Intent chantIntent = new Intent(mContext, ChatActivity.class);
                        String username = eventDetailsBean.getData().getHx_login();
                        Log.v("username", username);
                        chantIntent.putExtra("id", username);
                        chantIntent.putExtra("toName", eventDetailsBean.getData().getCommunity_user().getNickname());
                        chantIntent.putExtra("toUrl", eventDetailsBean.getData().getCommunity_user().getHead_url());
                        chantIntent.putExtra("toId", eventDetailsBean.getData().getCommunity_user().getUser_id());
                        startActivity(chantIntent);
                    } else {
                        SnackUtils.showError(mRootView, "该商家暂无联系账号！");
                    }
                }
                break;

            //收藏
            case R.id.add_collect:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    loadingDialog.show();
                    // Uses the event id from the intent rather than eventDetailsBean. Tag 1 routes
                    // the response to the favorite-added case.
                    AppApi.addCollect(id, 1, this, 1, this);
                }
                break;

            //取消收藏
            case R.id.cancel_collect:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    loadingDialog.show();
                    // Tag 2 routes the response to the favorite-removed case.
                    AppApi.cancelCollect(id, 1, this, 2, this);
                }
                break;

            case R.id.cancel_care:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    // Unfollowing asks for confirmation first. Only the dialog's sure() sends the
                    // request; the other callback methods do nothing.
                    TipDialogFragment tipDialogFragment = new TipDialogFragment();
                    tipDialogFragment.setContent("确认取消关注此社群？");
                    tipDialogFragment.setMyCallBack(new MyCallBack() {
                        @Override
                        public void releaseAlbum() {

                        }

                        @Override
                        public void cancelOder(String id) {

                        }

                        @Override
                        public void sure() {
                            loadingDialog.show();
                            // Inside the anonymous callback, this means the callback, so the
                            // activity is passed explicitly. Tag 10 routes the response to the
                            // unfollow case.
                            AppApi.cancelCareGroup(eventDetailsBean.getData().getCommunity_id(), EventDetailsActivity.this, 10, EventDetailsActivity.this);
                        }

                        @Override
                        public void choosePhoto() {

                        }

                        @Override
                        public void sendText(String text) {

                        }

                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void takePhoto() {

                        }

                        @Override
                        public void chooseGroup(String groudId) {

                        }

                        @Override
                        public void joinGroup() {

                        }

                    });
                    tipDialogFragment.show(getSupportFragmentManager(), "tip");
                }
                break;
            //定位
            case R.id.location_ll:
                // Both coordinates must be non-empty strings before they are parsed as doubles.
                // Otherwise an error is shown and no map opens.
                if (eventDetailsBean.getData().getLat() != null && eventDetailsBean.getData().getLat().length() > 0 && eventDetailsBean.getData().getLng() != null && eventDetailsBean.getData().getLng().length() > 0) {
                    double latD = Double.parseDouble(eventDetailsBean.getData().getLat());
                    double lngD = Double.parseDouble(eventDetailsBean.getData().getLng());
                    Intent intent = new Intent(mContext, MapActivity.class);
                    intent.putExtra("lat", latD);
                    intent.putExtra("lng", lngD);
                    intent.putExtra("area", eventDetailsBean.getData().getCity_name() + eventDetailsBean.getData().getDistrict_name() + eventDetailsBean.getData().getAddress());
                    startActivity(intent);
                } else {
                    SnackUtils.showError(mRootView, "尚未定位到该活动的坐标！");
                }
                break;
        }
    }

    /**
     * Runs when the purchase dialog confirms, since that dialog was given this activity as its
     * callback. buyNextDialogFragment must already be set by then.
     */
    @Override
    public void sure() {
        super.sure();
        TicketsRadioButton checkedButton = buyNextDialogFragment.getCheckedButton();
        if (checkedButton != null) {
            // Each ticket button carries its DataBean as its view tag, and that tag is forwarded
            // along with the full event data.
            EventDetailsBean.DataBeanX.DataBean tag = (EventDetailsBean.DataBeanX.DataBean) checkedButton.getTag();
            double total = buyNextDialogFragment.getTotal();
            int num = buyNextDialogFragment.getNum();
            // Users with both a stored phone and a stored name go to ConfirmMessageWithInfoAct,
            // and anyone missing either goes to ConfirmMessageActivity. Both screens receive the
            // same four extras.
            if (MyUtils.getPhone(mContext) != null && MyUtils.getPhone(mContext).length() > 0 && MyUtils.getName(mContext) != null && MyUtils.getName(mContext).length() > 0) {
                Intent intent = new Intent(mContext, ConfirmMessageWithInfoAct.class);
                intent.putExtra("data", eventDetailsBean.getData());
                intent.putExtra("ticket", tag);
                intent.putExtra("total", total);
                intent.putExtra("num", num);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, ConfirmMessageActivity.class);
                intent.putExtra("data", eventDetailsBean.getData());
                intent.putExtra("ticket", tag);
                intent.putExtra("total", total);
                intent.putExtra("num", num);
                startActivity(intent);
            }
        } else {
            // With no ticket chosen, only an error message is shown.
            SnackUtils.showError(mRootView, "请选择您需要购买的票种!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 returning RESULT_OK triggers a reload. The tag 0 response then rebuilds
        // the views and lists.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    loadingDialog.show();
                    AppApi.getEventDetails(id, this, 0, this);
                    break;
            }
        }
    }

}
