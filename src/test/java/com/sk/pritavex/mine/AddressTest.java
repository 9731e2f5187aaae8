/*
 * Robolectric tests that drive the delivery-address list and its editor against the test backend,
 * which is started fresh for each test. Setup runs as a new user: it taps the avatar on the mine
 * tab, opens the profile, then taps its address row, and keeps both the list activity and its
 * hosted fragment. The list starts the editor for a result, so a test takes the started intent,
 * builds the editor from it with editor, saves, and then calls returnToList so the list gets the
 * result code and reloads. Rows are read after layOut, because the recycler has no view holders
 * until it is laid out.
 */
package com.sk.pritavex.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.view.AddressFragment;
import com.sk.pritavex.module.mine.view.AddressSettingActivity;
import com.sk.pritavex.module.mine.view.CreateAddressActivity;
import com.sk.pritavex.module.mine.view.CreateAddressFragment;
import com.sk.pritavex.module.mine.view.MineSettingActivity;
import com.sk.pritavex.module.mine.view.MineSettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.sk.pritavex.mine.MineTestSupport.confirmAlert;
import static com.sk.pritavex.TestSupport.hosted;
import static com.sk.pritavex.TestSupport.layOut;
import static com.sk.pritavex.mine.MineTestSupport.mineTab;
import static com.sk.pritavex.mine.MineTestSupport.opened;
import static com.sk.pritavex.mine.MineTestSupport.started;
import static com.sk.pritavex.mine.MineTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The delivery addresses, reached from the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * The list activity is kept so that returnToList can deliver the editor's result to it.
     */
    private AddressSettingActivity listScreen;
    private AddressFragment list;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.newUser();
        mineTab().ivHead.performClick();
        MineSettingFragment profile = hosted(opened(MineSettingActivity.class));
        // Each tap records a start in the app; opened finds the intent for the named class, passes
        // over any other starts, and builds and shows that screen.
        profile.rlAddress.performClick();
        listScreen = opened(AddressSettingActivity.class);
        list = hosted(listScreen);
    }

    /** Opens the editor the list started for a result, and returns it once it is shown. */
    private CreateAddressFragment editor(Intent intent) {
        // started returns null if the list never started the editor, and this assertion fails on
        // that null before buildActivity runs.
        assertNotNull(intent);
        CreateAddressActivity screen = Robolectric.buildActivity(CreateAddressActivity.class, intent).setup().get();
        CreateAddressFragment form = hosted(screen);
        // The form is handed back only once its region row is enabled; the idle that follows runs
        // anything posted on the way there.
        TestSupport.waitFor(() -> form.rlDiqu.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** Hands the editor's result back to the list, as the system does when it closes. */
    private void returnToList(CreateAddressFragment form, Intent started) {
        // Saving finishes the editor through the main looper, so its result code is read only once
        // isFinishing is true.
        TestSupport.waitFor(() -> form.getActivity().isFinishing());
        // The two activities are built apart, so the editor's result code is passed back here by
        // hand, together with the intent the list started and no data, as the system would on
        // close.
        shadowOf(listScreen).receiveResult(started, shadowOf(form.getActivity()).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Confirms the picker without moving it, so the region it shows first is taken; the create
     * test expects that to be 广东省深圳市南山区.
     */
    private static void pickFirstRegion(CreateAddressFragment form) {
        form.rlDiqu.performClick();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSupport.withText(root, "确定").performClick();
    }

    private View row(int position) {
        layOut(list.recyclerView);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // layOut call above is needed or this line throws.
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void createEditAndDeleteAnAddress() {
        // Waiting for the refresh to end makes the count of zero the server's answer and not an
        // adapter that has not loaded yet.
        TestSupport.waitFor(() -> !list.refreshLayout.isRefreshing());
        assertEquals(0, list.adapter.getData().size());

        list.txtMenu.performClick();
        Intent create = started(CreateAddressActivity.class);
        CreateAddressFragment form = editor(create);
        form.edName.setText("张三");
        form.edPhone.setText("13812345678");
        pickFirstRegion(form);
        assertEquals("广东省深圳市南山区", form.txtDiqu.getText().toString());
        form.edAddress.setText("科技园1号");
        form.switchBtn.setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((View) form.txtMenu.getParent()).performClick();
        // After the result comes back the list reloads, and the new address becomes row 0.
        returnToList(form, create);
        TestSupport.waitFor(() -> list.adapter.getData().size() == 1);
        View row = row(0);
        // The row shows the region text and the detailed address joined with nothing between them.
        assertEquals("广东省深圳市南山区科技园1号", ((TextView) row.findViewById(com.sk.pritavex.R.id.txt_address)).getText().toString());
        // The default badge shows because the switch was checked before saving.
        assertEquals(View.VISIBLE, row.findViewById(com.sk.pritavex.R.id.txt_default).getVisibility());

        // A tap on the row opens it for editing, filled in.
        row.performClick();
        // started takes the intent out of the app's record of starts, so each later call sees only
        // newer starts.
        Intent edit = started(CreateAddressActivity.class);
        CreateAddressFragment editing = editor(edit);
        assertEquals("张三", editing.edName.getText().toString());
        assertEquals("广东省深圳市南山区", editing.txtDiqu.getText().toString());
        editing.edName.setText("李四");
        ((View) editing.txtMenu.getParent()).performClick();
        returnToList(editing, edit);
        // An edit leaves the count at 1, so the wait is on the changed name reaching the adapter.
        TestSupport.waitFor(() -> "李四".equals(((Address) list.adapter.getData().get(0)).getLinkname()));
        assertEquals(1, list.adapter.getData().size());

        row(0).performClick();
        Intent delete = started(CreateAddressActivity.class);
        CreateAddressFragment deleting = editor(delete);
        // Delete first asks for confirmation in a SweetAlertDialog, and confirmAlert presses its
        // confirm button.
        deleting.btn_delete.performClick();
        confirmAlert();
        returnToList(deleting, delete);
        TestSupport.waitFor(() -> list.adapter.getData().isEmpty());
    }

    @Test
    public void aBadPhoneShowsTheServersMessageAndAnEmptyFieldItsOwn() {
        // Each save below fills in one more field; the check order is name, phone, region,
        // detailed address, and each refusal toasts for the first field still missing.
        list.txtMenu.performClick();
        CreateAddressFragment form = editor(started(CreateAddressActivity.class));
        View save = (View) form.txtMenu.getParent();
        save.performClick();
        assertEquals("请输入姓名", toast());
        form.edName.setText("张三");
        save.performClick();
        assertEquals("请输入联系方式", toast());
        // A phone number that is not empty gets past the form's own check, so the refusal for it
        // comes from the server.
        form.edPhone.setText("12345");
        save.performClick();
        assertEquals("选择区域", toast());
        pickFirstRegion(form);
        save.performClick();
        assertEquals("请输入详细地址", toast());
        form.edAddress.setText("科技园1号");
        save.performClick();
        // The server's message arrives after a round trip, so this waits for the toast and does
        // not read it at once.
        TestSupport.waitFor(() -> "请输入正确的联系电话".equals(toast()));
        // A refused save leaves the editor open, and the list stays empty.
        assertFalse(form.getActivity().isFinishing());
        assertTrue(list.adapter.getData().isEmpty());
    }
}
