/*
 * Robolectric tests that drive the app's map screens against the test backend: one address shown
 * with its marker, a place picked around a district or around the current location, a place search
 * whose pick is returned, and a failed location that ends the nearby screen's wait. setUp starts
 * the backend and grants both location permissions before any screen opens. Every screen is opened
 * through open, which records its controller so tearDown can take it down. Outcomes are read from
 * the shadow activity's result intent and result code.
 */
package com.sk.pritavex.discover;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.amap.api.maps2d.model.Marker;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.view.CommunityMapActivity;
import com.sk.pritavex.module.communityUser.view.CommunityMapFragment;
import com.sk.pritavex.module.communityUser.view.MapChooseActivity;
import com.sk.pritavex.module.discover.view.NearActivity;
import com.sk.pritavex.module.map.view.MapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /** The map screens of a test: destroyed after it, so their maps stop posting camera changes. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Builds the screen with its intent, runs setup() so it is created, started and resumed, and
     * records the controller before returning the activity so tearDown can reach it.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    @After
    public void tearDown() {
        // Steps each screen through pause, stop and destroy in lifecycle order, then idles the
        // main looper so anything posted during teardown runs before the next test; JUnit makes a
        // new instance per test, so the list holds only this test's screens.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // Both coarse and fine location are granted up front, so the screens that ask for location
        // find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void addressIsShownWithItsMarker() {
        // What MapActivity.start sends (a community's address, an event's place).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class).putExtra(MapActivity.KEY_LAT, "28.6804")
                .putExtra(MapActivity.KEY_LNG, "115.8603").putExtra(MapActivity.KEY_LOCATION, "红谷滩市民广场");
        MapActivity map = open(MapActivity.class, intent);
        // The toolbar title shows the KEY_LOCATION text that was sent.
        assertEquals("红谷滩市民广场", ((android.widget.TextView) map.findViewById(R.id.toolbar_title)).getText().toString());
        // Exactly one marker is expected: the one for the address in the intent.
        List<Marker> markers = map.aMap.getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals("红谷滩市民广场", markers.get(0).getTitle());
        // The marker's latitude must match the "28.6804" extra to within 1e-6.
        assertEquals(28.6804, markers.get(0).getPosition().latitude, 1e-6);
    }

    @Test
    public void districtMapListsThePlacesAroundAndSavesTheChosenOne() {
        // Type 2 with a city and county; the locate-me test below sends type 1 without them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityMapActivity.class)
                .putExtra("type", 2).putExtra("city", "南昌市").putExtra("county", "红谷滩区");
        CommunityMapActivity activity = open(CommunityMapActivity.class, intent);
        CommunityMapFragment map = TestSupport.fragment(activity, CommunityMapFragment.class);
        // Places arrive after the screen opens, so the test polls until the list has rows before
        // saving.
        TestSupport.waitFor(() -> TestSupport.count(map.recyclerView) > 0);
        TestSupport.click(map.txtMenu);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The saved address must name the county that was sent; the message shows the address if
        // it does not.
        assertTrue(result.getStringExtra("address"), result.getStringExtra("address").contains("红谷滩"));
    }

    @Test
    public void placeSearchReturnsThePickedPlace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapChooseActivity.class).putExtra("city", "南昌市");
        MapChooseActivity search = open(MapChooseActivity.class, intent);
        search.editSearch.setText("广场");
        // Sends the keyboard's search action, as pressing search on the soft keyboard would.
        search.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> TestSupport.count(search.recyclerView) > 0);
        TestSupport.click(Screens.row(search.recyclerView, 0));
        Intent picked = shadowOf(search).getResultIntent();
        // The result code is 1, not RESULT_OK (which is -1 on Android).
        assertEquals(1, shadowOf(search).getResultCode());
        assertTrue(picked.getStringExtra("address"), picked.getStringExtra("address").contains("广场"));
    }

    @Test
    public void locateMeListsThePlacesAroundMe() {
        // The fix (the location stand-in's default) is by Nanchang's 红谷滩 civic square.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityMapActivity.class).putExtra("type", 1);
        CommunityMapActivity activity = open(CommunityMapActivity.class, intent);
        CommunityMapFragment map = TestSupport.fragment(activity, CommunityMapFragment.class);
        TestSupport.waitFor(() -> Screens.shows(map.recyclerView, "红谷滩市民广场"));
        TestSupport.click(map.txtMenu);
        Intent result = shadowOf(activity).getResultIntent();
        // With a tolerance of 0.01, any latitude from 28.67 to 28.69 passes.
        assertEquals(28.68, Double.parseDouble(result.getStringExtra("lat")), 0.01);
        assertEquals("南昌市", result.getStringExtra("city"));
    }

    @Test
    public void aFailedFixIsReportedInsteadOfWaitingForever() {
        // A fix the provider fails (no network, say): the nearby screen says so and opens no list.
        TestSupport.allowLocation();
        // The error code is set as a system property before the screen opens and is cleared in
        // finally, so later tests see no failure even when an assertion here throws.
        System.setProperty("amap.location.errorCode", "4");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearActivity.class).putExtra("id", "21");
            NearActivity near = open(NearActivity.class, intent);
            TestSupport.toast("location failed (amap.location.errorCode)");
            // No fragment is placed in fl_container, so no list is opened after the failure.
            assertNull(near.getSupportFragmentManager().findFragmentById(R.id.fl_container));
        } finally {
            System.clearProperty("amap.location.errorCode");
        }
    }
}
