/*
 * StateView with an integer data-result callback and an argument-less update-error callback.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;

public interface UpdateView extends StateView{
    void onDataResult(int type);

    void onUpdateError();
}
