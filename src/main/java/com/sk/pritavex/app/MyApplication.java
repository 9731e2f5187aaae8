/*
 * Application subclass that, when the process starts, publishes itself as a static singleton and
 * restores the saved city and coordinates from the preference store behind SPUtils. It also
 * registers the WeChat, QQ and Weibo SDKs. Only when the current process name equals the package
 * name does it go on to initialize the Hyphenate chat client and create the activity list.
 * Location setters write through to storage and some getters fall back to it, so values survive
 * restarts. Other code reaches this state through getInstance() or getAppContext(), and both are
 * usable only after onCreate has run.
 */
package com.sk.pritavex.app;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sk.pritavex.common.Constants;
import com.sk.pritavex.utils.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.x;

public class MyApplication extends MultiDexApplication {

    /**
     * Created only on the main-process path of onCreate, so it stays null in any other process;
     * finishApp walks it.
     */
    private ArrayList<AppCompatActivity> activityList;

    /**
     * Assigned first thing in onCreate; getAppContext dereferences it, so a call before onCreate
     * would throw.
     */
    private static MyApplication sInstance;

    private IWXAPI iwxapi;//微信

    private Tencent mTencent;//QQ

    private IWeiboShareAPI weiboApi;

    /**
     * In-memory default that inLocation replaces with the stored value when one exists.
     */
    private float lng = 115.85817f;

    private float lat = 28.68268f;

    private String cityName = "南昌市";

    private String cityId = "159";

    public static  BaseResp resp = null;

    public int wxPay = 0;

    /**
     * Reads storage only when the held value is zero or negative and the key exists. For example,
     * lng held at 0 with 116.0 stored returns and keeps 116.0, while a positive lng is returned
     * without touching storage.
     */
    public float getLng() {
        if (lng<=0&&SPUtils.contains(this,"lng")) {
            lng = (Float)SPUtils.get(this,"lng",115.85817f);
        }
        return lng;
    }

    /**
     * Writes through under "lng", so the next start's inLocation picks the value up.
     */
    public void setLng(float lng) {
        this.lng = lng;
        SPUtils.put(MyApplication.getAppContext(),"lng",lng);
    }

    /**
     * Same fallback rule as getLng, with its own default.
     */
    public float getLat() {
        if (lat<=0&&SPUtils.contains(this,"lat")) {
            lat = (Float)SPUtils.get(this,"lat",28.68268f);
            return lat;
        }else { 
            return lat;
        }
    }

    public void setLat(float lat) {
        this.lat = lat;
        SPUtils.put(MyApplication.getAppContext(),"lat",lat);
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        SPUtils.put(MyApplication.getAppContext(),"cityName",cityName);
    }

    public String getCityId() {
        // Null or empty triggers a reload from storage, and "159" is used if nothing is stored.
        if (cityId == null||cityId.length()==0) {
            cityId = (String)SPUtils.get(MyApplication.getAppContext(),"cityId","159");
        }
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
        SPUtils.put(MyApplication.getAppContext(),"cityId",cityId);
    }

    public int getWxPay() {
        return wxPay;
    }

    public void setWxPay(int wxPay) {
        this.wxPay = wxPay;
    }

    private String cookie;

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must precede inLocation, which calls getAppContext() and so needs sInstance set.
        sInstance = this;
        x.Ext.init(this);

        // On API 24 and above, this installs a VM policy built with no detections, replacing
        // whatever VM policy was active.
        if (Build.VERSION.SDK_INT>=24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // These run before the process check below, so every process of the app performs them.
        inLocation();
        initWeixin();
        initTencent();
        initWeibo();

        int pid = android.os.Process.myPid();
        String processAppName = getAppName(pid);
        // 如果App启用了多进程，该函数会被多次调用，只在主进程中初始化
        if (processAppName == null ||!processAppName.equalsIgnoreCase(getAppContext().getPackageName())) {
            return;
        }

        EMOptions options = new EMOptions();
        options.setAutoLogin(true);
        // 添加好友时需要验证
        options.setAcceptInvitationAlways(false);
        // 是否自动将消息附件上传到环信服务器，默认为True是使用环信服务器上传下载，如果设为 false，需要开发者自己处理附件消息的上传和下载
        options.setAutoTransferMessageAttachments(true);
        // 是否自动下载附件类消息的缩略图等，默认为 true 这里和上边这个参数相关联
        options.setAutoDownloadThumbnail(true);
        EMClient.getInstance().init(getAppContext(), options);
        activityList = new ArrayList<>();
        getAppInfo();
    }


    /**
     * Handles each of the four keys the same way: it loads the stored value, or writes the default
     * when the key is absent. After the first launch all four keys therefore exist, which the
     * contains checks in getLng and getLat rely on.
     */
    private void inLocation(){
        if (SPUtils.contains(MyApplication.getAppContext(),"cityId")) {
             cityId = (String)SPUtils.get(MyApplication.getAppContext(),"cityId","159");
        }else {
            SPUtils.put(MyApplication.getAppContext(),"cityId","159");
        }
        if (SPUtils.contains(MyApplication.getAppContext(),"lat")) {
             lat = (Float)SPUtils.get(MyApplication.getAppContext(),"lat",28.68268f);
        }else {
            SPUtils.put(MyApplication.getAppContext(),"lat",28.68268f);
        }
        if (SPUtils.contains(MyApplication.getAppContext(),"lng")) {
            lng = (Float)SPUtils.get(MyApplication.getAppContext(),"lng",115.85817f);
        }else {
            SPUtils.put(MyApplication.getAppContext(),"lng",115.85817f);
        }
        if (SPUtils.contains(MyApplication.getAppContext(),"cityName")) {
            cityName = (String)SPUtils.get(MyApplication.getAppContext(),"cityName","南昌市");
        }else {
            SPUtils.put(MyApplication.getAppContext(),"cityName","南昌市");
        }
    }

    private void initWeixin(){
        // The same WX_ID is passed both to create the API and to register the app.
        iwxapi = WXAPIFactory.createWXAPI(this, Constants.WX_ID);
        iwxapi.registerApp(Constants.WX_ID);
    }

    public IWXAPI getIwxapi() {
        return iwxapi;
    }

    private void initWeibo(){
        weiboApi = WeiboShareSDK.createWeiboAPI(this, Constants.WEIBO_ID);
        weiboApi.registerApp();
    }

    public IWeiboShareAPI getWeibo(){
        return weiboApi;
    }

    private void initTencent(){
        mTencent = Tencent.createInstance(Constants.QQ_ID,this.getApplicationContext());
    }

    public Tencent getTencent() {
        return mTencent;
    }

    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<AppCompatActivity> getActivityList() {
        return activityList;
    }

    public static MyApplication getInstance(){
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }


    /**
     * Calls finish on each listed activity but leaves the list itself unchanged.
     */
    public void finishApp(){
        for (AppCompatActivity activity : activityList){
            activity.finish();
        }
    }

    /**
     * Logs the package name and returns it; any exception from the package lookup yields null.
     */
    private String getAppInfo() {

        try {
            String pkName = this.getPackageName();
            String versionName = this.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            int versionCode = this.getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
            Log.v("getAppInfo", pkName);
            return  pkName ;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Scans the running processes for the given pid and returns that process's name, or null when
     * none matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

}
