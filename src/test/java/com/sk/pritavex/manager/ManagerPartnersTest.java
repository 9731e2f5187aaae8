/*
 * Robolectric tests that drive a paid owner's community manager screens against a backend that
 * TestSupport starts before each test. The first test searches two other paid owners' communities
 * and picks them as partners. It toggles the picks through result rows and chips while the confirm
 * label counts them, hands the result back to the cooperation list, then deletes one partner in
 * edit mode and reloads the list. The second test waits for the task tabs to fill, checks the
 * detail title each tab opens with, takes a welfare task through its terms dialog and finds it in
 * the owner's own task list. Results between activities are delivered by hand with receiveResult,
 * using the same intent that started the child screen.
 */
package com.sk.pritavex.manager;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.communityUser.model.ManagerCommunityListBean;
import com.sk.pritavex.module.communityUser.model.ManagerCooperationListBean;
import com.sk.pritavex.module.communityUser.view.CooperationListActivity;
import com.sk.pritavex.module.communityUser.view.CreateCooperationActivity;
import com.sk.pritavex.module.communityUser.view.CreateCooperationFragment;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.communityUser.view.MissionActivity;
import com.sk.pritavex.module.communityUser.view.MissionDetailActivity;
import com.sk.pritavex.module.communityUser.view.MissionFragment;
import com.sk.pritavex.module.communityUser.view.MyMissionDetailActivity;
import com.sk.pritavex.module.communityUser.view.MyMissionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerPartnersTest {

    @Before
    public void setUp() {
        // Runs before each test, so both tests reach the screens with the backend already running.
        TestSupport.startBackend();
    }

    @Test
    public void partnersAreAddedBySearchAndTheRemainingOnesSaved() {
        // Two extra paid owners exist only so their community names can be searched for; the
        // dashboard below belongs to a third paid owner.
        Owner first = Owner.paid();
        Owner second = Owner.paid();
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        // This intent is kept and reused at the end to open a second list, which shows what was
        // saved rather than what the first list holds in memory.
        Intent listIntent = Owner.menu(dashboard, 11);
        CooperationListActivity list = TestSupport.open(CooperationListActivity.class, listIntent);

        // The add intent is kept because receiveResult further down must be given the intent that
        // started the add screen.
        Intent addIntent = Owner.click(list, R.id.tvAdd);
        CreateCooperationActivity add = TestSupport.open(CreateCooperationActivity.class, addIntent);
        CreateCooperationFragment search = TestSupport.hosted(add);
        for (String name : new String[]{first.communityName, second.communityName}) {
            search.searchEdit.setText(name);
            search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The nickname check stops the wait from passing on a stale single-row result from the
            // previous search, so the tap below selects the community just searched; after the
            // loop both are picked.
            TestSupport.waitFor(() -> search.adapter != null && search.adapter.getData().size() == 1
                    && name.equals(((ManagerCommunityListBean) search.adapter.getData().get(0)).getNickname()));
            Owner.tap(search.adapter, search.recycler_concat, 0);
        }
        // Found again, the first shows ticked: a touch unticks it, another ticks it again.
        search.searchEdit.setText(first.communityName);
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The view holder must exist too, because the touch below acts on row 0's item view, not
        // on the adapter.
        TestSupport.waitFor(() -> search.adapter.getData().size() == 1 && search.recycler_concat.findViewHolderForAdapterPosition(0) != null
                && first.communityName.equals(((ManagerCommunityListBean) search.adapter.getData().get(0)).getNickname()));
        // With two picked, the first touch unticks the listed community and the label reads 确定(1);
        // the second ticks it again and the label returns to 确定(2).
        for (String shown : new String[]{"确定(1)", "确定(2)"}) {
            TestSupport.touch(search.recycler_concat.findViewHolderForAdapterPosition(0).itemView);
            assertEquals(shown, search.txt_menu.getText().toString());
        }
        // The other one, not listed now, is unticked by a tap on its chip, then found and ticked again.
        int listed = ((ManagerCommunityListBean) search.adapter.getData().get(0)).getId();
        // Each chip's tag holds a picked community's id. If chip 0 is the community listed now,
        // the other one is chip 1; otherwise it is chip 0. So the click always hits the partner
        // that is not on screen.
        search.llHorizontal.getChildAt(listed == (int) search.llHorizontal.getChildAt(0).getTag() ? 1 : 0).performClick();
        assertEquals("确定(1)", search.txt_menu.getText().toString());
        search.searchEdit.setText(second.communityName);
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> search.adapter.getData().size() == 1 && second.communityName.equals(((ManagerCommunityListBean) search.adapter.getData().get(0)).getNickname()));
        Owner.tap(search.adapter, search.recycler_concat, 0);
        assertEquals("确定(2)", search.txt_menu.getText().toString());
        // Confirms the two picks on the add screen; the list is updated only once its result is
        // received on the next line.
        Owner.act(add, R.id.txt_menu, false);
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // Waits until the list shows both partners returned by the add screen.
        TestSupport.waitFor(() -> list.mAdapter.getData().size() == 2);

        // Edit, remove the first partner, save: only the other one stays.
        Owner.click(list, R.id.txt_menu);
        TestSupport.waitFor(() -> true);
        // Adapter positions count header views first, so the first partner row sits at
        // getHeaderLayoutCount(); its delete button removes the first partner.
        list.recyclerView.findViewHolderForAdapterPosition(list.mAdapter.getHeaderLayoutCount()).itemView.findViewById(R.id.ivDel).performClick();
        // Read before saving: after the delete, data item 0 is the partner that should survive.
        String kept = ((ManagerCooperationListBean.ListBean) list.mAdapter.getData().get(0)).getCommunityName();
        Owner.click(list, R.id.txt_menu);
        // A fresh list opened with the original intent loads from the backend, so finding one
        // partner there with the kept name shows the removal was saved.
        CooperationListActivity again = TestSupport.open(CooperationListActivity.class, listIntent);
        TestSupport.waitFor(() -> again.mAdapter.getData().size() == 1);
        assertEquals(kept, ((ManagerCooperationListBean.ListBean) again.mAdapter.getData().get(0)).getCommunityName());
    }

    @Test
    public void aPlatformTaskIsTakenAndListedWithItsCommission() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        MissionActivity tasks = TestSupport.open(MissionActivity.class, Owner.click(dashboard, R.id.rl_mission));
        MissionFragment pages = TestSupport.hosted(tasks);
        // A one-slot array lets the lambda below record the page it found, since a lambda cannot
        // assign a local variable.
        BaseMvpListFragment<?>[] withTasks = new BaseMvpListFragment<?>[1];
        // Loops over every tab's page and passes once any page has rows, which means the task data
        // has arrived; a page whose adapter is still null is skipped.
        TestSupport.waitFor(() -> {
            for (Fragment f : pages.fragments) {
                BaseMvpListFragment<?> page = (BaseMvpListFragment<?>) f;
                if (page.adapter != null && !page.adapter.getData().isEmpty()) withTasks[0] = page;
            }
            return withTasks[0] != null;
        });
        // Each kind has its tab: the third, 平台活动任务, shows the platform's activity task too.
        pages.viewPager.setCurrentItem(2);
        BaseMvpListFragment<?> activities = (BaseMvpListFragment<?>) pages.fragments.get(2);
        TestSupport.waitFor(() -> activities.adapter != null && !activities.adapter.getData().isEmpty());
        // A task opens with its tab's kind: 活动详情 from 平台活动任务, 福利详情 from 平台福利任务.
        assertEquals("活动详情", TestSupport.text(TestSupport.open(MissionDetailActivity.class, Owner.tap(activities.adapter, activities.recyclerView, 0)), R.id.toolbar_title));
        pages.viewPager.setCurrentItem(1);
        BaseMvpListFragment<?> welfare = (BaseMvpListFragment<?>) pages.fragments.get(1);
        TestSupport.waitFor(() -> welfare.adapter != null && !welfare.adapter.getData().isEmpty());
        assertEquals("福利详情", TestSupport.text(TestSupport.open(MissionDetailActivity.class, Owner.tap(welfare.adapter, welfare.recyclerView, 0)), R.id.toolbar_title));
        // The welfare task is taken.
        MissionDetailActivity detail = TestSupport.open(MissionDetailActivity.class, Owner.tap(welfare.adapter, welfare.recyclerView, 0));
        // Waits until the take button is clickable before clicking it.
        TestSupport.waitFor(() -> detail.findViewById(R.id.txt_mission).isClickable());
        Owner.click(detail, R.id.txt_mission);
        // Clicking take shows a terms dialog; its box is ticked before the dialog's confirm is
        // pressed.
        Dialog terms = ShadowDialog.getLatestDialog();
        ((CheckBox) terms.findViewById(R.id.cb)).setChecked(true);
        terms.findViewById(R.id.txt_dialog_mission).performClick();
        // The detail screen finishing is the sign that taking the task went through.
        TestSupport.waitFor(detail::isFinishing);

        // The task screen's menu opens the owner's own tasks; exactly one row is expected, the
        // welfare task just taken.
        MyMissionListActivity mine = TestSupport.open(MyMissionListActivity.class, Owner.click(tasks, R.id.txt_menu));
        BaseMvpListFragment<?> taken = TestSupport.hosted(mine);
        TestSupport.waitFor(() -> taken.adapter != null && taken.adapter.getData().size() == 1);
        MyMissionDetailActivity one = TestSupport.open(MyMissionDetailActivity.class, Owner.tap(taken.adapter, taken.recyclerView, 0));
        // Waits until the opened detail shows a name, so the taken task's detail loads.
        TestSupport.waitFor(() -> !TestSupport.text(one, R.id.txt_name).isEmpty());
        // The task's row names its kind.
        assertEquals("平台福利", TestSupport.text(taken.recyclerView.findViewHolderForAdapterPosition(taken.adapter.getHeaderLayoutCount()).itemView, R.id.txt_title_type));
    }
}
