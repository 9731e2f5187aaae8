/*
 * Robolectric tests that drive the points shop through its screens against a backend, with a new
 * user created before each test. openShop can first award points to the logged-in phone. It then
 * opens the shop from the mine tab and waits until three goods and the balance are shown. item
 * finds a good by id, taps its row and waits for the detail screen to fill. Tests then move
 * through detail, order form and success screen to the history, ledger or task pages, picking up
 * each screen through the MineTestSupport helpers. Every test calls openShop first, because item
 * and the later link clicks all read the shop field it sets.
 */
package com.sk.pritavex.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.interaction.view.ShareActivity;
import com.sk.pritavex.module.mine.model.DuiHuanHistory;
import com.sk.pritavex.module.mine.model.MingXi;
import com.sk.pritavex.module.mine.model.QianDao;
import com.sk.pritavex.module.mine.model.ZhiHuanGoods;
import com.sk.pritavex.module.mine.view.AddressFragment;
import com.sk.pritavex.module.mine.view.AddressSettingActivity;
import com.sk.pritavex.module.mine.view.DuiHuanHistoryActivity;
import com.sk.pritavex.module.mine.view.DuiHuanHistoryFragment;
import com.sk.pritavex.module.mine.view.GoodsOrderDetailActivity;
import com.sk.pritavex.module.mine.view.GoodsOrderDetailFragment;
import com.sk.pritavex.module.mine.view.GoodsOrderSucessActivity;
import com.sk.pritavex.module.mine.view.GxzRuleActivity;
import com.sk.pritavex.module.mine.view.MeiRiRenWuFragment;
import com.sk.pritavex.module.mine.view.MingXiFragment;
import com.sk.pritavex.module.mine.view.MyMingXiActivity;
import com.sk.pritavex.module.mine.view.MyZhiHuanActivity;
import com.sk.pritavex.module.mine.view.MyZhiHuanDetailActivity;
import com.sk.pritavex.module.mine.view.MyZhiHuanDetailFragment;
import com.sk.pritavex.module.mine.view.MyZhiHuanShopActivity;
import com.sk.pritavex.module.mine.view.QianDaoActivity;
import com.sk.pritavex.module.mine.view.QianDaoFragment;
import com.sk.pritavex.module.mine.view.RenWuActivity;
import com.sk.pritavex.module.mine.view.RenWuFragment;
import com.sk.pritavex.module.mine.view.TuiGuangFragment;
import com.sk.pritavex.module.mine.view.VirtualOrderDetailActivity;
import com.sk.pritavex.module.mine.view.VirtualOrderDetailFragment;
import com.sk.pritavex.module.mine.view.ZhiHuanFragment;
import com.sk.pritavex.module.mine.view.ZhiHuanShopFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import server.Backend;

import static com.sk.pritavex.TestSupport.api;
import static com.sk.pritavex.TestSupport.hosted;
import static com.sk.pritavex.TestSupport.layOut;
import static com.sk.pritavex.mine.MineTestSupport.tapRow;
import static com.sk.pritavex.mine.MineTestSupport.mineTab;
import static com.sk.pritavex.mine.MineTestSupport.opened;
import static com.sk.pritavex.mine.MineTestSupport.started;
import static com.sk.pritavex.mine.MineTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points shop, redeeming, the history and ledger, and earning points by daily tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PointsTest {

    /**
     * Set by openShop and read by item and by the history, ledger, rules and tasks links; it stays
     * null until openShop has run.
     */
    private ZhiHuanFragment shop;

    @Before
    public void setUp() {
        // Each test starts from a running backend and a new user, so the balance, orders and
        // ledger start empty; the ledger count of 2 in the virtual item test depends on this.
        TestSupport.startBackend();
        TestSupport.newUser();
    }

    private void openShop(int points) {
        // Only a positive amount is awarded, so openShop(0) leaves the balance at nothing earned
        // and the wait below expects the text "0".
        if (points > 0) {
            Backend.awardPoints(App.getInstance().getLoginInfo().getPhone(), points);
        }
        mineTab().txt_zhihuan.performClick();
        shop = hosted(opened(MyZhiHuanActivity.class));
        // The balance must read exactly the awarded number, e.g. openShop(15) waits for "15", and
        // the list must hold the three goods whose ids item knows.
        TestSupport.waitFor(() -> shop.adapter.getData().size() == 3 && String.valueOf(points).contentEquals(shop.txt_gongxianzhi.getText()));
    }

    /** Opens the shop item with this id (1 bag by courier, 2 coffee voucher, 3 rice to pick up). */
    private MyZhiHuanDetailFragment item(int id) {
        // Searches by id rather than assuming an order; the id must be among the shown goods,
        // otherwise get runs past the end and throws.
        int position = 0;
        while (((ZhiHuanGoods) shop.adapter.getData().get(position)).getId() != id) {
            position++;
        }
        // The row is tapped at the position found above, so the detail opened is the one for that
        // id.
        tapRow(shop.recyclerView, position);
        MyZhiHuanDetailFragment detail = hosted(opened(MyZhiHuanDetailActivity.class));
        // The detail fills in after it loads, so an empty title means the screen is not ready to
        // read yet.
        TestSupport.waitFor(() -> detail.txtTitle.getText().length() > 0);
        return detail;
    }

    @Test
    public void anItemBeyondMyPointsSendsMeToEarnMore() {
        openShop(0);
        MyZhiHuanDetailFragment detail = item(1);
        // Item 1 needs 20 and the user has 0, so the shortfall is 20 - 0 = 20 and the button turns
        // into the earn-more link.
        assertEquals("需要20贡献值(还差20贡献值)", detail.txtValue.getText().toString());
        assertEquals("去赚贡献值", detail.btn_ok.getText().toString());
        detail.btn_ok.performClick();
        assertNotNull(started(RenWuActivity.class));
    }

    @Test
    public void redeemByDeliveryToAChosenAddress() {
        // 100 points cover item 1 (20) twice, which this test needs because it places a second
        // order at the end.
        openShop(100);
        item(1).btn_ok.performClick();
        GoodsOrderDetailFragment order = hosted(opened(GoodsOrderDetailActivity.class));
        // Taken before the first tap so the later wait can measure the one-second gap from this
        // tap.
        long firstTap = System.currentTimeMillis();
        order.btnOk.performClick();
        // With no address on file the order is refused with this toast, and the form stays open.
        assertEquals("请先填写收货地址", toast());

        Map<String, Object> address = new HashMap<>();
        address.put("linkname", "张三");
        address.put("phone", "13812345678");
        address.put("province", 44);
        address.put("city", 4403);
        address.put("county", 440305);
        address.put("address", "科技园1号");
        // The address is saved through the api rather than the UI; the three region codes come
        // back as the names that precede 科技园1号 in the expected text.
        api().getAddressByMap(address).blockingFirst();
        order.rlAddress.performClick();
        AddressFragment choose = hosted(opened(AddressSettingActivity.class));
        TestSupport.waitFor(() -> choose.adapter.getData().size() == 1);
        tapRow(choose.recyclerView, 0);
        // Choosing a row closes the picker and hands the address back to the open order form.
        assertTrue(choose.getActivity().isFinishing());
        assertEquals("广东省深圳市南山区科技园1号", order.txtAddress.getText().toString());

        // The button takes one tap a second.
        TestSupport.waitFor(() -> System.currentTimeMillis() - firstTap > 1100);
        // The 1100 ms wait since firstTap, 100 ms past the one second, lets this tap count instead
        // of being taken as a repeat.
        order.btnOk.performClick();
        TestSupport.waitFor(() -> order.getActivity().isFinishing());
        GoodsOrderSucessActivity done = opened(GoodsOrderSucessActivity.class);
        // A courier item shows the delivery panel on the success screen.
        assertEquals(View.VISIBLE, done.llKuaidi.getVisibility());
        // The next order opens with the saved address.
        item(1).btn_ok.performClick();
        // After the first order 100 - 20 = 80 points are left, enough for item 1 again.
        GoodsOrderDetailFragment next = hosted(opened(GoodsOrderDetailActivity.class));
        TestSupport.waitFor(() -> "广东省深圳市南山区科技园1号".equals(next.txtAddress.getText().toString()));
        // The saved address fills the form without opening the picker.
        assertEquals(View.VISIBLE, next.ll_address.getVisibility());
        next.btnOk.performClick();
        TestSupport.waitFor(() -> next.getActivity().isFinishing());
    }

    @Test
    public void turningThePhoneKeepsOneOrderForm() {
        openShop(100);
        item(3).btn_ok.performClick();
        // started hands back only the Intent, so the test builds the activity itself from it,
        // which lets it call recreate on the controller.
        Intent confirm = started(GoodsOrderDetailActivity.class);
        assertNotNull(confirm);
        ActivityController<GoodsOrderDetailActivity> screen = Robolectric.buildActivity(GoodsOrderDetailActivity.class, confirm).setup();
        // Switching to landscape and then recreating the activity is how this test rotates the
        // phone.
        RuntimeEnvironment.setQualifiers("+land");
        screen.recreate();
        // Idling the main looper runs pending fragment transactions so the count below reflects
        // the restored state.
        shadowOf(Looper.getMainLooper()).idle();
        // A single fragment means the recreated activity did not add a new form on top of the
        // restored one.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
        GoodsOrderDetailFragment order = hosted(screen.get());
        assertEquals("提货地址: 社区物业服务中心", order.txt_ziqu_address.getText().toString());
        order.btnOk.performClick();
        TestSupport.waitFor(() -> order.getActivity().isFinishing());
    }

    @Test
    public void redeemForPickUpShowsTheCodeAndPlace() {
        openShop(100);
        MyZhiHuanDetailFragment detail = item(3);
        // Item 3 needs 30 and the user has 100, so no shortfall is appended.
        assertEquals("需要30贡献值", detail.txtValue.getText().toString());
        detail.btn_ok.performClick();
        GoodsOrderDetailFragment order = hosted(opened(GoodsOrderDetailActivity.class));
        assertEquals("提货地址: 社区物业服务中心", order.txt_ziqu_address.getText().toString());
        // One is redeemed, not the stock left.
        assertEquals("数量:1", order.txtNum.getText().toString());
        order.btnOk.performClick();
        TestSupport.waitFor(() -> order.getActivity().isFinishing());
        GoodsOrderSucessActivity done = opened(GoodsOrderSucessActivity.class);
        assertEquals(View.VISIBLE, done.llZiqu.getVisibility());
        // The pick-up code must be exactly six digits after the label.
        assertTrue(done.txtQuhuoCode.getText().toString().matches("提货码: \\d{6}"));
        assertEquals("提货地址: 社区物业服务中心", done.txtQuhuoAddress.getText().toString());
        // Not picked up yet: the history lists it 待处理.
        shop.txt_history.performClick();
        // The history is opened from the shop screen held in the shop field, which is still there
        // after the order screens finished.
        DuiHuanHistoryFragment history = hosted(opened(DuiHuanHistoryActivity.class));
        TestSupport.waitFor(() -> history.adapter.getData().size() == 1);
        // The list needs a layout pass before it has child views whose texts can be read.
        layOut(history.recyclerView);
        assertEquals("待处理", TestSupport.text(history.recyclerView.getChildAt(0), R.id.txt_status));
    }

    @Test
    public void aVirtualItemGivesItsCodeAndShowsInHistoryAndLedger() {
        // 15 points pay for item 2 (10) and leave 5, which the last assertion checks.
        openShop(15);
        item(2).btn_ok.performClick();
        VirtualOrderDetailFragment order = hosted(opened(VirtualOrderDetailActivity.class));
        assertEquals("数量:1", order.txtNum.getText().toString());
        order.btnOk.performClick();
        TestSupport.waitFor(() -> order.getActivity().isFinishing());
        GoodsOrderSucessActivity done = opened(GoodsOrderSucessActivity.class);
        assertEquals(View.VISIBLE, done.llXuni.getVisibility());
        // The card number starts with C and the password is eight digits.
        assertTrue(done.txtCardNo.getText().toString().startsWith("卡号: C"));
        assertTrue(done.txtPass.getText().toString().matches("密码: \\d{8}"));

        shop.txt_history.performClick();
        DuiHuanHistoryFragment history = hosted(opened(DuiHuanHistoryActivity.class));
        TestSupport.waitFor(() -> history.adapter.getData().size() == 1);
        // The one history row is the coffee voucher just redeemed.
        assertEquals("咖啡兑换券", ((DuiHuanHistory) history.adapter.getData().get(0)).getGoodsTitle());

        shop.txt_mingxi.performClick();
        MingXiFragment ledger = hosted(opened(MyMingXiActivity.class));
        // Exactly two ledger lines exist: the award from openShop and the redeem.
        TestSupport.waitFor(() -> ledger.adapter.getData().size() == 2);
        // Newest first: the redeem spent 10 (type 2), the award gave 15 (type 1).
        assertEquals(2, ((MingXi) ledger.adapter.getData().get(0)).getType());
        assertEquals(10, ((MingXi) ledger.adapter.getData().get(0)).getJf());
        assertEquals(1, ((MingXi) ledger.adapter.getData().get(1)).getType());
        assertEquals(15, ((MingXi) ledger.adapter.getData().get(1)).getJf());

        // 5 points are left: the item now asks for the 5 missing.
        assertEquals("需要10贡献值(还差5贡献值)", item(2).txtValue.getText().toString());
    }

    @Test
    public void theRulesShowTheServersText() {
        // With openShop(0) no points are awarded, so the shop opens with a balance of 0.
        openShop(0);
        shop.txtMenu.performClick();
        // A one-element array lets the lambda store the Intent it finds, since lambdas can only
        // capture effectively final locals.
        Intent[] rule = new Intent[1];
        TestSupport.waitFor(() -> (rule[0] = started(GxzRuleActivity.class)) != null);
        // The rules screen gets the server's text as its "content" extra.
        assertEquals("每日签到得5积分；积分可在积分商城兑换商品。", rule[0].getStringExtra("content"));

        // 置换商城: the server's banner on top, the goods grid below it across the whole width.
        shop.txt_zhihuan.performClick();
        ZhiHuanShopFragment mall = hosted(opened(MyZhiHuanShopActivity.class));
        TestSupport.waitFor(() -> mall.adapter.getData().size() == 2);
        // The first adapter entry carries the banners; the goods grid comes after it.
        assertFalse(mall.adapter.getData().get(0).getBanners().isEmpty());
        layOut(mall.recyclerView);
        // The screen is 360dp wide at xxhdpi (3 px per dp), so 360 × 3 = 1080 px means the grid
        // row spans the full width.
        assertEquals(1080, mall.recyclerView.findViewHolderForAdapterPosition(1).itemView.getWidth());
    }

    @Test
    public void signingInOnceADayEarnsPoints() {
        openShop(0);
        shop.btn_richang.performClick();
        RenWuActivity tasks = opened(RenWuActivity.class);
        RenWuFragment pages = hosted(tasks);
        // Page 0 of the task pager holds the daily tasks; its adapter may still be null until the
        // page has loaded, hence the null check in the wait.
        MeiRiRenWuFragment daily = (MeiRiRenWuFragment) pages.fragments.get(0);
        TestSupport.waitFor(() -> daily.adapter != null && daily.adapter.getData().size() == 2);
        layOut(daily.recyclerView);
        // Row 0 is the sign-in task.
        daily.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_send).performClick();
        TestSupport.waitFor(() -> "签到成功!".equals(toast()));
        // A successful sign-in opens the weekly calendar.
        QianDaoFragment week = hosted(opened(QianDaoActivity.class));
        TestSupport.waitFor(() -> week.dayList.size() == 7);
        // Only the first day is marked signed after the first sign-in.
        assertTrue(((QianDao.DayListBean) week.dayList.get(0)).isQianDao());
        assertTrue(!((QianDao.DayListBean) week.dayList.get(1)).isQianDao());

        // A second sign-in on the same day is refused with a toast.
        daily.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_send).performClick();
        TestSupport.waitFor(() -> "今天已经签到过了".equals(toast()));

        // 分享活动's 去完成 opens the share screen.
        daily.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_send).performClick();
        // Row 1 is the share task.
        assertNotNull(started(ShareActivity.class));

        // 推广任务 lists none of the daily tasks, whose 去完成 does nothing there.
        TuiGuangFragment promote = (TuiGuangFragment) pages.fragments.get(1);
        // Selecting page 1 makes the promotion page show and load its items.
        pages.viewPager.setCurrentItem(1);
        TestSupport.waitFor(() -> promote.tuiGuangMultiItems.stream().anyMatch(i -> i.getItemType() == 2));
        // Items of type 2 appear on the promotion page and none of type 1.
        assertTrue(promote.tuiGuangMultiItems.stream().noneMatch(i -> i.getItemType() == 1));
    }
}
