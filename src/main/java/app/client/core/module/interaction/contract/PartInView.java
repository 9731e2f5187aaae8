/*
 * StateView with one callback that reports an operation outcome as an integer type.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;

public interface PartInView extends StateView {
    void onDataResult(int type);
}
