/*
 * Turns a SearchBeen reply into one flat list for the search result view, grouped into titled
 * sections. Each non-empty group contributes a header item, built with true and the section title,
 * followed by one item per entry tagged with its group number.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.adapter.SearchMultipleItem;
import com.sk.pritavex.module.home.model.SearchBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SearchResultView;

import java.util.ArrayList;
import java.util.List;

public class SearchObserver extends ErrorHandlingObserver<SearchBeen> {
    public final SearchPresenter presenter;

    public SearchObserver(SearchPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(SearchBeen searchBeen) {
        super.onNext(searchBeen);
        // Groups are added in the order 1, 2, 4, 3, so the data_4 section comes before data_3. A
        // null or empty group adds neither header nor items. For example, data_1 with two entries,
        // data_2 null, data_4 empty and data_3 with one entry give five items: a header, two type
        // 1 items, a header and one type 3 item. If every group is null or empty, an empty list is
        // still sent to showSearchResult.
        List<SearchMultipleItem> list = new ArrayList<>();
        SearchMultipleItem item;
        if (searchBeen.getData_1() != null && searchBeen.getData_1().size() > 0) {
            //社群
            item = new SearchMultipleItem(true, "社群");
            list.add(item);
            for (SearchBeen.Data1Bean shequ : searchBeen.getData_1()) {
                item = new SearchMultipleItem(1, shequ);
                list.add(item);
            }
        }
        if (searchBeen.getData_2() != null && searchBeen.getData_2().size() > 0) {
            //圈友
            item = new SearchMultipleItem(true, "圈友");
            list.add(item);
            for (SearchBeen.Data2Bean shequ : searchBeen.getData_2()) {
                item = new SearchMultipleItem(2, shequ);
                list.add(item);
            }
        }
        if (searchBeen.getData_4() != null && searchBeen.getData_4().size() > 0) {
            //活动
            item = new SearchMultipleItem(true, "活动");
            list.add(item);
            for (SearchBeen.Data4Bean shequ : searchBeen.getData_4()) {
                item = new SearchMultipleItem(4, shequ);
                list.add(item);
            }
        }
        if (searchBeen.getData_3() != null && searchBeen.getData_3().size() > 0) {
            //资讯
            item = new SearchMultipleItem(true, "资讯");
            list.add(item);
            for (SearchBeen.Data3Bean shequ : searchBeen.getData_3()) {
                item = new SearchMultipleItem(3, shequ);
                list.add(item);
            }
        }

        ((SearchResultView) (SearchPresenter.getSearchView(presenter))).showSearchResult(list);
    }
}
