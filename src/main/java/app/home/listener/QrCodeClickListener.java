/*
 * Forwards debounced clicks on the QR code screen's bound view to the activity's onViewClicked.
 * That method takes no view argument, so every view bound to this listener triggers the same
 * action.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.QrCodeActivity;
import com.sk.pritavex.module.home.view.QrCodeActivity_ViewBinding;

public class QrCodeClickListener extends DebouncingOnClickListener {

    public final QrCodeActivity_ViewBinding binding;
    public final QrCodeActivity activity;

    public QrCodeClickListener(QrCodeActivity_ViewBinding binding, QrCodeActivity activity)

    {

        this.binding = binding;

        this.activity = activity;

    }

    @Override

    public void doClick(View p0) {

        activity.onViewClicked();

    }

}
