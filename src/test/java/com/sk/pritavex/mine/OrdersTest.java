/*
 * Robolectric tests for the user's order screen, built on a paid community whose manager publishes
 * a free event and one priced at 50. A new user then signs up to both, the free one with an
 * address made for it. free and paid hold the order numbers signUp returns, and rows are found by
 * those numbers and not by position. openOrders goes from the mine tab to the order screen,
 * selects tab 1 and waits for both orders; the helpers then reach a row, one of its buttons, the
 * bean listed for it, the server's detail, or the fragment pushed on top of the order screen.
 * Outcomes are checked in the list text and also in the server's status codes, and
 * Backend.confirmPayment marks an order paid on the server's side.
 */
package com.sk.pritavex.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.Communities;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.manager.pay.wechat.WXPayActivity;
import com.sk.pritavex.module.home.view.QrCodeActivity;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.order.model.OrderDetailBeen;
import com.sk.pritavex.module.order.model.OrderListBeen;
import com.sk.pritavex.module.order.view.MyOrderActivity;
import com.sk.pritavex.module.order.view.MyOrderFragment;
import com.sk.pritavex.module.order.view.MyOrderListFragment;
import com.sk.pritavex.module.order.view.OrderDetailFragment;
import com.sk.pritavex.module.order.view.OrderPayFragment;
import com.sk.pritavex.module.publish.view.ReleasePingJiaActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;
import server.Backend;

import static com.sk.pritavex.TestSupport.api;
import static com.sk.pritavex.TestSupport.ok;
import static com.sk.pritavex.mine.MineTestSupport.mineTab;
import static com.sk.pritavex.TestSupport.layOut;
import static com.sk.pritavex.mine.MineTestSupport.tapRow;
import static com.sk.pritavex.mine.MineTestSupport.opened;
import static com.sk.pritavex.mine.MineTestSupport.started;
import static com.sk.pritavex.mine.MineTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The user's orders: by type, cancel, refund, pay (unpaid stand-in), detail and the e-ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OrdersTest {

    /**
     * The community is kept so that a test can publish shop goods in it after setup.
     */
    private Community community;
    /**
     * These are order numbers from signUp, matched against getOutTradeNo: free is the order at
     * price "0" and paid the one at "50".
     */
    private String free;
    private String paid;
    private MyOrderActivity screen;
    /**
     * The list fragment the helpers below read; openOrders sets it to tab 1, and a test can point
     * it at another tab.
     */
    private MyOrderListFragment events;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        community = Community.paid();
        community.logInAsManager();
        int walk = Communities.publishActivity("周末徒步", 1, "0");
        int concert = Communities.publishActivity("音乐会", 1, "50");
        // The user is created after publishing, so the two sign-ups below belong to that user and
        // not to the manager.
        TestSupport.newUser();
        // The free sign-up chose a 收货地址 on the form.
        Map<String, Object> home = new HashMap<>(Map.of("linkname", "张三", "phone", "13812345678", "province", 44, "city", 4403, "county", 440305, "address", "科技园1号"));
        // The address is made through getAddressByMap, and its id is passed as signUp's fourth
        // argument.
        free = Communities.signUp(walk, 1, "0", String.valueOf(ok(api().getAddressByMap(home)).getId()));
        // The order priced at 50 stays unpaid (待支付) until Backend.confirmPayment is called for it.
        paid = Communities.signUp(concert, 1, "50");
    }

    private void openOrders() {
        openOrders(mineTab());
    }

    /**
     * This form takes a mine tab the caller already holds, so a test can go on watching that tab's
     * badge.
     */
    private void openOrders(MineFragment mine) {
        mine.tvMyOrder.performClick();
        screen = opened(MyOrderActivity.class);
        MyOrderFragment tabs = (MyOrderFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Tab 1 is where both event orders list; tabs.fragments.get(1) has to be the same page.
        tabs.viewpager.setCurrentItem(1, false);
        events = (MyOrderListFragment) tabs.fragments.get(1);
        // The wait is for the adapter and for exactly the two sign-up orders.
        TestSupport.waitFor(() -> events.mAdapter != null && events.mAdapter.getData().size() == 2);
        layOut(events.recycleview);
    }

    /**
     * Looks up the adapter position by order number, so the tests do not depend on the list's
     * order; an order that is not there throws AssertionError.
     */
    private int row(String outTradeNo) {
        List<?> rows = events.mAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (outTradeNo.equals(((OrderListBeen.ListBean) rows.get(i)).getOutTradeNo())) {
                return i;
            }
        }
        throw new AssertionError("no order " + outTradeNo);
    }

    private View button(String outTradeNo, int id) {
        // Lays out on each call, because a reload after a cancel rebinds the rows.
        layOut(events.recycleview);
        return events.recycleview.findViewHolderForAdapterPosition(row(outTradeNo)).itemView.findViewById(id);
    }

    /** A finger on the order's button where the phone-size list shows it, unscrolled. */
    private void touch(String outTradeNo, int id) {
        // requestLayout and one second of idle lay the list out at its real size, so
        // TestSupport.touch hits the button where it is on screen; nothing scrolls, so the button
        // must already be visible.
        events.recycleview.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestSupport.touch(events.recycleview.findViewHolderForAdapterPosition(row(outTradeNo)).itemView.findViewById(id));
    }

    private OrderListBeen.ListBean listed(String outTradeNo) {
        // Reads the bean the adapter holds now, so a reload shows up here.
        return (OrderListBeen.ListBean) events.mAdapter.getData().get(row(outTradeNo));
    }

    private static OrderDetailBeen server(String outTradeNo) {
        // The server's current detail, independent of what the screen shows.
        return ok(api().getOrderDetail(outTradeNo));
    }

    /** The fragment the order screen shows on top (the pay or detail page it moved to). */
    private <T extends Fragment> T top(Class<T> type) {
        // The order screen moves to pay and detail pages as fragments, so this waits until the
        // last fragment in its manager has the asked type.
        TestSupport.waitFor(() -> type.isInstance(((SupportFragment) screen.getSupportFragmentManager().getFragments()
                .get(screen.getSupportFragmentManager().getFragments().size() - 1))));
        return type.cast(screen.getSupportFragmentManager().getFragments().get(screen.getSupportFragmentManager().getFragments().size() - 1));
    }

    private static void confirmCancel() {
        // Cancel asks for confirmation in a platform AlertDialog, and its positive button
        // confirms.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ordersOfATypeListAndAFreeOneIsCancelled() {
        // A free vote sign-up's order lists under 投票 only, not beside the two events.
        Map<String, Object> vote = new HashMap<>(Map.of("title", "才艺投票", "pic", "pic.jpg", "startTime", "2020-01-01 10:00:00",
                "endTime", "2099-01-02 10:00:00", "signTime", "2098-12-31 10:00:00", "content", "<p>投票</p>", "price", "0"));
        // The vote is published through submitMapRequestM, and its id is then read back by title
        // from listManagerVotes.
        ok(api().submitMapRequestM(vote));
        int voteId = ok(api().listManagerVotes("才艺投票", 2, 1, "", "")).getList().get(0).getId();
        // joinResult makes the vote sign-up, and its id becomes the order's id below.
        String sign = String.valueOf(ok(api().joinResult(new HashMap<>(Map.of("voteId", voteId, "realname", "张三", "userPhone", "13811112222")))).getId());
        // payWithMapB at price "0" creates the order for that sign-up.
        ok(api().payWithMapB(new HashMap<>(Map.of("payMent", "1", "price", "0", "id", sign, "orderInfo", ""))));
        api().updateTypeById(Integer.parseInt(sign), 2).blockingFirst();  // refused: the vote tab gets its dot
        MineFragment mine = mineTab();
        TestSupport.waitFor(() -> mine.img_order_badge.getVisibility() == View.VISIBLE);  // the refusal's badge loads apart from the tab
        openOrders(mine);
        // The unpaid order lists as 待支付 with a pay button, and the free one has no pay button.
        assertEquals("待支付", listed(paid).getOrderStatus_text());
        assertEquals(View.VISIBLE, button(paid, R.id.sbPay).getVisibility());
        assertEquals(View.GONE, button(free, R.id.sbPay).getVisibility());
        button(free, R.id.sbCancle).performClick();
        confirmCancel();
        TestSupport.waitFor(() -> "已取消".equals(listed(free).getOrderStatus_text()));
        // The server shows the cancel as orderStatus -1.
        assertEquals(-1, server(free).getOrderStatus());
        MyOrderFragment tabs = (MyOrderFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The touch lands on the fifth tab header, index 4, whose list fragment is
        // tabs.fragments.get(4).
        TestSupport.touch(tabs.tablayout.mTabsContainer.getChildAt(4));
        MyOrderListFragment votes = (MyOrderListFragment) tabs.fragments.get(4);
        TestSupport.waitFor(() -> votes.mAdapter != null && votes.mAdapter.getData().size() == 1);
        // Cancelling the refused sign-up's order in its detail leaves nothing refused to show: the dot and the mine badge clear.
        View dot = ((android.view.ViewGroup) tabs.tablayout.mTabsContainer.getChildAt(4)).getChildAt(1);
        // The dot is the tab view's second child.
        assertEquals(View.VISIBLE, dot.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tabs.viewpager.computeScroll();  // the frame that ends the tab's smooth scroll
        tapRow(votes.recycleview, 0);
        OrderDetailFragment detail = top(OrderDetailFragment.class);
        TestSupport.waitFor(() -> detail.orderDetailBeen != null);
        // 报名名单 names the sign-up: its name and phone.
        assertEquals("张三(13811112222)", detail.stNameList.rightTextView.getText().toString());
        // The name list opens as an AlertDialog whose first item repeats the text shown in the
        // row.
        TestSupport.click(detail.stNameList);
        assertEquals("张三(13811112222)", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0).toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // This cancel is made from the detail page, not from the list.
        TestSupport.click(detail.sbCancle);
        confirmCancel();
        TestSupport.waitFor(() -> dot.getVisibility() == View.GONE);
        TestSupport.waitFor(() -> mine.img_order_badge.getVisibility() == View.GONE);
    }

    @Test
    public void cancellingAPaidOrderRefundsIt() {
        // Marked paid on the server first, so the later cancel becomes a refund.
        Backend.confirmPayment(paid);
        openOrders();
        button(paid, R.id.sbCancle).performClick();
        confirmCancel();
        TestSupport.waitFor(() -> "已取消".equals(listed(paid).getOrderStatus_text()));
        // The refund shows as payStatus 2, while the free cancel moved orderStatus to -1.
        assertEquals(2, server(paid).getPayStatus());
    }

    @Test
    public void payingStaysUnpaidWhenWeChatTakesNoRequest() {
        openOrders();
        button(paid, R.id.sbPay).performClick();
        // The pay button pushes OrderPayFragment on the order screen.
        OrderPayFragment pay = top(OrderPayFragment.class);
        TestSupport.waitFor(() -> pay.orderDetailBeen != null);
        // The price "50" from signup shows as ¥50.00.
        assertEquals("¥50.00", pay.tvPrice.getText().toString());
        pay.tvBuy.performClick();
        // With no package named com.tencent.mm installed, paying stops at this toast.
        assertEquals("请先安装微信客户端", toast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Once a package named com.tencent.mm is installed, the same press gets past that check
        // and ends with the toast 支付失败:5.
        shadowOf(App.getInstance().getPackageManager()).installPackage(weChat);
        // The bean shown now is kept, so the reload after the failure can be told apart from it.
        OrderDetailBeen shown = pay.orderDetailBeen;
        pay.tvBuy.performClick();
        TestSupport.waitFor(() -> "支付失败:5".equals(toast()));
        // orderStatus 0: the order stays unpaid.
        assertEquals(0, server(paid).getOrderStatus());
        // Alipay, once the failure has reloaded the order (its choice back on WeChat), takes the order
        // (its biz_content a JSON object) and the stand-in answers cancelled.
        TestSupport.waitFor(() -> pay.orderDetailBeen != shown);
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(App.getInstance().getPackageManager()).installPackage(alipay);
        TestSupport.click(pay.stAliPay);
        TestSupport.click(pay.tvBuy);
        TestSupport.waitFor(() -> "您已取消支付".equals(toast()));
        // The cancelled Alipay payment also leaves the order unpaid.
        assertEquals(0, server(paid).getOrderStatus());

        // Should WeChat report the payment afterwards, the order page follows it.
        Backend.confirmPayment(paid);
        // Builds a successful pay response, with prepayId "prepay-" plus the order number, and
        // bundles it as the SDK does.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "prepay-" + paid;
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        // Starting WXPayActivity with that bundle brings the order screen to the order's detail
        // page.
        Robolectric.buildActivity(WXPayActivity.class, new Intent().putExtras(bundle)).setup();
        OrderDetailFragment detail = top(OrderDetailFragment.class);
        TestSupport.waitFor(() -> detail.orderDetailBeen != null);
        // After confirmPayment the server shows orderStatus 1.
        assertEquals(1, server(paid).getOrderStatus());
    }

    @Test
    public void aBoughtShopItemCanBeReviewed() {
        int rice = community.publishGoods("有机大米", "0");
        // The free shop item is bought with price "0".
        String bought = Communities.buy(rice, "0");
        mineTab().tvMyOrder.performClick();
        screen = opened(MyOrderActivity.class);
        MyOrderFragment tabs = (MyOrderFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Goods orders list under tab 0; openOrders is not used here because it waits for two
        // orders in tab 1.
        events = (MyOrderListFragment) tabs.fragments.get(0);
        TestSupport.waitFor(() -> events.mAdapter != null && events.mAdapter.getData().size() == 1);
        assertEquals(View.VISIBLE, button(bought, R.id.sb_pingjia).getVisibility());
        assertEquals("提货码", ((android.widget.TextView) button(bought, R.id.sb_code)).getText().toString());  // the row names the code as its detail does
        button(bought, R.id.sb_pingjia).performClick();
        Intent review = started(ReleasePingJiaActivity.class);
        // The review screen gets the goods id and the order id as int extras.
        assertEquals(rice, review.getIntExtra("shopingId", 0));
        assertEquals(listed(bought).getId(), review.getIntExtra("orderId", 0));
        // A finger on the row opens the order, not one of its buttons.
        tapRow(events.recycleview, row(bought));
        // The row tap started no review screen.
        assertNull(started(ReleasePingJiaActivity.class));
        OrderDetailFragment detail = top(OrderDetailFragment.class);
        TestSupport.waitFor(() -> detail.orderDetailBeen != null);
        assertEquals("提货码", detail.sbQrCode.getText().toString());  // a goods order's code is its pick-up code
    }

    @Test
    public void theDetailAndTheETicketOfAnOrder() {
        openOrders();
        // Both orders show on the phone's screen: the free one's 二维码 below the unpaid one takes a finger.
        touch(free, R.id.sbQrCode);
        assertNotNull(started(QrCodeActivity.class));
        tapRow(events.recycleview, row(free));
        OrderDetailFragment detail = top(OrderDetailFragment.class);
        TestSupport.waitFor(() -> detail.orderDetailBeen != null);
        assertEquals("周末徒步", detail.tvTitle.getText().toString());
        assertEquals("订单编号:" + free, detail.tvOrderNumber.getText().toString());
        // The refund tip comes from the server's detail.
        assertEquals("该项目不支持退款", detail.orderDetailBeen.getRefundTip());
        assertEquals(View.GONE, detail.sbVote.getVisibility()); // no vote sign-up behind an event's order
        // 报名名单 lists who signed up with the 收货地址 they chose.
        TestSupport.waitFor(() -> detail.userListBeans.size() == 1);
        TestSupport.click(detail.stNameList);
        // The entry gains a second line, 地址: followed by the address text.
        assertEquals("报名人(13800000000)\n地址:广东省深圳市南山区科技园1号", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0).toString());
        assertEquals(View.VISIBLE, detail.sbQrCode.getVisibility());  // 电子票: the free order is paid

        // Back pops the detail fragment, and the idle lets the list show again before its buttons
        // are read.
        screen.onBackPressedSupport();
        shadowOf(Looper.getMainLooper()).idle();
        button(free, R.id.sbQrCode).performClick();
        // The row's button starts the same QrCodeActivity as the touch above.
        Intent ticket = started(QrCodeActivity.class);
        assertNotNull(ticket);
        // The unpaid order has no code to show yet: neither its row nor its detail offers one.
        assertEquals(View.GONE, button(paid, R.id.sbQrCode).getVisibility());
        tapRow(events.recycleview, row(paid));
        OrderDetailFragment unpaid = top(OrderDetailFragment.class);
        TestSupport.waitFor(() -> unpaid.orderDetailBeen != null);
        assertEquals("待支付", unpaid.orderDetailBeen.getOrderStatus_text());
        // The unpaid detail hides sbQrCode, as its row does.
        assertEquals(View.GONE, unpaid.sbQrCode.getVisibility());

        // That 收货地址 deleted since: 报名名单 still opens, without it.
        api().deleteAddress(ok(api().listAddresses()).get(0).getId()).blockingFirst();
        screen.onBackPressedSupport();
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(events.recycleview, row(free));
        OrderDetailFragment again = top(OrderDetailFragment.class);
        // The detail is opened again so that it reloads its sign-up list after the deletion.
        TestSupport.waitFor(() -> again.userListBeans.size() == 1);
        TestSupport.click(again.stNameList);
        // The entry is now only the name and phone, with no address line.
        assertEquals("报名人(13800000000)", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0).toString());
    }
}
