/*
 * Renders one editable form per participant of an order: name, phone, address and memo, with hints
 * marking address and memo as required or optional, and a delivery section picked by the order
 * type. Text edits feed watchers built from this adapter and the row's holder, and the address
 * field is a child-click target handled by the adapter's owner. Each row's choice between express
 * delivery and self pickup is stored in a map keyed by layout position, which outlives rebinding.
 * Picking an option updates that map and rebinds every row.
 */
package com.sk.pritavex.module.order.adapter;

import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.order.model.UserListBean;

import app.order.listener.MemoWatcher;
import app.order.listener.NameWatcher;
import app.order.listener.RoomInfo;

import java.util.List;

/**
 * 订单人信息
 */
public class OrderUserInfoAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {

    public int inputAddress;//1、收货地址必填        其他、收货地址选填
    public int inputMemo;   //1、备注必填        其他、备注选填
    public int type = 1;//1、2 显示收货地址   3、只有自提，没有快递   4、有快递，有自提，要求选择快递、自提

    /**
     * Null until setListener is called; getListener returns it as is.
     */
    public OnInputChangedListener listener;

    /**
     * Self-pickup choice per layout position; a position never set reads as false, which
     * highlights express delivery.
     */
    private final SparseBooleanArray zitiChosen = new SparseBooleanArray();

    public interface OnInputChangedListener {
        void onTextChanged(View v, String txt, int pos);
    }

    /**
     * Static accessor for the adapter's listener field, which is null if none was set.
     */
    public static OnInputChangedListener getListener(OrderUserInfoAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(OnInputChangedListener listener) {
        this.listener = listener;
    }

    public OrderUserInfoAdapter(List<UserListBean> data, int inputAddress, int inputMemo, int type) {
        super(R.layout.item_input_userinfo, data);
        this.inputAddress = inputAddress;
        this.inputMemo = inputMemo;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, UserListBean item) {

        // Layout position is zero-based, so the first row is titled 第1位.
        helper.setText(R.id.tvTitle, "第" + (helper.getLayoutPosition() + 1) + "位");

        EditText edName = helper.getView(R.id.edName);
        EditText edPhoneNumber = helper.getView(R.id.edPhoneNumber);
        TextView txtAddress = helper.getView(R.id.txt_address);//收货地址
        EditText edMemo = helper.getView(R.id.ed_memo);
        LinearLayout ll_ziti = helper.getView(R.id.ll_ziti);
        LinearLayout ll_choose = helper.getView(R.id.ll_choose);
        LinearLayout ll_address = helper.getView(R.id.ll_address);

        helper.getView(R.id.txt_ziti);
        TextView txt_choose_kuaidi = helper.getView(R.id.txt_choose_kuaidi);
        TextView txt_choose_ziti = helper.getView(R.id.txt_choose_ziti);
        helper.getView(R.id.txt_choose_info);

        // The row's chosen option is highlighted green and the other grey; express delivery is the default.
        boolean ziti = zitiChosen.get(helper.getLayoutPosition());
        txt_choose_kuaidi.setBackgroundResource(ziti ? R.drawable.bg_color_gray_corners_5 : R.drawable.bg_color_green_corners_5);
        txt_choose_ziti.setBackgroundResource(ziti ? R.drawable.bg_color_green_corners_5 : R.drawable.bg_color_gray_corners_5);

        // A null item clears all four fields, so a recycled row does not keep the previous
        // participant's text.
        edName.setText(item == null ? "" : item.getNickname());
        edPhoneNumber.setText(item == null ? "" : item.getTelnum());
        txtAddress.setText(item == null ? "" : item.getAddress());
        edMemo.setText(item == null ? "" : item.getMemo());

        if (inputMemo == 1) {
            edMemo.setHint("请添加您需要传递给社群主的备注信息，如规格、尺寸等");
        } else {
            edMemo.setHint("请添加您需要传递给社群主的备注信息，如规格、尺寸等(选填)");
        }
        if (inputAddress == 1) {
            txtAddress.setHint("请输入您的详细地址，如收货地址");
        } else {
            txtAddress.setHint("请输入您的详细地址，如收货地址(选填)");
        }
        // Types 1 and 2 show the address block, 3 shows only the pickup block, and 4 shows the
        // delivery choice. Any other value changes no visibility, so the row keeps whatever the
        // layout or an earlier binding left.
        switch (type) {
            case 1:
            case 2://显示收货地址，不选择物流
                ll_address.setVisibility(View.VISIBLE);
                ll_choose.setVisibility(View.GONE);
                ll_ziti.setVisibility(View.GONE);
                break;
            case 3://只有自提，没有快递
                ll_address.setVisibility(View.GONE);
                ll_choose.setVisibility(View.GONE);
                ll_ziti.setVisibility(View.VISIBLE);
                break;
            case 4://有快递，有自提，要求选择快递、自提
                ll_address.setVisibility(View.GONE);
                ll_choose.setVisibility(View.VISIBLE);
                ll_ziti.setVisibility(View.GONE);
                break;
        }

        // The position is read at tap time, not bind time, so the choice lands on the row's
        // current position. The full refresh then rebinds every row's highlight from zitiChosen.
        txt_choose_ziti.setOnClickListener(v -> {
            zitiChosen.put(helper.getLayoutPosition(), true);
            txt_choose_ziti.setBackgroundResource(R.drawable.bg_color_green_corners_5);
            txt_choose_kuaidi.setBackgroundResource(R.drawable.bg_color_gray_corners_5);
            notifyDataSetChanged();
        });

        txt_choose_kuaidi.setOnClickListener(v -> {
            zitiChosen.put(helper.getLayoutPosition(), false);
            txt_choose_kuaidi.setBackgroundResource(R.drawable.bg_color_green_corners_5);
            txt_choose_ziti.setBackgroundResource(R.drawable.bg_color_gray_corners_5);
            notifyDataSetChanged();
        });

        // Watchers are swapped rather than added, since a recycled EditText would otherwise go on
        // firing the watchers of every row it showed before.
        replaceWatcher(edMemo, new MemoWatcher(this, helper));
        replaceWatcher(edName, new NameWatcher(this, helper));
        replaceWatcher(edPhoneNumber, new RoomInfo(this, helper));
        helper.addOnClickListener(R.id.txt_address);
    }

    /**
     * Keeps at most one watcher per EditText through this path: the latest is stored as a tag
     * keyed by the view's own id and removed before the next one is attached.
     */
    private static void replaceWatcher(EditText ed, TextWatcher watcher) {
        Object old = ed.getTag(ed.getId());
        if (old instanceof TextWatcher) {
            ed.removeTextChangedListener((TextWatcher) old);
        }
        ed.setTag(ed.getId(), watcher);
        ed.addTextChangedListener(watcher);
    }


}
