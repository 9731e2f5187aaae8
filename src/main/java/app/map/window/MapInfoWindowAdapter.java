/*
 * Gives markers on the AMap 2D map a custom info window. getInfoWindow inflates custom_info_window
 * from the activity's mContext, fills its tvAddress text with the marker's title and returns that
 * view. getInfoContents returns null.
 */
package app.map.window;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.sk.pritavex.R;
import com.sk.pritavex.module.map.view.MapActivity;

/**
 * InfoWindow适配器
 */
public class MapInfoWindowAdapter implements AMap.InfoWindowAdapter {

    public final MapActivity activity;

    public MapInfoWindowAdapter(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // 自定义InfoWindow布局
        View view = LayoutInflater.from(activity.mContext)
                .inflate(R.layout.custom_info_window, null);

        TextView tvAddress = view.findViewById(R.id.tvAddress);

        tvAddress.setText(marker.getTitle());

        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
