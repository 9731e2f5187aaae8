/*
 * End-to-end tests for verifying a member in a community and for applying to open one. Each test
 * runs the real screens against the test backend and plays the user's part: typing, tapping,
 * picking photos, and entering the SMS code the backend recorded. The static helpers are shared
 * with the other home tests. join makes a viewer a member, enterSmsCode finishes any submit that
 * asks for a code, and tapFor and giveBack pass a picker's result back by hand. Owner.open and
 * Owner.viewer switch the signed-in user, so the order of these calls decides who is acting.
 */
package com.sk.pritavex.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.view.CommunityMapActivity;
import com.sk.pritavex.module.home.view.AuthActivity;
import com.sk.pritavex.module.home.view.AuthCateActivity;
import com.sk.pritavex.module.home.view.AuthTypeActivity;
import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.home.view.AuthResutActivity;
import com.sk.pritavex.module.home.view.HomeSingleFragment;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.mine.model.ApplyInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    @Before
    public void setUp() {
        // Each test starts from a fresh backend, so the communities and users it creates do not
        // clash with another test's.
        TestSupport.startBackend();
    }

    @Test
    public void personalVerificationWithPhotoAndSmsCodeGoesIntoReview() throws IOException {
        // The owner opens a community, then a new viewer signs in and becomes a member. From here
        // on, the screens act as that member.
        Owner owner = Owner.open();
        LoginInfo member = Owner.viewer();
        join(owner, member);
        HomeSingleFragment home = CommunityHomeTest.openCommunity(owner);
        TestSupport.click(Ui.bind(home.recyclerView, home.communityInfoAdapter, 0).findViewById(R.id.iv_user_auth));
        // The verification screen is opened from the intent the home activity started when its
        // icon was tapped.
        AuthActivity auth = TestSupport.open(AuthActivity.class, Ui.started(home.getActivity(), AuthActivity.class));
        assertEquals(owner.communityName, auth.edCommunityName.getText().toString());
        // The verification is for the community opened: its name is shown, not typed (nothing reads the box).
        assertFalse(auth.edCommunityName.isEnabled());
        // The phone comes prefilled from the signed-in member.
        assertEquals(member.getPhone(), auth.edPhone.getText().toString());

        // Both password boxes must match for the submit to go on.
        auth.edPwd.setText("auth123");
        auth.edRepwd.setText("auth123");
        auth.edContact.setText(member.getPhone());
        // The album hands the picked photo's path to the presenter.
        auth.mPresenter.zoomImage(photo().getPath());
        // The presenter decodes the photo off the main thread, so the test waits until the screen
        // holds the bitmap.
        TestSupport.waitFor(() -> auth.bitmap != null);
        // Menu item 100 is the submit. It opens the code dialog that enterSmsCode fills in.
        shadowOf(auth).clickMenuItem(100);
        enterSmsCode(member.getPhone());
        // The screen closes only after the backend accepts the submission, and the toast is
        // checked afterwards.
        TestSupport.waitFor(auth::isFinishing);
        assertEquals("认证已提交", ShadowToast.getTextOfLatestToast());

        // The icon now shows the verification is in review.
        home = CommunityHomeTest.openCommunity(owner);
        // Reopening the community reloads its info, which now reports the review state as 3.
        assertEquals(3, home.singleCommunityInfo.getUserAuth());
        TestSupport.click(Ui.bind(home.recyclerView, home.communityInfoAdapter, 0).findViewById(R.id.iv_user_auth));
        AuthResutActivity result = TestSupport.open(AuthResutActivity.class, Ui.started(home.getActivity(), AuthResutActivity.class));
        assertEquals(View.VISIBLE, result.llAuthing.getVisibility());
        assertEquals(View.GONE, result.llAuthError.getVisibility());
        // The screen says so, and offers no retry.
        assertTrue(TestSupport.withText(result.llAuthing, "审核中，请耐心等待") != null && !result.btnSubmit.isShown());
        // The member's own role narrows only the member's icons: another neighbour still has all three.
        assertEquals(View.GONE, Ui.bind(home.recyclerView, home.communityInfoAdapter, 0).findViewById(R.id.iv_property_auth).getVisibility());
        // Refused by the platform, the member taps 重新认证 and gets the form again, with what was sent.
        Backend.refuseAuth(member.getPhone(), owner.communityId, "照片不清晰");
        home = CommunityHomeTest.openCommunity(owner);
        TestSupport.click(Ui.bind(home.recyclerView, home.communityInfoAdapter, 0).findViewById(R.id.iv_user_auth));
        // The result screen is built through a controller the test keeps, so it can be paused,
        // stopped and destroyed once the retry finishes it.
        ActivityController<AuthResutActivity> refused = Robolectric.buildActivity(AuthResutActivity.class, Ui.started(home.getActivity(), AuthResutActivity.class)).setup();
        assertEquals("照片不清晰", refused.get().tvMessage.getText().toString());
        TestSupport.click(refused.get().btnSubmit);
        if (refused.get().isFinishing()) refused.pause().stop().destroy();  // as the system ends a finished screen
        // The retry starts a new verification screen, which comes back filled from the record sent
        // before.
        AuthActivity again = TestSupport.open(AuthActivity.class, TestSupport.started(AuthActivity.class));
        assertEquals(member.getPhone(), again.edContact.getText().toString());
        // The picture stored with the first submission. It is compared with the stored one after
        // the resend.
        String picture = again.applyInfo.getRecord().getImage();
        assertFalse(picture.isEmpty());
        assertTrue(refused.get().isFinishing());
        // Sent again, the verification is in review once more: the icon no longer shows the refusal.
        again.edPwd.setText("auth123");
        again.edRepwd.setText("auth123");
        // No photo is picked this time, so the screen has no new bitmap to send.
        shadowOf(again).clickMenuItem(100);
        enterSmsCode(member.getPhone());
        TestSupport.waitFor(again::isFinishing);
        assertEquals("认证已提交", ShadowToast.getTextOfLatestToast());
        home = CommunityHomeTest.openCommunity(owner);
        TestSupport.click(Ui.bind(home.recyclerView, home.communityInfoAdapter, 0).findViewById(R.id.iv_user_auth));
        AuthResutActivity resent = TestSupport.open(AuthResutActivity.class, TestSupport.started(AuthResutActivity.class));
        assertEquals(View.VISIBLE, resent.llAuthing.getVisibility());
        assertTrue(TestSupport.withText(resent.llAuthing, "审核中，请耐心等待") != null && !resent.btnSubmit.isShown());
        // Sent with no new picture, it keeps the one on record.
        assertEquals(picture, TestSupport.api().getApplyInfoB().blockingFirst().getData().getRecord().getImage());
        // Another new viewer signs in who has not joined, so the property icon shows for them.
        Owner.viewer();
        HomeSingleFragment other = CommunityHomeTest.openCommunity(owner);
        assertEquals(View.VISIBLE, Ui.bind(other.recyclerView, other.communityInfoAdapter, 0).findViewById(R.id.iv_property_auth).getVisibility());
    }

    @Test
    public void applyingToOpenACommunityAsksForTheYearlyFeeWhichStaysUnpaid() throws IOException {
        LoginInfo user = Owner.viewer();
        // The apply info is fetched as the signed-in viewer and handed to the screen as its "info"
        // extra.
        ApplyInfo info = TestSupport.ok(TestSupport.api().getApplyInfo().blockingFirst());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthCommunityActivity.class).putExtra("info", info);
        AuthCommunityActivity apply = TestSupport.open(AuthCommunityActivity.class, intent);

        // Submitting with nothing filled in stops at the first check, the community's head
        // picture.
        TestSupport.click(apply.btnSubmit);
        assertEquals("请上传社群头像", ShadowToast.getTextOfLatestToast());
        // What the album picker hands back (readImage keeps the compressed bytes).
        apply.headImage = bytes(photo());
        apply.authImage = bytes(photo());
        // The name is made from the phone after its fifth character, so each run's community name
        // differs.
        String name = "新社群" + user.getPhone().substring(5);
        apply.edCommunityName.setText(name);
        // Row 0 of the type picker is picked, and its result is handed back to the application
        // screen.
        AuthTypeActivity types = TestSupport.open(AuthTypeActivity.class, tapFor(apply, apply.edCommunityType, AuthTypeActivity.class));
        TestSupport.click(Ui.bind(types.recycleview, types.recycleview.getAdapter(), 0));
        giveBack(apply, types);
        AuthCateActivity cates = TestSupport.open(AuthCateActivity.class, tapFor(apply, apply.edCommunityCate, AuthCateActivity.class));
        // The categories load from the backend. The test waits for more than one row, so row 1
        // exists before it is tapped.
        TestSupport.waitFor(() -> cates.adapter.getItemCount() > 1);
        TestSupport.click(Ui.bind(cates.recycleview, cates.adapter, 1));
        giveBack(apply, cates);
        assertEquals("兴趣社群", apply.edCommunityCate.getText().toString());
        // The region picker opens on the default location (Nanchang) and picks a place there, not in Guangdong.
        TestSupport.allowLocation();
        TestSupport.click(apply.tvCityData);
        // The test waits until the region dialog has laid out its 确定 button, then confirms the
        // preselected region.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && TestSupport.withText(Ui.dialog().getWindow().getDecorView(), "确定") != null);
        TestSupport.click(TestSupport.withText(Ui.dialog().getWindow().getDecorView(), "确定"));
        assertEquals("江西省南昌市东湖区", apply.tvCityData.getText().toString());
        // The map picker hands back the place.
        shadowOf(apply).receiveResult(tapFor(apply, apply.edLocation, CommunityMapActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("lat", "28.68").putExtra("lng", "115.86").putExtra("address", "红谷滩新区"));
        apply.edTelPhone.setText("0791-8888888");
        apply.edMobile.setText(user.getPhone());
        apply.edPwd.setText("open123");
        apply.edJianJie.setText("一个新社群");
        // With every field set, the submit asks for an SMS code.
        TestSupport.click(apply.btnSubmit);

        enterSmsCode(user.getPhone());
        // Once the code is accepted, the application is created and the yearly-fee sheet opens.
        TestSupport.waitFor(() -> apply.dialogPay != null && apply.dialogPay.isShowing());
        assertEquals(name, apply.applyResult.getCommunityName());

        // Paying with Alipay: the provider answers cancelled, so the sheet stays and nothing is paid.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        TestSupport.click(apply.dialogPay.findViewById(R.id.stAliPay));
        TestSupport.click(apply.dialogPay.findViewById(R.id.btn_pay));
        TestSupport.waitFor(() -> "您已取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(apply.dialogPay.isShowing());
        assertTrue(!apply.isFinishing());
        // The application is kept without payment: it is read back from the backend with the
        // contact typed above.
        ApplyInfo after = TestSupport.ok(TestSupport.api().getApplyInfo().blockingFirst());
        assertEquals("0791-8888888", after.getRecord().getContact());
    }

    @Test
    public void aCodeAskedAgainAfterAFailedSubmitCountsDownAlone() throws IOException {
        Owner owner = Owner.open();
        LoginInfo member = Owner.viewer();
        join(owner, member);
        HomeSingleFragment home = CommunityHomeTest.openCommunity(owner);
        TestSupport.click(Ui.bind(home.recyclerView, home.communityInfoAdapter, 0).findViewById(R.id.iv_user_auth));
        AuthActivity auth = TestSupport.open(AuthActivity.class, Ui.started(home.getActivity(), AuthActivity.class));
        auth.edPwd.setText("auth123");
        auth.edRepwd.setText("auth123");
        auth.edContact.setText(member.getPhone());
        auth.mPresenter.zoomImage(photo().getPath());
        TestSupport.waitFor(() -> auth.bitmap != null);
        // The countdown runs on RxJava's computation scheduler. Swapping in a TestScheduler lets
        // the test move time by hand. The finally block restores the real schedulers for the other
        // tests.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            shadowOf(auth).clickMenuItem(100);
            TextView first = Ui.dialog().findViewById(R.id.btnCode);
            TestSupport.click(first);
            // triggerActions runs the countdown's first tick, which sets the button to 60s.
            TestSupport.waitFor(() -> {
                clock.triggerActions();
                return "60s".equals(first.getText().toString());
            });
            // A mistyped code: the submit fails, and 提交 opens the code dialog again.
            String code = Backend.lastSmsCode(member.getPhone());
            ((TextView) Ui.dialog().findViewById(R.id.edCode)).setText("123456".equals(code) ? "654321" : "123456");
            Ui.confirm();
            TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            // The first countdown is halfway through when the second code is asked for.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            // Idling the main looper applies the text updates the ticks posted to the UI thread.
            shadowOf(Looper.getMainLooper()).idle();

            shadowOf(auth).clickMenuItem(100);
            TextView again = Ui.dialog().findViewById(R.id.btnCode);
            TestSupport.click(again);
            TestSupport.waitFor(() -> {
                clock.triggerActions();
                return "60s".equals(again.getText().toString());
            });
            // After 30 more seconds the second countdown shows 30s. The first countdown, started
            // 60 seconds earlier, would have ended by now, so a 30s reading comes from the second
            // countdown alone.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("30s", again.getText().toString());
            // While counting down, the button cannot be tapped to ask for another code.
            assertFalse(again.isClickable());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** In the code dialog the submit button shows: asks for the SMS code, types it and confirms. */
    static void enterSmsCode(String phone) {
        // The code dialog is the latest one shown, opened by the submit that came just before.
        Dialog code = Ui.dialog();
        TestSupport.click(code.findViewById(R.id.btnCode));
        // The test waits until the backend has recorded a code for this phone and the app has said
        // it was sent. Only then does it type that exact code.
        TestSupport.waitFor(() -> Backend.lastSmsCode(phone) != null && "验证码已发送，请查收".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) code.findViewById(R.id.edCode)).setText(Backend.lastSmsCode(phone));
        Ui.confirm();
    }

    /** Taps a view of the host that starts a picker for a result; the picker's intent. */
    static Intent tapFor(Activity host, View view, Class<?> picker) {
        // The tap starts the picker. Ui.started returns the intent the host started for that
        // class, which serves both to open the picker and as the request key in receiveResult.
        TestSupport.click(view);
        return Ui.started(host, picker);
    }

    /** Hands what a finished picker set as its result to the host that started it. */
    static void giveBack(Activity host, Activity picker) {
        // The picker must already have set its result and finished, otherwise its result code and
        // data are not final.
        assertTrue(picker.isFinishing());
        Intent started = new Intent(picker.getIntent());
        // The copy of the picker's starting intent identifies which request of the host this
        // result answers.
        shadowOf(host).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling lets the host's onActivityResult updates reach its views before the test reads
        // them.
        TestSupport.idle();
    }

    /** The user asks to join; the community's manager lets them in. */
    static void join(Owner owner, LoginInfo member) {
        // The join request carries a "我是" plus nickname message. Status 1, set through the
        // manager's API, approves it.
        TestSupport.ok(TestSupport.api().setSingleInterest(owner.communityId, "我是" + member.getNickname()).blockingFirst());
        TestSupport.done(owner.asManager().updateMemberStatus(member.getId(), 1, "").blockingFirst());
        // The app's stored community login info is cleared after the approval, before the member
        // opens any screen.
        App.getInstance().setCommunityLoginInfo(null);
    }

    static File photo() throws IOException {
        // createTempFile gives each call its own file, so two photos never share a path.
        File file = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so quality 100 keeps the 40×30 solid-blue image exact.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static byte[] bytes(File file) throws IOException {
        // The raw file bytes are what the application screen's image fields hold once the album
        // returns.
        return java.nio.file.Files.readAllBytes(file.toPath());
    }
}
