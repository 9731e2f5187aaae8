/*
 * Routes a tap on the search view of AlbumListFragment to the fragment's onViewClicked, where the
 * search is carried out.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.AlbumListFragment;
import com.sk.pritavex.module.communityUser.view.AlbumListFragment_ViewBinding;

public class AlbumListSearchClickListener extends DebouncingOnClickListener {
    public final AlbumListFragment_ViewBinding binding;
    public final AlbumListFragment fragment;

    public AlbumListSearchClickListener(AlbumListFragment_ViewBinding binding, AlbumListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // Because of the debouncing base class, a quick double tap on search reaches the fragment
        // only once.
        fragment.onViewClicked(p0);
    }
}
