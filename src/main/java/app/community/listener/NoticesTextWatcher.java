package app.community.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;

/**
 * Reloads the notice list without a title filter once the title box is emptied; typed text is
 * searched with the search button.
 */
public class NoticesTextWatcher implements TextWatcher {
    public final ManagerNoticesListFragment fragment;

    public NoticesTextWatcher(ManagerNoticesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString())) {
            fragment.onRefreshData();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
