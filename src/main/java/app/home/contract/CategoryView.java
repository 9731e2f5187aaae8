/*
 * View contract that receives two MenuData lists: the user's categories and the other categories.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.MenuData;

import java.util.List;

public interface CategoryView extends StateView {
    void setUserCateList(List<MenuData> menuData);

    void setOtherCateList(List<MenuData> menuData);
}
