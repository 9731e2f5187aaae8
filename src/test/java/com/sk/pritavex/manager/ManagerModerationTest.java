/*
 * Exercises the owner's moderation of news, notices, second-hand posts and albums. Items are
 * posted through the API, then handled on the list and detail screens. A refused news item is
 * edited back into review, then deleted. A notice is taken offline, restored and deleted from its
 * detail fragment. Second-hand posts and albums share moderate, which walks one post through
 * refuse, agree and delete, then checks the date filters against posts of different ages; madeAgo
 * sets createTime so those ages need no waiting.
 */
package com.sk.pritavex.manager;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.view.AlbumDetailActivity;
import com.sk.pritavex.module.communityUser.view.AlbumListActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddZiXunActivity;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.communityUser.view.ManagerNewsDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerNewsListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticeDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;
import com.sk.pritavex.module.communityUser.view.ManagernNoticesListActivity;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListActivity;
import com.sk.pritavex.module.communityUser.view.ManagernNewsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.IntConsumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManagerModerationTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void newsIsDeletedFromItsDetail() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Map<String, Object> news = new HashMap<>();
        news.put("title", "社区新闻");
        news.put("content", "<p>内容</p>");
        news.put("pic", "pic.jpg");
        news.put("onlyFirends", 0);
        news.put("status", -1);  // refused by the platform
        assertTrue(TestSupport.api().submitMapRequestN(news).blockingFirst().isSuccess());

        Intent listIntent = Owner.menu(dashboard, 2);
        // Tab 3 holds refused items; it must show the one news item.
        Fragment refused = Owner.page(TestSupport.open(ManagernNewsListActivity.class, listIntent), 3, 1);
        ManagerNewsDetailActivity edited = TestSupport.open(ManagerNewsDetailActivity.class, Owner.tapFirst(refused));
        assertEquals("未通过", TestSupport.text(((ManagerNewsListFragment) refused).recycleview.getChildAt(0), R.id.tvState));  // a refused item's row reads as its tab
        // A refused item can be edited; saved, it waits for review again.
        TestSupport.waitFor(() -> edited.tvEdit.getVisibility() == View.VISIBLE);
        // The edit button is shown only once the detail has loaded, so it is awaited before the
        // touch.
        TestSupport.touch(edited.tvEdit);
        CommunityAddZiXunActivity form = TestSupport.open(CommunityAddZiXunActivity.class, TestSupport.started(CommunityAddZiXunActivity.class));
        TestSupport.waitFor(() -> "社区新闻".equals(TestSupport.text(form, R.id.ed_huodong)));
        TestSupport.touch(form.findViewById(R.id.txt_menu));
        // Saving asks for confirmation before it submits.
        Owner.confirm();
        // Saving starts the news list again; its tab 2 must now hold the item waiting for review.
        Fragment inReview = Owner.page(TestSupport.open(ManagernNewsListActivity.class, TestSupport.started(ManagernNewsListActivity.class)), 2, 1);
        ManagerNewsDetailActivity detail = TestSupport.open(ManagerNewsDetailActivity.class, Owner.tapFirst(inReview));
        Owner.act(detail, R.id.tvDelete, true);
        // After the delete, the all tab is empty.
        Owner.page(TestSupport.open(ManagernNewsListActivity.class, listIntent), 0, 0);
    }

    @Test
    public void aNoticeIsTakenOfflineBroughtBackAndDeleted() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Map<String, Object> notice = new HashMap<>();
        notice.put("title", "停电通知");
        notice.put("content", "<p>周三停电</p>");
        notice.put("picUrl", "pic.jpg");
        notice.put("status", 1);
        assertTrue(TestSupport.api().submitMapRequestO(notice).blockingFirst().isSuccess());

        ManagernNoticesListActivity notices = TestSupport.open(ManagernNoticesListActivity.class, Owner.menu(dashboard, 9));
        ManagerNoticesListFragment list = TestSupport.hosted(notices);
        // The one notice must be listed before its actions are tried.
        TestSupport.waitFor(() -> list.mAdapter.getData().size() == 1);
        // Taking offline and deleting ask for confirmation; bringing back does not.
        noticeAction(notices, list, R.id.tvForbidden, true);
        noticeAction(notices, list, R.id.tvOpen, false);
        noticeAction(notices, list, R.id.tvDelete, true);
        TestSupport.waitFor(() -> list.mAdapter.getData().isEmpty());
    }

    /** Opens the first notice, waits until the action shows (it follows the notice's state) and takes it. */
    private static void noticeAction(ManagernNoticesListActivity notices, ManagerNoticesListFragment list, int action, boolean asks) {
        // Each action starts from the list, which still holds the one notice.
        TestSupport.waitFor(() -> list.mAdapter.getData().size() == 1);
        Owner.tapFirst(list);
        ManagerNoticeDetailFragment[] detail = new ManagerNoticeDetailFragment[1];
        // The last matching fragment is taken; one without a view, or with this action hidden, is
        // passed over.
        TestSupport.waitFor(() -> {
            for (Fragment f : notices.getSupportFragmentManager().getFragments()) {
                if (f instanceof ManagerNoticeDetailFragment && f.getView() != null
                        && f.getView().findViewById(action).getVisibility() == android.view.View.VISIBLE) detail[0] = (ManagerNoticeDetailFragment) f;
            }
            return detail[0] != null;
        });
        // The click goes through the found fragment's view, so it reaches that fragment's own
        // button.
        detail[0].getView().findViewById(action).performClick();
        if (asks) Owner.confirm();
        // Waits for the detail fragment to be removed, so the next call opens and finds a new one.
        TestSupport.waitFor(() -> !detail[0].isAdded());
    }

    @Test
    public void secondHandItemsArePassedForbiddenAndDeleted() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Map<String, Object> item = new HashMap<>();
        item.put("title", "旧自行车");
        item.put("content", "八成新");
        item.put("price", "50");
        item.put("communityId", Owner.communityId());
        item.put("pic", new String[]{"bike.jpg"});
        // Each call writes the age into the shared map's createTime and submits the same map, so
        // the posts differ only in age.
        IntConsumer post = days -> assertTrue(TestSupport.api().submitMapRequestC(madeAgo(item, days)).blockingFirst().isSuccess());
        // One post made now, for the moderation steps.
        post.accept(0);

        moderate(Owner.menu(dashboard, 8), ManagerSecondHandListActivity.class, ManagerSecondHandDetailActivity.class, post);
    }

    @Test
    public void albumsArePassedForbiddenAndDeleted() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Map<String, Object> album = new HashMap<>();
        album.put("content", "社区风景");
        album.put("communityId", Owner.communityId());
        album.put("images", new String[]{"view.jpg"});
        IntConsumer post = days -> assertTrue(TestSupport.api().submitMapRequestB(madeAgo(album, days)).blockingFirst().isSuccess());
        post.accept(0);

        // Albums open from the rl_album row rather than from a menu entry.
        moderate(Owner.click(dashboard, R.id.rl_album), AlbumListActivity.class, AlbumDetailActivity.class, post);
    }

    /**
     * The one item of a moderated list, opened from its first tab: forbidden, it moves to the
     * offline tab (2); passed, back online (1); then deleted. Then, with posts (post: made that many
     * days ago) of today, 20 and 100 days ago, 近7天 lists today's and 近3个月 all but the 100-day one.
     */
    private static void moderate(Intent listIntent, Class<? extends Activity> list, Class<? extends Activity> detailScreen, IntConsumer post) {
        // Tab 0 must hold exactly the one post.
        Fragment first = Owner.page(TestSupport.open(list, listIntent), 0, 1);
        // The list asks for all dates: its 全部 shows ticked.
        assertTrue(((android.widget.RadioButton) first.getView().findViewById(R.id.rbDateAll)).isChecked());
        Intent detail = Owner.tapFirst(first);
        Owner.act(TestSupport.open(detailScreen, detail), R.id.tvRefuse, false);
        // Each step reopens the list from the same intent and checks which tab now holds the post.
        Owner.page(TestSupport.open(list, listIntent), 2, 1);
        Owner.act(TestSupport.open(detailScreen, detail), R.id.tvAgree, false);
        Owner.page(TestSupport.open(list, listIntent), 1, 1);
        Owner.act(TestSupport.open(detailScreen, detail), R.id.tvDelete, true);
        // After the delete the all tab is empty, so only the three posts below are counted.
        Owner.page(TestSupport.open(list, listIntent), 0, 0);
        // Posts made 0, 20 and 100 days ago; all three show under the date filter's 全部.
        for (int days : new int[]{0, 20, 100}) post.accept(days);
        Fragment all = Owner.page(TestSupport.open(list, listIntent), 0, 3);
        TestSupport.touch(all.getView().findViewById(R.id.rbDateNear7Day));
        // Only the post made today is within 7 days.
        TestSupport.waitFor(() -> Owner.adapter(all).getData().size() == 1);
        TestSupport.touch(all.getView().findViewById(R.id.rbThreeMonth));
        // 20 days is within three months and 100 days is not, so 2 rows show.
        TestSupport.waitFor(() -> Owner.adapter(all).getData().size() == 2);
    }

    /** The post's data, made that many days ago (the createTime the stand-in keeps for it). */
    private static Map<String, Object> madeAgo(Map<String, Object> data, int days) {
        // days * 86400000L is computed as a long, so 100 days, 8,640,000,000 ms, does not overflow
        // int; the time is formatted in the local zone.
        data.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L)));
        return data;
    }
}
