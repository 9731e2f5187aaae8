/*
 * Declares two view factories for an AMap 2D marker: the window and its contents.
 */
package com.sk.pritavex.callback;

import android.view.View;

import com.amap.api.maps2d.model.Marker;

public interface InfoWindowAdapter {
    View getInfoWindow(Marker marker);

    View getInfoContents(Marker marker);
}
