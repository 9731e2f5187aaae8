/*
 * Shows and edits the settings of one circle chat, identified by the "id" argument.
 * initEventAndData reads the arguments and asks the presenter to load the info. It loads again
 * whenever "CHAT_INFO" is posted on TagBus. getChatInfoData fills the title, notice, member grid
 * (with added -1/-2 entries), manager list and the two switches, and stores the data in qyChatInfo
 * for the click handlers. Switch touches send settings through the presenter; onDataResult flips
 * the switch on success and stateError puts the pending fields back. Other callbacks reload the
 * data (manager removal, quiet result) or close the screen (onDataResultRerfesh).
 */
package com.sk.pritavex.module.interaction.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.interaction.adapter.QyChatInfoAdapter;
import com.sk.pritavex.module.interaction.adapter.QyUserManagerAdapter;
import com.sk.pritavex.module.interaction.model.QyChatInfo;
import com.sk.pritavex.module.interaction.model.QyManager;
import com.suke.widget.SwitchButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.common.cache.RxBus;
import app.common.cache.TagBus;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.interaction.presenter.ChatSettingsPresenter;
import app.client.core.module.interaction.contract.ChatInfoView;
import pritavex.interaction.listener.QyChatInfoLayoutListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("CheckResult")
public class QyChatInfoFragment extends BaseMvpFragment<ChatSettingsPresenter> implements ChatInfoView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_group_name)
    public TextView txtGroupName;
    @BindView(R.id.rl_group_name)
    public RelativeLayout rlGroupName;
    @BindView(R.id.img_qr_code)
    public ImageView imgQrCode;
    @BindView(R.id.rl_qr_code)
    public RelativeLayout rlQrCode;
    @BindView(R.id.txt_notice)
    public TextView txtNotice;
    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;
    @BindView(R.id.btn_bottom)
    public Button btnBottom;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.sb_top)
    public SwitchButton sb_top;
    @BindView(R.id.sb_msg)
    public SwitchButton sb_msg;
    @BindView(R.id.txt_inside_nick)
    public TextView txt_inside_nick;
    @BindView(R.id.rl_nick_name)
    public RelativeLayout rl_nick_name;
    @BindView(R.id.rl_quiet)
    public RelativeLayout rl_quiet;
    @BindView(R.id.txt_notice_info)
    public TextView txt_notice_info;
    @BindView(R.id.recycler_view_manager)
    public RecyclerView recycler_view_manager;
    @BindView(R.id.txt_manager_num)
    public TextView txt_manager_num;
    @BindView(R.id.rl_yanzhen)
    public RelativeLayout rl_yanzhen;
    @BindView(R.id.txt_yanzhen)
    public TextView txt_yanzhen;
    /**
     * Created on the first load in getChatInfoData; later loads reuse it and refill managerItems
     * in place.
     */
    public QyUserManagerAdapter qyUserManagerAdapter;
    /**
     * input[0] (id) and input[1] (type) must be Integer: another type fails the cast and null
     * fails unboxing. Nick and image URL are optional and stored as their toString() only when
     * passed (not null; the chat screen's intent has neither).
     */
    public static QyChatInfoFragment newInstance(Object... input) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", (Integer) input[0]);
        bundle.putInt("type", (Integer) input[1]);
        if (input.length > 2 && input[2] != null) bundle.putString("nick", input[2].toString());
        if (input.length > 3 && input[3] != null) bundle.putString("img_url", input[3].toString());
        QyChatInfoFragment fragment = new QyChatInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Circle id from the arguments, -1 when absent; every presenter call uses it.
     */
    public int id;
    public int type;
    /**
     * Circle id taken from the loaded data, passed to the add, remove and manager screens.
     */
    public int circleId;
    public QyChatInfoAdapter adapter;
    /**
     * User ids of the current members, cleared and refilled on each load and sent to the
     * add-member screen.
     */
    public ArrayList<Integer> ids = new ArrayList<>();
    public QyChatInfo qyChatInfo;
    /**
     * Backing list of the member adapter; it is refilled in place so the adapter keeps the same
     * list object.
     */
    public Items oldItems = new Items();
    public Items managerItems = new Items();
    /**
     * Last requested values, 1 meaning on. A switch whose state differs from its field has a save
     * pending.
     */
    public int disturb;
    public int stick;
    /**
     * Which switch sent the last update (1 = sb_msg, 2 = sb_top); onDataResult reads it to know
     * which switch to flip.
     */
    public int checkType;
    public int currentPosition;
    /**
     * Number of managers (members with isOwn 2), set by managerList; the -1 add entry is not
     * counted.
     */
    public int managerNum;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_info;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar("圈子详情", true);
        adapter = new QyChatInfoAdapter(R.layout.item_chat_info, oldItems);
        recyclerView.setAdapter(adapter);
        // Entry id -1 opens the add flow with the current member ids, -2 opens the remove flow,
        // and any other entry opens the detail screen for its userId.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            QyChatInfo.CircleUsersBean data = (QyChatInfo.CircleUsersBean) adapter.getItem(position);
            if (data != null) {
                Intent intent;
                if (data.getId() == -1) {
                    intent = new Intent(getContext(), QyCreateQuanziActivity.class);
                    intent.putExtra("flag", "add");
                    intent.putIntegerArrayListExtra("ids", ids);
                    intent.putExtra("title", "添加成员");
                    intent.putExtra("circleId", circleId);
                } else if (data.getId() == -2) {
                    intent = new Intent(getContext(), QyCreateQuanziActivity.class);
                    intent.putExtra("flag", "remove");
                    intent.putExtra("title", "删除成员");
                    intent.putExtra("circleId", circleId);
                } else {
                    intent = new Intent(getContext(), QyDetailActivity.class);
                    intent.putExtra("id", data.getUserId());
                }

                ActivityUtils.startActivity(intent);
            }
        });

        // Missing arguments give -1. The first load starts here, and its result arrives in
        // getChatInfoData.
        id = getArguments().getInt("id", -1);
        type = getArguments().getInt("type", -1);
        mPresenter.loadChatInfo(id);
        // Any post to "CHAT_INFO" reloads the same circle; onDestroy unregisters this observable.
        observable = TagBus.getInstance().observe("CHAT_INFO");
        observable.subscribe(integer -> mPresenter.loadChatInfo(id));
        // Stays disabled until getChatInfoData enables it, because its click reads qyChatInfo.
        btnBottom.setEnabled(false);

    }


    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.rl_group_name, R.id.rl_qr_code, R.id.txt_notice_info, R.id.rl_notice, R.id.btn_bottom,
            R.id.rl_nick_name, R.id.rl_quiet, R.id.rl_yanzhen})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Both rows open the same editor: type 1 edits the circle name, and type 2 the nick,
            // passing the current stick and disturb values along.
            case R.id.rl_group_name:
                intent = new Intent(getContext(), EditQuanZiInfoActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.rl_nick_name:
                intent = new Intent(getContext(), EditQuanZiInfoActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 2);
                intent.putExtra("isStick",stick);
                intent.putExtra("notDisturb",disturb);
                ActivityUtils.startActivity(intent);
                break;
            // Three views share the notice path. A null qyChatInfo or isOwn 0 stops it, and an OK
            // result for request 1 is shown in onActivityResult.
            case R.id.rl_notice:
            case R.id.rl_qr_code:
            case R.id.txt_notice_info:
                if (qyChatInfo == null) return;
                if (qyChatInfo.getIsOwn()==0){
                    ToastUtils.showShort("只有社群主或管理员才能设置公告");
                    return;
                }
                intent = new Intent(mContext, QyNoticeActivity.class);
                intent.putExtra("id", qyChatInfo.getCircleId());
                startActivityForResult(intent, 1);
                break;
            // An OK result for request 2 reloads the whole screen.
            case R.id.rl_quiet:
                if (qyChatInfo == null) return;
                intent = new Intent(mContext, QyQuietActivity.class);
                intent.putExtra("data",qyChatInfo);
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_yanzhen:
                if (qyChatInfo == null) return;
                intent = new Intent(mContext, QyYanZhengActivity.class);
                intent.putExtra("id", qyChatInfo.getCircleId());
                intent.putExtra("isCheck",qyChatInfo.getIsCheck());
                intent.putExtra("isInvite",qyChatInfo.getIsInvite());
                intent.putExtra("question",qyChatInfo.getQuestion());
                intent.putExtra("answer",qyChatInfo.getAnswer());
                ActivityUtils.startActivity(intent);
                break;
            // isOwn 1 gets the disband prompt, any other value the quit prompt. Confirming calls
            // refreshChat, and the screen closes in onDataResultRerfesh.
            case R.id.btn_bottom:
                String content;
                if (qyChatInfo.getIsOwn() == 1) {//群主自己，点击解散圈子
                    content = "确定要解散该圈子吗?";
                } else {
                    content = "确定要退出该圈子吗?";
                }
                DialogUtils.showAlert(getActivity(), SweetAlertDialog.WARNING_TYPE, "提示", content, "确定", "取消",
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            mPresenter.refreshChat(id);
                        });
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void getChatInfoData(QyChatInfo data) {
        // The count is the server's member list size, taken before the -1/-2 entries are added.
        setToolBar("圈子详情（" + data.getCircleUsers().size() + "）", true);
        btnBottom.setEnabled(true);

        qyChatInfo=data;
        // isOwn 1 means owner and 2 manager, as managerList shows. Only the owner can open the
        // circle name editor.
        if (data.getIsOwn() != 1) {//是群主可以进入群主详情
            rlGroupName.setEnabled(false);
            btnBottom.setText("退出该圈子");
        } else {
            rlGroupName.setEnabled(true);
            btnBottom.setText("解散该圈子");
        }
        circleId = data.getCircleId();
        txtGroupName.setText(AppUtils.ellipsize(data.getCircleName(), 15));

        txt_inside_nick.setText(AppUtils.ellipsize(data.getNick_name(), 15));
        if (TextUtils.isEmpty(data.getNotice())){
            txt_notice_info.setVisibility(View.GONE);
            txtNotice.setText("未设置");
        }else{
            txt_notice_info.setVisibility(View.VISIBLE);
            txt_notice_info.setText(data.getNotice());
            txtNotice.setText("");
        }

        // ids is cleared first so that repeated loads do not pile up duplicates.
        List<QyChatInfo.CircleUsersBean> filterData = new ArrayList<>();
        ids.clear();
        for (int i = 0; i < data.getCircleUsers().size(); i++) {
            QyChatInfo.CircleUsersBean item = data.getCircleUsers().get(i);
            ids.add(data.getCircleUsers().get(i).getUserId());
            filterData.add(item);
        }
        // Entries with id -1 and -2 are the "add member" and "remove member" buttons
        if (data.getCircleType() == 3) {
            // For circleType 3, owners and managers get both add and remove entries, and other
            // members get add only when isInvite is 1. For other types only owners and managers
            // get a remove entry. Example: type 2, isOwn 2, 5 members gives 6 items ending with
            // -2. The verification row is hidden unless the circle is type 3 and the user is owner
            // or manager.
            if (data.getIsOwn() == 1 || data.getIsOwn() == 2) {
                QyChatInfo.CircleUsersBean data2 = new QyChatInfo.CircleUsersBean();
                data2.setId(-1);
                filterData.add(data2);
                QyChatInfo.CircleUsersBean data3 = new QyChatInfo.CircleUsersBean();
                data3.setId(-2);
                filterData.add(data3);
            } else {
                if (data.getIsInvite() == 1) {
                    QyChatInfo.CircleUsersBean data4 = new QyChatInfo.CircleUsersBean();
                    data4.setId(-1);
                    filterData.add(data4);
                }
                rl_yanzhen.setVisibility(View.GONE);
            }
        } else {
            if (data.getIsOwn() == 1 || data.getIsOwn() == 2) {
                QyChatInfo.CircleUsersBean data3 = new QyChatInfo.CircleUsersBean();
                data3.setId(-2);
                filterData.add(data3);
            }
            rl_yanzhen.setVisibility(View.GONE);
        }
        // The quiet row is shown to the owner only.
        if (data.getIsOwn() == 1) {
            rl_quiet.setVisibility(View.VISIBLE);
        } else {
            rl_quiet.setVisibility(View.GONE);
        }
        Items items = new Items(filterData);
        oldItems.clear();
        oldItems.addAll(items);
        adapter.notifyDataSetChanged();
        ViewTreeObserver vto = recyclerView.getViewTreeObserver();
        QyChatInfoLayoutListener listener = new QyChatInfoLayoutListener(this);

        vto.addOnGlobalLayoutListener(listener);

        // Switches and fields are set to the same server values, so no save is pending after a
        // load.
        sb_top.setChecked(data.getIsStick()==1);
        sb_msg.setChecked(data.getNotDisturb()==1);
        stick = data.getIsStick();
        disturb=data.getNotDisturb();

        // Consumes every touch (returns true), so the switch never flips by itself. On ACTION_DOWN
        // it sends the opposite of its current state; for example, unchecked sends disturb = 1.
        // Nothing is sent while the switch's last save is pending (its field and state differ).
        // The visible state changes only in onDataResult.
        sb_msg.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction()==MotionEvent.ACTION_DOWN && sb_msg.isChecked() == (disturb == 1)) {
                checkType=1;
                if (!sb_msg.isChecked()) {
                    disturb = 1;
                    mPresenter.updateChatSetting(id, disturb, stick, data.getNick_name());
                } else {
                    disturb = 0;
                    mPresenter.updateChatSetting(id, disturb, stick, data.getNick_name());
                }
            }
            return true;
        });

        // Same rule as the sb_msg listener but for stick, with checkType 2; for example, a checked
        // switch sends stick = 0. Each request also sends the current value of the other field and
        // the loaded nick.
        sb_top.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction()==MotionEvent.ACTION_DOWN && sb_top.isChecked() == (stick == 1)) {
                checkType=2;
                if (!sb_top.isChecked()) {
                    stick = 1;
                    mPresenter.updateChatSetting(id, disturb, stick,data.getNick_name());
                } else {
                    stick = 0;
                    mPresenter.updateChatSetting(id, disturb, stick, data.getNick_name());
                }
            }
            return true;
        });

        // managerList reads qyChatInfo, which is assigned earlier in this method.
        if (qyUserManagerAdapter==null){
            managerItems.addAll(managerList());
            qyUserManagerAdapter=new QyUserManagerAdapter(R.layout.item_qy_manager_top,managerItems,data.getIsOwn());
            recycler_view_manager.setAdapter(qyUserManagerAdapter);
        }else{
            qyUserManagerAdapter.setIsManager(data.getIsOwn());
            managerItems.clear();
            managerItems.addAll(managerList());
            qyUserManagerAdapter.notifyDataSetChanged();
        }
        // The count is shown only when at least one manager exists.
        if (managerNum>0){
            // SpanUtils colors the most recently appended text, so only the count part gets color
            // c4; for managerNum 2 it is "(共2人)".
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("管理员");
            spanUtils.append("(共" + managerNum+ "人)");
            spanUtils.setForegroundColor(getResources().getColor(R.color.c4));
            SpannableStringBuilder spannableStringBuilder = spanUtils.create();
            txt_manager_num.setText(spannableStringBuilder);
        }else{
            txt_manager_num.setText("管理员");
        }
        // Only the -1 entry responds to item clicks, opening the manager selection flow for this
        // circle.
        qyUserManagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            QyManager bean= (QyManager) adapter.getItem(position);
            if (bean!=null){
                if (bean.getId()==-1){
                    Intent intent = new Intent(getContext(), QyCreateQuanziActivity.class);
                    intent.putExtra("flag", "manager");
                    intent.putExtra("title", "设置管理员");
                    intent.putExtra("circleId", circleId);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        // A child click removes that manager, with 0 as the third argument; onManagerRemoved then
        // reloads the data.
        qyUserManagerAdapter.setOnItemChildClickListener((adapter,view,position)->{
            QyManager bean= (QyManager) adapter.getItem(position);
            currentPosition=position;
            if (bean != null) {
                    mPresenter.removeManager(circleId,bean.getId(),0);
            }
        });
    }

    /**
     * Turns each member with isOwn 2 into a QyManager and sets managerNum to their count. The
     * owner also gets a -1 add entry while there are fewer than 5 managers. Example: 3 managers
     * and isOwn 1 gives 4 entries with managerNum 3; with 5 managers no add entry is added.
     */
    private List<QyManager> managerList() {
        List<QyManager> list=new ArrayList<>();
        for (QyChatInfo.CircleUsersBean bean:qyChatInfo.getCircleUsers()) {
            if (bean.getIsOwn()==2){
                QyManager bean1=new QyManager(bean.getUserId(),bean.getNick_name(),bean.getPortraitUrl());
                list.add(bean1);
            }
        }
        managerNum=list.size();
        if (list.size() < 5&&qyChatInfo.getIsOwn()==1){
            QyManager man=new QyManager(-1,"","");
            list.add(man);
        }
        return list;
    }

    @Override
    public void onDataResult() {
        if(checkType==1){
            sb_msg.toggle();
        }else if(checkType==2){
            sb_top.toggle();
        }
        if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
            TagBus.getInstance().post("EASE", 2);
        }
    }

    @Override
    public void stateError(String tips) {
        super.stateError(tips);
        disturb = sb_msg.isChecked() ? 1 : 0;
        stick = sb_top.isChecked() ? 1 : 0;
    }

    @Override
    public void onDataResultRerfesh() {
        // Tells circle tabs to refresh, closes the chat screen if it is in the stack, then
        // finishes the host activity.
        RxBus.getInstance().post("CircleTabEvent");
        if (ActivityUtils.isActivityExistsInStack(EaseChatActivity.class))
            ActivityUtils.finishActivity(EaseChatActivity.class);
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onManagerRemoved() {
        // Reloads so that the manager list, count and member grid are rebuilt.
        mPresenter.loadChatInfo(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1&&resultCode==Activity.RESULT_OK){
            txt_notice_info.setVisibility(View.VISIBLE);
            txt_notice_info.setText(data.getStringExtra("notice"));
            txtNotice.setText("");
        }else if (requestCode==2&&resultCode==Activity.RESULT_OK){
            mPresenter.loadChatInfo(id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the "CHAT_INFO" reloads once the fragment is gone.
        TagBus.getInstance().unregister("CHAT_INFO", observable);
    }
}
