/*
 * Attaches the fragment's view fields and click listeners to the inflated layout, following
 * ButterKnife's binding pattern. The constructor looks up each view by id through Utils, which
 * reports a missing view or a view of the wrong type. It keeps the four clickable views so that
 * unbind can detach their listeners. unbind clears every fragment field and the stored views, then
 * calls the base unbind. A second unbind throws, because boundFragment is already null.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.ManagerVoteDetailClickListener;
import app.community.listener.VoteDetailClick;
import app.community.listener.VoteDetailEditClick;

public class ManagerVoteDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; the null value marks the binding as already
     * cleared.
     */
    public ManagerVoteDetailFragment boundFragment;
    /**
     * The clickable views are kept untyped, only so unbind can remove their listeners.
     */
    public View deleteClickView;
    public View editClickView;
    public View peopleClickView;

    public View disableClickView;

    public ManagerVoteDetailFragment_ViewBinding(ManagerVoteDetailFragment target, View source) {
        // The base binding handles its own fields before this class binds the fragment-specific
        // ones.
        super(target, source);

        this.boundFragment = target;
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tvMemberCount, "field 'tvMemberCount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tvSponsor, "field 'tvSponsor'", TextView.class);
        target.tvAddFollow = Utils.findRequiredViewAsType(source, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        // A clickable view is looked up untyped first, so the same reference can be cast for the
        // field, stored and given a listener. The description string appears in the error if the
        // id is missing.
        View view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        deleteClickView = view;
        // Delete and disable each get a separate VoteDetailClick instance, edit gets
        // VoteDetailEditClick, and txt_people gets ManagerVoteDetailClickListener. Each listener
        // receives this binding and the fragment.
        view.setOnClickListener(new VoteDetailClick(this, target));
        view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        editClickView = view;
        view.setOnClickListener(new VoteDetailEditClick(this, target));
        view = Utils.findRequiredView(source, R.id.tvDisable, "field 'tvDisable' and method 'onViewClicked'");
        target.tvDisable = Utils.castView(view, R.id.tvDisable, "field 'tvDisable'", TextView.class);
        disableClickView = view;
        view.setOnClickListener(new VoteDetailClick(this, target));
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.txt_tuikuan_type = Utils.findRequiredViewAsType(source, R.id.txt_tuikuan_type, "field 'txt_tuikuan_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_people, "field 'txt_people' and method 'onViewClicked'");
        target.txt_people = Utils.castView(view, R.id.txt_people, "field 'txt_people'", TextView.class);
        peopleClickView = view;
        view.setOnClickListener(new ManagerVoteDetailClickListener(this, target));
        target.txt_guize = Utils.findRequiredViewAsType(source, R.id.txt_guize, "field 'txt_guize'", TextView.class);
        target.txt_vote_sum = Utils.findRequiredViewAsType(source, R.id.txt_vote_sum, "field 'txt_vote_sum'", TextView.class);
        target.txt_check_sum = Utils.findRequiredViewAsType(source, R.id.txt_check_sum, "field 'txt_check_sum'", TextView.class);
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", StandardGSYVideoPlayer.class);
    }

    @Override
    public void unbind() {
        ManagerVoteDetailFragment target = this.boundFragment;
        // Guards against a double unbind, which would otherwise find the fragment and stored views
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so any later unbind call hits the guard above.
        this.boundFragment = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvAddress = null;
        target.tvMemberCount = null;
        target.tvPrice = null;
        target.tvSponsor = null;
        target.tvAddFollow = null;
        target.webView = null;
        target.tvDelete = null;
        target.tvEdit = null;
        target.tvDisable = null;
        target.tvState = null;
        target.txt_tuikuan_type = null;
        target.txt_people = null;
        target.txt_guize = null;
        target.txt_vote_sum = null;
        target.txt_check_sum = null;
        target.video = null;
        // Each listener is detached before its stored view reference is dropped; reversing that
        // order would throw a NullPointerException.
        deleteClickView.setOnClickListener(null);
        disableClickView.setOnClickListener(null);
        disableClickView = null;
        deleteClickView = null;
        editClickView.setOnClickListener(null);
        editClickView = null;
        peopleClickView.setOnClickListener(null);
        peopleClickView = null;

        // The base unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
