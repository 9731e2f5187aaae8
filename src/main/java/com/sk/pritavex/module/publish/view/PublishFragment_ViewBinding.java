/*
 * Binds a PublishFragment's view fields and click handlers to views inside a source view, and
 * releases them again. The constructor finds each required view by id through ButterKnife's Utils,
 * casts it to the widget type the fragment expects and stores it on the target. For each clickable
 * view it also keeps the uncast View in a field of this class and attaches a listener built from
 * this binding and the target. unbind() reverses all of this and can succeed only once, after
 * construction; a second call throws IllegalStateException.
 */
package com.sk.pritavex.module.publish.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.publish.listener.PublishFragmentPhotoClickListener;
import app.publish.listener.PublishFragmentAddFriendClickListener;
import app.publish.listener.PublishFragmentAddCommunityClickListener;
import app.publish.listener.PublishFragmentSecondHandClickListener;
import app.publish.listener.PublishFragmentUnlockClickListener;
import app.publish.listener.PublishFragmentUnlockIconClickListener;

public class PublishFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  public PublishFragment target;

  /**
   * The uncast clickable views are kept only so unbind can remove their click listeners; the view
   * stored in imgKaisuoView2131297337 has no field on the target, so that field is its only
   * handle.
   */
  public View publishPhotoView2131297721;

  public View addFriendView2131296691;

  public View addCommunityView2131296690;

  public View publishUselessView2131297723;

  public View txtKaisuoView2131298011;

  public View imgKaisuoView2131297337;

  public PublishFragment_ViewBinding(final PublishFragment target, View source) {
    // The base binding runs first, so its own views are bound before this class's.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: findRequiredView plus castView is used instead of
    // findRequiredViewAsType because the uncast View is also needed for the stored field and the
    // listener, and the description string names both the field and the method so a missing view
    // is reported clearly.
    View view;
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    target.timeWeek = Utils.findRequiredViewAsType(source, R.id.time_week, "field 'timeWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_photo, "field 'publishPhoto' and method 'onViewClicked'");
    target.publishPhoto = Utils.castView(view, R.id.publish_photo, "field 'publishPhoto'", LinearLayout.class);
    publishPhotoView2131297721 = view;
    view.setOnClickListener(new PublishFragmentPhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_friend, "field 'addFriend' and method 'onViewClicked'");
    target.addFriend = Utils.castView(view, R.id.add_friend, "field 'addFriend'", LinearLayout.class);
    addFriendView2131296691 = view;
    view.setOnClickListener(new PublishFragmentAddFriendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_community, "field 'addCommunity' and method 'onViewClicked'");
    target.addCommunity = Utils.castView(view, R.id.add_community, "field 'addCommunity'", LinearLayout.class);
    addCommunityView2131296690 = view;
    view.setOnClickListener(new PublishFragmentAddCommunityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.publish_useless, "field 'publishUseless' and method 'onViewClicked'");
    target.publishUseless = Utils.castView(view, R.id.publish_useless, "field 'publishUseless'", LinearLayout.class);
    publishUselessView2131297723 = view;
    view.setOnClickListener(new PublishFragmentSecondHandClickListener(this, target));
    target.buttonX = Utils.findRequiredViewAsType(source, R.id.button_x, "field 'buttonX'", ImageView.class);
    target.weatherBg = Utils.findRequiredViewAsType(source, R.id.weather_bg, "field 'weatherBg'", FrameLayout.class);
    target.ivAds = Utils.findRequiredViewAsType(source, R.id.iv_ads, "field 'ivAds'", ImageView.class);
    target.timeMonth = Utils.findRequiredViewAsType(source, R.id.time_month, "field 'timeMonth'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tvWeather, "field 'tvWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_kaisuo, "field 'txt_kaisuo' and method 'onViewClicked'");
    target.txt_kaisuo = Utils.castView(view, R.id.txt_kaisuo, "field 'txt_kaisuo'", TextView.class);
    txtKaisuoView2131298011 = view;
    view.setOnClickListener(new PublishFragmentUnlockClickListener(this, target));
    // This view only gets a click handler and is never assigned to the target, so there is no
    // castView step.
    view = Utils.findRequiredView(source, R.id.img_kaisuo, "method 'onViewClicked'");
    imgKaisuoView2131297337 = view;
    view.setOnClickListener(new PublishFragmentUnlockIconClickListener(this, target));
  }

  @Override
  public void unbind() {
    PublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later call to unbind fails the check above.
    this.target = null;

    target.timeDay = null;
    target.timeWeek = null;
    target.publishPhoto = null;
    target.addFriend = null;
    target.addCommunity = null;
    target.publishUseless = null;
    target.buttonX = null;
    target.weatherBg = null;
    target.ivAds = null;
    target.timeMonth = null;
    target.tvWeather = null;
    target.txt_kaisuo = null;

    // Each listener was built with this binding and the target, so detaching it drops the view's
    // reference to both before the stored view is released.
    publishPhotoView2131297721.setOnClickListener(null);
    publishPhotoView2131297721 = null;
    addFriendView2131296691.setOnClickListener(null);
    addFriendView2131296691 = null;
    addCommunityView2131296690.setOnClickListener(null);
    addCommunityView2131296690 = null;
    publishUselessView2131297723.setOnClickListener(null);
    publishUselessView2131297723 = null;
    txtKaisuoView2131298011.setOnClickListener(null);
    txtKaisuoView2131298011 = null;
    imgKaisuoView2131297337.setOnClickListener(null);
    imgKaisuoView2131297337 = null;

    // The base class releases its own bindings last, mirroring the constructor's order.
    super.unbind();
  }
}
