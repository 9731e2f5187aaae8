/*
 * A search screen that first shows a row of category choices and, once a category is picked or a
 * keyword is submitted, shows results in a list. The field type records the chosen category and is
 * sent with the keyword to the presenter. Results come back through showSearchResult, which swaps
 * the chooser for the list. Tapping a result opens a detail screen chosen by the item's type.
 * Cancel either steps back to the chooser or, when no category is chosen, leaves the screen.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.adapter.SearchAdapter;
import com.sk.pritavex.module.home.adapter.SearchMultipleItem;
import com.sk.pritavex.module.home.model.SearchBeen;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;

import app.home.contract.SearchResultView;
import app.home.presenter.SearchPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Objects;

public class MainSearchFragment extends BaseMvpFragment<SearchPresenter> implements SearchResultView {

    @BindView(R.id.edit_search)
    public AppCompatEditText editSearch;

    @BindView(R.id.ivSearch)
    public ImageView ivSearch;
    @BindView(R.id.txt_cancel)
    public TextView txtCancel;
    @BindView(R.id.tvTypeCommunity)
    public TextView tvTypeCommunity;
    @BindView(R.id.tvTypeCircle)
    public TextView tvTypeCircle;

    @BindView(R.id.tvTypeNews)
    public TextView tvTypeNews;
    @BindView(R.id.tvTypeEvent)
    public TextView tvTypeEvent;
    @BindView(R.id.llSearchType)
    public LinearLayout llSearchType;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Built in initEventAndData; search hands it each submitted keyword via setKeyword.
     */
    public SearchAdapter adapter;
    /**
     * Selected category, as set by the label taps in onViewClicked: 0 means none picked yet
     * (chooser visible), 1 community, 2 circle, 3 news, 4 event. It is passed unchanged to the
     * presenter and decides what cancel does.
     */
    public int type = 0;

    /**
     * Uses an empty arguments bundle; the screen takes no parameters.
     */
    public static MainSearchFragment newInstance() {
        Bundle args = new Bundle();

        MainSearchFragment fragment = new MainSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_search;
    }


    @Override
    public void initEventAndData() {
        // Starts in chooser mode, with the list hidden and the category row visible, matching type
        // 0.
        recyclerView.setVisibility(View.GONE);
        llSearchType.setVisibility(View.VISIBLE);

        // requireNonNull fails fast here if the fragment has no context yet.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(mContext), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));

        adapter = new SearchAdapter(mContext);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        adapter.setEmptyView(emptyView);


        // Item types 1 to 4 select the bean class and the detail screen; header rows and any other
        // type do nothing. The cast of getDataBeen must match the item type, so an item whose type
        // and bean disagree throws ClassCastException.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SearchMultipleItem data = (SearchMultipleItem) adapter.getItem(position);
            if (data.isHeader) {

            } else {
                switch (data.getItemType()) {
                    case 1:
                        // Any open community detail screen is finished first, so the one started
                        // next replaces it instead of stacking on top.
                        if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                            ActivityUtils.finishActivity(CommunityDetailActivity.class);
                        }
                        SearchBeen.Data1Bean data1Bean = (SearchBeen.Data1Bean) data.getDataBeen();
                        CommunityDetailActivity.start(mContext, data1Bean.getCommunityId(), data1Bean.getCommunityName());


                        break;
                    case 2:
                        SearchBeen.Data2Bean data2Bean = (SearchBeen.Data2Bean) data.getDataBeen();
                        QyDetailActivity.start(mContext, data2Bean.getId());

                        break;
                    case 3:
                        SearchBeen.Data3Bean data3Bean = (SearchBeen.Data3Bean) data.getDataBeen();
                        NewsDetailActivity.start(mContext, data3Bean.getId());

                        break;
                    case 4:
                        SearchBeen.Data4Bean data4Bean = (SearchBeen.Data4Bean) data.getDataBeen();
                        EventDetailActivity.start(mContext, data4Bean.getId());

                        break;
                    default:
                        break;
                }
            }

        });

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(dividerItemDecoration);


        // The keyboard search action submits the trimmed text and returns true to consume the
        // event. Other actions return false so default handling runs.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String kwd = Objects.requireNonNull(editSearch.getText()).toString().trim();
                search(kwd);
                return true;
            }
            return false;
        });

    }


    @OnClick({R.id.ivSearch, R.id.txt_cancel, R.id.tvTypeCommunity, R.id.tvTypeCircle, R.id.tvTypeNews, R.id.tvTypeEvent})
    public void onViewClicked(View view) {
        // Each of the four category labels sets type, puts the label text after a fixed prefix as
        // the hint, hides the chooser and searches with what is already typed. With an empty box
        // that search stops at the toast, which leaves both the chooser and the list hidden until
        // a keyword is submitted.
        switch (view.getId()) {
            case R.id.ivSearch:
                String kwd = editSearch.getText().toString().trim();
                if (TextUtils.isEmpty(kwd)) {
                    ToastUtils.showShort("搜索内容不能为空");
                    return;
                }

                search(kwd);
                break;
            case R.id.txt_cancel:
                editSearch.setHint("输入搜索的关键字");
                // With no category chosen, cancel closes the fragment and its activity. Otherwise
                // it only returns to chooser mode and clears the text, so leaving from a result
                // view takes two taps.
                if(type == 0){
                    pop();
                    mActivity.finish();
                }else {
                    type = 0;
                    llSearchType.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    editSearch.setText("");
                }
                break;
            case R.id.tvTypeCircle:
                editSearch.setHint("搜索" + tvTypeCircle.getText());
                type = 2;
                llSearchType.setVisibility(View.GONE);
                search(Objects.requireNonNull(editSearch.getText()).toString().trim());
                break;
            case R.id.tvTypeCommunity:
                editSearch.setHint("搜索" + tvTypeCommunity.getText());
                type = 1;
                llSearchType.setVisibility(View.GONE);
                search(Objects.requireNonNull(editSearch.getText()).toString().trim());
                break;
            case R.id.tvTypeNews:
                editSearch.setHint("搜索" + tvTypeNews.getText());
                type = 3;
                llSearchType.setVisibility(View.GONE);
                search(Objects.requireNonNull(editSearch.getText()).toString().trim());
                break;
            case R.id.tvTypeEvent:
                editSearch.setHint("搜索" + tvTypeEvent.getText());
                type = 4;
                llSearchType.setVisibility(View.GONE);
                search(Objects.requireNonNull(editSearch.getText()).toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Empty input shows a toast and sends nothing; every caller trims first, so whitespace-only
     * text counts as empty. Otherwise the adapter gets the keyword, the presenter is asked with
     * the current type and keyword, and the soft keyboard is hidden.
     */
    private void search(String kwd) {
        if (TextUtils.isEmpty(kwd)) {
            ToastUtils.showShort("搜索内容不能为空");
            return;
        }

        if (adapter != null) {
            adapter.setKeyword(kwd);
        }

        mPresenter.search(type, kwd);

        // Hiding the keyboard is best effort: any failure, such as a fragment with no context, is
        // swallowed and does not affect the search request already sent.
        try {
            ((InputMethodManager) Objects.requireNonNull(Objects.requireNonNull(getContext())
                    .getSystemService(Context.INPUT_METHOD_SERVICE)))
                    .hideSoftInputFromWindow(editSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showSearchResult(List<SearchMultipleItem> data) {
        recyclerView.setVisibility(View.VISIBLE);
        llSearchType.setVisibility(View.GONE);
        adapter.setNewData(data);
    }

}
