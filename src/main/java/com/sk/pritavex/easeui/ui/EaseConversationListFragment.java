/*
 * Lists the chat client's conversations in a plain two-line list, with the newest conversation
 * first. initEventAndData creates the adapter, routes taps, registers a conversation listener and
 * an anonymous connection listener that shows or hides the error banner, and then refreshes.
 * refresh takes a snapshot of the conversations that have messages, sorts it, and swaps it into
 * conversationList on the UI thread. ConversationAdapter reads conversationList directly. onResume
 * refreshes again once the adapter exists, and onDestroy unregisters both listeners.
 */
package com.sk.pritavex.easeui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;

import app.chat.callback.ConversationUpdateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The IM conversations, newest first, each with its last message and unread count. A tap goes to
 * the item click listener (by default the chat). Conversation changes refresh the list.
 */
public class EaseConversationListFragment extends BaseFragment {

    /**
     * When one is set, it replaces the default tap action of opening EaseChatActivity.
     */
    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    public ListView conversationListView;
    public View errorItem;
    /**
     * The adapter reads this list directly, and refresh changes it only on the UI thread, right
     * before calling notifyDataSetChanged.
     */
    public final List<EMConversation> conversationList = new ArrayList<>();
    public ConversationAdapter adapter;
    public EaseConversationListItemClickListener listItemClickListener;
    public ConversationUpdateListener conversationListener;
    public EMConnectionListener connectionListener;

    @Override
    public int getLayoutId() {
        return R.layout.ease_fragment_conversation_list;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        super.init(view, savedInstanceState);
        conversationListView = view.findViewById(R.id.list);
        errorItem = view.findViewById(R.id.tv_connect_errormsg);
    }

    @Override
    public void initEventAndData() {
        adapter = new ConversationAdapter();
        conversationListView.setAdapter(adapter);
        // listItemClickListener is read at tap time, so a listener set after initialisation still
        // takes effect.
        conversationListView.setOnItemClickListener((parent, view, position, id) -> {
            EMConversation conversation = adapter.getItem(position);
            if (listItemClickListener != null) {
                listItemClickListener.onListItemClicked(conversation);
            } else {
                Intent intent = new Intent(getActivity(), EaseChatActivity.class);
                intent.putExtra("userId", conversation.conversationId());
                // The extra is 2 for a group conversation and 1 otherwise.
                intent.putExtra("chatType", conversation.isGroup() ? 2 : 1);
                startActivity(intent);
            }
        });
        conversationListener = new ConversationUpdateListener(this);
        EMClient.getInstance().chatManager().addConversationListener(conversationListener);
        connectionListener = new EMConnectionListener() {
            @Override
            public void onConnected() {
                // The visibility change is posted to the UI thread so these callbacks may arrive
                // on any thread, and it is skipped while the fragment is detached.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> errorItem.setVisibility(View.GONE));
                }
            }

            @Override
            public void onDisconnected(int error) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> errorItem.setVisibility(View.VISIBLE));
                }
            }
        };
        EMClient.getInstance().addConnectionListener(connectionListener);
        refresh();
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        listItemClickListener = listener;
    }

    /**
     * Reloads the conversations that have messages, newest last message first.
     */
    public void refresh() {
        // Conversations with no loaded messages are left out, so every entry that reaches the
        // comparator has at least one message to read a time from.
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getAllMessages().size() != 0) {
                list.add(conversation);
            }
        }
        // The comparison is b against a, so the order is descending. For example, last-message
        // times 100 and 200 sort as 200, then 100.
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        // Because the swap is posted to the UI thread, refresh may be called from any thread. When
        // the fragment is detached, the sorted snapshot is discarded.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                conversationList.clear();
                conversationList.addAll(list);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until initEventAndData has run, so an early resume skips the reload,
        // while later resumes pick up changes made while the screen was away.
        if (adapter != null) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        if (conversationListener != null) {
            EMClient.getInstance().chatManager().removeConversationListener(conversationListener);
        }
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
        super.onDestroy();
    }

    /**
     * Item ids are simply positions, and each row is the platform's two-line item: the
     * conversation id on top and the last message below.
     */
    public class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversationList.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversationList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and a new one is inflated only when none is offered.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            EMConversation conversation = getItem(position);
            TextView name = convertView.findViewById(android.R.id.text1);
            TextView last = convertView.findViewById(android.R.id.text2);
            int unread = conversation.getUnreadMsgCount();
            // For example, id "alice" with 3 unread messages shows "alice (3)", and with 0 unread
            // it shows just "alice".
            name.setText(unread > 0 ? conversation.conversationId() + " (" + unread + ")" : conversation.conversationId());
            EMMessage lastMessage = conversation.getLastMessage();
            // Text messages show their text, other types show the type name in brackets such as
            // "[IMAGE]", and no message shows an empty line, which has to be set because recycled
            // rows keep their old text.
            if (lastMessage != null && lastMessage.getBody() instanceof EMTextMessageBody) {
                last.setText(((EMTextMessageBody) lastMessage.getBody()).getMessage());
            } else if (lastMessage != null) {
                last.setText("[" + lastMessage.getType().name() + "]");
            } else {
                last.setText("");
            }
            return convertView;
        }
    }
}
