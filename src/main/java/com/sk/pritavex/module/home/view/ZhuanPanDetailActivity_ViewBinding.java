/*
 * Binds the views of ZhuanPanDetailActivity. The constructor looks up each required id in source,
 * stores the view in the activity's public fields and attaches a ZhuanPanDetailClickListener to
 * the my-prizes text. unbind reverses all of this by nulling those fields and removing the
 * listener, and it can succeed only once per binding.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;
import com.sk.pritavex.widget.LuckPanLayout;
import com.sk.pritavex.widget.RotatePan;
import com.sunfusheng.marqueeview.MarqueeView;

import app.home.listener.ZhuanPanDetailClickListener;

public class ZhuanPanDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ZhuanPanDetailActivity target;

  public View txtMyJiangpinView;

  /**
   * Butter Knife's findRequired calls throw when an id is missing from source, so the layout must
   * contain every one of these views.
   */
  public ZhuanPanDetailActivity_ViewBinding(ZhuanPanDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rotatePan = Utils.findRequiredViewAsType(source, R.id.rotatePan, "field 'rotatePan'", RotatePan.class);
    target.luckpanLayout = Utils.findRequiredViewAsType(source, R.id.luckpan_layout, "field 'luckpanLayout'", LuckPanLayout.class);
    target.txtZhuanpanTitle = Utils.findRequiredViewAsType(source, R.id.txt_zhuanpan_title, "field 'txtZhuanpanTitle'", TextView.class);
    target.marqueeView1 = Utils.findRequiredViewAsType(source, R.id.marqueeView1, "field 'marqueeView1'", MarqueeView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtCommunity = Utils.findRequiredViewAsType(source, R.id.txt_community, "field 'txtCommunity'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // This view is also kept in txtMyJiangpinView, so unbind can still detach its listener after
    // the activity field is nulled.
    View view = Utils.findRequiredView(source, R.id.txt_my_jiangpin, "field 'txt_my_jiangpin' and method 'onViewClicked'");
    target.txt_my_jiangpin = Utils.castView(view, R.id.txt_my_jiangpin, "field 'txt_my_jiangpin'", TextView.class);
    txtMyJiangpinView = view;
    // The listener receives both this binding and the target activity.
    view.setOnClickListener(new ZhuanPanDetailClickListener(this, target));
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhuanPanDetailActivity target = this.target;
    // A second call finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rotatePan = null;
    target.luckpanLayout = null;
    target.txtZhuanpanTitle = null;
    target.marqueeView1 = null;
    target.llBg = null;
    target.recyclerView = null;
    target.txtTime = null;
    target.txtCommunity = null;
    target.webView = null;
    target.txt_my_jiangpin = null;
    target.img_bg = null;

    // Runs after the fields are nulled and uses the binding's own reference, before the base class
    // unbinds.
    txtMyJiangpinView.setOnClickListener(null);
    txtMyJiangpinView = null;

    super.unbind();
  }
}
