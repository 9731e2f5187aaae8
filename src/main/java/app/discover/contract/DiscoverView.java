/*
 * Callbacks through which the discover presenter delivers a QR lookup result, the category menus,
 * an open-city prompt and the area data.
 */
package app.discover.contract;

import com.sk.pritavex.module.discover.model.Area;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.mine.model.QrId;

import app.base.StateView;

import java.util.List;

public interface DiscoverView extends StateView {
    void setQrCodeResult(QrId result);
    void setCateList(List<MenuData> data);
    void showOpenCity(Area.LocationBean data);
    void setArea(Area data);
}
