/*
 * Extends StateView with callbacks that deliver an Address list, a newly created Address and
 * ProvinceBean data. A further callback reports a finished operation by its int code.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.model.ProvinceBean;

import java.util.List;

import app.base.StateView;

public interface AddressView extends StateView {
    void getAddresses(List<Address> addresses);
    void createResult(Address addresse);
    void setProvinceData(List<ProvinceBean> provinceBeans);
    //操作结果
    void onResult(int op);
}
