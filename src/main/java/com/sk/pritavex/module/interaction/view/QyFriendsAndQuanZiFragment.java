/*
 * Shows one list of group chats and friend chats, built from a server response and merged with the
 * local conversations of the EMClient chat SDK. The presenter's result arrives in
 * getFriendsDataList, which stores it in data and rebuilds groupList and friendList through
 * convertGroupData and convertFriendData. When no community is selected it also adds locally
 * stored temporary contacts. getDeleteBeanUsersInfo then drops locally deleted entries, sorts what
 * remains and copies it into oldItems for the adapter. refreshView repeats the conversion from the
 * cached data without a network call, and the "EASE" TagBus channel starts either kind of refresh.
 */
package com.sk.pritavex.module.interaction.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.interaction.adapter.QyFriendsAndQuanziAdapter;
import com.sk.pritavex.module.interaction.model.HxDeleteBean;
import com.sk.pritavex.module.interaction.model.HxUserInfo;
import com.sk.pritavex.module.interaction.model.QyConvertFriendAndQuanZi;
import com.sk.pritavex.module.interaction.model.QyFriendAndQuanZi;
import com.sk.pritavex.module.main.view.MainActivity;

import app.common.cache.TagBus;
import com.example.zhouwei.library.CustomPopWindow;
import com.sk.pritavex.easeui.utils.EaseCommonUtils;
import app.interaction.presenter.FriendManagePresenter;
import app.client.core.module.interaction.contract.FriendListView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * recyclerView, refreshLayout, adapter, map, observable and mPresenter are not declared here, so
 * they are inherited from BaseMvpListFragment; this class fills them in initEventAndData and
 * answers the presenter through the FriendListView callbacks.
 */
public class QyFriendsAndQuanZiFragment extends BaseMvpListFragment<FriendManagePresenter> implements FriendListView{


    @BindView(R.id.img_no_pic)
    public ImageView img_no_pic;
    @BindView(R.id.txt_no_text)
    public TextView txt_no_text;
    @BindView(R.id.rl_no_data)
    public NestedScrollView rl_no_data;
    @BindView(R.id.txt_msg_coming)
    public TextView txt_msg_coming;


    /**
     * Copied from the "id" argument in initEventAndData; it is -1 when the fragment was built
     * without newInstance.
     */
    public int id;
    /**
     * The list handed to the adapter's constructor; getDeleteBeanUsersInfo clears and refills this
     * same object, and onResult indexes it with currentPosition.
     */
    public Items oldItems = new Items();
    /**
     * Group rows rebuilt on every refresh; callers clear it before convertGroupData appends to it.
     */
    public List<QyConvertFriendAndQuanZi.ItemsBean> groupList = new ArrayList<>(); //群组
    /**
     * Friend rows plus temporary contacts, rebuilt on every refresh in the same way as groupList.
     */
    public List<QyConvertFriendAndQuanZi.ItemsBean> friendList = new ArrayList<>(); //好友
    /**
     * Replaced by loadConversationList at the start of getDeleteBeanUsersInfo, so sorting always
     * sees the current local conversations.
     */
    public List<EMConversation> emConversations = new ArrayList<>(); //当前的环信会话
    /**
     * Written by the item click handlers and read by onResult to find the row the presenter's
     * answer belongs to.
     */
    public int currentPosition;

    /**
     * Zero or below means no community is selected, and only in that case does
     * convertTempDataRefresh add temporary contacts.
     */
    public int communityId = 0;

    /**
     * Last server response; refreshView does nothing while it is still null.
     */
    public QyFriendAndQuanZi data; //数据
    /**
     * Last popup opened by a long press; the list's touch listener and the popup's own menu
     * dismiss it.
     */
    public CustomPopWindow popWindow;

    //免打扰群id集合
    public List<String> notDisturbList = new ArrayList<>();

    /**
     * The id travels in the arguments Bundle and is read back in initEventAndData.
     */
    public static QyFriendsAndQuanZiFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        QyFriendsAndQuanZiFragment fragment = new QyFriendsAndQuanZiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ease_listview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up listeners and adapter once the bound views exist.
        initEventAndData();
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Registered with the App here and removed by simple class name in onDestroy.
        App.getInstance().cacheFragment(this);
        adapter = new QyFriendsAndQuanziAdapter(R.layout.ease_row_chat_history, oldItems);
        recyclerView.setAdapter(adapter);
        id = getArguments().getInt("id", -1);
        // refreshData sends this map to the presenter; loadData later overwrites the same key.
        map.put("id", id);
        //单击事件
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Saved so that onResult can update this row once the presenter replies.
            currentPosition = position;
            QyConvertFriendAndQuanZi.ItemsBean itemsBean = (QyConvertFriendAndQuanZi.ItemsBean) adapter1.getItem(position);
            Intent intent = new Intent(getContext(), EaseChatActivity.class);
            if (itemsBean != null) {
                // Group rows pass chatType 2 with the group id as "userId" plus the group name;
                // single chats pass no chatType, but send the friend's name, nick and portrait.
                if (itemsBean.getType() == EMConversation.EMConversationType.GroupChat) {
                    //进入群聊
                    String groupId = itemsBean.getHxgroupid();
                    intent.putExtra("chatType", 2);
                    intent.putExtra("userId", groupId);
                    intent.putExtra("id", itemsBean.getId());
                    intent.putExtra("groupName", itemsBean.getCircleName());
                } else {
                    //进入单聊
                    String userName = itemsBean.getHxname();
                    intent.putExtra("userId", userName);
                    intent.putExtra("id", itemsBean.getId());
                    intent.putExtra("nick", itemsBean.getNickname());
                    intent.putExtra("img_url", itemsBean.getPortraitUrl());
                }
                // Nothing starts when the adapter has no item at the position.
                ActivityUtils.startActivity(intent);
            }
        });

        //点击免打扰
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            currentPosition = position;
            QyConvertFriendAndQuanZi.ItemsBean itemsBean = (QyConvertFriendAndQuanZi.ItemsBean) adapter1.getItem(position);
            if (itemsBean != null) {
                // Chooses the presenter call from the row's notDisturb value and passes its stick
                // flag; the outcome comes back through onResult.
                if (itemsBean.getNotDisturb() == 1) {
                    mPresenter.unstickFriend(itemsBean.getId(), itemsBean.getIsStick(), itemsBean.getNickname());
                } else {
                    mPresenter.stickFriend(itemsBean.getId(), itemsBean.getIsStick(), itemsBean.getNickname());
                }
            }
        });

        adapter.setOnItemLongClickListener((adapter1, view1, position) -> {
            QyConvertFriendAndQuanZi.ItemsBean itemsBean = (QyConvertFriendAndQuanZi.ItemsBean) adapter1.getItem(position);
            if (itemsBean == null) {
                // Returning true consumes the long press even when there is no item, so no click
                // follows it.
                return true;
            } else {
                View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_long_click_quanzi_friends, null);
                LinearLayout ll_menu1 = (LinearLayout) contentView.findViewById(R.id.menu1);
                // The first menu entry removes the conversation from this list.
                ll_menu1.setOnClickListener(v -> {
                    if (itemsBean.getType() == EMConversation.EMConversationType.Chat) {
                        // Deletes the local conversation, then getConversation with create set to
                        // true brings back an empty one and marks it read; loadConversationList
                        // skips it because it has no messages.
                        EMClient.getInstance().chatManager().deleteConversation(itemsBean.getHxname(), false);
                        EMClient.getInstance().chatManager().getConversation(itemsBean.getHxname(), EaseCommonUtils.getConversationType(1), true).markAllMessagesAsRead();
                    } else {
                        EMClient.getInstance().chatManager().deleteConversation(itemsBean.getHxgroupid(), false);
                        EMClient.getInstance().chatManager().getConversation(itemsBean.getHxgroupid(), EaseCommonUtils.getConversationType(2), true).markAllMessagesAsRead();
                    }
                    // Tells the "MAIN" channel to refresh with code 1, and records the row in the
                    // local store so later refreshes filter it out.
                    TagBus.getInstance().post("MAIN", 1);
                    App.getAppComponent().getLocalStore().insertHxDeleteBean(itemsBean);
                    // Rebuilds from cached data, where getDeleteBeanUsersInfo now removes the
                    // deleted row.
                    refreshView();
                    popWindow.dissmiss();
                });
                CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(getActivity());
                builder.setView(contentView);
                CustomPopWindow window = builder.create();
                // Places the popup 100 dp to the right of the pressed row and 70 dp up, converted
                // to pixels for this screen.
                window.showAsDropDown(view1, AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 100), AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), -70));

                // Kept so the list's touch listener and the menu handler can dismiss it.
                popWindow = window;
                return true;
            }
        });

        // Codes on "EASE": 1 rebuilds from cached data, 2 reloads from the server, 3 shows the
        // new-friend banner.
        observable = TagBus.getInstance().observe("EASE");
        observable.subscribe(integer -> {
            if (integer == 1) {
                refreshView();
            } else if (integer == 2) {
                refreshData();
            } else if (integer == 3) {
                // Posted to the UI thread because the subscriber may not run on it.
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> txt_msg_coming.setVisibility(View.VISIBLE));
            }
        });

        //新好友点击
        txt_msg_coming.setOnClickListener(v -> {
            // The banner hides before NewFriendsActivity opens, so it stays hidden until the next
            // code 3.
            txt_msg_coming.setVisibility(View.GONE);
            ActivityUtils.startActivity(NewFriendsActivity.class);
        });

        // Starts a refresh from code, in the same way loadData does after the filter changes.
        refreshLayout.autoRefresh();
    }

    /**
     * 切换状态刷新
     *
     * @param communityId
     */
    public void loadData(int communityId) {
        // Stored so that convertTempDataRefresh can tell whether a community is selected.
        this.communityId = communityId;
        // The community id replaces the fragment id in the request map, so refreshData keeps the
        // community filter too.
        map.put("id", communityId);
        // Reloads with the new filter through the refresh layout.
        refreshLayout.autoRefresh();
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        super.initView();
        // The whole list arrives in one response, so there is no paging.
        refreshLayout.setEnableLoadMore(false);
        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration1.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration1);
        //设置item的缓存
        recyclerView.setItemViewCacheSize(0);
        // No view cache, no prefetch and no item animator, so notifyDataSetChanged redraws every
        // row at once with no animation.
        Objects.requireNonNull(recyclerView.getLayoutManager()).setItemPrefetchEnabled(false);
        recyclerView.setItemAnimator(null);
        refreshLayout.setAnimation(null);
        // Any touch on the list closes an open popup; returning false lets scrolling and clicks go
        // on as usual.
        recyclerView.setOnTouchListener((v, event) -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            return false;
        });
    }

    @Override
    public void initInject() {
        super.initInject();
        // Injection provides mPresenter, which refreshData and the click handlers use.
        getFragmentComponent().inject(this);
    }


    /**
     * 获取会话列表
     */
    public List<EMConversation> loadConversationList() {
        // Keeps only conversations that hold at least one loaded message, in map order.
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : conversations.values()) {
            // Empty conversations, such as the one recreated after a delete, are left out, and
            // getEaseGroupDataListBySort reads getLastMessage on each kept conversation.
            if (conversation.getAllMessages().size() > 0) {
                LogUtils.d("会话列表:" + conversation.conversationId());
                list.add(conversation);
            }
        }
        return list;
    }


    /**
     * 对环信会话进行处理
     */
    public List<QyConvertFriendAndQuanZi.ItemsBean> getEaseGroupDataListBySort() {

        // Pinned groups go to listStick and everything else to list; they are sorted separately
        // and pinned ones come first.
        List<QyConvertFriendAndQuanZi.ItemsBean> list = new ArrayList<>();
        List<QyConvertFriendAndQuanZi.ItemsBean> listStick = new ArrayList<>();

        // For each group, finds the local conversation with the same group id and attaches it.
        for (QyConvertFriendAndQuanZi.ItemsBean groupBean : groupList) {
            for (EMConversation emConversation : emConversations) {
                String groupId = emConversation.conversationId();
                if (groupId.equals(groupBean.getHxgroupid())) {
                    // lastTime was set to epoch milliseconds or "0" in convertGroupData; the later
                    // of server and local time wins, so server 1000 and local 1500 gives 1500.
                    long lastTime = Long.parseLong(groupBean.getLastTime());
                    long msgTime = emConversation.getLastMessage().getMsgTime();
                    if (lastTime > msgTime) {
                        groupBean.setLastTime(String.valueOf(lastTime));
                    } else {
                        groupBean.setLastTime(String.valueOf(msgTime));
                    }
                    groupBean.setConversation(emConversation);
                    groupBean.setHasMsg(true);
                }
            }
            //群聊（置顶或者普通）
            if (groupBean.getIsStick() == 1) {
                listStick.add(groupBean);
            } else {
                list.add(groupBean);
            }
        }
        for (QyConvertFriendAndQuanZi.ItemsBean friendBean : friendList) {
            for (EMConversation emConversation : emConversations) {
                String hxName = emConversation.conversationId();
                // For friends the local message time always replaces the server time, even when
                // the server time is later.
                Long msgTime = emConversation.getLastMessage().getMsgTime();
                if (hxName.equals(friendBean.getHxname())) {
                    friendBean.setConversation(emConversation);
                    friendBean.setLastTime(String.valueOf(msgTime));
                    friendBean.setHasMsg(true);
                }
            }
            list.add(friendBean);
        }

        //置顶列表
        List<Pair<QyConvertFriendAndQuanZi.ItemsBean, QyConvertFriendAndQuanZi.ItemsBean>> sortPairStickList = new ArrayList<>();
        for (QyConvertFriendAndQuanZi.ItemsBean itemsBean : listStick) {
            sortPairStickList.add(new Pair<>(itemsBean, itemsBean));
        }
        // A lastTime that is not a number makes Long.valueOf throw; the exception is printed and
        // this list keeps whatever order it has.
        try {
            sortConversationByLastChatTime(sortPairStickList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //正常的列表
        List<Pair<QyConvertFriendAndQuanZi.ItemsBean, QyConvertFriendAndQuanZi.ItemsBean>> sortPairList = new ArrayList<>();
        for (QyConvertFriendAndQuanZi.ItemsBean itemsBean : list) {
            sortPairList.add(new Pair<>(itemsBean, itemsBean));
        }
        try {
            sortConversationByLastChatTime(sortPairList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //将正常和置顶汇总
        List<QyConvertFriendAndQuanZi.ItemsBean> listSort = new ArrayList<>();
        // Pinned rows first, then the rest, each block newest first.
        for (Pair<QyConvertFriendAndQuanZi.ItemsBean, QyConvertFriendAndQuanZi.ItemsBean> item : sortPairStickList) {
            listSort.add(item.second);
        }

        for (Pair<QyConvertFriendAndQuanZi.ItemsBean, QyConvertFriendAndQuanZi.ItemsBean> item : sortPairList) {
            listSort.add(item.second);
        }

        return listSort;
    }


    /**
     * Sorts newest first: lastTime 300 comes before 100. Equal times return 0, and because
     * Collections.sort is stable they keep their insertion order, with groups before friends.
     */
    private void sortConversationByLastChatTime(List<Pair<QyConvertFriendAndQuanZi.ItemsBean, QyConvertFriendAndQuanZi.ItemsBean>> conversationList) {
        Collections.sort(conversationList, (con1, con2) -> {
            if (Long.valueOf(con2.first.getLastTime()) > Long.valueOf(con1.first.getLastTime())) {
                return 1;
            } else if (Long.valueOf(con2.first.getLastTime()).equals(Long.valueOf(con1.first.getLastTime()))) {
                return 0;
            } else {
                return -1;
            }
        });
    }


    /**
     * 转化群数据
     *
     * @param data
     */
    private void convertGroupData(QyFriendAndQuanZi data) {

        // Rebuilt from the response each time; App's copy is only updated inside the loop, when a
        // group with notDisturb set to 1 is found.
        notDisturbList.clear();

        for (QyFriendAndQuanZi.CirclesBean circlesBean : data.getCircles()) {
            //免打扰
            if (circlesBean.getNotDisturb() == 1) {
                notDisturbList.add(circlesBean.getHxgroupid());
                LogUtils.i("当前免打扰群id:" + circlesBean.getHxgroupid());
                App.getInstance().setNotDisturbList(notDisturbList);
            }
            QyConvertFriendAndQuanZi.ItemsBean itemsBean = new QyConvertFriendAndQuanZi.ItemsBean();
            itemsBean.setType(EMConversation.EMConversationType.GroupChat);
            // Empty or unparsable times become "0", which sorts last. Parsed times are epoch
            // milliseconds in the device's time zone.
            if (TextUtils.isEmpty(circlesBean.getLastTime())) { //时间为空
                itemsBean.setLastTime("0");
            } else {
                try {
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = df.parse(circlesBean.getLastTime());
                    itemsBean.setLastTime(String.valueOf(date.getTime()));
                } catch (ParseException e) {
                    itemsBean.setLastTime("0");
                }
            }
            itemsBean.setId(circlesBean.getId());
            itemsBean.setUserId(circlesBean.getUserId());
            itemsBean.setCircleType(circlesBean.getCircleType());
            itemsBean.setCommunityId(circlesBean.getCommunityId());
            itemsBean.setCircleName(circlesBean.getCircleName());
            itemsBean.setCircleImage(circlesBean.getCircleImage());
            itemsBean.setCircleIntroduce(circlesBean.getCircleIntroduce());
            itemsBean.setStatus(circlesBean.getStatus());
            itemsBean.setLimitNum(circlesBean.getLimitNum());
            itemsBean.setOrders(circlesBean.getOrders());
            itemsBean.setIsCheck(circlesBean.getIsCheck());
            itemsBean.setIsInvite(circlesBean.getIsInvite());
            itemsBean.setCreateTime(circlesBean.getCreateTime());
            itemsBean.setHxgroupid(circlesBean.getHxgroupid());
            itemsBean.setCommunityName(circlesBean.getCommunityName());
            itemsBean.setNotDisturb(circlesBean.getNotDisturb());
            itemsBean.setIsStick(circlesBean.getIsStick());
            itemsBean.setIsJoin(circlesBean.getIsJoin());
            itemsBean.setLastNickname(circlesBean.getLastNickname());
            itemsBean.setLastMsg(circlesBean.getLastMsg());
            itemsBean.setNotRead(circlesBean.getNotRead());
            // Groups are also flagged as friend rows (1); only temporary contacts get 0.
            itemsBean.setIsFriend(1);
            List<QyConvertFriendAndQuanZi.ItemsBean.MembersListBean> listBeans = new ArrayList<>();
            // Members are copied field by field into the converted member type.
            for (QyFriendAndQuanZi.CirclesBean.MembersListBean membersListBean : circlesBean.getMembersList()) {
                QyConvertFriendAndQuanZi.ItemsBean.MembersListBean bean = new QyConvertFriendAndQuanZi.ItemsBean.MembersListBean();
                bean.setHxname(membersListBean.getHxname());
                bean.setIsOwn(membersListBean.getIsOwn());
                bean.setNickname(membersListBean.getNickname());
                bean.setPortraitUrl(membersListBean.getPortraitUrl());
                bean.setUserId(membersListBean.getUserId());
                listBeans.add(bean);
            }
            itemsBean.setMembersList(listBeans);
            // Appends, so callers clear groupList first or rows repeat.
            groupList.add(itemsBean);
        }
    }


    /**
     * 转化好友数据
     *
     * @param data
     */
    private void convertFriendData(QyFriendAndQuanZi data) {
        // Same time rule as for groups: empty or unparsable gives "0", otherwise epoch
        // milliseconds.
        for (QyFriendAndQuanZi.FriendsBean friendsBean : data.getFriends()) {
            QyConvertFriendAndQuanZi.ItemsBean itemsBean = new QyConvertFriendAndQuanZi.ItemsBean();
            itemsBean.setType(EMConversation.EMConversationType.Chat);
            if (TextUtils.isEmpty(friendsBean.getLastTime())) { //时间为空
                itemsBean.setLastTime("0");
            } else {
                try {
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = df.parse(friendsBean.getLastTime());
                    itemsBean.setLastTime(String.valueOf(date.getTime()));
                } catch (ParseException e) {
                    itemsBean.setLastTime("0");
                }
            }
            itemsBean.setId(friendsBean.getId());
            itemsBean.setHxname(friendsBean.getHxname());
            itemsBean.setYqnumber(friendsBean.getYqnumber());
            itemsBean.setPhone(friendsBean.getPhone());
            itemsBean.setNickname(friendsBean.getNickname());
            itemsBean.setPortraitUrl(friendsBean.getPortraitUrl());
            itemsBean.setLastNickname(friendsBean.getLastNickname());
            itemsBean.setLastMsg(friendsBean.getLastMsg());
            itemsBean.setNotRead(friendsBean.getNotRead());
            itemsBean.setIsFriend(1);
            // Appends; getFriendsDataList and refreshView clear friendList beforehand.
            friendList.add(itemsBean);
        }
    }


    /**
     * 过滤已删除的会话并刷新列表
     */
    private void getDeleteBeanUsersInfo() {
        // Takes a fresh snapshot of local conversations before filtering and sorting.
        emConversations = loadConversationList();
        // Deleted rows are stored per logged-in user name, so each account sees only its own
        // deletions.
        RealmResults<HxDeleteBean> realmResults = App.getAppComponent().getLocalStore().getAllHxDeleteBeans(App.getInstance().getLoginInfo().getHxname());

        // When the results are not loaded, the else branch renders without removing deleted rows.
        if (realmResults.isLoaded()) {
            List<HxDeleteBean> hxDeleteBeans = new ArrayList<>(realmResults);
            //=============进行群删除处理===================
            List<QyConvertFriendAndQuanZi.ItemsBean> groupTemp = new ArrayList<>(groupList);
            for (HxDeleteBean hxDeleteBean : hxDeleteBeans) {
                for (QyConvertFriendAndQuanZi.ItemsBean group : groupTemp) {
                    // Each deleted record is compared with group ids here and with friend names
                    // below, and null names are skipped.
                    if (hxDeleteBean.getHxname() != null && hxDeleteBean.getHxname().equals(group.getHxgroupid())) {
                        groupList.remove(group);
                    }
                }
            }

            //==============进行好友删除处理===================
            List<QyConvertFriendAndQuanZi.ItemsBean> friendTemp = new ArrayList<>(friendList);
            for (HxDeleteBean hxDeleteBean : hxDeleteBeans) {
                for (QyConvertFriendAndQuanZi.ItemsBean friend : friendTemp) {
                    if (hxDeleteBean.getHxname() != null && hxDeleteBean.getHxname().equals(friend.getHxname())) {
                        friendList.remove(friend);
                    }
                }
            }

            LogUtils.d("friendList:" + friendList.size());
            // The check and the sort run on the calling thread; only the view changes are posted.
            final boolean empty = friendList.size() == 0 && groupList.size() == 0;
            final Items items = empty ? null : new Items(getEaseGroupDataListBySort());
            // This may be reached off the main thread, so the views and the adapter's list are
            // updated on the UI thread.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                if (empty) {
                    stateEmpty();
                } else {
                    stateMain();
                    oldItems.clear();
                    oldItems.addAll(items);
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            // Same rendering as above, with no deleted rows removed.
            final boolean empty = friendList.size() == 0 && groupList.size() == 0;
            final Items items = empty ? null : new Items(getEaseGroupDataListBySort());
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                if (empty) {
                    stateEmpty();
                } else {
                    stateMain();
                    oldItems.clear();
                    oldItems.addAll(items);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 进行数据库临时用户数据的转化
     */
    private void convertTempDataRefresh() {
        // Temporary contacts are added only with no community selected; a selected community shows
        // server data only.
        if (communityId <= 0) { //未选择社区
            RealmResults<HxUserInfo> realmResults = App.getAppComponent().getLocalStore().getAllHxUserInfos(App.getInstance().getLoginInfo().getHxname());

            // Both outcomes, and the community branch, go on to getDeleteBeanUsersInfo, so the
            // list is always redrawn.
            if (realmResults.isLoaded()) {
                List<HxUserInfo> hxDeleteBeans = new ArrayList<>(realmResults);
                LogUtils.d("数据库读取成功!");

                for (HxUserInfo item : hxDeleteBeans) {
                    LogUtils.d("读取需要添加的临时会话:" + item.getNickname() + "---->");
                    QyConvertFriendAndQuanZi.ItemsBean itemsBean = new QyConvertFriendAndQuanZi.ItemsBean();
                    itemsBean.setType(EMConversation.EMConversationType.Chat);
                    // With "0" these rows sort last unless a local conversation gives them a
                    // message time.
                    itemsBean.setLastTime("0");
                    itemsBean.setId(item.getId());
                    itemsBean.setHxname(item.getHxname());
                    itemsBean.setNickname(item.getNickname());
                    itemsBean.setPortraitUrl(item.getPortraitUrl());
                    itemsBean.setLastMsg(item.getLastMsg());
                    itemsBean.setLastNickname(item.getLastNickname());
                    itemsBean.setNotRead(item.getNotRead());
                    // 0 marks a temporary contact, unlike the server's friends and groups, which
                    // get 1.
                    itemsBean.setIsFriend(0); //临时的
                    friendList.add(itemsBean);
                }
                getDeleteBeanUsersInfo();
            } else {
                LogUtils.i("数据库读取失败!");
                getDeleteBeanUsersInfo();
            }
        } else { //圈子的临时会话不显示
            getDeleteBeanUsersInfo();
        }
    }

    /**
     * 本地刷新
     */
    private void refreshView() {
        // Before the first response there is nothing cached to rebuild from.
        if (data != null) {
            groupList.clear();
            friendList.clear();
            convertGroupData(data);
            convertFriendData(data);
            convertTempDataRefresh();
        }
    }

    public void refreshData() {
        // Sends the map, whose "id" holds the argument id or the latest community id.
        mPresenter.loadFriendDetail(map);
    }


    @Override
    public void getFriendsDataList(QyFriendAndQuanZi data) {
        LogUtils.d("数据结束");
        // Stops the refresh indicator before the list is rebuilt.
        refreshLayout.finishRefresh();
        this.data = data;
        groupList.clear();
        friendList.clear();
        convertGroupData(data);
        convertFriendData(data);
        convertTempDataRefresh();
    }

    @Override
    public void onResult(int type) {
        // Relies on currentPosition from the latest click; types other than 0 and 1 leave the flag
        // alone but still redraw and recompute.
        QyConvertFriendAndQuanZi.ItemsBean itemsBean = (QyConvertFriendAndQuanZi.ItemsBean) oldItems.get(currentPosition);
        if (type == 0) {
            itemsBean.setNotDisturb(0);
        } else if (type == 1) {
            itemsBean.setNotDisturb(1);
        }
        adapter.notifyDataSetChanged();
        // Recomputes the App's no-disturb ids from groupList.
        updateNotDisturb();
    }

    @Override
    public void showErrorDialog(String error) {
        // Only this exact message opens the dialog; other errors are ignored here.
        if (error.equals("网络连接失败")) {
            ((MainActivity) Objects.requireNonNull(getActivity())).showMainDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "提示", "网络异常,请检查您的网络"
                    , "刷新", "去设置"
                    , sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();
                        // The refresh button closes the dialog and posts code 1 to the
                        // "InteractionFragment" channel.
                        TagBus.getInstance().post("InteractionFragment", 1);
                    }, sweetAlertDialog -> {
                        // The second button opens the system Wi-Fi settings.
                        Intent i = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        ActivityUtils.startActivity(i);
                    });
        }
    }


    /**
     * Collects the group ids whose notDisturb is 1 and always hands the list to App, even when it
     * is empty.
     */
    public void updateNotDisturb() {
        notDisturbList.clear();
        for (QyConvertFriendAndQuanZi.ItemsBean itemsBean : groupList) {
            if (itemsBean.getNotDisturb() == 1) {
                notDisturbList.add(itemsBean.getHxgroupid());
            }
        }
        App.getInstance().setNotDisturbList(notDisturbList);
    }

    @Override
    public void stateEmpty() {
        // Hides loading and shows the no-data view in place of the list.
        hiddenLoading();
        rl_no_data.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stateMain() {
        // Shows the list again and hides the no-data view.
        super.stateMain();
        rl_no_data.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initEventAndData and stops the "EASE" subscription, so
        // its handlers no longer run on this fragment.
        App.getInstance().removeFragment(getClass().getSimpleName());
        TagBus.getInstance().unregister("EASE", observable);
    }
}
