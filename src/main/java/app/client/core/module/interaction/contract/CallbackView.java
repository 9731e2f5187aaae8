/*
 * StateView adding only onResult; the shown callbacks send 1 after renameCircle succeeds and 2
 * after updateChatSettings succeeds.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;

public interface CallbackView extends StateView{

    void onResult(int type);

}
