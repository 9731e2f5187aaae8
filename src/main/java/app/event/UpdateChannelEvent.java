package app.event;

import com.sk.pritavex.module.home.model.MenuData;

import java.util.List;

/**
 * Posted after the menu channels were edited. type says which menu the list belongs to
 * (EditMoreMenuFragment posts 1, 2 or 3); every home presenter checks it before taking the list.
 */
public class UpdateChannelEvent {
    public final List<MenuData> menuList;
    public final int type;

    public UpdateChannelEvent(List<MenuData> menuList, int type) {
        this.menuList = menuList;
        this.type = type;
    }

    public List<MenuData> getMenuList() {
        return menuList;
    }

    public int getType() {
        return type;
    }
}
