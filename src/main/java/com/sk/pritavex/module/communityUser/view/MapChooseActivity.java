/*
 * Lets the user pick an address from place suggestions and returns it to the caller. A search
 * action from the keyboard calls getSearchData, which queries the AMap input-tips service limited
 * to a city. That city comes from the "city" extra or, if empty, from CityStore. Tips that carry
 * coordinates become AddressSuggestion entries in mData, which pass through a filter whose results
 * replace oldItems, the list the adapter shows. Tapping an entry finishes with result code 1 and
 * address, lat, lng and poi extras.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.communityUser.adapter.ChooseAddressAdapter;
import com.sk.pritavex.utils.search.AddressSuggestion;
import com.sk.pritavex.widget.ClearEditText;

import app.city.CityStore;
import app.community.listener.MapChooseSearchTextWatcher;
import app.community.listener.AddressSearchFilter;
import app.search.AddressSuggestionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MapChooseActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    public String searchKey;
    /**
     * Raw suggestions from the latest successful query; cleared and refilled on each one.
     */
    public List<AddressSuggestion> mData = new ArrayList<>();
    /**
     * Backing list handed to the adapter in initAdapter, so changing it in place and calling
     * notifyDataSetChanged updates the screen.
     */
    public Items oldItems = new Items();
    public ChooseAddressAdapter adapter;
    public String cityName;
    @BindView(R.id.rl_root)
    public RelativeLayout rlRoot;
    @BindView(R.id.edit_search)
    public ClearEditText editSearch;
    @BindView(R.id.txt_cancel)
    public TextView txtCancel;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_map_choose;
    }

    @Override
    public void initEventAndData() {
        // Only set from the extra; otherwise getSearchData fills it from CityStore on first use
        // and keeps it.
        if (getIntent().hasExtra("city")) {
            cityName = getIntent().getStringExtra("city");
        }
        editSearch.addTextChangedListener(new MapChooseSearchTextWatcher(this));
        initAdapter();
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Throws if the field returns null text; the trimmed keyword is passed on even
                // when empty.
                String kwd = Objects.requireNonNull(editSearch.getText()).toString().trim();

                getSearchData(kwd);
                hideInput();
                return true;
            }
            // Other editor actions are not consumed, so the default handling still runs.
            return false;
        });

    }

    /**
     * 隐藏键盘
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists; nothing is hidden then.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void sendAddress(AddressSuggestion address, PoiItem item) {

        Intent intent = new Intent();
        intent.putExtra("address", address.getBody());
        intent.putExtra("lat", address.getLat());
        intent.putExtra("lng", address.getLng());
        intent.putExtra("poi", item);

        // Result code 1 is not RESULT_OK (-1), so the caller must test for 1 to read the extras.
        setResult(1, intent);
        finish();
    }


    @OnClick(R.id.txt_cancel)
    public void onViewClicked() {
        finish();
    }


    private void filterData(String filterStr, long delay, AddressSuggestionListener listener) {
        // A new filter bound to this activity and the listener is built on each call; its results
        // reach the listener.
        AddressSearchFilter filter = new AddressSearchFilter(this, listener);
        filter.filter(filterStr);
    }


    /**
     * The progress bar replaces the search icon until the tips callback swaps them back.
     */
    public final void getSearchData(String s) {
        searchKey = s;
        ivSearch.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(cityName)) {
            cityName = CityStore.getCity();
        }
        InputtipsQuery inputquery = new InputtipsQuery(s, cityName);
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputquery.setCityLimit(true);
        // The swap back happens for every result code; on a non-success code mData and the shown
        // list stay as they were.
        inputTips.setInputtipsListener((list, rCode) -> {
            ivSearch.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                mData.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Tips without a point are dropped; if none has one, mData stays empty and
                    // oldItems keeps the previous results.
                    if (list.get(i).getPoint() != null) {
                        AddressSuggestion addressSuggestion = new AddressSuggestion(list.get(i).getName(), list.get(i).getAddress());
                        addressSuggestion.setLat(list.get(i).getPoint().getLatitude());
                        addressSuggestion.setLng(list.get(i).getPoint().getLongitude());
                        //区分是历史记录还是搜索的记录
                        addressSuggestion.setHistory(false);
                        mData.add(addressSuggestion);
                    }
                }
                if (mData.size() > 0) {
                    filterData(s, 250, results -> {
                        oldItems.clear();
                        oldItems.addAll(results);
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    private void initAdapter() {
        adapter = new ChooseAddressAdapter(R.layout.item_address, oldItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AddressSuggestion item = (AddressSuggestion) adapter.getItem(position);
            if (item != null) {
                // Builds the PoiItem with id "tip", the entry's coordinates, its body as title and
                // its info as snippet, then clears the ad name.
                PoiItem poiItem=new PoiItem("tip", new LatLonPoint(item.getLat(), item.getLng()), item.getBody(), item.getInfo());
                poiItem.setAdName("");
                sendAddress(item, poiItem);
            }
        });
    }


}
