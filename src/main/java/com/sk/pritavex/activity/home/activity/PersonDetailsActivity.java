/*
 * Shows another user's profile, chosen by the int extra "id", and lets the viewer send a friend
 * request, remove the friend or open a QR-code screen. onCreate builds the tab pager, draws a QR
 * code for "type=1&id=<id>", shows a loading dialog and requests the profile. The three AppApi
 * calls pass this activity as the callback with tags 0 (profile), 1 (add friend) and 2 (delete
 * friend), and handlerSuccessData switches on that tag. Deleting first goes through a confirmation
 * dialog whose sure() fires the request, and returning from login with RESULT_OK reloads the
 * profile.
 */
package com.sk.pritavex.activity.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.google.zxing.WriterException;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.home.fragment.OtherAlbumFragment;
import com.sk.pritavex.activity.home.fragment.OtherJoinedEventFragment;
import com.sk.pritavex.activity.login.LoginActivity;
import com.sk.pritavex.activity.mine.act.PersonlCodeActivity;
import com.sk.pritavex.activity.mine.act.PreviewViewpagerActivity;
import com.sk.pritavex.adapter.MyPagerAdapter;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.dialog.TipDialogFragment;
import com.sk.pritavex.entity.HomePageInfo;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.utils.SnackUtils;
import com.sk.pritavex.view.NoticeView;
import com.sk.pritavex.view.StarBar;
import com.sk.pritavex.zxing.encoding.EncodingHandler;

import java.util.ArrayList;
import java.util.List;

public class PersonDetailsActivity extends BaseActivity implements HandleDataCallBack {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.pep_head)
    ImageView pepHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.add_care)
    TextView addCare;
    @BindView(R.id.cancel_care)
    TextView cancelCare;
    @BindView(R.id.des_star)
    StarBar desStar;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.friend_num)
    TextView friendNum;
    @BindView(R.id.friend_ll)
    LinearLayout friendLl;
    @BindView(R.id.care_num)
    TextView careNum;
    @BindView(R.id.care_ll)
    LinearLayout careLl;
    @BindView(R.id.album_num)
    TextView albumNum;
    @BindView(R.id.album_ll)
    LinearLayout albumLl;
    @BindView(R.id.my_table)
    TabLayout myTable;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.my_pager)
    ViewPager myPager;
    @BindView(R.id.care_l)
    FrameLayout careL;
    @BindView(R.id.qr_code)
    ImageView qrCode;

    @BindView(R.id.notice_view)
    NoticeView noticeView;
    /**
     * Pages in tab order: index 0 is the joined-events fragment and index 1 is the album fragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Read from the "id" intent extra in onCreate, defaulting to 0 when the extra is absent, and
     * sent with every profile and friend request.
     */
    private int user_id;
    /**
     * Stays empty until the profile loads; it is then passed to the QR-code screen together with
     * url.
     */
    private String name = "";
    private String url = "";
    /**
     * Kept in a field so onActivityResult can call reFresh after a login.
     */
    private OtherAlbumFragment otherAlbumFragment;
    private OtherJoinedEventFragment otherJoinedEventFragment;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_person_details;
    }

    /**
     * Created in onCreate, shown before requests and cancelled in each of the three callbacks.
     */
    private LoadingDialog loadingDialog;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        noticeView.getNotice("-1");
        initFragments();
        // user_id is read only after the pager is built, since neither that step nor noticeView
        // uses it.
        user_id = getIntent().getIntExtra("id", 0);

        try {
            // The same "type=1&id=" string is passed to the QR-code screen on click; for example,
            // id 42 encodes "type=1&id=42" at size 300.
            Bitmap mBitmap = EncodingHandler.createQRCode("type=1&id=" + user_id, 300);
            // A null bitmap leaves the view's background unchanged.
            if (mBitmap != null) {
                Drawable drawable = new BitmapDrawable(mBitmap);
                qrCode.setBackground(drawable);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        loadingDialog.show();

        // Tag 0 routes the reply to the profile branch of handlerSuccessData.
        AppApi.otherPersonInfo(user_id, this, 0, this);
    }

    private void initFragments() {
        otherAlbumFragment = new OtherAlbumFragment();
        otherJoinedEventFragment = new OtherJoinedEventFragment();
        fragmentList.add(otherJoinedEventFragment);
        fragmentList.add(otherAlbumFragment);
        // Tab titles come from R.array.pep_array by index, so that array must follow the order of
        // fragmentList.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), getResources().getStringArray(R.array.pep_array), fragmentList);
        myPager.setAdapter(adapter);
        myTable.setupWithViewPager(myPager);
    }


    @OnClick({R.id.back, R.id.add_care, R.id.cancel_care, R.id.qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.add_care:
                // The login prompt appears only for a non-null, empty token; a null token skips
                // the check and the request is still sent.
                if (MyUtils.getToken(mContext) != null) {
                    if (MyUtils.getToken(mContext).length() == 0) {
                        Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // Request code 100 is what onActivityResult checks before reloading.
                        startActivityForResult(intent, 100);
                        return;
                    }
                }
                loadingDialog.show();
                // Tag 1 leads to the request-sent snackbar; the add button stays visible.
                AppApi.addFriend(user_id, this, 1, this);
                break;
            case R.id.cancel_care:
                if (MyUtils.getToken(mContext) != null) {
                    if (MyUtils.getToken(mContext).length() == 0) {
                        Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivityForResult(intent, 100);
                        return;
                    }
                }
                // Deletion waits for confirmation: the dialog calls back into sure(), which sends
                // the request.
                TipDialogFragment tipDialogFragment = new TipDialogFragment();
                tipDialogFragment.setMyCallBack(this);
                tipDialogFragment.setContent("确认删除改好友嘛？");
                tipDialogFragment.show(getSupportFragmentManager(), "delete");
                break;

            case R.id.qr_code:
                // name and url are empty strings if the profile has not loaded yet.
                Intent intent1 = new Intent(mContext, PersonlCodeActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("string", "type=1&id=" + user_id);
                intent1.putExtra("name", name);
                intent1.putExtra("url", url);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void handlerSuccessData(String result, int tag) {
        // The dialog is cancelled before the switch, so it closes for every tag.
        loadingDialog.cancelDialog();
        switch (tag) {
            case 0:
                HomePageInfo homePageInfo = JSON.parseObject(result, HomePageInfo.class);
                HomePageInfo.DataBean dataBean = homePageInfo.getData();
                // The avatar is loaded with a circular crop, and the same URL is saved in url for
                // the QR-code screen.
                Glide.with(mContext).load(dataBean.getUser_info().getHead_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(pepHead);
                // A one-item list, so the preview screen opens on position 0 with only the avatar.
                final List<String> stringList = new ArrayList<>();
                stringList.add(dataBean.getUser_info().getHead_url());
                // Set on each profile load, replacing any earlier listener on the avatar.
                pepHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(mContext,PreviewViewpagerActivity.class);
                        Activity activity= (Activity) mContext;
                        intent1.putExtra("pos", 0);
                        intent1.putStringArrayListExtra("list", (ArrayList<String>) stringList);
                        activity.startActivity(intent1);
                    }
                });
                tvName.setText(dataBean.getUser_info().getNickname());
                name = dataBean.getUser_info().getNickname();
                url = dataBean.getUser_info().getHead_url();
                // The star bar takes the sincerity value straight from the profile.
                desStar.setStarMark(dataBean.getUser_info().getSincerity());
                // A null introduction or address leaves that text view as it was.
                if (dataBean.getUser_info().getIntroduce() != null) {
                    tvDescribe.setText("简介：" + dataBean.getUser_info().getIntroduce());
                }
                friendNum.setText(String.valueOf(dataBean.getFriend_count()));
                careNum.setText(String.valueOf(dataBean.getFollow_count()));
                albumNum.setText(String.valueOf(dataBean.getAlbum_count()));
                if (dataBean.getUser_info().getAddress() != null) {
                    tvLocation.setText("所在地：" + dataBean.getUser_info().getAddress());
                }
                // Only is_friend == 1 shows the remove button; any other value, such as 0, shows
                // the add button.
                if (dataBean.getIs_friend() == 1) {
                    cancelCare.setVisibility(View.VISIBLE);
                    addCare.setVisibility(View.GONE);
                } else {
                    cancelCare.setVisibility(View.GONE);
                    addCare.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                SnackUtils.show(mRootView, "请求发送成功,等待对方回复！");
                break;
            case 2:
                SnackUtils.show(mRootView, "好友删除成功！");
                // After a delete the buttons flip back to the add state without reloading the
                // profile.
                cancelCare.setVisibility(View.GONE);
                addCare.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void handlerFailData(String failString, int tag) {
        loadingDialog.cancelDialog();
    }

    @Override
    public void handleErrorData(String error, int tag) {
        loadingDialog.cancelDialog();
    }

    @Override
    public void sure() {
        super.sure();
        AppApi.doFriend(user_id, 4, this, 2, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen started with request 100 reloads the
        // profile and refreshes the album tab.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                loadingDialog.show();
                AppApi.otherPersonInfo(user_id, this, 0, this);
                otherAlbumFragment.reFresh();
            }
        }
    }
}
