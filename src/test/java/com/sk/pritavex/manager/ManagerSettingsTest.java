/*
 * Robolectric tests of a community manager's settings screens. Each test starts from a paid
 * owner's dashboard reached through Owner, then drives the real screens against the backend that
 * setUp starts. A test clicks a dashboard row and opens the activity that click started with
 * TestSupport.open. It then types or picks input and checks one of three things: the latest toast,
 * the dashboard fragment's reloaded community, or the backend queried directly through
 * TestSupport.api(). Results that come after a click are polled with TestSupport.waitFor instead
 * of being asserted at once.
 */
package com.sk.pritavex.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.model.ReadCount;
import com.sk.pritavex.module.communityUser.view.ChangeLoginPassActivity;
import com.sk.pritavex.module.communityUser.view.CommunityBgActivity;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.communityUser.view.CommunityReadActivity;
import com.sk.pritavex.module.communityUser.view.CommunityReadFragment;
import com.sk.pritavex.module.communityUser.view.CommunityServiceActivity;
import com.sk.pritavex.module.communityUser.view.CommunityServiceFragment;
import com.sk.pritavex.module.communityUser.view.CommunityUpdateActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerSettingsTest {

    /**
     * Runs before every test, so each test has the backend that TestSupport starts before any
     * screen or API call.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void theIntroIsSavedAndANewNameRequested() {
        // Owner.paid() applies for a community and pays its fee, and dashboard() logs in and waits
        // until the community name shows, so later clicks find a loaded dashboard.
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        // Owner.click returns the intent that tapping the head image started, and TestSupport.open
        // builds that screen from it.
        CommunityUpdateActivity update = TestSupport.open(CommunityUpdateActivity.class, Owner.click(dashboard, R.id.ivHead));
        // An empty intro must be refused with a toast before anything is saved, and that toast is
        // asserted without waiting.
        TestSupport.type(update, R.id.ed_content, "");
        Owner.click(update, R.id.txt_menu);
        assertEquals("请先输入简介", ShadowToast.getTextOfLatestToast());
        TestSupport.type(update, R.id.ed_content, "欢迎邻居们");
        // act with asks=false expects no confirmation alert and returns only once the form is
        // finishing.
        Owner.act(update, R.id.txt_menu, false);
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        // The dashboard reloads the community and the form opens with the saved intro.
        TestSupport.waitFor(() -> "欢迎邻居们".equals(Owner.page(dashboard).communityManager.getIntroduce()));

        // Reopening the form from the dashboard shows whether it is filled with the intro just
        // saved.
        CommunityUpdateActivity again = TestSupport.open(CommunityUpdateActivity.class, Owner.click(dashboard, R.id.ivHead));
        assertEquals("欢迎邻居们", TestSupport.text(again, R.id.ed_content));
        Owner.click(again, R.id.txt_edit_name);
        // The rename fields sit in the last shown SweetAlertDialog, so both are looked up from
        // that dialog's root view rather than from the activity.
        View form = Owner.alert().findViewById(R.id.edit_name).getRootView();
        ((android.widget.TextView) form.findViewById(R.id.edit_name)).setText("幸福社群");
        ((android.widget.TextView) form.findViewById(R.id.ed_content)).setText("更名");
        // The rename is only requested, so its success is the pending-review toast, which is
        // awaited because it comes after the confirm.
        Owner.confirm();
        TestSupport.waitFor(() -> "申请审核中,请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBackgroundIsChangedFromAPictureCropped() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        // Camera and storage permissions are granted before the background screen asks for them.
        Owner.grantPermissions();
        CommunityBgActivity bg = TestSupport.open(CommunityBgActivity.class, Owner.click(dashboard, R.id.rl_root));
        // chooseFromAlbum asserts that the click opened the album and hands back one generated
        // PNG; the crop screen the app then starts is read from lastStarted.
        java.io.File picked = Owner.chooseFromAlbum(Owner.click(bg, R.id.txt_change_bg));
        Intent crop = TestSupport.lastStarted();
        // The output URI comes from the crop intent itself, so the written file is the one the
        // screen expects to read.
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop screen writes its result (here: the picked picture as it is).
        copy(Uri.fromFile(picked), cropped);
        // RESULT_OK for the crop request, carrying that URI, is delivered as the crop screen would
        // deliver it on finishing.
        shadowOf(bg).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        TestSupport.waitFor(() -> "修改图片成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The background counts as saved once the dashboard's community holds a non-empty
        // background value.
        TestSupport.waitFor(() -> !android.text.TextUtils.isEmpty(Owner.page(dashboard).communityManager.getCommunityBg()));
    }

    @Test
    public void thePasswordIsChangedWithTheOldOneAndEndsTheManagerLogin() {
        Owner owner = Owner.paid();
        CommunityManagerActivity dashboard = owner.dashboard();
        CommunityUpdateActivity update = TestSupport.open(CommunityUpdateActivity.class, Owner.click(dashboard, R.id.ivHead));
        ChangeLoginPassActivity pass = TestSupport.open(ChangeLoginPassActivity.class, Owner.click(update, R.id.rl_login_pass));
        TestSupport.type(pass, R.id.ed_old_pass, Owner.PASSWORD);
        TestSupport.type(pass, R.id.ed_new_pass, "new12345");
        // The second entry differs from the first, so the mismatch toast must appear and nothing
        // may change.
        TestSupport.type(pass, R.id.ed_new_pass_again, "new54321");
        Owner.click(pass, R.id.login_tv);
        assertEquals("两次输入的密码不一致!", ShadowToast.getTextOfLatestToast());
        TestSupport.type(pass, R.id.ed_new_pass_again, "new12345");
        Owner.click(pass, R.id.login_tv);
        TestSupport.waitFor(() -> "修改密码成功!".equals(ShadowToast.getTextOfLatestToast()));
        // A successful change clears the stored manager login.
        assertTrue(App.getInstance().getCommunityLoginInfo() == null);
        // The backend itself is asked: the old password must now fail and the new one succeed.
        assertFalse(TestSupport.api().communityLogin(owner.phone, Owner.PASSWORD).blockingFirst().isSuccess());
        assertTrue(TestSupport.api().communityLogin(owner.phone, "new12345").blockingFirst().isSuccess());
    }

    @Test
    public void readCountsListWhatWasRead() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Map<String, Object> news = new HashMap<>();
        news.put("title", "读书日");
        news.put("content", "<p>内容</p>");
        news.put("pic", "pic.jpg");
        // The news item is posted straight through the API, with a title, HTML content and a
        // picture.
        assertTrue(TestSupport.api().submitMapRequestN(news).blockingFirst().isSuccess());
        // The id of the news just posted is read back from the first row of the manager news list.
        int id = TestSupport.api().listManagerNews(2, 1, "", "").blockingFirst().getData().getList().get(0).getId();
        // Two detail fetches of the same item should appear as a view count of "2" on its
        // read-count row.
        TestSupport.api().getNewsDetailB(id).blockingFirst();
        TestSupport.api().getNewsDetailB(id).blockingFirst();

        CommunityReadFragment reads = TestSupport.hosted(TestSupport.open(CommunityReadActivity.class, Owner.click(dashboard, R.id.rl_read_count)));
        // The fragment's adapter is set only once its data loads, so the wait checks for null
        // before counting rows.
        TestSupport.waitFor(() -> reads.adapter != null && reads.adapter.getData().size() == 1);
        ReadCount.ListBean row = (ReadCount.ListBean) reads.adapter.getData().get(0);
        assertEquals("读书日", row.getTitle());
        assertEquals("2", row.getViews());
    }

    @Test
    public void aMessageIsSentToCustomerService() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        CommunityServiceActivity chat = TestSupport.open(CommunityServiceActivity.class, Owner.click(dashboard, R.id.rl_service));
        CommunityServiceFragment page = TestSupport.hosted(chat);
        // The fragment's service data must load before the rows are counted, so the baseline
        // includes any rows it adds.
        TestSupport.waitFor(() -> page.mManagerServiceBean != null);
        // Rows already present are counted, so the sent message is recognised as a new last row
        // whatever the chat held before.
        int before = page.managerServiceMultipleItems.size();
        TestSupport.type(chat, R.id.et_sendmessage, "门禁坏了");
        chat.findViewById(R.id.btn_send).performClick();
        TestSupport.waitFor(() -> page.managerServiceMultipleItems.size() > before);
        assertEquals("门禁坏了", page.managerServiceMultipleItems.get(page.managerServiceMultipleItems.size() - 1).getChatLog().getContent());
    }

    /**
     * Copies between file URIs by their paths, replacing any file at the target; an IOException is
     * rethrown unchecked so the test fails at once.
     */
    private static void copy(Uri from, Uri to) {
        try {
            java.nio.file.Files.copy(new java.io.File(from.getPath()).toPath(), new java.io.File(to.getPath()).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
