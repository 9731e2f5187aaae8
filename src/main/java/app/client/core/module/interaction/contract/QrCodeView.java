/*
 * StateView with one callback that receives the QrId response.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;
import com.sk.pritavex.module.mine.model.QrId;

public interface QrCodeView extends StateView {
    void setQrCodeResult(QrId response);
}
