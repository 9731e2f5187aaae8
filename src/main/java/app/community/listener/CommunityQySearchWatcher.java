/*
 * Watches the search box of the CommunityQyFragment and rewrites the fragment's shared query map
 * from its other filter widgets, then triggers a reload.
 */
package app.community.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.view.CommunityQyFragment;

/**
 * Resets the search filters and refreshes the list once the search text is cleared.
 */
public class CommunityQySearchWatcher implements TextWatcher {
    public final CommunityQyFragment fragment;

    public CommunityQySearchWatcher(CommunityQyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs only when the text becomes empty. Typing non-empty text leaves the map
        // unchanged here.
        if (TextUtils.isEmpty(s.toString())) {
            // The order is "2" when rbDown is checked and "1" otherwise. Both search keys are
            // blanked so that the refresh is not narrowed by the old search.
            fragment.map.put("order", fragment.rbDown.isChecked() ? "2" : "1");
            fragment.map.put("nickname", "");
            fragment.map.put("phone", "");
            // For "all", the gender key is removed so that no gender filter is sent. Male maps to
            // 1 and female to 2. Any other id, such as -1 when nothing is checked, leaves an
            // earlier gender entry in place.
            int checkedId = fragment.rgSex.getCheckedRadioButtonId();
            if (checkedId == R.id.rbSexAll) {
                fragment.map.remove("gender");
            } else if (checkedId == R.id.rbSexMale) {
                fragment.map.put("gender", 1);
            } else if (checkedId == R.id.rbSexFemale) {
                fragment.map.put("gender", 2);
            }
            // autoRefresh starts a reload that should pick up the map as it was just rebuilt.
            fragment.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
