package app.publish.contract;

import com.sk.pritavex.module.publish.model.MenJinHisBean;

import app.base.ListStateView;

import java.util.List;

/**
 * Paged call/open history of a cell; setList gets every record loaded so far.
 */
public interface MenJinHisView extends ListStateView {

    void setList(List<MenJinHisBean.DataBean> list);
}
