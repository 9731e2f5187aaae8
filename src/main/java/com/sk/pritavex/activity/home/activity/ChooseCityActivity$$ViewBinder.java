/*
 * Binds the views of a ChooseCityActivity layout into that activity's fields and routes the cancel
 * view's click to onViewClicked. bind builds an InnerUnbinder, whose constructor does every lookup
 * at once; it keeps the target and the cancel view so that unbind can later clear the fields and
 * detach the click listener.
 */
package com.sk.pritavex.activity.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;
import com.sk.pritavex.view.LetterListView;

public class ChooseCityActivity$$ViewBinder<T extends ChooseCityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChooseCityActivity> implements Unbinder {
    protected T target;

    private View cancelView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The cancel view is looked up once and used for both the field cast and the click listener.
      // It is then kept in cancelView because unbind has to remove that listener.
      view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
      target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
      cancelView = view;
      // DebouncingOnClickListener calls doClick only for a click that is not in the same burst as
      // one it has just handled, so a double tap does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      target.hotLl = finder.findRequiredViewAsType(source, R.id.hot_ll, "field 'hotLl'", RecyclerView.class);
      target.dataRyc = finder.findRequiredViewAsType(source, R.id.data_ryc, "field 'dataRyc'", ListView.class);
      target.letterContainer = finder.findRequiredViewAsType(source, R.id.letter_container, "field 'letterContainer'", LetterListView.class);
      target.edSearch = finder.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Bindings can be cleared only once: after the first call target is null, so a second call
      // throws instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cancel = null;
      target.tvLocation = null;
      target.hotLl = null;
      target.dataRyc = null;
      target.letterContainer = null;
      target.edSearch = null;

      // Removing the listener ends the anonymous listener's reference to the target, so the view
      // no longer reaches the activity.
      cancelView.setOnClickListener(null);
      cancelView = null;

      this.target = null;
    }
  }
}
