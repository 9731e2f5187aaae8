/*
 * Handles messages typed into the customer-service chat. Text that exactly matches a key in the
 * fragment's qa_Map is answered locally. The user's line and the preset answer are appended to the
 * shared item list, and the view scrolls to the newest row. Any other text goes through the
 * presenter's submitService call. Both paths rely on mManagerServiceBean being loaded, and a null
 * bean stops the send with a toast.
 */
package app.community.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.sk.pritavex.App;
import com.sk.pritavex.module.communityUser.model.ManagerServiceBean;
import com.sk.pritavex.module.communityUser.view.CommunityServiceFragment;
import com.sk.pritavex.widget.CustomChatInputMenu;

import app.chat.ChatLogItem;
import app.community.presenter.ManagerServicePresenter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Date;

public class CommunityServiceChatInputListener implements CustomChatInputMenu.ChatInputMenuListener {
    public final CommunityServiceFragment fragment;

    public CommunityServiceChatInputListener(CommunityServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onSendMessage(String content) {
        // The text is stored before the null check, so the fragment keeps it even when the send is
        // refused.
        fragment.inputContent = content;
        if (fragment.mManagerServiceBean == null) {
            ToastUtils.showShort("操作失败,请重新进入此界面");
            return;
        }

        // The match is exact on the whole string. "Hi" and "hi " are different keys, so near
        // matches fall through to submitService.
        if (fragment.qa_Map.containsKey(content)) {
            // Known question: add the sent text and its preset answer locally
            ManagerServiceBean.ChatLogBean beanUser = new ManagerServiceBean.ChatLogBean();
            beanUser.setUserImg(App.getInstance().getLoginInfo().getPortraitUrl());
            beanUser.setCate("text");
            beanUser.setContent(content);
            beanUser.setType("send");
            beanUser.setCreateTime(TimeUtils.date2String(new Date()));
            // View type 1 marks the user's own row. The reply below uses 2, and the adapter is
            // expected to pick its layout from these types.
            ChatLogItem itemUser = new ChatLogItem(1, beanUser);
            fragment.managerServiceMultipleItems.add(itemUser);

            ManagerServiceBean.ChatLogBean bean = new ManagerServiceBean.ChatLogBean();
            bean.setServiceImg(fragment.mManagerServiceBean.getCustomService().getPortraitUrl());
            bean.setCate("text");
            bean.setContent(fragment.qa_Map.get(content));
            bean.setType("receive");
            bean.setUserImg(App.getInstance().getLoginInfo().getPortraitUrl());
            bean.setCreateTime(TimeUtils.date2String(new Date()));
            ChatLogItem item = new ChatLogItem(2, bean);
            fragment.managerServiceMultipleItems.add(item);
            // A full notify redraws all rows. Both new items are already in the list, so they
            // appear together.
            fragment.adapter.notifyDataSetChanged();
            RecyclerView.LayoutManager layoutManager = fragment.recyclerView.getLayoutManager();
            // The target is the last row. For example, with 10 items the target is index 9, the
            // preset answer just added.
            fragment.scroller.setTargetPosition(fragment.adapter.getItemCount() - 1);
            layoutManager.startSmoothScroll(fragment.scroller);
            return;
        }
        // Otherwise send the text to customer service
        fragment.mPresenter.submitService(fragment.mManagerServiceBean.getCustomService().getServiceId(), "send", "text", content);

    }

    @Override
    public boolean onViewTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so normal handling of the input view
        // continues.
        return false;
    }
}
