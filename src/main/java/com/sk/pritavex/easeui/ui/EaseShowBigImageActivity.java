/*
 * Shows every image and video message of one conversation in a full-screen pager, opened at the
 * message whose id was passed. It reads messageId, chatType and toChatName from the intent and
 * loads that conversation. It then builds one ImageViewFragment per media message, with the
 * message in its arguments. imageMessages and fragmentList are filled in the same loop, so index i
 * in one matches index i in the other. The pager adapter serves those prebuilt fragments by
 * position.
 */
package com.sk.pritavex.easeui.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.sk.pritavex.R;

import com.sk.pritavex.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportActivity;

public class EaseShowBigImageActivity extends SupportActivity {
    public static final String TAG = "ShowBigImage";

    @BindView(R.id.view_pager)
    public ViewPager view_pager;


    public List<EMMessage> imageMessages = new ArrayList<EMMessage>();
    public int index = 0;
    public List<ImageViewFragment> fragmentList = new ArrayList<>();

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_show_big_image);
        ButterKnife.bind(this);
        String msgId = Objects.requireNonNull(getIntent().getExtras()).getString("messageId");
        // chatType defaults to 0 when the extra is absent, and EaseCommonUtils maps it to the SDK
        // conversation type.
        int chatType = getIntent().getIntExtra("chatType", 0);
        String toChatName = getIntent().getStringExtra("toChatName");
        EMConversation conversation = EMClient.getInstance().chatManager().
                getConversation(toChatName, EaseCommonUtils.getConversationType(chatType), true);
        List<EMMessage> messages = conversation.getAllMessages();
        for (EMMessage message : messages) {
            // Only image and video bodies become pages, and other message types are skipped.
            if (message.getBody() instanceof EMImageMessageBody
                    || message.getBody() instanceof EMVideoMessageBody) {
                imageMessages.add(message);
                ImageViewFragment fragment = ImageViewFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putParcelable("message", message);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }
        // If no message matches msgId, index stays 0 and the pager opens on the first media item.
        if (!imageMessages.isEmpty()) {
            for (int i = 0; i < imageMessages.size(); i++) {
                if (imageMessages.get(i).getMsgId().equals(msgId)) {
                    index = i;
                    break;
                }
            }
        }

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);

        // The offscreen limit equals the page count, so every page stays alive while swiping and
        // none is rebuilt. The memory used grows with the number of media messages.
        view_pager.setOffscreenPageLimit(fragmentList.size());
        view_pager.setAdapter(adapter);
        view_pager.setCurrentItem(index);
        // Every callback of this listener is empty, so page changes trigger nothing.
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onDestroy() {
        ButterKnife.bind(this).unbind();
        super.onDestroy();

    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public List<ImageViewFragment> fragmentList;

        public MyFragmentPagerAdapter(FragmentManager fm, List<ImageViewFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Each position returns the same prebuilt fragment instance, in conversation order.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
