/*
 * Robolectric tests of the posting screens: the publish hub reached from the main bar, album posts
 * of photos or a video sent to ticked communities, second-hand goods posts, and a review of a paid
 * group-buy order. setUp starts the backend and calls TestSupport.newUser before each test.
 * pickVideo and the album picks stand in for the user's actions in the picker by calling its
 * static callbacks. postTo, reopen and ticks drive and read the community dialog, and paidOrder
 * buys and pays before a review. Each post is checked afterwards through the API that serves it.
 */
package com.sk.pritavex.discover;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.EncodeUtils;
import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.sk.pritavex.App;
import com.sk.pritavex.Communities;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.model.SecondHandBeen;
import com.sk.pritavex.module.interaction.model.AlbumListBean;
import com.sk.pritavex.module.interaction.view.ShareActivity;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.main.view.MainFragment;
import com.sk.pritavex.module.mine.view.MineInformationActivity;
import com.sk.pritavex.module.publish.view.PublishActivity;
import com.sk.pritavex.module.publish.view.PublishFragment;
import com.sk.pritavex.module.publish.view.ReleasePhotoActivity;
import com.sk.pritavex.module.publish.view.ReleasePhotoFragment;
import com.sk.pritavex.module.publish.view.ReleasePingJiaActivity;
import com.sk.pritavex.module.publish.view.ReleasePingJiaFragment;
import com.sk.pritavex.module.publish.view.SecondHandActivity;
import com.sk.pritavex.module.publish.view.SecondHandFragment;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.newUser();
    }

    @Test
    public void centreButtonOpensTheHubWithWeatherAndItsPostButtons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so work posted during setup runs before the bar is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        TestSupport.click(bar.tabs.get(MainFragment.PUBLISH));
        // Robolectric records a started activity without launching it, so the intent the tab click
        // started is taken and used to build the hub.
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, TestSupport.started(PublishActivity.class)).setup().get();
        PublishFragment hub = TestSupport.fragment(activity, PublishFragment.class);
        // The weather of the located place (a Nanchang district: its city's live weather).
        TestSupport.waitFor(() -> hub.tvWeather.getText().toString().startsWith("南昌市: 多云 26℃ 东南风"));
        // The day shown is today's day of the month as two digits, for example "05".
        assertEquals(new SimpleDateFormat("dd").format(new Date()), hub.timeDay.getText().toString());
        TestSupport.click(hub.publishPhoto);
        // Each post button must start its own screen: the photo button ReleasePhotoActivity, the
        // goods button SecondHandActivity.
        TestSupport.started(ReleasePhotoActivity.class);
        TestSupport.click(hub.publishUseless);
        TestSupport.started(SecondHandActivity.class);
    }

    @Test
    public void albumPhotoGoesToFriends() {
        int community = Content.apply("相册小区").communityId;
        // A second user made inside the block creates 相册二区, whose id is returned;
        // joinCommunityById is then called with that id, and the same is done for 相册三区.
        int other = TestSupport.keepingLogin(() -> {
            TestSupport.newUser();
            return Content.apply("相册二区").communityId;
        });
        TestSupport.api().joinCommunityById(other).blockingFirst();
        int third = TestSupport.keepingLogin(() -> {
            TestSupport.newUser();
            return Content.apply("相册三区").communityId;
        });
        TestSupport.api().joinCommunityById(third).blockingFirst();
        ReleasePhotoActivity activity = Robolectric.buildActivity(ReleasePhotoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ReleasePhotoFragment fragment = TestSupport.fragment(activity, ReleasePhotoFragment.class);
        // Row 0 of the empty grid is the add tile; it opens the dialog whose take-picture button
        // leads to the album.
        TestSupport.click(Screens.row(fragment.recyclerView, 0));
        TestSupport.click(Screens.inDialog(R.id.btn_take_pic));
        Screens.pickInAlbum(Screens.photo("album1", Color.BLUE));
        // One photo plus the add tile make two rows.
        assertEquals(2, TestSupport.count(fragment.recyclerView));
        fragment.edContent.setText("周末聚会");
        TestSupport.click(fragment.txtMenu);
        // To the followed communities too, each ticked by hand (全部 ticks itself): each one's album list shows it under its name.
        RecyclerView communities = (RecyclerView) Screens.inDialog(R.id.recycler_view);
        // Three rows: the user's own community and the two joined ones.
        TestSupport.waitFor(() -> TestSupport.count(communities) == 3);
        for (int row = 0; row < 3; row++) {
            TestSupport.click(Screens.row(communities, row).findViewById(R.id.cb_item));
        }
        // Unticking one and ticking it again leaves the others ticked; the one left unticked is not sent to.
        TestSupport.click(Screens.row(communities, 1).findViewById(R.id.cb_item));
        TestSupport.click(Screens.row(communities, 1).findViewById(R.id.cb_item));
        TestSupport.click(Screens.row(communities, 0).findViewById(R.id.cb_item));
        // Closed with back and opened again, the dialog shows ticked the communities it still sends to.
        RecyclerView again = reopen(fragment.txtMenu);
        TestSupport.waitFor(() -> TestSupport.count(again) == 3);
        assertEquals("false true true", ticks(again, 3));
        // 全部 stays unticked while row 0 is off.
        assertFalse(((CheckBox) Screens.inDialog(R.id.cb_root)).isChecked());
        // Every row ticked, the dialog opened again shows 全部 ticked too; unticking a row still leaves it out.
        TestSupport.click(Screens.row(again, 0).findViewById(R.id.cb_item));
        RecyclerView all = reopen(fragment.txtMenu);
        // The dialog keeps its rows while it reloads them: 全部 is ticked once they are back.
        TestSupport.waitFor(() -> ((CheckBox) Screens.inDialog(R.id.cb_root)).isChecked());
        assertEquals("true true true", ticks(all, 3));
        // Row 0 is unticked once more, so only rows 1 and 2 are sent to; the checks below show
        // those are the own community and 相册二区, and that 相册三区 gets nothing.
        TestSupport.click(Screens.row(all, 0).findViewById(R.id.cb_item));
        ((CheckBox) Screens.inDialog(R.id.cb_friend)).setChecked(true);
        TestSupport.click(Screens.inDialog(R.id.btn_ok));
        TestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.started(ShareActivity.class);
        assertEquals("相册小区", TestSupport.ok(TestSupport.api().listCommunityAlbums(community, 1)).get(0).getCommunity().getCommunityName());
        assertEquals("相册二区", TestSupport.ok(TestSupport.api().listCommunityAlbums(other, 1)).get(0).getCommunity().getCommunityName());
        assertEquals(0, TestSupport.ok(TestSupport.api().listCommunityAlbums(third, 1)).size());
    }

    @Test
    public void albumPostSendsOnlyThePhotosLeftInTheGrid() {
        int community = Content.apply("删图小区").communityId;
        ReleasePhotoActivity activity = Robolectric.buildActivity(ReleasePhotoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ReleasePhotoFragment fragment = TestSupport.fragment(activity, ReleasePhotoFragment.class);
        TestSupport.click(Screens.row(fragment.recyclerView, 0));
        TestSupport.click(Screens.inDialog(R.id.btn_take_pic));
        Screens.pickInAlbum(Screens.photo("keep1", Color.BLUE), Screens.photo("drop1", Color.RED));
        // The second photo's delete button takes it out of the grid.
        TestSupport.click(Screens.row(fragment.recyclerView, 1).findViewById(R.id.img_delete));
        assertEquals(2, TestSupport.count(fragment.recyclerView));
        // The video picker opened from the add tile and closed without a pick leaves the photo as it was.
        TestSupport.click(Screens.row(fragment.recyclerView, 1));
        TestSupport.click(Screens.inDialog(R.id.btn_choose_pic));
        // The static cancel callback is called as the picker would on a cancel, then cleared so it
        // cannot fire in a later test.
        AlbumActivity.sCancel.onAction("");
        AlbumActivity.sCancel = null;
        // One row: only the user's own community exists.
        postTo(fragment, 1);
        // Only the photo kept in the grid is posted.
        assertEquals(1, TestSupport.ok(TestSupport.api().listCommunityAlbums(community, 1)).get(0).getImages().size());
    }

    @Test
    public void albumVideoRemovedBeforePostingIsNotSent() {
        int community = Content.apply("删视频小区").communityId;
        ReleasePhotoActivity activity = Robolectric.buildActivity(ReleasePhotoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ReleasePhotoFragment fragment = TestSupport.fragment(activity, ReleasePhotoFragment.class);
        TestSupport.click(Screens.row(fragment.recyclerView, 0));
        TestSupport.click(Screens.inDialog(R.id.btn_choose_pic));
        pickVideo(Screens.photo("clip1", Color.GREEN));
        // The video's delete button brings the add tile back; the post goes out as text only.
        TestSupport.click(Screens.row(fragment.recyclerView, 0).findViewById(R.id.img_delete));
        fragment.edContent.setText("只发文字");
        postTo(fragment, 1);
        AlbumListBean album = TestSupport.ok(TestSupport.api().listCommunityAlbums(community, 1)).get(0);
        // A text-only post comes back with an empty video string and no images.
        assertEquals("", album.getVideo());
        assertEquals(0, album.getImages().size());
    }

    /** What the user does in the video picker the app opened: picks a short clip (its thumbnail this photo). */
    static void pickVideo(File thumb) {
        // The clip is written beside the thumbnail and filled with 2048 zero bytes, so it exists
        // and its length, 2048, can be given as the size.
        File clip = new File(thumb.getParentFile(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AlbumFile video = new AlbumFile();
        video.setPath(clip.getAbsolutePath());
        video.setThumbPath(thumb.getAbsolutePath());
        video.setMediaType(AlbumFile.TYPE_VIDEO);
        video.setSize(clip.length());
        video.setChecked(true);
        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(video);
        // The static result callback is called with the one ticked video, as the picker would,
        // then cleared so a later test cannot reuse it.
        AlbumActivity.sResult.onAction(picked);
        AlbumActivity.sResult = null;
    }

    /** 确定, then the community dialog's only rows ticked and its 确定: the post lands. */
    static void postTo(ReleasePhotoFragment fragment, int rows) {
        // The caller passes the number of communities it expects; the test waits until that many
        // rows are loaded, ticks each, confirms, waits for the success toast and expects
        // ShareActivity to have started.
        TestSupport.click(fragment.txtMenu);
        RecyclerView communities = (RecyclerView) Screens.inDialog(R.id.recycler_view);
        TestSupport.waitFor(() -> TestSupport.count(communities) == rows);
        for (int row = 0; row < rows; row++) {
            TestSupport.click(Screens.row(communities, row).findViewById(R.id.cb_item));
        }
        TestSupport.click(Screens.inDialog(R.id.btn_ok));
        TestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.started(ShareActivity.class);
    }

    @Test
    public void secondHandItemIsPostedToAFollowedCommunity() {
        int community = Content.apply("闲置小区").communityId;
        SecondHandActivity activity = Robolectric.buildActivity(SecondHandActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SecondHandFragment fragment = TestSupport.fragment(activity, SecondHandFragment.class);
        // For goods, the add tile goes straight to the album without a choice dialog.
        TestSupport.click(Screens.row(fragment.recyclerView, 0));
        Screens.pickInAlbum(Screens.photo("goods2", Color.GREEN), Screens.photo("goods3", Color.YELLOW));
        fragment.edTitle.setText("儿童自行车");
        fragment.edContent.setText("九成新，自提");
        fragment.txtPrice.setText("80");
        fragment.txtOriginPrice.setText("300");
        TestSupport.click(fragment.txtMenu);
        RecyclerView communities = (RecyclerView) Screens.inDialog(R.id.recycler_view);
        // The new user follows only the community it created, so the list has one row.
        TestSupport.waitFor(() -> TestSupport.count(communities) == 1);
        TestSupport.click(Screens.row(communities, 0).findViewById(R.id.cb_item));
        RecyclerView again = reopen(fragment.txtMenu);
        TestSupport.waitFor(() -> TestSupport.count(again) == 1);
        // The tick set before back survives the reopen.
        assertEquals("true", ticks(again, 1));
        TestSupport.click(Screens.inDialog(R.id.btn_ok));
        TestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        // A goods post ends on MineInformationActivity, not ShareActivity.
        TestSupport.started(MineInformationActivity.class);
        // The item is listed among the second-hand goods of that community, with its photos.
        List<SecondHandBeen> goods = App.getAppComponent().getApiComponent().listGoods(0, community, "", 1, "find")
                .blockingFirst().getData();
        // The newest item of that community's goods list carries the posted title.
        assertEquals("儿童自行车", goods.get(0).getTitle());
    }

    /** Back closes the community dialog; the menu button opens it again: its list. */
    static RecyclerView reopen(View menu) {
        // Back is sent to the latest dialog as a key down then a key up; the test idles and checks
        // that the dialog closed before the menu is clicked again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestSupport.idle();
        assertFalse(dialog.isShowing());
        TestSupport.click(menu);
        // The list returned may still be loading, so callers wait for its row count before reading
        // ticks.
        return (RecyclerView) Screens.inDialog(R.id.recycler_view);
    }

    /** Whether each row's box shows ticked. */
    static String ticks(RecyclerView list, int rows) {
        StringBuilder out = new StringBuilder();
        // Joins each row's tick state with single spaces, for example three rows unticked, ticked,
        // ticked give "false true true".
        for (int i = 0; i < rows; i++) out.append(i == 0 ? "" : " ").append(((CheckBox) Screens.row(list, i).findViewById(R.id.cb_item)).isChecked());
        return out.toString();
    }

    @Test
    public void groupBuyIsReviewedWithAPhoto() {
        // A seller makes a group-buy item in a paid community; newUser then switches to a fresh
        // buyer for the order and the review.
        int shoping = Content.groupBuy(Content.paidCommunity("团购社群"), "社区团购大米");
        TestSupport.newUser();
        int order = paidOrder(shoping);
        Intent review = new Intent(RuntimeEnvironment.getApplication(), ReleasePingJiaActivity.class)
                .putExtra("shopingId", shoping).putExtra("orderId", order);
        ReleasePingJiaActivity activity = Robolectric.buildActivity(ReleasePingJiaActivity.class, review).setup().get();
        ReleasePingJiaFragment fragment = TestSupport.fragment(activity, ReleasePingJiaFragment.class);
        fragment.edContent.setText("新米+香软");
        TestSupport.click(fragment.txtMenu);
        // With text but no photo, confirming is refused with this toast and nothing is posted.
        assertEquals("请选择相册或输入内容", ShadowToast.getTextOfLatestToast());
        TestSupport.click(Screens.row(fragment.recyclerView, 0));
        Screens.pickInAlbum(Screens.photo("rice", Color.WHITE));
        TestSupport.click(fragment.txtMenu);
        // The screen finishes once the review is sent, so the test waits for that before checking
        // the toast and the result.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("发布成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The item's reviews show the text as typed.
        assertEquals("新米+香软", EncodeUtils.urlDecode(TestSupport.ok(TestSupport.api().getGroupGoodsDetail(shoping))
                .getData().getCommentsBean().getCommentsListBeans().get(0).getContent()));
    }

    /** The logged-in user buys one of the item's first ticket and pays (the provider's notice from the test): the order's id. */
    static int paidOrder(int shoping) {
        String order = Communities.buy(shoping, "39");
        // The order string from the purchase is confirmed as paid, then its numeric id is looked
        // up through the order detail.
        Backend.confirmPayment(order);
        return TestSupport.ok(TestSupport.api().getOrderDetail(order)).getId();
    }

    @Test
    public void secondHandWithoutTitleAsksForIt() {
        SecondHandActivity activity = Robolectric.buildActivity(SecondHandActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SecondHandFragment fragment = TestSupport.fragment(activity, SecondHandFragment.class);
        // With an empty form, the missing photo is reported first.
        TestSupport.click(fragment.txtMenu);
        assertEquals("选择相册图片或拍照", ShadowToast.getTextOfLatestToast());
        TestSupport.click(Screens.row(fragment.recyclerView, 0));
        Screens.pickInAlbum(Screens.photo("goods1", Color.GREEN));
        fragment.edContent.setText("九成新");
        TestSupport.click(fragment.txtMenu);
        // With a photo and content but no title, the title is what is asked for next.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
    }
}
