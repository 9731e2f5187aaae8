/*
 * Runs one goods item end to end against the test backend. An owner publishes the goods, a first
 * viewer joins and posts a review through the API, and a second member opens the detail screen,
 * checks the title and the review tab, saves the goods, picks a SKU, fills the order form and
 * cancels payment. The owner then logs in again as manager, reaches the review tab by collapsing
 * the app bar and touching the tab, and replies. The reply must appear nested under the review, so
 * each step relies on what the earlier ones stored.
 */
package com.sk.pritavex.home;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.TextView;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.view.CommentFragment;
import com.sk.pritavex.module.home.view.GoodsDetailActivity;
import com.sk.pritavex.module.home.view.GoodsDetailFragment;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.order.view.InputUserInfoFragment;
import com.sk.pritavex.module.order.view.OrderPayFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    /**
     * Runs before each test, so every scenario starts against the backend started here.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void aMemberPicksASkuCollectsTheGoodsAndReadsTheReviews() {
        Owner owner = Owner.open();
        // The community id in the title keeps it apart from goods published by other tests, so the
        // exact title check further down can match.
        int id = owner.publishGoods("拼团水杯" + owner.communityId);
        LoginInfo buyer = Owner.viewer();
        // This first viewer joins the community before the review below is posted.
        AuthTest.join(owner, buyer);
        // A buyer's review, as the order review screen sends it.
        Map<String, Object> review = new HashMap<>();
        // The review is tied to the goods through shopingId, which is how it later reaches the
        // goods' review tab.
        review.put("jump", 6);
        review.put("orderId", 0);
        review.put("shopingId", id);
        review.put("content", "很好用");
        // blockingFirst waits for the response, so the review is stored before the member joins
        // and before the screen loads.
        TestSupport.done(TestSupport.api().submitMapRequestE(review).blockingFirst());
        // A second viewer is the one who browses, saves and buys, and joins before the screen
        // opens.
        LoginInfo member = Owner.viewer();
        AuthTest.join(owner, member);

        // The goods id reaches the activity in the BUNDLE_ID extra, and the same intent is reused
        // later for the owner's view.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra(GoodsDetailActivity.BUNDLE_ID, id);
        GoodsDetailFragment goods = TestSupport.fragment(TestSupport.open(GoodsDetailActivity.class, intent), GoodsDetailFragment.class);
        // eventDetailBeen is read as null until the detail has loaded, so the row checks wait on
        // it.
        TestSupport.waitFor(() -> goods.eventDetailBeen != null);
        assertEquals("拼团水杯" + owner.communityId, TestSupport.text(Ui.row(goods.recycler, 0), R.id.tvTitle));
        assertFalse(Ui.row(goods.recycler, 0).findViewById(R.id.tvMore_pintuan).isShown());
        // The second tab: the buyers' reviews.
        goods.viewpager.setCurrentItem(1);
        // Idling after the page switch lets the second fragment load and bind before its items are
        // read.
        TestSupport.idle();
        CommentFragment reviews = (CommentFragment) goods.rootFragments.get(1);
        // Exactly one review is expected, because only the first viewer posted one.
        assertEquals(1, reviews.items.size());
        assertEquals("很好用", TestSupport.text(Ui.bind(reviews.recyclerView, reviews.adapter, 0), R.id.txt_content));
        assertFalse(Ui.row(reviews.recyclerView, 0).findViewById(R.id.txt_come_from).isShown());

        // The save goes through the backend, so the test waits for the 收藏成功 toast before checking
        // that tvSave reads 已收藏.
        TestSupport.click(goods.tvSave);
        TestSupport.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已收藏", goods.tvSave.getText().toString());

        TestSupport.click(goods.tvBuy);
        // The buy button opens a bottom sheet. Its total starts at ¥10.0 and reads ¥12.0 after the
        // SKU at index 1 is picked, and the order form then carries that SKU's name, 蓝色.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        TextView price = sheet.findViewById(R.id.tv_price);
        assertEquals("合计：¥10.0", price.getText().toString());
        android.support.v7.widget.RecyclerView skus = sheet.findViewById(R.id.recyclerView);
        TestSupport.click(Ui.bind(skus, skus.getAdapter(), 1));
        assertEquals("合计：¥12.0", price.getText().toString());
        TestSupport.click(sheet.findViewById(R.id.tvBuy));
        // The form fragment is looked up in the goods activity, so the sheet's buy button adds it
        // there rather than starting another activity.
        InputUserInfoFragment form = TestSupport.fragment(goods.getActivity(), InputUserInfoFragment.class);
        assertEquals("蓝色", form.enrolmentBean.getName());
        // Paid by Alipay, the new order reaches the provider as it takes it (biz_content a JSON object): cancelled there.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Installing a package with that name through the shadow package manager makes the payment
        // app look installed to code that queries the package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        TestSupport.click(form.tvBuy);
        OrderPayFragment pay = TestSupport.fragment(goods.getActivity(), OrderPayFragment.class);
        TestSupport.click(pay.stAliPay);
        TestSupport.click(pay.tvBuy);
        // The provider cancels the payment here, so the flow ends with the 您已取消支付 toast.
        TestSupport.toast("您已取消支付");

        // The owner, signed in as the community's manager too, answers the review from the goods detail's 圈友评价.
        Owner.logIn(owner.user);
        // The owner is logged in again and given manager rights before the same intent opens a
        // fresh detail screen.
        owner.asManager();
        GoodsDetailFragment own = TestSupport.fragment(TestSupport.open(GoodsDetailActivity.class, intent), GoodsDetailFragment.class);
        TestSupport.waitFor(() -> own.eventDetailBeen != null);
        // Scrolled up to the tabs, its 圈友评价 tab, laid out.
        own.appBarLayout.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.touch(own.tab.mTabsContainer.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The host draws no frames: the pager's scroll ends as the next two frames would end it.
        own.viewpager.computeScroll();
        own.viewpager.computeScroll();
        TestSupport.idle();
        CommentFragment answered = (CommentFragment) own.rootFragments.get(1);
        // Touching the review row's ll_menu opens the reply dialog whose inputDlg and send button
        // are used next.
        TestSupport.touch(Ui.row(answered.recyclerView, 0).findViewById(R.id.ll_menu));
        assertEquals("", answered.dialog.inputDlg.getText().toString());  // no draft yet: the box opens empty
        answered.dialog.inputDlg.setText("谢谢支持");
        TestSupport.touch(answered.dialog.getDialog().findViewById(R.id.dialog_comment_send));
        // The wait ends once the first review's comment has a non-empty reply list, that is, once
        // the reply has come back from the backend into items.
        TestSupport.waitFor(() -> answered.items.get(0).getComment().getReplyList() != null && !answered.items.get(0).getComment().getReplyList().isEmpty());
        // The reply shows under its review.
        View replied = Ui.row(answered.recyclerView, 0);
        assertEquals("很好用", TestSupport.text(replied, R.id.txt_content));
        assertEquals("社群主回复:谢谢支持", TestSupport.text(Ui.row(replied.findViewById(R.id.recycler_comment), 0), R.id.txt_info));
    }
}
