/*
 * Click listener for the update-download dialog. It captures the status text, the
 * cancel/pause/retry/open buttons, the APK URL and the progress bar at construction. Every click
 * forwards them, together with the clicked view, to DialogUtils.onUpdateButtonClick, so one
 * instance can serve all the buttons and the handler tells them apart by view.
 */
package app.common.util;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;

public final class DownloadButtonClickListener implements View.OnClickListener {
    private final Button buttonCancel;
    private final String apkUrl;
    private final Button buttonOpen;
    private final Button buttonRetry;
    private final NumberProgressBar progressBar;
    private final TextView statusView;
    private final Button buttonPause;

    public DownloadButtonClickListener(TextView statusView, Button buttonCancel, Button buttonPause, Button buttonRetry, Button buttonOpen, String apkUrl, NumberProgressBar progressBar) {
        super();
        this.statusView = statusView;
        this.buttonCancel = buttonCancel;
        this.buttonPause = buttonPause;
        this.buttonRetry = buttonRetry;
        this.buttonOpen = buttonOpen;
        this.apkUrl = apkUrl;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(final View view) {
        DialogUtils.onUpdateButtonClick(this.statusView, this.buttonCancel, this.buttonPause, this.buttonRetry, this.buttonOpen, this.apkUrl, this.progressBar, view);
    }
}
