/*
 * Binds the notice detail fragment's five view fields from the inflated layout when constructed,
 * and clears them again in unbind. The base binding runs first on the way in and last on the way
 * out, and each binding can be unbound only once.
 */
package com.sk.pritavex.module.home.view;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

/**
 * Binds the notice detail's views. Unbind clears them, so the fragment holds no views once its
 * layout is gone.
 */
public class NoticeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set in the constructor and set back to null in unbind. A null value marks the binding as
     * cleared, so a second unbind call throws.
     */
    public NoticeFragment boundTarget;

    public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
        super(target, source);

        this.boundTarget = target;

        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted text names the field in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the field can be nulled before the views are cleared.
        NoticeFragment target = this.boundTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.boundTarget = null;

        target.webView = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;

        // Runs after this class's own fields are cleared, so the base binding releases its views
        // last.
        super.unbind();
    }
}
