/*
 * Reloads the album list from the fragment's current filter. The checked date radio button becomes
 * a day count, and the presenter's loadMoreManagerAlbum gets that count with the fragment's
 * status, plus either empty dates or the typed start and end times.
 */
package app.community.listener;

import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.view.AlbumListFragment;

import app.community.presenter.ManagerAlbumPresenter;

/**
 * 相册列表筛选
 *
 */
public class AlbumListFilterRunnable implements Runnable {
    public final AlbumListFragment fragment;

    public AlbumListFilterRunnable(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int time = 0;
        int checkedRadioButtonId = fragment.rgDate.getCheckedRadioButtonId();
        // Maps the checked radio button to a span in days; for example, rbOneMonth gives 30. An
        // unmatched id leaves 0, the same as rbDateAll.
        switch (checkedRadioButtonId) {
            case R.id.rbDateAll:
                time = 0;
                break;
            case R.id.rbDateNear7Day:
                time = 7;
                break;
            case R.id.rbOneMonth:
                time = 30;
                break;
            case R.id.rbThreeMonth:
                time = 90;
                break;
            case R.id.rbSixMonth:
                time = 180;
                break;
        }
        if (fragment.isChooseRadio) {
            fragment.mPresenter.loadMoreManagerAlbum(fragment.status, time, "", "");
        } else {
            // With no radio chosen, the day count is still sent, and each date text has
            // fragment.dateTime appended.
            fragment.mPresenter.loadMoreManagerAlbum(fragment.status, time, fragment.tvStartTime.getText().toString() + fragment.dateTime, fragment.tvEndTime.getText().toString() + fragment.dateTime);
        }
    }
}
