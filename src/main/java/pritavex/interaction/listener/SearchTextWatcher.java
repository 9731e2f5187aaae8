package pritavex.interaction.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.sk.pritavex.module.interaction.view.CreateQuanZiFragment;
import com.sk.pritavex.module.interaction.view.QyQuietFragment;

/**
 * Search box of the member lists. On the mute screen the list is refilled with the members whose
 * circle nickname contains the text; on the circle member picker the friends adapter filters
 * itself by the text.
 */
public class SearchTextWatcher implements TextWatcher {

    public final QyQuietFragment quietFragment;
    public final CreateQuanZiFragment createFragment;

    public SearchTextWatcher(QyQuietFragment fragment) {
        this.quietFragment = fragment;
        this.createFragment = null;
    }

    public SearchTextWatcher(CreateQuanZiFragment fragment) {
        this.quietFragment = null;
        this.createFragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (quietFragment != null) {
            quietFragment.oldItems.clear();
            quietFragment.oldItems.addAll(quietFragment.filterData(s.toString()));
            quietFragment.adapter.notifyDataSetChanged();
        } else if (createFragment != null && createFragment.adapter != null) {
            createFragment.adapter.getFilter().filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
