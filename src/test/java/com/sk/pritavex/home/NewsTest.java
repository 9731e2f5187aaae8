/*
 * Robolectric tests that drive the news-detail and notice screens against a backend started before
 * every test. Each test builds its data through Owner: a fresh user opens a community and, still
 * logged in as its manager, publishes a news article or notice. Owner.viewer then drops that
 * manager login and logs in a new user, and only after that are the screens opened by intent.
 * Assertions read fragment fields, adapter rows and the latest toast, waiting wherever a screen
 * loads asynchronously.
 */
package com.sk.pritavex.home;

import android.content.Intent;
import android.view.View;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailFragment;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.home.view.NoticeFragment;
import com.sk.pritavex.module.home.view.NoticeListFragment;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.widget.InputDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void aMemberCommentsOnNewsAfterAnEmptyTryAndCollectsIt() {
        Owner owner = Owner.open();
        // Suffixing the community id makes the title unique to this community, so the equality
        // check after loading cannot match another article.
        owner.publishNews("资讯" + owner.communityId);
        // Called while the manager login set by Owner.open is still active; the first entry of
        // page 1 is taken as the article just published.
        int id = owner.newsId();
        LoginInfo member = Owner.viewer();
        AuthTest.join(owner, member);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra(NewsDetailActivity.KEY_ID, id);
        NewsDetailFragment news = TestSupport.fragment(TestSupport.open(NewsDetailActivity.class, intent), NewsDetailFragment.class);
        // The detail loads asynchronously and newsDetailsBeen stays null until it arrives, so
        // reading the title any earlier would fail.
        TestSupport.waitFor(() -> news.newsDetailsBeen != null);
        assertEquals("资讯" + owner.communityId, news.newsDetailsBeen.getTitle());

        TestSupport.click(news.tvComment);
        // The comment box is a dialog fragment found by its tag "dig"; the second-hand detail
        // screen uses the tag "dialog" instead.
        InputDialog input = (InputDialog) news.getFragmentManager().findFragmentByTag("dig");
        View send = input.dialog.findViewById(R.id.dialog_comment_send);
        TestSupport.click(send);
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        input.inputDlg.setText("写得好");
        TestSupport.click(send);
        // The test expects two comment entries once the sent comment arrives, and reads the new
        // one at position 1.
        TestSupport.waitFor(() -> news.commentAdapter.comments != null && news.commentAdapter.comments.size() == 2);
        assertEquals("写得好", TestSupport.text(Ui.bind(news.recycleview, news.commentAdapter, 1), R.id.tvComment));

        TestSupport.click(news.ivSave);
        TestSupport.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, news.newsDetailsBeen.getIsCollect());
    }

    @Test
    public void communityNoticesOpenTheirDetailAndTheAgreementsShowTheirText() {
        Owner owner = Owner.open();
        owner.publishNotice("停水通知" + owner.communityId);
        Owner.viewer();
        Intent list = new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)
                .putExtra(NoticeActivity.KEY_ID, owner.communityId).putExtra(NoticeActivity.KEY_TYPE, 2);
        NoticeListFragment notices = TestSupport.fragment(TestSupport.open(NoticeActivity.class, list), NoticeListFragment.class);
        TestSupport.waitFor(() -> notices.adapter.getData().size() == 1);
        // Ui.row scrolls to row 0 and lays it out; the tap swaps in a NoticeFragment inside the
        // same activity, which is why the next line looks for it there.
        TestSupport.click(Ui.bind(notices.recyclerView, notices.adapter, 0));
        NoticeFragment notice = TestSupport.fragment(notices.getActivity(), NoticeFragment.class);
        TestSupport.waitFor(() -> ("停水通知" + owner.communityId).equals(notice.tvTitle.getText().toString()));

        // The same activity with KEY_ID 2 and a KEY_TITLE but no KEY_TYPE opens a NoticeFragment
        // directly instead of the list.
        Intent agreement = new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)
                .putExtra(NoticeActivity.KEY_ID, 2).putExtra(NoticeActivity.KEY_TITLE, "用户协议");
        NoticeFragment terms = TestSupport.fragment(TestSupport.open(NoticeActivity.class, agreement), NoticeFragment.class);
        TestSupport.waitFor(() -> terms.tvContent.getText().toString().startsWith("用户在使用本应用前"));
        assertEquals(View.GONE, terms.webView.getVisibility());
    }
}
