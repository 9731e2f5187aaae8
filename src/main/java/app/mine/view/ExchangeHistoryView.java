package app.mine.view;

import com.sk.pritavex.module.mine.model.DuiHuanHistory;

import java.util.List;

import app.base.ListView2;

public interface ExchangeHistoryView extends ListView2 {
    /**
     * Receives a list of DuiHuanHistory entries; returns nothing despite the get prefix.
     */
    void getHistory(List<DuiHuanHistory> histories);
}
