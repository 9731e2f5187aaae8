/*
 * Opens the detail of a tapped notice by starting a NoticeFragment, built from the item's id, from
 * the notice list fragment.
 */
package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.home.model.NoticeInfo;
import com.sk.pritavex.module.home.view.NoticeFragment;
import com.sk.pritavex.module.home.view.NoticeListFragment;

public class NoticeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final NoticeListFragment fragment;

    public NoticeItemClickListener(NoticeListFragment fragment)

    {

        this.fragment = fragment;

    }



    @Override

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        NoticeInfo item = (NoticeInfo) adapter.getItem(position);

        // The id is held as a string and parsed to an int here; a non-numeric id throws
        // NumberFormatException.
        fragment.start(NoticeFragment.newInstance(Integer.parseInt(item.getId())));

    }

}
