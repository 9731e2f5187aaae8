package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.AddGoodsMenuClick;
import app.community.listener.AddGoodsImageClick;
import app.community.listener.AddGoodsAddImageClick;
import app.community.listener.AddGoodsPlayVideoClick;
import app.community.listener.AddGoodsFragmentEndTimeClickListener;
import app.community.listener.AddGoodsFragmentPlaceClickListener;
import app.community.listener.AddGoodsFragmentFeiyongClickListener;
import app.community.listener.AddGoodsFragmentDetailClickListener;
import app.community.listener.AddGoodsFragmentStartTimeClickListener;

/**
 * Binds CommunityAddGoodsFragment's form views into its public fields and gives each of the nine
 * clickable views its own listener object: menu, activity image, add-image, play, end time, place,
 * fee, detail and start time. Clickable views are looked up with findRequiredView, then
 * type-checked with castView and also kept in fields here. Display-only views use
 * findRequiredViewAsType, which does lookup and type check in one call. Any missing id or wrong
 * type throws during construction. unbind nulls every fragment field and detaches all nine
 * listeners, and may run only once.
 */
public class CommunityAddGoodsFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public CommunityAddGoodsFragment boundFragment;
    /**
     * The nine clickable views are held here as plain View so unbind can detach their listeners.
     */
    public View txtMenuView;
    public View imgHuodongView;
    public View txtAddImgView;
    public View imgPlayView;
    public View txtHuodongEndTimeView;
    public View rlPlaceView;
    public View rlFeiyongView;
    public View rlHuodongDetailView;
    public View txtHuodongStartTimeView;

    public CommunityAddGoodsFragment_ViewBinding(CommunityAddGoodsFragment target, View source) {
        super(target, source);

        this.boundFragment = target;
        // The description string names both the field and the method and is used in the exception
        // message if the id is missing.
        View view = Utils.findRequiredView(source,
                R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
        target.txtMenu = Utils.castView(view,
                R.id.txt_menu, "field 'txtMenu'", TextView.class);
        // The View is stored before its listener is set, so unbind can later find it and clear
        // that listener.
        this.txtMenuView = view;
        // Each listener object is built from this binding and the target fragment.
        view.setOnClickListener(new AddGoodsMenuClick(this, target));
        view = Utils.findRequiredView(source,
                R.id.img_huodong, "field 'imgHuodong' and method 'onViewClicked'");
        target.imgHuodong = Utils.castView(view,
                R.id.img_huodong, "field 'imgHuodong'", ImageView.class);
        this.imgHuodongView = view;
        view.setOnClickListener(new AddGoodsImageClick(this, target));
        view = Utils.findRequiredView(source,
                R.id.txt_add_img, "field 'txtAddImg' and method 'onViewClicked'");
        target.txtAddImg = Utils.castView(view,
                R.id.txt_add_img, "field 'txtAddImg'", TextView.class);
        this.txtAddImgView = view;
        view.setOnClickListener(new AddGoodsAddImageClick(this, target));
        view = Utils.findRequiredView(source,
                R.id.img_play, "field 'img_play' and method 'onViewClicked'");
        target.img_play = Utils.castView(view,
                R.id.img_play, "field 'img_play'", ImageView.class);
        this.imgPlayView = view;
        view.setOnClickListener(new AddGoodsPlayVideoClick(this, target));
        // From here on, views without a click handler are bound in a single lookup-and-cast call.
        target.txtHuodongTitle = Utils.findRequiredViewAsType(source,
                R.id.txt_huodong_title, "field 'txtHuodongTitle'", TextView.class);
        target.edHuodong = Utils.findRequiredViewAsType(source,
                R.id.ed_huodong, "field 'edHuodong'", EditText.class);
        target.rlHuodong = Utils.findRequiredViewAsType(source,
                R.id.rl_huodong, "field 'rlHuodong'", RelativeLayout.class);
        // The end-time field takes clicks itself, unlike the place, fee and detail rows below,
        // where the whole RelativeLayout row is the click target.
        view = Utils.findRequiredView(source,
                R.id.txt_huodong_end_time, "field 'txtHuodongEndTime' and method 'onViewClicked'");
        target.txtHuodongEndTime = Utils.castView(view,
                R.id.txt_huodong_end_time, "field 'txtHuodongEndTime'", TextView.class);
        this.txtHuodongEndTimeView = view;
        view.setOnClickListener(new AddGoodsFragmentEndTimeClickListener(this, target));
        target.txt_title_detail = Utils.findRequiredViewAsType(source,
                R.id.txt_title_detail, "field 'txt_title_detail'", TextView.class);
        target.txtNum = Utils.findRequiredViewAsType(source,
                R.id.txt_num, "field 'txtNum'", TextView.class);
        target.txt_place = Utils.findRequiredViewAsType(source,
                R.id.txt_place, "field 'txt_place'", TextView.class);
        target.rlNum = Utils.findRequiredViewAsType(source,
                R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
        // The place row takes the click while txt_place, bound just above, only displays the
        // value.
        view = Utils.findRequiredView(source,
                R.id.rl_place, "field 'rlPlace' and method 'onViewClicked'");
        target.rlPlace = Utils.castView(view,
                R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
        this.rlPlaceView = view;
        view.setOnClickListener(new AddGoodsFragmentPlaceClickListener(this, target));
        // The fee row takes the click while txt_feiyong, bound next, only displays the value.
        view = Utils.findRequiredView(source,
                R.id.rl_feiyong, "field 'rlFeiyong' and method 'onViewClicked'");
        target.rlFeiyong = Utils.castView(view,
                R.id.rl_feiyong, "field 'rlFeiyong'", RelativeLayout.class);
        this.rlFeiyongView = view;
        view.setOnClickListener(new AddGoodsFragmentFeiyongClickListener(this, target));
        target.txt_feiyong = Utils.findRequiredViewAsType(source,
                R.id.txt_feiyong, "field 'txt_feiyong'", TextView.class);
        // The detail row takes the click while txt_detail_info, bound next, only displays the
        // text.
        view = Utils.findRequiredView(source,
                R.id.rl_huodong_detail, "field 'rlHuodongDetail' and method 'onViewClicked'");
        target.rlHuodongDetail = Utils.castView(view,
                R.id.rl_huodong_detail, "field 'rlHuodongDetail'", RelativeLayout.class);
        this.rlHuodongDetailView = view;
        view.setOnClickListener(new AddGoodsFragmentDetailClickListener(this, target));
        target.txt_detail_info = Utils.findRequiredViewAsType(source,
                R.id.txt_detail_info, "field 'txt_detail_info'", TextView.class);
        target.rl_detail_address = Utils.findRequiredViewAsType(source,
                R.id.rl_detail_address, "field 'rl_detail_address'", LinearLayout.class);
        target.ed_detail_address = Utils.findRequiredViewAsType(source,
                R.id.ed_detail_address, "field 'ed_detail_address'", EditText.class);
        // These checkboxes, like cb_pintuan below, are bound without any listener in this class.
        target.cb_friend = Utils.findRequiredViewAsType(source,
                R.id.cb_friend, "field 'cb_friend'", CheckBox.class);
        target.cb_all = Utils.findRequiredViewAsType(source,
                R.id.cb_all, "field 'cb_all'", CheckBox.class);
        target.rl_xiaxian = Utils.findRequiredViewAsType(source,
                R.id.rl_xiaxian, "field 'rl_xiaxian'", RelativeLayout.class);
        target.edit_xiaxian_num = Utils.findRequiredViewAsType(source,
                R.id.edit_xiaxian_num, "field 'edit_xiaxian_num'", EditText.class);
        target.rl_pintuan = Utils.findRequiredViewAsType(source,
                R.id.rl_pintuan, "field 'rl_pintuan'", RelativeLayout.class);
        target.rl_pintuan_rules = Utils.findRequiredViewAsType(source,
                R.id.rl_pintuan_rules, "field 'rl_pintuan_rules'", LinearLayout.class);
        target.ed_pintuan_rules = Utils.findRequiredViewAsType(source,
                R.id.ed_pintuan_rules, "field 'ed_pintuan_rules'", EditText.class);
        target.cb_pintuan = Utils.findRequiredViewAsType(source,
                R.id.cb_pintuan, "field 'cb_pintuan'", CheckBox.class);
        // Lookups run in this order, so if several ids are missing, the first one reached here is
        // the one reported; the start-time field comes late even though it sits beside the end
        // time.
        view = Utils.findRequiredView(source,
                R.id.txt_huodong_start_time, "field 'txtHuodongStartTime' and method 'onViewClicked'");
        target.txtHuodongStartTime = Utils.castView(view,
                R.id.txt_huodong_start_time, "field 'txtHuodongStartTime'", TextView.class);
        this.txtHuodongStartTimeView = view;
        view.setOnClickListener(new AddGoodsFragmentStartTimeClickListener(this, target));
        // Last and display-only binding: the phone input field.
        target.ed_phone = Utils.findRequiredViewAsType(source,
                R.id.ed_phone, "field 'ed_phone'", EditText.class);
    }

    @Override
    public void unbind() {
        CommunityAddGoodsFragment target = this.boundFragment;
        // A second unbind throws here rather than nulling fields on a fragment that is no longer
        // bound.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so any later unbind call hits the exception above.
            this.boundFragment = null;
            // Every field set in the constructor is nulled here, so the fragment stops holding
            // views from this hierarchy; a field added to the constructor needs a matching line
            // here.
            target.txtMenu = null;
            target.imgHuodong = null;
            target.txtAddImg = null;
            target.img_play = null;
            target.txtHuodongTitle = null;
            target.edHuodong = null;
            target.rlHuodong = null;
            target.txtHuodongEndTime = null;
            target.txt_title_detail = null;
            target.txtNum = null;
            target.txt_place = null;
            target.rlNum = null;
            target.rlPlace = null;
            target.rlFeiyong = null;
            target.txt_feiyong = null;
            target.rlHuodongDetail = null;
            target.txt_detail_info = null;
            target.rl_detail_address = null;
            target.ed_detail_address = null;
            target.cb_friend = null;
            target.cb_all = null;
            target.rl_xiaxian = null;
            target.edit_xiaxian_num = null;
            target.rl_pintuan = null;
            target.rl_pintuan_rules = null;
            target.ed_pintuan_rules = null;
            target.cb_pintuan = null;
            target.txtHuodongStartTime = null;
            target.ed_phone = null;
            // Each clickable View has its listener removed and then its reference dropped, in the
            // same order the constructor bound them.
            this.txtMenuView.setOnClickListener(null);
            this.txtMenuView = null;
            this.imgHuodongView.setOnClickListener(null);
            this.imgHuodongView = null;
            this.txtAddImgView.setOnClickListener(null);
            this.txtAddImgView = null;
            this.imgPlayView.setOnClickListener(null);
            this.imgPlayView = null;
            this.txtHuodongEndTimeView.setOnClickListener(null);
            this.txtHuodongEndTimeView = null;
            this.rlPlaceView.setOnClickListener(null);
            this.rlPlaceView = null;
            this.rlFeiyongView.setOnClickListener(null);
            this.rlFeiyongView = null;
            this.rlHuodongDetailView.setOnClickListener(null);
            this.rlHuodongDetailView = null;
            this.txtHuodongStartTimeView.setOnClickListener(null);
            this.txtHuodongStartTimeView = null;
            // The base class unbinds its own views after this class has cleared its fields.
            super.unbind();
        }
    }
}
