/*
 * Opens the detail screen for a tapped entry in the agent's second-hand list. It reads the entry
 * at the tapped position, passes that entry's id as the "id" extra, and starts the detail activity
 * from the fragment so the result returns to that fragment.
 */
package app.agent.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.agentUser.view.AgentSecondHandListFragment;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandDetailActivity;

public class AgentSecondHandItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AgentSecondHandListFragment fragment;

    public AgentSecondHandItemClickListener(AgentSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter to hold ManagerSecondHandListBean.ListBean items; any
        // other item type throws ClassCastException.
        ManagerSecondHandListBean.ListBean listBean = (ManagerSecondHandListBean.ListBean) adapter.getItem(position);
        Intent intent = new Intent(fragment.mContext, ManagerSecondHandDetailActivity.class);
        intent.putExtra("id", listBean.getId());
        // When the detail screen finishes, the fragment's onActivityResult receives it under
        // request code 100.
        fragment.startActivityForResult(intent, 100);
    }
}
