/*
 * Follows one applicant from application to removal on the owner's member screens. Two users apply
 * to the paid owner's community, and the newer application is accepted. The new member is given a
 * remark, the member list is filtered by sex, and the member is then deleted. Fragments are taken
 * from their host activities with TestSupport.hosted, and result intents are passed back by hand
 * between activities built separately.
 */
package com.sk.pritavex.manager;

import android.content.Intent;
import android.widget.TextView;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.view.CommunityAcceptActivity;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.communityUser.view.CommunityNewFriendsFragment;
import com.sk.pritavex.module.communityUser.view.CommunityQyFragment;
import com.sk.pritavex.module.communityUser.view.CommunityQyActivity;
import com.sk.pritavex.module.communityUser.view.CommunityQyDetailActivity;
import com.sk.pritavex.module.communityUser.view.CommunityQyUpdateActivity;
import com.sk.pritavex.module.login.model.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerMembersTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void anApplicantIsApprovedRemarkedAndRemoved() {
        Owner owner = Owner.paid();
        TestSupport.newUser();
        // Two applications are made; the applicant's is the later, so it is at row 0.
        TestSupport.api().setSingleInterest(owner.communityId, "我也是邻居").blockingFirst();
        LoginInfo applicant = TestSupport.newUser();
        TestSupport.api().setSingleInterest(owner.communityId, "我是邻居").blockingFirst();
        CommunityManagerActivity dashboard = owner.dashboard();

        // With new applications, the members row opens the applications (the newest first).
        CommunityQyActivity applications = TestSupport.open(CommunityQyActivity.class, Owner.menu(dashboard, 5));
        CommunityNewFriendsFragment page = TestSupport.hosted(applications);
        TestSupport.waitFor(() -> page.adapter.getData().size() == 2);
        CommunityAcceptActivity accept = TestSupport.open(CommunityAcceptActivity.class, Owner.tap(page.adapter, page.recyclerView, 0));
        // Accepting the newest application makes the applicant the community's only member, as the
        // list below shows.
        Owner.act(accept, R.id.btn_accept, false);

        // All members: the new one, remarked, then removed.
        Intent all = Owner.click(dashboard, R.id.rl_qy);
        CommunityQyFragment members = TestSupport.hosted(TestSupport.open(CommunityQyActivity.class, all));
        TestSupport.waitFor(() -> members.adapter.getData().size() == 1);
        CommunityQyDetailActivity detail = TestSupport.open(CommunityQyDetailActivity.class, Owner.tap(members.adapter, members.recyclerView, 0));
        TestSupport.waitFor(() -> applicant.getNickname().equals(TestSupport.text(detail, R.id.tvNickname)));
        Intent remark = Owner.click(detail, R.id.tvUpdate);
        CommunityQyUpdateActivity update = TestSupport.open(CommunityQyUpdateActivity.class, remark);
        ((TextView) update.findViewById(R.id.edNickname)).setText("老王");
        // Menu item 100 saves the remark, and the form then finishes with a result.
        shadowOf(update).clickMenuItem(100);
        TestSupport.waitFor(update::isFinishing);
        // Keeps the current row object, so the wait below can see it replaced by a reload.
        Object listed = members.adapter.getData().get(0);
        // The form's result is handed to the detail screen by hand; the detail then shows the new
        // remark.
        shadowOf(detail).receiveResult(remark, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        assertEquals("老王", TestSupport.text(detail, R.id.tvNickname));
        // The remark's "refresh" reloads the list; it lands before 男 is touched.
        TestSupport.waitFor(() -> members.adapter.getData().size() == 1 && members.adapter.getData().get(0) != listed);
        // 男 lists the men only (the new member has not said), 全部 everyone again.
        TestSupport.click(members.getView().findViewById(R.id.rbSexMale));
        // The member has given no sex, so filtering for men leaves the list empty.
        TestSupport.waitFor(() -> members.adapter.getData().isEmpty());
        TestSupport.click(members.getView().findViewById(R.id.rbSexAll));
        TestSupport.waitFor(() -> members.adapter.getData().size() == 1);

        // Deleting asks first; afterwards a new members screen must list nobody.
        Owner.act(detail, R.id.btn_delete, true);
        CommunityQyFragment after = TestSupport.hosted(TestSupport.open(CommunityQyActivity.class, all));
        // The adapter can still be null while the page loads, so it is checked before its data.
        TestSupport.waitFor(() -> after.adapter != null && after.adapter.getData().isEmpty());
    }
}
