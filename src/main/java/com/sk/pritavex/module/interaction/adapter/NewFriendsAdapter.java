/*
 * Lists friend requests in rows that swipe to reveal a delete button, built on the swipe library's
 * RecyclerSwipeAdapter and its item manager, which tracks which rows are open. onCreateViewHolder
 * inflates item_new_friends, and the holder finds its views and sets up the drag edge;
 * onBindViewHolder then fills in one NewFriends item and wires three callbacks. Each callback
 * hands the whole items list and the bound position to the listener registered through its setter,
 * so all three listeners need to be set before rows are tapped.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.module.interaction.model.NewFriends;

import app.common.cache.ImageLoader;

import java.util.ArrayList;

public class NewFriendsAdapter extends RecyclerSwipeAdapter<NewFriendsAdapter.NewFriendHolder> {

    public Context context;
    /**
     * Backing list held by reference from the caller; every entry is cast to NewFriends when
     * bound, and getItemCount reads its size.
     */
    public ArrayList<Object> items;
    public OnItemDeleteListener deleteListener;
    public OnItemClickListener itemClickListener;
    public OnItemChildClickListener childClickListener;

    static class NewFriendHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView tipView;
        public ImageView avatar;
        public TextView acceptView;
        public RelativeLayout deleteLayout;
        public Button deleteButton;
        public SwipeLayout swipeLayout;

        public NewFriendHolder(View itemView) {
            super(itemView);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            avatar = (ImageView) itemView.findViewById(R.id.img_user);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
            acceptView = (TextView) itemView.findViewById(R.id.txt_accept);
            tipView = (TextView) itemView.findViewById(R.id.txt_tip);
            deleteButton = (Button) itemView.findViewById(R.id.delete);
            deleteLayout = (RelativeLayout) itemView.findViewById(R.id.rl_delete);
            // LayDown keeps the delete layout fixed underneath while the surface slides over it,
            // and dragging from the right edge uncovers rl_delete.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.rl_delete));
        }
    }

    public interface OnItemChildClickListener {

        void onItemChildClick(ArrayList<Object> mData, int pos);
    }

    //点击接口
    public void setOnItemChildClickListener(OnItemChildClickListener itemChildClickListener) {
        this.childClickListener = itemChildClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(ArrayList<Object> mData, int pos);
    }

    //点击接口
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemDeleteListener {

        void onItemDelete(ArrayList<Object> mData, int pos);
    }

    //删除接口
    public void setOnItemDeleteListener(OnItemDeleteListener itemDeleteListener) {
        this.deleteListener = itemDeleteListener;
    }


    public NewFriendsAdapter(Context context, ArrayList<Object> objects) {
        this.context = context;
        this.items = objects;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(NewFriendHolder viewHolder, final int position) {
        // The position is captured by the click lambdas at bind time, so each listener receives
        // the index the row had when it was last bound.
        NewFriends item = (NewFriends) items.get(position);
        viewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        viewHolder.deleteButton.setOnClickListener(v -> {
            // Closes this row and then every open row before reporting the deletion, so no row
            // stays swiped open when the listener acts on the list.
            mItemManger.closeItem(viewHolder.swipeLayout);
            mItemManger.closeAllItems();
            deleteListener.onItemDelete(items, position);
        });
        //点击Item
        viewHolder.swipeLayout.getSurfaceView().setOnClickListener(v -> itemClickListener.onItemClick(items, position));
        viewHolder.acceptView.setOnClickListener(view -> childClickListener.onItemChildClick(items, position));
        ImageLoader.loadRoundedUserAvatar(context, item.getPortraitUrl(), viewHolder.avatar, 10f);
        viewHolder.nameView.setText(item.getNickname());
        viewHolder.tipView.setText(item.getMemo());
        // Starting disabled means only the status 0 branch enables the button.
        viewHolder.acceptView.setEnabled(false);
        // Status 0 makes the button read 查看 in green and clickable; status 1 shows 已通过 in grey on
        // a white background and keeps it disabled.
        if (item.getStatus() == 0) {
            viewHolder.acceptView.setEnabled(true);
            viewHolder.acceptView.setText("查看");
            viewHolder.acceptView.setBackgroundResource(R.drawable.bg_color_green_corners);
            viewHolder.acceptView.setTextColor(Color.parseColor("#209020"));
        } else if (item.getStatus() == 1) {
            viewHolder.acceptView.setEnabled(false);
            viewHolder.acceptView.setText("已通过");
            viewHolder.acceptView.setTextColor(Color.parseColor("#999999"));
            viewHolder.acceptView.setBackgroundColor(Color.WHITE);
        }
        // Lets the item manager record this row against its position, so the open or closed swipe
        // state follows the position when views are recycled.
        mItemManger.bindView(viewHolder.itemView, position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe container id, which the item manager uses to locate the
        // SwipeLayout in each row.
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public NewFriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_friends, parent, false);
        return new NewFriendHolder(view);
    }
}
