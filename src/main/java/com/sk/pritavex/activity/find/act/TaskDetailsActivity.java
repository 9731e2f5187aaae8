/*
 * Shows one event's details. onCreate reads the int "id" extra, which defaults to 0, shows a
 * loading dialog and requests the event. handlerSuccessData receives every server reply and uses
 * the tag to tell them apart: 0 is details, 1 collect, 2 uncollect, 4 follow and 10 unfollow.
 * onViewClicked handles the bound buttons by sending login-gated requests or opening other screens
 * from the loaded data. When the login screen, started with request code 100, returns RESULT_OK,
 * the details are reloaded. eventDetailsBean and pepList are filled only by the tag-0 reply and
 * are read later by the click handlers.
 */
package com.sk.pritavex.activity.find.act;

import android.annotation.TargetApi;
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
import com.sk.pritavex.activity.home.activity.ChatActivity;
import com.sk.pritavex.activity.home.activity.GroupDetailsActivity;
import com.sk.pritavex.activity.home.activity.MapActivity;
import com.sk.pritavex.activity.home.activity.MoreJoinedActivity;
import com.sk.pritavex.activity.home.activity.PersonDetailsActivity;
import com.sk.pritavex.activity.login.LoginActivity;
import com.sk.pritavex.adapter.EventPepAdapter;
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

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TaskDetailsActivity extends BaseActivity implements HandleDataCallBack {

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
    @BindView(R.id.bao_num)
    TextView baoNum;
    @BindView(R.id.more_pep)
    TextView morePep;
    @BindView(R.id.pep_ryc)
    RecyclerView pepRyc;
    @BindView(R.id.html_text)//支持网络图片显示的富文本
            HtmlTextView htmlText;
    @BindView(R.id.ask_ll)
    FrameLayout askLl;
    @BindView(R.id.collect)
    FrameLayout collect;
    @BindView(R.id.bao_ming)
    TextView baoMing;
    @BindView(R.id.cancel_care)
    TextView cancelCare;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.add_collect)
    TextView addCollect;
    @BindView(R.id.cancel_collect)
    TextView cancelCollect;
    /**
     * Event id from the intent; used to fetch details, to collect or uncollect, and in the share
     * key.
     */
    private int id;
    /**
     * Null until the first details reply arrives; onViewClicked checks for that before any button
     * that reads it.
     */
    private EventDetailsBean eventDetailsBean;

    /**
     * Replaced, not refilled, on each details reply. The item click handler and more_pep read the
     * field itself, so they always see the latest list.
     */
    ArrayList<EventDetailsBean.DataBeanX.OrderBean> pepList = new ArrayList<>();
    /**
     * Shown before each request and hidden by every callback, whether the request succeeds, fails
     * or errors.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_task_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs right after super.onCreate, so it relies on the base class having set the
        // layout and bound the views by then; otherwise pepRyc would be null.
        pepRyc.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        id = getIntent().getIntExtra("id", 0);
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        loadingDialog.show();
        // Tag 0 sends the reply to the details branch of handlerSuccessData.
        AppApi.getEventDetails(id, this, 0, this);
    }

    /**
     * The dialog is hidden for every tag before the switch. Tags other than 0, 1, 2, 4 and 10
     * change nothing else.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void handlerSuccessData(String result, int tag) {
        loadingDialog.cancelDialog();
        switch (tag) {
            case 0:
                // This is the only place eventDetailsBean is assigned, which is what unlocks the
                // remaining buttons.
                eventDetailsBean = JSON.parseObject(result, EventDetailsBean.class);
                EventDetailsBean.DataBeanX dataBean = eventDetailsBean.getData();
                Glide.with(mContext).load(dataBean.getHead_url()).into(eventBg);
                htmlText.setHtml(dataBean.getContent(), new HtmlHttpImageGetter(htmlText, null, true));
                //归属社群名字
                openName.setText(dataBean.getCommunity_name());
                eventName.setText(dataBean.getName());
                createTime.setText(dataBean.getCreate_time());
                baoNum.setText("已报名（" + dataBean.getNum() + "）");
                // Shows the start name, then "至", then the end name.
                eventTime.setText(dataBean.getStart_name() + "至" + dataBean.getEnd_name());
                eventLocation.setText(dataBean.getProvince_name() + dataBean.getCity_name() + dataBean.getDistrict_name() + dataBean.getAddress());
                // min_price is a string parsed as a double. A positive value shows "¥" plus the
                // raw string in red, so "25" becomes ¥25. Zero or a negative value, such as
                // "0.00", shows 免费 in green. A non-numeric price throws here before the buttons
                // below are updated.
                if (Double.parseDouble(dataBean.getMin_price()) > 0) {
                    eventPrice.setText("¥" + dataBean.getMin_price());
                    eventPrice.setTextColor(Color.parseColor("#ff5050"));
                } else {
                    eventPrice.setText("免费");
                    eventPrice.setTextColor(Color.parseColor("#219021"));
                }
                eventPep.setText("已报名" + dataBean.getNum() + "/限额" + dataBean.getNumAll());

                // Only the value 1 means "already following" and shows the cancel button; any
                // other value shows the add button. Favorites below follow the same rule.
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
                // The old list is emptied, then the field is pointed at the reply's list. That
                // list is then shared by the new adapter, the item clicks and more_pep. The cast
                // fails if getOrder returns some other List type.
                pepList.clear();
                pepList = (ArrayList<EventDetailsBean.DataBeanX.OrderBean>) dataBean.getOrder();
                EventPepAdapter pepAdapter = new EventPepAdapter(R.layout.item_event_pep, pepList);
                pepRyc.setAdapter(pepAdapter);
                // The adapter shows this view in place of items when the list is empty.
                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_pep, pepRyc, false);
                pepAdapter.setEmptyView(emptyView);
                pepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, PersonDetailsActivity.class);
                        // position indexes pepList, the same list the adapter was built with, so
                        // the tapped row maps to its user id.
                        intent.putExtra("id", pepList.get(position).getUser_id());
                        startActivity(intent);
                    }
                });
                break;
            // Tags 1, 2, 4 and 10 confirm a single action and switch the matching button pair the
            // same way the tag-0 branch would.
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

    /**
     * On failure or error only the dialog is hidden; the buttons keep their previous state and no
     * message is shown.
     */
    @Override
    public void handlerFailData(String failString, int tag) {
        loadingDialog.cancelDialog();
    }

    @Override
    public void handleErrorData(String error, int tag) {
        loadingDialog.cancelDialog();
    }

    /**
     * Clicks are ignored until details load, except back, more_pep, add_collect and
     * cancel_collect. Those four read only id, pepList or nothing, so none of them touches
     * eventDetailsBean.
     */
    @OnClick({R.id.add_collect, R.id.cancel_collect, R.id.back, R.id.share, R.id.location_ll, R.id.add_care, R.id.cancel_care, R.id.more_pep, R.id.ask_ll, R.id.bao_ming, R.id.open_name})
    public void onViewClicked(View view) {
        if (eventDetailsBean == null && view.getId() != R.id.back && view.getId() != R.id.more_pep
                && view.getId() != R.id.add_collect && view.getId() != R.id.cancel_collect) {
            return;
        }
        switch (view.getId()) {
            case R.id.add_care://关注
                // Only a non-null, empty token counts as logged out. A null token goes on to the
                // request branch. The same check guards every login-gated button.
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    // Request code 100 is what onActivityResult matches in order to reload the
                    // details after login.
                    startActivityForResult(loginIntent, 100);
                } else {
                    loadingDialog.show();
                    // The follow request targets the event's community, not the event, and replies
                    // with tag 4.
                    AppApi.addCareGroup(eventDetailsBean.getData().getCommunity_id(), this, 4, this);
                }
                break;
            case R.id.add_collect://收藏
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(loginIntent, 100);
                } else {
                    loadingDialog.show();
                    // Collect uses the intent id and replies with tag 1.
                    AppApi.addCollect(id, 1, this, 1, this);
                }
                break;
            case R.id.ask_ll://咨询
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(loginIntent, 100);
                } else {
                    // Chat opens only when the data has an hx_login account. The community user's
                    // nickname, head url and user id go with it as the chat partner.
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
            case R.id.back:
                finish();
                break;
            case R.id.bao_ming://报名
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(loginIntent, 100);
                } else {
                    // Registration opens ConfirmTaskWithMessage only when both the stored phone
                    // and name are non-empty; otherwise it opens ConfirmTaskWithoutMessageAct.
                    // Both receive the data bean and type 1.
                    if (MyUtils.getPhone(mContext) != null && MyUtils.getPhone(mContext).length() > 0 && MyUtils.getName(mContext) != null && MyUtils.getName(mContext).length() > 0) {
                        Intent intent = new Intent(mContext, ConfirmTaskWithMessage.class);
                        intent.putExtra("data", eventDetailsBean.getData());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ConfirmTaskWithoutMessageAct.class);
                        intent.putExtra("data", eventDetailsBean.getData());
                        intent.putExtra("type", 1);
                        startActivity(intent);

                    }
                }
                break;
            case R.id.cancel_care:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(loginIntent, 100);
                } else {
                    // Unfollowing first asks for confirmation. Only sure() sends the request;
                    // every other callback method is empty.
                    TipDialogFragment tipDialogFragment = new TipDialogFragment();
                    tipDialogFragment.setContent("确认取消关注此社群？");
                    tipDialogFragment.setMyCallBack(new MyCallBack() {
                        @Override
                        public void releaseAlbum() {

                        }

                        @Override
                        public void joinGroup() {

                        }

                        @Override
                        public void takePhoto() {

                        }

                        @Override
                        public void choosePhoto() {

                        }

                        @Override
                        public void sure() {
                            loadingDialog.show();
                            // TaskDetailsActivity.this is needed because a plain this would refer
                            // to the anonymous callback. Tag 10 routes the reply to the unfollow
                            // branch.
                            AppApi.cancelCareGroup(eventDetailsBean.getData().getCommunity_id(), TaskDetailsActivity.this, 10, TaskDetailsActivity.this);
                        }

                        @Override
                        public void cancelOder(String string) {

                        }

                        @Override
                        public void chooseGroup(String id) {

                        }

                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void sendText(String comment) {

                        }
                    });
                    tipDialogFragment.show(getSupportFragmentManager(), "tip");
                }
                break;
            case R.id.cancel_collect://取消收藏
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(loginIntent, 100);
                } else {
                    loadingDialog.show();
                    // Uncollect also uses the intent id and replies with tag 2.
                    AppApi.cancelCollect(id, 1, this, 2, this);
                }
                break;
            case R.id.location_ll:
                // Both coordinates must be non-empty strings; a non-numeric value throws while
                // parsing. The area text leaves out the province, unlike the eventLocation text.
                if (eventDetailsBean.getData().getLat() != null && eventDetailsBean.getData().getLat().length() > 0 && eventDetailsBean.getData().getLng() != null && eventDetailsBean.getData().getLng().length() > 0) {
                    double lat = Double.parseDouble(eventDetailsBean.getData().getLat());
                    double lng = Double.parseDouble(eventDetailsBean.getData().getLng());
                    Intent intent = new Intent(mContext, MapActivity.class);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lng", lng);
                    intent.putExtra("area", eventDetailsBean.getData().getCity_name() + eventDetailsBean.getData().getDistrict_name() + eventDetailsBean.getData().getAddress());
                    startActivity(intent);
                } else {
                    SnackUtils.showError(mRootView, "尚未定位到该活动的坐标！");
                }
                break;
            case R.id.more_pep://更多已参加
                Intent pepIntent = new Intent(mContext, MoreJoinedActivity.class);
                // Sends the current pepList. Before the details load, that is the initial empty
                // list.
                pepIntent.putParcelableArrayListExtra("data", pepList);
                startActivity(pepIntent);
                break;
            case R.id.open_name://跳转到社群详情
                Intent groupIntent = new Intent(mContext, GroupDetailsActivity.class);
                groupIntent.putExtra("id", eventDetailsBean.getData().getCommunity_id());
                startActivity(groupIntent);
                break;
            case R.id.share:
                // Html.fromHtml turns the event content into plain text for the share summary.
                String summary = String.valueOf(Html.fromHtml(eventDetailsBean.getData().getContent(), null, null));
                ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                shareDialogFragment.setImageUrl(eventDetailsBean.getData().getHead_url());
                shareDialogFragment.setSummary(summary);
                shareDialogFragment.setTitle(eventDetailsBean.getData().getName());
                // The key is the intent id followed by "&2", so id 37 gives "37&2". The target URL
                // uses the data's activity_id instead.
                shareDialogFragment.setActivityShare(id + "&2");
                shareDialogFragment.setTargetUrl("https://appdev.example/yuanquan/share/share/getActivity?id=" + eventDetailsBean.getData().getActivity_id());
                shareDialogFragment.show(getFragmentManager(), "share");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload happens only when login returns RESULT_OK for request 100. It resets the
        // follow and collect buttons from the server's state for the now logged-in user.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                loadingDialog.show();
                AppApi.getEventDetails(id, this, 0, this);
            }
        }
    }
}
