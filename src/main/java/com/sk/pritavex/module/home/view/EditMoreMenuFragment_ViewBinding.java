package com.sk.pritavex.module.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

/**
 * Binds the app grid editor's views. Unbind clears them, so the fragment holds no views once its
 * layout is gone.
 */
public class EditMoreMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
    public EditMoreMenuFragment boundTarget;

    public EditMoreMenuFragment_ViewBinding(EditMoreMenuFragment target, View source) {
        super(target, source);

        this.boundTarget = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EditMoreMenuFragment target = this.boundTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.boundTarget = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}
