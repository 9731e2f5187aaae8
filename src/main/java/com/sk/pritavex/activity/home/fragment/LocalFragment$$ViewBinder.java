/*
 * Binds LocalFragment's view fields to the views found in a layout source through a butterknife
 * Finder, and wires four header rows to the fragment's onViewClicked. bind does no lookups of its
 * own: the InnerUnbinder constructor performs every lookup and sets every listener, and that same
 * object is returned as the Unbinder. unbind reverses the work. It nulls each bound field on the
 * fragment, detaches the four click listeners and drops its target, so binding and unbinding must
 * happen in that order and only once each.
 */
package com.sk.pritavex.activity.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;
import com.sk.pritavex.view.FixedProportionViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class LocalFragment$$ViewBinder<T extends LocalFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups run eagerly inside this constructor call. If a required id is missing from
        // source, binding fails here rather than later.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the fragment and the four clickable views so that unbind can clear exactly what the
     * constructor set.
     */
    protected static class InnerUnbinder<T extends LocalFragment> implements Unbinder {
        protected T target;

        /**
         * Each of these four fields holds one clickable row, kept only so unbind can remove its
         * click listener.
         */
        private View view2131296548;

        private View view2131296549;

        private View view2131296558;

        private View view2131296556;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // A required lookup throws when the id is absent from source. The quoted text names
            // the field, and the method where there is one, for that error.
            target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
            target.moreList = finder.findRequiredViewAsType(source, R.id.more_list, "field 'moreList'", TextView.class);
            // Clickable rows are fetched untyped and then cast, so one reference serves both the
            // typed field and the stored listener owner.
            view = finder.findRequiredView(source, R.id.more_consultation, "field 'moreConsultation' and method 'onViewClicked'");
            target.moreConsultation = (RelativeLayout) finder.castView(view, R.id.more_consultation, "field 'moreConsultation'");
            view2131296548 = view;
            // The debouncing listener filters rapid repeat taps. All four rows forward to the same
            // onViewClicked, which tells them apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.consultRyc = finder.findRequiredViewAsType(source, R.id.consult_ryc, "field 'consultRyc'", RecyclerView.class);
            target.line2 = finder.findRequiredView(source, R.id.line2, "field 'line2'");
            view = finder.findRequiredView(source, R.id.more_event, "field 'moreEvent' and method 'onViewClicked'");
            target.moreEvent = (RelativeLayout) finder.castView(view, R.id.more_event, "field 'moreEvent'");
            view2131296549 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.eventRyc = finder.findRequiredViewAsType(source, R.id.event_ryc, "field 'eventRyc'", RecyclerView.class);
            target.line3 = finder.findRequiredView(source, R.id.line3, "field 'line3'");
            view = finder.findRequiredView(source, R.id.more_task, "field 'moreTask' and method 'onViewClicked'");
            target.moreTask = (RelativeLayout) finder.castView(view, R.id.more_task, "field 'moreTask'");
            view2131296558 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.taskRyc = finder.findRequiredViewAsType(source, R.id.task_ryc, "field 'taskRyc'", RecyclerView.class);
            target.line4 = finder.findRequiredView(source, R.id.line4, "field 'line4'");
            view = finder.findRequiredView(source, R.id.more_share, "field 'moreShare' and method 'onViewClicked'");
            target.moreShare = (RelativeLayout) finder.castView(view, R.id.more_share, "field 'moreShare'");
            view2131296556 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.shareRyc = finder.findRequiredViewAsType(source, R.id.share_ryc, "field 'shareRyc'", RecyclerView.class);
            target.myPager = finder.findRequiredViewAsType(source, R.id.my_pager, "field 'myPager'", FixedProportionViewPager.class);
            target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
            target.mPtrFrameLayout = finder.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind. target is nulled at the end of this method, so a
            // repeat call lands here and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.line1 = null;
            target.moreList = null;
            target.moreConsultation = null;
            target.consultRyc = null;
            target.line2 = null;
            target.moreEvent = null;
            target.eventRyc = null;
            target.line3 = null;
            target.moreTask = null;
            target.taskRyc = null;
            target.line4 = null;
            target.moreShare = null;
            target.shareRyc = null;
            target.myPager = null;
            target.scrollView = null;
            target.mPtrFrameLayout = null;

            // Listeners are removed before the references are dropped, so the views no longer hold
            // callbacks into the fragment.
            view2131296548.setOnClickListener(null);
            view2131296548 = null;
            view2131296549.setOnClickListener(null);
            view2131296549 = null;
            view2131296558.setOnClickListener(null);
            view2131296558 = null;
            view2131296556.setOnClickListener(null);
            view2131296556 = null;

            // Cleared last; a null target marks this binder as spent for the check above.
            this.target = null;
        }
    }
}
