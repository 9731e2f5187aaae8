/*
 * Exercises the prize wheel against the test backend. The first test goes from a community's menu
 * into the wheel and spins it. It then follows the win dialog to the prize, claims the prize with
 * an address posted on TagBus and reopens it to see the stored receiver. It also checks that a
 * closed prize screen takes a later address post without errors, and lists the member's prizes.
 * The second test spins a seven-sector wheel and checks that redraws keep the stop position. Both
 * tests wait for the draw result, then advance the main looper's clock so the spin finishes.
 */
package com.sk.pritavex.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.view.HomeSingleFragment;
import com.sk.pritavex.module.home.view.MyLotteryDetailActivity;
import com.sk.pritavex.module.home.view.MyLotteryListActivity;
import com.sk.pritavex.module.home.view.MyLotteryListFragment;
import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.view.AddressSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.cache.TagBus;
import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void aMemberSpinsTheWheelWinsAPrizeAndClaimsItOnceAnAddressIsChosen() {
        Owner owner = Owner.open();
        // publishDraw returns the draw id, later expected in the started wheel's id extra, with
        // 保温杯 as the only prize passed.
        int draw = owner.publishDraw("幸运转盘" + owner.communityId, "保温杯");
        LoginInfo member = Owner.viewer();
        AuthTest.join(owner, member);
        // The community's menu has the wheel its manager runs.
        HomeSingleFragment home = CommunityHomeTest.openCommunity(owner);
        // The wait ensures an entry with jump 9 exists, so the index loop below finds it instead
        // of running past the list.
        TestSupport.waitFor(() -> home.menuAdapter.items.stream().anyMatch(m -> ((MenuData) m).getJump() == 9));
        int entry = 0;
        while (((MenuData) home.menuAdapter.items.get(entry)).getJump() != 9) entry++;
        TestSupport.click(Ui.bind(home.recyclerView, home.menuAdapter, entry).findViewById(R.id.ll_menu_home));
        Intent intent = TestSupport.started(ZhuanPanDetailActivity.class);
        assertEquals(draw, intent.getIntExtra("id", 0));
        ZhuanPanDetailActivity wheel = TestSupport.open(ZhuanPanDetailActivity.class, intent);
        // A sectorCount above zero shows the pan has been set up with the draw's prizes, so the
        // spin can start.
        TestSupport.waitFor(() -> wheel.mData != null && wheel.rotatePan.sectorCount > 0);
        assertEquals("保温杯", TestSupport.text(Ui.row(wheel.recyclerView, 0), R.id.txt_name));

        TestSupport.click(wheel.luckpanLayout.getStartBtn());
        // The clock is advanced only after zhongJiangPostion becomes non-negative, that is, after
        // a winning position has been chosen.
        TestSupport.waitFor(() -> wheel.zhongJiangPostion >= 0);
        // Idling the main looper for ten seconds advances its clock so the rotation runs to its
        // end without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The sector at rest under the pointer must be the prize the backend awarded.
        assertEquals("保温杯", wheel.tempList.get(wheel.rotatePan.getCurrentPosition()).getTitle());
        // "恭喜您获得保温杯": 立即查看 opens the prize.
        assertNotNull(TestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恭喜您获得保温杯"));
        Ui.confirm();
        MyLotteryDetailActivity prize = TestSupport.open(MyLotteryDetailActivity.class, Ui.started(wheel, MyLotteryDetailActivity.class));
        TestSupport.waitFor(() -> prize.mData != null);
        // Posted prizes are claimed with an address: until one is chosen the screen asks for it.
        assertEquals("去选择", prize.txtGoChoose.getText().toString());
        // llKuaidi stays gone until an address is chosen, and is expected visible afterwards.
        assertEquals(View.GONE, prize.llKuaidi.getVisibility());
        TestSupport.click(prize.txtGoChoose);
        // The address screen is only checked as started. The choice is fed back below by a TagBus
        // post.
        Ui.started(prize, AddressSettingActivity.class);

        // The address screen hands back the address the member picked.
        Map<String, Object> fields = new HashMap<>();
        fields.put("linkname", "李四");
        fields.put("phone", "13912345678");
        fields.put("province", 44);
        fields.put("city", 4403);
        fields.put("county", 440305);
        fields.put("address", "红谷滩1号");
        fields.put("default", 1);
        // The address is created through the API first, so the Address that is posted carries what
        // the backend returned.
        Address address = TestSupport.ok(TestSupport.api().getAddressByMap(fields).blockingFirst());
        // The prize screen reacts to the CHOOSE_ADDRESS post, and the 修改成功 toast marks the update
        // as stored.
        TagBus.getInstance().post("CHOOSE_ADDRESS", address);
        TestSupport.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, prize.llKuaidi.getVisibility());
        // A fresh activity built from the same intent loads the prize again, showing that the
        // receiver was saved on the backend and not only displayed.
        ActivityController<MyLotteryDetailActivity> again = Robolectric.buildActivity(MyLotteryDetailActivity.class, prize.getIntent()).setup();
        MyLotteryDetailActivity reopened = again.get();
        TestSupport.waitFor(() -> reopened.mData != null);
        // The prize keeps the chosen receiver: contact, phone, region and street.
        assertEquals("收货人姓名:李四", reopened.txtName.getText().toString());
        assertEquals("收货人手机号:13912345678", reopened.txtPhone.getText().toString());
        assertEquals("收货人地址:广东省深圳市南山区红谷滩1号", reopened.txtAddress.getText().toString());
        // Once closed, the prize takes no address picked later (for an order, say).
        again.pause().stop().destroy();
        List<Throwable> crashes = new ArrayList<>();
        // Errors reaching RxJava's global handler are collected instead of thrown. An empty list
        // shows nothing failed on the late event, and reset restores the default handler
        // afterwards.
        RxJavaPlugins.setErrorHandler(crashes::add);
        TagBus.getInstance().post("CHOOSE_ADDRESS", address);
        TestSupport.idle();
        RxJavaPlugins.reset();
        assertEquals("[]", crashes.toString());

        // My prizes of this wheel.
        TestSupport.click(wheel.txt_my_jiangpin);
        MyLotteryListFragment mine = TestSupport.fragment(TestSupport.open(MyLotteryListActivity.class, Ui.started(wheel, MyLotteryListActivity.class)),
                MyLotteryListFragment.class);
        TestSupport.waitFor(() -> mine.oldItems.size() == 1);
    }

    @Test
    public void aSevenSectorWheelKeepsPointingAtThePrizeWonAsItRedraws() {
        Owner owner = Owner.open();
        // Five prizes and two 谢谢参与 slots make seven sectors of 51°, which do not fill 360° evenly.
        int draw = owner.publishDraw("七格转盘" + owner.communityId, "奖品1", "奖品2", "奖品3", "奖品4", "奖品5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanPanDetailActivity.class).putExtra("id", draw);
        ZhuanPanDetailActivity wheel = TestSupport.open(ZhuanPanDetailActivity.class, intent);
        TestSupport.waitFor(() -> wheel.mData != null && wheel.rotatePan.sectorCount == 7);

        TestSupport.click(wheel.luckpanLayout.getStartBtn());
        TestSupport.waitFor(() -> wheel.zhongJiangPostion >= 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // On this wheel the win lands on 奖品1.
        assertEquals("奖品1", wheel.tempList.get(wheel.rotatePan.getCurrentPosition()).getTitle());
        // The wheel is drawn again as its window redraws (Robolectric draws no window here): it stays where it stopped.
        Canvas screen = new Canvas(Bitmap.createBitmap(wheel.rotatePan.getWidth(), wheel.rotatePan.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) wheel.rotatePan.draw(screen);
        assertEquals("奖品1", wheel.tempList.get(wheel.rotatePan.getCurrentPosition()).getTitle());
    }
}
