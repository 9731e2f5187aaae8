/*
 * StateView with a single integer result callback; SetQuestionCallback sends 1 on success and 2 on
 * error.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;

public interface DataView extends StateView{
    void onDataResult(int type);
}
