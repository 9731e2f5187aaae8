/*
 * Extends ListStateView with one callback that delivers a list of DuiHuanHistory entries.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.DuiHuanHistory;

import java.util.List;

import app.base.ListStateView;

public interface ExchangeHistoryView extends ListStateView {
    void getHistory(List<DuiHuanHistory> histories);
}
