/*
 * View contract that receives the category list as MenuData items.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.MenuData;

import java.util.List;

public interface CateListView extends StateView {

    void setCateList(List<MenuData> data);
}
