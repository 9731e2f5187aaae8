/*
 * View contract for a QyBean list that takes a first batch and further batches.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.interaction.model.QyBean;

import java.util.List;

public interface QyListView extends StateView {

    void showData(List<QyBean> data);

    void showMoreData(List<QyBean> data);
}
