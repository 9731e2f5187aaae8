/*
 * Robolectric tests that publish each kind of community content from a paid owner's dashboard:
 * news, notices, prize wheels, goods, activities and votes. Each test fills a form, goes through
 * the sub-screens for pictures, places, prizes, SKUs, tickets and refund rules, confirms, waits
 * for the 发布成功! toast, and then checks the item in its list, its detail screen or the backend's
 * answer. Sub-screen results reach their parent only through receiveResult, which is given the
 * intent that opened the sub-screen and the child's own result code and intent. The news and
 * notice tests share their final steps through publish. setUp starts the backend and empties the
 * forms' shared cache so values from earlier tests do not carry over.
 */
package com.sk.pritavex.manager;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sk.pritavex.Communities;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;
import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeInfoActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongActivity;
import com.sk.pritavex.module.communityUser.model.ManagerVoteListBean;
import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddZiXunFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddTicketActivity;
import com.sk.pritavex.module.communityUser.view.CommunityChooseTuikuanActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityMapActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinInfoActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddTicketInfoActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerGoodsDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerGoodsDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerEventListActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailActivity;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerPublishTest {

    @Before
    public void setUp() {
        // Started before the cache is cleared, so every test begins with a running backend and an
        // empty form cache.
        TestSupport.startBackend();
        // A new app process: the forms' shared cache starts empty (the forms of earlier tests were
        // never destroyed, which is what clears it in the app).
        app.common.util.AppUtils.cache.clear();
    }

    @Test
    public void newsIsPublishedWithAPictureAndDetail() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        // Permissions are granted before the form is opened, because its picture step starts an
        // album pick.
        Owner.grantPermissions();
        CommunityAddZiXunActivity form = TestSupport.open(CommunityAddZiXunActivity.class, Owner.click(dashboard, R.id.txt_zixun));
        // For news, the add-picture button opens a sheet instead of starting the album itself.
        Owner.click(form, R.id.txt_add_img);
        // News offers the album in a sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_choose_album).performClick();
        // The album intent is the one the sheet's button just started; choosing from it fills the
        // form's picture.
        Owner.chooseFromAlbum(TestSupport.lastStarted());
        // publish waits for the upload, fills title and detail, confirms, and returns the list
        // intent started after publishing.
        Intent list = publish(form, "社区新闻");
        ManagernNewsListActivity news = TestSupport.open(ManagernNewsListActivity.class, list);
        // The news list keeps its pages in fragments; page 0 is expected to hold the one item just
        // published.
        ManagerNewsListFragment all = (ManagerNewsListFragment) news.fragments.get(0);
        TestSupport.waitFor(() -> all.mAdapter != null && all.mAdapter.getData().size() == 1);
        // Published without a category, its row names none.
        TestSupport.layOut(all.recycleview);
        assertNull(TestSupport.containing(all.recycleview, "null"));
    }

    @Test
    public void aNoticeIsPublishedWithAPictureAndDetail() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Owner.grantPermissions();
        CommunityAddZiXunActivity form = TestSupport.open(CommunityAddZiXunActivity.class, Owner.click(dashboard, R.id.txt_notice));
        // Unlike news, the notice form's picture button starts the album pick directly, so its
        // returned intent is used at once.
        Owner.chooseFromAlbum(Owner.click(form, R.id.txt_add_img));
        // In the detail editor, the black background swatch shrinks back when another is chosen.
        CommunityHuoDongEditActivity editor = TestSupport.open(CommunityHuoDongEditActivity.class, Owner.click(form, R.id.rl_huodong_detail));
        // Picks swatch 22 and then swatch 17; swatch 22 should then be back at the unselected
        // size.
        Owner.click(editor, R.id.ll_item_menu22);
        Owner.click(editor, R.id.ll_item_menu17);
        assertEquals(editor.unSelectOvlSize, editor.txtMenu22.getLayoutParams().height);
        Intent list = publish(form, "停水通知");
        ManagernNoticesListActivity notices = TestSupport.open(ManagernNoticesListActivity.class, list);
        // The notice list's first fragment is read from the fragment manager rather than from a
        // fragments field.
        ManagerNoticesListFragment page = (ManagerNoticesListFragment) notices.getSupportFragmentManager().getFragments().get(0);
        TestSupport.waitFor(() -> page.mAdapter != null && page.mAdapter.getData().size() == 1);
    }

    @Test
    public void aPrizeWheelWithoutTitleAndATicketWithoutPriceShowTheirMessages() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        CommunityAddZhuanPanActivity wheel = TestSupport.open(CommunityAddZhuanPanActivity.class, Owner.click(dashboard, R.id.txt_zhuanpan));
        // Publishing at once, with the title still empty, must stop with the 请填写主题 toast.
        Owner.click(wheel, R.id.txt_menu);
        assertEquals("请填写主题", ShadowToast.getTextOfLatestToast());

        // The ticket editor is opened on its own with a bare intent, without a parent ticket list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityAddTicketInfoActivity.class);
        CommunityAddTicketInfoActivity ticket = TestSupport.open(CommunityAddTicketInfoActivity.class, intent);
        ((TextView) ticket.findViewById(R.id.edit_title)).setText("成人票");
        ((TextView) ticket.findViewById(R.id.edit_num)).setText("10");
        ((TextView) ticket.findViewById(R.id.edit_market_price)).setText("20");
        // Title, number and market price are filled but the price is left empty, so saving stops
        // with 请先完善信息.
        Owner.click(ticket, R.id.txt_menu);
        assertEquals("请先完善信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPrizeWheelIsPublishedWithItsPrize() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Owner.grantPermissions();
        CommunityAddZhuanPanActivity wheel = TestSupport.open(CommunityAddZhuanPanActivity.class, Owner.click(dashboard, R.id.txt_zhuanpan));
        // Title, start and end time and detail are the fields the wheel needs besides its prize
        // list.
        TestSupport.type(wheel, R.id.ed_huodong, "幸运转盘");
        Owner.pickTime(wheel, R.id.rl_huodong_start_time);
        Owner.pickTime(wheel, R.id.rl_huodong_end_time);
        Owner.editDetail(wheel, "<p>每天一次</p>");

        CommunityAddJiangPinActivity prizes = TestSupport.open(CommunityAddJiangPinActivity.class, Owner.click(wheel, R.id.rl_jiangpin));
        // The add intent is kept so the prize's result can be delivered back to the prize list
        // below.
        Intent add = Owner.click(prizes, R.id.btn_add_ticket);
        CommunityAddJiangPinInfoActivity prize = TestSupport.open(CommunityAddJiangPinInfoActivity.class, add);
        TestSupport.type(prize, R.id.ed_jiangpin_name, "电饭煲");
        TestSupport.type(prize, R.id.ed_num, "5");
        TestSupport.type(prize, R.id.ed_phone, "13900000000");
        // This prize's probability is 50; the edit below raises it to 60.
        TestSupport.type(prize, R.id.ed_gailv, "50");
        TestSupport.type(prize, R.id.edit_rules, "凭券领取");
        Owner.click(prize, R.id.txt_kuaidi);
        // The delivery choice and time picker are set; two confirmations are then needed to close
        // the pickers that follow.
        Owner.click(prize, R.id.txt_time);
        Owner.confirmTime();
        Owner.confirmTime();
        Owner.chooseFromAlbum(Owner.click(prize, R.id.img_jiangpin));
        // Saving before imgUrl is set would send the prize without its picture, so the wait holds
        // until the upload answers.
        TestSupport.waitFor(() -> prize.imgUrl != null);
        Owner.act(prize, R.id.txt_menu, false);
        shadowOf(prizes).receiveResult(add, shadowOf(prize).getResultCode(), shadowOf(prize).getResultIntent());
        // Edited, the prize's own 50 is not counted twice: 60 fits.
        Intent edit = Owner.tap(prizes.adapter, prizes.recyclerView, 0);
        CommunityAddJiangPinInfoActivity editing = TestSupport.open(CommunityAddJiangPinInfoActivity.class, edit);
        TestSupport.type(editing, R.id.ed_gailv, "60");
        Owner.act(editing, R.id.txt_menu, false);
        shadowOf(prizes).receiveResult(edit, shadowOf(editing).getResultCode(), shadowOf(editing).getResultIntent());
        // Saving the prize list hands the prizes back to the wheel form.
        Owner.act(prizes, R.id.txt_menu, false);

        Owner.click(wheel, R.id.txt_menu);
        // Publishing asks for a confirmation first; the success toast appears only after the
        // backend answers.
        Owner.confirm();
        TestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The draw list is reached through dashboard menu entry 14, and its first row must carry
        // the wheel's title.
        ManagerEventListActivity draws = TestSupport.open(ManagerEventListActivity.class, Owner.menu(dashboard, 14));
        ManagerEventListFragment all = (ManagerEventListFragment) Owner.page(draws, 0, 1);
        assertEquals("幸运转盘", ((ManagerEventListBean.ListBean) all.mAdapter.getData().get(0)).getTitle());
    }

    @Test
    public void goodsArePublishedWithAPictureSkusAndARefundRule() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Owner.grantPermissions();
        // Location is allowed because the place step below asks for the owner's position.
        TestSupport.allowLocation();
        CommunityAddGoodsActivity form = TestSupport.open(CommunityAddGoodsActivity.class, Owner.click(dashboard, R.id.txt_goods));
        Owner.click(form, R.id.txt_add_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_album).performClick();
        Owner.chooseFromAlbum(TestSupport.lastStarted());
        TestSupport.waitFor(() -> form.findViewById(R.id.img_huodong).getVisibility() == android.view.View.VISIBLE);
        CommunityAddGoodsFragment goodsForm = (CommunityAddGoodsFragment) form.getSupportFragmentManager().getFragments().get(0);
        // The picture shows before its upload answers; only once mapData holds pic does the form
        // have the uploaded picture to send.
        TestSupport.waitFor(() -> goodsForm.mapData.containsKey("pic"));
        TestSupport.type(form, R.id.ed_huodong, "有机大米");
        Owner.pickTime(form, R.id.txt_huodong_start_time);
        Owner.pickTime(form, R.id.txt_huodong_end_time);
        // The place: located, the region picked, then the spot on the map.
        Owner.click(form, R.id.rl_place);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Owner.confirmTime();
        Intent map = TestSupport.lastStarted();
        assertEquals(CommunityMapActivity.class.getName(), map.getComponent().getClassName());
        // The map's answer is fed back by hand, and the place row then shows the address it
        // carried.
        shadowOf(form).receiveResult(map, android.app.Activity.RESULT_OK, Owner.pickedPlace("幸福路1号"));
        TestSupport.waitFor(() -> "幸福路1号".equals(TestSupport.text(form, R.id.txt_place)));

        // SKUs and the refund rule.
        CommunityAddGuiGeActivity skus = TestSupport.open(CommunityAddGuiGeActivity.class, Owner.click(form, R.id.rl_feiyong));
        // Saving a SKU list with no SKUs is refused with 请先添加规格.
        Owner.click(skus, R.id.txt_menu);
        assertEquals("请先添加规格", ShadowToast.getTextOfLatestToast());
        Intent addSku = Owner.click(skus, R.id.btn_add_ticket);
        CommunityAddGuiGeInfoActivity sku = TestSupport.open(CommunityAddGuiGeInfoActivity.class, addSku);
        TestSupport.type(sku, R.id.edit_title, "5斤装");
        TestSupport.type(sku, R.id.edit_price, "39");
        TestSupport.type(sku, R.id.edit_market_price, "59");
        TestSupport.type(sku, R.id.edit_num, "100");
        // Saves the SKU, and its result is then delivered to the list with the intent that opened
        // the SKU editor.
        Owner.act(sku, R.id.txt_menu, false);
        shadowOf(skus).receiveResult(addSku, shadowOf(sku).getResultCode(), shadowOf(sku).getResultIntent());
        // Tapped again, the SKU opens for editing; its bottom button removes it and says so.
        assertEquals("删除规格", TestSupport.text(TestSupport.open(CommunityAddGuiGeInfoActivity.class, Owner.tap(skus.adapter, skus.recyclerView, 0)), R.id.btn_bottom));
        Intent refundRule = Owner.click(skus, R.id.rl_tuikuan);
        CommunityChooseTuikuanActivity refund = TestSupport.open(CommunityChooseTuikuanActivity.class, refundRule);
        // A finger on the option's words takes it.
        TestSupport.touch(refund.findViewById(R.id.rb_3day));
        TestSupport.waitFor(refund::isFinishing);
        shadowOf(skus).receiveResult(refundRule, shadowOf(refund).getResultCode(), shadowOf(refund).getResultIntent());
        Owner.act(skus, R.id.txt_menu, false);
        // The single SKU's price of 39 comes back to the goods form as the price row text ¥ 39.0.
        assertEquals("¥ 39.0", TestSupport.text(form, R.id.txt_feiyong));
        // Reopened, a SKU edited and then abandoned stays as saved.
        CommunityAddGuiGeActivity reopened = TestSupport.open(CommunityAddGuiGeActivity.class, Owner.click(form, R.id.rl_feiyong));
        Intent editSku = Owner.tap(reopened.adapter, reopened.recyclerView, 0);
        // The SKU edit is opened from the delivered form of the tap's intent, not from the raw tap
        // intent.
        CommunityAddGuiGeInfoActivity skuEdit = TestSupport.open(CommunityAddGuiGeInfoActivity.class, Owner.delivered(editSku));
        TestSupport.type(skuEdit, R.id.edit_title, "10斤装");
        Owner.act(skuEdit, R.id.txt_menu, false);
        shadowOf(reopened).receiveResult(editSku, shadowOf(skuEdit).getResultCode(), shadowOf(skuEdit).getResultIntent());
        // Going back after an unsaved edit asks for a confirmation; once it is confirmed, the
        // change to 10斤装 is dropped.
        TestSupport.click(reopened, R.id.ll_back);
        Owner.confirm();
        CommunityAddGuiGeActivity third = TestSupport.open(CommunityAddGuiGeActivity.class, Owner.click(form, R.id.rl_feiyong));
        TestSupport.layOut(third.recyclerView);
        // A third opening of the SKU list still shows the title that was saved, 5斤装.
        assertEquals("5斤装", TestSupport.text(third.recyclerView, R.id.txt_title));

        Owner.editDetail(form, "<p>东北大米</p>");
        TestSupport.type(form, R.id.ed_phone, "13900000000");
        // Publishing needs the detail and phone as well as title, picture, times, place and SKUs.
        Owner.click(form, R.id.txt_menu);
        Owner.confirm();
        TestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Goods are listed under dashboard menu entry 0; the first row should be the goods just
        // published.
        ManagerEventListActivity goods = TestSupport.open(ManagerEventListActivity.class, Owner.menu(dashboard, 0));
        ManagerEventListFragment all = (ManagerEventListFragment) Owner.page(goods, 0, 1);
        assertEquals("有机大米", ((ManagerEventListBean.ListBean) all.mAdapter.getData().get(0)).getTitle());
        // Its detail words the refund rule chosen (2: until 3 days before the end).
        ManagerGoodsDetailFragment detail = TestSupport.fragment(TestSupport.open(ManagerGoodsDetailActivity.class, Owner.tapFirst(all)), ManagerGoodsDetailFragment.class);
        // Rows are read only after the detail bean has loaded and the recycler has been laid out.
        TestSupport.waitFor(() -> detail.eventDetailBeen != null);
        TestSupport.layOut(detail.recycler);
        assertEquals("活动结束前3天可退款", TestSupport.text(detail.recycler, R.id.txt_tuikuan_type));
        // 编辑 opens the goods form filled with what was saved (the phone too, the detail in words
        // as the new form shows it); saving updates the goods.
        Intent edit = Owner.click(detail.getActivity(), R.id.tvEdit);
        assertEquals(CommunityAddGoodsActivity.class.getName(), edit.getComponent().getClassName());
        CommunityAddGoodsActivity editing = TestSupport.open(CommunityAddGoodsActivity.class, edit);
        // Waiting for the title means the saved values have loaded; the phone and the detail text
        // are checked next.
        TestSupport.waitFor(() -> "有机大米".equals(TestSupport.text(editing, R.id.ed_huodong)));
        assertEquals("13900000000", TestSupport.text(editing, R.id.ed_phone));
        assertEquals("东北大米", TestSupport.text(editing, R.id.txt_detail_info));
        TestSupport.type(editing, R.id.ed_huodong, "有机小米");
        Owner.click(editing, R.id.txt_menu);
        Owner.confirm();
        // The form finishing shows the update was saved; the reopened list must then show the new
        // title 有机小米.
        TestSupport.waitFor(editing::isFinishing);
        ManagerEventListFragment edited = (ManagerEventListFragment) Owner.page(TestSupport.open(ManagerEventListActivity.class, Owner.menu(dashboard, 0)), 0, 1);
        assertEquals("有机小米", ((ManagerEventListBean.ListBean) edited.mAdapter.getData().get(0)).getTitle());
        // Opened again from the dashboard (without extras), the form's 返回 leaves it.
        CommunityAddGoodsActivity again = TestSupport.open(CommunityAddGoodsActivity.class, Owner.click(dashboard, R.id.txt_goods));
        TestSupport.click(again, R.id.ll_back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void anActivityIsPublishedWithAVideoPlaceTicketsAndDetail() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Owner.grantPermissions();
        TestSupport.allowLocation();
        CommunityAddHuoDongActivity form = TestSupport.open(CommunityAddHuoDongActivity.class, Owner.click(dashboard, R.id.txt_huodong));
        Owner.click(form, R.id.txt_add_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_album).performClick();
        // For the activity form, a video is chosen from the album instead of a picture.
        Owner.chooseVideoFromAlbum(TestSupport.lastStarted());
        // The video goes up, then its picture.
        TestSupport.waitFor(() -> form.findViewById(R.id.img_play).getVisibility() == android.view.View.VISIBLE);
        TestSupport.type(form, R.id.ed_huodong, "亲子徒步");
        // The category spinner lists the event categories and shows the first, 亲子 (id 1); the owner leaves it.
        TestSupport.waitFor(() -> "亲子".equals(TestSupport.text(form, R.id.sp_huodong_type)));
        // Cut-off, start and end times are all picked before the place.
        Owner.pickTime(form, R.id.rl_cut_time);
        Owner.pickTime(form, R.id.rl_huodong_start_time);
        Owner.pickTime(form, R.id.rl_huodong_end_time);
        Owner.click(form, R.id.rl_place);
        // Confirming the region picker leads to a dialog whose offline choice starts the map
        // screen.
        Owner.confirmTime();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_offline).performClick();
        Intent map = TestSupport.lastStarted();
        assertEquals(CommunityMapActivity.class.getName(), map.getComponent().getClassName());
        // The picker offered the owner's own place (Nanchang), so the map opens there (type 1).
        assertEquals(1, map.getIntExtra("type", 0));
        // The map's result is delivered by hand, and the place row shows the address it carried.
        shadowOf(form).receiveResult(map, android.app.Activity.RESULT_OK, Owner.pickedPlace("人民公园"));
        TestSupport.waitFor(() -> "人民公园".equals(TestSupport.text(form, R.id.txt_place)));

        CommunityAddTicketActivity tickets = TestSupport.open(CommunityAddTicketActivity.class, Owner.click(form, R.id.rl_feiyong));
        // The add intent is kept so the new ticket's result can be delivered back to the ticket
        // list.
        Intent addTicket = Owner.click(tickets, R.id.btn_add_ticket);
        CommunityAddTicketInfoActivity ticket = TestSupport.open(CommunityAddTicketInfoActivity.class, addTicket);
        TestSupport.type(ticket, R.id.edit_title, "家庭票");
        TestSupport.type(ticket, R.id.edit_price, "20");
        TestSupport.type(ticket, R.id.edit_market_price, "30");
        TestSupport.type(ticket, R.id.edit_num, "50");
        Owner.act(ticket, R.id.txt_menu, false);
        shadowOf(tickets).receiveResult(addTicket, shadowOf(ticket).getResultCode(), shadowOf(ticket).getResultIntent());
        // Tapped again, the saved ticket opens for editing with its bottom button reading 删除票种.
        assertEquals("删除票种", TestSupport.text(TestSupport.open(CommunityAddTicketInfoActivity.class, Owner.tap(tickets.adapter, tickets.recyclerView, 0)), R.id.btn_bottom));
        Intent refundRule = Owner.click(tickets, R.id.rl_tuikuan);
        CommunityChooseTuikuanActivity refund = TestSupport.open(CommunityChooseTuikuanActivity.class, refundRule);
        // Choosing the no-refund row closes the refund screen; its result sets the rule shown
        // later as 不支持退款.
        Owner.act(refund, R.id.rl_no, false);
        shadowOf(tickets).receiveResult(refundRule, shadowOf(refund).getResultCode(), shadowOf(refund).getResultIntent());
        Owner.act(tickets, R.id.txt_menu, false);
        // The single ticket's price of 20 comes back to the form as ¥ 20.0.
        assertEquals("¥ 20.0", TestSupport.text(form, R.id.txt_feiyong));
        // Reopened, a ticket edited and then abandoned stays as saved.
        CommunityAddTicketActivity reopened = TestSupport.open(CommunityAddTicketActivity.class, Owner.click(form, R.id.rl_feiyong));
        Intent editTicket = Owner.tap(reopened.adapter, reopened.recyclerView, 0);
        CommunityAddTicketInfoActivity ticketEdit = TestSupport.open(CommunityAddTicketInfoActivity.class, Owner.delivered(editTicket));
        TestSupport.type(ticketEdit, R.id.edit_title, "单人票");
        Owner.act(ticketEdit, R.id.txt_menu, false);
        shadowOf(reopened).receiveResult(editTicket, shadowOf(ticketEdit).getResultCode(), shadowOf(ticketEdit).getResultIntent());
        // Back after the unsaved edit asks for confirmation, and confirming drops the change to
        // 单人票.
        TestSupport.click(reopened, R.id.ll_back);
        Owner.confirm();
        CommunityAddTicketActivity third = TestSupport.open(CommunityAddTicketActivity.class, Owner.click(form, R.id.rl_feiyong));
        TestSupport.layOut(third.recyclerView);
        assertEquals("家庭票", TestSupport.text(third.recyclerView, R.id.txt_title));

        Owner.editDetail(form, "<p>沿湖步道</p>");
        Owner.click(form, R.id.txt_menu);
        Owner.confirm();
        TestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        // After publishing, the form starts the event list with type 1, which is then opened to
        // find the new activity.
        Intent list = TestSupport.lastStarted();
        assertEquals(1, list.getIntExtra(ManagerEventListActivity.KEY_TYPE, 0));
        ManagerEventListFragment all = (ManagerEventListFragment) Owner.page(TestSupport.open(ManagerEventListActivity.class, list), 0, 1);
        assertEquals("亲子徒步", ((ManagerEventListBean.ListBean) all.mAdapter.getData().get(0)).getTitle());
        // The place picked in Nanchang is stored with its city's id (159, as DiscoverPresenter names it).
        int published = Integer.parseInt(((ManagerEventListBean.ListBean) all.mAdapter.getData().get(0)).getId());
        // The backend's own detail for the new id is checked for city and category, not the
        // screen.
        assertEquals(159, TestSupport.ok(TestSupport.api().getEventDetail(published)).getData().getCity());
        assertEquals(1, TestSupport.ok(TestSupport.api().getEventDetail(published)).getData().getCateId());
        // Open for sign-ups until 2099, one ticket is taken before the edit; the saved edit keeps the 50 set, not the 49 left.
        TestSupport.api().submitMapRequestJ(new java.util.HashMap<>(java.util.Map.of("id", published, "endTime", "2099-01-03 10:00:00"))).blockingFirst();
        // Signs up for one ticket at price 20, so the remaining count drops below the 50 that was
        // set.
        Communities.signUp(published, 1, "20");
        ManagerEventDetailActivity detail = TestSupport.open(ManagerEventDetailActivity.class, Owner.tapFirst(all));
        // The refund text appearing shows the detail has loaded before 编辑 is clicked.
        TestSupport.waitFor(() -> "不支持退款".equals(TestSupport.text(detail, R.id.txt_tuikuan_type)));
        // 编辑 opens the form with the detail in words; the owner picks the second category, 运动 (id 2), and saves.
        CommunityAddHuoDongActivity editing = TestSupport.open(CommunityAddHuoDongActivity.class, Owner.click(detail, R.id.tvEdit));
        TestSupport.waitFor(() -> "亲子徒步".equals(TestSupport.text(editing, R.id.ed_huodong)));
        assertEquals("沿湖步道", TestSupport.text(editing, R.id.txt_detail_info));
        TestSupport.waitFor(() -> "亲子".equals(TestSupport.text(editing, R.id.sp_huodong_type)));
        // Clicking the spinner opens its popup list; the item at index 1 is 运动, id 2.
        TestSupport.click(editing, R.id.sp_huodong_type);
        android.widget.ListView cates = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        cates.performItemClick(cates.getChildAt(1), 1, 1);
        // A new start time alone is checked against the loaded end (2099).
        Owner.pickTime(editing, R.id.rl_huodong_start_time);
        // Saving only succeeds if the new start time is checked against the loaded 2099 end; the
        // editor finishing confirms it.
        Owner.click(editing, R.id.txt_menu);
        Owner.confirm();
        TestSupport.waitFor(editing::isFinishing);
        assertEquals(2, TestSupport.ok(TestSupport.api().getEventDetail(published)).getData().getCateId());
        // The saved ticket count stays at the 50 set, not the 49 left after the sign-up.
        assertEquals("50", TestSupport.ok(TestSupport.api().getEventDetail(published)).getEnrolment().get(0).getNum());
    }

    @Test
    public void aVoteIsPublishedWithASignUpFeeAndALimitOnline() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Owner.grantPermissions();
        TestSupport.allowLocation();
        CommunityAddVoteActivity form = TestSupport.open(CommunityAddVoteActivity.class, Owner.click(dashboard, R.id.txt_vote));
        Owner.click(form, R.id.txt_add_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_album).performClick();
        Owner.chooseFromAlbum(TestSupport.lastStarted());
        TestSupport.waitFor(() -> form.findViewById(R.id.img_huodong).getVisibility() == android.view.View.VISIBLE);
        CommunityAddVoteFragment voteForm = (CommunityAddVoteFragment) form.getSupportFragmentManager().getFragments().get(0);
        TestSupport.waitFor(() -> voteForm.mapData.containsKey("pic"));
        TestSupport.type(form, R.id.ed_huodong, "最美庭院");
        Owner.pickTime(form, R.id.rl_cut_time);
        Owner.pickTime(form, R.id.rl_huodong_start_time);
        Owner.pickTime(form, R.id.rl_huodong_end_time);
        // Making the vote paid makes the price required, so publishing without one is refused with
        // 请输入价格.
        Owner.click(form, R.id.txt_no_free);
        Owner.click(form, R.id.txt_menu);
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        TestSupport.type(form, R.id.ed_price, "5");
        // Turns on the vote limit and sets it to 20.
        Owner.click(form, R.id.txt_count);
        TestSupport.type(form, R.id.ed_count, "20");
        Owner.click(form, R.id.rl_place);
        Owner.confirmTime();
        // The online choice sets the place to 线上活动 directly, without opening the map.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_online).performClick();
        assertEquals("线上活动", TestSupport.text(form, R.id.txt_place));
        Owner.editDetail(form, "<p>晒出你的庭院</p>");
        Owner.click(form, R.id.txt_menu);
        Owner.confirm();
        TestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The rule row, left as it was, shows the rule the vote was sent with.
        assertEquals("每人每天可投" + voteForm.mapData.get("dayNum") + "票", TestSupport.text(form, R.id.txt_guize));
        Intent list = TestSupport.lastStarted();
        // Votes are listed under type 5, and the vote list fragment is the first page there.
        assertEquals(5, list.getIntExtra(ManagerEventListActivity.KEY_TYPE, 0));
        ManagerVoteListFragment all = (ManagerVoteListFragment) Owner.page(TestSupport.open(ManagerEventListActivity.class, list), 0, 1);
        ManagerVoteListBean.ListBean vote = (ManagerVoteListBean.ListBean) all.mAdapter.getData().get(0);
        assertEquals("最美庭院", vote.getTitle());
        // Its detail opens, though no refund rule was picked.
        ManagerVoteDetailActivity detail = TestSupport.open(ManagerVoteDetailActivity.class, Owner.tapFirst(all));
        TestSupport.waitFor(() -> "最美庭院".equals(TestSupport.text(detail, R.id.tvTitle)));
        // The detail shows the rule as 3 votes per person per day.
        assertEquals("每人每天可投3票", TestSupport.text(detail, R.id.txt_guize));
        // 编辑: a new start time alone is checked against the loaded end.
        TestSupport.api().submitMapRequestM(new java.util.HashMap<>(java.util.Map.of("id", vote.getId(), "endTime", "2099-01-03 10:00:00"))).blockingFirst();
        CommunityAddVoteActivity editing = TestSupport.open(CommunityAddVoteActivity.class, Owner.click(detail, R.id.tvEdit));
        // Waiting for the end time shows the form has loaded the changed vote before a new start
        // is picked.
        TestSupport.waitFor(() -> "2099-01-03 10:00:00".equals(TestSupport.text(editing, R.id.txt_huodong_end_time)));
        Owner.pickTime(editing, R.id.rl_huodong_start_time);
        Owner.click(editing, R.id.txt_menu);
        Owner.confirm();
        TestSupport.waitFor(editing::isFinishing);
    }

    /** Writes the title and the detail of a news/notice form, publishes it and returns the list it opens. */
    private static Intent publish(CommunityAddZiXunActivity form, String title) {
        // The picture must be visible before its upload is awaited.
        TestSupport.waitFor(() -> form.findViewById(R.id.img_huodong).getVisibility() == android.view.View.VISIBLE);
        // The picture counts once its upload has answered.
        CommunityAddZiXunFragment fields = (CommunityAddZiXunFragment) form.getSupportFragmentManager().getFragments().get(0);
        // Either pic or picUrl counts as the upload's answer, so the wait passes on whichever key
        // the form stores.
        TestSupport.waitFor(() -> fields.mapData.containsKey("pic") || fields.mapData.containsKey("picUrl"));
        ((TextView) form.findViewById(R.id.ed_huodong)).setText(title);
        Owner.editDetail(form, "<p>" + title + "详情</p>");
        // Publishing asks for confirmation, and the success toast appears only after the backend
        // answers.
        Owner.click(form, R.id.txt_menu);
        Owner.confirm();
        TestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The last started intent is the list the form opens after publishing; callers open it to
        // find the new item.
        return TestSupport.lastStarted();
    }
}
