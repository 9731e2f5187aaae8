/*
 * Handles taps on the home screen's popup menu. It closes the popup, then routes by view id to one
 * of two search modes, the QR scanner, or a help notice page. If the camera permission is already
 * held, the scanner opens at once. Otherwise a permission request is made and
 * CameraPermissionCallback continues from its result.
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.interaction.view.SearchActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;


public class HomeMenuClickListener implements View.OnClickListener {

    public final HomeMultiFragment fragment;

    public HomeMenuClickListener(HomeMultiFragment fragment)

    {

        this.fragment = fragment;

    }

    @Override

    public void onClick(View v) {

        // Every menu item dismisses the popup first, so it is not left showing over the screen
        // that opens.
        if (fragment.popWindow != null) {

            fragment.popWindow.dissmiss();

        }

        Intent intent;

        switch (v.getId()) {

            case R.id.menu1:

                intent = new Intent(fragment.getContext(), SearchActivity.class);

                // menu1 and menu2 open the same SearchActivity and differ only in the type extra,
                // 1 or 2.
                intent.putExtra("type", 1);

                ActivityUtils.startActivity(intent);

                break;

            case R.id.menu2:

                intent = new Intent(fragment.getContext(), SearchActivity.class);

                intent.putExtra("type", 2);

                ActivityUtils.startActivity(intent);

                break;

            case R.id.menu3:

                if (PermissionUtils.isGranted(new String[]{"android.permission.CAMERA"}))

                {

                    intent = new Intent(fragment.mContext, CaptureActivity.class);

                    fragment.startActivityForResult(intent, 1);

                }

                else

                {

                    PermissionUtils utils = PermissionUtils.permission(new String[]{"android.permission-group.CAMERA"});

                    // The callback keeps this listener so it can reach the fragment to start the
                    // scan or show a toast.
                    utils.callback(new CameraPermissionCallback(this));

                    utils.request();

                }

                break;

            case R.id.menu4:

                NoticeActivity.start(fragment.mContext, 1, "帮助说明");

                break;

        }

    }

}
