/*
 * Applies a spinner selection as the read-list filter. The selected position picks a type id from
 * the ReadCount list, which is written into the fragment's query map. The position is also
 * recorded in the fragment and a refresh is started.
 */
package app.community.listener;

import android.view.View;
import android.widget.AdapterView;

import com.sk.pritavex.module.communityUser.model.ReadCount;
import com.sk.pritavex.module.communityUser.view.CommunityReadFragment;

public class CommunityReadTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CommunityReadFragment fragment;
    public final ReadCount readCount;

    public CommunityReadTypeSelectedListener(CommunityReadFragment fragment, ReadCount readCount) {
        this.fragment = fragment;

        this.readCount = readCount;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into readCount's type list, so the spinner
        // entries must be in the same order as that list. A position past its end throws.
        fragment.map.put("type", readCount.getType().get(position).getId());
        fragment.currentPosition = position;
        fragment.refreshLayout.autoRefresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
