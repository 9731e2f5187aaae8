/*
 * Lets the user pick contacts to add to or remove from a circle, as chosen by the "flag" argument.
 * initEventAndData reads circleId, title and flag, sets up the confirm menu and starts a presenter
 * load. The result comes back through getFriendsDataList or getQuanZiMemberList. Each copies the
 * entries, sorts them by initial letter, builds the adapter and hooks up search and touch
 * handling. Selection lives in four places that the toggle paths update together: each item's
 * select flag, idsStr, selectNum and the avatar chips in llHorizontal. Confirm turns idsStr into
 * Integer ids for the add or remove request, and the result callbacks dismiss any dialog and
 * finish the activity.
 */
package com.sk.pritavex.module.communityUser.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.interaction.adapter.QyFriendsAdapter;
import com.sk.pritavex.module.interaction.model.CreateQzInfo;
import com.sk.pritavex.module.interaction.model.QyFriends;

import app.common.cache.ImageLoader;
import app.common.cache.RxBus;
import com.sk.pritavex.easeui.utils.EaseCommonUtils;
import app.community.listener.ManagerCreateQuanZiSearchTextWatcher;
import app.client.core.module.interaction.contract.CircleView;
import app.interaction.presenter.CirclePresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ManagerCreateQuanZiFragment extends BaseMvpFragment<CirclePresenter> implements CircleView {
    @BindView(R.id.search_edit)
    public AppCompatEditText searchEdit;
    @BindView(R.id.recycler_concat)
    public RecyclerView recycler_concat;
    @BindView(R.id.img_no_pic)
    public ImageView imgNoPic;
    @BindView(R.id.txt_no_text)
    public TextView txtNoText;
    @BindView(R.id.rl_no_data)
    public NestedScrollView rlNoData;

    /**
     * The rows behind the adapter, rebuilt on every load.
     */
    public List<QyFriends> contactList = new ArrayList<>();
    public QyFriendsAdapter adapter;
    public boolean hidden;
    public InputMethodManager inputMethodManager;
    public String title;


    /**
     * 右上角
     */
    @BindView(R.id.txt_menu)
    public TextView txt_menu;
    /**
     * Set to -1 when the argument is missing.
     */
    public int circleId;
    @BindView(R.id.horizontal_root)
    public HorizontalScrollView horizontal_root;

    @BindView(R.id.ll_horizontal)
    public LinearLayout llHorizontal;
    /**
     * Selected ids kept as decimal strings, in step with selectNum. For example, picking ids 12
     * and 7 gives ["12","7"] and a selectNum of 2, and toggling 7 again removes it.
     */
    public ArrayList<String> idsStr = new ArrayList<>();
    public int selectNum = 0;
    public Dialog dialog;
    /**
     * "add" or "remove" chooses both the initial load and the confirm request. Any other value
     * loads through followCircle, and confirm then sends nothing.
     */
    public String flag = "";
    /**
     * Filled only when the confirm menu is pressed.
     */
    public Integer[] integers;

    public static ManagerCreateQuanZiFragment newInstance() {
        return new ManagerCreateQuanZiFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_qz;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        circleId = getArguments().getInt("circleId", -1);
        title = getArguments().getString("title", "");
        flag = getArguments().getString("flag", "");
        recycler_concat.setItemAnimator(null);
        recycler_concat.setAnimation(null);
        initToolBar(title);

        if (txt_menu != null) {
            // The confirm menu is only set up when the toolbar supplied txt_menu.
            txt_menu.setVisibility(View.VISIBLE);
            txt_menu.setText("确定");
            txt_menu.setTextColor(Color.parseColor("#209020"));
            txt_menu.setOnClickListener(v -> {
                LogUtils.d("选中了:" + selectNum);
                // With nothing selected the tap only logs. Otherwise idsStr ["12","7"] becomes
                // Integer[]{12, 7}, sent with circleId to addCircleMembers for "add" or to
                // removeCircleMembers for "remove".
                if (selectNum > 0) {
                    String[] idsList = idsStr.toArray(new String[idsStr.size()]);
                    /*注意Java中不可以强制转换*/
                    integers = new Integer[idsList.length];
                    for (int i = 0; i < idsList.length; i++) {
                        // Each string was built from an int id, so valueOf parses it back. A
                        // String array cannot simply be cast to Integer[].
                        integers[i] = Integer.valueOf(idsList[i]);
                    }
                    if (flag.equals("add")) {
                        mPresenter.addCircleMembers(circleId, integers);
                    } else if (flag.equals("remove")) {
                        mPresenter.removeCircleMembers(circleId, integers);
                    }
                }
            });
        }
        // Stored for hideSoftKeyboard, which the list's touch listener calls.
        inputMethodManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        // "remove" starts the load through setCircleVisibility, and any other flag through
        // followCircle. The list is filled when the presenter answers through one of the list
        // callbacks.
        if (flag.equals("remove")) {
            mPresenter.setCircleVisibility(circleId);
        } else {
            mPresenter.followCircle(circleId);
        }
        // The list starts visible; getFriendsDataList switches to the no-data panel when it
        // receives nothing.
        rlNoData.setVisibility(View.GONE);
        recycler_concat.setVisibility(View.VISIBLE);

    }


    public void sortList() {
        //Sort (by initial letter)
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

        // adapter is null before the first load builds it. Both list callbacks call this just
        // before creating a new adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    //强制隐藏输入法键盘
    public void hideSoftKeyboard() {
        // Hides only when the window's input mode is not already set to hidden and some view has
        // focus, because the hide call needs that view's window token.
        if (Objects.requireNonNull(getActivity()).getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            //隐藏软件盘
            if (getActivity().getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // The watcher gets this fragment so it can act on the search text. Touching the list hides
        // the keyboard, and returning false lets the list still scroll and take taps.
        searchEdit.addTextChangedListener(new ManagerCreateQuanZiSearchTextWatcher(this));
        recycler_concat.setOnTouchListener((v, event) -> {
            hideSoftKeyboard();
            return false;
        });
    }

    /**
     * 根据id 删除child-view,并改变correspond数据
     * 取消选中
     *
     * @param id
     */
    private void removeChildViewById(int id) {
        // Clears the select flag on each row with this id and redraws that row. The caller adjusts
        // selectNum and idsStr itself.
        for (int i = 0; i < adapter.getData().size(); i++) {
            QyFriends data = adapter.getItem(i);
            if (id == data.getId()) {
                data.setSelect(false);
                adapter.notifyItemChanged(i);
            }
        }

        //从横向视图中 移除 被点开的view
        for (int i = 0; i < llHorizontal.getChildCount() - 1; i++) {
            LinearLayout childAt = (LinearLayout) llHorizontal.getChildAt(i);
            if (id == (int) childAt.getTag()) {
                llHorizontal.removeView(childAt);
                llHorizontal.invalidate();
            }
        }

    }

    /**
     * 添加child-view,
     * 选中
     */
    private void addChildView(QyFriends data) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams_parent = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41), AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41));
        layoutParams_parent.rightMargin = AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 5);
        // The id tag lets removeChildViewById find this chip later.
        linearLayout.setTag(data.getId());
        linearLayout.setLayoutParams(layoutParams_parent);


        ImageView imageView = new ImageView(getContext());
        // Tapping a chip undoes its selection. It removes itself, then for the matching row clears
        // the flag, decrements selectNum, drops the id from idsStr and refreshes the menu count.
        linearLayout.setOnClickListener(v -> {
            //删除数据
            llHorizontal.removeView(linearLayout);
            llHorizontal.postInvalidate();
            for (int i = 0; i < adapter.getData().size(); i++) {
                QyFriends data2 = adapter.getItem(i);
                if (data.getId() == data2.getId()) {
                    data2.setSelect(false);
                    selectNum--;
                    idsStr.remove("" + data.getId());
                    updateRightTopMenu();
                    adapter.notifyItemChanged(i);
                }
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41), AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);
        ImageLoader.loadPlaceholderImage(getContext(), data.getPortraitUrl(), imageView);
        linearLayout.addView(imageView);
        // A chip is only added when llHorizontal already holds a child. With none, the row is
        // still marked selected but shows no chip.
        if (llHorizontal.getChildCount() > 0) {
            //add到+号前
            llHorizontal.addView(linearLayout, llHorizontal.getChildCount() - 1);
            // Scrolls by one chip width to bring the new chip into view: 41dp plus leftMargin,
            // which is never set and so is 0.
            horizontal_root.smoothScrollBy(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41) + layoutParams_parent.leftMargin, 0);
        }
    }


    @SuppressLint("SetTextI18n")
    private void updateRightTopMenu() {
        if (txt_menu != null) {
            // For example, selectNum 3 shows "确定(3)", while 0 shows plain "确定".
            if (selectNum == 0) {
                txt_menu.setText("确定");
            } else {
                txt_menu.setText("确定(" + selectNum + ")");
            }
        }
    }

    @Override
    public void getFriendsDataList(List<QyFriends> data) {
        // An empty result shows the no-data panel with its text and returns, leaving contactList
        // empty and the current adapter untouched.
        contactList.clear();
        if (data.size() == 0) {
            rlNoData.setVisibility(View.VISIBLE);
            recycler_concat.setVisibility(View.GONE);
            txtNoText.setText("暂无数据");
            return;
        }

        ArrayList<QyFriends> filterlist = new ArrayList<>();
        for (QyFriends friends : data) {
            // Each entry is copied into a new QyFriends whose id is the source's userId.
            // EaseCommonUtils sets the initial letter that sortList sorts on.
            QyFriends qyFriends = new QyFriends(friends.getNickname());
            qyFriends.setId(friends.getUserId());
            qyFriends.setPhone(friends.getPhone());
            qyFriends.setNickname(friends.getNickname());
            qyFriends.setAvatar(friends.getPortraitUrl());
            qyFriends.setPortraitUrl(friends.getPortraitUrl());
            EaseCommonUtils.setUserInitialLetter(qyFriends);
            contactList.add(qyFriends);
            filterlist.add(qyFriends);
        }
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {

        });

        //sort
        sortList();
        // A new adapter is built over contactList after sorting, so rows appear in letter order.
        adapter = new QyFriendsAdapter(R.layout.item_add_qy_row_contact, contactList);
        recycler_concat.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            QyFriends data2 = (QyFriends) adapter.getItem(position);
            if (data2 != null) {
                // On deselect, removeChildViewById clears the flag and redraws the row. On select,
                // the flag is set, a chip is added and the row is redrawn here.
                if (data2.isSelect()) {
                    selectNum--;
                    idsStr.remove("" + data2.getId());
                    updateRightTopMenu();
                    removeChildViewById(data2.getId());
                } else {
                    selectNum++;
                    idsStr.add("" + data2.getId());
                    updateRightTopMenu();
                    data2.setSelect(true);
                    addChildView(data2);
                    adapter.notifyItemChanged(position);
                }

            }
        });
        // Search and touch handlers are wired only after the adapter exists.
        initView();
    }


    @Override
    public void getQuanZiMemberList(List<QyFriends> data) {
        // Works like getFriendsDataList but also copies circleId. It has no empty-result branch,
        // so an empty list just yields an empty adapter.
        contactList.clear();

        for (QyFriends friends : data) {
            QyFriends qyFriends = new QyFriends(friends.getNickname());
            qyFriends.setId(friends.getUserId());
            qyFriends.setCircleId(friends.getCircleId());
            qyFriends.setPhone(friends.getPhone());
            qyFriends.setNickname(friends.getNickname());
            qyFriends.setAvatar(friends.getPortraitUrl());
            qyFriends.setPortraitUrl(friends.getPortraitUrl());
            EaseCommonUtils.setUserInitialLetter(qyFriends);
            contactList.add(qyFriends);
        }

        //sort
        sortList();
        adapter = new QyFriendsAdapter(R.layout.item_add_qy_row_contact, contactList);
        recycler_concat.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            QyFriends data2 = (QyFriends) adapter1.getItem(position);
            if (data2 != null) {
                if (data2.isSelect()) {
                    selectNum--;
                    idsStr.remove("" + data2.getId());
                    LogUtils.d("删除:" + data2.getId());
                    updateRightTopMenu();
                    removeChildViewById(data2.getId());
                } else {
                    selectNum++;
                    idsStr.add("" + data2.getId());
                    LogUtils.d("选中:" + data2.getId());
                    updateRightTopMenu();
                    data2.setSelect(true);
                    addChildView(data2);
                    adapter1.notifyItemChanged(position);
                }
            }
        });
        initView();
    }

    @Override
    public void getQuanZiMemberListBitmap(List<QyFriends> data) {

    }

    @Override
    public void CreateQzResult(CreateQzInfo createQzInfo) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Opens a group chat (chatType 2) with the returned group id as "userId", plus the circle
        // id and name, then finishes this activity.
        String groupId = createQzInfo.getHxgroupid();
        Intent intent = new Intent(getActivity(), EaseChatActivity.class);
        intent.putExtra("chatType", 2);
        intent.putExtra("userId", groupId);
        intent.putExtra("id", createQzInfo.getId());
        intent.putExtra("groupName", createQzInfo.getCircleName());
        ActivityUtils.startActivity(intent);
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onDataResult(int type) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Posts "refresh" on RxBus so subscribers can reload, then closes the screen.
        RxBus.getInstance().post("refresh");
        Objects.requireNonNull(getActivity()).finish();
    }
}
