/*
 * Connects CommunityZhongJiangDetailActivity to its inflated layout. The constructor looks up the
 * seven text views by id, and each lookup throws IllegalStateException if its id is missing or the
 * view is not a TextView. unbind nulls them and can run only once.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class CommunityZhongJiangDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which clears it so a second call can be detected.
     */
    public CommunityZhongJiangDetailActivity boundActivity;

    public CommunityZhongJiangDetailActivity_ViewBinding(CommunityZhongJiangDetailActivity target, View source) {
        super(target, source);

        boundActivity = target;

        // The fields are filled in order; if one lookup fails, the ones before it have already
        // been assigned.
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
        target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
        target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
        target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", TextView.class);
        target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt5'", TextView.class);
        target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'txt6'", TextView.class);
        target.txt7 = Utils.findRequiredViewAsType(source, R.id.txt_7, "field 'txt7'", TextView.class);
    }

    @Override
    public void unbind() {
        CommunityZhongJiangDetailActivity target = boundActivity;
        // A second unbind throws instead of silently clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        boundActivity = null;

        // After this the activity's text views are null, so a showContent call arriving later
        // would throw NullPointerException.
        target.txt1 = null;
        target.txt2 = null;
        target.txt3 = null;
        target.txt4 = null;
        target.txt5 = null;
        target.txt6 = null;
        target.txt7 = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
