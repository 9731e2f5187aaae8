package app.home.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.sk.pritavex.module.home.view.VoteFragment;

/**
 * Watches the contestant search box of the vote page. When the keyword is cleared, the list goes
 * back to the first page of all contestants (empty keyword), as the search itself starts at page 1.
 */
public class VoteSearchTextWatcher implements TextWatcher {

    public final VoteFragment fragment;

    public VoteSearchTextWatcher(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            fragment.page = 1;
            fragment.mPresenter.loadVoteList(fragment.id, fragment.page, "");
        }
    }
}
