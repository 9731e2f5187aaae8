/*
 * Wires the views of an event-detail layout into the fields of an EventDetailFragment, and
 * attaches click listeners to eleven of them. Each lookup goes by resource id in the given root
 * view, and ButterKnife's Utils throws an IllegalStateException naming the field if a required
 * view is absent or has the wrong type. Each clickable view is also kept in a field of this
 * binding. unbind can then detach its listener after the fragment's own fields have been nulled.
 * The constructor must run once before unbind, and unbind works only once per binding.
 */
package com.sk.pritavex.module.home.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.home.listener.EventDetailPintuan1ClickListener;
import app.home.listener.EventDetailBuyPintuanClickListener;
import app.home.listener.EventDetailMoreSignUserClickListener;
import app.home.listener.EventDetailAddressClickListener;
import app.home.listener.EventDetailSponsorClickListener;
import app.home.listener.EventDetailAddFollowClickListener;
import app.home.listener.EventDetailCommentClickListener;
import app.home.listener.EventDetailSaveClickListener;
import app.home.listener.EventDetailBuyClickListener;
import app.home.listener.EventDetailMorePintuanClickListener;
import app.home.listener.EventDetailPintuan2ClickListener;

public class EventDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields are filled. It is set to null by unbind, and that null is what makes a
   * second unbind throw.
   */
  public EventDetailFragment target;

  /**
   * These eleven fields hold the clickable views for this binding only. unbind nulls the
   * fragment's matching fields first, so it needs these references to remove the listeners.
   */
  public View addressView;
  public View sponsorView;
  public View addFollowView;
  public View commentView;
  public View saveView;
  public View buyView;
  public View morePintuanView;
  public View pintuan1View;
  public View pintuan2View;
  public View buyPintuanView;
  public View moreView;

  /**
   * The base binding is built first, with the same target and root. Every lookup below searches
   * source, so each id must be present in the inflated layout.
   */
  public EventDetailFragment_ViewBinding(final EventDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    // The local view is reused for every clickable view. It is first found untyped, then cast for
    // the fragment field, stored here, and given a listener that receives both this binding and
    // the fragment.
    View view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new EventDetailAddressClickListener(this, target));
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tvMemberCount, "field 'tvMemberCount'", TextView.class);
    // The resource id is tv_price while the field is tvPrice. The quoted text is used only in the
    // error message when the lookup fails.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSponsor, "field 'tvSponsor' and method 'onViewClicked'");
    target.tvSponsor = Utils.castView(view, R.id.tvSponsor, "field 'tvSponsor'", TextView.class);
    sponsorView = view;
    view.setOnClickListener(new EventDetailSponsorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvAddFollow, "field 'tvAddFollow' and method 'onViewClicked'");
    target.tvAddFollow = Utils.castView(view, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
    addFollowView = view;
    view.setOnClickListener(new EventDetailAddFollowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new EventDetailCommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new EventDetailSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new EventDetailBuyClickListener(this, target));
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.ivSave, "field 'ivSave'", ImageView.class);
    // The id webview is spelled differently from the field webView. The lookup follows the id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.txt_tuikuan_type = Utils.findRequiredViewAsType(source, R.id.txt_tuikuan_type, "field 'txt_tuikuan_type'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.txtMinStart = Utils.findRequiredViewAsType(source, R.id.txt_min_start, "field 'txtMinStart'", TextView.class);
    // This is the first of the group-buy views. The "more" link, two user rows each with a
    // clickable entry, and the group-buy purchase button each get their own listener class.
    view = Utils.findRequiredView(source, R.id.tvMore_pintuan, "field 'tvMorePintuan' and method 'onViewClicked'");
    target.tvMorePintuan = Utils.castView(view, R.id.tvMore_pintuan, "field 'tvMorePintuan'", TextView.class);
    morePintuanView = view;
    view.setOnClickListener(new EventDetailMorePintuanClickListener(this, target));
    target.txtPintuanUser1 = Utils.findRequiredViewAsType(source, R.id.txt_pintuan_user1, "field 'txtPintuanUser1'", TextView.class);
    target.txtPintuanStatus1 = Utils.findRequiredViewAsType(source, R.id.txt_pintuan_status1, "field 'txtPintuanStatus1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_pintuan1, "field 'txtPintuan1' and method 'onViewClicked'");
    target.txtPintuan1 = Utils.castView(view, R.id.txt_pintuan1, "field 'txtPintuan1'", TextView.class);
    pintuan1View = view;
    view.setOnClickListener(new EventDetailPintuan1ClickListener(this, target));
    target.llPintuanNum1 = Utils.findRequiredViewAsType(source, R.id.ll_pintuan_num1, "field 'llPintuanNum1'", LinearLayout.class);
    target.txtPintuanUser2 = Utils.findRequiredViewAsType(source, R.id.txt_pintuan_user2, "field 'txtPintuanUser2'", TextView.class);
    target.txtPintuanStatus2 = Utils.findRequiredViewAsType(source, R.id.txt_pintuan_status2, "field 'txtPintuanStatus2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_pintuan2, "field 'txtPintuan2' and method 'onViewClicked'");
    target.txtPintuan2 = Utils.castView(view, R.id.txt_pintuan2, "field 'txtPintuan2'", TextView.class);
    pintuan2View = view;
    // txt_pintuan2 uses EventDetailPintuan2ClickListener. EventDetailMoreSignUserClickListener is the one attached
    // to ll_more below.
    view.setOnClickListener(new EventDetailPintuan2ClickListener(this, target));
    target.llPintuanNum2 = Utils.findRequiredViewAsType(source, R.id.ll_pintuan_num2, "field 'llPintuanNum2'", LinearLayout.class);
    target.llPintuan = Utils.findRequiredViewAsType(source, R.id.ll_pintuan, "field 'llPintuan'", LinearLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.tvBuy_pintuan, "field 'tvBuy_pintuan' and method 'onViewClicked'");
    target.tvBuy_pintuan = Utils.castView(view, R.id.tvBuy_pintuan, "field 'tvBuy_pintuan'", TextView.class);
    buyPintuanView = view;
    view.setOnClickListener(new EventDetailBuyPintuanClickListener(this, target));
    target.img_user1 = Utils.findRequiredViewAsType(source, R.id.img_user1, "field 'img_user1'", ImageView.class);
    target.img_user2 = Utils.findRequiredViewAsType(source, R.id.img_user2, "field 'img_user2'", ImageView.class);
    // This view is bound as a RelativeLayout. If the layout ever used another type under this id,
    // the type check would throw when the fragment is created.
    target.ll_mission_info = Utils.findRequiredViewAsType(source, R.id.ll_mission_info, "field 'll_mission_info'", RelativeLayout.class);
    target.txt_mission_info = Utils.findRequiredViewAsType(source, R.id.txt_mission_info, "field 'txt_mission_info'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // ll_more is the last clickable view. Its listener is stored in moreView.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onViewClicked'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new EventDetailMoreSignUserClickListener(this, target));
  }

  @Override
  public void unbind() {
    EventDetailFragment target = this.target;
    // The null check stops the second of two unbind calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work. A call that fails partway through therefore
    // still counts as unbound.
    this.target = null;

    // The fragment fields are nulled so the fragment does not keep the view tree alive after its
    // views are destroyed.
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
    target.tvComment = null;
    target.tvSave = null;
    target.tvBuy = null;
    target.ivSave = null;
    target.webView = null;
    target.txt_tuikuan_type = null;
    target.tvState = null;
    target.llTopContent = null;
    target.tvOriginPrice = null;
    target.txtMinStart = null;
    target.tvMorePintuan = null;
    target.txtPintuanUser1 = null;
    target.txtPintuanStatus1 = null;
    target.txtPintuan1 = null;
    target.llPintuanNum1 = null;
    target.txtPintuanUser2 = null;
    target.txtPintuanStatus2 = null;
    target.txtPintuan2 = null;
    target.llPintuanNum2 = null;
    target.llPintuan = null;
    target.video = null;
    target.tvBuy_pintuan = null;
    target.img_user1 = null;
    target.img_user2 = null;
    target.ll_mission_info = null;
    target.txt_mission_info = null;
    target.scroll = null;
    target.ll_more = null;

    // Listeners are removed through this binding's own references, in the same order they were
    // attached. Each reference is then dropped.
    addressView.setOnClickListener(null);
    addressView = null;
    sponsorView.setOnClickListener(null);
    sponsorView = null;
    addFollowView.setOnClickListener(null);
    addFollowView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    morePintuanView.setOnClickListener(null);
    morePintuanView = null;
    pintuan1View.setOnClickListener(null);
    pintuan1View = null;
    pintuan2View.setOnClickListener(null);
    pintuan2View = null;
    buyPintuanView.setOnClickListener(null);
    buyPintuanView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    // The base class is unbound last, after everything this subclass added has been undone.
    super.unbind();
  }
}
