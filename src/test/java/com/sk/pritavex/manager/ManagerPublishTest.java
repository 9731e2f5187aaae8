package com.sk.pritavex.manager;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.view.CommunityAddTicketInfoActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddZhuanPanActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddZiXunActivity;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.communityUser.view.ManagerNewsListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;
import com.sk.pritavex.module.communityUser.view.ManagernNewsListActivity;
import com.sk.pritavex.module.communityUser.view.ManagernNoticesListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ManagerPublishTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void newsIsPublishedWithAPictureAndDetail() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Owner.grantPermissions();
        CommunityAddZiXunActivity form = Owner.open(CommunityAddZiXunActivity.class, Owner.click(dashboard, R.id.txt_zixun));
        Owner.click(form, R.id.txt_add_img);
        // News offers the album in a sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_choose_album).performClick();
        Owner.chooseFromAlbum(Owner.started());
        Intent list = publish(form, "社区新闻");
        ManagernNewsListActivity news = Owner.open(ManagernNewsListActivity.class, list);
        ManagerNewsListFragment all = (ManagerNewsListFragment) news.fragments.get(0);
        TestSupport.waitFor(() -> all.mAdapter != null && all.mAdapter.getData().size() == 1);
    }

    @Test
    public void aNoticeIsPublishedWithAPictureAndDetail() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Owner.grantPermissions();
        CommunityAddZiXunActivity form = Owner.open(CommunityAddZiXunActivity.class, Owner.click(dashboard, R.id.txt_notice));
        Owner.chooseFromAlbum(Owner.click(form, R.id.txt_add_img));
        Intent list = publish(form, "停水通知");
        ManagernNoticesListActivity notices = Owner.open(ManagernNoticesListActivity.class, list);
        ManagerNoticesListFragment page = (ManagerNoticesListFragment) notices.getSupportFragmentManager().getFragments().get(0);
        TestSupport.waitFor(() -> page.mAdapter != null && page.mAdapter.getData().size() == 1);
    }

    @Test
    public void aPrizeWheelWithoutTitleAndATicketWithoutPriceShowTheirMessages() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        CommunityAddZhuanPanActivity wheel = Owner.open(CommunityAddZhuanPanActivity.class, Owner.click(dashboard, R.id.txt_zhuanpan));
        Owner.click(wheel, R.id.txt_menu);
        assertEquals("请填写主题", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityAddTicketInfoActivity.class);
        CommunityAddTicketInfoActivity ticket = Owner.open(CommunityAddTicketInfoActivity.class, intent);
        ((TextView) ticket.findViewById(R.id.edit_title)).setText("成人票");
        ((TextView) ticket.findViewById(R.id.edit_num)).setText("10");
        ((TextView) ticket.findViewById(R.id.edit_market_price)).setText("20");
        Owner.click(ticket, R.id.txt_menu);
        assertEquals("请先完善信息", ShadowToast.getTextOfLatestToast());
    }

    /** Writes the title and the detail of a news/notice form, publishes it and returns the list it opens. */
    private static Intent publish(CommunityAddZiXunActivity form, String title) {
        TestSupport.waitFor(() -> form.findViewById(R.id.img_huodong).getVisibility() == android.view.View.VISIBLE);
        ((TextView) form.findViewById(R.id.ed_huodong)).setText(title);
        Owner.editDetail(form, "<p>" + title + "详情</p>");
        Owner.click(form, R.id.txt_menu);
        Owner.confirm();
        TestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        return Owner.started();
    }
}
