/*
 * Runs the system settings screen: three on/off preferences, cache size, contact phone and app
 * version, plus rows for clearing the cache, terms, password change, calling and logout. Initial
 * flag values come from the fragment arguments, and the switches stay disabled until the presenter
 * answers loadInviteCode through onDataResult. A switch touch updates its int field and asks the
 * presenter to save. onResult then applies the saved value to the switch and the local store,
 * while onResultError rolls the field back to the switch state. The touch handlers and both
 * callbacks share the checkFriend, showAlbum and openNotice fields.
 */
package com.sk.pritavex.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.view.ChangeLoginPassActivity;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.mine.model.YqBean;
import com.suke.widget.SwitchButton;

import app.common.cache.TagBus;
import app.common.util.CacheUtils;
import app.common.util.DialogUtils;
import app.common.util.PhoneDialer;
import app.mine.presenter.SettingsPresenter;
import app.mine.view.InviteView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

public class SysSettingFragment extends BaseMvpFragment<SettingsPresenter> implements InviteView {

    @BindView(R.id.sb_yanzhen)
    public SwitchButton sbYanzhen;
    @BindView(R.id.sb_check_album)
    public SwitchButton sbCheckAlbum;
    @BindView(R.id.sb_notify)
    public SwitchButton sbNotify;
    @BindView(R.id.txt_cache)
    public TextView txtCache;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.txt_version)
    public TextView txt_version;
    @BindView(R.id.rl_cache)
    public RelativeLayout rlCache;
    @BindView(R.id.rl_tip)
    public RelativeLayout rlTip;
    @BindView(R.id.rl_pass)
    public RelativeLayout rl_pass;
    @BindView(R.id.rl_call_us)
    public RelativeLayout rlCallUs;
    @BindView(R.id.rl_version)
    public RelativeLayout rlVersion;
    @BindView(R.id.btn_bottom)
    public Button btn_bottom;
    /**
     * Each holds 0 or 1, the value last requested for its switch. While a save is pending it
     * differs from the switch state, and the touch handlers use that difference to ignore further
     * taps.
     */
    public int checkFriend, openNotice, showAlbum;
    /**
     * Null until onDataResult runs; before then the call-us row does nothing.
     */
    public YqBean bean;

    public static SysSettingFragment newInstance() {
        return new SysSettingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sys_setting;
    }

    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("系统设置");
        getSystemInfo();
        txt_version.setText(AppUtils.getAppVersionName());
        // Returning true consumes every touch, so the switch never toggles itself. The request
        // goes out on ACTION_DOWN with the opposite of the current state, unless that switch's
        // last save is still pending (its field and state differ). The first saveSettings
        // argument (1 verification, 2 album, 3 notify) comes back as the onResult type.
        sbYanzhen.setOnTouchListener((v, event) -> {
            // Example: checkFriend is 0 and the switch is off, so false == false passes.
            // checkFriend becomes 1 and saveSettings(1, openNotice, showAlbum, 1) is sent. The
            // switch now shows off while the field says 1, so taps are ignored until onResult or
            // onResultError brings the two back in line.
            if (event.getAction() == MotionEvent.ACTION_DOWN && sbYanzhen.isChecked() == (checkFriend == 1)) {
                //验证开关
                if (!sbYanzhen.isChecked()) {
                    checkFriend = 1;
                    mPresenter.saveSettings(1,openNotice,showAlbum,checkFriend);
                }else {
                    checkFriend = 0;
                    mPresenter.saveSettings(1,openNotice,showAlbum,checkFriend);
                }
            }
            return true;
        });
        sbCheckAlbum.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && sbCheckAlbum.isChecked() == (showAlbum == 1)) {
                if (!sbCheckAlbum.isChecked()) {
                    showAlbum = 1;
                    mPresenter.saveSettings(2,openNotice,showAlbum,checkFriend);
                }else {
                    showAlbum = 0;
                    mPresenter.saveSettings(2,openNotice,showAlbum,checkFriend);
                }
            }
            return true;
        });
        sbNotify.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && sbNotify.isChecked() == (openNotice == 1)) {
                if (!sbNotify.isChecked()) {
                    openNotice = 1;
                    mPresenter.saveSettings(3,openNotice,showAlbum,checkFriend);
                }else {
                    openNotice = 0;
                    mPresenter.saveSettings(3,openNotice,showAlbum,checkFriend);
                }
            }
            return true;
        });
    }

    private void getSystemInfo() {

        // Missing keys default to 0, so an absent flag shows as off.
        openNotice = getArguments().getInt("openNotice", 0);
        showAlbum = getArguments().getInt("showAlbum", 0);
        checkFriend = getArguments().getInt("checkFriend", 0);

        sbYanzhen.setChecked(checkFriend == 1);
        sbCheckAlbum.setChecked(showAlbum == 1);
        sbNotify.setChecked(openNotice == 1);
        // The switches stay disabled until onDataResult enables them once loadInviteCode has
        // answered.
        sbYanzhen.setEnabled(false);
        sbCheckAlbum.setEnabled(false);
        sbNotify.setEnabled(false);

        // If measuring the cache fails, the label keeps the text the layout gave it.
        try {
            String cacheSize = CacheUtils.getCacheSize(App.getInstance().getApplicationContext());
            txtCache.setText(cacheSize);
        } catch (Exception e) {
        }

        // The answer arrives in onDataResult.
        mPresenter.loadInviteCode();
    }

    /**
     * Type 9 logs out. Types 1 to 3 match the saveSettings type, so only the switch that was saved
     * is set to the value sent.
     */
    @Override
    public void onResult(int type) {
        if (type == 9){
             App.getInstance().logout(0);
        } else {
            // Every success other than type 9 posts this tag, including types outside 1 to 3.
            TagBus.getInstance().post("MINE_USERINFO",1);
            if (type == 1){
                sbYanzhen.setChecked(checkFriend == 1);//开关
                // Stores the confirmed value in the local store.
                App.getAppComponent().getLocalStore().setCheckFriend(checkFriend);
            } else if (type == 2) {
                sbCheckAlbum.setChecked(showAlbum == 1);//开关
                App.getAppComponent().getLocalStore().setShowAlbum(showAlbum);
            }else if (type == 3) {
                sbNotify.setChecked(openNotice == 1);//开关
                App.getAppComponent().getLocalStore().setOpenNotice(openNotice);
                // Push delivery follows the notify setting: it is resumed for 1 and stopped for 0.
                if (openNotice == 1){
                    JPushInterface.resumePush(App.getInstance());
                }else {
                    JPushInterface.stopPush(App.getInstance());
                }
            }
        }
    }

    /**
     * Rolls the requested value back to what the switch still shows, since the switch was never
     * toggled. This also makes field and state agree again, so the switch accepts taps. Unknown
     * types change nothing.
     */
    @Override
    public void onResultError(int type) {
        if (type == 1) {
            checkFriend = sbYanzhen.isChecked() ? 1 : 0;
        } else if (type == 2) {
            showAlbum = sbCheckAlbum.isChecked() ? 1 : 0;
        } else if (type == 3) {
            openNotice = sbNotify.isChecked() ? 1 : 0;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDataResult(YqBean bean) {
        this.bean = bean;
        // Unlocks the switches now that the load has answered.
        sbYanzhen.setEnabled(true);
        sbCheckAlbum.setEnabled(true);
        sbNotify.setEnabled(true);
        try {
            tvPhone.setText(bean.getContact());
            // Compares the server version, read as an integer, with the installed version code.
            // For example, a server value of "12" against code 10 shows the new-version label,
            // while "10" or lower shows the current name. Text that is not a number falls into the
            // catch.
            int newVersion = Integer.parseInt(bean.getVersion());
            int oldVersion = AppUtils.getAppVersionCode();
            if (newVersion > oldVersion){
                txt_version.setText("有新版本:"+bean.getVersionName());
            }else {
                txt_version.setText(AppUtils.getAppVersionName());
            }
        } catch (NumberFormatException e) {
            txt_version.setText(AppUtils.getAppVersionName());
        }
        // Set here rather than at bind time so the version screen gets the loaded bean. Each load
        // replaces the previous listener.
        rlVersion.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), VersionActivity.class);
            intent.putExtra("data",bean);
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    /**
     * Handles the bound rows by view id; the version row is not among them.
     */
    @OnClick({R.id.rl_cache, R.id.rl_tip,R.id.rl_pass, R.id.rl_call_us, R.id.btn_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cache:
                try {
                    CacheUtils.clearCache(App.getInstance().getApplicationContext());
                    ToastUtils.showShort("清除缓存成功");
                    // Shows a fixed zero label instead of measuring again. If clearing throws, the
                    // old size stays on screen.
                    txtCache.setText("0KB");
                } catch (Exception e) {
                }
                break;
            case R.id.rl_tip:
                NoticeActivity.start(getContext(),2,"声明条款");
                break;
            case R.id.rl_pass:
                Intent intent1 = new Intent(mContext, ChangeLoginPassActivity.class);
                intent1.putExtra("type",1);
                ActivityUtils.startActivity(intent1);
                break;
            case R.id.rl_call_us:
                // With no loaded data there is no number to dial, so the tap is ignored.
                if (bean == null) return;
                DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "是否拨打电话?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    String tel = bean.getContact();
                    PhoneDialer.dial(tel);
                });
                break;
            case R.id.btn_bottom:
                DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "是否退出登录?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    // Runs only after the user confirms in the dialog.
                    mPresenter.clearCache();
                });
                break;
        }
    }
}
