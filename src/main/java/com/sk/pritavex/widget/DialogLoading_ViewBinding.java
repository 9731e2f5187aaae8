/*
 * Binds DialogLoading's tvText to the tv_loading_text view and clears it on unbind.
 * findRequiredViewAsType throws if that view is missing or is not a TextView.
 */
package com.sk.pritavex.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.pritavex.R;

public class DialogLoading_ViewBinding implements Unbinder {
    public DialogLoading target;

    public DialogLoading_ViewBinding(DialogLoading target, View source) {
        this.target = target;




        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_loading_text, "field 'tvText'", TextView.class);

    }

    @Override
    public void unbind() {
        DialogLoading target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;


            target.tvText = null;
        }
    }
}
