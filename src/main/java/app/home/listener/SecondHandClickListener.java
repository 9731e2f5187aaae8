/*
 * Opens the second-hand detail screen for the item bound to this listener, passing the item's id
 * as an int and its title.
 */
package app.home.listener;

import android.view.View;

import com.sk.pritavex.module.home.adapter.SecondHandAdapter;
import com.sk.pritavex.module.home.model.SecondHandBeen;
import com.sk.pritavex.module.home.view.SecondHandDetailActivity;

public class SecondHandClickListener implements View.OnClickListener {
    public final SecondHandAdapter adapter;
    public final SecondHandBeen item;
    public SecondHandClickListener(SecondHandAdapter adapter, SecondHandBeen item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // If the id string is not a number, Integer.parseInt throws NumberFormatException and the
        // screen is not opened.
        SecondHandDetailActivity.start(adapter.context,Integer.parseInt(item.getId()),item.getTitle());
    }
}
