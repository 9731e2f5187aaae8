/*
 * Extends StateView with one callback that delivers a DuiHuanResult.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.DuiHuanResult;

import app.base.StateView;

public interface ExchangeView extends StateView {
    void onResult(DuiHuanResult result);
}
