/*
 * Opens the detail screen for a tapped second-hand list item. It takes the bean at the tapped
 * position from the adapter, puts its id in the intent under "id", and starts the detail activity
 * from the fragment so a result can come back to it.
 */
package app.community.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListFragment;

public class SecondHandItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ManagerSecondHandListFragment fragment;

    public SecondHandItemClickListener(ManagerSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects every adapter item to be a ManagerSecondHandListBean.ListBean; any
        // other type throws ClassCastException.
        ManagerSecondHandListBean.ListBean bean = (ManagerSecondHandListBean.ListBean) adapter.getItem(position);
        Intent intent = new Intent(fragment.mContext, ManagerSecondHandDetailActivity.class);
        intent.putExtra("id", bean.getId());
        // Request code 100 tags the detail screen's result when it returns to the fragment.
        fragment.startActivityForResult(intent, 100);
    }
}
