/*
 * Shows the signed-in user's profile page: it loads profile data and an unread count through
 * AppApi, fills them into ButterKnife-bound views, and sends taps on to other activities. Network
 * results come back through handlerSuccessData, keyed by an integer tag: 0 is the profile, 1 the
 * unread count and 10 the my_xiaomi lookup. Failures only close the loading dialog. Views are
 * bound in onCreateView and released in onDestroyView, so view access belongs between those calls.
 * A drop-down popup toggled by the menu icon and tracked by isopen offers add friend, groups,
 * share and scan. Camera and phone actions pass through the generated
 * MineFragmentPermissionsDispatcher before running.
 */
package com.sk.pritavex.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.google.zxing.WriterException;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.home.activity.AddFriendActivity;
import com.sk.pritavex.activity.home.activity.ChatActivity;
import com.sk.pritavex.activity.home.activity.RoundGroupActivity;
import com.sk.pritavex.activity.home.activity.SearchToAddActivity;
import com.sk.pritavex.activity.login.LoginActivity;
import com.sk.pritavex.activity.mine.act.FeedBackActivity;
import com.sk.pritavex.activity.mine.act.MyAlbumActivity;
import com.sk.pritavex.activity.mine.act.MyBusinessActivity;
import com.sk.pritavex.activity.mine.act.MyCareActivity;
import com.sk.pritavex.activity.mine.act.MyCollectionActivity;
import com.sk.pritavex.activity.mine.act.MyFriendActivity;
import com.sk.pritavex.activity.mine.act.MyJoinedActivity;
import com.sk.pritavex.activity.mine.act.MyOrderActivity;
import com.sk.pritavex.activity.mine.act.MySettingsActivity;
import com.sk.pritavex.activity.mine.act.NewPepActivity;
import com.sk.pritavex.activity.mine.act.PersonlCodeActivity;
import com.sk.pritavex.activity.mine.act.SystemSettingsActivity;
import com.sk.pritavex.base.BaseFragment;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.dialog.CustomPhoneDialogFragment;
import com.sk.pritavex.dialog.ShareDialogFragment;
import com.sk.pritavex.entity.HomePageInfo;
import com.sk.pritavex.entity.XiaoMiEntity;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.utils.SPUtils;
import com.sk.pritavex.utils.SnackUtils;
import com.sk.pritavex.view.LineMenuView;
import com.sk.pritavex.view.StarBar;
import com.sk.pritavex.zxing.activity.CaptureActivity;
import com.sk.pritavex.zxing.encoding.EncodingHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MineFragment extends BaseFragment implements HandleDataCallBack, View.OnClickListener, IUiListener {


    /**
     * Unread-count badge, shown only when the count from the tag 1 response is above zero.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.my_head)
    ImageView myHead;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.des_star)
    StarBar desStar;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.friend_num)
    TextView friendNum;
    @BindView(R.id.care_num)
    TextView careNum;
    @BindView(R.id.album_num)
    TextView albumNum;
    @BindView(R.id.my_bussiness)
    LineMenuView myBussiness;
    @BindView(R.id.my_release)
    LineMenuView myRelease;
    @BindView(R.id.my_new)
    LineMenuView myNew;
    @BindView(R.id.my_order)
    LineMenuView myOrder;
    @BindView(R.id.my_collect)
    LineMenuView myCollect;
    @BindView(R.id.my_xiaomi)
    LineMenuView myXiaomi;
    @BindView(R.id.lm_icon)
    ImageView lmIcon;
    @BindView(R.id.lm_title)
    TextView lmTitle;
    @BindView(R.id.my_feed_back)
    LineMenuView myFeedBack;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.vip_level)
    TextView vipLevel;
    /**
     * Set in onCreateView and used in onDestroyView to release the bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.settings)
    ImageView settings;
    /**
     * Profile from the last tag 0 response. It is null until the first load succeeds, and it is
     * passed as "data" to the profile and system settings pages.
     */
    private HomePageInfo.DataBean.UserInfoBean myInfo;

    /**
     * Shown only before the my_xiaomi request. It is closed on that request's success and on every
     * failure callback.
     */
    private LoadingDialog loadingDialog;
    /**
     * Unread count from the tag 1 response, forwarded to MyFriendActivity; it stays 0 until that
     * response arrives.
     */
    private int count = 0;

    @Override
    protected int getContentView() {
        return R.layout.fragment_mine;
    }

    /**
     * View.setBackground, used for the QR image, exists only from API 16, hence the JELLY_BEAN
     * requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once here and reused for every my_xiaomi tap.
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        //生产二维码
        try {
            // Encodes "type=1&id=" plus the user's code into a 300-pixel QR bitmap.
            // PersonlCodeActivity receives the same string when the image is tapped. On
            // WriterException the image is left without a background.
            Bitmap mBitmap = EncodingHandler.createQRCode("type=1&id=" + String.valueOf(MyUtils.getCode(mContext)), 300);
            if (mBitmap != null) {
                Drawable drawable = new BitmapDrawable(mBitmap);
                qrCode.setBackground(drawable);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, after the base class has built rootView, makes the bound views available
        // by the time onViewCreated runs.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view hierarchy is torn down.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, but only when the token is non-empty, so a signed-out user
        // triggers no requests.
        if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() > 0) {
            doRefresh();
        }

    }

    /**
     * One handler serves every bound clickable view. Most cases just open a page, while my_head
     * and settings use request codes 1 and 10, which onActivityResult reads back.
     */
    @OnClick({R.id.my_head, R.id.settings, R.id.my_bussiness, R.id.my_release, R.id.my_new, R.id.my_order, R.id.my_collect, R.id.my_xiaomi, R.id.my_feed_back, R.id.search, R.id.menu, R.id.contact, R.id.friend_ll, R.id.care_ll, R.id.album_ll, R.id.qr_code})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.my_head:
                //我的详情页
                intent.setClass(mContext, MySettingsActivity.class);
                // myInfo is still null here if the profile has not loaded yet.
                intent.putExtra("data", myInfo);
                startActivityForResult(intent, 1);
                break;
            case R.id.qr_code:
                //个人二维码
                Intent codeIntent = new Intent(mContext, PersonlCodeActivity.class);
                codeIntent.putExtra("type",1);
                codeIntent.putExtra("string", "type=1&id=" + MyUtils.getCode(mContext));
                // Name and avatar come from MyUtils.getMyInfo rather than myInfo, so this page
                // does not depend on the profile request having finished.
                codeIntent.putExtra("name", MyUtils.getMyInfo(mContext).getNickname());
                codeIntent.putExtra("url", MyUtils.getMyInfo(mContext).getHead_url());
                startActivity(codeIntent);
                break;
            case R.id.settings:
                //系统设置页
                intent.setClass(mContext, SystemSettingsActivity.class);
                intent.putExtra("data", myInfo);
                startActivityForResult(intent, 10);
                break;
            case R.id.my_bussiness:
                //我的商务
                intent.setClass(mContext, MyBusinessActivity.class);
                startActivity(intent);
                break;
            case R.id.my_release:
                //我参与的
                intent.setClass(mContext, MyJoinedActivity.class);
                startActivity(intent);
                break;
            case R.id.my_new:
                //最新加入的人
                intent.setClass(mContext, NewPepActivity.class);
                startActivity(intent);
                break;
            case R.id.my_order:
                //我的订单
                intent.setClass(mContext, MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.my_collect:
                //我的收藏
                intent.setClass(mContext, MyCollectionActivity.class);
                startActivity(intent);
                break;

            case R.id.my_feed_back:
                //意见反馈
                intent.setClass(mContext, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.my_xiaomi:
                //源小米
                loadingDialog.show();
                AppApi.myXiaomi(this, 10, getActivity());
                break;
            case R.id.search:
                //搜索
                Intent search = new Intent(mContext, SearchToAddActivity.class);
                startActivity(search);
                break;
            case R.id.menu:
                // Toggles the popup: isopen true means it is on screen, so a second tap dismisses
                // it.
                if (!isopen) {
                    showPopWindow();
                } else {
                    isopen = false;
                    popupWindow.dismiss();
                }
                break;
            case R.id.contact:
                // Goes through the generated dispatcher, which calls startCall only once
                // CALL_PHONE is granted, or else routes to the rationale, denied or never-ask
                // handler.
                MineFragmentPermissionsDispatcher.startCallWithPermissionCheck(this);
                break;

            case R.id.friend_ll:
                //我的好友
                intent.setClass(mContext, MyFriendActivity.class);
                // Passes the unread count loaded by the tag 1 request.
                intent.putExtra("count", count);
                startActivity(intent);
                break;
            case R.id.care_ll:
                //关注
                intent.setClass(mContext, MyCareActivity.class);
                startActivity(intent);
                break;
            case R.id.album_ll:
                //相册
                intent.setClass(mContext, MyAlbumActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Routes each response by the tag given to AppApi: 0 from homePageInfo, 1 from unReadCount, 10
     * from myXiaomi. Any other tag is ignored.
     */
    @Override
    public void handlerSuccessData(String result, int tag) {
        switch (tag) {
            case 0:
                //首页数据
                HomePageInfo homePageInfo = JSON.parseObject(result, HomePageInfo.class);
                HomePageInfo.DataBean dataBean = homePageInfo.getData();
                myInfo = homePageInfo.getData().getUser_info();
                // Loads the avatar cropped to a circle.
                Glide.with(mContext).load(dataBean.getUser_info().getHead_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(myHead);
                myName.setText(dataBean.getUser_info().getNickname());
                desStar.setStarMark(dataBean.getUser_info().getSincerity());
                // A null introduction leaves the previous text in place instead of clearing it.
                if (dataBean.getUser_info().getIntroduce() != null) {
                    tvDescribe.setText(dataBean.getUser_info().getIntroduce());
                }
                friendNum.setText(String.valueOf(dataBean.getFriend_count()));
                careNum.setText(String.valueOf(dataBean.getFollow_count()));
                albumNum.setText(String.valueOf(dataBean.getAlbum_count()));
                //本地缓存
                SPUtils.put(mContext, "pageInfo", result);
                break;
            case 1:
                // fastjson's getIntValue yields 0 when "data" is absent, which hides the badge
                // below.
                count = JSON.parseObject(result).getIntValue("data");
                // For example, a count of 3 shows the badge with "3", while 0 sets it to GONE so
                // it takes no space.
                if (count > 0) {
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText(String.valueOf(count));
                } else {
                    tvNum.setVisibility(View.GONE);
                }
                break;
            case 10:
                //源小米
                loadingDialog.cancelDialog();
                XiaoMiEntity entity = JSON.parseObject(result, XiaoMiEntity.class);
                // Uses only the first entry of data. A non-empty hx_login is needed to open a
                // chat; otherwise a snackbar says customer service is not ready yet.
                if (entity.getData().get(0).getFriend().getHx_login() != null && entity.getData().get(0).getFriend().getHx_login().length() > 0) {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    XiaoMiEntity.DataBean.FriendBean friendBean = entity.getData().get(0).getFriend();
                    // ChatActivity receives the chat login as "id", plus the friend's nickname,
                    // avatar URL and user id.
                    intent.putExtra("id", friendBean.getHx_login());
                    intent.putExtra("toName", friendBean.getNickname());
                    intent.putExtra("toUrl", friendBean.getHead_url());
                    intent.putExtra("toId", friendBean.getUser_id());
                    startActivity(intent);
                } else {
                    SnackUtils.show(mRootView, "客服尚未准备就绪！");
                }
                break;
        }
    }

    /**
     * Failures for every tag just close the loading dialog. No message is shown, and the views
     * keep their previous values.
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
     * Sends both requests together. Their responses arrive separately as tags 0 and 1 and can come
     * back in either order.
     */
    public void doRefresh() {
        AppApi.homePageInfo(MyUtils.getCode(mContext), this, 0, getActivity());
        AppApi.unReadCount(this, 1, getActivity());
    }

    /**
     * Rebuilt on each showPopWindow call; isopen mirrors whether it is currently showing.
     */
    PopupWindow popupWindow;
    private boolean isopen = false;

    private void showPopWindow() {
        // Wrapping the layout in a RelativeLayout gives inflate a parent for layout params while
        // keeping attachToRoot false. The wrapper then becomes the popup's content.
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_pop, relativeLayout, false);
        TextView addFriend = view.findViewById(R.id.add_friend);
        TextView roundGroup = view.findViewById(R.id.round_group);
        TextView share = view.findViewById(R.id.share);
        TextView scan = view.findViewById(R.id.scan);

        addFriend.setOnClickListener(this);
        roundGroup.setOnClickListener(this);
        share.setOnClickListener(this);
        scan.setOnClickListener(this);

        relativeLayout.addView(view);
        popupWindow = new PopupWindow(relativeLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key input. The dismiss listener keeps isopen in step
        // however the window closes.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isopen = false;
            }
        });
        // Fully transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        // Measuring with UNSPECIFIED specs gives the content's natural width before it is shown,
        // which the offset below needs.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        relativeLayout.measure(w, h);
        int width = relativeLayout.getMeasuredWidth();
        // Shifts the popup left so its right edge lines up with the menu icon's right edge. With a
        // popup 300 wide and an icon 60 wide, the x offset is -300 + 60 = -240.
        popupWindow.showAsDropDown(menu, -width + menu.getMeasuredWidth(), 0);
        isopen = true;
    }

    /**
     * Handles taps inside the popup. Each case dismisses it and clears isopen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_friend:
                //添加朋友
                Intent addIntent = new Intent(mContext, AddFriendActivity.class);
                startActivity(addIntent);
                popupWindow.dismiss();
                isopen = false;
                break;
            case R.id.round_group:
                Intent groupIntent = new Intent(mContext, RoundGroupActivity.class);
                startActivity(groupIntent);
                popupWindow.dismiss();
                isopen = false;
                break;
            case R.id.share:
                // Shares the app's store link with an empty image URL. This fragment is the share
                // listener, and its three callbacks below do nothing.
                ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                shareDialogFragment.setTargetUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.sk.pritavex");
                shareDialogFragment.setImageUrl("");
                shareDialogFragment.setQqListener(this);
                shareDialogFragment.setTitle("源圈");
                shareDialogFragment.setSummary("源圈社区”是示例企业自主开发运营的一款APP应用，是消费升级领域首家本地化精准数据匹配平台。以本地化社群APP为载体，用户运营为中心，串连社区、中小微企业、校园三大场景，运用“去中心化”的平台方式，让各实体社群实现精准用户运营、精准需求匹配、精准营销推广。立志成为一个让人人都能实现价值的平台、一个基于实体场景的精准大数据平台。");
                // Shown through the host activity's framework FragmentManager, not the fragment's
                // own.
                shareDialogFragment.show(getActivity().getFragmentManager(), "share");
                popupWindow.dismiss();
                isopen = false;
                break;
            case R.id.scan:
                // Closes the popup before the permission check, which may then show a rationale
                // dialog or start the scanner.
                popupWindow.dismiss();
                isopen = false;
                //扫一扫
                MineFragmentPermissionsDispatcher.startScanWithPermissionCheck(this);
                break;
        }
    }

    /**
     * Acts only on RESULT_OK. Request code 1 is used by both the profile page and the scanner in
     * startScan, so an OK result from either reloads the data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    doRefresh();
                    break;
                case 10:
                    // An OK result from system settings opens LoginActivity with type 1 and
                    // finishes the host activity, taking this fragment with it.
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    getActivity().finish();
                    break;
            }
        }
    }

    /**
     * Dials the number shown in workPhone directly, with dashes stripped: "400-123-4567" becomes
     * "tel:4001234567". startCall sets this fragment as the phone dialog's callback. ACTION_CALL
     * needs the CALL_PHONE permission checked before that dialog is shown.
     */
    @Override
    public void sure() {
        super.sure();
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + workPhone.getText().toString().replace("-", ""));
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Share results reported to this listener are ignored; all three callbacks are empty.
     */
    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    /***********************
     * 权限管理
     *****************************/

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void startScan() {
        // Runs only after camera and storage permissions are granted. The scanner's result returns
        // under request code 1.
        Intent scanIntent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(scanIntent, 1);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void startCall() {
        // Runs only with CALL_PHONE granted. It shows the workPhone number in a confirmation
        // dialog, and sure() places the actual call.
        CustomPhoneDialogFragment customPhoneDialogFragment = new CustomPhoneDialogFragment();
        customPhoneDialogFragment.setContent(workPhone.getText().toString());
        customPhoneDialogFragment.setMyCallBack(this);
        customPhoneDialogFragment.show(getFragmentManager(), "phone");
    }

    /**
     * Shown when the system says an explanation is due. proceed asks for the permissions again,
     * while cancel leads to the denied handler.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(mContext).setMessage("扫一扫需要使用您的相机！").setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).show();
    }

    /**
     * The same explanation flow, for CALL_PHONE.
     */
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    void showRationaleForPhone(final PermissionRequest request) {
        new AlertDialog.Builder(mContext).setMessage("源圈需要使用您的电话！").setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).show();
    }

    /**
     * Called when the user refuses camera or storage; only a snackbar is shown.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        SnackUtils.showError(mRootView, "您拒绝了相机权限！");
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void showDeniedForPhone() {
        SnackUtils.showError(mRootView, "您拒绝了电话权限！");
    }

    /**
     * Called when the permissions were refused with "don't ask again", so the system prompt can no
     * longer appear. The positive button opens the general system settings screen; the negative
     * button does nothing.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        new AlertDialog.Builder(mContext).setMessage("您已禁止定位权限,请到设置中开启。").setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Either branch opens the general settings screen rather than a page for this app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
            }
        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    /**
     * The same never-ask handling for CALL_PHONE, with the same dialog text and settings action.
     */
    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    void showNeverAskForPhone() {
        new AlertDialog.Builder(mContext).setMessage("您已禁止定位权限,请到设置中开启。").setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
            }
        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    /**
     * Forwards the result to the generated dispatcher, which picks the granted, denied or
     * never-ask method. Without this forward, none of the annotated handlers run after the system
     * prompt.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MineFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
