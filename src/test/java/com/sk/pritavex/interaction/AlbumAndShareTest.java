/*
 * Drives the album feed and the share-to-chat flow end to end under Robolectric, with accounts,
 * friendships and circles created through the test backend before each step. The first test posts
 * a friends-only video album as one account and checks that a stranger's feed leaves it out. The
 * friend then likes and comments on it, and the owner follows the unread counter into the album
 * detail, replies there and deletes the album. The second test shares a third account's card into
 * a muted circle, where it is refused, and then to a friend, where the card opens that account's
 * profile. The static helpers are shared with other tests in this package.
 */
package com.sk.pritavex.interaction;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.easeui.ui.EaseChatFragment;
import com.sk.pritavex.module.home.view.QrCodeActivity;
import com.sk.pritavex.module.interaction.model.AlbumListBean;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.module.interaction.view.ShareFragment;
import com.sk.pritavex.module.interaction.view.ShareToQyActivity;
import com.sk.pritavex.module.interaction.view.ShareToQyFragment;
import com.sk.pritavex.module.interaction.view.UnReadShareActivity;
import com.sk.pritavex.module.interaction.view.UnReadShareDetailActivity;
import com.sk.pritavex.module.interaction.view.UnReadShareDetailFragment;
import com.sk.pritavex.module.interaction.view.UnReadShareFragment;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.widget.InputDialog;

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
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumAndShareTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void friendLikesAndCommentsTheOwnerRepliesInTheAlbumDetailThenDeletesTheAlbum() throws IOException {
        // Two fresh accounts, befriended, so the friends-only album is visible to the second one.
        String a = Social.account(), b = Social.account();
        Social.befriend(a, b);
        Map<String, Object> album = new HashMap<>();
        album.put("content", "my garden");
        // A video album: its row shows the player sized to the first picture.
        File thumb = File.createTempFile("thumb", ".png");
        // A real 40x30 PNG is written to a temp file so the row can size the player from an image
        // that actually decodes.
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        album.put("images", thumb.getPath());
        album.put("video", "garden.mp4");
        album.put("onlyFirends", 1);  // friends only, posted to no community
        // The post goes straight to the backend; done() is handed the first emission of the
        // request, so the album exists before any screen loads.
        TestSupport.done(TestSupport.api().submitMapRequestB(album).blockingFirst());
        // A stranger's 全部 feed (community 0) leaves it out; the friend's shows it.
        Social.as(Social.account());
        // Queried as an unrelated third account, page 1 of community 0 must hold no album with
        // this content.
        assertTrue(TestSupport.ok(TestSupport.api().listAlbumsByCommunity(0, 1)).stream().noneMatch(x -> "my garden".equals(x.getContent())));
        Social.as(b);
        // Blocks until the friend's feed has this album at position 0, which the menu helper
        // relies on.
        ShareFragment feed = feed(Social.interactionTab(), "my garden");
        menu(feed, R.id.menu2);  // like
        // The like is applied asynchronously, so the test polls until the top album's like status
        // reads 1.
        TestSupport.waitFor(() -> feed.items.get(0).getAlbumBean().getLikes().getStatus() == 1);
        menu(feed, R.id.menu1);  // comment
        // An empty comment is refused with a toast, and no request is counted.
        send(feed.dialog, "");
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        send(feed.dialog, "lovely roses");
        // Exactly one comment means the empty send above added nothing.
        TestSupport.waitFor(() -> feed.items.get(0).getAlbumBean().getComments().getList().size() == 1);

        // The owner hears of both on the tab and opens the album from there.
        Social.as(a);
        ShareFragment mine = feed(Social.interactionTab(), "my garden");
        // The counter only appears once the owner's tab has loaded the unread events.
        TestSupport.waitFor(() -> mine.txtUnreadShare.getVisibility() == View.VISIBLE);
        // Two new messages: the friend's like and the friend's comment.
        assertEquals("2条新消息", mine.txtUnreadShare.getText().toString());
        // The click on the counter is captured as an intent and used to build the unread-events
        // screen directly.
        UnReadShareActivity news = Robolectric.buildActivity(UnReadShareActivity.class, Social.starts(mine.txtUnreadShare::performClick)).setup().get();
        RecyclerView events = TestSupport.fragment(news, UnReadShareFragment.class).recyclerView;
        // One row per event, in the same two-event count the counter showed.
        assertEquals(2, TestSupport.count(events));
        // The first event row opens the album detail through the intent its click starts.
        Intent open = Social.starts(Social.row(events, 0)::performClick);
        UnReadShareDetailActivity detailScreen = Robolectric.buildActivity(UnReadShareDetailActivity.class, open).setup().get();
        UnReadShareDetailFragment detail = TestSupport.fragment(detailScreen, UnReadShareDetailFragment.class);
        TestSupport.waitFor(() -> detail.items.size() == 1);
        AlbumListBean shown = detail.items.get(0).getAlbumBean();
        // The like count comes back as a string, so "1" is compared as text.
        assertEquals("1", shown.getLikes().getCount());

        // Comments are a nested list inside the first detail row.
        RecyclerView comments = Social.row(detail.recyclerView, 0).findViewById(R.id.recycler_comment);
        assertTrue(TestSupport.text(Social.row(comments, 0), R.id.txt_info).endsWith(" : lovely roses"));  // the row shows the comment
        // Tapping a comment opens the reply dialog, and the idle lets it show before its text is
        // read.
        Social.row(comments, 0).performClick();
        TestSupport.idle();
        assertEquals("", detail.dialog.inputDlg.getText().toString());  // the reply box starts empty, no draft from the server
        send(detail.dialog, "thank you");
        // The owner's reply makes the album's comment list grow from 1 to 2.
        TestSupport.waitFor(() -> detail.items.get(0).getAlbumBean().getComments().getList().size() == 2);

        // Back on the owner's own feed fragment, whose top row is still this album.
        menu(mine, R.id.menu3);  // delete, for one's own album
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Deleted, the album either leaves an empty feed or stops being the top item.
        TestSupport.waitFor(() -> mine.items.isEmpty() || !"my garden".equals(mine.items.get(0).getAlbumBean().getContent()));
    }

    @Test
    public void aFriendsCardSharedToAChatOpensTheirProfileButAMutedCircleRefuses() {
        // Three accounts: a and b are friends, and c is the one whose card is shared.
        String a = Social.account(), b = Social.account(), c = Social.account();
        Social.befriend(a, b);
        // Each as() call returns that account's login info; a is left last, so a does the sharing.
        LoginInfo cat = Social.as(c);
        LoginInfo bob = Social.as(b);
        LoginInfo ann = Social.as(a);
        // A circle with Bob as a member, then muted for everyone through the backend.
        int muted = Social.circle("Quiet", bob.getId()).getId();
        TestSupport.done(TestSupport.api().setCircleForbidAll(muted, 1).blockingFirst());
        // Loads the main tab as a before the card is opened.
        Social.interactionTab();

        // Cat's card: profile → QR code → share → 圈友 (the sheet's fourth entry).
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, Social.starts(ProfileTest.profile(cat.getId()).txtQrCode::performClick)).setup().get();
        shadowOf(qr).clickMenuItem(R.id.item_share);
        // The sheet's row click is captured as the intent that opens the share-target screen.
        Intent share = Social.starts(Social.row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 3)::performClick);
        ShareToQyActivity screen = Robolectric.buildActivity(ShareToQyActivity.class, share).setup().get();
        ShareToQyFragment targets = TestSupport.fragment(screen, ShareToQyFragment.class);
        TestSupport.waitFor(() -> TestSupport.count(targets.recyclerView) == 2);  // Bob, then the circle
        // Row 1 is the muted circle; after confirming, the share is refused with a toast and the
        // screen stays open.
        Social.row(targets.recyclerView, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        TestSupport.idle();
        assertEquals("该圈主已关闭所有用户发言", ShadowToast.getTextOfLatestToast());
        // Row 0 is Bob; confirming this share finishes the screen.
        Social.row(targets.recyclerView, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        TestSupport.waitFor(screen::isFinishing);

        Social.as(b);
        Social.interactionTab();
        EaseChatFragment chat = ChatTest.openChat(ann.getHxname(), ann.getId(), ann.getNickname());
        ListView rows = chat.messageList.getListView();
        // Bob's chat with a holds only the shared card.
        assertEquals(1, rows.getAdapter().getCount());
        EMMessage card = (EMMessage) rows.getAdapter().getItem(0);
        // The card is recognised by its share_jump_type attribute, read with an empty default.
        assertEquals("6", card.getStringAttribute("share_jump_type", ""));
        // The row view is built from the adapter directly so its content area can be clicked.
        View row = rows.getAdapter().getView(0, null, rows);
        Intent opened = Social.starts(row.findViewById(R.id.ll_chat_content)::performClick);
        assertEquals(QyDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The profile opened is c's, passed as the int extra "id", with 0 as the default if it is
        // missing.
        assertEquals(cat.getId(), opened.getIntExtra("id", 0));
    }

    /** The tab's album feed, newest first, once it shows this album on top. */
    static ShareFragment feed(MainActivity tab, String newest) {
        ShareFragment feed = TestSupport.fragment(tab, ShareFragment.class);
        TestSupport.waitFor(() -> !feed.items.isEmpty() && newest.equals(feed.items.get(0).getAlbumBean().getContent()));
        return feed;
    }

    /** An entry of an album row's menu. */
    static void menu(ShareFragment feed, int entry) {
        // Always row 0, so every menu action hits the top album; the entry is then clicked inside
        // the popup the menu button opened.
        Social.row(feed.recyclerView, 0).findViewById(R.id.ll_menu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        TestSupport.idle();
    }

    /**
     * Idles first so the dialog is showing before its field is filled, and again afterwards so the
     * send is handled before the caller checks.
     */
    static void send(InputDialog dialog, String text) {
        TestSupport.idle();
        dialog.inputDlg.setText(text);
        dialog.getDialog().findViewById(R.id.dialog_comment_send).performClick();
        TestSupport.idle();
    }
}
