/*
 * Handles the result of configuring a camera2 capture session for CameraPicActivity. On success it
 * stores the session and sets continuous-picture autofocus and auto-flash exposure on the shared
 * preview builder. It then saves the built request on the activity and starts it as a repeating
 * preview.
 */
package app.widget;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.support.annotation.NonNull;

import com.sk.pritavex.widget.CameraPicActivity;

public class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
	public final CameraPicActivity activity;


	public CaptureSessionCallback(CameraPicActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession)
	{
		// The device may have been closed by CameraStateCallback before configuration finished; in
		// that case the session is not used.
		if (activity.cameraDevice == null)
		{
			return;
		}
		// Stored on the activity so that PreviewCaptureCallback can send requests through the same
		// session.
		activity.captureSession = cameraCaptureSession;
		try
		{
			//自动对焦
			activity.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
				CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
			//闪光灯
			activity.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE
				, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH);
			// Kept on the activity so the preview can be restarted with these same settings after
			// a still capture.
			activity.previewRequest = activity.previewRequestBuilder.build();
			// Finally, we start displaying the camera preview.
			activity.captureSession.setRepeatingRequest(
				activity.previewRequest, null, null);
		}
		catch (CameraAccessException e)
		{
			// An access failure is only logged, and the preview then does not start.
			e.printStackTrace();
		}

	}

	@Override
	public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession)
	{
	}
}
