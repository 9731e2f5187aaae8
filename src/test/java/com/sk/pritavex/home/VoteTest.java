/*
 * Robolectric tests for a community vote: signing up as a contestant through the form, searching
 * and voting in the contestant list, opening a contestant's detail, the ranking, and paging the
 * list. Owner.open and publishVote create the vote as the manager. Contestants are then signed up
 * through joinResult and approved with asManager().updateTypeById, or through the form.
 * Owner.viewer logs in each new user in turn, so which user is logged in depends on the order of
 * these calls. openVote opens the vote's detail and waits for it to load before any test reads it.
 */
package com.sk.pritavex.home;

import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.model.SignVoteLast;
import com.sk.pritavex.module.home.view.JoinVoteActivity;
import com.sk.pritavex.module.home.view.JoinVoteFragment;
import com.sk.pritavex.module.home.view.VoteActivity;
import com.sk.pritavex.module.home.view.VoteFragment;
import com.sk.pritavex.module.home.view.VotePlayerDetailActivity;
import com.sk.pritavex.module.home.view.VotePlayerDetailFragment;
import com.sk.pritavex.module.home.view.VoteRankActivity;
import com.sk.pritavex.module.home.view.VoteRankFragment;
import com.sk.pritavex.module.login.model.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VoteTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void aMemberSignsUpAsAContestantWithAWorkPhoto() throws IOException {
        Owner owner = Owner.open();
        // publishVote creates a vote with refund 1, price 0, signTime 2029-12-31 and endTime
        // 2030-01-02, and returns the id of the first entry of the vote list.
        int vote = owner.publishVote("才艺投票" + owner.communityId);
        LoginInfo member = Owner.viewer();
        AuthTest.join(owner, member);
        VoteFragment detail = openVote(vote);
        TestSupport.click(detail.tvBuy);
        // Robolectric only records the started intent, so Ui.started takes it from the detail
        // activity and TestSupport.open launches the join screen with it.
        JoinVoteFragment join = TestSupport.fragment(TestSupport.open(JoinVoteActivity.class, Ui.started(detail.getActivity(), JoinVoteActivity.class)), JoinVoteFragment.class);
        // The form first tells the vote's refund rule (1: none).
        assertTrue(TestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "报名费不退") != null);
        // The form sends 男 unless the member picks 女, and shows it ticked.
        assertTrue(join.rb_nan.isChecked());
        join.edName.setText("张三");
        join.edAge.setText("20");
        join.edPhone.setText(member.getPhone());
        TestSupport.click(join.btn_commit);
        // Committing with no work photo is refused with a toast before anything is sent.
        assertEquals("请至少上传一张作品图", ShadowToast.getTextOfLatestToast());
        // The album hands the picked work photo to the presenter, which uploads it.
        join.indexImage = 1;
        // indexImage 1 selects the slot whose upload result the test then expects under the key
        // images_1 in mapData.
        join.mPresenter.fetchUploadToken(new Object[]{AuthTest.photo().getPath()});
        TestSupport.waitFor(() -> join.mapData.containsKey("images_1"));
        TestSupport.click(join.btn_commit);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您提交的申请已发送成功\n待社群主审核通过后即可参赛") != null);
        // The entry is read back as the member who is still logged in; the test pairs the default
        // 男 with sex 1.
        SignVoteLast mine = TestSupport.ok(TestSupport.api().getVoteSignLast(vote).blockingFirst());
        assertEquals("张三", mine.getRealname());
        assertEquals(1, mine.getSex());
        // Opened again, the form shows the entry; no region was picked, so none is named.
        JoinVoteFragment again = TestSupport.fragment(TestSupport.open(JoinVoteActivity.class, join.getActivity().getIntent()), JoinVoteFragment.class);
        TestSupport.waitFor(() -> again.lastData != null);
        assertEquals("", again.txtPlace.getText().toString());
    }

    @Test
    public void votersSearchContestantsVoteOnceAndSeeTheContestant() {
        Owner owner = Owner.open();
        int vote = owner.publishVote("评选" + owner.communityId);
        LoginInfo contestant = Owner.viewer();
        AuthTest.join(owner, contestant);
        // The contestant signs up through the API with the same fields the form sends; this map is
        // reused for the later sign-ups.
        Map<String, Object> sign = new HashMap<>();
        sign.put("voteId", vote);
        sign.put("realname", "李四");
        sign.put("age", "30");
        sign.put("sex", 1);
        sign.put("userPhone", contestant.getPhone());
        sign.put("images_1", "work.png");
        int signId = TestSupport.ok(TestSupport.api().joinResult(sign).blockingFirst()).getId();
        // asManager sets the manager login again before approving with type 1; the Owner.viewer
        // call that follows drops it again.
        TestSupport.done(owner.asManager().updateTypeById(signId, 1).blockingFirst());
        LoginInfo voter = Owner.viewer();
        AuthTest.join(owner, voter);

        VoteFragment detail = openVote(vote);
        // Only the one approved contestant is expected in the list.
        TestSupport.waitFor(() -> detail.oldItems.size() == 1);
        TestSupport.click(detail.btnSearch);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        detail.edSearch.setText("王五");
        TestSupport.click(detail.btnSearch);
        TestSupport.waitFor(() -> "查无此选手".equals(ShadowToast.getTextOfLatestToast()));
        // A contestant's name finds them: the list is loaded anew with them.
        Object shown = detail.oldItems.get(0);
        detail.edSearch.setText("李");
        TestSupport.click(detail.btnSearch);
        TestSupport.waitFor(() -> detail.oldItems.get(0) != shown);
        assertEquals("李四", ((SignVoteLast) detail.oldItems.get(0)).getRealname());
        // So does the number its row shows beside the name.
        Object named = detail.oldItems.get(0);
        // Searching by the user number from the row must find the same contestant.
        detail.edSearch.setText(((SignVoteLast) named).getUserNo());
        TestSupport.click(detail.btnSearch);
        TestSupport.waitFor(() -> detail.oldItems.get(0) != named);
        assertEquals("李四", ((SignVoteLast) detail.oldItems.get(0)).getRealname());

        // The first contestant, oldItems index 0, is shown at row 1.
        android.view.View row = Ui.row(detail.mRecyclerView, 1);
        assertEquals("投票", TestSupport.text(row, R.id.txt_vote));
        TestSupport.click(row.findViewById(R.id.rl_vote));
        // After the vote, the row is fetched again with Ui.row so that the rebound count of 1票 is
        // read.
        TestSupport.waitFor(() -> ((SignVoteLast) detail.oldItems.get(0)).getIsPolls() == 1);
        assertEquals("1票", TestSupport.text(Ui.row(detail.mRecyclerView, 1), R.id.txt_vote_num));

        TestSupport.click(Ui.row(detail.mRecyclerView, 1));
        VotePlayerDetailFragment player = TestSupport.fragment(TestSupport.open(VotePlayerDetailActivity.class,
                Ui.started(detail.getActivity(), VotePlayerDetailActivity.class)), VotePlayerDetailFragment.class);
        TestSupport.waitFor(() -> "已投票(1)".equals(player.txt_vote.getText().toString()));
        assertTrue(player.txtName.getText().toString().contains("李四"));
        // 李四 gave no address: its row stays hidden.
        assertFalse(player.txtAddress.isShown());
        // The "more" word in the toolbar takes the tap itself and opens the menu.
        TestSupport.click(player.txtMenu);
        assertTrue(player.popWindow != null);

        // A newer contestant with no votes: the ranking still puts 李四 first.
        sign.put("realname", "王六");
        sign.put("userPhone", voter.getPhone());
        sign.remove("uid");  // signed by the voter this time
        // 王六 picked a region (江西省/南昌市/红谷滩区) and gave a street.
        sign.put("province", 36);
        sign.put("city", 159);
        sign.put("county", 1685);
        sign.put("address", "丰和中大道1号");
        // The reused map still carries voteId, age, sex and images_1 from 李四's sign-up.
        int second = TestSupport.ok(TestSupport.api().joinResult(sign).blockingFirst()).getId();
        TestSupport.done(owner.asManager().updateTypeById(second, 1).blockingFirst());
        // An approved contestant of another vote stays out of this vote's ranking.
        sign.put("voteId", owner.publishVote("另评" + owner.communityId));
        TestSupport.done(owner.asManager().updateTypeById(TestSupport.ok(TestSupport.api().joinResult(sign).blockingFirst()).getId(), 1).blockingFirst());
        TestSupport.click(detail.btn__search_vote);
        VoteRankFragment rank = TestSupport.fragment(TestSupport.open(VoteRankActivity.class,
                Ui.started(detail.getActivity(), VoteRankActivity.class)), VoteRankFragment.class);
        // Only 李四 and 王六 are expected; the entry in the other vote must stay out.
        TestSupport.waitFor(() -> rank.oldItems.size() == 2);
        assertEquals("李四", TestSupport.text(Ui.row(rank.recyclerView, 1), R.id.txt_name));
        assertEquals("1票", TestSupport.text(Ui.row(rank.recyclerView, 1), R.id.txt_vote_num));
        assertEquals(owner.communityName, TestSupport.text(rank.headView, R.id.txt_community));
        // The header's date is checked against the vote's endTime of 2030-01-02 set by
        // publishVote, not its signTime.
        assertTrue(TestSupport.text(rank.headView, R.id.txt_sign_time).contains("2030-01-02"));

        // 王六's detail names the region and the street in its 地址 row.
        VoteFragment listed = openVote(vote);
        TestSupport.waitFor(() -> listed.oldItems.size() == 2);
        // The list order is not fixed: if 王六 is the first item, it is at row 1, otherwise at row
        // 2.
        int at = "王六".equals(((SignVoteLast) listed.oldItems.get(0)).getRealname()) ? 1 : 2;
        TestSupport.click(Ui.row(listed.mRecyclerView, at));
        VotePlayerDetailFragment wang = TestSupport.fragment(TestSupport.open(VotePlayerDetailActivity.class,
                Ui.started(listed.getActivity(), VotePlayerDetailActivity.class)), VotePlayerDetailFragment.class);
        TestSupport.waitFor(() -> wang.mData != null);
        assertTrue(wang.txtName.getText().toString().contains("王六"));
        assertTrue(wang.txtAddress.isShown());
        // The region names and the street are joined with no separator between them.
        assertEquals("江西省南昌市红谷滩区丰和中大道1号", wang.txtAddress.getText().toString());
        // The end of the phone 王六 signed up from names the voter's account (用户….), not a row: it finds no one.
        ShadowToast.reset();
        // The last digits of the voter's phone are searched, which must match no contestant.
        listed.edSearch.setText(voter.getPhone().substring(7));
        TestSupport.click(listed.btnSearch);
        TestSupport.waitFor(() -> "查无此选手".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scrollingToTheEndAddsTheNextContestantsOnce() {
        Owner owner = Owner.open();
        int vote = owner.publishVote("众评" + owner.communityId);
        // Eleven contestants are signed up and approved, one more than the first page shown below
        // holds.
        for (int i = 0; i < 11; i++) {
            LoginInfo contestant = Owner.viewer();
            Map<String, Object> sign = new HashMap<>();
            sign.put("voteId", vote);
            sign.put("realname", "选手" + i);
            sign.put("userPhone", contestant.getPhone());
            sign.put("images_1", "work.png");
            int signId = TestSupport.ok(TestSupport.api().joinResult(sign).blockingFirst()).getId();
            TestSupport.done(owner.asManager().updateTypeById(signId, 1).blockingFirst());
        }
        // A fresh user, not joined to the community, views the vote.
        Owner.viewer();
        VoteFragment detail = openVote(vote);
        TestSupport.waitFor(() -> detail.oldItems.size() == 10);
        // The row after the last contestant asks for the second page, which holds the eleventh.
        Ui.row(detail.mRecyclerView, 11);
        TestSupport.waitFor(() -> detail.oldItems.size() > 10);
        // Exactly 11 items prove the second page was appended once and not added twice.
        assertEquals(11, detail.oldItems.size());
    }

    /**
     * Opens the vote's detail by id and returns only after mVoteDetailData has loaded.
     */
    static VoteFragment openVote(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteActivity.class).putExtra(VoteActivity.BUNDLE_ID, id);
        VoteFragment detail = TestSupport.fragment(TestSupport.open(VoteActivity.class, intent), VoteFragment.class);
        TestSupport.waitFor(() -> detail.mVoteDetailData != null);
        return detail;
    }
}
