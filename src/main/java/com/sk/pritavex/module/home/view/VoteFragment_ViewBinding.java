/*
 * Fills seven view fields of the vote detail fragment, from its root layout to the save icon, when
 * constructed, and nulls them again in unbind. As in the other bindings, the base binding runs
 * first when binding and last when unbinding.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

/**
 * Binds the vote detail's views. Unbind clears them, so the fragment holds no views once its
 * layout is gone.
 */
public class VoteFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null only between construction and the first unbind. Unbind uses it as a once-only
     * guard.
     */
    public VoteFragment boundTarget;

    public VoteFragment_ViewBinding(VoteFragment target, View source) {
        // The base binding binds whatever fields it owns before the fragment's own views are
        // looked up.
        super(target, source);

        this.boundTarget = target;

        // A missing id, or a view of another class, fails here with an exception that names the
        // field, rather than causing a later null or cast error.
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
        target.ivSave = Utils.findRequiredViewAsType(source, R.id.ivSave, "field 'ivSave'", ImageView.class);
    }

    @Override
    public void unbind() {
        VoteFragment target = this.boundTarget;
        // A second unbind ends up here, because the first one set boundTarget to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.boundTarget = null;

        target.rl_root = null;
        target.tvComment = null;
        target.tvSave = null;
        target.tvBuy = null;
        target.mRecyclerView = null;
        target.txtMenu = null;
        target.ivSave = null;

        super.unbind();
    }
}
