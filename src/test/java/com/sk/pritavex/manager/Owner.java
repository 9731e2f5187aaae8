package com.sk.pritavex.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sk.pritavex.App;
import com.sk.pritavex.Communities;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.view.LoginCommunityActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.sk.pritavex.TestSupport.api;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A community owner for the manager tests: a user who applied for a community (the owner starts
 * unpaid), and, for {@link #paid()}, whose fee order the payment provider confirmed.
 */
final class Owner {

    static final String PASSWORD = TestSupport.PASSWORD;

    final String phone;
    final String communityName;
    /** Known once the fee is paid (from the manager login's renewal answer). */
    int communityId;
    String inviteNo;

    private Owner(String phone, String communityName) {
        this.phone = phone;
        this.communityName = communityName;
    }

    /** A user logged in on the user side who applied for a community; the fee is unpaid. */
    static Owner unpaid() {
        return unpaid("");
    }

    /** As {@link #unpaid()}, applying with an owner's invite code (yqnumber). */
    static Owner unpaid(String inviteCode) {
        String phone = TestSupport.newUser().getPhone();
        String name = "社群" + phone.substring(7);
        Map<String, Object> apply = new HashMap<>();
        apply.put("cateId", "1");
        apply.put("phone", phone);
        apply.put("province_text", "江西省");
        apply.put("city_text", "南昌市");
        apply.put("county_text", "东湖区");
        apply.put("city_name", "南昌市");
        apply.put("introduce", "简介" + name);
        apply.put("yqnumber", inviteCode);
        Communities.apply(phone, name, PASSWORD, apply);
        return new Owner(phone, name);
    }

    /** An owner whose fee order (the app's /api/order/createOrderCommunity) the provider confirmed. */
    static Owner paid() {
        Owner owner = unpaid();
        CommunityLoginInfo renewal = Communities.payRenewal(owner.phone, PASSWORD);
        owner.communityId = renewal.communityId;
        owner.inviteNo = renewal.getInviteNo();
        return owner;
    }

    /** Logs in through the manager login screen (opened as the mine tab opens it). */
    LoginCommunityActivity logIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginCommunityActivity.class);
        intent.putExtra("status", 2);
        LoginCommunityActivity login = Robolectric.buildActivity(LoginCommunityActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.type(login, R.id.phone_et, phone);
        TestSupport.type(login, R.id.code_et, PASSWORD);
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_tv).performClick();
        return login;
    }

    /** Logs in as the manager and opens the dashboard the login starts, once it shows the community. */
    CommunityManagerActivity dashboard() {
        TestSupport.lastStarted();
        logIn();
        TestSupport.waitFor(() -> App.getInstance().getCommunityLoginInfo() != null);
        Intent next = TestSupport.lastStarted();
        assertEquals(CommunityManagerActivity.class.getName(), next.getComponent().getClassName());
        CommunityManagerActivity activity = Robolectric.buildActivity(CommunityManagerActivity.class, next).setup().get();
        TestSupport.waitFor(() -> communityName.equals(TestSupport.text(activity, R.id.tvCommunityName)));
        return activity;
    }

    /** Clicks a view and returns the activity the click started. */
    static Intent click(Activity activity, int id) {
        TestSupport.lastStarted();
        View view = activity.findViewById(id);
        view.performClick();
        TestSupport.waitFor(() -> true);
        return TestSupport.lastStarted();
    }

    /** An intent as the system hands it to the screen it starts: its extras parceled, so that screen holds its own copies. */
    static Intent delivered(Intent sent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return delivered;
    }

    /** The last alert the app showed (SweetAlertDialog), or null. */
    static cn.pedant.SweetAlert.SweetAlertDialog alert() {
        cn.pedant.SweetAlert.SweetAlertDialog last = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof cn.pedant.SweetAlert.SweetAlertDialog && d.isShowing()) last = (cn.pedant.SweetAlert.SweetAlertDialog) d;
        }
        return last;
    }

    /** Confirms the alert the app shows. */
    static void confirm() {
        TestSupport.waitFor(() -> alert() != null);
        alert().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants what the screens ask for (camera, microphone, storage). */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps a row of a list the way the user does. */
    static Intent tap(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, android.support.v7.widget.RecyclerView list, int position) {
        TestSupport.lastStarted();
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount());
        if (holder == null) {
            // A list squeezed to no height by its page: lay it out at screen size.
            TestSupport.layOut(list);
            holder = list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount());
        }
        holder.itemView.performClick();
        TestSupport.waitFor(() -> true);
        return TestSupport.lastStarted();
    }

    /** The album the app opened (album: its intent) returns one picture, a PNG written for the test. */
    static java.io.File chooseFromAlbum(Intent album) {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.GREEN);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        assertEquals(com.yanzhenjie.album.app.album.AlbumActivity.class.getName(), album.getComponent().getClassName());
        com.yanzhenjie.album.AlbumFile picked = new com.yanzhenjie.album.AlbumFile();
        picked.setPath(file.getPath());
        picked.setMediaType(com.yanzhenjie.album.AlbumFile.TYPE_IMAGE);
        picked.setSize(file.length());
        java.util.ArrayList<com.yanzhenjie.album.AlbumFile> result = new java.util.ArrayList<>();
        result.add(picked);
        com.yanzhenjie.album.app.album.AlbumActivity.sResult.onAction(result);
        TestSupport.waitFor(() -> true);
        return file;
    }

    /** The album the app opened returns one short video (with its thumbnail picture). */
    static void chooseVideoFromAlbum(Intent album) {
        assertEquals(com.yanzhenjie.album.app.album.AlbumActivity.class.getName(), album.getComponent().getClassName());
        java.io.File video = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "clip" + System.nanoTime() + ".mp4");
        java.io.File thumb = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "clip" + System.nanoTime() + ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(32, 18, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(video); java.io.FileOutputStream pic = new java.io.FileOutputStream(thumb)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, pic);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        com.yanzhenjie.album.AlbumFile picked = new com.yanzhenjie.album.AlbumFile();
        picked.setPath(video.getPath());
        picked.setThumbPath(thumb.getPath());
        picked.setMediaType(com.yanzhenjie.album.AlbumFile.TYPE_VIDEO);
        picked.setSize(video.length());
        java.util.ArrayList<com.yanzhenjie.album.AlbumFile> result = new java.util.ArrayList<>();
        result.add(picked);
        com.yanzhenjie.album.app.album.AlbumActivity.sResult.onAction(result);
        TestSupport.waitFor(() -> true);
    }

    /** Opens the detail editor from a form's detail row, types the HTML into it and saves. */
    static void editDetail(Activity form, String html) {
        com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity editor =
                TestSupport.open(com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity.class, click(form, R.id.rl_huodong_detail));
        // What typing in the editor's page reports (the page's script does not run here).
        editor.currentContent = html;
        editor.findViewById(R.id.txt_menu).performClick();
    }

    /**
     * The page of a tabbed manager list (its public tabLayout and fragments), selected the way the
     * user selects a tab, once its list (mAdapter) shows that many rows.
     */
    static android.support.v4.app.Fragment page(Activity list, int tab, int rows) {
        try {
            ((android.support.design.widget.TabLayout) list.getClass().getField("tabLayout").get(list)).getTabAt(tab).select();
            android.support.v4.app.Fragment page = (android.support.v4.app.Fragment)
                    ((java.util.List<?>) list.getClass().getField("fragments").get(list)).get(tab);
            TestSupport.waitFor(() -> adapter(page) != null && adapter(page).getData().size() == rows);
            return page;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A list page's adapter (its public mAdapter). */
    static com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter(Object page) {
        try {
            return (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) page.getClass().getField("mAdapter").get(page);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the first row of a list page (its public recycleview). */
    static Intent tapFirst(Object page) {
        try {
            return tap(adapter(page), (android.support.v7.widget.RecyclerView) page.getClass().getField("recycleview").get(page), 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a row of the dashboard's management menu (0 goods, 1 events, 2 news, ... as the dashboard lists them). */
    static Intent menu(Activity dashboard, int position) {
        android.support.v7.widget.RecyclerView menu = dashboard.findViewById(R.id.recyclerView);
        return tap((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) menu.getAdapter(), menu, position);
    }

    /** Clicks an action of a detail screen, confirms when the app asks, and waits for the screen to close. */
    static void act(Activity detail, int id, boolean asks) {
        click(detail, id);
        if (asks) confirm();
        TestSupport.waitFor(detail::isFinishing);
    }

    /** The dashboard's page (its fragment), which holds the community it showed last. */
    static com.sk.pritavex.module.communityUser.view.CommunityManagerFragment page(Activity dashboard) {
        return TestSupport.hosted(dashboard);
    }

    /** Opens a time picker from a form's row and takes the time it offers ("确定"). */
    static void pickTime(Activity screen, int rowId) {
        click(screen, rowId);
        confirmTime();
    }

    /** Takes what the picker the app shows offers (its "确定"). */
    static void confirmTime() {
        android.app.Dialog[] picker = new android.app.Dialog[1];
        TestSupport.waitFor(() -> {
            java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && picker[0] == null; i--) {
                android.app.Dialog d = shown.get(i);
                if (d.isShowing() && !(d instanceof cn.pedant.SweetAlert.SweetAlertDialog) && TestSupport.withText(d.getWindow().getDecorView(), "确定") != null) picker[0] = d;
            }
            return picker[0] != null;
        });
        TestSupport.withText(picker[0].getWindow().getDecorView(), "确定").performClick();
        TestSupport.waitFor(() -> true);
    }

    /** What the place-picking map screen returns for an address in Nanchang. */
    static Intent pickedPlace(String address) {
        return new Intent().putExtra("address", address).putExtra("lat", "28.68").putExtra("lng", "115.86")
                .putExtra("province", "江西省").putExtra("city", "南昌市").putExtra("county", "东湖区");
    }

    static int communityId() {
        return App.getInstance().getCommunityLoginInfo().communityId;
    }
}
