package app.community.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.sk.pritavex.module.communityUser.view.CommunityManagerVotePlayerFragment;

/**
 * Clears the search key and refreshes the contestant list once the search box is emptied; typed
 * text is searched with the search button.
 */
public class SearchTextWatcher implements TextWatcher {
    public final CommunityManagerVotePlayerFragment fragment;

    public SearchTextWatcher(CommunityManagerVotePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString())) {
            fragment.map.put("key", "");
            fragment.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
