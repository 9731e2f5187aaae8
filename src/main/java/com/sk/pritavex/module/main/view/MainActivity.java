package com.sk.pritavex.module.main.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.city.location.LocationController;
import app.common.util.DialogUtils;
import app.common.util.StatusBarUtils;
import app.event.ChatService;
import app.listener.ChatNotificationInfo;
import app.listener.MainLocationCallback;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * The main screen. It hosts MainFragment, the tab shell, and on start locates the user and hands
 * the chat notifier the texts and the screen a notification opens. The IT_TAB_POSTIION extra
 * picks the tab to show, at start and when the screen is opened again.
 */
public class MainActivity extends BaseActivity {

    public static final String IT_TAB_POSTIION = "IT_TAB_POSTIION";

    public MainFragment mainFragment;
    public LocationController locationController;

    /**
     * Launched through ActivityUtils, so any context can start it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        ActivityUtils.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void setStatusBarMode() {
        StatusBarUtils.setTranslucentForImageView(this, null);
    }

    @Override
    public void initEventAndData() {
        mainFragment = findFragment(MainFragment.class);
        if (mainFragment == null) {
            mainFragment = MainFragment.newInstance(getIntent().getIntExtra(IT_TAB_POSTIION, -1));
            loadRootFragment(R.id.fl_container, mainFragment);
        }
        ChatService.getInstance().getNotifier().setNotificationInfoProvider(new ChatNotificationInfo(this));
        locationController = new LocationController(new MainLocationCallback(this));
        locationController.locate();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        int position = intent.getIntExtra(IT_TAB_POSTIION, -1);
        if (position != -1 && mainFragment != null) {
            mainFragment.selectTab(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is back in the app, so the new-message notification starts counting again.
        ChatService.getInstance().getNotifier().reset();
    }

    /**
     * A dialog with a confirm and a cancel button, used by the tab pages.
     */
    public void showMainDialog(Activity activity, int type, String title, String msg, String confirmText,
                               String cancelText, SweetAlertDialog.OnSweetClickListener confirmListener,
                               SweetAlertDialog.OnSweetClickListener cancelListener) {
        DialogUtils.showAlertWithCancel(activity, type, title, msg, confirmText, cancelText, confirmListener, cancelListener);
    }

    @Override
    public void onDestroy() {
        if (locationController != null) {
            locationController.destroy();
        }
        super.onDestroy();
    }
}
