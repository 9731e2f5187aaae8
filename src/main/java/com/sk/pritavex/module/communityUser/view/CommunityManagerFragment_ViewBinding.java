/*
 * Binds the community manager fragment's layout views to that fragment's fields, attaches click
 * listeners to sixteen of them, and undoes all of it on unbind. The constructor looks up each view
 * in the source hierarchy by resource id and stores it on the target fragment. For clickable views
 * it also keeps a copy here and installs a listener built from this binding and the fragment.
 * unbind clears the fragment fields, detaches every listener through the kept copies, and then
 * lets the base binding clear its own fields. Each constructed binding can be unbound once; a
 * second call throws.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.CommunityManagerGuanggaoClick;
import app.community.listener.CommunityManagerHelpClick;
import app.community.listener.CommunityManagerServiceClick;
import app.community.listener.CommunityManagerRootClick;
import app.community.listener.CommunityManagerQyClick;
import app.community.listener.CommunityManagerReadCountClick;
import app.community.listener.CommunityManagerAlbumClickListener;
import app.community.listener.CommunityManagerNoticeClickListener;
import app.community.listener.CommunityManagerZhuanPanClickListener;
import app.community.listener.CommunityManagerHuoDongClickListener;
import app.community.listener.CommunityManagerMissionClickListener;
import app.community.listener.CommunityManagerGoodsClickListener;
import app.community.listener.CommunityManagerVoteClickListener;
import app.community.listener.CommunityManagerZiXunClickListener;
import app.community.listener.CommunityManagerFuwuClickListener;
import app.community.listener.CommunityManagerFuliClickListener;

public class CommunityManagerFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    public CommunityManagerFragment target;

    /**
     * Views that received a click listener, kept so unbind can still remove each listener after
     * the fragment's own fields are nulled. Each is the same object stored in the matching
     * fragment field.
     */
    public View rlQyView;
    public View rlReadCountView;
    public View rlAlbumView;
    public View txtHuodongView;
    public View txtGoodsView;
    public View txtVoteView;
    public View txtZixunView;
    public View txtFuwuView;
    public View txtFuliView;
    public View txtNoticeView;
    public View txtZhuanpanView;
    public View rlMissionView;
    public View rlGuanggaoView;
    public View rlHelpView;
    public View rlServiceView;
    public View rlRootView;

    /**
     * Every lookup is required. The ButterKnife Utils calls throw IllegalStateException, naming
     * the quoted field in the message, when an id is absent from source or the view is not of the
     * requested class. So the layout must contain all of these ids with matching types.
     */
    public CommunityManagerFragment_ViewBinding(CommunityManagerFragment target, View source) {
        // The base binding runs first, so its fields are bound before the fragment-specific views
        // below.
        super(target, source);
        this.target = target;

        // Views that only need a reference are fetched and cast in one call; they get no listener
        // and no kept copy.
        target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
        target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tvQuality, "field 'tvQuality'", TextView.class);
        target.ivUserAuth = Utils.findRequiredViewAsType(source, R.id.iv_user_auth, "field 'ivUserAuth'", ImageView.class);
        target.ivPropertyAuth = Utils.findRequiredViewAsType(source, R.id.iv_property_auth, "field 'ivPropertyAuth'", ImageView.class);
        target.ivCommitteeAuth = Utils.findRequiredViewAsType(source, R.id.iv_committee_auth, "field 'ivCommitteeAuth'", ImageView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.ivNewContactMsg = Utils.findRequiredViewAsType(source, R.id.ivNewContactMsg, "field 'ivNewContactMsg'", ImageView.class);
        target.tvAddFollow = Utils.findRequiredViewAsType(source, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
        target.txtQy = Utils.findRequiredViewAsType(source, R.id.txt_qy, "field 'txtQy'", TextView.class);
        // For clickable views the lookup and the cast are split, so the same View can be stored on
        // the fragment and kept in the matching field here. The local view is reused for every
        // such pair, so each kept copy must be taken before the next lookup overwrites it.
        View view = Utils.findRequiredView(source, R.id.rl_qy, "field 'rlQy' and method 'onViewClicked'");
        target.rlQy = Utils.castView(view, R.id.rl_qy, "field 'rlQy'", RelativeLayout.class);
        rlQyView = view;
        // Each listener receives both this binding and the fragment; the listener class decides
        // what a click does.
        view.setOnClickListener(new CommunityManagerQyClick(this, target));
        target.txtReadCount = Utils.findRequiredViewAsType(source, R.id.txt_read_count, "field 'txtReadCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_read_count, "field 'rlReadCount' and method 'onViewClicked'");
        target.rlReadCount = Utils.castView(view, R.id.rl_read_count, "field 'rlReadCount'", RelativeLayout.class);
        rlReadCountView = view;
        view.setOnClickListener(new CommunityManagerReadCountClick(this, target));
        target.txtAlbum = Utils.findRequiredViewAsType(source, R.id.txt_album, "field 'txtAlbum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_album, "field 'rlAlbum' and method 'onViewClicked'");
        target.rlAlbum = Utils.castView(view, R.id.rl_album, "field 'rlAlbum'", RelativeLayout.class);
        rlAlbumView = view;
        view.setOnClickListener(new CommunityManagerAlbumClickListener(this, target));
        // From here the clickable views are cast to TextView rather than RelativeLayout. The cast
        // class must match the layout's element type or castView throws.
        view = Utils.findRequiredView(source, R.id.txt_huodong, "field 'txtHuodong' and method 'onViewClicked'");
        target.txtHuodong = Utils.castView(view, R.id.txt_huodong, "field 'txtHuodong'", TextView.class);
        txtHuodongView = view;
        view.setOnClickListener(new CommunityManagerHuoDongClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_goods, "field 'txt_goods' and method 'onViewClicked'");
        target.txt_goods = Utils.castView(view, R.id.txt_goods, "field 'txt_goods'", TextView.class);
        txtGoodsView = view;
        view.setOnClickListener(new CommunityManagerGoodsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_vote, "field 'txt_vote' and method 'onViewClicked'");
        target.txt_vote = Utils.castView(view, R.id.txt_vote, "field 'txt_vote'", TextView.class);
        txtVoteView = view;
        view.setOnClickListener(new CommunityManagerVoteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_zixun, "field 'txtZixun' and method 'onViewClicked'");
        target.txtZixun = Utils.castView(view, R.id.txt_zixun, "field 'txtZixun'", TextView.class);
        txtZixunView = view;
        view.setOnClickListener(new CommunityManagerZiXunClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_fuwu, "field 'txtFuwu' and method 'onViewClicked'");
        target.txtFuwu = Utils.castView(view, R.id.txt_fuwu, "field 'txtFuwu'", TextView.class);
        txtFuwuView = view;
        view.setOnClickListener(new CommunityManagerFuwuClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_fuli, "field 'txtFuli' and method 'onViewClicked'");
        target.txtFuli = Utils.castView(view, R.id.txt_fuli, "field 'txtFuli'", TextView.class);
        txtFuliView = view;
        view.setOnClickListener(new CommunityManagerFuliClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_notice, "field 'txt_notice' and method 'onViewClicked'");
        target.txt_notice = Utils.castView(view, R.id.txt_notice, "field 'txt_notice'", TextView.class);
        txtNoticeView = view;
        view.setOnClickListener(new CommunityManagerNoticeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_zhuanpan, "field 'txt_zhuanpan' and method 'onViewClicked'");
        target.txt_zhuanpan = Utils.castView(view, R.id.txt_zhuanpan, "field 'txt_zhuanpan'", TextView.class);
        txtZhuanpanView = view;
        view.setOnClickListener(new CommunityManagerZhuanPanClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_mission, "field 'rlMission' and method 'onViewClicked'");
        target.rlMission = Utils.castView(view, R.id.rl_mission, "field 'rlMission'", RelativeLayout.class);
        rlMissionView = view;
        view.setOnClickListener(new CommunityManagerMissionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_guanggao, "field 'rlGuanggao' and method 'onViewClicked'");
        target.rlGuanggao = Utils.castView(view, R.id.rl_guanggao, "field 'rlGuanggao'", RelativeLayout.class);
        rlGuanggaoView = view;
        view.setOnClickListener(new CommunityManagerGuanggaoClick(this, target));
        view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onViewClicked'");
        target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
        rlHelpView = view;
        view.setOnClickListener(new CommunityManagerHelpClick(this, target));
        view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
        target.rlService = Utils.castView(view, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
        rlServiceView = view;
        view.setOnClickListener(new CommunityManagerServiceClick(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title1, "field 'txtTitle1'", TextView.class);
        target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_title2, "field 'txtTitle2'", TextView.class);
        target.requestBuild = Utils.findRequiredViewAsType(source, R.id.request_build, "field 'requestBuild'", Button.class);
        target.img_auth_badge = Utils.findRequiredViewAsType(source, R.id.img_auth_badge, "field 'img_auth_badge'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // The root container also gets a listener, so it appears both among the fragment's fields
        // and among the kept views released in unbind.
        view = Utils.findRequiredView(source, R.id.rl_root, "field 'rl_root' and method 'onViewClicked'");
        target.rl_root = Utils.castView(view, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        rlRootView = view;
        view.setOnClickListener(new CommunityManagerRootClick(this, target));
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
        target.txt_left_time = Utils.findRequiredViewAsType(source, R.id.txt_left_time, "field 'txt_left_time'", TextView.class);
    }

    /**
     * Releases the bindings in three stages: fragment fields, then listeners, then the base
     * binding.
     */
    @Override
    public void unbind() {
        // Copies the target to a local so its fields can still be cleared after this.target is
        // nulled.
        CommunityManagerFragment target = this.target;
        // A null target means unbind already ran. Going on would call setOnClickListener on kept
        // views that are already null, so it fails fast instead.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before the remaining steps, so a repeated call is rejected even if
        // a later step throws.
        this.target = null;

        // Every fragment field assigned in the constructor is nulled here, including the clickable
        // ones, so the fragment holds no view references after unbind. A field added to the
        // constructor needs a matching line here.
        target.txtMenu = null;
        target.ivHead = null;
        target.tvCommunityName = null;
        target.tvLocation = null;
        target.tvQuality = null;
        target.ivUserAuth = null;
        target.ivPropertyAuth = null;
        target.ivCommitteeAuth = null;
        target.ivQrCode = null;
        target.ivNewContactMsg = null;
        target.tvAddFollow = null;
        target.txtQy = null;
        target.rlQy = null;
        target.txtReadCount = null;
        target.rlReadCount = null;
        target.txtAlbum = null;
        target.rlAlbum = null;
        target.txtHuodong = null;
        target.txt_goods = null;
        target.txt_vote = null;
        target.txtZixun = null;
        target.txtFuwu = null;
        target.txtFuli = null;
        target.txt_notice = null;
        target.txt_zhuanpan = null;
        target.rlMission = null;
        target.rlGuanggao = null;
        target.rlHelp = null;
        target.rlService = null;
        target.recyclerView = null;
        target.txtTitle1 = null;
        target.txtTitle2 = null;
        target.requestBuild = null;
        target.img_auth_badge = null;
        target.ll_bottom = null;
        target.rl_root = null;
        target.scroll = null;
        target.img_bg = null;
        target.txt_left_time = null;

        // Listeners are removed through the kept copies because the fragment fields were just
        // nulled. Each copy is then dropped, so this binding also releases its views.
        rlQyView.setOnClickListener(null);
        rlQyView = null;
        rlReadCountView.setOnClickListener(null);
        rlReadCountView = null;
        rlAlbumView.setOnClickListener(null);
        rlAlbumView = null;
        txtHuodongView.setOnClickListener(null);
        txtHuodongView = null;
        txtGoodsView.setOnClickListener(null);
        txtGoodsView = null;
        txtVoteView.setOnClickListener(null);
        txtVoteView = null;
        txtZixunView.setOnClickListener(null);
        txtZixunView = null;
        txtFuwuView.setOnClickListener(null);
        txtFuwuView = null;
        txtFuliView.setOnClickListener(null);
        txtFuliView = null;
        txtNoticeView.setOnClickListener(null);
        txtNoticeView = null;
        txtZhuanpanView.setOnClickListener(null);
        txtZhuanpanView = null;
        rlMissionView.setOnClickListener(null);
        rlMissionView = null;
        rlGuanggaoView.setOnClickListener(null);
        rlGuanggaoView = null;
        rlHelpView.setOnClickListener(null);
        rlHelpView = null;
        rlServiceView.setOnClickListener(null);
        rlServiceView = null;
        rlRootView.setOnClickListener(null);
        rlRootView = null;

        // The base binding is cleared last, mirroring the constructor, where it was bound first.
        super.unbind();
    }
}
