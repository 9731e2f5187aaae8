/*
 * Shows one community's details. It reads the id from the launching intent, requests the group
 * data, fills the header views from the reply and hosts four tabbed fragments. Replies come back
 * through HandleDataCallBack with a tag that says which request they answer: 0 for details, 1 for
 * follow, 2 for unfollow. Every reply, success or not, dismisses the shared loading dialog. isCare
 * holds the follow state, and the visible button (addCare or cancelCare) matches it. Returning
 * from a login started with request code 10 reloads the details, and an EventBus string "msg"
 * refreshes the circle tab.
 */
package com.sk.pritavex.activity.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.google.zxing.WriterException;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.home.fragment.GroupCircleFragment;
import com.sk.pritavex.activity.home.fragment.GroupConsultFragment;
import com.sk.pritavex.activity.home.fragment.GroupReleaseFragment;
import com.sk.pritavex.activity.home.fragment.GroupShareFragment;
import com.sk.pritavex.activity.login.LoginActivity;
import com.sk.pritavex.activity.mine.act.PersonlCodeActivity;
import com.sk.pritavex.adapter.MyPagerAdapter;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.dialog.TipDialogFragment;
import com.sk.pritavex.entity.GroupDetailsBean;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.utils.SnackUtils;
import com.sk.pritavex.view.NoticeView;
import com.sk.pritavex.view.StarBar;
import com.sk.pritavex.zxing.encoding.EncodingHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HandleDataCallBack so it can pass itself as the callback in each AppApi call.
 */
public class GroupDetailsActivity extends BaseActivity implements HandleDataCallBack {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.group_bg)
    ImageView groupBg;
    @BindView(R.id.group_head)
    ImageView groupHead;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.add_care)
    TextView addCare;
    @BindView(R.id.cancel_care)
    TextView cancelCare;
    @BindView(R.id.des_star)
    StarBar desStar;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_prove)
    TextView tvProve;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.my_table)
    TabLayout myTable;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.my_pager)
    ViewPager myPager;
    @BindView(R.id.care_ll)
    FrameLayout careLl;
    @BindView(R.id.group_code)
    ImageView groupCode;
    @BindView(R.id.notice_view)
    NoticeView noticeView;
    @BindView(R.id.vip)
    ImageView vip;
    /**
     * Read from the intent extra "id", which defaults to 0 when absent. This id keys every request
     * and the QR text.
     */
    private int groupId;
    private LoadingDialog loadingDialog;
    /**
     * The group image address, empty until the tag 0 reply arrives. It is passed on to the QR
     * screen.
     */
    private String url = "";

    /**
     * Set from the follow flag in the details reply and by the follow and unfollow replies.
     */
    private boolean isCare = false;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The group name, empty until the tag 0 reply. A group_code tap before that reply sends an
     * empty name to the QR screen.
     */
    private String name = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCare() {
        return isCare;
    }

    public void setCare(boolean care) {
        isCare = care;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_group_details;
    }

    /**
     * Holds the same value as the request code 10 used for the login screen below.
     */
    public final static int Group = 10;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so handlerEvent can receive posts. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        // Shown before the details request. One of the three callback methods cancels it.
        loadingDialog.show();
        groupId = getIntent().getIntExtra("id", 0);
        noticeView.getNotice(String.valueOf(groupId));

        // Tag 0 marks this as the details request in handlerSuccessData.
        AppApi.getGroupDetails(groupId, this, 0, this);

        // The fragments are created after the request is sent. The details reply does not use
        // them, while follow replies and onActivityResult call into groupCircleFragment.
        initFragments();
        Bitmap mBitmap;
        try {
            // Encodes the text type=0&id=<groupId> at size 300, so id 57 gives type=0&id=57. On a
            // WriterException the code image is left unset.
            mBitmap = EncodingHandler.createQRCode("type=0&id=" + String.valueOf(groupId), 300);
            groupCode.setImageBitmap(mBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode. MAIN)
    public void handlerEvent(String s){
        // Only the exact string msg triggers a refresh. Other strings posted on the bus are
        // ignored.
        if(s.equals("msg")){
            groupCircleFragment.doRefresh();
        }
    }

    /**
     * 初始化Fragment
     */

    GroupCircleFragment groupCircleFragment;
    GroupConsultFragment groupConsultFragment;
    GroupReleaseFragment groupReleaseFragment;

    GroupShareFragment groupShareFragment;

    private void initFragments() {
        groupReleaseFragment = new GroupReleaseFragment();
        groupConsultFragment = new GroupConsultFragment();
        groupCircleFragment = new GroupCircleFragment();
        groupShareFragment = new GroupShareFragment();
        // This order sets the tab order. The adapter pairs it by position with the titles in
        // group_array: release, consult, circle, share.
        fragmentList.add(groupReleaseFragment);
        fragmentList.add(groupConsultFragment);
        fragmentList.add(groupCircleFragment);
        fragmentList.add(groupShareFragment);

        // With four pages, no page is more than three away from another, so a limit of 4 keeps
        // every fragment alive once it is created.
        myPager.setOffscreenPageLimit(4);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), getResources().getStringArray(R.array.group_array), fragmentList);
        myPager.setAdapter(adapter);
        myTable.setupWithViewPager(myPager);
    }

    @OnClick({R.id.back, R.id.add_care, R.id.cancel_care, R.id.group_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_care:
                // The login prompt appears only when the token is non-null and empty. A null token
                // goes to the else branch and sends the follow request.
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // onActivityResult checks for request code 10 before it reloads after login.
                    startActivityForResult(intent, 10);
                } else {
                    loadingDialog.show();
                    // Tag 1 routes the reply to the follow-success branch.
                    AppApi.addCareGroup(groupId, this, 1, this);
                }
                break;
            case R.id.cancel_care:
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 10);
                } else {
                    // Unfollowing asks for confirmation first. The activity is set as the dialog's
                    // callback, and sure() sends the request.
                    TipDialogFragment tipDialogFragment = new TipDialogFragment();
                    tipDialogFragment.setContent("确认取消关注此社群？");
                    tipDialogFragment.setMyCallBack(this);
                    tipDialogFragment.show(getSupportFragmentManager(), "tip");
                }
                break;
            case R.id.group_code:
                Intent intent = new Intent(mContext, PersonlCodeActivity.class);
                intent.putExtra("type", 0);
                // The same text as the QR bitmap built in onCreate.
                intent.putExtra("string", "type=0&id=" + groupId);
                intent.putExtra("name", name);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void handlerSuccessData(String result, int tag) {
        // The dialog is dismissed before the tag switch, so it closes for every tag, including
        // unknown ones.
        loadingDialog.cancelDialog();
        switch (tag) {
            case 0:
                // fastjson parses the reply into GroupDetailsBean, and every value below is read
                // through getData().
                GroupDetailsBean groupDetailsBean = JSON.parseObject(result, GroupDetailsBean.class);
                Glide.with(mContext).load(groupDetailsBean.getData().getCommunity_image()).into(groupHead);
                url = groupDetailsBean.getData().getCommunity_image();
                tvDescribe.setText(groupDetailsBean.getData().getIntroduce());
                tvLocation.setText("所在地：" + groupDetailsBean.getData().getCity() + " " + groupDetailsBean.getData().getDistrict());
                groupName.setText(groupDetailsBean.getData().getCommunity_name());
                name = groupDetailsBean.getData().getCommunity_name();
                // Dividing by 5.0f makes a float mark, so a sincerity of 4 gives 0.8.
                desStar.setStarMark(groupDetailsBean.getData().getSincerity() / 5.0f);
                // Types 1, 2 and 3 choose the badge and certification text. Any other type leaves
                // vip and tvProve as the layout set them.
                switch (groupDetailsBean.getData().getType()) {
                    case 1:
                        vip.setVisibility(View.VISIBLE);
                        vip.setImageResource(R.mipmap.group_vip);
                        tvProve.setText("源圈认证：官方账号");
                        break;
                    case 2:
                        vip.setVisibility(View.VISIBLE);
                        vip.setImageResource(R.mipmap.vip_icon);
                        tvProve.setText("源圈认证：公司账号");
                        break;
                    case 3:
                        vip.setVisibility(View.VISIBLE);
                        vip.setImageResource(R.mipmap.person_vip);
                        tvProve.setText("源圈认证：个人账号");
                        break;
                }
                // A follow flag of 1 means the user already follows the group. Any other value
                // shows the follow button.
                if (groupDetailsBean.getData().getFollow() == 1) {
                    cancelCare.setVisibility(View.VISIBLE);
                    addCare.setVisibility(View.GONE);
                    isCare = true;
                } else {
                    cancelCare.setVisibility(View.GONE);
                    addCare.setVisibility(View.VISIBLE);
                    isCare = false;
                }
                break;
            // A follow reply swaps the buttons and refreshes the circle tab so it matches the new
            // state.
            case 1:
                cancelCare.setVisibility(View.VISIBLE);
                addCare.setVisibility(View.GONE);
                isCare = true;
                SnackUtils.show(mRootView, "关注成功！");
                groupCircleFragment.doRefersh();
                break;
            // An unfollow reply, sent from sure(), reverses the follow state the same way.
            case 2:
                cancelCare.setVisibility(View.GONE);
                addCare.setVisibility(View.VISIBLE);
                isCare = false;
                SnackUtils.show(mRootView, "取关成功！");
                groupCircleFragment.doRefersh();
                break;
        }
    }

    @Override
    public void handlerFailData(String failString, int tag) {
        // Failure and error replies only close the dialog, so the buttons and isCare keep their
        // previous state.
        loadingDialog.cancelDialog();
    }

    @Override
    public void handleErrorData(String error, int tag) {
        loadingDialog.cancelDialog();
    }

    @Override
    public void sure() {
        super.sure();
        loadingDialog.show();
        AppApi.cancelCareGroup(groupId, this, 2, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login started with code 10 reloads. The details are
        // fetched again with tag 0, and the circle and share tabs refresh.
        if (resultCode == RESULT_OK && requestCode == 10) {
            loadingDialog.show();
            AppApi.getGroupDetails(groupId, this, 0, this);
            groupCircleFragment.doRefersh();
            groupShareFragment.doRefresh();
        }
    }

}
