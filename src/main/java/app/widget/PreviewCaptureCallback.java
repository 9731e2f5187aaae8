/*
 * Runs after a still capture completes in CameraPicActivity and returns the camera to preview. It
 * cancels the autofocus trigger with a one-off request, then restarts the saved repeating preview
 * request.
 */
package app.widget;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.support.annotation.NonNull;

import com.sk.pritavex.widget.CameraPicActivity;

public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {
	public final CameraPicActivity activity;

	public PreviewCaptureCallback(CameraPicActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                   @NonNull CaptureRequest request,
                                   @NonNull TotalCaptureResult result)
	{
		try
		{
			// The builder is shared with the preview setup, so this trigger value stays set on it
			// for any later build.
			activity.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
				CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
			activity.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE
				, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH);
			// The one-shot request carries the cancel trigger and is sent before the repeating
			// request resumes.
			activity.captureSession.capture(activity.previewRequestBuilder.build(), null, null);
			// Reuses the request saved in CaptureSessionCallback.onConfigured rather than building
			// a new one.
			activity.captureSession.setRepeatingRequest(activity.previewRequest, null , null);
		}
		catch (CameraAccessException e)
		{
			e.printStackTrace();
		}
	}
}
