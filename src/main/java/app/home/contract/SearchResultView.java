/*
 * View contract that receives search results as a list of SearchMultipleItem entries.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.adapter.SearchMultipleItem;

import java.util.List;

public interface SearchResultView extends StateView {

    void showSearchResult(List<SearchMultipleItem> data);
}
