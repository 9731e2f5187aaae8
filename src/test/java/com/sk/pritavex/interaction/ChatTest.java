/*
 * Checks that a text and a camera picture sent between two friends reach the other side, and that
 * tapping the picture opens the big-image viewer. The test switches accounts with Social.as and
 * reopens the chat each time, so each side is read from a freshly built screen. openChat builds
 * the chat intent from a peer's IM name, id and nickname and hands it to
 * CircleTest.openCircleChat, and send types into the input bar and taps send. Both helpers are
 * also used by other tests here.
 */
package com.sk.pritavex.interaction;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.easeui.ui.EaseChatFragment;
import com.sk.pritavex.easeui.ui.EaseShowBigImageActivity;
import com.sk.pritavex.module.login.model.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void friendsSendTextAndPictureAndTheOtherSideSeesThemBig() throws Exception {
        String a = Social.account(), b = Social.account();
        Social.befriend(a, b);
        LoginInfo bob = Social.as(b);
        LoginInfo ann = Social.as(a);
        Social.interactionTab();

        // a opens the chat with Bob using Bob's IM name as the conversation id.
        EaseChatFragment chat = openChat(bob.getHxname(), bob.getId(), bob.getNickname());
        send(chat, "hello bob");
        send(chat, "   ");  // an empty message is not sent
        // The local conversation and the list are both checked, so the blank send is shown to have
        // been dropped at both levels.
        EMConversation mine = EMClient.getInstance().chatManager().getConversation(bob.getHxname());
        assertEquals(1, mine.getAllMsgCount());
        assertEquals(1, chat.messageList.getListView().getAdapter().getCount());

        Social.as(b);
        Social.interactionTab();
        EaseChatFragment back = openChat(ann.getHxname(), ann.getId(), ann.getNickname());
        ListView rows = back.messageList.getListView();
        // On Bob's side the one text arrives as the only row, with its body intact.
        assertEquals(1, rows.getAdapter().getCount());
        EMMessage got = (EMMessage) rows.getAdapter().getItem(0);
        assertEquals("hello bob", ((EMTextMessageBody) got.getBody()).getMessage());

        // A picture from the camera, through the extra-actions grid.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Earlier started activities are cleared, so the next one read is the capture intent.
        shadowOf(back.getActivity()).clearNextStartedActivities();
        back.inputMenu.getExtendMenu().getAdapter().getView(1, null, back.inputMenu.getExtendMenu()).performClick();
        Intent capture = shadowOf(back.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Stands in for the camera by writing a 40x30 PNG to the file the fragment named in
        // cameraFile.
        try (FileOutputStream out = new FileOutputStream(back.cameraFile)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The RESULT_OK answer makes the fragment send the picture; the list then grows from 1 to
        // 2.
        shadowOf(back.getActivity()).receiveResult(capture, Activity.RESULT_OK, new Intent());
        TestSupport.waitFor(() -> rows.getAdapter().getCount() == 2);

        Social.as(a);
        Social.interactionTab();
        EaseChatFragment again = openChat(bob.getHxname(), bob.getId(), bob.getNickname());
        ListView list = again.messageList.getListView();
        // Index 0 is the earlier text and index 1 is the picture.
        assertEquals(EMMessage.Type.IMAGE, ((EMMessage) list.getAdapter().getItem(1)).getType());
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.ll_chat_content).performClick();
        // The click on the image row starts the viewer, whose intent is read back from the
        // activity.
        Intent big = shadowOf(again.getActivity()).getNextStartedActivity();
        assertEquals(EaseShowBigImageActivity.class.getName(), big.getComponent().getClassName());
        EaseShowBigImageActivity shown = Robolectric.buildActivity(EaseShowBigImageActivity.class, big).setup().get();
        // The viewer is built from that intent and holds the one image of the conversation.
        assertEquals(1, shown.imageMessages.size());
    }

    /**
     * Extras are the peer's IM name as userId, their numeric id and their nickname; no chatType is
     * set here, unlike the circle chat in CircleSettingsTest.
     */
    static EaseChatFragment openChat(String hxname, int id, String nick) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EaseChatActivity.class);
        intent.putExtra("userId", hxname);
        intent.putExtra("id", id);
        intent.putExtra("nick", nick);
        return CircleTest.openCircleChat(intent);
    }

    /**
     * The text is set as given, so blank input reaches the send button unchanged, and the idle
     * lets the send finish before the caller asserts.
     */
    static void send(EaseChatFragment chat, String text) {
        EditText input = chat.inputMenu.getPrimaryMenu().findViewById(R.id.et_sendmessage);
        input.setText(text);
        chat.inputMenu.getPrimaryMenu().findViewById(R.id.btn_send).performClick();
        TestSupport.idle();
    }

}
