/*
 * View for the nearby resource list, with separate calls for the first data and for further data.
 */
package app.discover.contract;

import com.sk.pritavex.module.discover.model.NearResourceBeen;

import app.base.StateView;

import java.util.List;

public interface NearView extends StateView {

    void showData(List<NearResourceBeen> data);
    void showMoreData(List<NearResourceBeen> data);
}
