/*
 * Shows a four-page tabbed list of managed items whose content depends on an int type read from
 * the launching Intent. The type chooses the toolbar title and which fragment class fills the
 * pages, and each of the four fragments gets a different status argument. A FragmentPagerAdapter
 * serves the fragments list and the titles array by the same index, so the two must keep the same
 * length and order.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import java.util.ArrayList;

public class ManagerEventListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels by page index: entry i labels fragments.get(i), so reordering one list means
     * reordering the other.
     */
    public String[] titles = {"全部","通过", "待审核", "未通过"};

    public int activityType=1;
    public static final String KEY_TYPE = "TYPE";

    /**
     * Opens the screen with type 1, the same default used when the extra is missing.
     */
    public static void start(Context context){
        start(context,1);
    }

    public static void start(Context context, int type){
        Intent starter = new Intent(context, ManagerEventListActivity.class);
        starter.putExtra(KEY_TYPE,type);
        context.startActivity(starter);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_mananer_album;
    }


    @Override
    public void initEventAndData() {
        // Types 1 to 7 each get a title below. Any other value leaves the title empty but still
        // builds event-list pages with that type.
        activityType=getIntent().getIntExtra(KEY_TYPE,1);
        String title="";
        if(activityType==1){
            title="活动管理";
        }else  if(activityType==2){
            title="福利管理";
        }else  if(activityType==3){
            title="服务管理";
        }else  if(activityType==4){
            title="邀请管理";
        }else  if(activityType==5){
            title="投票管理";
        }else  if(activityType==6){
            title="商品";
        }else  if(activityType==7){
            title="抽奖管理";
        }

        setToolBar(title,true);

        // Types 4 and 5 use their own fragment classes and status values. Every other type shares
        // ManagerEventListFragment and also passes the type along.
        if(activityType==4) {
            fragments.add(ManagerInvitationFragment.newInstance(9));
            fragments.add(ManagerInvitationFragment.newInstance(1));
            fragments.add(ManagerInvitationFragment.newInstance(0));
            fragments.add(ManagerInvitationFragment.newInstance(2));
        }else if(activityType==5){
            fragments.add(ManagerVoteListFragment.newInstance(2));
            fragments.add(ManagerVoteListFragment.newInstance(1));
            fragments.add(ManagerVoteListFragment.newInstance(0));
            fragments.add(ManagerVoteListFragment.newInstance(-1));
        }else{
            fragments.add(ManagerEventListFragment.newInstance(2, activityType));
            fragments.add(ManagerEventListFragment.newInstance(1, activityType));
            fragments.add(ManagerEventListFragment.newInstance(0, activityType));
            fragments.add(ManagerEventListFragment.newInstance(-1, activityType));
        }

        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        tabLayout.setupWithViewPager(viewPager,false);

        // getPageTitle reads titles by position, so the TabLayout linked above labels its tabs
        // from this adapter in the same order as the fragments.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Keeping every tab within the offscreen limit keeps all the page fragments' views alive,
        // so switching tabs does not destroy and rebuild them.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
    }

}
