/*
 * Shows a four-column grid of action cells built in code, each an icon over a label.
 * registerMenuItem appends to itemModels and refreshes the adapter once init has created it, so
 * items registered before or after init both appear, in order of registration. A tap on a cell
 * calls that item's own listener with the item's id and the tapped view.
 */
package com.sk.pritavex.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the extra actions under the chat input bar (picture, camera, ...). Items are
 * registered with a name, an icon and an id; a tap reports the id to the item's listener.
 */
public class EaseChatExtendMenu extends GridView {

    /**
     * Backing list of the adapter; registering the same id twice gives two separate cells.
     */
    public final List<ChatMenuItemModel> itemModels = new ArrayList<>();
    public ItemAdapter adapter;

    public EaseChatExtendMenu(Context context) {
        this(context, null);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Columns stretch to fill the width, so each of the four cells gets a quarter of it.
        setNumColumns(4);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Shows the registered items; call it after registering them.
     */
    public void init() {
        adapter = new ItemAdapter();
        setAdapter(adapter);
    }

    public void registerMenuItem(String name, int drawableRes, int itemId, ExtendMenuItemListener listener) {
        ChatMenuItemModel item = new ChatMenuItemModel();
        item.name = name;
        item.image = drawableRes;
        item.id = itemId;
        item.clickListener = listener;
        itemModels.add(item);
        // Before init there is no adapter yet, and the new item is shown when init sets one.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void registerMenuItem(int nameRes, int drawableRes, int itemId, ExtendMenuItemListener listener) {
        registerMenuItem(getContext().getString(nameRes), drawableRes, itemId, listener);
    }

    public class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return itemModels.size();
        }

        @Override
        public ChatMenuItemModel getItem(int position) {
            return itemModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Grid item ids are the registered action ids, not positions.
            return itemModels.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout cell;
            ImageView imageView;
            TextView textView;
            if (convertView == null) {
                cell = new LinearLayout(getContext());
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER);
                // 10 dp converted to pixels for this screen, e.g. 30 px at density 3.0.
                int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
                cell.setPadding(pad, pad, pad, pad);
                imageView = new ImageView(getContext());
                textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                cell.addView(imageView);
                cell.addView(textView);
            } else {
                // Reuse depends on the layout built above: icon at child 0, label at child 1.
                cell = (LinearLayout) convertView;
                imageView = (ImageView) cell.getChildAt(0);
                textView = (TextView) cell.getChildAt(1);
            }
            final ChatMenuItemModel item = itemModels.get(position);
            imageView.setImageResource(item.image);
            textView.setText(item.name);
            // The listener is set on every bind so a reused cell reports the item now at this
            // position, not the one it first showed.
            cell.setOnClickListener(v -> {
                if (item.clickListener != null) {
                    item.clickListener.onClick(item.id, v);
                }
            });
            return cell;
        }
    }

    /**
     * Holder of one registered action; image is a drawable resource id.
     */
    public static class ChatMenuItemModel {
        public String name;
        public int image;
        public int id;
        public ExtendMenuItemListener clickListener;
    }

    public interface ExtendMenuItemListener {
        void onClick(int itemId, View view);
    }
}
