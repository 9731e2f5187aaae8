/*
 * Static wrappers over android.util.Log at info, error, debug and warn level, each taking a tag
 * and a text and writing only while AppRtcSDKControl.logEnabled is true.
 */
package app.util;

import android.util.Log;

import garleno.apprtc.AppRtcSDKControl;

public class Logger {
    public static void info(String classname,String detail){
        // The flag is read on every call, so changing it affects the next log line with no
        // restart.
        if (AppRtcSDKControl.logEnabled) {
            Log.i(classname, detail);
        }
    }

    public static void error(String classname,String detail){
        if (AppRtcSDKControl.logEnabled) {
            Log.e(classname, detail);
        }
    }
    public static void debug(String classname,String detail){
        if (AppRtcSDKControl.logEnabled) {
            Log.d(classname, detail);
        }
    }

    public static void warn(String classname,String detail){
        if (AppRtcSDKControl.logEnabled) {
            Log.w(classname, detail);
        }
    }
}
