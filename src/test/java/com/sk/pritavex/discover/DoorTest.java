/*
 * Robolectric tests cover the door-access screens against a backend started before each test,
 * mostly as the owner of a seeded house. Each test logs in as the seeded owner, a second seeded
 * phone or a new user, and builds screens directly from intents, usually with the house from
 * myHouse passed in the "data" extra by withHouse. For flows that hand back a result, the test
 * takes the intent the screen started, builds that activity, drives it, and returns its result to
 * the caller with receiveResult. Checks read text views, row counts and the latest toast through
 * ShadowToast, and read the backend's own records through the API component (listDoorAccess,
 * listVisitorsByCell). Two tests share takeFace to run the face-capture path from a row of the
 * door menu.
 */
package com.sk.pritavex.discover;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;
import com.sk.pritavex.module.publish.model.MenJinRepairBean;
import com.sk.pritavex.module.publish.view.MenJinHuJiaoHisFragment;
import com.sk.pritavex.module.publish.view.MenJinMenuActivity;
import com.sk.pritavex.module.publish.view.MenJinRepairFragment;
import com.sk.pritavex.module.publish.view.MenjinAddRepairActivity;
import com.sk.pritavex.module.publish.view.MenjinAddZuKeActivity;
import com.sk.pritavex.module.publish.view.MenjinEditZuKeActivity;
import com.sk.pritavex.module.publish.view.MenjinAskActivity;
import com.sk.pritavex.module.publish.view.MenjinEditOpenPassActivity;
import com.sk.pritavex.module.publish.view.MenjinFaceTakeActivity;
import com.sk.pritavex.module.publish.view.MenjinHuJiaoHisActivity;
import com.sk.pritavex.module.publish.view.MenjinListActivity;
import com.sk.pritavex.module.publish.view.MenjinOpenPassActivity;
import com.sk.pritavex.module.publish.view.MenjinRepairActivity;
import com.sk.pritavex.module.publish.view.MenjinRepairDetailActivity;
import com.sk.pritavex.module.publish.view.MenjinZuKeActivity;
import com.sk.pritavex.module.publish.view.PublishActivity;
import com.sk.pritavex.module.publish.view.PublishFragment;
import com.sk.pritavex.widget.CameraPicActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.gallery.GalleryActivity;
import com.yanzhenjie.album.app.gallery.GalleryAlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoorTest {

    /** The owner of the seeded house with cell 101 (stubs/server/seed.json). */
    static final String OWNER = "13988880101";

    @Before
    public void setUp() {
        // Each test starts with the backend running before it logs in or builds a screen.
        TestSupport.startBackend();
    }

    /** Logs the house owner in, registering the phone the first time. */
    static void owner() {
        TestSupport.logInSeeded(OWNER);
    }

    @Test
    public void oneTapOpenListsMyDoorsAndOpensOne() {
        owner();
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PublishFragment hub = TestSupport.fragment(activity, PublishFragment.class);
        // img_kaisuo opens a dialog that lists the doors of the user's house; the seeded owner has
        // two.
        TestSupport.click(hub.getView().findViewById(R.id.img_kaisuo));
        TestSupport.waitFor(() -> hub.dialog != null && hub.dialog.isShowing());
        RecyclerView doors = hub.dialog.findViewById(R.id.recycler_view_door);
        assertEquals(2, TestSupport.count(doors));
        // 门禁管理 opens the menu of the one house (its two doors are no houses to pick from).
        TestSupport.lastStarted();
        TestSupport.click(hub.dialog.findViewById(R.id.txt_menu1));
        assertEquals(MenJinMenuActivity.class.getName(), TestSupport.lastStarted().getComponent().getClassName());
        TestSupport.click(Screens.row(doors, 0));
        // The code arrives asynchronously after the door row is tapped, and the sixth box is the
        // last one filled, so the wait is on that box.
        TestSupport.waitFor(() -> hub.dialog.findViewById(R.id.txt_6) != null
                && !((TextView) hub.dialog.findViewById(R.id.txt_6)).getText().toString().isEmpty());
        StringBuilder pass = new StringBuilder();
        // The six boxes are read in order and joined, so a code shown as 1,2,3,4,5,6 reads as
        // "123456" and must match exactly six digits.
        for (int id : new int[]{R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4, R.id.txt_5, R.id.txt_6}) {
            pass.append(((TextView) hub.dialog.findViewById(id)).getText());
        }
        assertTrue(pass.toString(), pass.toString().matches("\\d{6}"));
    }

    @Test
    public void myDoorsOpenTheOwnersMenu() {
        owner();
        MenjinListActivity list = Robolectric.buildActivity(MenjinListActivity.class).setup().get();
        // The seeded owner has one house, shown as the single row.
        TestSupport.waitFor(() -> TestSupport.count(list.recyclerView) == 1);
        assertEquals("1栋", ((TextView) Screens.row(list.recyclerView, 0).findViewById(R.id.txt_title)).getText().toString());
        // Opened without a house, the list hands the picked one back; with houses it opens the menu.
        TestSupport.click(Screens.row(list.recyclerView, 0));
        // Opened without a house, the list finishes with the picked house as a serializable "data"
        // extra, which the test reads back.
        MenJinListBean house = (MenJinListBean) shadowOf(list).getResultIntent().getSerializableExtra("data");
        assertEquals("MASTER", house.getType());
        MenJinMenuActivity menu = Robolectric.buildActivity(MenJinMenuActivity.class, withHouse(MenJinMenuActivity.class, house)).setup().get();
        // The owner's menu has seven rows, and row 0 starts MenjinAskActivity with the same house.
        assertEquals(7, TestSupport.count(menu.recyclerView));
        TestSupport.click(Screens.row(menu.recyclerView, 0));
        assertEquals(house.getCellId(), ((MenJinListBean) TestSupport.started(MenjinAskActivity.class).getSerializableExtra("data")).getCellId());

        // The other house's owner, made a member here, switches to this house under 我的门禁: a member's four rows.
        TestSupport.ok(App.getAppComponent().getApiComponent().getCellUser(house.getCellId(), 2, "13988880102", "赵业主"));
        TestSupport.logInSeeded("13988880102");
        MenJinMenuActivity other = Robolectric.buildActivity(MenJinMenuActivity.class, withHouse(MenJinMenuActivity.class, myHouse())).setup().get();
        // Row 6, the last of the seven, starts the house list for a pick. It lists two houses for
        // this user, and row 1 is the one he was added to.
        TestSupport.click(Screens.row(other.recyclerView, 6));
        Intent pick = TestSupport.started(MenjinListActivity.class);
        MenjinListActivity houses = Robolectric.buildActivity(MenjinListActivity.class, pick).setup().get();
        TestSupport.waitFor(() -> TestSupport.count(houses.recyclerView) == 2);
        TestSupport.click(Screens.row(houses.recyclerView, 1));
        shadowOf(other).receiveResult(pick, Activity.RESULT_OK, shadowOf(houses).getResultIntent());
        // Once the picked house is returned, the menu rebuilds for it with the four rows a member
        // gets.
        assertEquals(4, TestSupport.count(other.recyclerView));
        // In his own house he is listed as its owner, not as the member he is in the other.
        assertEquals("MASTER", App.getAppComponent().getApiComponent().listVisitorsByCell(myHouse().getCellId()).blockingFirst().getData().get(0).getUserCellType());
        // As the member he takes his face, which his record here shows; in his own house he updates it as the owner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Row 2 of the member's four-row menu; in the owner's seven-row menu below it is row 3.
        takeFace(other, 2);
        assertTrue(App.getAppComponent().getApiComponent().listVisitorsByCell(house.getCellId()).blockingFirst().getData().stream()
                .filter(m -> "13988880102".equals(m.getLoginphone())).findFirst().get().isFaceUploadFlag());
        takeFace(Robolectric.buildActivity(MenJinMenuActivity.class, withHouse(MenJinMenuActivity.class, myHouse())).setup().get(), 3);
    }

    /** Taps the door menu's 人脸采集 row and takes a photo there (on 更新 when a face is on record). */
    static void takeFace(MenJinMenuActivity menu, int row) {
        // The row starts MenjinFaceTakeActivity, which is then built from that recorded intent.
        TestSupport.click(Screens.row(menu.recyclerView, row));
        MenjinFaceTakeActivity take = Robolectric.buildActivity(MenjinFaceTakeActivity.class, TestSupport.started(MenjinFaceTakeActivity.class)).setup().get();
        // take.bean tells whether a face is already on record; if so, txtMenu has to be tapped
        // first before a new photo is taken.
        if (take.bean.isFaceUploadFlag()) TestSupport.click(take.txtMenu);
        // Toasts are reset so the wait below matches the toast from this upload, not one left over
        // from an earlier step.
        ShadowToast.reset();
        // The camera screen's result is faked with a generated photo file under the "file" extra,
        // which starts the upload.
        shadowOf(take).receiveResult(TestSupport.started(CameraPicActivity.class), Activity.RESULT_OK, new Intent().putExtra("file", Screens.photo("face2", Color.GRAY)));
        TestSupport.waitFor(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void visitorGetsATemporaryPassword() {
        owner();
        MenjinAskActivity ask = Robolectric.buildActivity(MenjinAskActivity.class, withHouse(MenjinAskActivity.class, myHouse())).setup().get();
        TestSupport.waitFor(() -> ask.pass != null);
        // The code is checked as a whole in txtContent, and txt6 must hold only its sixth digit:
        // for "246810", substring(5) is "0".
        assertTrue(ask.pass, ask.pass.matches("\\d{6}"));
        assertEquals(ask.pass, ask.txtContent.getText().toString());
        assertEquals(ask.pass.substring(5), ask.txt6.getText().toString());
    }

    @Test
    public void openDoorPasswordIsSetFirstThenShown() {
        owner();
        MenJinListBean house = myHouse();
        MenjinOpenPassActivity show = Robolectric.buildActivity(MenjinOpenPassActivity.class, withHouse(MenjinOpenPassActivity.class, house)).setup().get();
        // No password yet: the server answers -10 and the screen opens the editor.
        Intent edit = TestSupport.started(MenjinEditOpenPassActivity.class);
        MenjinEditOpenPassActivity editor = Robolectric.buildActivity(MenjinEditOpenPassActivity.class, edit).setup().get();
        // Five digits are rejected with a toast before anything is sent.
        editor.edPass.setText("12345");
        TestSupport.click(editor.txtOk);
        assertEquals("请输入6位的新密码", ShadowToast.getTextOfLatestToast());
        editor.edPass.setText("246810");
        TestSupport.click(editor.txtOk);
        TestSupport.waitFor(editor::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // Back on the screen before the new password is in, the eye hides and shows the boxes.
        TestSupport.touch(show.imgSee);
        TestSupport.touch(show.imgSee);
        // A null result intent is enough; the screen reloads the password from the server, and the
        // wait ends once show.pass holds it.
        shadowOf(show).receiveResult(edit, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> "246810".equals(show.pass));
        // The sixth box shows the last digit of "246810".
        assertEquals("0", show.txt6.getText().toString());
        // Hidden, then changed under 修改: the new one shows, and the eye hides it again.
        TestSupport.touch(show.imgSee);
        // After one touch the boxes are hidden and each shows "*".
        assertEquals("*", show.txt6.getText().toString());
        TestSupport.click(show.txtOk);
        edit = TestSupport.started(MenjinEditOpenPassActivity.class);
        editor = Robolectric.buildActivity(MenjinEditOpenPassActivity.class, edit).setup().get();
        editor.edPass.setText("135792");
        TestSupport.click(editor.txtOk);
        TestSupport.waitFor(editor::isFinishing);
        shadowOf(show).receiveResult(edit, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> "135792".equals(show.pass));
        // Last digit of "135792"; the boxes show digits again after the change, even though they
        // were hidden before it.
        assertEquals("2", show.txt6.getText().toString());
        TestSupport.touch(show.imgSee);
        assertEquals("*", show.txt6.getText().toString());
    }

    @Test
    public void ownerAddsATenantWithAFacePhoto() {
        owner();
        MenJinListBean house = myHouse();
        MenjinZuKeActivity members = Robolectric.buildActivity(MenjinZuKeActivity.class, withHouse(MenjinZuKeActivity.class, house)).setup().get();
        // The member list loads asynchronously, and the owner is expected as its first row.
        TestSupport.waitFor(() -> members.fragment1.member.size() > 0);
        assertEquals(OWNER, members.fragment1.member.get(0).getLoginphone());
        // The owner's own row opens the edit form too, and 修改 keeps the new name.
        Screens.touch(members.fragment1.recyclerView, OWNER);
        MenjinEditZuKeActivity self = Robolectric.buildActivity(MenjinEditZuKeActivity.class, TestSupport.started(MenjinEditZuKeActivity.class)).setup().get();
        self.edName.setText("王大业主");
        TestSupport.click(self.findViewById(R.id.ll_right));
        TestSupport.waitFor(self::isFinishing);
        // The list reloads after the edit form closes, and the owner row carries the new name.
        TestSupport.waitFor(() -> "王大业主".equals(members.fragment1.member.get(0).getName()));
        TestSupport.click(members.findViewById(R.id.ll_right));
        Intent add = TestSupport.started(MenjinAddZuKeActivity.class);
        MenjinAddZuKeActivity form = Robolectric.buildActivity(MenjinAddZuKeActivity.class, add).setup().get();
        TestSupport.click(form.txtOk);
        // An empty form is rejected with this toast before anything is sent.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        String tenant = TestSupport.newPhone();
        form.edName.setText("租客小李");
        form.edPhone.setText(tenant);
        // Checking txtZuke adds the person as a tenant; submitting starts face capture, whose
        // intent is kept and used at the end of the test.
        form.txtZuke.setChecked(true);
        TestSupport.click(form.txtOk);
        Intent face = TestSupport.started(MenjinFaceTakeActivity.class);
        // The new tenant is listed under 租客.
        members.viewpager.setCurrentItem(1, false);
        TestSupport.waitFor(() -> members.fragment2.zuke.stream().anyMatch(m -> tenant.equals(m.getLoginphone())));
        // Its row opens the edit form as a tenant; 修改 as 家人 lists it under 家人, and its row there
        // opens it as one of the family; 修改 as 租客 lists it under 租客 again.
        Screens.touch(members.fragment2.recyclerView, tenant);
        MenjinEditZuKeActivity edit = Robolectric.buildActivity(MenjinEditZuKeActivity.class, TestSupport.started(MenjinEditZuKeActivity.class)).setup().get();
        // A tenant's edit form opens with txtZuke checked.
        assertTrue(edit.txtZuke.isChecked());
        TestSupport.click(edit.txtJiaren);
        TestSupport.click(edit.findViewById(R.id.ll_right));
        TestSupport.waitFor(edit::isFinishing);
        TestSupport.waitFor(() -> members.fragment1.member.stream().anyMatch(m -> tenant.equals(m.getLoginphone())));
        members.viewpager.setCurrentItem(0, false);
        Screens.touch(members.fragment1.recyclerView, tenant);
        edit = Robolectric.buildActivity(MenjinEditZuKeActivity.class, TestSupport.started(MenjinEditZuKeActivity.class)).setup().get();
        // After the switch to family, the row opens with txtJiaren checked; switching back must
        // list the tenant under tenants again.
        assertTrue(edit.txtJiaren.isChecked());
        TestSupport.click(edit.txtZuke);
        TestSupport.click(edit.findViewById(R.id.ll_right));
        TestSupport.waitFor(edit::isFinishing);
        TestSupport.waitFor(() -> members.fragment2.zuke.stream().anyMatch(m -> tenant.equals(m.getLoginphone())));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The face screen started by the add form is only built now, after the permissions are
        // granted.
        MenjinFaceTakeActivity take = Robolectric.buildActivity(MenjinFaceTakeActivity.class, face).setup().get();
        Intent camera = TestSupport.started(CameraPicActivity.class);
        shadowOf(take).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("file", Screens.photo("face1", Color.LTGRAY)));
        TestSupport.waitFor(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        MenJinFangKeBean saved = App.getAppComponent().getApiComponent().listVisitorsByCell(house.getCellId()).blockingFirst().getData()
                .stream().filter(m -> tenant.equals(m.getLoginphone())).findFirst().get();
        // The backend record shows the tenant type and the uploaded face, not just the screen.
        assertEquals("TENANT", saved.getUserCellType());
        assertTrue(saved.isFaceUploadFlag());
        // The tenant's own account now has the house, as a tenant, and updates the face from the door menu.
        TestSupport.register(tenant, TestSupport.PASSWORD);
        TestSupport.logIn(tenant, TestSupport.PASSWORD);
        assertEquals("TENANT", myHouse().getType());
        // Row 2 is the face-capture row here as it is for a member, not row 3 as for the owner.
        takeFace(Robolectric.buildActivity(MenJinMenuActivity.class, withHouse(MenJinMenuActivity.class, myHouse())).setup().get(), 2);
    }

    @Test
    public void openedDoorShowsInTheCallRecords() {
        owner();
        MenJinListBean house = myHouse();
        // Two unlocks are made, so the call records have at least two rows.
        assertTrue(App.getAppComponent().getApiComponent().unlockDoor("1").blockingFirst().isSuccess());
        assertTrue(App.getAppComponent().getApiComponent().unlockDoor("2").blockingFirst().isSuccess());
        MenjinHuJiaoHisActivity records = Robolectric.buildActivity(MenjinHuJiaoHisActivity.class, withHouse(MenjinHuJiaoHisActivity.class, house)).setup().get();
        MenJinHuJiaoHisFragment fragment = TestSupport.fragment(records, MenJinHuJiaoHisFragment.class);
        TestSupport.waitFor(() -> TestSupport.count(fragment.recyclerView) > 0);
        // Row 0 is the newer record; its subtitle names the building and the unit.
        assertEquals("1栋1单元", ((TextView) Screens.row(fragment.recyclerView, 0).findViewById(R.id.txt_sub)).getText().toString());
        // The earlier record's picture opens the gallery on that one picture.
        TestSupport.click(Screens.row(fragment.recyclerView, 1));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, TestSupport.started(GalleryActivity.class)).setup().get();
        // The gallery opens on a single picture, shown as "1 / 1" in the toolbar subtitle.
        assertEquals("1 / 1", String.valueOf(((Toolbar) gallery.findViewById(R.id.toolbar)).getSubtitle()));
    }

    @Test
    public void repairIsFiledUnderItsType() {
        owner();
        MenjinRepairActivity repairs = Robolectric.buildActivity(MenjinRepairActivity.class).setup().get();
        TestSupport.click(repairs.findViewById(R.id.ll_right));
        Intent add = TestSupport.started(MenjinAddRepairActivity.class);
        MenjinAddRepairActivity form = Robolectric.buildActivity(MenjinAddRepairActivity.class, add).setup().get();
        form.ed_content.setText("楼道灯坏了");
        TestSupport.click(form.findViewById(R.id.ll_right));
        // Content alone is rejected with this toast until a type is chosen.
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        form.rb3.setChecked(true);
        TestSupport.click(form.findViewById(R.id.ll_right));
        TestSupport.waitFor(form::isFinishing);
        // The form's result is passed back to the list screen, which then shows the new request.
        shadowOf(repairs).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        MenJinRepairFragment all = repairs.fragment1;
        TestSupport.waitFor(() -> all.mData.stream().anyMatch(r -> "楼道灯坏了".equals(r.getContent())));
        // Just filed, it shows as waiting to be taken on, not as a bare status number.
        assertTrue(Screens.shows(all.recyclerView, "待受理"));
        // Its detail's 继续报修 files a follow-up of the same type, without the type picker.
        Screens.touch(all.recyclerView, "楼道灯坏了");
        MenjinRepairDetailActivity detail = Robolectric.buildActivity(MenjinRepairDetailActivity.class, TestSupport.started(MenjinRepairDetailActivity.class)).setup().get();
        TestSupport.click(detail.txtGoOn);
        // The follow-up form is started from the detail screen and has no type to pick, yet its
        // result carries type 3, the type that rb3 chose for the first request.
        MenjinAddRepairActivity more = Robolectric.buildActivity(MenjinAddRepairActivity.class, TestSupport.started(MenjinAddRepairActivity.class)).setup().get();
        more.ed_content.setText("还是不亮");
        TestSupport.click(more.findViewById(R.id.ll_right));
        TestSupport.waitFor(more::isFinishing);
        assertEquals(3, ((MenJinRepairBean) shadowOf(more).getResultIntent().getSerializableExtra("data")).getType());
        // Reloaded, the list shows it under its request, not as a request of its own.
        all.loadData();
        TestSupport.waitFor(() -> all.mData.stream().anyMatch(r -> r.getMoreBeans().stream().anyMatch(m -> "还是不亮".equals(m.getContent()))));
        assertTrue(all.mData.stream().noneMatch(r -> "还是不亮".equals(r.getContent())));
        // A tab loads its own type when first shown.
        repairs.viewpager.setCurrentItem(3);
        // Tab 3 loads its own type when it is shown and lists the request filed with rb3.
        MenJinRepairFragment complaints = (MenJinRepairFragment) repairs.fragmentList.get(3);
        TestSupport.waitFor(() -> complaints.mData.stream().anyMatch(r -> "楼道灯坏了".equals(r.getContent())));
        repairs.viewpager.setCurrentItem(1);
        MenJinRepairFragment fixes = (MenJinRepairFragment) repairs.fragmentList.get(1);
        boolean[] loaded = {false};
        // The observer marks the reload as done even if the list comes back empty, which a wait on
        // the rows could not detect.
        fixes.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loaded[0] = true;
            }
        });
        fixes.loadData();
        TestSupport.waitFor(() -> loaded[0]);
        // Tab 1 is loaded by another type and must not list the request.
        assertTrue(fixes.mData.stream().noneMatch(r -> "楼道灯坏了".equals(r.getContent())));
    }

    @Test
    public void photosRemovedAfterThePreviewAreNotSent() {
        owner();
        MenjinAddRepairActivity form = Robolectric.buildActivity(MenjinAddRepairActivity.class).setup().get();
        TestSupport.click(Screens.row(form.recyclerView, 0));
        Screens.pickInAlbum(Screens.photo("lamp1", Color.RED), Screens.photo("lamp2", Color.BLUE));
        // Two photos plus the add tile make three tiles.
        assertEquals(3, TestSupport.count(form.recyclerView));
        // A photo opens the preview, where the user confirms both.
        TestSupport.click(Screens.row(form.recyclerView, 0));
        // The preview receives the checked photos in KEY_INPUT_CHECKED_LIST, and passing them back
        // through sResult stands for the user confirming both.
        ArrayList<AlbumFile> shown = TestSupport.started(GalleryAlbumActivity.class).getParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST");
        GalleryAlbumActivity.sResult.onAction(shown);
        // sResult is static, so it is cleared after use rather than left holding this form's
        // callback for later tests.
        GalleryAlbumActivity.sResult = null;
        assertEquals(3, TestSupport.count(form.recyclerView));
        // Its delete then leaves only the add tile, and the request goes without photos.
        TestSupport.click(Screens.row(form.recyclerView, 0).findViewById(R.id.img_delete));
        assertEquals(1, TestSupport.count(form.recyclerView));
        form.rb2.setChecked(true);
        form.ed_content.setText("门锁坏了");
        TestSupport.click(form.findViewById(R.id.ll_right));
        TestSupport.waitFor(form::isFinishing);
        MenJinRepairBean sent = (MenJinRepairBean) shadowOf(form).getResultIntent().getSerializableExtra("data");
        // The sent request must have no photos, whether pic comes back null or empty.
        assertTrue(String.valueOf(sent.getPic()), sent.getPic() == null || sent.getPic().isEmpty());
    }

    @Test
    public void someoneWithoutAHouseCannotOpenDoors() {
        // A new user has no house, so the one-tap open fails with a toast and no dialog is ever
        // created.
        TestSupport.newUser();
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PublishFragment hub = TestSupport.fragment(activity, PublishFragment.class);
        TestSupport.click(hub.getView().findViewById(R.id.img_kaisuo));
        TestSupport.waitFor(() -> "未找到该住户".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(hub.dialog == null);
    }

    /** The logged-in user's first house, as the app loads it. */
    static MenJinListBean myHouse() {
        // blockingFirst waits for the API's first answer, and get(0) throws if the list is empty,
        // so callers must be logged in as a user who has a house.
        return App.getAppComponent().getApiComponent().listDoorAccess().blockingFirst().getData().get(0);
    }

    static Intent withHouse(Class<?> screen, MenJinListBean house) {
        // The same "data" key the house list uses for its result, and the one the door screens
        // read the house from.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", house);
    }
}
