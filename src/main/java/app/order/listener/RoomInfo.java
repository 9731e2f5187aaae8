package app.order.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.order.adapter.OrderUserInfoAdapter;

/**
 * Passes each edit of a row's phone number box to the adapter's OnInputChangedListener, with the box and
 * the row's position. Nothing is passed while the adapter has no listener.
 */
public class RoomInfo implements TextWatcher {
    public final OrderUserInfoAdapter adapter;
    public final BaseViewHolder helper;

    public RoomInfo(OrderUserInfoAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.helper = helper;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (OrderUserInfoAdapter.getListener(adapter) != null) {
            OrderUserInfoAdapter.getListener(adapter).onTextChanged(helper.getView(R.id.edPhoneNumber), s.toString(), helper.getLayoutPosition());
        }
    }
}
