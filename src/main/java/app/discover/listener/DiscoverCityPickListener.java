/*
 * Reacts to a city chosen in the city picker. It stores the city as the fragment's current city,
 * shows its name and swaps the fragment's content area. Cancel and locate events do nothing.
 */
package app.discover.listener;

import android.support.v4.app.FragmentTransaction;

import com.sk.pritavex.R;
import com.sk.pritavex.module.discover.model.Area;
import com.sk.pritavex.module.discover.view.DiscoverMultiFragment;
import com.sk.pritavex.module.discover.view.DiscoverTabFragment;
import com.sk.pritavex.module.discover.view.NoOpenCityFragment;
import com.zaaach.citypicker.model.City;

import com.zaaach.citypicker.adapter.OnPickListener;

public class DiscoverCityPickListener implements OnPickListener {
    public final DiscoverMultiFragment fragment;

    public DiscoverCityPickListener(DiscoverMultiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onLocate() {

    }

    @Override
    public void onPick(int position, City data) {
        // The picker supplies the code and the open flag as strings and both are parsed to int, so
        // a non-numeric value throws NumberFormatException before any view changes.
        this.fragment.currentCity = new Area.LocationBean(Integer.parseInt(data.getCode()), Integer.parseInt(data.getOpen()), data.getName());
        this.fragment.cityTv.setText(this.fragment.currentCity.getAreaName());
        // open cities show the tab page, others a placeholder
        if (this.fragment.currentCity.getOpen() == 1) {
            FragmentTransaction transaction = this.fragment.getChildFragmentManager().beginTransaction();
            // The tab fragment receives the fragment's list and the city name. Replace removes
            // whatever fl_content held, so picking cities again does not stack pages.
            transaction.replace(R.id.fl_content, DiscoverTabFragment.newInstance(this.fragment.list, this.fragment.currentCity.getAreaName())).commit();
        } else {
            this.fragment.getChildFragmentManager().beginTransaction().replace(R.id.fl_content, NoOpenCityFragment.newInstance()).commit();
        }

    }
}
