package pritavex.interaction.listener;

import com.sk.pritavex.module.interaction.view.UnReadShareDetailFragment;

import app.common.util.ViewUtils;

public class UnReadShareDetailItemListener implements ViewUtils.LoadMoreCallback {

    public final UnReadShareDetailFragment fragment;

    public UnReadShareDetailItemListener(UnReadShareDetailFragment unReadShareDetailFragment) {
        this.fragment = unReadShareDetailFragment;
    }

    // Drops the trailing item of type 2 (loading footer) if present
    @Override
    public void show() {
        // The size check guards the last-index read on an empty list.
        if (fragment.items.size() > 0 && fragment.items.get(fragment.items.size() - 1).getItemType() == 2) {
            fragment.items.remove(fragment.items.size() - 1);
            // Only one trailing item is removed, and the whole adapter is refreshed.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hide() {

    }
}
