// Stands in for CityPicker by zaaach (com.zaaach.citypicker), not served by Maven Central:
// collects the picker's settings and shows it in the given fragment's child fragment manager.
package com.zaaach.citypicker;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Builder that keeps the picker settings; show copies them into a new CityPickerDialogFragment.
 * The manager is held weakly, so show does nothing once it is collected or while a picker is
 * already shown under the same tag.
 */
public class CityPicker {
    private static final String TAG = "CityPicker";
    private final WeakReference<FragmentManager> fragmentManager;
    private boolean enableAnimation;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener onPickListener;

    private CityPicker(FragmentManager manager) {
        fragmentManager = new WeakReference<>(manager);
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getChildFragmentManager());
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        FragmentManager manager = fragmentManager.get();
        if (manager == null || manager.findFragmentByTag(TAG) != null) return;
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.enableAnimation = enableAnimation;
        dialog.locatedCity = locatedCity;
        dialog.hotCities = hotCities;
        dialog.listener = onPickListener;
        dialog.show(manager, TAG);
    }
}
