/*
 * Passes a debounced tap on AlbumListFragment's end-time view to onViewClicked. It pairs with
 * AlbumListStartTimeClickListener for the other end of the range.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.AlbumListFragment;
import com.sk.pritavex.module.communityUser.view.AlbumListFragment_ViewBinding;

public class AlbumListEndTimeClickListener extends DebouncingOnClickListener {
    public final AlbumListFragment_ViewBinding viewBinding;
    public final AlbumListFragment fragment;

    public AlbumListEndTimeClickListener(AlbumListFragment_ViewBinding viewBinding, AlbumListFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded as-is. The stored viewBinding plays no part in this call.
        fragment.onViewClicked(view);
    }
}
