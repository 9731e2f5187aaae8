/*
 * Reacts to camera2 device state changes for CameraPicActivity. It stores an opened device and
 * starts the preview session; on disconnect or error it closes the device and clears the
 * activity's reference, and on error it also finishes the activity.
 */
package app.widget;

import android.hardware.camera2.CameraDevice;
import android.support.annotation.NonNull;

import com.sk.pritavex.widget.CameraPicActivity;

public class CameraStateCallback extends CameraDevice.StateCallback {
	public final CameraPicActivity activity;

	public CameraStateCallback(CameraPicActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onOpened(@NonNull CameraDevice camera)
	{
		activity.cameraDevice = camera;
		activity.createCameraPreviewSession();
	}

	@Override
	public void onDisconnected(@NonNull CameraDevice camera)
	{
		camera.close();
		// A null here lets CaptureSessionCallback.onConfigured see that no device is open and
		// stop.
		activity.cameraDevice = null;
	}

	@Override
	public void onError(@NonNull CameraDevice camera, int error)
	{
		camera.close();
		activity.cameraDevice = null;
		activity.finish();
	}
}
