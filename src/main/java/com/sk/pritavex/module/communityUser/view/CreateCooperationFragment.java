/*
 * Lets the user search communities and pick several of them to add as cooperation partners. A
 * search key goes to the presenter through fetchByKey, and getCommunityDataList rebuilds
 * contactList from the results, sorts it and installs a new adapter. Selection is tracked in
 * selectNum and idsStr, which item taps and card taps keep in step, and each selected item also
 * gets an avatar card in llHorizontal. The menu button turns idsStr into integers for createBatch,
 * and createSuccesss returns RESULT_OK to the host activity and closes it.
 */
package com.sk.pritavex.module.communityUser.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.adapter.ManagerCommunityAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerCommunityListBean;

import app.common.cache.ImageLoader;
import com.sk.pritavex.easeui.utils.EaseCommonUtils;
import app.mvp.CommunityListView;
import app.community.presenter.BatchPresenter;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CreateCooperationFragment extends BaseMvpFragment<BatchPresenter> implements CommunityListView {
    @BindView(R.id.recycler_concat)
    public RecyclerView recycler_concat;
    @BindView(R.id.search_edit)
    public AppCompatEditText searchEdit;
    @BindView(R.id.ll_horizontal)
    public LinearLayout llHorizontal;
    @BindView(R.id.horizontal_root)
    public HorizontalScrollView horizontal_root;
    @Nullable
    @BindView(R.id.txt_menu)
    public TextView txt_menu;

    @BindView(R.id.rl_no_data)
    public NestedScrollView rlNoData;

    /**
     * Rebuilt from each result set; the same list object is handed to every new adapter.
     */
    public List<ManagerCommunityListBean> contactList = new ArrayList<>();

    public InputMethodManager inputMethodManager;

    public ManagerCommunityAdapter adapter;

    /**
     * Filled only when the menu is pressed, from the strings in idsStr.
     */
    public Integer[] integers;

    public ArrayList<Integer> ids = new ArrayList<>();

    /**
     * Selected community ids stored as strings. The list outlives each search, so
     * getCommunityDataList can re-tick items that were picked in an earlier search.
     */
    public ArrayList<String> idsStr = new ArrayList<>();

    /**
     * Count of selected items, changed together with idsStr, and shown in the menu label.
     */
    public int selectNum = 0;

    public static CreateCooperationFragment newInstance() {
        Bundle args = new Bundle();
        CreateCooperationFragment fragment = new CreateCooperationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_qz;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        // Item animations are off, so notifyItemChanged redraws a tapped row in place without
        // animating.
        recycler_concat.setItemAnimator(null);
        recycler_concat.setAnimation(null);
        searchEdit.requestFocus();

        initToolBar("添加战略合作");
        rlNoData.setVisibility(View.GONE);
        // txt_menu is an optional binding and is null when the layout lacks it.
        if (txt_menu != null) {
            txt_menu.setVisibility(View.VISIBLE);
            txt_menu.setText("确定");
            txt_menu.setTextColor(Color.parseColor("#63B44B"));
            txt_menu.setOnClickListener(v -> {
                LogUtils.d(new Object[]{"选中了:" + selectNum});

                // Nothing is sent while no item is selected. Otherwise each string id is parsed,
                // so idsStr ["7", "12"] becomes {7, 12}.
                if (selectNum > 0) {
                    String[] idsList = idsStr.toArray(new String[idsStr.size()]);
                    integers = new Integer[idsList.length];
                    for (int i = 0; i < idsList.length; i++) {
                        integers[i] = Integer.valueOf(idsList[i]);
                    }
                    mPresenter.createBatch(integers);

                }
            });
        }

        // Stored for hideSoftKeyboard; requireNonNull throws if the fragment has no activity.
        inputMethodManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);

        initView();

    }

    /**
     * 排序（按首字母 A-Z 排序，# 排在最后）
     */
    public void sortList() {
        // Items with the same initial are ordered by nickname. For different initials, '#' sorts
        // after any other letter, so '#' against 'Z' puts the '#' item last; other initials
        // compare as strings, so 'A' comes before 'B'. Initials and nicknames must be non-null, or
        // the comparison throws.
        Collections.sort(contactList, (lhs, rhs) -> {
            //首字母相同,则按照Name排序,不相同则按照InitialLetter 排序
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
    }

    //隐藏软键盘
    public void hideSoftKeyboard() {
        // Does nothing when the window's soft input mode is the hidden state, or when no view has
        // focus to supply a window token.
        if (Objects.requireNonNull(getActivity()).getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        //========键盘搜索监听======
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Hiding the keyboard is best-effort: any failure, including a null context, is
                // swallowed so the search still runs.
                try {
                    InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(Objects.requireNonNull(getContext()).getSystemService(Context.INPUT_METHOD_SERVICE));
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {

                }
                // The empty check uses the trimmed text, the same text that gets sent.
                if (TextUtils.isEmpty(Objects.requireNonNull(searchEdit.getText()).toString().trim())) {
                    toast("请输入搜索关键字");
                    return true;
                }
                // The trimmed key goes to the presenter, and the results come back through
                // getCommunityDataList.
                mPresenter.fetchByKey(searchEdit.getText().toString().trim());

                return true;
            }
            return false;
        });
        // Any touch on the list hides the keyboard. Returning false lets the RecyclerView still
        // scroll and handle clicks.
        recycler_concat.setOnTouchListener((v, event) -> {
            hideSoftKeyboard();
            return false;
        });
    }


    /**
     * 根据ID移除横向列表中的卡片并取消选中
     *
     * @param cardId 卡片ID
     */
    private void removeChildViewById(int cardId) {
        // Unticks the matching item if it is in the current results; an item picked in an earlier
        // search may not be there.
        for (int i = 0; i < adapter.getData().size(); i++) {
            ManagerCommunityListBean item = adapter.getItem(i);
            if (cardId == item.getId()) {
                item.setSelect(false);
                adapter.notifyItemChanged(i);
            }
        }
        // The loop stops before the last child, which is never a card, because addChildView
        // inserts cards ahead of it.
        for (int i = 0; i < llHorizontal.getChildCount() - 1; i++) {
            LinearLayout view = (LinearLayout) llHorizontal.getChildAt(i);
            if (cardId == (int) view.getTag()) {
                llHorizontal.removeView(view);
                llHorizontal.invalidate();
            }
        }
    }

    /**
     * 在滚动条添加下一个选中项
     *
     * @param friends 当前点击的选中项
     */
    private void addChildView(final ManagerCommunityListBean friends) {
        // Each card is a 41dp square wrapper with a 5dp right gap, tagged with the community id so
        // removeChildViewById can find it.
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams_parent = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41), AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41));
        layoutParams_parent.rightMargin = AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 5);
        linearLayout.setTag(friends.getId());
        linearLayout.setLayoutParams(layoutParams_parent);
        ImageView imageView = new ImageView(getContext());
        // Tapping a card undoes the selection from the strip: it removes the card, drops the id
        // and the count, refreshes the menu label and unticks the list item.
        linearLayout.setOnClickListener(v -> {
            llHorizontal.removeView(linearLayout);
            llHorizontal.postInvalidate();
            selectNum--;
            idsStr.remove("" + friends.getId());
            updateRightTopMenu();

            for (int i = 0; i < adapter.getData().size(); i++) {
                ManagerCommunityListBean item = adapter.getItem(i);
                if (friends.getId() == item.getId()) {
                    item.setSelect(false);
                    adapter.notifyItemChanged(i);
                }
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41), AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);

        ImageLoader.loadRoundedContextImage(getContext(), friends.getAvatar(), imageView, 10);

        linearLayout.addView(imageView);

        // Cards go just before the last existing child, and none is added while the strip is
        // empty. The scroll is 41dp plus the left margin, which is 0 here, so one card width.
        if (llHorizontal.getChildCount() > 0) {
            llHorizontal.addView(linearLayout, llHorizontal.getChildCount() - 1);
            horizontal_root.smoothScrollBy(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 41) + layoutParams_parent.leftMargin, 0);
        }
    }

    /**
     * 更新右上角的菜单
     */
    @SuppressLint("SetTextI18n")
    private void updateRightTopMenu() {
        if (txt_menu != null) {
            // The label shows the count when it is non-zero; for example, 3 selections give
            // "确定(3)".
            if (selectNum == 0) {
                txt_menu.setText("确定");
            } else {
                txt_menu.setText("确定(" + selectNum + ")");
            }
        }
    }

    @Override
    public void getCommunityDataList(List<ManagerCommunityListBean> data) {
        // Null or empty results show the no-data view instead of the list.
        if (data != null && data.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            recycler_concat.setVisibility(View.VISIBLE);
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            recycler_concat.setVisibility(View.GONE);
        }
        contactList.clear();
        if (data != null) {
            for (ManagerCommunityListBean friends : data) {
                // Each result is copied into a fresh bean, with community name mapped to nickname
                // and image mapped to avatar, for the adapter and sortList.
                ManagerCommunityListBean qyFriends = new ManagerCommunityListBean(friends.getCommunityName());
                qyFriends.setId(friends.getId());
                qyFriends.setNickname(friends.getCommunityName());
                qyFriends.setAvatar(friends.getCommunityImage());
                // Restores the tick for ids picked in earlier searches.
                qyFriends.setSelect(idsStr.contains("" + friends.getId()));
                // Sets the initial letter that sortList groups by.
                EaseCommonUtils.setUserInitialLetter(qyFriends);
                contactList.add(qyFriends);
            }
        }
        sortList();

        LogUtils.i(new Object[]{"======" + contactList.size()});

        // A new adapter is created for each result set, and the click listener below is attached
        // again each time.
        adapter = new ManagerCommunityAdapter(R.layout.item_add_qy_row_contact, contactList);
        recycler_concat.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ManagerCommunityListBean friends = (ManagerCommunityListBean) adapter.getItem(position);
            if (friends != null) {
                // Deselect path: removeChildViewById unticks and redraws the row and removes the
                // card, so no notify call is needed here.
                if (friends.isSelect()) {
                    selectNum--;
                    idsStr.remove("" + friends.getId());

                    updateRightTopMenu();

                    removeChildViewById(friends.getId());

                } else {
                    // Select path: the count, id and label are updated before the item is ticked,
                    // its card is added and its row is redrawn.
                    selectNum++;
                    idsStr.add("" + friends.getId());

                    updateRightTopMenu();

                    friends.setSelect(true);

                    addChildView(friends);

                    adapter.notifyItemChanged(position);
                }
            }
        });
    }


    @Override
    public void createSuccesss(String msg) {
        // RESULT_OK is what makes CooperationListActivity reload when this screen closes.
        mActivity.setResult(Activity.RESULT_OK);
        Objects.requireNonNull(getActivity()).finish();
    }
}
