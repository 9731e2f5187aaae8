package com.sk.pritavex.home;

import android.app.Activity;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.adapter.SearchMultipleItem;
import com.sk.pritavex.module.home.model.Channel;
import com.sk.pritavex.module.interaction.model.QyBean;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.home.view.EditMoreMenuFragment;
import com.sk.pritavex.module.home.view.FriendListFragment;
import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.home.view.HomeSingleFragment;
import com.sk.pritavex.module.home.view.MainSearchActivity;
import com.sk.pritavex.module.home.view.MainSearchFragment;
import com.sk.pritavex.module.home.view.MoreMenuActivity;
import com.sk.pritavex.module.home.view.MoreMenuFragment;
import com.sk.pritavex.module.home.view.NearFriendActivity;
import com.sk.pritavex.module.home.view.QrCodeActivity;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.home.model.MenuData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuSearchTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void theHomeGridIsEditedToExactlyFourApps() {
        Owner.viewer();
        MoreMenuActivity activity = TestSupport.open(MoreMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoreMenuActivity.class));
        MoreMenuFragment more = TestSupport.fragment(activity, MoreMenuFragment.class);
        TestSupport.waitFor(() -> more.menuDataSelect != null && more.menuDataUnSelect != null);
        TestSupport.click(more.getView().findViewById(R.id.tvEdit));
        EditMoreMenuFragment edit = TestSupport.fragment(activity, EditMoreMenuFragment.class);
        assertNotNull(edit);
        // Too many home apps: saving asks for exactly four.
        while (edit.mSelectedChannels.size() < 5) {
            TestSupport.click(Ui.row(edit.mRecyclerView, edit.mDatas.size() - 1).findViewById(R.id.rlItemView));
        }
        edit.getToolbar().getMenu().performIdentifierAction(100, 0);
        TestSupport.idle();
        assertEquals("请选择4个主页应用", ShadowToast.getTextOfLatestToast());
        while (edit.mSelectedChannels.size() > 4) {
            TestSupport.click(Ui.row(edit.mRecyclerView, 1).findViewById(R.id.rlItemView));
        }
        StringBuilder chosen = new StringBuilder();
        for (Channel channel : edit.mSelectedChannels) chosen.append(channel.menuData.getId()).append(',');
        edit.getToolbar().getMenu().performIdentifierAction(100, 0);
        TestSupport.waitFor(activity::isFinishing);
        StringBuilder saved = new StringBuilder();
        for (MenuData menu : TestSupport.ok(TestSupport.api().listIndexMenus().blockingFirst())) saved.append(menu.getId()).append(',');
        assertEquals(chosen.toString(), saved.toString());
    }

    @Test
    public void globalSearchFindsACommunityAndOpensIt() {
        Owner owner = Owner.open();
        Owner.viewer();
        MainSearchFragment search = TestSupport.fragment(TestSupport.open(MainSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainSearchActivity.class)), MainSearchFragment.class);
        TestSupport.click(search.ivSearch);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        search.editSearch.setText(owner.communityName);
        TestSupport.click(search.ivSearch);
        TestSupport.waitFor(() -> search.adapter.getData().size() > 1);
        int row = -1;
        List<?> results = search.adapter.getData();
        for (int i = 0; i < results.size(); i++) {
            if (!((SearchMultipleItem) results.get(i)).isHeader && ((SearchMultipleItem) results.get(i)).getItemType() == 1) row = i;
        }
        assertTrue(row >= 0);
        TestSupport.click(Ui.bind(search.recyclerView, search.adapter, row));
        Intent opened = Ui.started(search.getActivity(), CommunityDetailActivity.class);
        assertEquals(owner.communityId, opened.getIntExtra(CommunityDetailActivity.KEY_ID, 0));
    }

    @Test
    public void aCommunityQrCardScannedFromTheHomeTabOpensTheCommunity() {
        Owner owner = Owner.open();
        LoginInfo member = Owner.viewer();
        AuthTest.join(owner, member);
        HomeSingleFragment home = CommunityHomeTest.openCommunity(owner);
        TestSupport.click(Ui.bind(home.recyclerView, home.communityInfoAdapter, 0).findViewById(R.id.ivQrCode));
        Intent card = Ui.started(home.getActivity(), QrCodeActivity.class);
        QrCodeActivity qr = TestSupport.open(QrCodeActivity.class, card);
        assertEquals(owner.communityName, qr.tvTitle.getText().toString());
        assertNotNull(qr.bitmap);

        // Scanning the card from the home tab's menu hands the scanner's text back to the home tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        HomeMultiFragment tab = TestSupport.fragment(main, HomeMultiFragment.class);
        tab.onActivityResult(HomeMultiFragment.REQUEST_CODE_SCAN, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", card.getStringExtra(QrCodeActivity.KEY_CONTENT)));
        Intent[] opened = new Intent[1];
        TestSupport.waitFor(() -> {
            for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(CommunityDetailActivity.class.getName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        assertEquals(owner.communityId, opened[0].getIntExtra(CommunityDetailActivity.KEY_ID, 0));
    }

    @Test
    public void nearbyPeopleListsOtherUsersAndOpensTheirProfile() {
        LoginInfo other = Owner.viewer();
        Owner.viewer();
        FriendListFragment people = TestSupport.fragment(TestSupport.open(NearFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NearFriendActivity.class)), FriendListFragment.class);
        TestSupport.waitFor(() -> people.adapter.getData().size() > 0);
        assertEquals(other.getId(), ((QyBean) people.adapter.getData().get(0)).getId());
        TestSupport.click(Ui.bind(people.recyclerView, people.adapter, 0));
        assertEquals(other.getId(), Ui.started(people.getActivity(), QyDetailActivity.class).getIntExtra("id", 0));
    }
}
