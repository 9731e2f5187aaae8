/*
 * Opens the notice screen from the more action, passing the adapter's notice type and a mode
 * derived from it.
 */
package app.home.listener;

import android.view.View;

import com.sk.pritavex.module.home.adapter.NoticeAdapter;
import com.sk.pritavex.module.home.view.NoticeActivity;

public class NoticeMoreClickListener implements View.OnClickListener {
    public final NoticeAdapter adapter;

    public NoticeMoreClickListener(NoticeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A type above 0 selects mode 2, and any other type selects mode 1; e.g. type 3 gives 2,
        // and type 0 gives 1.
        NoticeActivity.start(adapter.context3, adapter.getNoticeType(), adapter.getNoticeType() > 0 ? 2 : 1);
    }
}
