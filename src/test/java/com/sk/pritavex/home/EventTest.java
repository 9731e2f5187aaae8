/*
 * End-to-end tests of an event's detail page, played against the test backend: a welfare event
 * with one ticket, and a group-buy event with a group already open. Owner publishes the event as
 * the manager, AuthTest.join makes a viewer a member, and openEvent opens the detail page as the
 * signed-in user once its data has loaded. The assertions follow what the member taps: save, chat
 * with the host, map, ticket sheet, attendee form, joining a group, and the sign-up list.
 */
package com.sk.pritavex.home;

import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.widget.TextView;

import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.http.request.CreateOrderParams;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.EventDetailFragment;
import com.sk.pritavex.module.home.view.SignUserListFragment;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.map.view.MapActivity;
import com.sk.pritavex.module.order.model.UserListBean;
import com.sk.pritavex.module.order.view.InputUserInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EventTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void welfareDetailCollectsContactsTheHostShowsTheMapAndSignsUpWithATicket() {
        Owner owner = Owner.open();
        owner.publishActivity("福利" + owner.communityId, 2, "0", false);
        // activityId(2) returns the id of the welfare event just published (type 2).
        int id = owner.activityId(2);
        // The manager empties 详细地址: the place is then the address alone.
        Map<String, Object> edit = new HashMap<>();
        edit.put("id", id);
        // An empty address_info is sent in the edit.
        edit.put("address_info", "");
        // One seat left: signing up below takes the last one.
        edit.put("ticket", "[{\"name\":\"普通票\",\"num\":\"1\",\"price\":\"0\",\"buy_limit\":\"1\",\"include_people\":\"1\",\"gbuyPrice\":\"0\",\"marketPrice\":\"0\"}]");
        // The edit goes to the backend as the manager, before any viewer signs in.
        TestSupport.ok(owner.asManager().submitMapRequestJ(edit).blockingFirst());
        LoginInfo member = Owner.viewer();
        EventDetailFragment detail = openEvent(id, 2);
        // Not a member yet: buying and saving ask to follow the community first.
        TestSupport.click(detail.tvSave);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.set_single_interest_first), ShadowToast.getTextOfLatestToast());
        AuthTest.join(owner, member);
        // After joining, the page is reopened, so it reloads with the member's rights.
        detail = openEvent(id, 2);
        assertEquals("福利" + owner.communityId, detail.tvTitle.getText().toString());
        // With no detailed address, the page shows the address field on its own.
        assertEquals("南昌市红谷滩", detail.tvAddress.getText().toString());

        // Saving toggles: the first tap shows 已收藏, and the second brings back 收藏.
        TestSupport.click(detail.tvSave);
        EventDetailFragment shown = detail;
        TestSupport.waitFor(() -> "已收藏".equals(shown.tvSave.getText().toString()));
        TestSupport.click(detail.tvSave);
        TestSupport.waitFor(() -> "收藏".equals(shown.tvSave.getText().toString()));

        TestSupport.click(detail.tvComment);
        Intent chat = Ui.started(detail.getActivity(), EaseChatActivity.class);
        // The comment button opens a chat whose userId is the owner's chat account name.
        assertEquals(owner.user.getHxname(), chat.getStringExtra("userId"));
        TestSupport.click(detail.tvAddress);
        // The map is opened at the event's latitude, passed through as a string.
        assertEquals("28.68", Ui.started(detail.getActivity(), MapActivity.class).getStringExtra(MapActivity.KEY_LAT));

        // Sign up: the ticket sheet preselects the only ticket; buying leads to the attendees' form.
        TestSupport.click(detail.tvBuy);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The only ticket is preselected at price 0, so the total is ¥0.0.
        assertEquals("合计：¥0.0", ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
        TestSupport.click(sheet.findViewById(R.id.tvBuy));
        InputUserInfoFragment form = TestSupport.fragment(detail.getActivity(), InputUserInfoFragment.class);
        // The attendee form starts with one entry prefilled with the member's phone.
        assertEquals(member.getPhone(), form.orderUserInfos.get(0).getTelnum());
    }

    @Test
    public void aSecondMemberJoinsAnOpenGroupBuyAndSeesWhoSignedUp() {
        Owner owner = Owner.open();
        owner.publishActivity("拼团活动" + owner.communityId, 1, "2", true);
        int id = owner.activityId(1);
        LoginInfo first = Owner.viewer();
        AuthTest.join(owner, first);
        // The first member opened a group (the order screen's request).
        CreateOrderParams params = new CreateOrderParams();
        params.uid = first.getId();
        params.token = first.getToken();
        params.activityId = id;
        params.activityType = 1;
        params.ticketId = 1;
        params.buyType = 2;
        params.num = 1;
        params.price = "1";
        params.totalFee = "1";
        params.payMent = 1;
        UserListBean person = new UserListBean();
        person.setNickname(first.getNickname());
        person.setTelnum(first.getPhone());
        params.userList = Collections.singletonList(person);
        TestSupport.ok(TestSupport.api().createSignOrder(params).blockingFirst());

        // A second viewer signs in and joins, so the detail page below is seen as someone not in
        // the open group.
        LoginInfo second = Owner.viewer();
        AuthTest.join(owner, second);
        EventDetailFragment detail = openEvent(id, 1);
        // The first group's slot names the first member, and its status reads 还差1人.
        assertEquals(first.getNickname(), detail.txtPintuanUser1.getText().toString());
        assertEquals("还差1人", detail.txtPintuanStatus1.getText().toString());
        TestSupport.click(detail.txtPintuan1);
        // The join sheet opens asynchronously, so the test waits until the latest dialog is a
        // showing bottom sheet.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在参与 " + first.getNickname() + " 的拼团", ((TextView) sheet.findViewById(R.id.txt_inPart)).getText().toString());
        sheet.dismiss();

        TestSupport.click(detail.ll_more);
        SignUserListFragment signed = TestSupport.fragment(detail.getActivity(), SignUserListFragment.class);
        // The sign-up list holds one entry, the first member's order.
        assertEquals(1, signed.recycleview.getAdapter().getItemCount());
    }

    static EventDetailFragment openEvent(int id, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class)
                .putExtra(EventDetailActivity.BUNDLE_ID, id).putExtra(EventDetailActivity.KEY_ACTIVITY_TYPE, type);
        EventDetailFragment detail = TestSupport.fragment(TestSupport.open(EventDetailActivity.class, intent), EventDetailFragment.class);
        // The event's details load from the backend after the screen opens. Every caller reads
        // them, so this waits until they are set.
        TestSupport.waitFor(() -> detail.eventDetailBeen != null);
        return detail;
    }
}
