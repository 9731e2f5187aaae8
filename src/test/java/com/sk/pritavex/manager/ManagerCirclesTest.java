/*
 * Takes one paid community owner through interest-circle management from start to end. The owner
 * creates a circle from the list screen and filters the list by keyword. A community member is
 * added and removed through the member picker and through the 添加 page. The circle is then set to
 * need approval, other users' join requests are agreed and refused, and the dashboard badge for
 * waiting requests is checked. TestSupport.newUser switches the logged-in user between steps, so
 * each request comes from a fresh resident. The helpers circleRow, pick and top find the circle's
 * row on the community screen, drive the picker, and return the shown fragment of a type.
 */
package com.sk.pritavex.manager;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.view.AddFriendToQZFragment;
import com.sk.pritavex.module.communityUser.model.ManagerQZListBean;
import com.sk.pritavex.module.communityUser.view.AgreeActivity;
import com.sk.pritavex.module.communityUser.view.CircleMemberListFragment;
import com.sk.pritavex.module.communityUser.view.CommunityQyActivity;
import com.sk.pritavex.module.communityUser.view.QZMemberListFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddQZActivity;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.communityUser.view.ManagerQZDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerCreateQuanZiFragment;
import com.sk.pritavex.module.communityUser.view.ManagetQZListActivity;
import com.sk.pritavex.module.home.view.CircleTabFragment;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.interaction.model.QyFriends;
import com.sk.pritavex.module.interaction.view.QyCreateQuanziActivity;
import com.sk.pritavex.module.login.model.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerCirclesTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void aCircleIsCreatedAndAMemberOfTheCommunityAddedToIt() {
        Owner owner = Owner.paid();
        LoginInfo neighbour = TestSupport.newUser();
        // Made as the neighbour, this request and the updateMemberStatus call with 1 below put the
        // neighbour among the community's members, which the pickers later list.
        TestSupport.api().setSingleInterest(owner.communityId, "你好").blockingFirst();
        CommunityManagerActivity dashboard = owner.dashboard();
        TestSupport.api().updateMemberStatus(neighbour.getId(), 1, "").blockingFirst();
        // Permissions are granted before the add form's image chooser is used.
        Owner.grantPermissions();

        // Entry 6 of the dashboard menu opens the circles list; its intent is kept so the list can
        // be reopened later in the test.
        Intent listIntent = Owner.menu(dashboard, 6);
        ManagetQZListActivity list = TestSupport.open(ManagetQZListActivity.class, listIntent);
        // Menu item 1 starts the add form; its intent is kept so the form's result can be handed
        // back to the list.
        shadowOf(list).clickMenuItem(1);
        Intent addIntent = TestSupport.lastStarted();
        CommunityAddQZActivity add = TestSupport.open(CommunityAddQZActivity.class, addIntent);
        // Saving before an image is chosen must fail with the image prompt toast, not submit.
        Owner.click(add, R.id.txt_menu);
        assertEquals("请导入圈子图片", ShadowToast.getTextOfLatestToast());
        Owner.chooseFromAlbum(Owner.click(add, R.id.txt_add_img));
        ((TextView) add.findViewById(R.id.ed_huodong)).setText("跑步圈");
        ((TextView) add.findViewById(R.id.edDesc)).setText("每周跑步");
        Owner.act(add, R.id.txt_menu, true);
        // Activities built separately by Robolectric do not pass results to each other, so the
        // form's result code and intent are delivered to the list by hand; the list then reloads.
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // Newest first, above the community's own circle (官方圈).
        TestSupport.waitFor(() -> list.mAdapter.getData().size() == 2);
        // A name no circle has leaves the list empty; cleared, both come back.
        for (String name : new String[]{"没有这个圈", ""}) {
            // Each keyword is typed and searched in turn; the lambda reads the loop variable,
            // which is effectively final within each pass.
            list.tvKwd.setText(name);
            TestSupport.click(list, R.id.tvSearch);
            TestSupport.waitFor(() -> list.mAdapter.getData().size() == (name.isEmpty() ? 2 : 0));
        }

        // Row 0 is the circle just created, since the list shows the newest first.
        ManagerQZDetailActivity detail = TestSupport.open(ManagerQZDetailActivity.class, Owner.tap(list.mAdapter, list.recyclerView, 0));
        Owner.click(detail, R.id.rl_group_person_count);
        // The members page opens as a fragment inside the detail screen, so it is found there once
        // its view exists.
        CircleMemberListFragment members = top(detail, CircleMemberListFragment.class);
        // The owner, then the add and remove buttons.
        TestSupport.waitFor(() -> members.mAdapter.getData().size() == 3);
        // The add button row (second to last) picks the neighbour from the community's members.
        pick(Owner.tap(members.mAdapter, members.recyclerView, 1), neighbour.getId());
        // The picker runs in its own activity, so the members list is reloaded by hand: the 3 rows
        // (owner, add, remove) become 4 with the neighbour.
        members.onRefreshData();
        TestSupport.waitFor(() -> members.mAdapter.getData().size() == 4);
        // The remove button row (last) takes the neighbour out again.
        pick(Owner.tap(members.mAdapter, members.recyclerView, 3), neighbour.getId());
        members.onRefreshData();
        TestSupport.waitFor(() -> members.mAdapter.getData().size() == 3);
        // 添加 lists the community's members not yet in the circle; a tap adds one.
        TestSupport.click(members.tvAdd);
        AddFriendToQZFragment outsiders = top(detail, AddFriendToQZFragment.class);
        // Only the neighbour is outside the circle now, so exactly one row is offered.
        TestSupport.waitFor(() -> outsiders.mAdapter.getData().size() == 1);
        assertEquals(neighbour.getId(), outsiders.mAdapter.getData().get(0).getUserId());
        assertEquals(neighbour.getNickname(), outsiders.mAdapter.getData().get(0).getNick_name());
        Owner.tap(outsiders.mAdapter, outsiders.recyclerView, 0);
        // Both must hold before going on: isAdd is set and the added row has left the list.
        TestSupport.waitFor(() -> outsiders.isAdd && outsiders.mAdapter.getData().isEmpty());
        // Back on the members, the neighbour is in the circle.
        detail.onBackPressed();
        TestSupport.waitFor(() -> members.mAdapter.getData().size() == 4);

        // Set to need approval, a resident's request to join waits under the row's 新圈友.
        int circle = ((ManagerQZListBean.ListBean) list.mAdapter.getData().get(0)).getId();
        TestSupport.api().updateCircle(circle, "", "", 1, "").blockingFirst();
        // A resident asks from the community's circles tab (+ 关注); the row then reads 审核中.
        TestSupport.newUser();
        // circleRow reopens the community screen on each call, so every label read after it
        // reflects the server's state rather than the button just clicked.
        TestSupport.click(circleRow(owner).findViewById(R.id.tvAddFollow));
        TestSupport.waitFor(() -> "已申请加入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("审核中", ((TextView) circleRow(owner).findViewById(R.id.tvAddFollow)).getText().toString());
        ManagetQZListActivity rows = TestSupport.open(ManagetQZListActivity.class, listIntent);
        TestSupport.waitFor(() -> rows.mAdapter.getData().size() == 2);
        // findViewHolderForAdapterPosition returns null for rows not laid out yet, so the list is
        // laid out first.
        TestSupport.layOut(rows.recyclerView);
        View newcomersBadge = rows.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNewQy);
        // With one request waiting, row 0's tvNewQy badge must be visible.
        assertEquals(View.VISIBLE, newcomersBadge.getVisibility());
        TestSupport.click(newcomersBadge);
        // The badge starts CommunityQyActivity; its hosted fragment lists the circle's waiting
        // requests.
        QZMemberListFragment newcomers = TestSupport.hosted(TestSupport.open(CommunityQyActivity.class, TestSupport.started(CommunityQyActivity.class)));
        TestSupport.waitFor(() -> newcomers.mAdapter.getData().size() == 1);
        // A finger on the newcomer's row opens the request.
        TestSupport.lastStarted();
        TestSupport.waitFor(() -> newcomers.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TestSupport.touch(newcomers.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        AgreeActivity agree = TestSupport.open(AgreeActivity.class, TestSupport.lastStarted());
        TestSupport.click(agree.btnAgree);
        TestSupport.waitFor(agree::isFinishing);
        // After the agree, the resident who asked sees the circle as joined.
        assertEquals("已关注", ((TextView) circleRow(owner).findViewById(R.id.tvAddFollow)).getText().toString());
        // One refused may ask again: the request waits (审核中) once more.
        TestSupport.newUser();
        // The toast is reset so the wait below cannot pass on the 已申请加入 toast left from the first
        // request.
        ShadowToast.reset();
        TestSupport.click(circleRow(owner).findViewById(R.id.tvAddFollow));
        TestSupport.waitFor(() -> "已申请加入".equals(ShadowToast.getTextOfLatestToast()));
        ManagetQZListActivity asking = TestSupport.open(ManagetQZListActivity.class, listIntent);
        TestSupport.waitFor(() -> asking.mAdapter.getData().size() == 2);
        TestSupport.layOut(asking.recyclerView);
        TestSupport.click(asking.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNewQy));
        QZMemberListFragment asked = TestSupport.hosted(TestSupport.open(CommunityQyActivity.class, TestSupport.started(CommunityQyActivity.class)));
        TestSupport.waitFor(() -> asked.mAdapter.getData().size() == 1);
        TestSupport.waitFor(() -> asked.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TestSupport.touch(asked.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // The request screen is found by class with started, unlike the lastStarted used for the
        // first request.
        AgreeActivity refuse = TestSupport.open(AgreeActivity.class, TestSupport.started(AgreeActivity.class));
        TestSupport.click(refuse.btnRefuse);
        TestSupport.waitFor(refuse::isFinishing);
        // Reset again, so only a toast from the second request can end the next wait.
        ShadowToast.reset();
        TestSupport.click(circleRow(owner).findViewById(R.id.tvAddFollow));
        TestSupport.waitFor(() -> "已申请加入".equals(ShadowToast.getTextOfLatestToast()));
        // A refused resident's new request puts the row back to 审核中 rather than leaving it
        // refused.
        assertEquals("审核中", ((TextView) circleRow(owner).findViewById(R.id.tvAddFollow)).getText().toString());

        // With two requests waiting, the dashboard's circles row shows its badge (a flag, not a count).
        for (int i = 0; i < 2; i++) {
            // Each pass logs in a new resident who joins through the API, without the UI, so two
            // requests are waiting.
            TestSupport.newUser();
            TestSupport.api().join(circle).blockingFirst();
        }
        // The dashboard is reopened from its own intent, so it loads the current request state.
        CommunityManagerActivity again = TestSupport.open(CommunityManagerActivity.class, dashboard.getIntent());
        // The page's communityManager field is the sign that the dashboard data has loaded.
        TestSupport.waitFor(() -> Owner.page(again).communityManager != null);
        android.support.v7.widget.RecyclerView menu = again.findViewById(R.id.recyclerView);
        TestSupport.layOut(menu);
        // Position 6 is the circles entry that Owner.menu opened with index 6; its badge must
        // show.
        assertEquals(View.VISIBLE, menu.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.ivBadge).getVisibility());
    }

    /** The interest circle's row on its community's circles tab, as the logged-in user sees it. */
    private static View circleRow(Owner owner) {
        // The screen is built from the owner's community id and name, so it opens the same way for
        // whichever user is logged in.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity.class)
                .putExtra(CommunityDetailActivity.KEY_ID, owner.communityId).putExtra(CommunityDetailActivity.KEY_TITLE, owner.communityName);
        CommunityDetailActivity screen = TestSupport.open(CommunityDetailActivity.class, home);
        // Waits until the circles tab holds at least one item carrying circle data; items without
        // it are skipped by the search below.
        TestSupport.waitFor(() -> {
            CircleTabFragment shown = TestSupport.fragment(screen, CircleTabFragment.class);
            return shown != null && shown.datas != null && shown.datas.stream().anyMatch(item -> item.getCircleItemBeen() != null);
        });
        CircleTabFragment tab = TestSupport.fragment(screen, CircleTabFragment.class);
        // Scans for the first item whose circle has type 2; if none has it, the loop runs past the
        // end and throws.
        int row = 0;
        while (tab.datas.get(row).getCircleItemBeen() == null || tab.datas.get(row).getCircleItemBeen().getCircleType() != 2) row++;
        // The tab is laid out so the view holder for that row exists.
        TestSupport.layOut(tab.recyclerView);
        return tab.recyclerView.findViewHolderForAdapterPosition(row).itemView;
    }

    /** On the member picker the app opened, selects the user and confirms. */
    private static void pick(Intent picker, int userId) {
        // The intent is the one the add or remove row started.
        QyCreateQuanziActivity screen = TestSupport.open(QyCreateQuanziActivity.class, picker);
        ManagerCreateQuanZiFragment page = (ManagerCreateQuanZiFragment) screen.fragment;
        // The adapter can be null or empty while the members load, so both are awaited before the
        // search.
        TestSupport.waitFor(() -> page.adapter != null && !page.adapter.getData().isEmpty());
        // Linear search for the user's row by id; if the id is absent, the loop runs past the end
        // and throws.
        int row = 0;
        while (((QyFriends) page.adapter.getData().get(row)).getId() != userId) row++;
        Owner.tap(page.adapter, page.recycler_concat, row);
        // The menu button confirms the selection and closes the picker.
        Owner.act(screen, R.id.txt_menu, false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T top(ManagerQZDetailActivity detail, Class<T> type) {
        // A one-slot array lets the lambda record its match, since locals captured by a lambda
        // must be effectively final.
        Object[] found = new Object[1];
        TestSupport.waitFor(() -> {
            // Every fragment is checked and a later match overwrites an earlier one, so the last
            // match in getFragments order is returned.
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                // A fragment whose view is not created, or has been destroyed, is passed over.
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return (T) found[0];
    }
}
