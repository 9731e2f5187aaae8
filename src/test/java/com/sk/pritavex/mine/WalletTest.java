/*
 * Robolectric tests of the manager's wallet screens, run against a backend started fresh for each
 * test. setUp builds a paid community and logs in as its manager. It publishes one activity and
 * makes two 50 sign-ups, confirming only one, so the wallet opens showing 100.00 ordered, 50.00
 * paid and 50.00 unpaid. Each test starts from that loaded wallet and drives views and dialogs
 * directly. Backend answers are asynchronous, so every check that follows a request polls with
 * TestSupport.waitFor. The helpers type into the password grid, bind a card through its screen,
 * fake a pull-down drag, count header rows and reach the menu popup's content.
 */
package com.sk.pritavex.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.ListView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.sk.pritavex.R;
import com.sk.pritavex.Communities;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.manage.model.MOrderListBean;
import com.sk.pritavex.module.manage.model.OrderWithDrawListBean;
import com.sk.pritavex.module.manage.view.OrderBindCardActivity;
import com.sk.pritavex.module.manage.view.OrderCashActivity;
import com.sk.pritavex.module.manage.view.OrderDetailActivity;
import com.sk.pritavex.module.manage.view.OrderListActivity;
import com.sk.pritavex.module.manage.view.OrderWithDrawListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import server.Backend;

import static com.sk.pritavex.mine.MineTestSupport.opened;
import static com.sk.pritavex.mine.MineTestSupport.started;
import static com.sk.pritavex.mine.MineTestSupport.tapRow;
import static com.sk.pritavex.mine.MineTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The manager's wallet: earnings, orders by status, bank card, withdrawing and its history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WalletTest {

    /**
     * Created paid and logged in as its manager; its ownerPhone is the number whose SMS codes
     * bindCard and the code-countdown test read back from the backend.
     */
    private Community community;
    /**
     * Order numbers returned by the two sign-ups; only paid is confirmed at the backend, and
     * unpaid is what the "待支付" filter must return in ordersByStatusAndChangingOne.
     */
    private String paid;
    private String unpaid;
    /**
     * The wallet opened in setUp, already holding a loaded orderState when any test begins.
     */
    private OrderCashActivity wallet;

    @Before
    public void setUp() {
        // Must come first: Community and Communities both talk to this backend.
        TestSupport.startBackend();
        community = Community.paid();
        community.logInAsManager();
        // The name comes back later as the order's name on the detail screen, and the "50" matches
        // the 50.00 amounts the wallet shows.
        int concert = Communities.publishActivity("音乐会", 1, "50");
        TestSupport.newUser();
        paid = Communities.signUp(concert, 1, "50");
        unpaid = Communities.signUp(concert, 1, "50");
        // Confirming just one of the two sign-ups splits the 100.00 total into 50.00 paid and
        // 50.00 unpaid, which also makes 50.00 the withdrawable balance.
        Backend.confirmPayment(paid);
        // The dashboard opens the wallet this way.
        OrderCashActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get(), 0);
        // start was handed a plain, set-up Activity as its host; opened gives back the
        // OrderCashActivity it launched, and the tests then drive it directly.
        wallet = opened(OrderCashActivity.class);
        // orderState stays null until the account loads, and the assertions on tvContent and the
        // balances only hold once it is set.
        TestSupport.waitFor(() -> wallet.orderState != null);
    }

    /**
     * Feeds all the digits through the view's input connection in one commitText call, as a
     * keyboard would. It then idles the main looper so the grid's listeners have run before the
     * caller checks toasts or dialogs.
     */
    private static void type(Dialog dialog, String digits) {
        GridPasswordView boxes = dialog.findViewById(R.id.pswView);
        boxes.onCreateInputConnection(new EditorInfo()).commitText(digits, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Binds a card through the bind screen, setting the cash password 135790. */
    private void bindCard() {
        // The launch intent is captured and the bind screen is built by hand, so its result can be
        // handed back to the wallet with that same intent further down.
        wallet.tvAddCard.performClick();
        Intent intent = started(OrderBindCardActivity.class);
        OrderBindCardActivity bind = Robolectric.buildActivity(OrderBindCardActivity.class, intent).setup().get();
        bind.edBindName.setText("张三");
        bind.edBank.setText("建设银行");
        bind.edNumber.setText("6217000011112222");
        // The code is requested before edCode is filled in; waiting for the sent toast ensures
        // lastSmsCode reads the code that was just issued.
        bind.codeTv.performClick();
        TestSupport.waitFor(() -> "验证码已发送".equals(toast()));
        bind.edCode.setText(Backend.lastSmsCode(community.ownerPhone));
        bind.txt_pay_pass.performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        // The same password dialog takes the six digits twice;
        // aCodeAskedAgainAfterAFailedSaveCountsDownAlone enters them the same way before saving.
        type(password, "135790");
        type(password, "135790");
        bind.btnSave.performClick();
        // The bind screen finishing is the sign that the save succeeded.
        TestSupport.waitFor(bind::isFinishing);
        // The bind screen was built by hand rather than returned to through the framework, so its
        // result code is delivered to the wallet explicitly, against the intent the wallet
        // started.
        shadowOf(wallet).receiveResult(intent, shadowOf(bind).getResultCode(), null);
        // The wait covers both the shown card number and getIsBindBank, because a withdrawal is
        // refused with the bind-card toast for as long as the account reports no card.
        TestSupport.waitFor(() -> wallet.tvCardInfo.getText().toString().startsWith("6217000011112222")
                && wallet.orderState.getIsBindBank() != 0);
    }

    /** A finger pulling the list down from near its top. */
    private static void pullDown(View list) {
        // The list's on-screen rectangle; the assertion fails the test if the list is not visible,
        // because touches would then miss it.
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(list.getGlobalVisibleRect(shown));
        long now = android.os.SystemClock.uptimeMillis();
        float x = shown.exactCenterX();
        // The touch starts 20 px below the list's top edge, so it lands inside the list while the
        // list is scrolled to the top.
        float y = shown.top + 20;
        // Thirteen events, 16 ms apart: DOWN at step 0, MOVE at steps 1 to 11 with each 80 px
        // lower, and UP at step 12 at step 11's height. That is 880 px of travel in 192 ms.
        for (int step = 0; step <= 12; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + step * 16, action, x, y + Math.min(step, 11) * 80, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            // Dispatched from the root view so that parents wrapping the list, such as the refresh
            // layout, can intercept the drag.
            list.getRootView().dispatchTouchEvent(event);
        }
        // Lets the refresh that the release starts begin running before the caller waits on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows the list shows above its first item. */
    private static int heads(android.support.v7.widget.RecyclerView list) {
        // Layout must happen first; without it there may be no view holder at adapter position 0
        // to look up.
        TestSupport.layOut(list);
        // The item at position 0 is treated as the header container, so its child count is the
        // number of head rows. A refresh that added a header again would raise it.
        return ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildCount();
    }

    /** The content of the menu popup the wallet shows (the stand-in keeps its PopupWindow private). */
    private static android.view.View menu(OrderCashActivity wallet) {
        try {
            // getDeclaredField only finds fields declared on popWindow's own runtime class, not on
            // its superclasses.
            java.lang.reflect.Field field = wallet.popWindow.getClass().getDeclaredField("popupWindow");
            field.setAccessible(true);
            return ((android.widget.PopupWindow) field.get(wallet.popWindow)).getContentView();
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked, so a missing field fails the test without every caller declaring
            // an exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theWalletShowsEarningsAndWithdrawsWithTheCashPassword() {
        // startsWith, so lines that follow these three in tvContent don't matter; 100.00 is the
        // two 50 sign-ups.
        assertTrue(wallet.tvContent.getText().toString().startsWith("订单总额：100.00元\n已支付：50.00元\n未支付：50.00元"));
        assertEquals("可提现余额：50.00元", wallet.tvRemainingMoney.getText().toString());
        // With no card bound, the toast appears right away and no password dialog is involved.
        wallet.tvOrderCash.performClick();
        assertEquals("请先绑定银行卡", toast());

        bindCard();
        wallet.tvOrderCash.performClick();
        // 111111 differs from the 135790 set in bindCard, so the backend refuses it and the
        // balance stays 50.00.
        type(ShadowDialog.getLatestDialog(), "111111");
        TestSupport.waitFor(() -> "支付密码错误".equals(toast()));
        assertEquals("可提现余额：50.00元", wallet.tvRemainingMoney.getText().toString());
        // An amount that is no number is refused with a word, not silently.
        wallet.tvMoney.setText("20元");
        wallet.tvOrderCash.performClick();
        type(ShadowDialog.getLatestDialog(), "135790");
        // Here the password is right; the refusal comes from the amount "20元", and the toast is
        // checked without waiting.
        assertEquals("请输入正确的提现金额", toast());
        // Dismissed so this dialog is not left open under the next attempt's dialog.
        ShadowDialog.getLatestDialog().dismiss();

        wallet.tvMoney.setText("20");
        wallet.tvOrderCash.performClick();
        type(ShadowDialog.getLatestDialog(), "135790");
        // 50.00 minus the 20 withdrawn leaves 30.00, and the withdrawn total becomes 20.00.
        TestSupport.waitFor(() -> "可提现余额：30.00元".equals(wallet.tvRemainingMoney.getText().toString()));
        assertEquals("已提现：20.00元", wallet.tvCashMoney.getText().toString());

        // The history is in the menu at the top right.
        wallet.ll_right.performClick();
        // menu1 is the entry that opens the withdrawal history.
        menu(wallet).findViewById(R.id.menu1).performClick();
        OrderWithDrawListActivity history = opened(OrderWithDrawListActivity.class);
        // The single row is this test's 20 withdrawal, still under review ("审核中").
        TestSupport.waitFor(() -> history.mAdapter.getData().size() == 1);
        OrderWithDrawListBean.ListBean row = (OrderWithDrawListBean.ListBean) history.mAdapter.getData().get(0);
        assertEquals("20.00", row.getMoney());
        assertEquals("审核中", row.getStatus_text());
        // Pulled down, the history reloads with one head row above its rows, as before.
        int heads = heads(history.recyclerView);
        pullDown(history.recyclerView);
        // The wait needs both one row and the refresh finished; checking rows alone could pass
        // before the reload ran.
        TestSupport.waitFor(() -> history.mAdapter.getData().size() == 1 && !history.smartRefreshLayout.isRefreshing());
        assertEquals(heads, heads(history.recyclerView));
    }

    @Test
    public void tapsBeforeTheWalletHasLoadedWaitForIt() {
        OrderCashActivity early;
        // The backend answers only once the taps are done: the account is not loaded when they land.
        synchronized (Backend.class) {
            // Built from a fresh intent carrying new_order 0, the same value setUp passed to
            // start. The cash tap and the menu's second entry therefore land while orderState is
            // still null.
            early = Robolectric.buildActivity(OrderCashActivity.class,
                    new Intent(wallet, OrderCashActivity.class).putExtra("new_order", 0)).setup().get();
            early.tvOrderCash.performClick();
            early.ll_right.performClick();
            menu(early).findViewById(R.id.menu2).performClick();
            // Idled while the lock is still held, so whatever the taps posted runs before the
            // backend can answer.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the account loads, the same tap gives the ordinary no-card toast, showing the early
        // taps left the screen usable.
        TestSupport.waitFor(() -> early.orderState != null);
        early.tvOrderCash.performClick();
        assertEquals("请先绑定银行卡", toast());
    }

    @Test
    public void aCodeAskedAgainAfterAFailedSaveCountsDownAlone() {
        // Every computation-scheduler request gets this clock, so the countdown moves only when
        // the test advances it; RxJavaPlugins.reset in finally restores the real schedulers for
        // other tests.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            wallet.tvAddCard.performClick();
            OrderBindCardActivity bind = opened(OrderBindCardActivity.class);
            bind.edBindName.setText("张三");
            bind.edBank.setText("建设银行");
            bind.edNumber.setText("6217000011112222");
            // Here the password is set before the code is asked for, the reverse of bindCard.
            bind.txt_pay_pass.performClick();
            Dialog password = ShadowDialog.getLatestDialog();
            type(password, "135790");
            type(password, "135790");
            bind.codeTv.performClick();
            // triggerActions runs only what is due at the clock's current time, which is the
            // countdown's first tick showing 60s.
            TestSupport.waitFor(() -> {
                clock.triggerActions();
                return "60s".equals(bind.codeTv.getText().toString());
            });
            // A mistyped code: the save fails and the code button takes a tap again.
            String code = Backend.lastSmsCode(community.ownerPhone);
            // Guarantees a wrong code: if the real code happens to be 123456, 654321 is typed
            // instead.
            bind.edCode.setText("123456".equals(code) ? "654321" : "123456");
            bind.btnSave.performClick();
            // After the failed save the button takes taps again even though its first countdown is
            // still running.
            TestSupport.waitFor(bind.codeTv::isClickable);
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // 30 s into the first countdown it reads 30s, so that countdown was not stopped.
            assertEquals("30s", bind.codeTv.getText().toString());

            // The second tap starts a new countdown from 60 while the first one is still running.
            bind.codeTv.performClick();
            TestSupport.waitFor(() -> {
                clock.triggerActions();
                return "60s".equals(bind.codeTv.getText().toString());
            });
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // The first countdown, started 60 s ago, would now have ended and re-enabled the
            // button. Reading 30s and staying unclickable shows that only the new countdown drives
            // the button.
            assertEquals("30s", bind.codeTv.getText().toString());
            assertFalse(bind.codeTv.isClickable());
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // 60 s after the second tap, the countdown ends: the retry label shows and the button
            // can be tapped.
            assertEquals("重新获取", bind.codeTv.getText().toString());
            assertTrue(bind.codeTv.isClickable());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void ordersByStatusAndChangingOne() {
        wallet.tvOrder.performClick();
        OrderListActivity orders = opened(OrderListActivity.class);
        // Both sign-ups appear under the default filter.
        TestSupport.waitFor(() -> orders.mAdapter.getData().size() == 2);
        // The status argument selects the filter: "0" yields only the unpaid order, "-10" both
        // orders, and "1" only the paid one.
        orders.onPopTabSet(1, "待支付", "0", null);
        TestSupport.waitFor(() -> orders.mAdapter.getData().size() == 1);
        assertEquals(unpaid, ((MOrderListBean.ListBean) orders.mAdapter.getData().get(0)).getOutTradeNo());
        orders.onPopTabSet(1, "全部", "-10", null);
        TestSupport.waitFor(() -> orders.mAdapter.getData().size() == 2);

        orders.onPopTabSet(1, "已支付", "1", null);
        TestSupport.waitFor(() -> orders.mAdapter.getData().size() == 1);
        // Opens the only row the paid filter left.
        tapRow(orders.recyclerView, 0);
        OrderDetailActivity detail = opened(OrderDetailActivity.class);
        TestSupport.waitFor(() -> detail.mOrderDetailBean != null);
        assertEquals("音乐会", detail.tvOrderName.getText().toString());
        String before = detail.tvOrderStatusText.getText().toString();
        // The tap opens a list dialog, and the update button stays visible while it is open.
        detail.tvUpdate.performClick();
        assertEquals(View.VISIBLE, detail.tvUpdate.getVisibility());
        ListView items = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String picked = items.getAdapter().getItem(0).toString();
        shadowOf(items).performItemClick(0);
        // Picking the first choice must change the status text shown before the tap.
        TestSupport.waitFor(() -> !before.equals(detail.tvOrderStatusText.getText().toString()));
        assertTrue(picked.length() > 0);
    }
}
