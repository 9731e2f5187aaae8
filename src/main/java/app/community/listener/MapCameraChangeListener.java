/*
 * Tracks where the map camera settles. Each finished move stores the new centre in the fragment's
 * searchLatlonPoint, and moves not flagged by fragment.isClick also call geoAddress.
 */
package app.community.listener;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.sk.pritavex.module.communityUser.view.CommunityMapFragment;

public class MapCameraChangeListener implements AMap.OnCameraChangeListener {
    public final CommunityMapFragment fragment;

    public MapCameraChangeListener(CommunityMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // isClick is a one-shot flag: it skips geoAddress for a single finished move and is
        // cleared here.
        if (fragment.isClick) {
            fragment.isClick = false;
        } else {
            fragment.geoAddress();
        }
        LatLng target = cameraPosition.target;
        fragment.searchLatlonPoint = new LatLonPoint(target.latitude, target.longitude);
    }
}
