/*
 * View contract for a notice list that takes a first batch of NoticeInfo and further batches.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.NoticeInfo;

import java.util.List;

public interface NoticeListView extends StateView {
    void showNotices(List<NoticeInfo> data);

    void showMoreNotices(List<NoticeInfo> data);
}
