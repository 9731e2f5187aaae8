/*
 * Fades the home toolbar in as the app bar scrolls. The scroll offset is clamped to 0–255 and used
 * as the alpha for the white toolbar background and for the dark text and icon tints. At offset 0
 * the toolbar is transparent and the icons are white. Inside a HomeMultiFragment, the city, search
 * and type icons are styled; otherwise the back icon and title are. A network error skips all of
 * this and sets the city text to black.
 */
package app.home.listener;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.home.view.HomeSingleFragment;
import com.sk.pritavex.utils.AppBarStateChangeListener;

import app.common.util.StatusBarUtils;

public class HomeSingleAppBarListener extends AppBarStateChangeListener {

    private final HomeSingleFragment  fragment;

    public HomeSingleAppBarListener(HomeSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {

        // Both state branches are empty, so all the visual work happens in onOffset.
        if (state ==State.EXPANDED) {

        } else if (state ==State.COLLAPSED) {

        }
    }

    @Override
    public void onOffset(int i) {

        // The sign is dropped and the value is capped so it is a valid alpha. For example, -300
        // becomes 255 and -40 becomes 40.
        i=Math.abs(i);

        if(i >255){
            i=255;
        }


        // This is stored before the early return, so it holds the clamped offset even while
        // isNetError is set.
        fragment.appLayoutOff=i;

        if (fragment.isNetError){
            fragment.cityTv.setTextColor(Color.BLACK);
            return;
        }

        if (i == 0) {

            fragment.toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));


            if (fragment.getParentFragment() instanceof HomeMultiFragment) {
                fragment.parentFragment =  (HomeMultiFragment) fragment.getParentFragment();

               fragment.cityTv.setTextColor(Color.WHITE);
                fragment.cityTv.getCompoundDrawables()[2].setTint(Color.WHITE);
               fragment.searchIv.getDrawable().setTint(Color.WHITE);
               fragment.typeTv.getDrawable().setTint(Color.WHITE);



            } else {


                fragment.txt_back.setBackgroundResource(R.mipmap.icon_back_white);
                ((BaseFragment) fragment).tvTitle.setTextColor(Color.argb(0, 23, 23, 23));
            }


        } else {

            // Alpha above 100 selects the light status bar mode, and 1 to 100 selects the dark
            // mode.
            if (i> 100) {
                StatusBarUtils.setLightMode(fragment.mActivity);
            } else {
                StatusBarUtils.setDarkMode(fragment.mActivity);
            }
            // For example, offset 128 gives a half-opaque white toolbar and half-opaque 23,23,23
            // tints below.
            fragment.toolbar.setBackgroundColor(Color.argb(i, 255, 255, 255));

            if (fragment.getParentFragment() instanceof HomeMultiFragment) {
                fragment.parentFragment =(HomeMultiFragment) fragment.getParentFragment();

                fragment.cityTv.getCompoundDrawables()[2].setTint(Color.argb(i, 23, 23, 23));
                fragment.cityTv.setTextColor(Color.argb(i, 23, 23, 23));
                fragment.searchIv.getDrawable().setTint(Color.argb(i, 23, 23, 23));
                fragment.typeTv.getDrawable().setTint(Color.argb(i, 23, 23, 23));

            } else {
                ((BaseFragment) fragment).tvTitle.setTextColor(Color.argb(i, 23, 23, 23));
                fragment.txt_back.setBackgroundResource(R.mipmap.icon_back);
            }


        }
    }
}
