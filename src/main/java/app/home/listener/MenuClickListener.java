/*
 * Reports a home grid menu click to the adapter's menu listener, with a flag that is true only for
 * the item whose category name is "更多".
 */
package app.home.listener;

import android.view.View;

import com.sk.pritavex.module.home.adapter.HomeGridviewAdapter;
import com.sk.pritavex.module.home.model.MenuData;

public class MenuClickListener implements View.OnClickListener {
    public final MenuData menuData;
    public final HomeGridviewAdapter adapter;

    public MenuClickListener(HomeGridviewAdapter adapter, MenuData menuData) {
        this.adapter = adapter;
        this.menuData = menuData;
    }

    @Override
    public void onClick(View v) {
        if (adapter.menuClickListener == null) {
            return;
        }
        // Calling equals on the literal means a null category name just yields false.
        if ("更多".equals(menuData.getCateName())) {
            adapter.menuClickListener.onMenuClick(menuData, true);
        } else {
            adapter.menuClickListener.onMenuClick(menuData, false);
        }
    }
}
