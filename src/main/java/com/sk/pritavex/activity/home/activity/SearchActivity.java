/*
 * Search screen where a query comes from typed text, a tapped history row or a tapped hot-search
 * tag. Each path records the term, hides nullLl, shows searchLl and passes the same term to four
 * result fragments shown as tabs. History is stored as a JSON string array in preferences under
 * "history", newest first. The list his mirrors it and backs the RecyclerView adapter, and strings
 * is a scratch list used while rebuilding it. onCreate must run initHisory and initFragments
 * before any search can happen, and hot terms arrive later in handlerSuccessData.
 */
package com.sk.pritavex.activity.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.home.fragment.SearchAllFragment;
import com.sk.pritavex.activity.home.fragment.SearchHotFragment;
import com.sk.pritavex.activity.home.fragment.SearchNewFragment;
import com.sk.pritavex.activity.home.fragment.SearchRoundFragment;
import com.sk.pritavex.adapter.HisAdapter;
import com.sk.pritavex.adapter.MyPagerAdapter;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.entity.HotSearchBean;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.SPUtils;
import com.sk.pritavex.utils.SnackUtils;
import com.sk.pritavex.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for history rows and the callback for the hot-search request.
 */
public class SearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, HandleDataCallBack {


    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.my_table)
    TabLayout myTable;
    @BindView(R.id.my_pager)
    ViewPager myPager;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.hot_ll)
    FlowLayout hotLl;
    @BindView(R.id.null_ll)
    LinearLayout nullLl;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.search_his)
    RecyclerView searchHis;
    /**
     * The adapter shares the his list object, so each change to his needs a notify call before the
     * list redraws.
     */
    private HisAdapter adapter;
    /**
     * Rebuilt from preferences on each new search, then copied into his.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * In-memory copy of the stored history, where index 0 is the latest search.
     */
    private List<String> his = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    /**
     * All four are null until initFragments runs, so no doSearch call can come before it.
     */
    SearchAllFragment searchAllFragment;
    SearchNewFragment searchNewFragment;
    SearchHotFragment searchHotFragment;
    SearchRoundFragment searchRoundFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHisory();
        initFragments();

        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-up half of Enter, so one press starts one search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == MotionEvent.ACTION_UP) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty input only shows a toast and records nothing.
                    if (edSearch.getText().toString().length() > 0) {
                        if (SPUtils.contains(mContext, "history")) {
                            strings.clear();
                            String json = (String) SPUtils.get(mContext, "history", "");
                            List<String> stringList;
                            if (json != null) {
                                stringList = JSON.parseArray(json, String.class);
                            } else {
                                stringList = new ArrayList<>();
                            }
                            // Example: stored ["b","a"] and input "c" give ["c","b","a"], which is
                            // written back as JSON. A term already present is inserted again at
                            // the front, not moved there.
                            stringList.add(0, edSearch.getText().toString());
                            strings.addAll(stringList);
                            SPUtils.put(mContext, "history", JSON.toJSONString(strings));
                        } else {
                            // When no "history" key exists yet, the history becomes a one-element
                            // array.
                            strings.clear();
                            strings.add(edSearch.getText().toString());

                            SPUtils.put(mContext, "history", JSON.toJSONString(strings));
                        }
                        // The items are copied into his instead of replacing the reference,
                        // because the adapter holds that same list object.
                        his.clear();
                        his.addAll(strings);
                        adapter.notifyDataSetChanged();

                        nullLl.setVisibility(View.GONE);
                        searchLl.setVisibility(View.VISIBLE);
                        // Every fragment gets the same query, so every tab shows results for the
                        // current term.
                        searchAllFragment.doSearch(edSearch.getText().toString());
                        searchNewFragment.doSearch(edSearch.getText().toString());
                        searchHotFragment.doSearch(edSearch.getText().toString());
                        searchRoundFragment.doSearch(edSearch.getText().toString());
                    } else {
                        Toast.makeText(mContext, "搜索条件不能为空!", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false lets the EditText go on handling the key itself.
                return false;
            }
        });
        // Tag 0 is passed back to the callback methods, and the response is handled in
        // handlerSuccessData.
        AppApi.getHotSearch(this, 0, this);
    }

    private void initHisory() {

        // Without a stored key, his stays empty and the list starts with no rows.
        if (SPUtils.contains(mContext, "history")) {
            String json = (String) SPUtils.get(mContext, "history", "");
            List<String> stringList = JSON.parseArray(json, String.class);

            his.addAll(stringList);
        }


        searchHis.setLayoutManager(new LinearLayoutManager(mContext));
        // his is passed by reference, so later in-place changes to it show up in this adapter.
        adapter = new HisAdapter(R.layout.item_search_his, his);
        searchHis.setAdapter(adapter);
        // A tap on a row goes to onItemClick, and a tap on a child view that HisAdapter registers
        // goes to onItemChildClick, which deletes the entry.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

    }

    private List<Fragment> fragmentList = new ArrayList<>();

    private void initFragments() {
        searchAllFragment = new SearchAllFragment();
        searchNewFragment = new SearchNewFragment();
        searchHotFragment = new SearchHotFragment();
        searchRoundFragment = new SearchRoundFragment();
        fragmentList.add(searchAllFragment);
        fragmentList.add(searchNewFragment);
        fragmentList.add(searchHotFragment);
        fragmentList.add(searchRoundFragment);
        // A limit of 4 with four pages keeps every fragment alive when the user switches tabs.
        myPager.setOffscreenPageLimit(4);
        // Tab titles come from R.array.search_array and pair with fragmentList by position.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), getResources().getStringArray(R.array.search_array), fragmentList);
        myPager.setAdapter(adapter);

        // The TabLayout takes its tabs and titles from the pager's adapter.
        myTable.setupWithViewPager(myPager);

    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is removed by position, and notifyItemRemoved updates only that row instead of
        // redrawing the whole list.
        his.remove(position);
        adapter.notifyItemRemoved(position);

        // Deleting the last entry removes the key instead of storing an empty array, so the next
        // search takes the no-key branch.
        if (his.size() > 0) {
            SPUtils.put(mContext, "history", JSON.toJSONString(his));
        } else {
            SPUtils.remove(mContext, "history");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Moves the tapped entry to the front. For ["c","b","a"], tapping position 2 gives
            // ["a","c","b"], which is saved before the search runs.
            String string = his.get(position);
            his.remove(position);
            his.add(0, string);

            SPUtils.put(mContext, "history", JSON.toJSONString(his));
            nullLl.setVisibility(View.GONE);
            searchLl.setVisibility(View.VISIBLE);
            edSearch.setText(string);
            searchAllFragment.doSearch(edSearch.getText().toString());
            searchNewFragment.doSearch(edSearch.getText().toString());
            searchHotFragment.doSearch(edSearch.getText().toString());
            searchRoundFragment.doSearch(edSearch.getText().toString());
        } catch (Exception e) {
            // Any exception during the reorder or the search shows an error snackbar instead of
            // crashing the activity.
            SnackUtils.showError(mRootView, "您操作太频繁拉");
        }
    }

    @Override
    public void handlerSuccessData(String result, int tag) {
        // The response is parsed into HotSearchBean, and each string in its data list becomes one
        // tag.
        HotSearchBean hotSearchBean = JSON.parseObject(result, HotSearchBean.class);
        final List<String> stringList = hotSearchBean.getData();
        for (final String s : stringList) {
            // hotLl is given as the parent only for layout parameters, since attachToRoot is
            // false; the view is added explicitly at the end of the loop.
            View view = getLayoutInflater().inflate(R.layout.item_hot_search, hotLl, false);
            TextView textView = (TextView) view.findViewById(R.id.tv_city);
            textView.setText(s);
            // Each listener captures its own term s and repeats the Enter-key flow with s in place
            // of typed text. edSearch is left unchanged.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SPUtils.contains(mContext, "history")) {
                        strings.clear();
                        String json = (String) SPUtils.get(mContext, "history", "");
                        List<String> stringList;
                        if (json != null) {
                            stringList = JSON.parseArray(json, String.class);
                        } else {
                            stringList = new ArrayList<>();
                        }

                        stringList.add(0, s);
                        strings.addAll(stringList);
                        SPUtils.put(mContext, "history", JSON.toJSONString(strings));
                    } else {
                        strings.clear();
                        strings.add(s);

                        SPUtils.put(mContext, "history", JSON.toJSONString(strings));
                    }
                    his.clear();
                    his.addAll(strings);
                    adapter.notifyDataSetChanged();

                    nullLl.setVisibility(View.GONE);
                    searchLl.setVisibility(View.VISIBLE);
                    searchAllFragment.doSearch(s);
                    searchNewFragment.doSearch(s);
                    searchHotFragment.doSearch(s);
                    searchRoundFragment.doSearch(s);
                }
            });
            // Tags are appended, so each successful response adds to whatever tags hotLl already
            // holds.
            hotLl.addView(view);
        }

    }

    /**
     * A failed request adds no tags and shows nothing to the user.
     */
    @Override
    public void handlerFailData(String failString, int tag) {

    }

    @Override
    public void handleErrorData(String error, int tag) {

    }
}
