/*
 * Walks through a circle's settings screen as the owner, an ordinary member and an admin under
 * Robolectric. It covers adding and removing members through the picker (checked against the IM
 * group on the server), editing the notice, name, in-circle nickname and join question, and
 * managing admins. It also covers the mute-all switch, quitting and dissolving the circle, and the
 * switch state after double taps and after a refused request. Activities started for a result are
 * not run by Robolectric, so each test builds the started screen from its intent and, where the
 * settings must see the outcome, hands the result back with receiveResult. The helpers at the end
 * open the settings, the member picker and the info editor screens.
 */
package com.sk.pritavex.interaction;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.hyphenate.chat.EMServer;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.easeui.ui.EaseChatFragment;
import com.sk.pritavex.module.interaction.model.CreateQzInfo;
import com.sk.pritavex.module.interaction.model.QyChatInfo;
import com.sk.pritavex.module.interaction.view.CreateQuanZiFragment;
import com.sk.pritavex.module.interaction.view.EditQuanZiInfoActivity;
import com.sk.pritavex.module.interaction.view.EditQuanziInfoFragment;
import com.sk.pritavex.module.interaction.view.QyChatInfoActivity;
import com.sk.pritavex.module.interaction.view.QyChatInfoFragment;
import com.sk.pritavex.module.interaction.view.QyCreateQuanziActivity;
import com.sk.pritavex.module.interaction.view.QyNoticeActivity;
import com.sk.pritavex.module.interaction.view.QyNoticeFragment;
import com.sk.pritavex.module.interaction.view.QyQuietActivity;
import com.sk.pritavex.module.interaction.view.QyQuietFragment;
import com.sk.pritavex.module.interaction.view.QyYanZhengActivity;
import com.sk.pritavex.module.interaction.view.QyYanZhengfFragment;
import com.sk.pritavex.module.login.model.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleSettingsTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void ownerAddsAndRemovesMembersAndTheImGroupFollows() {
        // Three mutual friends, so each one has someone left to invite.
        String a = Social.account(), b = Social.account(), c = Social.account();
        Social.befriend(a, b);
        Social.befriend(a, c);
        Social.befriend(b, c);
        // Only Bob's id is needed; Cat's login info is kept for her nickname and IM name.
        int bId = Social.as(b).getId();
        LoginInfo cat = Social.as(c);
        Social.as(a);
        // a owns the circle, with Bob as its only other member.
        CreateQzInfo circle = Social.circle("Walkers", bId);
        Social.interactionTab();
        QyChatInfoFragment settings = settings(circle.getId());
        RecyclerView members = settings.recyclerView;
        assertEquals(4, TestSupport.count(members));  // two members, then add and remove

        // Row 2, right after the two members, is the add entry; its click intent opens the picker.
        CreateQuanZiFragment add = picker(Social.starts(Social.row(members, 2)::performClick));
        // Bob is already in, so Cat is the only friend offered.
        TestSupport.waitFor(() -> TestSupport.count(add.recycler_concat) == 1);  // only the friend not in yet
        Social.row(add.recycler_concat, 0).performClick();
        // txt_menu confirms the selection; the test then waits until Cat is in the IM group and
        // the grid shows three members plus two entries.
        add.txt_menu.performClick();
        TestSupport.waitFor(() -> EMServer.groupMembers(circle.getHxgroupid()).contains(cat.getHxname()));
        TestSupport.waitFor(() -> TestSupport.count(members) == 5);

        // With three members, row 4 is the remove entry.
        CreateQuanZiFragment remove = picker(Social.starts(Social.row(members, 4)::performClick));
        // The removal list holds Bob and Cat, and the owner is not offered.
        TestSupport.waitFor(() -> TestSupport.count(remove.recycler_concat) == 2);
        // The list order is not fixed, so Cat's row is found by her nickname.
        int catRow = cat.getNickname().equals(remove.contactList.get(0).getNickname()) ? 0 : 1;
        Social.row(remove.recycler_concat, catRow).performClick();
        remove.txt_menu.performClick();
        // Back to two members on the IM side.
        TestSupport.waitFor(() -> EMServer.groupMembers(circle.getHxgroupid()).size() == 2);
        // Once she is out, 添加成员 offers her again.
        TestSupport.waitFor(() -> TestSupport.count(members) == 4);
        CreateQuanZiFragment again = picker(Social.starts(Social.row(members, 2)::performClick));
        TestSupport.waitFor(() -> TestSupport.count(again.recycler_concat) == 1);

        // Where the circle allows invitations, Bob (a member) adds his friend Cat through 添加成员.
        TestSupport.api().updateCircleVerify(circle.getId(), 0, 1, "", "").blockingFirst();
        Social.as(b);
        // Bob's own settings, opened while acting as Bob.
        RecyclerView bobs = settings(circle.getId()).recyclerView;
        // As a plain member, Bob sees no remove entry.
        assertEquals(3, TestSupport.count(bobs));  // two members, then add
        CreateQuanZiFragment invite = picker(Social.starts(Social.row(bobs, 2)::performClick));
        TestSupport.waitFor(() -> TestSupport.count(invite.recycler_concat) == 1);
        Social.row(invite.recycler_concat, 0).performClick();
        invite.txt_menu.performClick();
        TestSupport.waitFor(() -> EMServer.groupMembers(circle.getHxgroupid()).contains(cat.getHxname()));

        // Made an admin, Bob removes her again and sets the notice.
        Social.as(a);
        // The owner makes Bob an admin through the backend.
        TestSupport.api().addCircleMember(circle.getId(), bId, 1).blockingFirst();
        Social.as(b);
        QyChatInfoFragment admin = settings(circle.getId());
        // As an admin Bob now gets the remove entry, which is row 4 with three members.
        CreateQuanZiFragment drop = picker(Social.starts(Social.row(admin.recyclerView, 4)::performClick));
        TestSupport.waitFor(() -> TestSupport.count(drop.recycler_concat) == 2);
        // Cat's row is again picked by nickname.
        Social.row(drop.recycler_concat, cat.getNickname().equals(drop.contactList.get(0).getNickname()) ? 0 : 1).performClick();
        drop.txt_menu.performClick();
        TestSupport.waitFor(() -> !EMServer.groupMembers(circle.getHxgroupid()).contains(cat.getHxname()));
        // The owner, listed there too, stays in when Bob picks him.
        TestSupport.waitFor(() -> TestSupport.count(admin.recyclerView) == 4);
        CreateQuanZiFragment owner = picker(Social.starts(Social.row(admin.recyclerView, 3)::performClick));
        // Bob's removal list shows only the owner.
        TestSupport.waitFor(() -> TestSupport.count(owner.recycler_concat) == 1);
        Social.row(owner.recycler_concat, 0).performClick();
        owner.txt_menu.performClick();
        // The picker closes after the confirm.
        TestSupport.waitFor(() -> owner.getActivity().isFinishing());
        // A freshly loaded settings screen still counts the owner among the members.
        assertEquals(4, TestSupport.count(settings(circle.getId()).recyclerView));  // the owner and Bob, then add and remove
        // Clicking the notice row starts the notice form for a result, and the form is built from
        // that intent below.
        admin.rlNotice.performClick();
        // The phone turns while the notice form is open: one form is shown, not two.
        QyNoticeActivity noticeScreen = Robolectric.buildActivity(QyNoticeActivity.class,
                shadowOf(admin.getActivity()).getNextStartedActivityForResult().intent).setup().recreate().get();
        assertEquals(1, noticeScreen.getSupportFragmentManager().getFragments().size());
        TestSupport.fragment(noticeScreen, QyNoticeFragment.class).editNoticeInfo.setText("Bring water");
        TestSupport.fragment(noticeScreen, QyNoticeFragment.class).txtMenu.performClick();
        // Saving a non-empty notice finishes the form.
        TestSupport.waitFor(noticeScreen::isFinishing);
    }

    @Test
    public void ownerSetsNoticeNameNicknameAndJoinQuestion() {
        String a = Social.account(), b = Social.account();
        Social.befriend(a, b);
        int bId = Social.as(b).getId();
        Social.as(a);
        CreateQzInfo circle = Social.circle("Walkers", bId);
        // settings() returns only after the circle data has loaded.
        QyChatInfoFragment settings = settings(circle.getId());
        Activity host = settings.getActivity();

        settings.rlNotice.performClick();
        // The form's intent is kept so its result can be delivered back to the host.
        Intent edit = shadowOf(host).getNextStartedActivityForResult().intent;
        QyNoticeActivity noticeScreen = Robolectric.buildActivity(QyNoticeActivity.class, edit).setup().get();
        QyNoticeFragment notice = TestSupport.fragment(noticeScreen, QyNoticeFragment.class);
        // Saving an empty notice is refused with a toast.
        notice.txtMenu.performClick();
        TestSupport.idle();
        assertEquals("请先输入公告内容", ShadowToast.getTextOfLatestToast());
        notice.editNoticeInfo.setText("Meet at nine");
        notice.txtMenu.performClick();
        TestSupport.waitFor(noticeScreen::isFinishing);
        // Robolectric does not return results between separately built activities, so the form's
        // result intent is handed to the host by hand.
        shadowOf(host).receiveResult(edit, Activity.RESULT_OK, shadowOf(noticeScreen).getResultIntent());
        assertEquals("Meet at nine", settings.txt_notice_info.getText().toString());
        // Once a notice is set, the placeholder label beside it is cleared.
        assertEquals("", settings.txtNotice.getText().toString());  // no 未设置 beside it

        // The name editor is opened from the row's click intent and saved; the new name appears
        // once the reload finishes.
        editInfo(Social.starts(settings.rlGroupName::performClick), "Hikers");
        TestSupport.waitFor(() -> "Hikers".equals(settings.txtGroupName.getText().toString()));
        // Do-not-disturb switched on just before stays on when the nickname is saved.
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at the current uptime toggles the switch, and the test waits for it
        // to show checked.
        settings.sb_msg.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        TestSupport.waitFor(settings.sb_msg::isChecked);
        editInfo(Social.starts(settings.rl_nick_name::performClick), "Captain");
        TestSupport.waitFor(() -> "Captain".equals(settings.txt_inside_nick.getText().toString()));
        // The nickname save kept the do-not-disturb flag at 1.
        assertEquals(1, settings.qyChatInfo.getNotDisturb());

        Intent verify = Social.starts(settings.rl_yanzhen::performClick);
        QyYanZhengActivity verifyScreen = Robolectric.buildActivity(QyYanZhengActivity.class, verify).setup().get();
        QyYanZhengfFragment question = TestSupport.fragment(verifyScreen, QyYanZhengfFragment.class);
        // Verification required with a question, but both fields empty, is refused with a toast.
        question.rbYanzheng.setChecked(true);
        question.rbAnswer.setChecked(true);
        question.txtMenu.performClick();
        TestSupport.idle();
        assertEquals("请填写问题和问题答案", ShadowToast.getTextOfLatestToast());
        question.edQuestion.setText("Favourite trail?");
        question.ed_answer.setText("Ridge");
        // With question and answer filled, the save finishes the screen.
        question.txtMenu.performClick();
        TestSupport.waitFor(verifyScreen::isFinishing);
        // After this save the settings' data holds 2 in isCheck and the saved question.
        TestSupport.waitFor(() -> settings.qyChatInfo.getIsCheck() == 2);
        assertEquals("Favourite trail?", settings.qyChatInfo.getQuestion());
        // Reopened, it shows the question ticked; 免验证 and back to 需要验证 keeps it, and saving again sends it.
        Intent again = Social.starts(settings.rl_yanzhen::performClick);
        QyYanZhengActivity againScreen = Robolectric.buildActivity(QyYanZhengActivity.class, again).setup().get();
        QyYanZhengfFragment reopened = TestSupport.fragment(againScreen, QyYanZhengfFragment.class);
        assertTrue(reopened.rbAnswer.isChecked());
        assertEquals("Ridge", reopened.ed_answer.getText().toString());
        TestSupport.click(reopened.rbFree);
        TestSupport.click(reopened.rbYanzheng);
        // The old object is kept so the wait below can see it replaced by a reload, not merely
        // edited.
        QyChatInfo before = settings.qyChatInfo;
        reopened.txtMenu.performClick();
        TestSupport.waitFor(againScreen::isFinishing);
        TestSupport.waitFor(() -> settings.qyChatInfo != before);
        // The question-and-answer mode survives the detour through the free option.
        assertEquals(2, settings.qyChatInfo.getIsCheck());

        // Bob made an admin is counted; taken back, the count goes with him.
        CreateQuanZiFragment admins = picker(Social.starts(Social.row(settings.recycler_view_manager, 0)::performClick));
        TestSupport.waitFor(() -> TestSupport.count(admins.recycler_concat) == 1);
        Social.row(admins.recycler_concat, 0).performClick();
        // The label shows the admin count in brackets once there is one.
        TestSupport.waitFor(() -> "管理员(共1人)".equals(settings.txt_manager_num.getText().toString()));
        Social.row(settings.recycler_view_manager, 0).findViewById(R.id.img_delete).performClick();
        // The delete icon on the first admin row removes Bob; the label loses its count at zero.
        TestSupport.waitFor(() -> settings.managerNum == 0);
        assertEquals("管理员", settings.txt_manager_num.getText().toString());
    }

    @Test
    public void mutingTheCircleLocksTheMembersInputThenTheyQuitAndTheOwnerDissolvesIt() {
        String a = Social.account(), b = Social.account();
        Social.befriend(a, b);
        LoginInfo bob = Social.as(b);
        Social.as(a);
        CreateQzInfo circle = Social.circle("Walkers", bob.getId());
        QyChatInfoFragment settings = settings(circle.getId());

        // The mute screen is started for a result and built from the captured intent.
        settings.rl_quiet.performClick();
        Intent quiet = shadowOf(settings.getActivity()).getNextStartedActivityForResult().intent;
        QyQuietActivity quietScreen = Robolectric.buildActivity(QyQuietActivity.class, quiet).setup().get();
        QyQuietFragment mute = TestSupport.fragment(quietScreen, QyQuietFragment.class);
        // Searching finds Bob by the name his row shows (he set no circle nickname).
        mute.edit_search.setText(bob.getNickname());
        TestSupport.idle();
        // The search narrows the list to Bob's one row.
        assertEquals(1, TestSupport.count(mute.recyclerView));
        // The search is cleared before muting.
        mute.edit_search.setText("");
        long now = SystemClock.uptimeMillis();
        mute.sbAllQuiet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A touch on the mute-all switch turns it on, and a toast confirms it.
        TestSupport.waitFor(mute.sbAllQuiet::isChecked);
        assertEquals("已关闭发言", ShadowToast.getTextOfLatestToast());
        // 返回 hands the change back: the settings reload, so the next visit shows it.
        TestSupport.click(mute.ll_back);
        // The result code the mute screen set on leaving is delivered with no data; the settings
        // then reload with forbidAll at 1.
        shadowOf(settings.getActivity()).receiveResult(quiet, shadowOf(quietScreen).getResultCode(), null);
        TestSupport.waitFor(() -> settings.qyChatInfo.getForbidAll() == 1);

        // Bob's chat in the circle no longer takes input.
        Social.as(b);
        Social.interactionTab();
        // chatType 2 with the IM group id opens the circle chat, not a one-to-one chat.
        EaseChatFragment chat = CircleTest.openCircleChat(new Intent(RuntimeEnvironment.getApplication(), com.sk.pritavex.easeui.ui.EaseChatActivity.class)
                .putExtra("chatType", 2).putExtra("userId", circle.getHxgroupid()).putExtra("id", circle.getId()).putExtra("groupName", "Walkers"));
        // The assertion waits for the group info to load before reading the input state.
        TestSupport.waitFor(() -> chat.hxGroupInfo != null);
        assertFalse(chat.inputMenu.inputEnabled);

        QyChatInfoFragment mine = settings(circle.getId());
        // For a member the bottom button offers to quit.
        assertEquals("退出该圈子", mine.btnBottom.getText().toString());
        mine.btnBottom.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        TestSupport.waitFor(() -> mine.getActivity().isFinishing());
        // After Bob quits, only the owner is left in the IM group.
        assertEquals(1, EMServer.groupMembers(circle.getHxgroupid()).size());

        Social.as(a);
        QyChatInfoFragment owner = settings(circle.getId());
        // For the owner the same button dissolves the circle, which empties the IM group.
        assertEquals("解散该圈子", owner.btnBottom.getText().toString());
        owner.btnBottom.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        TestSupport.waitFor(() -> owner.getActivity().isFinishing());
        assertEquals(0, EMServer.groupMembers(circle.getHxgroupid()).size());
    }

    @Test
    public void aSwitchTappedTwiceBeforeTheAnswerShowsWhatWasSaved() {
        String a = Social.account(), b = Social.account();
        Social.befriend(a, b);
        int bId = Social.as(b).getId();
        Social.as(a);
        CreateQzInfo circle = Social.circle("Walkers", bId);
        QyChatInfoFragment settings = settings(circle.getId());
        // Two quick presses on 消息免打扰 and on 全员禁言: each second press lands before the first answer.
        long now = SystemClock.uptimeMillis();
        // Each switch gets two presses in a row with no idle between them.
        settings.sb_msg.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        settings.sb_msg.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        settings.rl_quiet.performClick();
        Intent quiet = shadowOf(settings.getActivity()).getNextStartedActivityForResult().intent;
        QyQuietFragment mute = TestSupport.fragment(Robolectric.buildActivity(QyQuietActivity.class, quiet).setup().get(), QyQuietFragment.class);
        mute.sbAllQuiet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        mute.sbAllQuiet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The request is answered once the switch and the circle's state agree again.
        TestSupport.waitFor(() -> mute.sbAllQuiet.isChecked() == (mute.data.getForbidAll() == 1));
        QyChatInfo saved = TestSupport.ok(TestSupport.api().getQyChat(circle.getId()));
        // The server ends with both flags at 1, matching both switches shown as on.
        assertEquals(1, saved.getNotDisturb());
        assertTrue(settings.sb_msg.isChecked());
        assertEquals(1, saved.getForbidAll());
        assertTrue(mute.sbAllQuiet.isChecked());
    }

    @Test
    public void aMuteTheServerRefusesLeavesTheSwitchOff() {
        String a = Social.account(), b = Social.account();
        Social.befriend(a, b);
        int bId = Social.as(b).getId();
        Social.as(a);
        CreateQzInfo circle = Social.circle("Walkers", bId);
        QyChatInfoFragment settings = settings(circle.getId());
        settings.rl_quiet.performClick();
        Intent quiet = shadowOf(settings.getActivity()).getNextStartedActivityForResult().intent;
        QyQuietFragment mute = TestSupport.fragment(Robolectric.buildActivity(QyQuietActivity.class, quiet).setup().get(), QyQuietFragment.class);
        // Signed in as a member who may not change the circle (another login since), 全员禁言 fails.
        Social.as(b);
        long now = SystemClock.uptimeMillis();
        mute.sbAllQuiet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The request is answered once the switch and the circle's state agree again.
        TestSupport.waitFor(() -> mute.sbAllQuiet.isChecked() == (mute.data.getForbidAll() == 1));
        // The server keeps forbidAll at 0 and the switch is back off, matching it.
        assertEquals(0, TestSupport.ok(TestSupport.api().getQyChat(circle.getId())).getForbidAll());
        assertFalse(mute.sbAllQuiet.isChecked());
    }

    /**
     * Opens the settings for a circle id passed as the "id" extra, and returns once the circle
     * data has loaded.
     */
    static QyChatInfoFragment settings(int circleId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QyChatInfoActivity.class).putExtra("id", circleId);
        QyChatInfoActivity activity = Robolectric.buildActivity(QyChatInfoActivity.class, intent).setup().get();
        QyChatInfoFragment fragment = TestSupport.fragment(activity, QyChatInfoFragment.class);
        TestSupport.waitFor(() -> fragment.qyChatInfo != null);
        return fragment;
    }

    /**
     * Returns the picker's fragment field, cast to the member picker type, without waiting for its
     * list.
     */
    static CreateQuanZiFragment picker(Intent intent) {
        QyCreateQuanziActivity activity = Robolectric.buildActivity(QyCreateQuanziActivity.class, intent).setup().get();
        return (CreateQuanZiFragment) activity.fragment;
    }

    /**
     * Types the text into the editor, confirms and waits until the editor finishes; the caller
     * waits for the settings to show it.
     */
    static void editInfo(Intent intent, String text) {
        EditQuanZiInfoActivity activity = Robolectric.buildActivity(EditQuanZiInfoActivity.class, intent).setup().get();
        EditQuanziInfoFragment edit = TestSupport.fragment(activity, EditQuanziInfoFragment.class);
        edit.editHit.setText(text);
        edit.txtMenu.performClick();
        TestSupport.waitFor(activity::isFinishing);
    }
}
