/*
 * Connects the views of the event details screen to EventDetailsActivity through ButterKnife. bind
 * creates an InnerUnbinder, and its constructor does all the work: it looks up each view by
 * resource id through the Finder and stores it in the matching activity field. For clickable views
 * it also attaches a debouncing listener that forwards every click to the single onViewClicked
 * method. The unbinder keeps its own references to those clickable views, so unbind can later
 * detach the listeners and null every field, and unbind may run only once.
 */
package com.sk.pritavex.activity.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;
import com.sk.pritavex.view.FixedProportionImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The type parameter T lets the same binder serve EventDetailsActivity or a subclass of it. Views
 * are found through source, and the results are written into target.
 */
public class EventDetailsActivity$$ViewBinder<T extends EventDetailsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned object is the caller's only handle for releasing these bindings later.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the clickable views so that unbind can undo exactly what the
     * constructor set up.
     */
    protected static class InnerUnbinder<T extends EventDetailsActivity> implements Unbinder {
        protected T target;

        /**
         * There is one reference for each of the eleven views that get a click listener, and all
         * of them must be non-null when unbind runs. location_ll has no field on the activity, so
         * locationLlView is the only way back to that view.
         */
        private View openNameView;
        private View addCareView;
        private View morePepView;
        private View askLlView;
        private View baoMingView;
        private View cancelCareView;
        private View backView;
        private View shareView;
        private View addCollectView;
        private View cancelCollectView;
        private View locationLlView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws if the id is missing from the layout or the view is
            // not of the given class, and the error names the field from the description string. A
            // layout change that drops or retypes one of these views therefore fails at binding
            // time, not later as a null.
            target.eventBg = finder.findRequiredViewAsType(source, R.id.event_bg, "field 'eventBg'", FixedProportionImageView.class);
            target.eventName = finder.findRequiredViewAsType(source, R.id.event_name, "field 'eventName'", TextView.class);
            target.createTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
            target.eventTime = finder.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
            target.eventLocation = finder.findRequiredViewAsType(source, R.id.event_location, "field 'eventLocation'", TextView.class);
            target.eventPep = finder.findRequiredViewAsType(source, R.id.event_pep, "field 'eventPep'", TextView.class);
            target.eventPrice = finder.findRequiredViewAsType(source, R.id.event_price, "field 'eventPrice'", TextView.class);
            target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
            // Each clickable view is looked up once as a plain View and then cast for the field,
            // so the same instance receives both the field assignment and the listener. The
            // description string names the field and the method, so a failed lookup reports both
            // uses.
            View view = finder.findRequiredView(source, R.id.open_name, "field 'openName' and method 'onViewClicked'");
            target.openName = finder.castView(view, R.id.open_name, "field 'openName'");
            openNameView = view;
            // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
            // onViewClicked twice. The activity tells the buttons apart by the view passed in.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.add_care, "field 'addCare' and method 'onViewClicked'");
            target.addCare = finder.castView(view, R.id.add_care, "field 'addCare'");
            addCareView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.baoNum = finder.findRequiredViewAsType(source, R.id.bao_num, "field 'baoNum'", TextView.class);
            view = finder.findRequiredView(source, R.id.more_pep, "field 'morePep' and method 'onViewClicked'");
            target.morePep = finder.castView(view, R.id.more_pep, "field 'morePep'");
            morePepView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Only bound here. The activity sets this RecyclerView's layout manager and adapter
            // after binding.
            target.pepRyc = finder.findRequiredViewAsType(source, R.id.pep_ryc, "field 'pepRyc'", RecyclerView.class);
            target.htmlText = finder.findRequiredViewAsType(source, R.id.html_text, "field 'htmlText'", HtmlTextView.class);
            view = finder.findRequiredView(source, R.id.ask_ll, "field 'askLl' and method 'onViewClicked'");
            target.askLl = finder.castView(view, R.id.ask_ll, "field 'askLl'");
            askLlView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.collect = finder.findRequiredViewAsType(source, R.id.collect, "field 'collect'", FrameLayout.class);
            view = finder.findRequiredView(source, R.id.bao_ming, "field 'baoMing' and method 'onViewClicked'");
            target.baoMing = finder.castView(view, R.id.bao_ming, "field 'baoMing'");
            baoMingView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.cancel_care, "field 'cancelCare' and method 'onViewClicked'");
            target.cancelCare = finder.castView(view, R.id.cancel_care, "field 'cancelCare'");
            cancelCareView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
            target.back = finder.castView(view, R.id.back, "field 'back'");
            backView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
            target.share = finder.castView(view, R.id.share, "field 'share'");
            shareView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.add_collect, "field 'addCollect' and method 'onViewClicked'");
            target.addCollect = finder.castView(view, R.id.add_collect, "field 'addCollect'");
            addCollectView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.cancel_collect, "field 'cancelCollect' and method 'onViewClicked'");
            target.cancelCollect = finder.castView(view, R.id.cancel_collect, "field 'cancelCollect'");
            cancelCollectView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Wired for clicks only, because the activity declares no field for location_ll.
            view = finder.findRequiredView(source, R.id.location_ll, "method 'onViewClicked'");
            locationLlView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        /**
         * Undoes the constructor in three steps: activity fields first, then listeners, then the
         * target itself.
         */
        @Override
        public void unbind() {
            T target = this.target;
            // A second call finds target already nulled by the last step and throws, so callers
            // must unbind exactly once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields lets the views be released while the activity object lives on.
            // Any activity code that touches these fields after unbind will hit a
            // NullPointerException.
            target.eventBg = null;
            target.eventName = null;
            target.createTime = null;
            target.eventTime = null;
            target.eventLocation = null;
            target.eventPep = null;
            target.eventPrice = null;
            target.tvTip = null;
            target.openName = null;
            target.addCare = null;
            target.baoNum = null;
            target.morePep = null;
            target.pepRyc = null;
            target.htmlText = null;
            target.askLl = null;
            target.collect = null;
            target.baoMing = null;
            target.cancelCare = null;
            target.back = null;
            target.share = null;
            target.addCollect = null;
            target.cancelCollect = null;

            // Each anonymous listener captured the constructor's target parameter, not
            // this.target. Nulling this.target therefore does not release the activity; only
            // removing the listener drops that hidden reference.
            openNameView.setOnClickListener(null);
            openNameView = null;
            addCareView.setOnClickListener(null);
            addCareView = null;
            morePepView.setOnClickListener(null);
            morePepView = null;
            askLlView.setOnClickListener(null);
            askLlView = null;
            baoMingView.setOnClickListener(null);
            baoMingView = null;
            cancelCareView.setOnClickListener(null);
            cancelCareView = null;
            backView.setOnClickListener(null);
            backView = null;
            shareView.setOnClickListener(null);
            shareView = null;
            addCollectView.setOnClickListener(null);
            addCollectView = null;
            cancelCollectView.setOnClickListener(null);
            cancelCollectView = null;
            locationLlView.setOnClickListener(null);
            locationLlView = null;

            // Set last so that the guard above catches a repeat call.
            this.target = null;
        }
    }
}
