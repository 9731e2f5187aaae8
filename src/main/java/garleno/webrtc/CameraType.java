package garleno.webrtc;

/**
 * <p>This class defines some constant 
 * to indicate camera type (front or back)</p>
 */
public class CameraType {

    /**
     * Front is 1 and back is 0; callers compare against these values.
     */
    public static int FRONT_CAMERA = 1;
    public static int BACK_CAMERA = 0;

}
