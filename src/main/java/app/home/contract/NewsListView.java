/*
 * View contract for a news list that takes a first batch and further batches of NewsData.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.NewsData;

import java.util.List;

public interface NewsListView extends StateView {

    void showData(List<NewsData> data);

    void showMoreData(List<NewsData> data);
}
