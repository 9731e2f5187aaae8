package app.publish.contract;

import com.sk.pritavex.module.publish.model.MenJinHisBean;

import app.base.ListView2;

import java.util.List;

/**
 * Paged call/open history of a cell; setList gets every record loaded so far.
 */
public interface MenJinHisView extends ListView2 {

    void setList(List<MenJinHisBean.DataBean> list);
}
