/*
 * Asks CameraPicActivity to take a still picture whenever the bound view is clicked.
 */
package app.widget;

import android.view.View;

import com.sk.pritavex.widget.CameraPicActivity;

public class CapturePicClickListener implements View.OnClickListener {
	public final CameraPicActivity activity;


	public CapturePicClickListener(CameraPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.captureStillPicture();
	}
}
