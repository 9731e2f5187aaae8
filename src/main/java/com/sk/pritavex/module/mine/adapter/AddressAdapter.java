/*
 * Binds Address items into rows showing name, phone and a full address made by joining the
 * province, city, county and street texts. A default badge appears only when isDefault is 1, and
 * the viewType given to the constructor decides whether the edit control appears.
 */
package com.sk.pritavex.module.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.mine.model.Address;

import java.util.List;

public class AddressAdapter extends BaseHolderAdapter {
    /**
     * A value of 1 hides the edit control on every row; any other value shows it.
     */
    public int viewType;

    public AddressAdapter(int layoutResId, List<Object> data, int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Context context = helper.itemView.getContext();
        // The list is typed as Object, so an item that is not an Address fails here with
        // ClassCastException.
        Address data = (Address) item;

        TextView txt_name = (TextView) helper.getView(R.id.txt_name);
        TextView txt_phone = (TextView) helper.getView(R.id.txt_phone);
        TextView txt_default = (TextView) helper.getView(R.id.txt_default);
        TextView txt_address = (TextView) helper.getView(R.id.txt_address);
        TextView txt_edit = (TextView) helper.getView(R.id.txt_edit);

        txt_name.setText(data.getLinkname());
        txt_phone.setText(data.getPhone());
        // The parts are joined with no separator: province A, city B, county C and address D give
        // "ABCD".
        txt_address.setText(data.getProvince_text() + data.getCity_text() + data.getCounty_text() + data.getAddress());
        // Both branches set visibility because rows are recycled and would otherwise keep the
        // previous item's state.
        if (data.getIsDefault() == 1) {
            txt_default.setVisibility(View.VISIBLE);
        } else {
            txt_default.setVisibility(View.GONE);
        }
        if (viewType == 1) {
            txt_edit.setVisibility(View.GONE);
        } else {
            txt_edit.setVisibility(View.VISIBLE);
        }
    }
}
