/*
 * Connects the views of one detail fragment to its fields. The constructor first lets the base
 * binding attach its own views, then looks up eight views by resource id, each checked against the
 * expected type, and stores them on the target. unbind reverses this once: it clears the binding's
 * target reference, nulls each view field, and then lets the base binding clear its own fields.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

/**
 * Binds the views of MyZhiHuanDetailFragment by id (ButterKnife's generated form; the base class binding does the
 * toolbar). findRequiredViewAsType throws if a view is absent or of another type.
 */
public class MyZhiHuanDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only between construction and the first unbind, and unbind uses it to detect a second
   * call.
   */
  public MyZhiHuanDetailFragment target;

  public MyZhiHuanDetailFragment_ViewBinding(MyZhiHuanDetailFragment target, View source) {
    // The base binding runs first, so its views are bound before this class's views.
    super(target, source);

    this.target = target;

    // Field names do not always match the ids; for example, txtTitle comes from R.id.txt_title and
    // webView from R.id.webview. Renaming an id in the layout means changing the id used here. The
    // quoted string only labels the field in the error that is raised when a view is missing.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txt_city = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txt_city'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txtValue'", TextView.class);
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.txt_left = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txt_left'", TextView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling the field makes a second unbind throw, instead
    // of silently clearing the fields again.
    MyZhiHuanDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to these views, so the fragment no
    // longer holds them after unbinding.
    target.ivImage = null;
    target.txtTitle = null;
    target.txt_city = null;
    target.txtValue = null;
    target.txtMenu = null;
    target.txt_left = null;
    target.btn_ok = null;
    target.webView = null;

    // The base fields are cleared last, in the reverse of the constructor's order.
    super.unbind();
  }
}
