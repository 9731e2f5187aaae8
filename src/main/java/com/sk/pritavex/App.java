/*
 * Application subclass that sets up process-wide services at startup and holds shared session
 * state for the rest of the app. onCreate stores the singleton in instance before anything else.
 * It then initialises the utility library, JPush, Realm, payment, the album picker, the chat
 * client and cloud push, so any of those steps that reach App.getInstance() or getAppComponent()
 * already see this object. The three login records are read lazily from the local store behind
 * getAppComponent() and cached in fields; logout clears some or all of them depending on the code
 * it is given. Fragments are also cached in a shared map keyed by simple class name.
 */
package com.sk.pritavex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.BasicCustomPushNotification;
import com.alibaba.sdk.android.push.notification.CustomNotificationBuilder;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.push.EMPushConfig;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.sk.pritavex.module.agentUser.model.AgentLoginInfo;
import com.sk.pritavex.module.home.model.UserCommunity;
import com.sk.pritavex.module.interaction.model.HxGroupTemporaryUser;
import com.sk.pritavex.module.interaction.model.HxTemporaryUser;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.login.view.LoginActivity;
import com.sk.pritavex.module.main.view.MainActivity;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.di.module.AppModule;
import app.di.module.NetworkModule;
import app.common.util.PrefsUtil;
import app.common.util.DialogUtils;
import app.event.ChatService;
import app.pay.wechat.WechatPayHelper;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import app.PushInitCallback;
import ui.image.AlbumThumbnailLoader;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class App extends MultiDexApplication {
    /**
     * Assigned in onCreate and null before that; getAppComponent passes it into AppModule, so the
     * component must not be built earlier.
     */
    public static App instance;

    static {
        // The static block runs once when App is loaded, before any layout is inflated, so every
        // SmartRefreshLayout gets a MaterialHeader tinted with the primary colour and a
        // BallPulseFooter unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            return new MaterialHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new BallPulseFooter(context));

    }

    public LoginInfo loginInfo;
    public AgentLoginInfo agentLoginInfo;
    public CommunityLoginInfo communityLoginInfo;
    /**
     * Static and built on first use by getAppComponent, so it lives for the whole process.
     */
    public static AppComponent appComponent;


    /**
     * Keyed by the fragment's simple class name, so caching two fragments of the same class keeps
     * only the last one.
     */
    public Map<String, Fragment> fragmentMap = new HashMap<>();
    public List<UserCommunity> userCommunities;

    public HxTemporaryUser getTemporaryUser() {
        return temporaryUser;
    }

    public void setTemporaryUser(HxTemporaryUser temporaryUser) {
        this.temporaryUser = temporaryUser;
    }

    public HxTemporaryUser temporaryUser;

    public List<HxGroupTemporaryUser> getGroupTemporaryUsers() {
        return groupTemporaryUsers;
    }

    public void setGroupTemporaryUsers(List<HxGroupTemporaryUser> groupTemporaryUserList) {
        this.groupTemporaryUsers = groupTemporaryUserList;
    }

    public List<HxGroupTemporaryUser> groupTemporaryUsers;


    public List<String> notDisturbList;

    /**
     * Never returns null: on first call it creates and keeps an empty list, so callers can add to
     * it directly.
     */
    public List<String> getNotDisturbList() {
        if (notDisturbList == null) {
            notDisturbList = new ArrayList<>();
        }
        return notDisturbList;
    }

    public void setNotDisturbList(List<String> notDisturbList) {
        this.notDisturbList = notDisturbList;
    }

    public List<UserCommunity> getUserCommunities() {

        return userCommunities;
    }
    public void setUserCommunities(List<UserCommunity> userCommunities) {
        this.userCommunities = userCommunities;
    }

    /**
     * Returns the cached record, reading it from the local store on first use; if the store has
     * none, null is returned and the store is read again on the next call.
     */
    public LoginInfo getLoginInfo() {
        if (loginInfo == null) {
            loginInfo = getAppComponent().getLocalStore().getLoginInfo();
        }
        return loginInfo;
    }

    public AgentLoginInfo getAgentLoginInfo() {
        if (agentLoginInfo == null) {
            agentLoginInfo = getAppComponent().getLocalStore().getAgentLoginInfo();
        }
        return agentLoginInfo;
    }

    public void setAgentLoginInfo(AgentLoginInfo agentLoginInfo) {
        this.agentLoginInfo = agentLoginInfo;
    }

    /**
     * Only sets the in-memory field, so the value read back by getLoginInfo is whatever was set
     * here until logout clears it.
     */
    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }
    public void setCommunityLoginInfo(CommunityLoginInfo communityLoginInfo) {
        this.communityLoginInfo = communityLoginInfo;
    }

    public CommunityLoginInfo getCommunityLoginInfo(){
        if (communityLoginInfo == null) {
            communityLoginInfo = getAppComponent().getLocalStore().getCommunityLoginInfo();
        }
        return communityLoginInfo;
    }

    /**
     * Code 1 drops only the community login and returns to MainActivity. Code 2 shows the kicked
     * dialog and, once it is confirmed, restarts at MainActivity with LoginActivity on top without
     * clearing any stored login here. Code 3 drops only the agent login. Any other value clears
     * all three logins, flags the logout in prefs, removes the JPush alias and logs out of chat
     * before restarting.
     */
    public void logout(int id) {
        if (id == 1) {
            getAppComponent().getLocalStore().clearCommunityLoginInfo();
            communityLoginInfo = null;
            // Finishes every activity above MainActivity while keeping MainActivity itself open.
            ActivityUtils.finishToActivity(MainActivity.class, false);
        } else if (id == 2) {
            DialogUtils.showKickedDialog(ActivityUtils.getTopActivity(), sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                ActivityUtils.finishAllActivities();
                MainActivity.start(getInstance());

                Intent intent = new Intent(getInstance(), LoginActivity.class);
                // All activities were just finished, so the new task flag lets the login screen
                // start from a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });

        } else if (id == 3) {
            getAppComponent().getLocalStore().clearAgentLoginInfo();
            agentLoginInfo = null;

            ActivityUtils.finishToActivity(MainActivity.class, false);
        }else {
            PrefsUtil.putBoolean("logout", true);

            getAppComponent().getLocalStore().clearLoginInfo();
            getAppComponent().getLocalStore().clearAgentLoginInfo();
            getAppComponent().getLocalStore().clearCommunityLoginInfo();

            // The fields are nulled as well as the store, so the lazy getters reload from the
            // now-empty store instead of returning the stale cached records.
            loginInfo = null;
            agentLoginInfo = null;
            communityLoginInfo = null;

            JPushInterface.deleteAlias(getApplicationContext(), 1);
            EMClient.getInstance().logout(true);

            ActivityUtils.finishAllActivities();
            MainActivity.start(getInstance());

            Intent intent = new Intent(getInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }
    }



    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any initialisation step, so those steps and getAppComponent can already use
        // the instance.
        instance = this;

        //Util初始化
        Utils.init(this);

        //初始化JPush
        initJPush();
        // Realm must be initialised once here before any code opens a Realm instance.
        Realm.init(getApplicationContext());
        initStub();

        //初始化微信支付
        WechatPayHelper.init(getApplicationContext(), WechatPayHelper.Config.APP_ID, WechatPayHelper.Config.APP_KEY);

        initHttp();

        //初始化环信
        initEMClient();

        //初始化阿里云推送
        initPush(this);
    }

    public final void initJPush() {
        JPushInterface.init(getApplicationContext());
    }

    public final void initEMClient() {

        // Enables vendor push channels for the chat client so chat notifications can arrive
        // through them.
        EMPushConfig.Builder builder = new EMPushConfig.Builder(getApplicationContext());
        builder.enableMiPush("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
                .enableHWPush();

        EMOptions options = new EMOptions();
        // 设置自动登录
        options.setPushConfig(builder.build());
        options.setAcceptInvitationAlways(false);
        // Auto-login is off, so the chat session is not restored at startup and must be logged in
        // explicitly; invitations are also not accepted automatically.
        options.setAutoLogin(false);
        ChatService.getInstance().init(this, options);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files as early as possible, before any class stored in them
        // is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees Glide's in-memory image cache; disk cache is untouched.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        //根据手机的内存情况来做相应的缓存清除策略
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    /**
     * Built once on first call using instance, so this must not run before onCreate has assigned
     * it.
     */
    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .setAppModule(new AppModule(instance))
                    .setHttpModule(new NetworkModule())
                    .build();
        }
        return appComponent;
    }

    /**
     * Configures the Album picker to load thumbnails with AlbumThumbnailLoader and to use the
     * device's current default locale.
     */
    public final void initHttp() {
        AlbumConfig.Builder builder = AlbumConfig.newBuilder(getApplicationContext());
        builder.setAlbumLoader(new AlbumThumbnailLoader());
        builder.setLocale(Locale.getDefault());
        Album.initialize(builder.build());

    }

    public final void initStub() {

    }

    /**
     * The cloud push service is initialised and registered first, with PushInitCallback receiving
     * the result. The notification channel is created on Android 8 and later, then the vendor
     * channels are registered, and the custom notification style is set last.
     */
    public final void initPush(Context context) {
        PushServiceFactory.init(context);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(context, new PushInitCallback(this));
        //创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String id = "app_yuanquan";
            CharSequence name = "源圈通知";
            String description = "不错过任何源圈消息";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setDescription(description);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            // Values are millisecond durations, starting with a wait and then alternating vibrate
            // and pause.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //最后在notificationmanager中创建该通知渠道
            mNotificationManager.createNotificationChannel(mChannel);
        }
        MiPushRegister.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(context);
        //初始化自定义的通知样式
        initCustomNotification();
    }

    public final void initCustomNotification() {
        // 创建一个自定义通知样式
        BasicCustomPushNotification notification = new BasicCustomPushNotification();
        notification.setServerOptionFirst(false);
        // 配置当应用在前台时，默认通知不弹出
        notification.setBuildWhenAppInForeground(false);
        // 配置通知提醒方式
        notification.setRemindType(3);
        // Auto-cancel removes the notification once the user taps it.
        notification.setNotificationFlags(Notification.FLAG_AUTO_CANCEL);
        // The boolean outcome is only logged, and nothing else depends on it.
        boolean result = CustomNotificationBuilder.getInstance().setCustomNotification(2, notification);
        LogUtils.d("注册自定义通知:" + result);

    }

    public void cacheFragment(Fragment fragment) {
        // Replaces any fragment already stored under the same simple class name.
        fragmentMap.put(fragment.getClass().getSimpleName(), fragment);
    }

    public boolean hasFragment(String fragment) {
        // The argument must be the simple class name, since that is the key cacheFragment uses.
        return fragmentMap.get(fragment) != null;
    }

    public void removeFragment(String fragment) {
        try {
            fragmentMap.remove(fragment);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
