package pritavex.interaction.listener;

import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.interaction.view.ShareFragment;

import app.common.util.ViewUtils;

public class ShareFragmentItemListener implements ViewUtils.LoadMoreCallback {

    public final ShareFragment fragment;

    public ShareFragmentItemListener(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    // Drops the trailing item of type 2 (loading footer) if present
    @Override
    public void show() {
        // The size check guards the last-index read on an empty list.
        if (fragment.items.size() > 0 && fragment.items.get(fragment.items.size() - 1).getItemType() == 2) {
            // Only one trailing item is removed, and the whole adapter is refreshed.
            fragment.items.remove(fragment.items.size() - 1);
            ((BaseMvpListFragment) fragment).adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hide() {

    }
}
