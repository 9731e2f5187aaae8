/*
 * Shows one event's details, fetched by id, and lets the user follow its community, save it, share
 * it, chat with its organiser, open its location or sign up. onCreate sends the details request
 * with tag 0. Replies come back through the HandleDataCallBack methods, where the tag tells which
 * request answered: 0 fills the views and stores eventDetailsBean, 1 and 2 switch the saved state,
 * and 4 and 10 switch the follow state. Each request shows loadingDialog first, and each callback
 * cancels it. Login-gated clicks open the login screen with request code 100, and a successful
 * return reloads the details.
 */
package com.sk.pritavex.activity.find.act;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.home.activity.ChatActivity;
import com.sk.pritavex.activity.home.activity.GroupDetailsActivity;
import com.sk.pritavex.activity.home.activity.MapActivity;
import com.sk.pritavex.activity.login.LoginActivity;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.callback.MyCallBack;
import com.sk.pritavex.dialog.ShareDialogFragment;
import com.sk.pritavex.dialog.TipDialogFragment;
import com.sk.pritavex.entity.EventDetailsBean;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.utils.SnackUtils;
import com.sk.pritavex.view.FixedProportionImageView;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SatisfyTaskDetailsActvitiy extends BaseActivity implements HandleDataCallBack {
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
    @BindView(R.id.event_pep)
    TextView eventPep;
    @BindView(R.id.event_price)
    TextView eventPrice;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.open_name)
    TextView openName;
    @BindView(R.id.add_care)
    TextView addCare;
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
    /**
     * Shared by all requests: shown before each call and cancelled in handlerSuccessData,
     * handlerFailData and handleErrorData.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.add_collect)
    TextView addCollect;
    @BindView(R.id.cancel_collect)
    TextView cancelCollect;
    /**
     * Null until the tag 0 reply is parsed; onViewClicked checks it before any case that reads
     * detail data.
     */
    private EventDetailsBean eventDetailsBean;
    /**
     * Event id from the launching intent, reused for the details request, the save and unsave
     * calls and the share string.
     */
    private int id;
    List<EventDetailsBean.DataBeanX.DataBean> ticketsList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_satify_task_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the intent has no "id" extra, and the details request is then sent
        // for id 0.
        id = getIntent().getIntExtra("id", 0);

        // Created once here and reused for every later request, including the reload in
        // onActivityResult.
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        loadingDialog.show();
        // Tag 0 marks this as the details request; handlerSuccessData uses it to choose the branch
        // that fills the screen.
        AppApi.getEventDetails(id, this, 0, this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void handlerSuccessData(String result, int tag) {
        // Cancelled before the switch so the dialog closes for every tag, including tags that have
        // no case below.
        loadingDialog.cancelDialog();
        switch (tag) {
            case 0:
                // The parsed bean is kept in a field so click handlers can later read the
                // community, coordinates, content and chat account.
                eventDetailsBean = JSON.parseObject(result, EventDetailsBean.class);
                EventDetailsBean.DataBeanX dataBean = eventDetailsBean.getData();
                Glide.with(mContext).load(dataBean.getHead_url()).into(eventBg);
                htmlText.setHtml(dataBean.getContent(), new HtmlHttpImageGetter(htmlText, null, true));
                openName.setText(dataBean.getCommunity_name());
                eventName.setText(dataBean.getName());
                createTime.setText(dataBean.getCreate_time());
                // Start and end values are joined with 至 between them.
                eventTime.setText(dataBean.getStart_name() + "至" + dataBean.getEnd_name());
                // The address parts are concatenated with no separators, starting with the
                // province.
                eventLocation.setText(dataBean.getProvince_name() + dataBean.getCity_name() + dataBean.getDistrict_name() + dataBean.getAddress());

                // min_price must be a numeric string because it is parsed as a double. For "12.5"
                // the label reads "¥12.5" in red, while "0" or "0.00" shows the free label in
                // green.
                if (Double.parseDouble(dataBean.getMin_price()) > 0) {
                    eventPrice.setText("¥" + dataBean.getMin_price());
                    eventPrice.setTextColor(Color.parseColor("#ff5050"));
                } else {
                    eventPrice.setText("免费");
                    eventPrice.setTextColor(Color.parseColor("#219021"));
                }
                // The count from getNum is placed inside a fixed sentence.
                eventPep.setText("已有" + eventDetailsBean.getData().getNum() + "人雇佣他。");
                // Exactly one of cancelCare and addCare is visible: a value of 1 means the
                // community is already followed, and any other value shows the follow button. The
                // favorites check below applies the same rule to the save buttons.
                if (dataBean.getFollow() == 1) {
                    cancelCare.setVisibility(View.VISIBLE);
                    addCare.setVisibility(View.GONE);
                } else {
                    cancelCare.setVisibility(View.GONE);
                    addCare.setVisibility(View.VISIBLE);
                }
                if (dataBean.getFavorites() == 1) {
                    cancelCollect.setVisibility(View.VISIBLE);
                    addCollect.setVisibility(View.GONE);
                } else {
                    cancelCollect.setVisibility(View.GONE);
                    addCollect.setVisibility(View.VISIBLE);
                }
                ticketsList = dataBean.getData();
                ticketsList = dataBean.getData();

                break;

            // Tags 1 and 2 answer addCollect and cancelCollect from onViewClicked, so the save
            // buttons swap only after the server confirms.
            case 1:
                SnackUtils.show(mRootView, "收藏成功！");
                cancelCollect.setVisibility(View.VISIBLE);
                addCollect.setVisibility(View.GONE);
                break;
            case 2:
                SnackUtils.show(mRootView, "取消收藏成功！");
                cancelCollect.setVisibility(View.GONE);
                addCollect.setVisibility(View.VISIBLE);
                break;
            // Tag 4 answers addCareGroup, and tag 10 answers cancelCareGroup, which is sent from
            // the confirmation dialog.
            case 4:
                SnackUtils.show(mRootView, "关注成功！");
                cancelCare.setVisibility(View.VISIBLE);
                addCare.setVisibility(View.GONE);
                break;

            case 10:
                SnackUtils.show(mRootView, "取消关注成功！");
                cancelCare.setVisibility(View.GONE);
                addCare.setVisibility(View.VISIBLE);
                break;


        }
    }

    @Override
    public void handlerFailData(String failString, int tag) {

        // Failures only close the dialog, with no message, and button states stay as they were; a
        // failed details load therefore leaves eventDetailsBean null.
        loadingDialog.cancelDialog();
    }

    @Override
    public void handleErrorData(String error, int tag) {
        loadingDialog.cancelDialog();
    }


    /**
     * One handler serves all ten clickable views and dispatches on the view id.
     */
    @OnClick({R.id.add_collect, R.id.cancel_collect, R.id.back, R.id.share, R.id.event_location, R.id.add_care, R.id.cancel_care, R.id.ask_ll, R.id.bao_ming, R.id.open_name})
    public void onViewClicked(View view) {
        // Before the details arrive, only back and the two save buttons proceed, because save and
        // unsave need only id while every other case reads eventDetailsBean.
        if (eventDetailsBean == null && view.getId() != R.id.back && view.getId() != R.id.add_collect && view.getId() != R.id.cancel_collect) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.event_location:
                // Both coordinates must be non-null, non-empty strings before they are parsed;
                // otherwise an error snack is shown and no map opens.
                if (eventDetailsBean.getData().getLat() != null && eventDetailsBean.getData().getLat().length() > 0 && eventDetailsBean.getData().getLng() != null && eventDetailsBean.getData().getLng().length() > 0) {
                    double lat = Double.parseDouble(eventDetailsBean.getData().getLat());
                    double lng = Double.parseDouble(eventDetailsBean.getData().getLng());
                    Intent intent = new Intent(mContext, MapActivity.class);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lng", lng);
                    // The area label leaves out the province, unlike the location text shown on
                    // screen.
                    intent.putExtra("area", eventDetailsBean.getData().getCity_name() + eventDetailsBean.getData().getDistrict_name() + eventDetailsBean.getData().getAddress());
                    startActivity(intent);
                } else {
                    SnackUtils.showError(mRootView, "尚未定位到该活动的坐标！");
                }

                break;
            case R.id.open_name:
                Intent groupIntent = new Intent(mContext, GroupDetailsActivity.class);
                groupIntent.putExtra("id", eventDetailsBean.getData().getCommunity_id());
                startActivity(groupIntent);
                break;
            case R.id.share:
                // Turns the HTML content into plain text for the share summary.
                String summary = String.valueOf(Html.fromHtml(eventDetailsBean.getData().getContent(), null, null));
                ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                shareDialogFragment.setImageUrl(eventDetailsBean.getData().getHead_url());
                shareDialogFragment.setSummary(summary);
                // Passes id with "&3" appended; for example, id 42 gives "42&3".
                shareDialogFragment.setActivityShare(id + "&3");
                shareDialogFragment.setTitle(eventDetailsBean.getData().getName());
                // The share link uses the detail's activity_id, not the id from the intent.
                shareDialogFragment.setTargetUrl("https://app.example/share/share/getActivity?id=" + eventDetailsBean.getData().getActivity_id());
                shareDialogFragment.show(getFragmentManager(), "share");
                break;
            case R.id.add_collect:
                // Only a non-null, empty token sends the user to login. Request code 100 lets
                // onActivityResult reload the details afterwards, and each login-gated case below
                // uses this same check.
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    loadingDialog.show();
                    // Tag 1 sends the reply to the branch that shows the unsave button.
                    AppApi.addCollect(id, 1, this, 1, this);
                }
                break;
            case R.id.cancel_collect:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    loadingDialog.show();
                    // Tag 2 sends the reply to the branch that shows the save button again.
                    AppApi.cancelCollect(id, 1, this, 2, this);
                }
                break;
            case R.id.ask_ll:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    // Chat needs the event's hx_login account, and a notice is shown when it is
                    // missing. The extras carry that account as "id", plus the community user's
                    // nickname, avatar URL and user id.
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
                        SnackUtils.show(mRootView, "该商家暂无联系账号！");
                    }

                }
                break;
            case R.id.bao_ming:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    // Users with both a stored phone and a stored name go to
                    // ConfirmTaskWithMessage and all others to ConfirmTaskWithoutMessageAct; both
                    // screens receive the detail data and type 2.
                    if (MyUtils.getPhone(mContext) != null && MyUtils.getPhone(mContext).length() > 0 && MyUtils.getName(mContext) != null && MyUtils.getName(mContext).length() > 0) {
                        Intent intent = new Intent(mContext, ConfirmTaskWithMessage.class);
                        intent.putExtra("data", eventDetailsBean.getData());
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ConfirmTaskWithoutMessageAct.class);
                        intent.putExtra("data", eventDetailsBean.getData());
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.add_care:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    loadingDialog.show();
                    // Follows the event's community rather than the event itself, and tag 4
                    // handles the reply.
                    AppApi.addCareGroup(eventDetailsBean.getData().getCommunity_id(), this, 4, this);
                }

                break;
            case R.id.cancel_care:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    // Unfollowing asks for confirmation first: only sure() sends the request, and
                    // the other callback methods do nothing.
                    TipDialogFragment tipDialogFragment = new TipDialogFragment();
                    tipDialogFragment.setContent("确认取消关注此社群？");
                    tipDialogFragment.setMyCallBack(new MyCallBack() {
                        @Override
                        public void sendText(String comment) {

                        }

                        @Override
                        public void takePhoto() {

                        }

                        @Override
                        public void choosePhoto() {

                        }

                        @Override
                        public void chooseGroup(String id) {

                        }

                        @Override
                        public void joinGroup() {

                        }

                        @Override
                        public void sure() {
                            loadingDialog.show();
                            // The outer activity serves as both context and callback, and tag 10
                            // routes the reply to the unfollow branch.
                            AppApi.cancelCareGroup(eventDetailsBean.getData().getCommunity_id(), SatisfyTaskDetailsActvitiy.this, 10, SatisfyTaskDetailsActvitiy.this);
                        }

                        @Override
                        public void releaseAlbum() {

                        }

                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void cancelOder(String orderId) {

                        }
                    });
                    tipDialogFragment.show(getSupportFragmentManager(), "tip");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the details after returning from a successful login
        if (resultCode == RESULT_OK && requestCode == 100) {
            // The dialog is shown again because the tag 0 branch cancels it, and the onCreate
            // request is repeated with the same id.
            loadingDialog.show();
            AppApi.getEventDetails(id, this, 0, this);
        }
    }
}
