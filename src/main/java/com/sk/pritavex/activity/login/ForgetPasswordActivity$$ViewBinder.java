/*
 * Wires the views of a ForgetPasswordActivity to its fields and sends clicks on three of them to
 * its onViewClicked method. bind creates an InnerUnbinder, and its constructor does every lookup
 * and sets every listener in one pass through the Finder against the given source. unbind later
 * undoes that work. The unbinder keeps the target and the three clickable views so it can detach
 * the listeners, and it can be unbound only once.
 */
package com.sk.pritavex.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;
import com.sk.pritavex.view.VerificationCodeButton;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Binding is done eagerly in the constructor, so the returned Unbinder already stands for a
    // fully bound target.
    return new ForgetPasswordActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are also kept here, apart from the target's fields, so unbind can still
     * reach them to remove their listeners.
     */
    private View cancelView;

    private View getCodeView;

    private View loginView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with the given description if the id is missing from the
      // source, so a layout without one of these views stops binding at that view.
      view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
      target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
      cancelView = view;
      // Debouncing drops rapid repeat clicks, and all three listeners pass the clicked view on so
      // onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.edAccount = finder.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", EditText.class);
      target.newPassword = finder.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
      target.confirmPassword = finder.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
      target.edCode = finder.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
      target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
      getCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
      target.login = finder.castView(view, R.id.login, "field 'login'");
      loginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an unbinder that has already been used, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cancel = null;
      target.edAccount = null;
      target.newPassword = null;
      target.confirmPassword = null;
      target.edCode = null;
      target.getCode = null;
      target.login = null;

      cancelView.setOnClickListener(null);
      cancelView = null;
      getCodeView.setOnClickListener(null);
      getCodeView = null;
      loginView.setOnClickListener(null);
      loginView = null;

      this.target = null;
    }
  }
}
