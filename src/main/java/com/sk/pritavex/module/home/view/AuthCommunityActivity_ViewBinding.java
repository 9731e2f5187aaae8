/*
 * Wires the layout of AuthCommunityActivity into that activity's fields with ButterKnife helpers
 * and routes taps on seven of those views to its onViewClicked(View) method. The constructor looks
 * up each id in the source view, casts it and stores it in the target. For the clickable views it
 * also keeps the raw View in a field of this binding, so unbind can later remove the listener.
 * unbind nulls every target field, detaches all seven listeners and then lets the base binding
 * clear its part. It may run only once per binding.
 */
package com.sk.pritavex.module.home.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class AuthCommunityActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, which uses the
   * null to detect a second call.
   */
  public AuthCommunityActivity target;

  /**
   * These raw views are kept only so unbind can clear their click listeners; each is set in the
   * constructor next to its matching target field.
   */
  public View tvCityDataView;

  public View ivHeadView;

  public View edCommunityTypeView;

  public View edCommunityCateView;

  public View edLocationView;

  public View flAuthView;

  public View btnSubmitView;

  public AuthCommunityActivity_ViewBinding(AuthCommunityActivity target, View source) {
    // The base binding handles its share of the layout before this class binds its own fields.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted text only names the field in that error message.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    // Clickable views are first looked up untyped because the same View object is needed both for
    // the typed field and for setOnClickListener.
    View view = Utils.findRequiredView(source, R.id.tvCityData, "field 'tvCityData' and method 'onViewClicked'");
    target.tvCityData = Utils.castView(view, R.id.tvCityData, "field 'tvCityData'", TextView.class);
    tvCityDataView = view;
    // The debouncing listener drops taps that arrive in quick succession. Every clickable view
    // here forwards the tapped View to the same onViewClicked, which therefore receives the view
    // that fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tvHead, "field 'tvHead'", TextView.class);
    // The local view variable is reused for each clickable lookup, so it is copied into its own
    // field before being overwritten.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edCommunityName = Utils.findRequiredViewAsType(source, R.id.edCommunityName, "field 'edCommunityName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edCommunityType, "field 'edCommunityType' and method 'onViewClicked'");
    target.edCommunityType = Utils.castView(view, R.id.edCommunityType, "field 'edCommunityType'", TextView.class);
    edCommunityTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edCommunityCate, "field 'edCommunityCate' and method 'onViewClicked'");
    target.edCommunityCate = Utils.castView(view, R.id.edCommunityCate, "field 'edCommunityCate'", TextView.class);
    edCommunityCateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to edPwd are bound as typed fields only; none gets a listener, so unbind
    // just nulls them.
    target.tvTelPhone = Utils.findRequiredViewAsType(source, R.id.tvTelPhone, "field 'tvTelPhone'", TextView.class);
    target.edTelPhone = Utils.findRequiredViewAsType(source, R.id.edTelPhone, "field 'edTelPhone'", EditText.class);
    target.edYqCode = Utils.findRequiredViewAsType(source, R.id.edYqCode, "field 'edYqCode'", EditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.edMobile, "field 'edMobile'", EditText.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tvPwd, "field 'tvPwd'", TextView.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.edPwd, "field 'edPwd'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edLocation, "field 'edLocation' and method 'onViewClicked'");
    target.edLocation = Utils.castView(view, R.id.edLocation, "field 'edLocation'", TextView.class);
    edLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edLocationDetail = Utils.findRequiredViewAsType(source, R.id.edLocationDetail, "field 'edLocationDetail'", EditText.class);
    target.tvJianJie = Utils.findRequiredViewAsType(source, R.id.tvJianJie, "field 'tvJianJie'", TextView.class);
    target.edJianJie = Utils.findRequiredViewAsType(source, R.id.edJianJie, "field 'edJianJie'", EditText.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tvAuth, "field 'tvAuth'", TextView.class);
    target.btnAuth = Utils.findRequiredViewAsType(source, R.id.btnAuth, "field 'btnAuth'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.ivAuth, "field 'ivAuth'", ImageView.class);
    // flAuth is cast to FrameLayout, and its click still reaches the same onViewClicked as the
    // text views above.
    view = Utils.findRequiredView(source, R.id.flAuth, "field 'flAuth' and method 'onViewClicked'");
    target.flAuth = Utils.castView(view, R.id.flAuth, "field 'flAuth'", FrameLayout.class);
    flAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.ivAuthDefault = Utils.findRequiredViewAsType(source, R.id.ivAuthDefault, "field 'ivAuthDefault'", ImageView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvCate = Utils.findRequiredViewAsType(source, R.id.tvCate, "field 'tvCate'", TextView.class);
    // btnSubmit is the last of the seven views with a listener, and its raw View is kept in
    // btnSubmitView for unbind.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthCommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views of the layout being torn
    // down.
    target.tvCity = null;
    target.tvCityData = null;
    target.tvHead = null;
    target.ivHead = null;
    target.edCommunityName = null;
    target.edCommunityType = null;
    target.edCommunityCate = null;
    target.tvTelPhone = null;
    target.edTelPhone = null;
    target.edYqCode = null;
    target.tvMobile = null;
    target.edMobile = null;
    target.tvPwd = null;
    target.edPwd = null;
    target.tvLocation = null;
    target.edLocation = null;
    target.edLocationDetail = null;
    target.tvJianJie = null;
    target.edJianJie = null;
    target.tvAuth = null;
    target.btnAuth = null;
    target.ivAuth = null;
    target.flAuth = null;
    target.tvMessage = null;
    target.ivAuthDefault = null;
    target.tvCommunityName = null;
    target.tvType = null;
    target.tvCate = null;
    target.btnSubmit = null;

    // Each anonymous listener holds target and this binding, so leaving the listeners set would
    // keep both reachable from the views.
    tvCityDataView.setOnClickListener(null);
    tvCityDataView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    edCommunityTypeView.setOnClickListener(null);
    edCommunityTypeView = null;
    edCommunityCateView.setOnClickListener(null);
    edCommunityCateView = null;
    edLocationView.setOnClickListener(null);
    edLocationView = null;
    flAuthView.setOnClickListener(null);
    flAuthView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The base class clears its own bindings last, the reverse of the constructor, where it bound
    // first.
    super.unbind();
  }
}
