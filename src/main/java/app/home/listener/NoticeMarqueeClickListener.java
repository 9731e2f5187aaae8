/*
 * Opens the notice screen for a tapped marquee line, using the adapter's context and the id of the
 * notice at that position.
 */
package app.home.listener;

import android.widget.TextView;

import com.sk.pritavex.module.home.adapter.NoticeAdapter;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sunfusheng.marqueeview.MarqueeView;

public class NoticeMarqueeClickListener implements MarqueeView.OnItemClickListener {
    public final NoticeAdapter adapter;
    public NoticeMarqueeClickListener(NoticeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        // The id string is parsed to an int, so a non-numeric id makes Integer.parseInt throw
        // NumberFormatException; the position must also be in range for the notices list.
        NoticeActivity.start(adapter.context3, Integer.parseInt(adapter.notices.get(position).getId()));
    }
}
