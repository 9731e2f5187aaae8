/*
 * Shows one contestant's profile and lets the user vote for them, send them a friend request or
 * share them. initEventAndData reads ids and texts from the arguments and asks VotePresenter for
 * the player. The presenter answers through getVotePlayerDetail, which stores the record in mData
 * and fills the views, and through onResult, where code 1 means a vote went through and 2 means a
 * request was sent. mData is the shared state: the image preview, the pop-up menu and sharing do
 * nothing until it is set, and the vote count shown after a vote is worked out from it.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.model.SignVoteLast;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.example.zhouwei.library.CustomPopWindow;
import com.yanzhenjie.album.Album;

import app.common.cache.TagBus;
import app.common.cache.ImageLoader;
import app.home.contract.VotePlayerView;
import app.home.presenter.VotePresenter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.common.util.DialogUtils;

import java.util.ArrayList;
import java.util.Objects;


public class VotePlayerDetailFragment extends BaseMvpFragment<VotePresenter> implements VotePlayerView {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.txt_userid)
    public TextView txtUserid;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvSex)
    public TextView tvSex;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.txt_info)
    public TextView txtInfo;
    @BindView(R.id.img_1)
    public ImageView img1;
    @BindView(R.id.txt_1)
    public TextView txt1;
    @BindView(R.id.img_2)
    public ImageView img2;
    @BindView(R.id.txt_2)
    public TextView txt2;
    @BindView(R.id.img_3)
    public ImageView img3;
    @BindView(R.id.txt_3)
    public TextView txt3;
    @BindView(R.id.txt_vote)
    public TextView txt_vote;
    @BindView(R.id.txt_guize)
    public TextView txt_guize;
    @BindView(R.id.rl_vote)
    public RelativeLayout rl_vote;
    @BindView(R.id.rl_address)
    public RelativeLayout rl_address;
    @BindView(R.id.rl_jianjie)
    public RelativeLayout rl_jianjie;

    /**
     * Player id from the arguments, or -1 if absent. It is sent to the presenter both to load the
     * details and on a vote-row tap.
     */
    public  int id;
    /**
     * Defaults to 0 and is used only as the id passed to the share dialog.
     */
    public  int voteId;
    public String title;
    /**
     * Appended to the share link's query string.
     */
    public String shareStr;
    public static VotePlayerDetailFragment newInstance() {
        return new VotePlayerDetailFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vote_player_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("选手详情");
        // A missing id becomes -1 and still goes to loadVotePlayer below.
        id = getArguments().getInt("id",-1);
        voteId = getArguments().getInt("voteId",0);
        String guize = getArguments().getString("guize","");
        shareStr= getArguments().getString("shareStr","");
        title= getArguments().getString("title","");
        txt_guize.setText(guize);
        txtMenu.setVisibility(View.VISIBLE);
        // The "more" icon stays as the background of the layout's word, which sizes it.
        txtMenu.setBackgroundResource(R.mipmap.icon_gray_more);
        // ll_right comes from the base fragment. A tap anywhere in it opens the menu, but only
        // once the player has loaded.
        ll_right.setOnClickListener(v->{
            if(mData != null){
                showPopMenu();
            }
        });
        // The result comes back through getVotePlayerDetail, the VotePlayerView callback.
        mPresenter.loadVotePlayer(id);
    }
    /**
     * Builds a dialog with an editable message, prefilled when contentText is non-empty. On
     * confirm it closes and passes the player's user id and the edited text to submitVote.
     */
    private void showAddFriendDialog(String contentText) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_friend, null, false);
        AppCompatEditText edContent = view.findViewById(R.id.ed_content);
        if(!TextUtils.isEmpty(contentText))edContent.setText(contentText);
        // requireNonNull throws if the fragment is no longer attached to an activity.
        new SweetAlertDialog(Objects.requireNonNull(getActivity()),SweetAlertDialog.NORMAL_TYPE)
                .showCancelButton(false)
                .setCustomView(view)
                .setConfirmText("发送")
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    // mData is non-null here because the dialog can only be reached from the menu,
                    // and the menu needs mData.
                    mPresenter.submitVote(mData.getUserId(),Objects.requireNonNull(edContent.getText()).toString());
                })
                .show();
    }
    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.txt_menu, R.id.rl_vote, R.id.ivImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The portrait opens a read-only gallery holding just that one image. Before the
            // player loads, a tap does nothing.
            case R.id.ivImage:
                if (mData == null) {
                    break;
                }
                ArrayList<String> strings=new ArrayList<>();
                strings.add(mData.getPortraitUrl());

                Album.gallery(getActivity())
                        .checkedList(strings)
                        .checkable(false)
                        .start();
                break;
            // After a vote the row is made unclickable, so this runs only for a player not yet
            // voted on, or before the player loads.
            case R.id.rl_vote:
                mPresenter.loadVoteInfo(id);
                break;
            case R.id.txt_menu:
                // The word sits in ll_right and takes the tap itself: it opens the same menu.
                if (mData != null) {
                    showPopMenu();
                }
                break;
        }
    }

    /**
     * Latest player record, null until the first getVotePlayerDetail.
     */
    public  SignVoteLast mData;
    @SuppressLint("SetTextI18n")
    @Override
    public void getVotePlayerDetail(SignVoteLast data) {
        // Stored first so that the menu, the preview, sharing and onResult all see this record.
        mData=data;
        txtUserid.setText(data.getUserNo());
        txtName.setText(data.getRealname());
        ImageLoader.loadRoundedContextImage(Objects.requireNonNull(getActivity()),data.getPortraitUrl(),ivImage,10.0F);
        // Any sex value other than 1 shows the second label.
        tvSex.setText(data.getSex()==1?"男":"女");
        // The address and introduction rows are only ever hidden here, never made visible again.
        if(TextUtils.isEmpty(data.getProvince_text())){
            rl_address.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(data.getIntroduction())){
            rl_jianjie.setVisibility(View.GONE);
        }
        // The parts are joined with no separator: province A, city B, county C and address D show
        // as ABCD.
        txtAddress.setText(data.getProvince_text()+data.getCity_text()+data.getCounty_text()+data.getAddress());
        txtInfo.setText(data.getIntroduction());
        // Each of the three picture slots is filled only when its image name is non-empty. The
        // name gets the image-host prefix, the picture loads at full screen width, and its caption
        // is set alongside. An empty slot keeps whatever the layout shows.
        if(!TextUtils.isEmpty(data.getImages_1())){
            ImageLoader.loadSizedImage(getActivity(),"http://img.votes.example/"+data.getImages_1(),img1,ScreenUtils.getScreenWidth());
            txt1.setText(data.getContent_1());
        }
        if(!TextUtils.isEmpty(data.getImages_2())){
            ImageLoader.loadSizedImage(getActivity(),"http://img.votes.example/"+data.getImages_2(),img2,ScreenUtils.getScreenWidth());
            txt2.setText(data.getContent_2());

        }
        if(!TextUtils.isEmpty(data.getImages_3())){
            ImageLoader.loadSizedImage(getActivity(),"http://img.votes.example/"+data.getImages_3(),img3,ScreenUtils.getScreenWidth());
            txt3.setText(data.getContent_3());

        }
        // isPolls 1 means the user has already voted: the button turns grey, stops taking taps and
        // shows the count. Any other value leaves it green and clickable; for example, voteNum 12
        // shows 投TA一票(12).
        if(data.getIsPolls()==1){
            rl_vote.setClickable(false);
            rl_vote.setBackgroundResource(R.drawable.bg_color_gray_corners_5);
            txt_vote.setText("已投票("+data.getVoteNum()+")");
        }else {
            rl_vote.setClickable(true);
            rl_vote.setBackgroundResource(R.drawable.bg_color_green_corners_5);
            txt_vote.setText("投TA一票("+data.getVoteNum()+")");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResult(int result) {
        // The count shown is the stored voteNum plus one, so 12 becomes 13, because mData itself
        // is not updated. Needs mData to be loaded. The tag VOTE with value 1 is then posted on
        // TagBus.
        if(result==1){
            ToastUtils.showShort("投票成功!");
            rl_vote.setClickable(false);
            rl_vote.setBackgroundResource(R.drawable.bg_color_gray_corners_5);
            txt_vote.setText("已投票("+(mData.getVoteNum()+1)+")");
            TagBus.getInstance().post("VOTE",1);
        }else if(result==2){
            ToastUtils.showShort("已发送申请");
        }
    }

    /**
     * 弹出拓展菜单
     */
    public CustomPopWindow popWindow;
    /**
     * Inflates a new menu view and window on every call. popWindow keeps only the latest one, so
     * the listener in handleLogic can close it.
     */
    private void showPopMenu(){
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_menu_vote_detail, null);
        //处理popWindow 显示内容
        handleLogic(contentView);
        //创建并显示popWindow
        CustomPopWindow.PopupWindowBuilder builder= new CustomPopWindow.PopupWindowBuilder(mActivity);
        builder.setView(contentView);
        // On a screen 1080 pixels wide, the x offset below is -(int)317.6 = -317, which opens the
        // menu to the left of the word.
        popWindow=builder.create();
        // The x offset is -(ScreenUtils.getScreenWidth()/3.4) truncated to an int, and the y offset is 20.
        popWindow.showAsDropDown(txtMenu,-(int)(ScreenUtils.getScreenWidth()/3.4),20);

    }

    /**
     * Both menu items share one listener, which closes the window first and then acts on the id of
     * the item tapped.
     */
    private void handleLogic(View contentView){
        View.OnClickListener listener = v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            switch (v.getId()) {
                case R.id.menu1:
                    showAddFriendDialog("我是"+App.getInstance().getLoginInfo().getNickname());
                    break;
                case R.id.menu2: //分享
                    share();
                    break;
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
    }



    /**
     * 分享
     */
    private void share(){
        // Does nothing before the player loads. The message includes the player's number, real
        // name and the title, and the link carries shareStr. The fixed trailing arguments go to
        // DialogUtils unchanged.
        if(mData!=null){
            String pic=getPic();
            DialogUtils.showShareDialogWithCommunity(getActivity(),
                    title,
                    "我是"+mData.getUserNo()+"号 "+mData.getRealname()+",正在参加\""+title+"\",请为我投上宝贵的一票",
                    "https://share.votes.example/h5/share/vote?shareStr="+shareStr,
                    pic,
                    null,
                    voteId,
                    9,
                    "");
        }


    }
    /**
     * Returns the first non-empty image name, checking 1, then 2, then 3, with the image-host
     * prefix added, or an empty string if all three are empty. The caller must already have
     * checked that mData is non-null.
     */
    private String getPic(){
        if(!TextUtils.isEmpty(mData.getImages_1())){
            return "http://img.votes.example/"+mData.getImages_1();
        }else if(!TextUtils.isEmpty(mData.getImages_2())){
            return "http://img.votes.example/"+mData.getImages_2();
        }else if(!TextUtils.isEmpty(mData.getImages_3())){
            return "http://img.votes.example/"+mData.getImages_3();
        }else {
            return "";
        }
    }
}
