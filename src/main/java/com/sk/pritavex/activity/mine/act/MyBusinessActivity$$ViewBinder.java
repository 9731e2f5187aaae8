/*
 * Binds MyBusinessActivity's view fields through a Finder and routes clicks on back, call and
 * apply to its onViewClicked. bind creates an InnerUnbinder whose constructor performs every
 * lookup and attaches the listeners. unbind nulls every bound field, detaches the three click
 * listeners, and may be called only once.
 */
package com.sk.pritavex.activity.mine.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.jzvd.JZVideoPlayerStandard;

import com.sk.pritavex.R;

public class MyBusinessActivity$$ViewBinder<T extends MyBusinessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyBusinessActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the back view's click listener; view2131296327 and
     * view2131296303 play the same role for call and apply.
     */
    private View view2131296308;

    private View view2131296327;

    private View view2131296303;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view: findRequiredView fetches it, castView assigns it to the
      // field, and the same reference is stored for unbinding.
      View view;
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      view2131296308 = view;
      // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a quick double tap
      // reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
      target.call = finder.castView(view, R.id.call, "field 'call'");
      view2131296327 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Non-clickable views are fetched and cast in one call; a missing or wrongly typed view
      // throws, with the quoted field description in the message.
      target.tvXuqiu = finder.findRequiredViewAsType(source, R.id.tv_xuqiu, "field 'tvXuqiu'", EditText.class);
      target.edName = finder.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
      target.edPhone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
      target.edQq = finder.findRequiredViewAsType(source, R.id.ed_qq, "field 'edQq'", EditText.class);
      target.edWx = finder.findRequiredViewAsType(source, R.id.ed_wx, "field 'edWx'", EditText.class);
      view = finder.findRequiredView(source, R.id.apply, "field 'apply' and method 'onViewClicked'");
      target.apply = finder.castView(view, R.id.apply, "field 'apply'");
      view2131296303 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvDescribe1 = finder.findRequiredViewAsType(source, R.id.tv_describe1, "field 'tvDescribe1'", TextView.class);
      target.tvDescribe2 = finder.findRequiredViewAsType(source, R.id.tv_describe2, "field 'tvDescribe2'", TextView.class);
      target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
      target.videoplayer = finder.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an earlier unbind, so a second call fails loudly instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.back = null;
      target.call = null;
      target.tvXuqiu = null;
      target.edName = null;
      target.edPhone = null;
      target.edQq = null;
      target.edWx = null;
      target.apply = null;
      target.tvDescribe1 = null;
      target.tvDescribe2 = null;
      target.image = null;
      target.videoplayer = null;

      // Listeners are removed before the stored references are dropped, because afterwards these
      // views could no longer be reached.
      view2131296308.setOnClickListener(null);
      view2131296308 = null;
      view2131296327.setOnClickListener(null);
      view2131296327 = null;
      view2131296303.setOnClickListener(null);
      view2131296303 = null;

      // Clearing target last is what makes the guard above trip on a repeat call.
      this.target = null;
    }
  }
}
