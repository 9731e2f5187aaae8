/*
 * Looks up the mine screen's views in the inflated layout, stores them in the MineFragment's
 * fields, and attaches a click listener to each tappable view; unbind then undoes all of it. The
 * constructor runs once for a layout. unbind may run at most once afterwards, because it throws if
 * the bindings were already cleared. Each tappable view is also kept in a field of this class.
 * That lets unbind remove its listener, including for the two tappable views that have no matching
 * fragment field.
 */
package com.sk.pritavex.module.mine.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.superview.SuperButton;

import app.mine.click.MineFragmentClickListener;

/**
 * The super calls let the base binding do its part before this class's lookups in the constructor,
 * and after this class's clearing in unbind.
 */
public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  public MineFragment mineFragment;

  /**
   * Untyped references to each view that received a listener. They are held here so unbind can
   * detach the listeners after the fragment's own fields have been nulled.
   */
  public View settingView;

  public View titleRightTextView;

  public View ivHeadView;

  public View ivQrCodeView;

  public View sbSignView;

  public View tvMyJoinView;

  public View tvMySecondHandView;

  public View tvMySaveView;

  public View tvMyOrderView;

  public View tvMenjinView;

  public View requestBuildView;

  public View llQyView;

  public View llQzView;

  public View llFollowView;

  public View llAlbumView;

  public View txtMyFuliView;

  public View txtZhihuanView;

  public View txtAgentView;

  public View txtYaoqingmaView;

  public View txtServiceView;

  public View txtYoujiangRenwuView;

  /**
   * target must be the fragment whose layout is source. Every lookup is required, so a missing id
   * or a view of the wrong class stops the constructor with an exception whose message includes
   * the description string; listeners attached before that point stay attached.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    super(target, source);

    this.mineFragment = target;

    target.rlMineTitle = Utils.findRequiredViewAsType(source, R.id.rlMineTitle, "field 'rlMineTitle'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Every tappable view follows the same pattern: find it untyped, cast it into the fragment
    // field, remember it in this class, then attach a new listener built from this binding and the
    // fragment.
    View view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    settingView = view;
    // A separate listener instance is created for each view, but all of them share the same
    // binding and fragment.
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvUserNumber = Utils.findRequiredViewAsType(source, R.id.tvUserNumber, "field 'tvUserNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sbSign, "field 'sbSign' and method 'onViewClicked'");
    target.sbSign = Utils.castView(view, R.id.sbSign, "field 'sbSign'", SuperButton.class);
    sbSignView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    // Views bound with findRequiredViewAsType only fill a fragment field and get no listener.
    target.tvFiendsCount = Utils.findRequiredViewAsType(source, R.id.tvFiendsCount, "field 'tvFiendsCount'", TextView.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tvFollowCount, "field 'tvFollowCount'", TextView.class);
    target.tvQzCount = Utils.findRequiredViewAsType(source, R.id.tvQzCount, "field 'tvQzCount'", TextView.class);
    target.tvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tvAlbumCount, "field 'tvAlbumCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMyJoin, "field 'tvMyJoin' and method 'onViewClicked'");
    target.tvMyJoin = Utils.castView(view, R.id.tvMyJoin, "field 'tvMyJoin'", TextView.class);
    tvMyJoinView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvMySecondHand, "field 'tvMySecondHand' and method 'onViewClicked'");
    target.tvMySecondHand = Utils.castView(view, R.id.tvMySecondHand, "field 'tvMySecondHand'", TextView.class);
    tvMySecondHandView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvMySave, "field 'tvMySave' and method 'onViewClicked'");
    target.tvMySave = Utils.castView(view, R.id.tvMySave, "field 'tvMySave'", TextView.class);
    tvMySaveView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvMyOrder, "field 'tvMyOrder' and method 'onViewClicked'");
    target.tvMyOrder = Utils.castView(view, R.id.tvMyOrder, "field 'tvMyOrder'", TextView.class);
    tvMyOrderView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvMenjin, "field 'tvMenjin' and method 'onViewClicked'");
    target.tvMenjin = Utils.castView(view, R.id.tvMenjin, "field 'tvMenjin'", TextView.class);
    tvMenjinView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.request_build, "field 'requestBuild' and method 'onViewClicked'");
    target.requestBuild = Utils.castView(view, R.id.request_build, "field 'requestBuild'", Button.class);
    requestBuildView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    // For the four LinearLayout rows the description string mentions only the click method, but
    // the view is still cast and stored in the fragment field like the others.
    view = Utils.findRequiredView(source, R.id.ll_qy, "method 'onViewClicked'");
    target.ll_qy = Utils.castView(view, R.id.ll_qy, "field 'll_qy'", LinearLayout.class);
    llQyView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_qz, "method 'onViewClicked'");
    target.ll_qz = Utils.castView(view, R.id.ll_qz, "field 'll_qz'", LinearLayout.class);
    llQzView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onViewClicked'");
    target.ll_follow = Utils.castView(view, R.id.ll_follow, "field 'll_follow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_album, "method 'onViewClicked'");
    target.ll_album = Utils.castView(view, R.id.ll_album, "field 'll_album'", LinearLayout.class);
    llAlbumView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_my_fuli, "field 'txt_my_fuli' and method 'onViewClicked'");
    target.txt_my_fuli = Utils.castView(view, R.id.txt_my_fuli, "field 'txt_my_fuli'", TextView.class);
    txtMyFuliView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    // The views from here down to rl_right are display-only and have no listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txt_title1 = Utils.findRequiredViewAsType(source, R.id.txt_title1, "field 'txt_title1'", AppCompatTextView.class);
    target.txt_title2 = Utils.findRequiredViewAsType(source, R.id.txt_title2, "field 'txt_title2'", TextView.class);
    target.img_badge = Utils.findRequiredViewAsType(source, R.id.img_badge, "field 'img_badge'", ImageView.class);
    target.img_auth_badge = Utils.findRequiredViewAsType(source, R.id.img_auth_badge, "field 'img_auth_badge'", ImageView.class);
    target.tv_gongxianzhi = Utils.findRequiredViewAsType(source, R.id.tv_gongxianzhi, "field 'tv_gongxianzhi'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_zhihuan, "field 'txt_zhihuan' and method 'onViewClicked'");
    target.txt_zhihuan = Utils.castView(view, R.id.txt_zhihuan, "field 'txt_zhihuan'", TextView.class);
    txtZhihuanView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_agent, "field 'txt_agent' and method 'onViewClicked'");
    target.txt_agent = Utils.castView(view, R.id.txt_agent, "field 'txt_agent'", TextView.class);
    txtAgentView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    target.ll_agent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'll_agent'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.txt_yaoqingma, "field 'txt_yaoqingma' and method 'onViewClicked'");
    target.txt_yaoqingma = Utils.castView(view, R.id.txt_yaoqingma, "field 'txt_yaoqingma'", TextView.class);
    txtYaoqingmaView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    target.img_order_badge = Utils.findRequiredViewAsType(source, R.id.img_order_badge, "field 'img_order_badge'", ImageView.class);
    target.img_top_right = Utils.findRequiredViewAsType(source, R.id.img_top_right, "field 'img_top_right'", ImageView.class);
    // txt_service and txt_youjiang_renwu get a listener but no fragment field, so the fields of
    // this class are the only references unbind can use to clear them.
    view = Utils.findRequiredView(source, R.id.txt_service, "method 'onViewClicked'");
    txtServiceView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_youjiang_renwu, "method 'onViewClicked'");
    txtYoujiangRenwuView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
  }

  @Override
  public void unbind() {
    MineFragment target = this.mineFragment;
    // A second call finds mineFragment already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before any other work, so the guard above trips on any later call.
    this.mineFragment = null;

    // Drops every view reference the constructor placed in the fragment, so the fragment no longer
    // points at this layout's views.
    target.rlMineTitle = null;
    target.title = null;
    target.setting = null;
    target.titleRightText = null;
    target.ivHead = null;
    target.tvPhone = null;
    target.tvUserNumber = null;
    target.ivQrCode = null;
    target.sbSign = null;
    target.tvFiendsCount = null;
    target.tvFollowCount = null;
    target.tvQzCount = null;
    target.tvAlbumCount = null;
    target.tvMyJoin = null;
    target.tvMySecondHand = null;
    target.tvMySave = null;
    target.tvMyOrder = null;
    target.tvMenjin = null;
    target.requestBuild = null;
    target.ll_qy = null;
    target.ll_qz = null;
    target.ll_follow = null;
    target.ll_album = null;
    target.txt_my_fuli = null;
    target.refreshLayout = null;
    target.txt_title1 = null;
    target.txt_title2 = null;
    target.img_badge = null;
    target.img_auth_badge = null;
    target.tv_gongxianzhi = null;
    target.scroll_view = null;
    target.rl_right = null;
    target.txt_zhihuan = null;
    target.bottom = null;
    target.txt_agent = null;
    target.ll_agent = null;
    target.txt_yaoqingma = null;
    target.img_order_badge = null;
    target.img_top_right = null;

    // Removing each listener cuts the link from the view to a listener built from this binding and
    // the fragment. The field is nulled only afterwards, because the call needs the view
    // reference.
    settingView.setOnClickListener(null);
    settingView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    sbSignView.setOnClickListener(null);
    sbSignView = null;
    tvMyJoinView.setOnClickListener(null);
    tvMyJoinView = null;
    tvMySecondHandView.setOnClickListener(null);
    tvMySecondHandView = null;
    tvMySaveView.setOnClickListener(null);
    tvMySaveView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
    tvMenjinView.setOnClickListener(null);
    tvMenjinView = null;
    requestBuildView.setOnClickListener(null);
    requestBuildView = null;
    llQyView.setOnClickListener(null);
    llQyView = null;
    llQzView.setOnClickListener(null);
    llQzView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    llAlbumView.setOnClickListener(null);
    llAlbumView = null;
    txtMyFuliView.setOnClickListener(null);
    txtMyFuliView = null;
    txtZhihuanView.setOnClickListener(null);
    txtZhihuanView = null;
    txtAgentView.setOnClickListener(null);
    txtAgentView = null;
    txtYaoqingmaView.setOnClickListener(null);
    txtYaoqingmaView = null;
    txtServiceView.setOnClickListener(null);
    txtServiceView = null;
    txtYoujiangRenwuView.setOnClickListener(null);
    txtYoujiangRenwuView = null;

    // The base binding's cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
