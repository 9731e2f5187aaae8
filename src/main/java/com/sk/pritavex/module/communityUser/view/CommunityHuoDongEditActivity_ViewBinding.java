/*
 * Connects the views of the rich-text edit screen's layout to fields of
 * CommunityHuoDongEditActivity and sends their clicks back to it. The constructor looks up each
 * required view in the source hierarchy by id and stores it on the activity. For each clickable
 * view it also registers a debouncing listener that forwards to target.onViewClicked, and it keeps
 * that view in a field of this object. unbind works only once after construction: it nulls the
 * activity's view fields, detaches every listener through the kept views, and then lets the base
 * binding clear its own state.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;
import com.sk.pritavex.widget.rich.RichEditor;

public class CommunityHuoDongEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind; unbind treats null here as proof that the
   * bindings were already cleared, so a second unbind call throws instead of running twice.
   */
  public com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity boundActivity;

  /**
   * Each view* field keeps the raw clickable view only so that unbind can remove its click
   * listener later; the matching activity field such as btnKeyboard is nulled separately and
   * cannot be used for that.
   */
  public View viewBtnKeyboard;

  public View viewBtnVideo;

  public View viewBtnPic;

  public View viewBtnAlign;

  public View viewBtnFont;

  public View viewBtnRedo;

  public View viewBtnUndo;

  public View viewTxtMenu5;

  public View viewTxtMenu6;

  public View viewTxtMenu7;

  public View viewTxtMenu8;

  public View viewTxtMenu9;

  /**
   * The ll_item_menu rows have no field on the activity, so these fields are the only references
   * to them that this binding holds; without them unbind could not reach the rows to detach their
   * listeners.
   */
  public View viewItemMenu1;

  public View viewItemMenu2;

  public View viewItemMenu3;

  public View viewItemMenu4;

  public View viewItemMenu10;

  public View viewItemMenu11;

  public View viewItemMenu12;

  public View viewItemMenu13;

  public View viewItemMenu14;

  public View viewItemMenu17;

  public View viewItemMenu18;

  public View viewItemMenu19;

  public View viewItemMenu20;

  public View viewItemMenu21;

  public View viewItemMenu22;

  public View viewItemMenu23;

  public View viewItemMenu24;

  public View viewItemMenu25;

  public View viewItemMenu26;

  public View viewItemMenu27;

  public View viewItemMenu28;

  public View viewItemMenu29;

  public View viewItemMenu30;

  /**
   * Every lookup is required, so the layout behind source must contain all of these ids with
   * matching view types; the first failure throws and stops the constructor, leaving the
   * assignments made before it in place on the activity.
   */
  public CommunityHuoDongEditActivity_ViewBinding(
      final com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity target,
      View source) {
    // The base binding runs first and binds whatever the base activity declares before this class
    // binds the edit screen's own views.
    super(target, source);

    // Stored before any lookup so that unbind has the activity available once the constructor has
    // completed.
    this.boundActivity = target;

    // Scratch variable reused by every clickable lookup below; each block reads it right after
    // assigning it, so each kept field and listener gets the view from its own lookup.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // the given class, and it puts the quoted description into the message.
    target.richLayout = Utils.findRequiredViewAsType(source, R.id.richLayout, "field 'richLayout'", RichEditor.class);
    target.rl_bottom_btn = Utils.findRequiredViewAsType(source, R.id.rl_bottom_btn, "field 'rl_bottom_btn'", RelativeLayout.class);
    // Clickable views are found and cast in two steps because the same raw View is needed three
    // times: cast into the activity field, kept in viewBtnKeyboard, and given a listener. The
    // description names both the field and the method, so an error for a missing view points to
    // both uses.
    view = Utils.findRequiredView(source, R.id.btn_keyboard, "field 'btnKeyboard' and method 'onViewClicked'");
    target.btnKeyboard = Utils.castView(view, R.id.btn_keyboard, "field 'btnKeyboard'", ImageView.class);
    viewBtnKeyboard = view;
    // The listener captures the final target parameter and passes the clicked view itself, so
    // every button shares the single onViewClicked entry point, which must tell callers apart by
    // v. The debouncing base class drops rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video, "field 'btnVideo' and method 'onViewClicked'");
    // Unlike the other toolbar buttons this one is cast to Button, so the layout's view at
    // btn_video must be a Button or a subclass of it, or castView throws.
    target.btnVideo = Utils.castView(view, R.id.btn_video, "field 'btnVideo'", Button.class);
    viewBtnVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pic, "field 'btnPic' and method 'onViewClicked'");
    target.btnPic = Utils.castView(view, R.id.btn_pic, "field 'btnPic'", ImageView.class);
    viewBtnPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_align, "field 'btnAlign' and method 'onViewClicked'");
    target.btnAlign = Utils.castView(view, R.id.btn_align, "field 'btnAlign'", ImageView.class);
    viewBtnAlign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_font, "field 'btnFont' and method 'onViewClicked'");
    target.btnFont = Utils.castView(view, R.id.btn_font, "field 'btnFont'", ImageView.class);
    viewBtnFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_redo, "field 'btnRedo' and method 'onViewClicked'");
    target.btnRedo = Utils.castView(view, R.id.btn_redo, "field 'btnRedo'", ImageView.class);
    viewBtnRedo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_undo, "field 'btnUndo' and method 'onViewClicked'");
    target.btnUndo = Utils.castView(view, R.id.btn_undo, "field 'btnUndo'", ImageView.class);
    viewBtnUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txt_menu1 to txt_menu4 are only looked up and typed; no listener is attached, so clicks on
    // them reach onViewClicked only if another view handles them.
    target.txtMenu1 = Utils.findRequiredViewAsType(source, R.id.txt_menu1, "field 'txtMenu1'", TextView.class);
    target.txtMenu2 = Utils.findRequiredViewAsType(source, R.id.txt_menu2, "field 'txtMenu2'", TextView.class);
    target.txtMenu3 = Utils.findRequiredViewAsType(source, R.id.txt_menu3, "field 'txtMenu3'", TextView.class);
    target.txtMenu4 = Utils.findRequiredViewAsType(source, R.id.txt_menu4, "field 'txtMenu4'", TextView.class);
    // txt_menu5 to txt_menu9 are the only text items that are both bound to fields and wired to
    // onViewClicked, which is why only they get view* fields.
    view = Utils.findRequiredView(source, R.id.txt_menu5, "field 'txtMenu5' and method 'onViewClicked'");
    target.txtMenu5 = Utils.castView(view, R.id.txt_menu5, "field 'txtMenu5'", TextView.class);
    viewTxtMenu5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_menu6, "field 'txtMenu6' and method 'onViewClicked'");
    target.txtMenu6 = Utils.castView(view, R.id.txt_menu6, "field 'txtMenu6'", TextView.class);
    viewTxtMenu6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_menu7, "field 'txtMenu7' and method 'onViewClicked'");
    target.txtMenu7 = Utils.castView(view, R.id.txt_menu7, "field 'txtMenu7'", TextView.class);
    viewTxtMenu7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_menu8, "field 'txtMenu8' and method 'onViewClicked'");
    target.txtMenu8 = Utils.castView(view, R.id.txt_menu8, "field 'txtMenu8'", TextView.class);
    viewTxtMenu8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_menu9, "field 'txtMenu9' and method 'onViewClicked'");
    target.txtMenu9 = Utils.castView(view, R.id.txt_menu9, "field 'txtMenu9'", TextView.class);
    viewTxtMenu9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The plain text lookups cover ids 10 to 14 and then 16 to 30; none of these receive a
    // listener.
    target.txtMenu10 = Utils.findRequiredViewAsType(source, R.id.txt_menu10, "field 'txtMenu10'", TextView.class);
    target.txtMenu11 = Utils.findRequiredViewAsType(source, R.id.txt_menu11, "field 'txtMenu11'", TextView.class);
    target.txtMenu12 = Utils.findRequiredViewAsType(source, R.id.txt_menu12, "field 'txtMenu12'", TextView.class);
    target.txtMenu13 = Utils.findRequiredViewAsType(source, R.id.txt_menu13, "field 'txtMenu13'", TextView.class);
    target.txtMenu14 = Utils.findRequiredViewAsType(source, R.id.txt_menu14, "field 'txtMenu14'", TextView.class);
    target.txtMenu16 = Utils.findRequiredViewAsType(source, R.id.txt_menu16, "field 'txtMenu16'", TextView.class);
    target.txtMenu17 = Utils.findRequiredViewAsType(source, R.id.txt_menu17, "field 'txtMenu17'", TextView.class);
    target.txtMenu18 = Utils.findRequiredViewAsType(source, R.id.txt_menu18, "field 'txtMenu18'", TextView.class);
    target.txtMenu19 = Utils.findRequiredViewAsType(source, R.id.txt_menu19, "field 'txtMenu19'", TextView.class);
    target.txtMenu20 = Utils.findRequiredViewAsType(source, R.id.txt_menu20, "field 'txtMenu20'", TextView.class);
    target.txtMenu21 = Utils.findRequiredViewAsType(source, R.id.txt_menu21, "field 'txtMenu21'", TextView.class);
    target.txtMenu22 = Utils.findRequiredViewAsType(source, R.id.txt_menu22, "field 'txtMenu22'", TextView.class);
    target.txtMenu23 = Utils.findRequiredViewAsType(source, R.id.txt_menu23, "field 'txtMenu23'", TextView.class);
    target.txtMenu24 = Utils.findRequiredViewAsType(source, R.id.txt_menu24, "field 'txtMenu24'", TextView.class);
    target.txtMenu25 = Utils.findRequiredViewAsType(source, R.id.txt_menu25, "field 'txtMenu25'", TextView.class);
    target.txtMenu26 = Utils.findRequiredViewAsType(source, R.id.txt_menu26, "field 'txtMenu26'", TextView.class);
    target.txtMenu27 = Utils.findRequiredViewAsType(source, R.id.txt_menu27, "field 'txtMenu27'", TextView.class);
    target.txtMenu28 = Utils.findRequiredViewAsType(source, R.id.txt_menu28, "field 'txtMenu28'", TextView.class);
    target.txtMenu29 = Utils.findRequiredViewAsType(source, R.id.txt_menu29, "field 'txtMenu29'", TextView.class);
    target.txtMenu30 = Utils.findRequiredViewAsType(source, R.id.txt_menu30, "field 'txtMenu30'", TextView.class);
    // These lookups do not depend on each other, so their order here has no effect; only the set
    // of ids matters.
    target.llMenu2 = Utils.findRequiredViewAsType(source, R.id.ll_menu2, "field 'llMenu2'", LinearLayout.class);
    target.llMenu1 = Utils.findRequiredViewAsType(source, R.id.ll_menu1, "field 'llMenu1'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
    // Image fields exist only for menus 1 to 4 and 23 to 30.
    target.img_menu1 = Utils.findRequiredViewAsType(source, R.id.img_menu1, "field 'img_menu1'", ImageView.class);
    target.img_menu2 = Utils.findRequiredViewAsType(source, R.id.img_menu2, "field 'img_menu2'", ImageView.class);
    target.img_menu3 = Utils.findRequiredViewAsType(source, R.id.img_menu3, "field 'img_menu3'", ImageView.class);
    target.img_menu4 = Utils.findRequiredViewAsType(source, R.id.img_menu4, "field 'img_menu4'", ImageView.class);
    target.img_menu23 = Utils.findRequiredViewAsType(source, R.id.img_menu23, "field 'img_menu23'", ImageView.class);
    target.img_menu24 = Utils.findRequiredViewAsType(source, R.id.img_menu24, "field 'img_menu24'", ImageView.class);
    target.img_menu25 = Utils.findRequiredViewAsType(source, R.id.img_menu25, "field 'img_menu25'", ImageView.class);
    target.img_menu26 = Utils.findRequiredViewAsType(source, R.id.img_menu26, "field 'img_menu26'", ImageView.class);
    target.img_menu27 = Utils.findRequiredViewAsType(source, R.id.img_menu27, "field 'img_menu27'", ImageView.class);
    target.img_menu28 = Utils.findRequiredViewAsType(source, R.id.img_menu28, "field 'img_menu28'", ImageView.class);
    target.img_menu29 = Utils.findRequiredViewAsType(source, R.id.img_menu29, "field 'img_menu29'", ImageView.class);
    target.img_menu30 = Utils.findRequiredViewAsType(source, R.id.img_menu30, "field 'img_menu30'", ImageView.class);
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    // The row containers are bound for their clicks only: the description names just the method,
    // and the view goes into viewItemMenu1 rather than onto the activity.
    view = Utils.findRequiredView(source, R.id.ll_item_menu1, "method 'onViewClicked'");
    viewItemMenu1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu2, "method 'onViewClicked'");
    viewItemMenu2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu3, "method 'onViewClicked'");
    viewItemMenu3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu4, "method 'onViewClicked'");
    viewItemMenu4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clickable rows are numbered 1 to 4, 10 to 14 and 17 to 30, and each one repeats the same
    // find, keep and listen steps.
    view = Utils.findRequiredView(source, R.id.ll_item_menu10, "method 'onViewClicked'");
    viewItemMenu10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu11, "method 'onViewClicked'");
    viewItemMenu11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu12, "method 'onViewClicked'");
    viewItemMenu12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu13, "method 'onViewClicked'");
    viewItemMenu13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu14, "method 'onViewClicked'");
    viewItemMenu14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu17, "method 'onViewClicked'");
    viewItemMenu17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu18, "method 'onViewClicked'");
    viewItemMenu18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu19, "method 'onViewClicked'");
    viewItemMenu19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu20, "method 'onViewClicked'");
    viewItemMenu20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu21, "method 'onViewClicked'");
    viewItemMenu21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu22, "method 'onViewClicked'");
    viewItemMenu22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu23, "method 'onViewClicked'");
    viewItemMenu23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu24, "method 'onViewClicked'");
    viewItemMenu24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu25, "method 'onViewClicked'");
    viewItemMenu25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu26, "method 'onViewClicked'");
    viewItemMenu26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu27, "method 'onViewClicked'");
    viewItemMenu27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu28, "method 'onViewClicked'");
    viewItemMenu28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_menu29, "method 'onViewClicked'");
    viewItemMenu29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last row: the constructor wires 34 click listeners in all (7 buttons, 5 text items and 22
    // rows), and unbind detaches each of them.
    view = Utils.findRequiredView(source, R.id.ll_item_menu30, "method 'onViewClicked'");
    viewItemMenu30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity target = boundActivity;
    // A second call, or any call after a previous unbind, fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails even if later steps of this call throw.
    boundActivity = null;

    // Nulls every activity field the constructor assigned, so the activity no longer holds views
    // of the unbound layout; code in the activity that runs after unbind will see null in each of
    // them.
    target.richLayout = null;
    target.rl_bottom_btn = null;
    target.btnKeyboard = null;
    target.btnVideo = null;
    target.btnPic = null;
    target.btnAlign = null;
    target.btnFont = null;
    target.btnRedo = null;
    target.btnUndo = null;
    target.txtMenu1 = null;
    target.txtMenu2 = null;
    target.txtMenu3 = null;
    target.txtMenu4 = null;
    target.txtMenu5 = null;
    target.txtMenu6 = null;
    target.txtMenu7 = null;
    target.txtMenu8 = null;
    target.txtMenu9 = null;
    target.txtMenu10 = null;
    target.txtMenu11 = null;
    target.txtMenu12 = null;
    target.txtMenu13 = null;
    target.txtMenu14 = null;
    target.txtMenu16 = null;
    target.txtMenu17 = null;
    target.txtMenu18 = null;
    target.txtMenu19 = null;
    target.txtMenu20 = null;
    target.txtMenu21 = null;
    target.txtMenu22 = null;
    target.txtMenu23 = null;
    target.txtMenu24 = null;
    target.txtMenu25 = null;
    target.txtMenu26 = null;
    target.txtMenu27 = null;
    target.txtMenu28 = null;
    target.txtMenu29 = null;
    target.txtMenu30 = null;
    target.llMenu2 = null;
    target.llMenu1 = null;
    target.llBottom = null;
    target.llBottomMenu = null;
    target.img_menu1 = null;
    target.img_menu2 = null;
    target.img_menu3 = null;
    target.img_menu4 = null;
    target.img_menu23 = null;
    target.img_menu24 = null;
    target.img_menu25 = null;
    target.img_menu26 = null;
    target.img_menu27 = null;
    target.img_menu28 = null;
    target.img_menu29 = null;
    target.img_menu30 = null;
    target.txtMenu = null;

    // Listeners are removed through the kept views because the activity fields were just nulled
    // and the row views never had one. Detaching them means the views no longer reach the activity
    // through the captured target.
    viewBtnKeyboard.setOnClickListener(null);
    viewBtnKeyboard = null;
    viewBtnVideo.setOnClickListener(null);
    viewBtnVideo = null;
    viewBtnPic.setOnClickListener(null);
    viewBtnPic = null;
    viewBtnAlign.setOnClickListener(null);
    viewBtnAlign = null;
    viewBtnFont.setOnClickListener(null);
    viewBtnFont = null;
    viewBtnRedo.setOnClickListener(null);
    viewBtnRedo = null;
    viewBtnUndo.setOnClickListener(null);
    viewBtnUndo = null;
    viewTxtMenu5.setOnClickListener(null);
    viewTxtMenu5 = null;
    viewTxtMenu6.setOnClickListener(null);
    viewTxtMenu6 = null;
    viewTxtMenu7.setOnClickListener(null);
    viewTxtMenu7 = null;
    viewTxtMenu8.setOnClickListener(null);
    viewTxtMenu8 = null;
    viewTxtMenu9.setOnClickListener(null);
    viewTxtMenu9 = null;
    viewItemMenu1.setOnClickListener(null);
    viewItemMenu1 = null;
    viewItemMenu2.setOnClickListener(null);
    viewItemMenu2 = null;
    viewItemMenu3.setOnClickListener(null);
    viewItemMenu3 = null;
    viewItemMenu4.setOnClickListener(null);
    viewItemMenu4 = null;
    viewItemMenu10.setOnClickListener(null);
    viewItemMenu10 = null;
    viewItemMenu11.setOnClickListener(null);
    viewItemMenu11 = null;
    viewItemMenu12.setOnClickListener(null);
    viewItemMenu12 = null;
    viewItemMenu13.setOnClickListener(null);
    viewItemMenu13 = null;
    viewItemMenu14.setOnClickListener(null);
    viewItemMenu14 = null;
    viewItemMenu17.setOnClickListener(null);
    viewItemMenu17 = null;
    viewItemMenu18.setOnClickListener(null);
    viewItemMenu18 = null;
    viewItemMenu19.setOnClickListener(null);
    viewItemMenu19 = null;
    viewItemMenu20.setOnClickListener(null);
    viewItemMenu20 = null;
    viewItemMenu21.setOnClickListener(null);
    viewItemMenu21 = null;
    viewItemMenu22.setOnClickListener(null);
    viewItemMenu22 = null;
    viewItemMenu23.setOnClickListener(null);
    viewItemMenu23 = null;
    viewItemMenu24.setOnClickListener(null);
    viewItemMenu24 = null;
    viewItemMenu25.setOnClickListener(null);
    viewItemMenu25 = null;
    viewItemMenu26.setOnClickListener(null);
    viewItemMenu26 = null;
    viewItemMenu27.setOnClickListener(null);
    viewItemMenu27 = null;
    viewItemMenu28.setOnClickListener(null);
    viewItemMenu28 = null;
    viewItemMenu29.setOnClickListener(null);
    viewItemMenu29 = null;
    viewItemMenu30.setOnClickListener(null);
    viewItemMenu30 = null;

    // The base binding is cleared last, so the base activity's own bindings stay valid while this
    // class tears down its own.
    super.unbind();
  }
}
