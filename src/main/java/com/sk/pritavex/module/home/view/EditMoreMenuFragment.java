/*
 * Edits which menu entries appear on a home page. A four-column grid shows a header, the selected
 * entries, a second header and the unselected entries, all reorderable by dragging. The flat
 * adapter list mDatas, headers included, and the header-free lists mSelectedChannels and
 * mUnSelectedChannels are kept in step. Each drag callback first moves the row in mDatas, then
 * repeats the move in the side lists with header-adjusted indexes. Saving requires exactly num
 * selected entries and sends their ids to one of three presenter calls. setSuccess then broadcasts
 * the new selection and closes the activity.
 */
package com.sk.pritavex.module.home.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.listener.ItemDragHelperCallBack;
import com.sk.pritavex.module.home.adapter.ChannelAdapter;
import com.sk.pritavex.module.home.model.Channel;
import com.sk.pritavex.module.home.model.MenuData;
import com.zaaach.citypicker.adapter.decoration.GridItemDecoration;

import app.common.cache.RxBus;
import app.event.UpdateChannelEvent;
import app.ui.channel.ChannelDragListener;
import app.home.contract.SetSuccessView;
import app.home.presenter.ProductBatchPresenter;
import app.home.listener.EditMoreMenuSpanSizeLookup;
import com.blankj.utilcode.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EditMoreMenuFragment extends BaseMvpFragment<ProductBatchPresenter> implements SetSuccessView, ChannelDragListener {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public static final String KEY_COMMUNITY_ID = "COMMUNITY_ID";
    public int id;
    public ItemTouchHelper mHelper;
    public ChannelAdapter mAdapter;
    /**
     * Adapter layout: position 0 is the first header, 1..k are the k selected entries, k+1 is the
     * second header, and the unselected entries follow.
     */
    public List<Channel> mDatas = new ArrayList<>();
    public List<Channel> mSelectedChannels;
    public List<Channel> mUnSelectedChannels;
    /**
     * Exact number of entries that must be selected to save. It defaults to 4 when absent. The
     * value 7 changes the logged name field, the presenter call when no community id is set, and
     * the event code.
     */
    public int num;

    public static EditMoreMenuFragment newInstance(List<MenuData> menuDataSelect, List<MenuData> menuDataUnSelect, int id, int num) {
        Bundle bundle = new Bundle();
        // The lists are cast to Serializable, so callers must pass a serializable list such as
        // ArrayList or the cast throws.
        bundle.putSerializable("dataSelected", (Serializable) menuDataSelect);
        bundle.putSerializable("dataUnselected", (Serializable) menuDataUnSelect);
        bundle.putInt(KEY_COMMUNITY_ID, id);
        bundle.putInt("num", num);
        EditMoreMenuFragment addFriendFragment = new EditMoreMenuFragment();
        addFriendFragment.setArguments(bundle);
        return addFriendFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Options-menu participation is requested in onStart, each time the fragment starts.
        setHasOptionsMenu(true);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        id = getArguments().getInt(KEY_COMMUNITY_ID, 0);
        num = getArguments().getInt("num", 4);
        setToolBar("编辑", true);
        if (getToolbar() != null) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("保存");
            spanUtils.setForegroundColor(getResources().getColor(R.color.colorGreen));
            spanUtils.setFontSize(16, true);
            SpannableStringBuilder addUser = spanUtils.create();
            // Save item with id 100, always shown in the toolbar, styled green at 16 dp.
            getToolbar().getMenu().add(0, 100, 0, addUser).setEnabled(true).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            getToolbar().setOnMenuItemClickListener(item -> {
                // For example, with num 4 and three entries selected, a toast is shown and no
                // request is made.
                if (mSelectedChannels.size() != num) {
                    toast("请选择" + num + "个主页应用");
                    return false;
                }
                // The check above makes the selected count equal num, so every slot of ids is
                // filled.
                Integer[] ids = new Integer[num];
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < mSelectedChannels.size(); i++) {
                    ids[i] = mSelectedChannels.get(i).menuData.getId();
                    // The names are joined with spaces only for the debug log.
                    if (num == 7) {
                        stringBuilder.append(mSelectedChannels.get(i).menuData.getColumnName());
                    } else {
                        stringBuilder.append(mSelectedChannels.get(i).menuData.getCateName());
                    }
                    stringBuilder.append(" ");
                }
                LogUtils.d(stringBuilder.toString());
                // A positive community id always uses batchMove; without one, num 7 uses
                // batchRemove and any other num uses batchDelete.
                if (id > 0) {
                    mPresenter.batchMove(ids, id);
                } else {
                    if (num == 7) {
                        mPresenter.batchRemove(ids);
                    } else {
                        mPresenter.batchDelete(ids);
                    }
                }
                return true;
            });
        }
        // Both lists are cast unchecked and must be present; a missing one makes the loops in
        // processLogic throw.
        List<MenuData> menuDataSelect = (List<MenuData>) getArguments().getSerializable("dataSelected");
        List<MenuData> menuDataUnSelect = (List<MenuData>) getArguments().getSerializable("dataUnselected");
        processLogic(menuDataSelect, menuDataUnSelect);
    }

    /**
     * 逻辑代码
     */
    private void processLogic(List<MenuData> menuDataSelect, List<MenuData> menuDataUnSelect) {
        //我的频道标题
        MenuData menuData1 = new MenuData();
        // The header text tells the user the required count, e.g. num 4 gives "仅限4个".
        menuData1.setCateName("主页应用（仅限" + num + "个）");
        mDatas.add(new Channel(ChannelAdapter.TYPE_MY_CHANNEL_HEAD, menuData1));

        mSelectedChannels = new ArrayList<>();
        //我的频道
        for (MenuData itemSelect : menuDataSelect) {
            mSelectedChannels.add(new Channel(ChannelAdapter.TYPE_MY_CHANNEL_ITEM, itemSelect));
        }
        mDatas.addAll(mSelectedChannels);
        //其他频道标题
        MenuData menuData3 = new MenuData();
        menuData3.setCateName("应用列表");
        mDatas.add(new Channel(ChannelAdapter.TYPE_OTHER_CHANNEL_HEAD, menuData3));

        //其他频道
        mUnSelectedChannels = new ArrayList<>();
        for (MenuData itemUnSelect : menuDataUnSelect) {
            mUnSelectedChannels.add(new Channel(ChannelAdapter.TYPE_OTHER_CHANNEL_ITEM, itemUnSelect));
        }
        mDatas.addAll(mUnSelectedChannels);
        mAdapter = new ChannelAdapter(mDatas);
        // Four columns, matching the grid's span count. The span of each row is decided by
        // EditMoreMenuSpanSizeLookup.
        GridItemDecoration gridItemDecoration = new GridItemDecoration(4, 10);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(gridItemDecoration);
        mRecyclerView.setAdapter(mAdapter);
        gridLayoutManager.setSpanSizeLookup(new EditMoreMenuSpanSizeLookup(this));

        // The adapter reports drag starts through onStarDrag, which hands the holder to this
        // helper.
        ItemDragHelperCallBack callBack = new ItemDragHelperCallBack(this);
        mHelper = new ItemTouchHelper(callBack);
        mAdapter.setOnChannelDragListener(this);
        mHelper.attachToRecyclerView(mRecyclerView);
    }


    @Override
    public void onStarDrag(BaseViewHolder baseViewHolder) {
        mHelper.startDrag(baseViewHolder);
    }

    @Override
    public void onItemMove(int starPos, int endPos) {
        // Both ends lie in the selected area, so subtracting the first header maps adapter
        // positions to list indexes: adapter 2→4 becomes selected 1→3.
        onMove(starPos, endPos);
        listMove(mSelectedChannels, starPos - 1, endPos - 1);
    }

    private void listMove(List list, int starPos, int endPos) {
        // Removing before inserting means endPos is read against the already shortened list.
        Object o = list.get(starPos);
        list.remove(starPos);
        list.add(endPos, o);
    }

    @Override
    public void onMoveToMyChannel(int starPos, int endPos) {
        onMove(starPos, endPos);
        // The start index subtracts the first header and the my-channel count, read after onMove
        // has already changed mDatas. endPos - 1 skips only the first header.
        moveToMyChannel(starPos - 1 - mAdapter.countMyChannels(), endPos - 1);
    }

    private void moveToMyChannel(int starPos, int endPos) {
        Channel channel = mUnSelectedChannels.remove(starPos);
        mSelectedChannels.add(endPos, channel);
    }

    @Override
    public void onMoveToOtherChannel(int starPos, int endPos) {
        onMove(starPos, endPos);
        // The selected index subtracts only the first header. The unselected index subtracts both
        // headers and the my-channel count, read after onMove.
        moveToOtherChannel(starPos - 1, endPos - 2 - mAdapter.countMyChannels());
    }

    private void moveToOtherChannel(int starPos, int endPos) {
        mUnSelectedChannels.add(endPos, mSelectedChannels.remove(starPos));
    }

    private void onMove(int starPos, int endPos) {
        Channel starChannel = mDatas.get(starPos);
        mDatas.remove(starPos);
        mDatas.add(endPos, starChannel);
        // The adapter is notified of the single move so the row animates instead of the grid
        // rebuilding.
        mAdapter.notifyItemMoved(starPos, endPos);
    }

    @Override
    public void setSuccess(String msg) {
        // The selection is sent in its current on-screen order.
        List<MenuData> menuDatas = new ArrayList<>();
        for (Channel c : mSelectedChannels) {
            menuDatas.add(c.menuData);
        }
        if (num == 7) {
            // Event code 3 for num 7, 2 when a community id was given, otherwise 1.
            RxBus.getInstance().post(new UpdateChannelEvent(menuDatas, 3));
        } else {
            if (id > 0) {
                RxBus.getInstance().post(new UpdateChannelEvent(menuDatas, 2));
            } else {
                RxBus.getInstance().post(new UpdateChannelEvent(menuDatas, 1));
            }
        }
        // The fragment is popped and then the hosting activity is finished as well.
        pop();
        _mActivity.finish();
    }


}
