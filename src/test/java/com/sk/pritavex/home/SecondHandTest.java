/*
 * Robolectric tests for the second-hand item detail and the goods purchase sheet. The first test
 * follows one item through three logins: the seller posts it through the API, a second user
 * comments on it, collects it, contacts the seller and asks to follow them, and the seller then
 * logs in again to take it down. Owner.viewer and Owner.logIn switch the logged-in user between
 * these steps, so the order of the steps matters. The second test checks that a count typed into
 * the sheet is clamped to the goods' buy limit. The helpers open a detail screen and find the
 * poster's take-down label.
 */
package com.sk.pritavex.home;

import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.home.model.SecondHandBeen;
import com.sk.pritavex.module.home.view.GoodsDetailActivity;
import com.sk.pritavex.module.home.view.GoodsDetailFragment;
import com.sk.pritavex.module.home.view.SecondHandDetailActivity;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.widget.InputDialog;
import com.sk.pritavex.widget.NumberButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SecondHandTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void aBuyerCommentsCollectsAndContactsTheSellerWhoTakesTheItemDown() {
        LoginInfo seller = Owner.viewer();
        // The seller's phone digits from index 5 on make the title unique, so the lookup below
        // finds only this post.
        String title = "闲置自行车" + seller.getPhone().substring(5);
        // The seller's post, as the second-hand publish screen sends it.
        Map<String, Object> post = new HashMap<>();
        post.put("title", title);
        post.put("content", "八成新");
        post.put("price", "100");
        post.put("marketPrice", "300");
        post.put("address", "南昌市红谷滩");
        post.put("lat", "28.68");
        post.put("lng", "115.86");
        post.put("onlyFirends", 0);
        post.put("jump", 3);
        post.put("pic", new Object[]{"bike.png"});
        TestSupport.done(TestSupport.api().submitMapRequestC(post).blockingFirst());
        // If no row on page 1 has the title, id stays 0; if several do, the last match wins.
        int id = 0;
        List<SecondHandBeen> listed = TestSupport.ok(TestSupport.api().listGoods(0, 0, "", 1, "index").blockingFirst());
        for (SecondHandBeen item : listed) {
            if (title.equals(item.getTitle())) id = Integer.parseInt(item.getId());
        }

        // A second new user replaces the seller, so the detail below is seen by someone who is not
        // the poster.
        Owner.viewer();
        SecondHandDetailActivity detail = open(id, title);
        // For anyone other than the poster, the take-down label in the header stays hidden.
        assertEquals(View.GONE, takeDown(detail).getVisibility());
        TestSupport.click(detail.tvComment);
        InputDialog input = (InputDialog) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        View send = input.dialog.findViewById(R.id.dialog_comment_send);
        TestSupport.click(send);
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        input.inputDlg.setText("还在吗？");
        TestSupport.click(send);
        TestSupport.waitFor(() -> detail.adapter.getData().size() == 1);
        // The adapter puts its header rows first, so the first comment sits at
        // getHeaderLayoutCount(), not at 0.
        assertEquals("还在吗？", TestSupport.text(Ui.bind(detail.recyclerView, detail.adapter, detail.adapter.getHeaderLayoutCount()), R.id.tvComment));
        // The phone turns while the comment box is open again: the box comes back, and its send button leaves the screen up.
        ActivityController<SecondHandDetailActivity> turning = Robolectric.buildActivity(SecondHandDetailActivity.class, detail.getIntent()).setup();
        TestSupport.waitFor(() -> turning.get().secondHandDetailBeen != null);
        TestSupport.click(turning.get().tvComment);
        // recreate returns a new activity instance; the comment box is found again below by its
        // tag in that instance's fragment manager.
        SecondHandDetailActivity turned = turning.recreate().get();
        TestSupport.waitFor(() -> turned.secondHandDetailBeen != null);
        InputDialog again = (InputDialog) turned.getSupportFragmentManager().findFragmentByTag("dialog");
        again.inputDlg.setText("还在吗？");
        TestSupport.click(again.dialog.findViewById(R.id.dialog_comment_send));
        // Sending from the restored box must leave the screen open.
        assertFalse(turned.isFinishing());

        // The rest of the test goes back to the first detail instance, not the recreated one.
        TestSupport.click(detail.tvSave);
        TestSupport.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.click(detail.tvBuy);
        // Ui.started skips any other intents the screen recorded and returns the chat intent,
        // whose userId must be the seller's hxname.
        assertEquals(seller.getHxname(), Ui.started(detail, EaseChatActivity.class).getStringExtra("userId"));
        // + 圈友 asks the seller; the item reloads once, its request under review, above its comments.
        TestSupport.touch(Ui.row(detail.recyclerView, 0).findViewById(R.id.tvAddFollow));
        Ui.confirm();
        ViewGroup heads = (ViewGroup) Ui.row(detail.recyclerView, 0);
        // The header row is a view group: its last child must show the comment count 评论(1), its
        // first child the follow button now reading 审核中, and exactly two children may be present.
        TestSupport.waitFor(() -> "评论(1)".equals(TestSupport.text(heads.getChildAt(heads.getChildCount() - 1), R.id.tvTitle)));
        assertEquals("审核中", TestSupport.text(heads.getChildAt(0), R.id.tvAddFollow));
        assertEquals(2, heads.getChildCount());

        // The seller sees the take-down label on their own item.
        Owner.logIn(seller);
        SecondHandDetailActivity own = open(id, title);
        TextView label = takeDown(own);
        assertEquals(View.VISIBLE, label.getVisibility());
        TestSupport.click(label);
        Ui.confirm();
        // After the confirm, the label changes to 已下架 and the bottom bar with the buy button is
        // hidden.
        TestSupport.waitFor(() -> "已下架".equals(label.getText().toString()));
        assertEquals(View.GONE, own.fl_bottom.getVisibility());
        assertFalse(own.tvBuy.isShown());
    }

    @Test
    public void aCountTypedPastTheBuyLimitIsPricedAtTheLimit() {
        Owner owner = Owner.open();
        // Published with two SKUs, 红色 at 10.0 and 蓝色 at 12.0, each with buy_limit 2.
        int id = owner.publishGoods("限购水杯" + owner.communityId);
        AuthTest.join(owner, Owner.viewer());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra(GoodsDetailActivity.BUNDLE_ID, id);
        GoodsDetailFragment goods = TestSupport.fragment(TestSupport.open(GoodsDetailActivity.class, intent), GoodsDetailFragment.class);
        TestSupport.waitFor(() -> goods.eventDetailBeen != null);
        TestSupport.click(goods.tvBuy);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        NumberButton count = sheet.findViewById(R.id.number_button);
        // A 5 typed after the 1: the count stops at the limit of 2, and so does the total.
        count.countText.getText().append("5");
        // Lets the text watchers and the price update run before the assertions read them.
        TestSupport.idle();
        assertEquals("2", count.countText.getText().toString());
        assertEquals("合计：¥20.0", ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
    }

    /** The poster's take-down label in the item's header. */
    static TextView takeDown(SecondHandDetailActivity detail) {
        // Row 0 is the item's header; Ui.row scrolls to it and lays it out before the label is
        // looked up.
        return Ui.row(detail.recyclerView, 0).findViewById(R.id.txt_xiajia);
    }

    /**
     * Opens the detail with the item's id and title and returns only after secondHandDetailBeen
     * has loaded, so callers can read the header straight away.
     */
    static SecondHandDetailActivity open(int id, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondHandDetailActivity.class)
                .putExtra(SecondHandDetailActivity.BUNDLE_ID, id).putExtra(SecondHandDetailActivity.KEY_TITLE, title);
        SecondHandDetailActivity detail = TestSupport.open(SecondHandDetailActivity.class, intent);
        TestSupport.waitFor(() -> detail.secondHandDetailBeen != null);
        return detail;
    }
}
