/*
 * Drives a channel editor with four row kinds: a header and item rows for "my" channels, and the
 * same for recommended channels, each bound by type in convert. Item rows get listeners from
 * separate classes that move a channel between the groups or start a drag. Those classes read
 * adapter state through the static accessors. A move is shown by laying a bitmap copy of the row
 * into the RecyclerView's parent and translating it to target coordinates while the real row is
 * hidden. Index helpers find the boundary between the groups in mData, and setEditMode toggles
 * delete icons on attached rows.
 */
package com.sk.pritavex.module.home.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.Channel;

import app.common.cache.ImageLoader;
import app.home.listener.ChannelAnimationListener;
import app.home.listener.ChannelDragClickListener;
import app.home.listener.ChannelMoveToMyListener;
import app.home.listener.ChannelMoveToOtherListener;
import app.home.listener.ChannelTouchListener;
import app.ui.channel.ChannelDragListener;

import java.util.List;

public class ChannelAdapter extends BaseMultiItemQuickAdapter<Channel, BaseViewHolder> {
    // 表示 我的频道数据 的 title 栏
    public static final int TYPE_MY_CHANNEL_HEAD = 1;
    // 表示 推荐频道数据 的 title 栏
    public static final int TYPE_OTHER_CHANNEL_HEAD = 2;
    // 表示 我的频道数据 的 item 栏
    public static final int TYPE_MY_CHANNEL_ITEM = 3;
    // 表示 推荐频道数据 的 item 栏
    public static final int TYPE_OTHER_CHANNEL_ITEM = 4;

    // 动画执行时间
    public int mAnimDuration = 360;
    // 是否为编辑状态
    public boolean isEdit = true;
    // 记录 title 栏的对象 ， 内部控制
    public BaseViewHolder titleHolder;
    /**
     * Captured in onCreateViewHolder, so it is null until the first holder exists. setEditMode and
     * the mirror animation both need it.
     */
    public RecyclerView mRecyclerView;

    /**
     * Written and read only through the static setLastTouchTime and getLastTouchTime, by the touch
     * handling outside this class.
     */
    public long lastTouchTime;
    // 频道拖拽监听
    public ChannelDragListener dragListener;

    /**
     * Returns the stored time so a caller can assign and use it in one expression. This method and
     * the static methods after it give listener classes in another package access to the adapter's
     * fields and helpers.
     */
    public static long setLastTouchTime(ChannelAdapter adapter, long time) {
        adapter.lastTouchTime = time;
        return time;
    }

    public static void startDragAnimation(ChannelAdapter adapter, View currentView, int toX, int toY) {
        adapter.animateDragView(currentView, toX, toY);
    }

    public static boolean isEditMode(ChannelAdapter adapter) {
        return adapter.isEdit;
    }

    public static long getLastTouchTime(ChannelAdapter adapter) {
        return adapter.lastTouchTime;
    }

    public static ChannelDragListener getDragListener(ChannelAdapter adapter) {
        return adapter.dragListener;
    }

    public static int getFirstRecommendIndex(ChannelAdapter adapter) {
        return adapter.findFirstRecommendIndex();
    }

    public static RecyclerView getParentRecyclerView(ChannelAdapter adapter) {
        return adapter.mRecyclerView;
    }

    public static List getChannelData(ChannelAdapter adapter) {
        return adapter.mData;
    }

    public static int getLastMyChannelIndex(ChannelAdapter adapter) {
        return adapter.findLastMyChannelIndex();
    }

    public ChannelAdapter(List<Channel> data) {
        super(data);

        // Both headers share the title layout and both item kinds share the item layout. Their
        // differences come only from convert.
        addItemType(TYPE_MY_CHANNEL_HEAD, R.layout.item_channel_title);
        addItemType(TYPE_MY_CHANNEL_ITEM, R.layout.item_channel);
        addItemType(TYPE_OTHER_CHANNEL_HEAD, R.layout.item_channel_title);
        addItemType(TYPE_OTHER_CHANNEL_ITEM, R.layout.item_channel);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Assumes the parent is a RecyclerView; each holder creation overwrites the stored
        // reference.
        mRecyclerView = (RecyclerView) parent;
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 设置频道拖拽监听
     */
    public void setOnChannelDragListener(ChannelDragListener onChannelDragListener) {
        dragListener = onChannelDragListener;
    }

    @Override
    public void convert(BaseViewHolder helper, Channel item) {
        switch (helper.getItemViewType()) {
            case TYPE_MY_CHANNEL_HEAD:
                // Each bind of the "my" header stores its holder and reapplies edit mode, which
                // shows again the delete icons on attached "my" rows.
                titleHolder = helper;
                setEditMode(true);
                // Headers and items show cateName when it is non-empty and fall back to columnName
                // otherwise.
                if (TextUtils.isEmpty(item.menuData.getCateName())) {
                    helper.setText(R.id.tvTitle, item.menuData.getColumnName());
                } else {
                    helper.setText(R.id.tvTitle, item.menuData.getCateName());
                }
                break;
            case TYPE_OTHER_CHANNEL_HEAD:
                if (TextUtils.isEmpty(item.menuData.getCateName())) {
                    helper.setText(R.id.tvTitle, item.menuData.getColumnName());
                } else {
                    helper.setText(R.id.tvTitle, item.menuData.getCateName());
                }
                break;
            case TYPE_MY_CHANNEL_ITEM:
                helper.setImageResource(R.id.ivDel, R.mipmap.add_channels_close_small);
                ImageView imageView = helper.getView(R.id.ivImage);
                ImageLoader.loadPlaceholderImage(mContext, item.menuData.getPicUrl(), imageView);
                if (TextUtils.isEmpty(item.menuData.getCateName())) {
                    helper.setText(R.id.tvChannel, item.menuData.getColumnName());
                } else {
                    helper.setText(R.id.tvChannel, item.menuData.getCateName());
                }
                // The true tag on ivDel marks the row as deletable; setEditMode only shows icons
                // whose tag is true.
                helper.setOnClickListener(R.id.rlItemView, new ChannelDragClickListener(this, helper))
                        .setOnTouchListener(R.id.rlItemView, new ChannelTouchListener(this, helper))
                        .getView(R.id.ivDel).setTag(true);
                String name;
                if (TextUtils.isEmpty(item.menuData.getCateName())) {
                    name = item.menuData.getColumnName();
                } else {
                    name = item.menuData.getCateName();
                }
                // Setting a click listener on rlItemView again replaces the
                // ChannelDragClickListener set above, so a tap runs ChannelMoveToOtherListener
                // while the touch listener stays.
                helper.setText(R.id.tvChannel, name)
                        .setOnClickListener(R.id.rlItemView, new ChannelMoveToOtherListener(this, helper, item));
                break;
            case TYPE_OTHER_CHANNEL_ITEM:
                // The ivDel tag is never set on this row type, so setEditMode keeps these icons
                // invisible.
                helper.setImageResource(R.id.ivDel, R.mipmap.add_channels_green_small);
                imageView = helper.getView(R.id.ivImage);
                ImageLoader.loadPlaceholderImage(mContext, item.menuData.getPicUrl(), imageView);
                if (TextUtils.isEmpty(item.menuData.getCateName())) {
                    helper.setText(R.id.tvChannel, item.menuData.getColumnName());
                } else {
                    helper.setText(R.id.tvChannel, item.menuData.getCateName());
                }
                helper.setOnClickListener(R.id.rlItemView, new ChannelMoveToMyListener(this, helper, item));
                break;
        }
    }

    /**
     * 获得我的频道数量
     */
    public int countMyChannels() {
        // Counts only TYPE_MY_CHANNEL_ITEM rows, not headers; e.g. [head, A, B, head, C] gives 2.
        int count = 0;
        for (int index = 0; index < this.mData.size(); ++index) {
            Channel channel = this.mData.get(index);
            if (channel.getItemType() == TYPE_MY_CHANNEL_ITEM) {
                ++count;
            }
        }
        return count;
    }

    /**
     * 展示动画效果
     */
    public final void animateDragView(View currentView, int toX, int toY) {
        // The mirror lives in the RecyclerView's parent so it can move freely over the list
        // without being clipped or recycled.
        ViewGroup animatorContainer = (ViewGroup) this.mRecyclerView.getParent();
        ImageView imgAnimateView = this.createMirrorView(animatorContainer, currentView);
        // Offsets are target minus current position; e.g. toX 300 and left 100 gives a shift of
        // 200.
        int deltaX = toX - currentView.getLeft();
        int deltaY = toY - currentView.getTop();
        android.view.animation.Animation animation = this.createTranslateAnimation((float) deltaX, (float) deltaY);
        // The real row is hidden while its mirror moves; ChannelAnimationListener gets the
        // container, the mirror and the row so it can clean up when the animation ends.
        currentView.setVisibility(View.INVISIBLE);
        imgAnimateView.startAnimation(animation);
        animation.setAnimationListener(new ChannelAnimationListener(this, animatorContainer, imgAnimateView, currentView));
    }

    /**
     * 创建镜像
     */
    public final ImageView createMirrorView(ViewGroup animatorContainer, View toAnimateView) {
        // The old cache is destroyed first so getDrawingCache renders the row's current look. The
        // bitmap is taken before the cache is disabled again.
        toAnimateView.destroyDrawingCache();
        toAnimateView.setDrawingCacheEnabled(true);
        ImageView imageView = new ImageView(toAnimateView.getContext());
        Bitmap bitmap = Bitmap.createBitmap(toAnimateView.getDrawingCache());
        imageView.setImageBitmap(bitmap);
        toAnimateView.setDrawingCacheEnabled(false);

        int[] locations = new int[2];
        toAnimateView.getLocationOnScreen(locations);
        int[] parenLocations = new int[2];
        this.mRecyclerView.getLocationOnScreen(parenLocations);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        // The left margin is the row's screen x. The top margin is its screen y relative to the
        // list; e.g. a row at 500 in a list at 200 gives 300.
        params.setMargins(locations[0], locations[1] - parenLocations[1], 0, 0);
        animatorContainer.addView(imageView, params);
        return imageView;
    }

    /**
     * 创建平移动画
     */
    public final TranslateAnimation createTranslateAnimation(float fromDeltaX, float fromDeltaY) {
        // Moves from the mirror's own position to the absolute deltas. fillAfter keeps the mirror
        // at the end point until the listener handles it.
        android.view.animation.Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.ABSOLUTE, fromDeltaX, Animation.RELATIVE_TO_SELF, 0.0F, Animation.ABSOLUTE, fromDeltaY);
        animation.setDuration((long) mAnimDuration);
        animation.setFillAfter(true);
        return (TranslateAnimation) animation;
    }

    /**
     * 获取第一个推荐项的下标
     *
     * @return 第一个推荐项的下标，如果找不到则-1
     */
    public final int findFirstRecommendIndex() {

        // Returns the first recommended item, or -1 if there is none; e.g. [head, A, head] gives
        // -1.
        for (int index = 0; index < this.mData.size(); ++index) {
            if (TYPE_OTHER_CHANNEL_ITEM == this.mData.get(index).getItemType())
                return index;
        }
        return -1;
    }


    /**
     * 获取最后一个我的频道项的下标
     *
     * @return 最后一个我的频道项的下标，如果找不到则-1
     */
    public final int findLastMyChannelIndex() {

        // Scans backward, so [head, A, B, head, C] gives 2, the last "my" item.
        for (int index = this.mData.size() - 1; index > -1; --index) {
            if (TYPE_MY_CHANNEL_ITEM == this.mData.get(index).getItemType())
                return index;
        }
        return -1;
    }

    /**
     * 设置编辑模式下删除按钮的显示
     */
    public final void setEditMode(boolean editMode) {
        isEdit = editMode;
        // 获得可见范围内的item
        int visibleChildCount = mRecyclerView.getChildCount();
        for (int index = 0; index < visibleChildCount; ++index) {
            // 遍历 找到 ivDel
            View child = mRecyclerView.getChildAt(index);
            ImageView imgEdit = child.findViewById(R.id.ivDel);
            // The header count is subtracted so the position indexes mData directly.
            int position = mRecyclerView.getChildAdapterPosition(child) - getHeaderLayoutCount();
            if (imgEdit != null) {
                boolean isVisible = imgEdit.getTag() != null && ((Boolean) imgEdit.getTag());
                // Shows the icon only for a tagged row in edit mode, with a valid position, whose
                // cateName is not "推荐"; all other cases hide it.
                if (isVisible && editMode && position >= 0 && !this.mData.get(position).menuData.getCateName().equals("推荐")) {
                    imgEdit.setVisibility(View.VISIBLE);
                } else {
                    imgEdit.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

}
