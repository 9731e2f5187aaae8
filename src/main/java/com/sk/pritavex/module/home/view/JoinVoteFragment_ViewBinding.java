/*
 * Binds the join-vote form's views from an inflated layout into the JoinVoteFragment fields, wires
 * click listeners, and undoes all of it in unbind. The constructor looks each id up in source and
 * stores the typed view on the fragment. For the twelve clickable views it also keeps the raw view
 * in a field of its own and attaches a listener built from this binding and the fragment. unbind
 * clears the fragment's fields, detaches those listeners, then hands over to the base binding. An
 * instance allows one unbind; a second call throws.
 */
package com.sk.pritavex.module.home.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;

import app.home.listener.JoinVoteWork1CloseClickListener;
import app.home.listener.JoinVoteWork2CloseClickListener;
import app.home.listener.JoinVoteWork3CloseClickListener;
import app.home.listener.JoinVoteCommunityClickListener;
import app.home.listener.JoinVotePlaceClickListener;
import app.home.listener.JoinVoteWork1TipClickListener;
import app.home.listener.JoinVoteWork1ImageClickListener;
import app.home.listener.JoinVoteWork2TipClickListener;
import app.home.listener.JoinVoteWork2ImageClickListener;
import app.home.listener.JoinVoteWork3TipClickListener;
import app.home.listener.JoinVoteWork3ImageClickListener;
import app.home.listener.JoinVoteCommitClickListener;

public class JoinVoteFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public JoinVoteFragment target;

  /**
   * Clickable views are held here as well as on the fragment because unbind nulls the fragment's
   * fields before it detaches listeners, so these references are the only way left to reach the
   * views.
   */
  public View viewTxtCommunity;

  public View viewTxtPlace;

  public View viewTxtImgTip1;

  public View viewImgWork1;

  public View viewTxtImgTip2;

  public View viewImgWork2;

  public View viewTxtImgTip3;

  public View viewImgWork3;

  public View viewBtnCommit;

  public View viewImgClose1;

  public View viewImgClose2;

  public View viewImgClose3;

  /**
   * Super runs first so the base binding's own views are bound before this class's. Each required
   * lookup throws, naming the field, when the layout lacks the id or the view has another type, so
   * a layout change that drops or retypes a view fails here at bind time rather than later.
   */
  public JoinVoteFragment_ViewBinding(final JoinVoteFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for every clickable view: found once untyped, cast for the fragment field, kept in
    // its own field, then given a listener.
    View view;
    target.txt_vote_name = Utils.findRequiredViewAsType(source, R.id.txt_vote_name, "field 'txt_vote_name'", TextView.class);
    target.txt_join_num = Utils.findRequiredViewAsType(source, R.id.txt_join_num, "field 'txt_join_num'", TextView.class);
    target.txtCheckNum = Utils.findRequiredViewAsType(source, R.id.txt_check_num, "field 'txtCheckNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_community, "field 'txtCommunity' and method 'onViewClicked'");
    target.txtCommunity = Utils.castView(view, R.id.txt_community, "field 'txtCommunity'", TextView.class);
    viewTxtCommunity = view;
    // The listener receives both this binding and the fragment; what it does with them is decided
    // inside the listener class.
    view.setOnClickListener(new JoinVoteCommunityClickListener(this, target));
    target.txtSignTime = Utils.findRequiredViewAsType(source, R.id.txt_sign_time, "field 'txtSignTime'", TextView.class);
    // The inputs from ed_name through edit_info are cast to ClearEditText, while the three work
    // captions below are plain EditText; each cast type must match the view in the layout.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", ClearEditText.class);
    target.edAge = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edAge'", ClearEditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", ClearEditText.class);
    target.edDanwei = Utils.findRequiredViewAsType(source, R.id.ed_danwei, "field 'edDanwei'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_place, "field 'txtPlace' and method 'onViewClicked'");
    target.txtPlace = Utils.castView(view, R.id.txt_place, "field 'txtPlace'", TextView.class);
    viewTxtPlace = view;
    view.setOnClickListener(new JoinVotePlaceClickListener(this, target));
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", ClearEditText.class);
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", ClearEditText.class);
    // Each of the three work slots follows the same pattern: a clickable tip label and a clickable
    // image, then a caption field. Slot 1 is below, and slots 2 and 3 repeat it with their own ids
    // and listener classes.
    view = Utils.findRequiredView(source, R.id.txt_img_tip1, "field 'txtImgTip1' and method 'onViewClicked'");
    target.txtImgTip1 = Utils.castView(view, R.id.txt_img_tip1, "field 'txtImgTip1'", TextView.class);
    viewTxtImgTip1 = view;
    view.setOnClickListener(new JoinVoteWork1TipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_work1, "field 'imgWork1' and method 'onViewClicked'");
    target.imgWork1 = Utils.castView(view, R.id.img_work1, "field 'imgWork1'", ImageView.class);
    viewImgWork1 = view;
    view.setOnClickListener(new JoinVoteWork1ImageClickListener(this, target));
    target.editWork1 = Utils.findRequiredViewAsType(source, R.id.edit_work1, "field 'editWork1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_img_tip2, "field 'txtImgTip2' and method 'onViewClicked'");
    target.txtImgTip2 = Utils.castView(view, R.id.txt_img_tip2, "field 'txtImgTip2'", TextView.class);
    viewTxtImgTip2 = view;
    view.setOnClickListener(new JoinVoteWork2TipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_work2, "field 'imgWork2' and method 'onViewClicked'");
    target.imgWork2 = Utils.castView(view, R.id.img_work2, "field 'imgWork2'", ImageView.class);
    viewImgWork2 = view;
    view.setOnClickListener(new JoinVoteWork2ImageClickListener(this, target));
    target.editWork2 = Utils.findRequiredViewAsType(source, R.id.edit_work2, "field 'editWork2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_img_tip3, "field 'txtImgTip3' and method 'onViewClicked'");
    target.txtImgTip3 = Utils.castView(view, R.id.txt_img_tip3, "field 'txtImgTip3'", TextView.class);
    viewTxtImgTip3 = view;
    view.setOnClickListener(new JoinVoteWork3TipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_work3, "field 'imgWork3' and method 'onViewClicked'");
    target.imgWork3 = Utils.castView(view, R.id.img_work3, "field 'imgWork3'", ImageView.class);
    viewImgWork3 = view;
    view.setOnClickListener(new JoinVoteWork3ImageClickListener(this, target));
    target.editWork3 = Utils.findRequiredViewAsType(source, R.id.edit_work3, "field 'editWork3'", EditText.class);
    // The commit button gets its own listener class, separate from those of the form fields.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onViewClicked'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new JoinVoteCommitClickListener(this, target));
    // The three close icons map one to one onto the work slots by their number, each with a
    // listener class of its own.
    view = Utils.findRequiredView(source, R.id.img_close1, "field 'img_close1' and method 'onViewClicked'");
    target.img_close1 = Utils.castView(view, R.id.img_close1, "field 'img_close1'", ImageView.class);
    viewImgClose1 = view;
    view.setOnClickListener(new JoinVoteWork1CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_close2, "field 'img_close2' and method 'onViewClicked'");
    target.img_close2 = Utils.castView(view, R.id.img_close2, "field 'img_close2'", ImageView.class);
    viewImgClose2 = view;
    view.setOnClickListener(new JoinVoteWork2CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_close3, "field 'img_close3' and method 'onViewClicked'");
    target.img_close3 = Utils.castView(view, R.id.img_close3, "field 'img_close3'", ImageView.class);
    viewImgClose3 = view;
    view.setOnClickListener(new JoinVoteWork3CloseClickListener(this, target));
    // The sex radio group and its two buttons are bound without click listeners here.
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.rb_nan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rb_nan'", RadioButton.class);
    target.rb_nv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rb_nv'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so it can be nulled at once. A null field means this
    // binding was already unbound, and the call throws IllegalStateException.
    JoinVoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled so the fragment keeps no reference to the
    // view hierarchy after unbind; a view field added to the constructor must be cleared here too.
    target.txt_vote_name = null;
    target.txt_join_num = null;
    target.txtCheckNum = null;
    target.txtCommunity = null;
    target.txtSignTime = null;
    target.edName = null;
    target.edAge = null;
    target.edPhone = null;
    target.edDanwei = null;
    target.txtPlace = null;
    target.editAddress = null;
    target.editInfo = null;
    target.txtImgTip1 = null;
    target.imgWork1 = null;
    target.editWork1 = null;
    target.txtImgTip2 = null;
    target.imgWork2 = null;
    target.editWork2 = null;
    target.txtImgTip3 = null;
    target.imgWork3 = null;
    target.editWork3 = null;
    target.btn_commit = null;
    target.img_close1 = null;
    target.img_close2 = null;
    target.img_close3 = null;
    target.rg_sex = null;
    target.rb_nan = null;
    target.rb_nv = null;

    // Listeners are removed before the references are dropped so the views no longer hold listener
    // objects that point back at this binding and the fragment.
    viewTxtCommunity.setOnClickListener(null);
    viewTxtCommunity = null;
    viewTxtPlace.setOnClickListener(null);
    viewTxtPlace = null;
    viewTxtImgTip1.setOnClickListener(null);
    viewTxtImgTip1 = null;
    viewImgWork1.setOnClickListener(null);
    viewImgWork1 = null;
    viewTxtImgTip2.setOnClickListener(null);
    viewTxtImgTip2 = null;
    viewImgWork2.setOnClickListener(null);
    viewImgWork2 = null;
    viewTxtImgTip3.setOnClickListener(null);
    viewTxtImgTip3 = null;
    viewImgWork3.setOnClickListener(null);
    viewImgWork3 = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewImgClose1.setOnClickListener(null);
    viewImgClose1 = null;
    viewImgClose2.setOnClickListener(null);
    viewImgClose2 = null;
    viewImgClose3.setOnClickListener(null);
    viewImgClose3 = null;

    // The base binding is released last, after this class's own cleanup.
    super.unbind();
  }
}
