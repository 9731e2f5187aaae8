/*
 * Hosts one location-based list screen. A caller starts it with either an int type or a string id,
 * and the activity builds a LocationController with a NearActivityLocationCallback that holds
 * itself and that type. One of the two showFragment overloads then puts a single root fragment
 * into fl_container, and onDestroy releases the controller.
 */
package com.sk.pritavex.module.discover.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.home.view.CommunityListFragment;
import com.sk.pritavex.module.home.view.FriendListFragment;
import com.sk.pritavex.module.interaction.view.ShareFragment;
import com.sk.pritavex.module.mine.view.ZhiHuanFragment;

import app.city.location.LocationController;
import app.discover.listener.NearActivityLocationCallback;
import com.blankj.utilcode.util.LogUtils;

public class NearActivity extends BaseActivity {


    public static final String KEY_TYPE="TYPE";

    public LocationController locationHelper;



    /**
     * Only KEY_TYPE is put in the intent, so id reads as null in the started activity.
     */
    public static void start(Context mContext,int type) {
        Intent intent = new Intent(mContext, NearActivity.class);
        intent.putExtra(KEY_TYPE,type);
        mContext.startActivity(intent);
    }

    /**
     * Only the "id" string is put in the intent, so the type reads as its default 0.
     */
    public static void start(Context mContext,String id) {
        Intent intent = new Intent(mContext, NearActivity.class);
        intent.putExtra("id",id);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {

        int type = getIntent().getIntExtra(KEY_TYPE, 0);
        id = getIntent().getStringExtra("id");

        LogUtils.d(new Object[]{"请求location"});
        // The controller is kept in a field so that onDestroy can release it.
        locationHelper = new LocationController(new NearActivityLocationCallback(this,type));
        locationHelper.checkAndLocate(false);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationHelper is assigned only in initEventAndData, so it stays null if that method
        // never ran.
        if (locationHelper!=null) {
            locationHelper.destroy();
        }
    }

    public String id;

    /**
     * Picks the fragment by parsing id as a decimal integer; for example, "22" loads
     * NearFuliListFragment. id must hold numeric text, because Integer.parseInt throws
     * NumberFormatException on null or other strings. Values outside 21 to 30 leave the container
     * empty. The early return stops a fragment restored after recreation from getting a second
     * root stacked on it.
     */
    public final void showFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        if (Integer.parseInt(id)==21){
            loadRootFragment(R.id.fl_container, NearPinTuanListFragment.newInstance());
        }else if (Integer.parseInt(id)==22){
            loadRootFragment(R.id.fl_container, NearFuliListFragment.newInstance());
        }else if (Integer.parseInt(id)==23){
            loadRootFragment(R.id.fl_container, NearZiXunFragment.newInstance());
        }else if (Integer.parseInt(id)==24){
            loadRootFragment(R.id.fl_container, ZhiHuanFragment.newInstance());
        }else if (Integer.parseInt(id)==25){
            loadRootFragment(R.id.fl_container, NearSecondHandListFragment.newInstance());
        }else if (Integer.parseInt(id)==26){
            loadRootFragment(R.id.fl_container, NearResourceListFragment.newInstance());
        }else if (Integer.parseInt(id)==27){
            loadRootFragment(R.id.fl_container, CommunityListFragment.newInstance(0,"附近社群"));
        }else if (Integer.parseInt(id)==28){
            loadRootFragment(R.id.fl_container, FriendListFragment.newInstance());
        }else if (Integer.parseInt(id)==29){
            loadRootFragment(R.id.fl_container, ShareFragment.newInstance(0,0,"",3,true));
        }else if (Integer.parseInt(id)==30){
            loadRootFragment(R.id.fl_container, NearChouJiangListFragment.newInstance());
        }

    }

    /**
     * Compares type with mipmap resource ids, so callers pass a drawable id such as
     * R.mipmap.ic_discover_friend, not a small index. Any other value, including the default 0,
     * loads nothing.
     */
    public final void showFragment(int type) {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }


        switch (type) {
            case R.mipmap.ic_discover_resource:
                loadRootFragment(R.id.fl_container, NearResourceListFragment.newInstance());
                break;
            case R.mipmap.ic_discover_friend:
                loadRootFragment(R.id.fl_container, FriendListFragment.newInstance());
                break;
            case R.mipmap.ic_discover_share:
                loadRootFragment(R.id.fl_container, ShareFragment.newInstance(0,0,"",3,true));
                break;

            default:
                break;

        }
    }
}
