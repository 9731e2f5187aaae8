package app.community.listener;

import android.view.View;
import android.widget.AdapterView;

import com.sk.pritavex.module.communityUser.model.ActivityCate;
import com.sk.pritavex.module.communityUser.view.CommunityAddZiXunFragment;

import java.util.List;

/**
 * Category spinner of CommunityAddZiXunFragment: the picked entry's category id goes into the
 * form as "cateId". The spinner lists the categories in the order of data.
 */
public class AddZiXunItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final CommunityAddZiXunFragment fragment;
    public final List<ActivityCate> data;

    public AddZiXunItemSelectedListener(CommunityAddZiXunFragment fragment, List<ActivityCate> data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.mapData.put("cateId", data.get(position).getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
