/*
 * List-state view that receives a list of QyPartIn through a single callback.
 */
package app.client.core.module.interaction.contract;

import app.base.ListStateView;
import com.sk.pritavex.module.interaction.model.QyPartIn;

import java.util.List;

public interface PartInListView extends ListStateView {

    void getPartInDataList(List<QyPartIn> partInDataList);

}
