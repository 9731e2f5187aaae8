/*
 * Runs the community screen. After the view is created, it starts a notice fetch, prepares a
 * loading dialog, sets up three child pages behind a tab strip, and styles the banner's page
 * indicator. refresh requests the joined-group list under tag 0 and the banner list under tag 1.
 * handlerSuccessData uses them to fill the group spinner, whose selection pushes a group id into
 * the source and album pages, and the banner. The menu icon toggles a popup whose entries open the
 * friend and group screens, a share dialog, or a scan screen guarded by PermissionsDispatcher's
 * camera and storage flow. The isopen flag mirrors whether that popup is showing.
 */
package com.sk.pritavex.activity.community;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.jude.rollviewpager.hintview.IconHintView;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.community.fragment.AlbumFragment;
import com.sk.pritavex.activity.community.fragment.ChatFragment;
import com.sk.pritavex.activity.community.fragment.SourceFragment;
import com.sk.pritavex.activity.home.activity.AddFriendActivity;
import com.sk.pritavex.activity.home.activity.RoundGroupActivity;
import com.sk.pritavex.activity.home.activity.SearchToAddActivity;
import com.sk.pritavex.adapter.BannerAdapter;
import com.sk.pritavex.adapter.MyPagerAdapter;
import com.sk.pritavex.adapter.SpinnerAdapter;
import com.sk.pritavex.base.BaseFragment;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.dialog.ShareDialogFragment;
import com.sk.pritavex.entity.GroupListBean;
import com.sk.pritavex.entity.HomeBannerBean;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.utils.SnackUtils;
import com.sk.pritavex.utils.UIUtils;
import com.sk.pritavex.view.FixedProportionViewPager;
import com.sk.pritavex.view.NoticeView;
import com.sk.pritavex.zxing.activity.CaptureActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class CommunityFragment extends BaseFragment implements View.OnClickListener, HandleDataCallBack, IUiListener {
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.group_spinner)
    Spinner groupSpinner;
    @BindView(R.id.my_table)
    TabLayout myTable;
    @BindView(R.id.my_pager)
    ViewPager myPager;
    @BindView(R.id.banner_pg)
    FixedProportionViewPager bannerPg;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.notice_view)
    NoticeView noticeView;
    /**
     * Insertion order fixes page order: chat, album, source.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    ChatFragment chatFragment;
    SourceFragment sourceFragment;
    AlbumFragment albumFragment;
    PopupWindow popupWindow;
    Unbinder unbinder, unbinder1, unbinder2;
    /**
     * True while the popup is showing. It is cleared by each dismissal path here and by the
     * popup's dismiss listener.
     */
    private boolean isopen = false;
    /**
     * Holds either the comma-joined ids of all joined communities (the "all" entry) or a single
     * community id. It stays empty until the spinner reports a selection.
     */
    private String groupId = "";
    private LoadingDialog loadingDialog;

    @Override
    protected int getContentView() {
        return R.layout.fragment_community;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noticeView.getNotice("-1");
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        initFragments();
        bannerPg.setHintView(new IconHintView(mContext, R.drawable.point_focus, R.drawable.point_normal, UIUtils.dip2px(mContext, 16F)));
    }

    @OnClick({R.id.menu, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu:
                // The menu icon works as a toggle: it opens the popup when closed and dismisses it
                // otherwise.
                if (!isopen) {
                    showPopWindow();
                } else {
                    isopen = false;
                    popupWindow.dismiss();
                }
                break;
            case R.id.search:
                Intent intent = new Intent(mContext, SearchToAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void initFragments() {
        chatFragment = new ChatFragment();
        sourceFragment = new SourceFragment();
        albumFragment = new AlbumFragment();
        fragmentList.add(chatFragment);
        fragmentList.add(albumFragment);
        fragmentList.add(sourceFragment);
        // With exactly three pages, a limit of 3 keeps every page's fragment retained rather than
        // destroyed when scrolled away.
        myPager.setOffscreenPageLimit(3);
        // Tab titles are taken from R.array.community_array by position, so that array's order
        // must match fragmentList.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), getResources().getStringArray(R.array.community_array), fragmentList);
        myPager.setAdapter(adapter);
        myTable.setupWithViewPager(myPager);
    }

    private void showPopWindow() {
        // Inflating against a RelativeLayout parent lets the layout's root params apply; the
        // inflated view is then added to that container, which becomes the popup content.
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
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setClippingEnabled(false);
        // A fully transparent background leaves only the inflated layout visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isopen = false;
            }
        });

        // The popup has not been laid out yet, so the container is measured with UNSPECIFIED specs
        // to get its natural width.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        relativeLayout.measure(w, h);
        int width = relativeLayout.getMeasuredWidth();
        // An x offset of -width + menu width lines up the popup's right edge with the icon's right
        // edge. For example, a 300px popup and a 48px icon give -252, shifting the popup left from
        // the icon's left edge.
        popupWindow.showAsDropDown(menu, -width + menu.getMeasuredWidth(), 0);
        isopen = true;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_friend:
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
                // The share dialog gets a fixed target URL, an empty image URL, a fixed title and
                // summary, and this fragment as its QQ listener, whose three callbacks below do
                // nothing.
                ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                shareDialogFragment.setTargetUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.sk.pritavex");
                shareDialogFragment.setImageUrl("");
                shareDialogFragment.setQqListener(this);
                shareDialogFragment.setTitle("源圈");
                shareDialogFragment.setSummary("源圈社区”是示例企业自主开发运营的一款APP应用，是消费升级领域首家本地化精准数据匹配平台。以本地化社群APP为载体，用户运营为中心，串连社区、中小微企业、校园三大场景，运用“去中心化”的平台方式，让各实体社群实现精准用户运营、精准需求匹配、精准营销推广。立志成为一个让人人都能实现价值的平台、一个基于实体场景的精准大数据平台。");
                // The dialog is shown through the activity's framework FragmentManager, not this
                // fragment's support child manager.
                shareDialogFragment.show(getActivity().getFragmentManager(), "share");
                popupWindow.dismiss();
                isopen = false;
                break;
            case R.id.scan:
                popupWindow.dismiss();
                isopen = false;
                // The dispatcher calls startScan directly when both permissions are held.
                // Otherwise it requests them, possibly showing showRationaleForCamera first.
                CommunityFragmentPermissionsDispatcher.startScanWithPermissionCheck(this);
                break;
        }
    }

    @Override
    public void handlerSuccessData(String result, int tag) {
        switch (tag) {
            case 0:
                GroupListBean groupListBean = JSON.parseObject(result, GroupListBean.class);
                List<GroupListBean.DataBean> dataBeanList = groupListBean.getData();
                // The "all" id string is built before the placeholder is inserted, so it holds
                // only real ids. For example, ids 5, 8 and 12 give "5,8,12", and an empty list
                // gives "".
                final StringBuilder sb = new StringBuilder();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (i == dataBeanList.size() - 1) {
                        sb.append(dataBeanList.get(i).getCommunity_id());
                    } else {
                        sb.append(dataBeanList.get(i).getCommunity_id()).append(",");
                    }
                }
                //添加“全部”
                GroupListBean.DataBean dataBean = new GroupListBean.DataBean();
                dataBean.setCommunity_name("全部");
                // The placeholder at index 0 moves the real groups to positions 1..n, so spinner
                // positions index dataBeanList directly, as the listener below relies on.
                dataBeanList.add(0, dataBean);
                SpinnerAdapter adapter = new SpinnerAdapter(dataBeanList, mContext);
                groupSpinner.setAdapter(adapter);
                // A Spinner normally reports its initial selection once laid out, so the "all" ids
                // reach both pages after each load. The chat page never receives a group filter.
                groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            groupId = sb.toString();
                        } else {
                            groupId = String.valueOf(dataBeanList.get(position).getCommunity_id());
                        }
                        sourceFragment.doRefresh(groupId);
                        albumFragment.doRefresh(groupId);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            case 1:
                // Only the banner success path closes the loading dialog; tag 0 success leaves it
                // as it is.
                loadingDialog.cancelDialog();
                HomeBannerBean homeBannerBean = JSON.parseObject(result, HomeBannerBean.class);
                List<HomeBannerBean.DataBean> bannerList = homeBannerBean.getData();
                // The banner list is handed to a new BannerAdapter on every load, replacing any
                // earlier one.
                initBanner(bannerList);
                break;
        }
    }

    private void initBanner(final List<HomeBannerBean.DataBean> bannerList) {
        BannerAdapter adapter = new BannerAdapter(bannerList, mContext);
        bannerPg.setAdapter(adapter);
    }

    @Override
    public void handlerFailData(String failString, int tag) {
        // The fail and error callbacks only close the loading dialog for any tag. The spinner and
        // banner keep whatever they showed before.
        loadingDialog.cancelDialog();
    }

    @Override
    public void handleErrorData(String error, int tag) {
        loadingDialog.cancelDialog();
    }

    /**
     * Both requests report back to this fragment through HandleDataCallBack. Their tags, 0 and 1,
     * select the branch in handlerSuccessData.
     */
    public void refresh() {
        AppApi.getJoinedGroup(this, 0, getActivity());
        AppApi.getGroupBanner(this, 1, getActivity());
    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * The dispatcher calls this once camera and storage access are both granted. The scan screen
     * is started with request code 1.
     */
    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void startScan() {
        Intent scanIntent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(scanIntent, 1);
    }

    /**
     * 说明扫一扫需要相机权限，由用户选择是否继续
     */
    @OnShowRationale({Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForCamera(final PermissionRequest request) {
        // proceed makes the dispatcher issue the system permission request. cancel takes the
        // denied path, which leads to showDeniedForCamera.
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
     * 提示相机权限被拒绝
     */
    @OnPermissionDenied({Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        // The denial is reported as a snackbar on the fragment's root view.
        SnackUtils.showError(mRootView, "您拒绝了相机权限！");
    }

    /**
     * 引导用户到设置中开启相机权限
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        // Shown when further prompts are blocked. The positive button opens the system settings
        // screen, where the permissions can be granted by hand, and the negative button only
        // closes the dialog.
        new AlertDialog.Builder(mContext)
                .setMessage("您已禁止相机权限,请到设置中开启。")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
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
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * Forwarding the result lets the dispatcher match its own request code and then call startScan
     * or one of the denial handlers above.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated function
        CommunityFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
