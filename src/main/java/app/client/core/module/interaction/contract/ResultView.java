/*
 * StateView whose only addition is onResult, which takes an integer result type.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;

public interface ResultView extends StateView {
    void onResult(int type);
}
