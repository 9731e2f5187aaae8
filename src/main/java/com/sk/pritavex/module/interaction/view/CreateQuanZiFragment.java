/*
 * Lets the user pick people from a sorted contact list to create a circle, add friends to a circle
 * or remove members, or, when flag is "manager", give a member a role; the "flag" argument chooses
 * the mode. initEventAndData reads the arguments and asks the presenter for data, and the
 * CircleView callbacks rebuild contactList, attach a new adapter and wire up item clicks. Each
 * selection updates selectNum, idsStr, mFriends, the row's select flag and a strip of avatar chips
 * in llHorizontal, and deselecting through a row or a chip reverses those steps. The confirm menu
 * then builds a composite group avatar from mFriends through createBitmap, and the callback gets a
 * code for the action to finish.
 */
package com.sk.pritavex.module.interaction.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.interaction.adapter.QyFriendsAdapter;
import com.sk.pritavex.module.interaction.model.CreateQzInfo;
import com.sk.pritavex.module.interaction.model.QyFriends;

import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.helper.Builder;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.sk.pritavex.easeui.utils.EaseCommonUtils;
import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.client.core.module.interaction.contract.CircleView;
import app.interaction.presenter.CirclePresenter;
import pritavex.interaction.listener.SearchTextWatcher;
import pritavex.interaction.listener.CreateQuanZiBitmapCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Needs the arguments circleId, title and flag; getArguments() is read without a null check, so
 * the fragment must be created with a Bundle.
 */
public class CreateQuanZiFragment extends BaseMvpFragment<CirclePresenter> implements CircleView {

    @BindView(R.id.recycler_concat)
    public RecyclerView                     recycler_concat;
    @BindView(R.id.search_edit)
    public AppCompatEditText                searchEdit;
    @BindView(R.id.ll_horizontal)
    public LinearLayout                     llHorizontal;
    @BindView(R.id.horizontal_root)
    public HorizontalScrollView             horizontal_root;
    @BindView(R.id.txt_menu)
    public TextView                         txt_menu;
    @BindView(R.id.img_no_pic)
    public ImageView                        imgNoPic;
    @BindView(R.id.txt_no_text)
    public TextView                         txtNoText;
    @BindView(R.id.rl_no_data)
    public NestedScrollView                rlNoData;
    /**
     * Rows shown by the adapter; each data callback clears and refills it, and sortList sorts it
     * in place.
     */
    public List<QyFriends>          contactList      = new ArrayList<>();
    public Dialog                   dialog;
    public EditText                 editTitle;
    /**
     * Ids of current circle members, supplied only when flag is "add"; friends with these ids are
     * dropped from the friend list.
     */
    public ArrayList<Integer>       ids              = new ArrayList<>();
    /**
     * Selected ids as strings, so remove("" + id) matches by value rather than being taken as a
     * list index.
     */
    public ArrayList<String>        idsStr           = new ArrayList<>();
    /**
     * People whose portraits make up the composite avatar; it leaves out the logged-in user, whose
     * portrait createBitmap appends itself.
     */
    public ArrayList<QyFriends>     mFriends         = new ArrayList<>();
    public ArrayList<QyFriends>     mFriendsDelete   = new ArrayList<>();
    public QyFriendsAdapter         adapter;
    public InputMethodManager       inputMethodManager;
    // 已经选中的联系人个数
    public int                      selectNum        = 0;
    public String                   title;
    public int                      circleId;
    public boolean                  hidden;
    public String                   flag;
    /**
     * Selected ids as Integers, rebuilt from idsStr each time confirm is pressed with a selection.
     */
    public Integer[]                integers;


    public static CreateQuanZiFragment newInstance() {
        return new CreateQuanZiFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_qz;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Defaults are circleId -1 and an empty title and flag; an empty flag takes the default
        // branches, which create a new circle.
        circleId=getArguments().getInt("circleId",-1);
        title=getArguments().getString("title","");
        flag=getArguments().getString("flag","");
        // With no item animator, notifyItemChanged redraws a toggled row without a change
        // animation.
        recycler_concat.setItemAnimator(null);
        recycler_concat.setAnimation(null);
        if(flag.equals("add")){
            // The caller must pass "ids" in add mode, because ids.toString() below dereferences
            // the result.
            ids=getArguments().getIntegerArrayList("ids");
            LogUtils.i("id集合:"+ids.toString());
        }
        initToolBar(title);
        if (txt_menu != null) {
            txt_menu.setVisibility(View.VISIBLE);
            txt_menu.setText("确定");
            txt_menu.setTextColor(Color.parseColor("#209020"));
            // Confirm does nothing while nothing is selected; otherwise it dispatches on flag.
            txt_menu.setOnClickListener(v -> {
                // 获取所有选中的联系人
                if (selectNum > 0) {
                    // Example: idsStr ["12", "7"] becomes {12, 7}; parseInt accepts each entry
                    // because every entry was built from an int id.
                    integers=new Integer[idsStr.size()];
                    for (int i = 0; i < idsStr.size(); i++) {
                        integers[i] = Integer.parseInt(idsStr.get(i));
                    }
                    switch (flag){
                        case "add":
                            createBitmap(2);
                            break;
                        case "remove":
                            // Loops over a copy so that removing from mFriends does not disturb
                            // the iteration; afterwards mFriends holds only the members who stay,
                            // for the new avatar.
                            List<QyFriends> tempList = new ArrayList(mFriends);
                            for (String idstr : idsStr) {
                                for (int j = 0; j < tempList.size(); j++) {
                                    if (("" + tempList.get(j).getId()).equals(idstr))
                                        mFriends.remove(tempList.get(j));
                                }
                            }
                            createBitmap(3);
                            break;
                        default:
                            showCreateDialog();
                            break;
                    }
                }
            });
        }
        inputMethodManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        // The data that arrives through the CircleView callbacks depends on the mode: circle
        // detail for manager and remove, members for add, and circles otherwise.
        switch (flag){
            case "manager":
            case"remove":
                mPresenter.loadCircleDetail(circleId);
                break;
            case "add":
                mPresenter.loadCircleMembers(circleId);
                break;
            default:
                mPresenter.loadCircles();
                break;
        }
        // Starts with the list visible; getFriendsDataList switches to the empty view when no
        // friends arrive.
        rlNoData.setVisibility(View.GONE);
        recycler_concat.setVisibility(View.VISIBLE);
    }

    /**
     * 创建圈子Dialog
     */
    private void showCreateDialog() {
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.BottomDialog);
        View contentView = View.inflate(getActivity(), R.layout.dialog_circle_name, null);
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Fixes the dialog content at 260dp wide, converted to pixels for the current screen.
        layoutParams.width = AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 260);
        contentView.setLayoutParams(layoutParams);
        editTitle = contentView.findViewById(R.id.ed_title);
        Button btn_ok = contentView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(v -> {
            String name = editTitle.getText().toString();
            // An empty name only shows a toast and leaves the dialog open.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入圈子名称");
            } else {
                dialog.dismiss();
                // editTitle stays a field, so the typed name can still be read after the dialog is
                // dismissed.
                createBitmap(1);
            }
        });
        dialog.show();
    }


    /**
     * 排序
     */
    public void sortList() {
        // Same initial letter sorts by nickname; otherwise "#" goes last and the other letters
        // sort by string order, e.g. initials "B", "#", "A" become A, B, #.
        Collections.sort(contactList, (lhs, rhs) -> {

            if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
                return lhs.getNickname().compareTo(rhs.getNickname());
            } else {
                if ("#".equals(lhs.getInitialLetter())) {
                    return 1;
                } else if ("#".equals(rhs.getInitialLetter())) {
                    return -1;
                }
                return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
            }
        });
        // The adapter is still null on the first load, because the callbacks sort before they
        // create it.
        if (adapter != null)
            adapter.notifyDataSetChanged();

    }

    public void hideSoftKeyboard() {
        // Hides the keyboard only when the window is not already in the hidden input state and
        // some view has focus to supply a window token.
        if (Objects.requireNonNull(getActivity()).getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void initInject() {
        super.initInject();
        // Injection supplies mPresenter, which every data request in this class uses.
        getFragmentComponent().inject(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        recycler_concat.setOnTouchListener((view, motionEvent) -> {
            hideSoftKeyboard();
            // Returning false lets the RecyclerView still scroll and handle row clicks after the
            // keyboard is hidden.
            return false;
        });
    }

    private void removeChildViewById(int tagId) {
        // Clears the select flag on the matching row and redraws only that row.
        for (int i = 0; i < adapter.getData().size(); i++) {
            QyFriends friends = adapter.getItem(i);
            if (tagId == (friends.getId())) {
                friends.setSelect(false);
                adapter.notifyItemChanged(i);
            }
        }
        // 最后一个子View不是头像，跳过
        for (int i = 0; i < llHorizontal.getChildCount() - 1; i++) {
            LinearLayout linearLayout = (LinearLayout) llHorizontal.getChildAt(i);
            // Each chip's tag is the Integer id set in addChildView; the cast unboxes it for the
            // comparison.
            if (tagId == ((Integer) (linearLayout.getTag()))) {
                llHorizontal.removeView(linearLayout);
                llHorizontal.invalidate();
            }
        }

    }

    /**
     * Builds a 41dp square chip tagged with the friend's id and showing the friend's portrait,
     * then inserts it into the selection strip.
     */
    private void addChildView(QyFriends friends) {
        final LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams_parent = new LinearLayout.LayoutParams(
                AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41),
                AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41));
        layoutParams_parent.rightMargin = AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 5);
        linearLayout.setTag(friends.getId());
        linearLayout.setLayoutParams(layoutParams_parent);
        ImageView imageView = new ImageView(getContext());
        // Tapping a chip undoes the selection: it removes the chip, clears the row flag, lowers
        // the count, drops the id and refreshes the menu label.
        linearLayout.setOnClickListener(v -> {
            llHorizontal.removeView(linearLayout);
            llHorizontal.postInvalidate();
            for (int i = 0; i < adapter.getData().size(); i++) {
                QyFriends modelList = adapter.getItem(i);
                if (friends.getId() == (modelList.getId())) {
                    modelList.setSelect(false);
                    selectNum--;
                    idsStr.remove(""+friends.getId());
                    // In remove mode mFriends lists the members who stay, so it is pruned only on
                    // confirm and not here.
                    if(!flag.equals("remove"))
                    mFriends.remove(friends);
                    updateRightTopMenu();
                    adapter.notifyItemChanged(i);
                }
            }
        });
        LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(
                AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41),
                AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(lp5);
        ImageLoader.loadPlaceholderImage(getContext(), friends.getPortraitUrl(), imageView);
        linearLayout.addView(imageView);
        // Inserts before the last child so that the trailing non-avatar view stays at the end; if
        // the strip has no children, nothing is added.
        if (llHorizontal.getChildCount() > 0) {
            llHorizontal.addView(linearLayout, llHorizontal.getChildCount() - 1);
            // Scrolls by one chip width plus its left margin, which is 0 here, so the newest chip
            // comes into view.
            horizontal_root.smoothScrollBy(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41) + layoutParams_parent.leftMargin, 0);
        }
    }

    /**
     * Collects at most 9 portrait URLs and ends with the user's own portrait, e.g. 3 friends give
     * 4 URLs with the own portrait at index 3, and 12 friends give the first 8 friends plus the
     * own portrait.
     */
    private void createBitmap(int code) {
        stateLoading();
        String[] mUrl;
        // 最多9个头像，最后一个是自己
        if (mFriends.size() >= 9) {
            mUrl = new String[9];
            for (int i = 0; i < 8; i++) {
                mUrl[i] = mFriends.get(i).getPortraitUrl();
            }
            mUrl[8] = App.getInstance().getLoginInfo().getPortraitUrl();

        } else {
            mUrl = new String[mFriends.size() + 1];
            for (int i = 0; i < mFriends.size(); i++) {
                mUrl[i] = mFriends.get(i).getPortraitUrl();
            }
            mUrl[mFriends.size()] = App.getInstance().getLoginInfo().getPortraitUrl();
        }
        Builder builder = CombineBitmap.init(getContext());
        builder.setLayoutManager(new WechatLayoutManager());
        builder.setSize(46);
        builder.setGap(2);
        builder.setGapColor(Color.parseColor("#F3F3F3"));
        builder.setPlaceholder(R.mipmap.default_group_user);
        builder.setUrls(mUrl);
        // The code passed on tells the callback which action to finish: 1 create (from the
        // dialog), 2 add, 3 remove.
        builder.setOnProgressListener(new CreateQuanZiBitmapCallback(this, code));
        builder.build();
    }
    @SuppressLint("SetTextI18n")
    private void updateRightTopMenu() {
        if (txt_menu != null) {
            if (selectNum == 0) {
                txt_menu.setText("确定");
            } else {
                txt_menu.setText("确定(" + selectNum + ")");
            }
        }
    }


    @Override
    public void getFriendsDataList(List<QyFriends> friendsList) {
        contactList.clear();
        if (friendsList.size() == 0) {
            rlNoData.setVisibility(View.VISIBLE);
            recycler_concat.setVisibility(View.GONE);
            txtNoText.setText("暂无好友,请先加好友吧");
        } else {
            ArrayList<QyFriends> filterlist=new ArrayList<>();
            for (QyFriends friends : friendsList) {
                QyFriends qyFriends = new QyFriends(friends.getNickname());
                qyFriends.setId(friends.getId());
                qyFriends.setPhone(friends.getPhone());
                qyFriends.setNickname(friends.getNickname());
                qyFriends.setAvatar(friends.getPortraitUrl());
                qyFriends.setPortraitUrl(friends.getPortraitUrl());
                EaseCommonUtils.setUserInitialLetter(qyFriends);
                contactList.add(qyFriends);
                filterlist.add(qyFriends);
            }
            // 去掉已在圈子中的好友
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                if(ids.size()>0){
                    for (int i = 0; i < filterlist.size(); i++) {
                        for (int k = 0; k < ids.size(); k++) {
                            // A friend is dropped on the first matching member id, e.g. ids [5, 9]
                            // remove the friends with id 5 and 9.
                            if(filterlist.get(i).getId()==ids.get(k)){
                                LogUtils.i(filterlist.get(i).getId()+"=="+String.valueOf(ids.get(k)));
                                contactList.remove(filterlist.get(i));
                                break;
                            }
                        }
                    }
                }


            });
            sortList();
            adapter = new QyFriendsAdapter(R.layout.item_add_qy_row_contact, contactList);
            recycler_concat.setAdapter(adapter);
            // Selecting adds the friend to mFriends, so in add mode the avatar covers the members
            // loaded earlier plus the new picks.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                QyFriends friends = (QyFriends) adapter.getItem(position);
                if (friends != null) {
                    if (friends.isSelect()) {
                        selectNum--;
                        idsStr.remove("" + friends.getId());
                        mFriends.remove(friends);
                        updateRightTopMenu();
                        removeChildViewById(friends.getId());
                    } else {
                        selectNum++;
                        idsStr.add("" + friends.getId());
                        mFriends.add(friends);
                        updateRightTopMenu();
                        friends.setSelect(true);
                        addChildView(friends);
                        adapter.notifyItemChanged(position);
                    }
                }
            });
            initView();
        }
    }

    @Override
    public void getQuanZiMemberList(List<QyFriends> friendsList) {
        contactList.clear();
        mFriends.clear();
        if(flag.equals("manager")){
            for (QyFriends friends : friendsList) {
                //如果是圈主不添加到集合当中
                if(friends.getIsOwn()==0){
                    QyFriends qyFriends = new QyFriends(friends.getNickname());
                    qyFriends.setId(friends.getUserId());
                    qyFriends.setCircleId(friends.getCircleId());
                    qyFriends.setPhone(friends.getPhone());
                    qyFriends.setNickname(friends.getNickname());
                    qyFriends.setAvatar(friends.getPortraitUrl());
                    qyFriends.setPortraitUrl(friends.getPortraitUrl());
                    EaseCommonUtils.setUserInitialLetter(qyFriends);
                    // The logged-in user is never listed or counted in mFriends.
                    if (qyFriends.getId() == App.getInstance().getLoginInfo().getId()) {
                    } else {
                        contactList.add(qyFriends);
                        mFriends.add(qyFriends);
                    }
                }


            }
        }else{
            for (QyFriends friends : friendsList) {
                QyFriends qyFriends = new QyFriends(friends.getNickname());
                qyFriends.setId(friends.getUserId());
                qyFriends.setCircleId(friends.getCircleId());
                qyFriends.setPhone(friends.getPhone());
                qyFriends.setNickname(friends.getNickname());
                qyFriends.setAvatar(friends.getPortraitUrl());
                qyFriends.setPortraitUrl(friends.getPortraitUrl());
                EaseCommonUtils.setUserInitialLetter(qyFriends);
                if (qyFriends.getId() == App.getInstance().getLoginInfo().getId()) {
                } else {
                    contactList.add(qyFriends);
                    mFriends.add(qyFriends);
                }
            }
        }

        sortList();
        adapter = new QyFriendsAdapter(R.layout.item_add_qy_row_contact, contactList);
        recycler_concat.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            QyFriends friends = (QyFriends) adapter.getItem(position);
            if (friends != null) {
                // In manager mode a tap only asks the presenter to set role 1 for that member;
                // nothing is selected.
                if(flag.equals("manager")){
                    mPresenter.setCircleRole(friends.getCircleId(),friends.getId(),1);
                }else{
                    // Deselecting here leaves mFriends alone, because remove mode prunes it on
                    // confirm.
                    if (friends.isSelect()) {
                        selectNum--;
                        idsStr.remove("" + friends.getId());
                        LogUtils.i("删除:" +friends.getId());
                        updateRightTopMenu();
                        removeChildViewById(friends.getId());
                    } else {
                        selectNum++;
                        idsStr.add("" + friends.getId());
                        LogUtils.i("选中:" +friends.getId());
                        updateRightTopMenu();
                        friends.setSelect(true);
                        addChildView(friends);
                        adapter.notifyItemChanged(position);
                    }
                }

            }
        });
        initView();
    }

    @Override
    public void getQuanZiMemberListBitmap(List<QyFriends> list) {
        mFriends.clear();
        for (QyFriends friends : list) {
            QyFriends qyFriends = new QyFriends(friends.getNickname());
            qyFriends.setId(friends.getUserId());
            qyFriends.setCircleId(friends.getCircleId());
            qyFriends.setPhone(friends.getPhone());
            qyFriends.setNickname(friends.getNickname());
            qyFriends.setAvatar(friends.getPortraitUrl());
            qyFriends.setPortraitUrl(friends.getPortraitUrl());
            EaseCommonUtils.setUserInitialLetter(qyFriends);
            if (qyFriends.getId() != App.getInstance().getLoginInfo().getId()) {
                mFriends.add(qyFriends);
            }
        }
        // Friends picked later in getFriendsDataList are appended to this mFriends.
        mPresenter.loadCircles();
    }

    @Override
    public void CreateQzResult(CreateQzInfo createQzInfo) {
        mFriends.clear();
        if (dialog != null)
            dialog.dismiss();
        // The group chat id goes in as userId with chatType 2.
        String userName =createQzInfo.getHxgroupid();
        Intent intent=new Intent(getActivity(), EaseChatActivity.class);
        intent.putExtra("chatType", 2);
        intent.putExtra("userId", userName);
        intent.putExtra("id", createQzInfo.getId());
        intent.putExtra("groupName", createQzInfo.getCircleName());
        ActivityUtils.startActivity(intent);
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onDataResult(int type) {
           if(type==2){
               TagBus.getInstance().post("CHAT_INFO",1);
               Objects.requireNonNull(getActivity()).finish();
           }else{
               if (dialog != null)
                   dialog.dismiss();
               Objects.requireNonNull(getActivity()).finish();
           }


    }
}
