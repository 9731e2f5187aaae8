/*
 * Fills the header-view fields of SecondHandDetailActivity.ViewHolder from an inflated header
 * layout. ButterKnife.bind in the ViewHolder constructor finds this class by its name. The
 * constructor looks up each of the thirteen views by id and casts it to the field's type. A
 * required view that is missing or has the wrong type fails there, and the message names the
 * field. unbind() clears every field and the target, so a second unbind() throws instead of
 * failing silently.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.pritavex.R;

public class SecondHandDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(). Null here is how the class marks that the bindings are
   * already cleared.
   */
  public SecondHandDetailActivity.ViewHolder target;

  public SecondHandDetailActivity$ViewHolder_ViewBinding(SecondHandDetailActivity.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
    target.tvAddFollow = Utils.findRequiredViewAsType(source, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tvNewPrice, "field 'tvNewPrice'", TextView.class);
    target.tvSellCount = Utils.findRequiredViewAsType(source, R.id.tvSellCount, "field 'tvSellCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.llImage, "field 'llImage'", LinearLayoutCompat.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    target.txt_xiajia = Utils.findRequiredViewAsType(source, R.id.txt_xiajia, "field 'txt_xiajia'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is cleared before the views are nulled. The
    // null check then rejects a repeated unbind().
    SecondHandDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvCommunityName = null;
    target.tvAddFollow = null;
    target.tvTitle = null;
    target.tvNewPrice = null;
    target.tvSellCount = null;
    target.tvPrice = null;
    target.webView = null;
    target.llImage = null;
    target.txt_content = null;
    target.txt_xiajia = null;
  }
}
