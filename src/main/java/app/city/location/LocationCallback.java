/*
 * Receives the outcome of a location attempt: success, an error with a code and message, or a
 * reset.
 */
package app.city.location;

import com.sk.pritavex.manager.location.LocationModel;

public interface LocationCallback {
    /**
     * 定位成功
     */
    void onLocationSuccess(LocationModel modelLocation);

    /**
     * 定位失败
     */
    void onLocationError(int code, String msg);

    void onLocationReset();

}
