/*
 * Hosts a rich-text editor for an event's detail text, passing HTML through the shared
 * AppUtils.cache under the key "htmlContent". On start the cached HTML is loaded into richLayout;
 * each edit replaces currentContent, and only the save button writes currentContent back to the
 * cache before finishing. A bottom panel (llBottomMenu) with two sub-menus, llMenu1 for size,
 * colour and style and llMenu2 for alignment and lists, takes the soft keyboard's place; the font
 * and align buttons open the keyboard, wait 150 ms on mHandler, then close it and show the panel.
 * Picked images go to the presenter's uploadPaths, and the onImageResult callbacks insert each
 * returned name into the editor as an image. Which format buttons are "selected" is held only in
 * the views' colours and sizes, not in fields.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.model.ActivityCate;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;
import com.sk.pritavex.module.home.model.NoticeInfo;
import com.sk.pritavex.module.home.model.VoteDetailData;
import com.sk.pritavex.module.mine.model.ProvinceBean;
import com.sk.pritavex.widget.rich.RichEditor;
import com.yanzhenjie.album.AlbumFile;

import app.mvp.EventDetailView;
import app.community.presenter.MediaUploadPresenter;
import app.community.listener.HuoDongEditLayoutListener;
import app.common.util.StatusBarUtils;
import com.yanzhenjie.album.Album;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.widget.AlbumWidgetFactory;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @description 活动编辑
 */
public class CommunityHuoDongEditActivity extends BaseMvpActivity<MediaUploadPresenter> implements EventDetailView {

    @BindView(R.id.btn_undo)
    public ImageView btnUndo;
    @BindView(R.id.btn_redo)
    public ImageView btnRedo;
    @BindView(R.id.btn_font)
    public ImageView btnFont;
    @BindView(R.id.btn_align)
    public ImageView btnAlign;
    @BindView(R.id.btn_keyboard)
    public ImageView btnKeyboard;
    @BindView(R.id.btn_pic)
    public ImageView btnPic;
    @BindView(R.id.btn_video)
    public Button btnVideo;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.ll_bottom_menu)
    public LinearLayout llBottomMenu;
    @BindView(R.id.richLayout)
    public RichEditor richLayout;
    @BindView(R.id.txt_menu1)
    public TextView txtMenu1;
    @BindView(R.id.txt_menu2)
    public TextView txtMenu2;
    @BindView(R.id.txt_menu3)
    public TextView txtMenu3;
    @BindView(R.id.txt_menu4)
    public TextView txtMenu4;
    @BindView(R.id.txt_menu5)
    public TextView txtMenu5;
    @BindView(R.id.txt_menu6)
    public TextView txtMenu6;
    @BindView(R.id.txt_menu7)
    public TextView txtMenu7;
    @BindView(R.id.txt_menu8)
    public TextView txtMenu8;
    @BindView(R.id.txt_menu9)
    public TextView txtMenu9;
    @BindView(R.id.txt_menu10)
    public TextView txtMenu10;
    @BindView(R.id.txt_menu11)
    public TextView txtMenu11;
    @BindView(R.id.txt_menu12)
    public TextView txtMenu12;
    @BindView(R.id.txt_menu13)
    public TextView txtMenu13;
    @BindView(R.id.txt_menu14)
    public TextView txtMenu14;
    @BindView(R.id.txt_menu16)
    public TextView txtMenu16;
    @BindView(R.id.txt_menu17)
    public TextView txtMenu17;
    @BindView(R.id.txt_menu18)
    public TextView txtMenu18;
    @BindView(R.id.txt_menu19)
    public TextView txtMenu19;
    @BindView(R.id.txt_menu20)
    public TextView txtMenu20;
    @BindView(R.id.txt_menu21)
    public TextView txtMenu21;
    @BindView(R.id.txt_menu22)
    public TextView txtMenu22;
    @BindView(R.id.txt_menu23)
    public TextView txtMenu23;
    @BindView(R.id.txt_menu24)
    public TextView txtMenu24;
    @BindView(R.id.txt_menu25)
    public TextView txtMenu25;
    @BindView(R.id.txt_menu26)
    public TextView txtMenu26;
    @BindView(R.id.txt_menu27)
    public TextView txtMenu27;
    @BindView(R.id.txt_menu28)
    public TextView txtMenu28;
    @BindView(R.id.img_menu1)
    public ImageView img_menu1;
    @BindView(R.id.img_menu2)
    public ImageView img_menu2;
    @BindView(R.id.img_menu3)
    public ImageView img_menu3;
    @BindView(R.id.img_menu4)
    public ImageView img_menu4;
    @BindView(R.id.img_menu23)
    public ImageView img_menu23;
    @BindView(R.id.img_menu24)
    public ImageView img_menu24;
    @BindView(R.id.img_menu25)
    public ImageView img_menu25;
    @BindView(R.id.img_menu26)
    public ImageView img_menu26;
    @BindView(R.id.img_menu27)
    public ImageView img_menu27;
    @BindView(R.id.img_menu28)
    public ImageView img_menu28;
    /**
     * Static, so every instance shares the value last set by initMenuHeight; it is 0 until the
     * first onCreate runs that method.
     */
    public static int KEYBOARD_HEIGHT = 0; //默认虚拟键盘高度
    /**
     * Runs the 150 ms keyboard and panel steps; each button calls removeCallbacksAndMessages(null)
     * before posting, so a quick second tap drops the earlier pending step instead of stacking it.
     */
    public Handler mHandler = new Handler();
    @BindView(R.id.ll_menu1)
    public LinearLayout llMenu1;
    @BindView(R.id.ll_menu2)
    public LinearLayout llMenu2;
    /**
     * Holds the keyboard state as last requested, not measured: openKeyboard sets it true and
     * closeKeyboard sets it false, and btn_keyboard reads it through isKeyboardOpen() to choose
     * between hiding and showing.
     */
    public boolean isKeyboardOpen = true;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.rl_bottom_btn)
    public RelativeLayout rl_bottom_btn;
    @BindView(R.id.img_menu29)
    public ImageView img_menu29;
    @BindView(R.id.txt_menu29)
    public TextView txtMenu29;
    @BindView(R.id.img_menu30)
    public ImageView img_menu30;
    @BindView(R.id.txt_menu30)
    public TextView txtMenu30;

    /**
     * Paths from the latest album pick; it is cleared at the start of each result, so only the
     * newest selection is sent for upload.
     */
    public List<String> listFilePath = new ArrayList<>();
    /**
     * Latest editor HTML. It starts empty, is seeded from the cache in initEventAndData and is
     * replaced on every text change, so saving with no edits writes back the cached value, or ""
     * if there was none.
     */
    public String currentContent = "";

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added to the window, so this call
        // comes ahead of super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);  //状态栏颜色透明
        // Reads and changes llBottomMenu's layout params, so the views must already be bound at
        // this point.
        initMenuHeight();
        initKeyboradHeight();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_rich_editor;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initEventAndData() {
        initToolBar("编辑详情");
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("保存");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        // Sizes the save button to 55dp by 24dp, converted to pixels for the current screen.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(Objects.requireNonNull(App.getInstance()), 55f), AutoSizeUtils.dp2px(App.getInstance(), 24f));
        txtMenu.setLayoutParams(lp1);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

        // currentContent is seeded only when the cache holds non-empty text; otherwise it keeps
        // its "" start value.
        if(AppUtils.cache.get("htmlContent")!=null&&Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString().length()>0){
            currentContent = Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString();
        }

        // Save is the only path in this class that writes the cache; both back routes leave it
        // untouched.
        txtMenu.setOnClickListener(v -> {
            AppUtils.cache.put("htmlContent", currentContent);
            finish();
        });

        // The toolbar back arrow asks first, and finish runs only from the confirm button, so
        // cancelling keeps the editor open.
        ll_back.setOnClickListener(view ->
                DialogUtils.showAlert(CommunityHuoDongEditActivity.this, SweetAlertDialog.NORMAL_TYPE, "提示", "是否放弃当前编辑?", "确定", "取消",
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            finish();
                        }));


        // Passes 3 * 16 = 48 as the editor's base font size.
        richLayout.setEditorFontSize(3 * 16);
        richLayout.setEditorFontColor(Color.BLACK);

        // A missing or empty cached value shows a placeholder; any other value is loaded as the
        // editor's HTML.
        if (AppUtils.cache.get("htmlContent") == null || Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString().length() == 0) {
            richLayout.setPlaceholder("输入内容...");
        } else {
            richLayout.setHtml(Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString());
        }
        // Any touch on the editor hides the panel; returning false lets the editor still handle
        // the touch itself, for example to place the caret.
        richLayout.setOnTouchListener((v, event) -> {
            llBottomMenu.setVisibility(View.GONE);
            return false;
        });
        // Starts with the panel and both sub-menus hidden, so the first font or align tap takes
        // the keyboard path in onViewClicked.
        resetMenu();
        richLayout.setOnTextChangeListener(text -> currentContent = text);
        // The unselected swatch size is read from txtMenu10's layout params as set by the layout,
        // before any selection has enlarged it; selectOvlSize and selectOvlBgSize later put this
        // value into both width and height.
        ViewGroup.LayoutParams layoutParams = this.txtMenu10.getLayoutParams();
        unSelectOvlSize = layoutParams.height;
        richLayout.initEditor();

        // Highlights txtMenu8, the button that maps to size 7 in onViewClicked, without calling
        // setFontSize.
        selectOneFont(txtMenu8);

        // The result is only logged.
        boolean hasBackKey = StatusBarUtils.hasMenuKey(this);
        LogUtils.d("虚拟返回键" + hasBackKey);
    }

    /**
     * Coming back to this screen, for example from the album picker, hides the panel so the layout
     * does not reopen with it showing.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        llBottomMenu.setVisibility(View.GONE);
    }

    /**
     * Resume and pause are forwarded to the editor together with its timers, each mirroring the
     * other.
     */
    @Override
    public void onResume() {
        super.onResume();
        richLayout.onResume();
        richLayout.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        richLayout.onPause();
        richLayout.pauseTimers();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (richLayout != null) {
            richLayout.destroy();
        }
    }

    public void openKeyboard() {
        isKeyboardOpen = true;
        // SHOW_IMPLICIT is only a request the system may decline, and the flag above is set
        // whether or not the keyboard actually appears.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(richLayout, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void closeKeyboard() {
        isKeyboardOpen = false;
        // The flag is cleared before hiding, and HIDE_NOT_ALWAYS does not hide a keyboard that the
        // user opened explicitly.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(richLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setAdjustResize() {
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * With ADJUST_NOTHING the window neither resizes nor pans when the keyboard shows.
     */
    public void setAdjustNothing() {
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    public boolean isKeyboardOpen() {
        return isKeyboardOpen;
    }

    /**
     * 动态获取软键盘的高度
     */
    private void initKeyboradHeight() {
        // A global layout callback fires on every layout pass of the decor view, including when
        // the keyboard shows or hides; HuoDongEditLayoutListener receives both this activity and
        // the decor view.
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new HuoDongEditLayoutListener(this, decorView));
    }




    /**
     * One handler serves every toolbar and panel button, switching on the clicked view's id.
     */
    @OnClick({R.id.btn_keyboard, R.id.btn_video, R.id.btn_pic, R.id.btn_align, R.id.btn_font, R.id.btn_redo, R.id.btn_undo, R.id.ll_item_menu1,
            R.id.ll_item_menu2, R.id.ll_item_menu3, R.id.ll_item_menu4, R.id.txt_menu5, R.id.txt_menu6, R.id.txt_menu7, R.id.txt_menu8, R.id.txt_menu9, R.id.ll_item_menu10,
            R.id.ll_item_menu11, R.id.ll_item_menu12, R.id.ll_item_menu13, R.id.ll_item_menu14, R.id.ll_item_menu17, R.id.ll_item_menu18, R.id.ll_item_menu19, R.id.ll_item_menu20, R.id.ll_item_menu21,
            R.id.ll_item_menu22, R.id.ll_item_menu23, R.id.ll_item_menu24, R.id.ll_item_menu25, R.id.ll_item_menu26, R.id.ll_item_menu27, R.id.ll_item_menu28, R.id.ll_item_menu29, R.id.ll_item_menu30})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The four size buttons txtMenu5 to txtMenu8 map to sizes 4 to 7 in order, and
            // selectOneFont then leaves only the tapped button green.
            case R.id.txt_menu5:
                richLayout.setFontSize(4);
                selectOneFont(txtMenu5);
                break;
            case R.id.txt_menu6:
                richLayout.setFontSize(5);
                selectOneFont(txtMenu6);
                break;
            case R.id.txt_menu7:
                richLayout.setFontSize(6);
                selectOneFont(txtMenu7);
                break;
            case R.id.txt_menu8:
                richLayout.setFontSize(7);
                selectOneFont(txtMenu8);
                break;
            // Text-colour swatches set the colour, then selectOvlSize enlarges only the tapped
            // swatch; tapping the same swatch again keeps it enlarged.
            case R.id.ll_item_menu10://红
                richLayout.setTextColor(Color.parseColor("#fd3d52"));
                selectOvlSize(txtMenu10);
                break;
            case R.id.ll_item_menu11://蓝
                richLayout.setTextColor(Color.parseColor("#4876ff"));
                selectOvlSize(txtMenu11);
                break;
            case R.id.ll_item_menu12://灰色
                richLayout.setTextColor(Color.parseColor("#838b8b"));
                selectOvlSize(txtMenu12);
                break;
            case R.id.ll_item_menu13://紫色
                richLayout.setTextColor(Color.parseColor("#912cee"));
                selectOvlSize(txtMenu13);
                break;
            case R.id.ll_item_menu14://黑色
                richLayout.setTextColor(Color.parseColor("#000000"));
                selectOvlSize(txtMenu14);
                break;
            // Background swatches work like the text-colour ones but use their own group,
            // txtMenu17 to txtMenu22, so one text swatch and one background swatch can stay
            // enlarged at the same time.
            case R.id.ll_item_menu17://白色
                richLayout.setTextBackgroundColor(Color.WHITE);
                selectOvlBgSize(txtMenu17);
                break;
            case R.id.ll_item_menu18://红背
                richLayout.setTextBackgroundColor(Color.parseColor("#fd3d52"));
                selectOvlBgSize(txtMenu18);
                break;
            case R.id.ll_item_menu19:
                richLayout.setTextBackgroundColor(Color.parseColor("#4876ff"));
                selectOvlBgSize(txtMenu19);
                break;
            case R.id.ll_item_menu20:
                richLayout.setTextBackgroundColor(Color.parseColor("#838b8b"));
                selectOvlBgSize(txtMenu20);
                break;
            case R.id.ll_item_menu21:
                richLayout.setTextBackgroundColor(Color.parseColor("#912cee"));
                selectOvlBgSize(txtMenu21);
                break;
            case R.id.ll_item_menu22:
                richLayout.setTextBackgroundColor(Color.parseColor("#000000"));
                selectOvlBgSize(txtMenu22);
                break;
            // Bold, italic and underline each send one command to the editor and flip their button
            // between grey and green through setViewColor; two taps return the button to grey.
            case R.id.ll_item_menu1://加粗
                richLayout.setFormatBold();
                setViewColor(img_menu1, txtMenu1);
                break;
            case R.id.ll_item_menu2://斜体
                richLayout.setFormatItalic();
                setViewColor(img_menu2, txtMenu2);
                break;
            case R.id.ll_item_menu3://下划线
                richLayout.setUnderline();
                setViewColor(img_menu3, txtMenu3);
                break;
            case R.id.ll_item_menu4://删除线
                richLayout.setStrikeThrough();
                break;
            // The alignment buttons are exclusive: setViewAlignColor greys all four before marking
            // the tapped one.
            case R.id.ll_item_menu23://left
                richLayout.alignLeft();
                setViewAlignColor(img_menu23, txtMenu23);
                break;
            case R.id.ll_item_menu24://center
                richLayout.alignCenter();
                setViewAlignColor(img_menu24, txtMenu24);
                break;
            case R.id.ll_item_menu25://right
                setViewAlignColor(img_menu25, txtMenu25);
                richLayout.alignRight();
                break;
            case R.id.ll_item_menu26://justify
                richLayout.alignJustify();
                setViewAlignColor(img_menu26, txtMenu26);
                break;
            // Numbered and bulleted lists share one exclusive highlight, handled by
            // setViewSortColor.
            case R.id.ll_item_menu27://数字排序
                setViewSortColor(img_menu27, txtMenu27);
                richLayout.setNumbered();

                break;
            case R.id.ll_item_menu28:
                setViewSortColor(img_menu28, txtMenu28);
                richLayout.setBulleted();

                break;
            case R.id.ll_item_menu29://引用缩进
                richLayout.setIndent();
                break;
            case R.id.ll_item_menu30://上标
                richLayout.setSuperscript();
                break;
            case R.id.btn_undo://撤销
                richLayout.undo();
                break;
            case R.id.btn_redo://前进
                richLayout.redo();
                break;
            // If the panel is already showing, this only switches to llMenu1. Otherwise, at 0 ms
            // the keyboard is opened (flag true); at 150 ms the resize mode is set, the keyboard
            // is closed (flag false) and the panel is shown with llMenu1.
            case R.id.btn_font:
                if (llBottomMenu.getVisibility() == View.VISIBLE) {
                    llMenu1.setVisibility(View.VISIBLE);
                    llMenu2.setVisibility(View.GONE);
                } else {
                    mHandler.removeCallbacksAndMessages(null);
                    openKeyboard();
                    mHandler.postDelayed(() -> {
                        setAdjustResize();
                        closeKeyboard();
                        llBottomMenu.setVisibility(View.VISIBLE);
                        llMenu1.setVisibility(View.VISIBLE);
                        llMenu2.setVisibility(View.GONE);
                    }, 150);
                }

                break;
            case R.id.btn_align:
                // Same sequence as btn_font, but ends with llMenu2 showing and llMenu1 hidden.
                if (llBottomMenu.getVisibility() == View.VISIBLE) {
                    llMenu1.setVisibility(View.GONE);
                    llMenu2.setVisibility(View.VISIBLE);
                } else {
                    mHandler.removeCallbacksAndMessages(null);
                    openKeyboard();
                    mHandler.postDelayed(() -> {
                        setAdjustResize();
                        closeKeyboard();
                        llBottomMenu.setVisibility(View.VISIBLE);
                        llMenu1.setVisibility(View.GONE);
                        llMenu2.setVisibility(View.VISIBLE);
                    }, 150);
                }
                break;
            case R.id.btn_keyboard:
                // The panel is hidden first, so after this branch only the keyboard, or nothing,
                // occupies the bottom area.
                if (llBottomMenu.getVisibility() == View.VISIBLE) {
                    llBottomMenu.setVisibility(View.GONE);
                }
                // When the flag says open, the keyboard is closed now and the resize mode is set
                // 150 ms later; when it says closed, the mode is set first and the keyboard opened
                // at once.
                if (isKeyboardOpen()) {
                    mHandler.removeCallbacksAndMessages(null);
                    closeKeyboard();
                    mHandler.postDelayed(this::setAdjustResize, 150);

                } else {
                    setAdjustResize();
                    openKeyboard();
                }
                break;
            case R.id.btn_pic:
                // The panel is hidden before the picker opens, and onRestart hides it again on
                // return.
                llBottomMenu.setVisibility(View.GONE);
                selectImg();

                break;
            case R.id.btn_video:
                break;
        }
    }


    private void resetMenu() {
        llBottomMenu.setVisibility(View.GONE);
        llMenu1.setVisibility(View.GONE);
        llMenu2.setVisibility(View.GONE);
    }

    /**
     * The toggle state lives only in the text colour. A colour of exactly #888888 (the layout's
     * starting one) turns green, and any other colour turns grey.
     */
    private void setViewColor(ImageView imageView, TextView textView) {
        // Compares against the exact integer colour, so any text colour other than #888888,
        // including one changed elsewhere, counts as "on" and goes back to grey.
        if (Color.parseColor("#888888") == textView.getCurrentTextColor()) {
            DrawableCompat.setTint(imageView.getDrawable(), Color.parseColor("#209020"));
            textView.setTextColor(Color.parseColor("#209020"));
        } else {
            DrawableCompat.setTint(imageView.getDrawable(), Color.parseColor("#888888"));
            textView.setTextColor(Color.parseColor("#888888"));
        }

    }

    private void setViewAlignColor(ImageView imageView, TextView textView) {

        // All four alignment icons and labels are greyed first, so the tapped pair ends up as the
        // only green one even when it was already selected.
        DrawableCompat.setTint(img_menu23.getDrawable(), Color.parseColor("#888888"));
        DrawableCompat.setTint(img_menu24.getDrawable(), Color.parseColor("#888888"));
        DrawableCompat.setTint(img_menu25.getDrawable(), Color.parseColor("#888888"));
        DrawableCompat.setTint(img_menu26.getDrawable(), Color.parseColor("#888888"));

        txtMenu23.setTextColor(Color.parseColor("#888888"));
        txtMenu24.setTextColor(Color.parseColor("#888888"));
        txtMenu25.setTextColor(Color.parseColor("#888888"));
        txtMenu26.setTextColor(Color.parseColor("#888888"));

        DrawableCompat.setTint(imageView.getDrawable(), Color.parseColor("#209020"));
        textView.setTextColor(Color.parseColor("#209020"));

    }

    private void setViewSortColor(ImageView imageView, TextView textView) {

        // Greys both list buttons before marking the tapped one green, the same exclusive pattern
        // as alignment.
        DrawableCompat.setTint(img_menu27.getDrawable(), Color.parseColor("#888888"));
        DrawableCompat.setTint(img_menu28.getDrawable(), Color.parseColor("#888888"));


        txtMenu27.setTextColor(Color.parseColor("#888888"));
        txtMenu28.setTextColor(Color.parseColor("#888888"));


        DrawableCompat.setTint(imageView.getDrawable(), Color.parseColor("#209020"));
        textView.setTextColor(Color.parseColor("#209020"));

    }

    private void selectOneFont(TextView textView) {
        // All four size labels are reset to grey before the chosen one turns green; the chosen
        // view is expected to be one of these four.
        txtMenu5.setTextColor(Color.parseColor("#888888"));
        txtMenu6.setTextColor(Color.parseColor("#888888"));
        txtMenu7.setTextColor(Color.parseColor("#888888"));
        txtMenu8.setTextColor(Color.parseColor("#888888"));
        textView.setTextColor(Color.parseColor("#209020"));
    }

    /**
     * Set once in initEventAndData from txtMenu10's starting height; it stays 0 until that runs.
     */
    public int unSelectOvlSize;

    private void selectOvlSize(TextView textView) {
        // The layout params are changed in place, which does not trigger a new layout by itself,
        // so every view gets requestLayout. For example, at 3 px per dp the chosen swatch becomes
        // 60 by 60 px and the other four return to unSelectOvlSize.
        txtMenu10.getLayoutParams().width = unSelectOvlSize;
        txtMenu10.getLayoutParams().height = unSelectOvlSize;
        txtMenu10.requestLayout();
        txtMenu11.getLayoutParams().width = unSelectOvlSize;
        txtMenu11.getLayoutParams().height = unSelectOvlSize;
        txtMenu11.requestLayout();
        txtMenu12.getLayoutParams().width = unSelectOvlSize;
        txtMenu12.getLayoutParams().height = unSelectOvlSize;
        txtMenu12.requestLayout();

        txtMenu13.getLayoutParams().width = unSelectOvlSize;
        txtMenu13.getLayoutParams().height = unSelectOvlSize;
        txtMenu13.requestLayout();

        txtMenu14.getLayoutParams().width = unSelectOvlSize;
        txtMenu14.getLayoutParams().height = unSelectOvlSize;
        txtMenu14.requestLayout();

        textView.getLayoutParams().width = AutoSizeUtils.dp2px(App.getInstance(), 20);
        textView.getLayoutParams().height = AutoSizeUtils.dp2px(App.getInstance(), 20);
        textView.requestLayout();


    }
    /**
     * This restores txtMenu17 to txtMenu22, then enlarges the chosen view to 20dp.
     */
    private void selectOvlBgSize(TextView textView) {
        // Only txtMenu17 to txtMenu22 are reset here; the text-colour swatches txtMenu10 to
        // txtMenu14 keep their sizes.
        txtMenu17.getLayoutParams().width = unSelectOvlSize;
        txtMenu17.getLayoutParams().height = unSelectOvlSize;
        txtMenu17.requestLayout();
        txtMenu18.getLayoutParams().width = unSelectOvlSize;
        txtMenu18.getLayoutParams().height = unSelectOvlSize;
        txtMenu18.requestLayout();
        txtMenu19.getLayoutParams().width = unSelectOvlSize;
        txtMenu19.getLayoutParams().height = unSelectOvlSize;
        txtMenu19.requestLayout();

        txtMenu20.getLayoutParams().width = unSelectOvlSize;
        txtMenu20.getLayoutParams().height = unSelectOvlSize;
        txtMenu20.requestLayout();

        txtMenu21.getLayoutParams().width = unSelectOvlSize;
        txtMenu21.getLayoutParams().height = unSelectOvlSize;
        txtMenu21.requestLayout();

        txtMenu22.getLayoutParams().width = unSelectOvlSize;
        txtMenu22.getLayoutParams().height = unSelectOvlSize;
        txtMenu22.requestLayout();

        textView.getLayoutParams().width = AutoSizeUtils.dp2px(App.getInstance(), 20);
        textView.getLayoutParams().height = AutoSizeUtils.dp2px(App.getInstance(), 20);
        textView.requestLayout();


    }

    /**
     * 设置键盘高度
     */
    private void initMenuHeight() {
        // The cast truncates toward zero, so a value of 2000 from ScreenUtils.getScreenHeight() gives 800, and 2001 also
        // gives 800. This static value is overwritten on every onCreate, and the menu panel is
        // then made 60dp (converted to px) shorter than it.
        KEYBOARD_HEIGHT = (int) (ScreenUtils.getScreenHeight() / 2.5);
        ViewGroup.LayoutParams layoutParams = llBottomMenu.getLayoutParams();
        // For example, with KEYBOARD_HEIGHT at 800 and dp2px(60) giving 180 px, the panel is set
        // to 620 px tall.
        layoutParams.height = KEYBOARD_HEIGHT - AutoSizeUtils.dp2px(App.getInstance(), 60);
        llBottomMenu.setLayoutParams(layoutParams);
    }

    private void selectImg() {
        // multiple choice with camera, 2 columns, at most 9 images
        ImageMultipleWrapper albumBuilder = Album.image(this).multipleChoice().camera(true).columnCount(2).selectCount(9).widget(AlbumWidgetFactory.createPhotoWidget(this));
        // Runs when the user confirms a pick; the paths, in the order the library returns them, go
        // to the presenter as an Object[] together with this activity.
        albumBuilder.onResult(result -> {

            listFilePath.clear();
            LogUtils.i((result.size()) + "选择图片");
            for (AlbumFile album : result) {
                String itemPath = album.getPath();
                listFilePath.add(itemPath);
            }
            mPresenter.uploadPaths(listFilePath.toArray(), this);
        });

        // Cancelling leaves listFilePath as it was and uploads nothing.
        albumBuilder.onCancel(result -> {

        });
        // Nothing opens until start() is called; both listeners must be attached before this line.
        albumBuilder.start();
    }
    @Override
    public void onResult() {

    }

    public void showContent(List<ActivityCate> ActivityCate ) {}

    @Override
    public void getProvinceData(List<ProvinceBean> provinceBeanList) {

    }

    @Override
    public void onImageResult(String data) {
        // The returned name is appended to a fixed base URL and inserted at the editor's current
        // position with a fixed alt text.
        String path = "http://img.example/" + data;
        richLayout.insertImage(path, "dachshund");
    }

    @Override
    public void onVideoResult(String data) {

    }
    @Override
    public void onImageResult(List<String> data) {
        // Inserts one image per returned name in list order, using the same base URL and alt text
        // as the single-name callback; an empty list inserts nothing.
        for (String s : data) {
            richLayout.insertImage("http://img.example/" + s, "dachshund");
        }
    }

    @Override
    public void getCommunityData(EventDetailBeen eventDetailBeen) {

    }

    @Override
    public void getZixunDataInfo(NewsDetailsBeen newsDetailsBeen) {

    }

    @Override
    public void getVoteDetailInfo(VoteDetailData voteDetailData) {

    }

    public void getNoticeDataInfo(NoticeInfo noticeInfo) {

    }

    @Override
    public void onBackPressedSupport() {
        // The hardware back button asks the same question as the toolbar arrow;
        // super.onBackPressedSupport runs only from the confirm button, and no path here writes
        // the cache.
        DialogUtils.showAlert(this, SweetAlertDialog.NORMAL_TYPE, "提示", "是否放弃当前编辑?", "确定", "取消",
                sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    super.onBackPressedSupport();
                });
    }

}
