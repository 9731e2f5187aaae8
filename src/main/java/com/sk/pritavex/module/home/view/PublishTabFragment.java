/*
 * Builds a community's publish tab as a vertical stack of sections inside one DelegateAdapter:
 * group buys, events, welfare, votes, services and second-hand items, plus cooperation partners
 * when the community has any. onViewCreated runs the setup once per instance. It takes the
 * community id and info from the parent HomeSingleFragment, builds every section, asks the
 * presenter to load, and subscribes to the "PublishTabFragment" TagBus topic so that each event
 * reloads the community. The presenter sends each section's pages through a setXData callback. An
 * empty first page removes the section, and a later first page with data puts it back in the same
 * place through addBackIfRemoved. onDestroy drops the cache entry and the subscription.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.adapter.ExchangeAdapter;
import com.sk.pritavex.module.home.adapter.HomeCommonAdapter;
import com.sk.pritavex.module.home.adapter.RecommendAdapter;
import com.sk.pritavex.module.home.adapter.SecondHandAdapter;
import com.sk.pritavex.module.home.adapter.WelfareAdapter;
import com.sk.pritavex.module.home.adapter.ZLHZAdapter;
import com.sk.pritavex.module.home.model.EventData;
import com.sk.pritavex.module.home.model.GoodsData;
import com.sk.pritavex.module.home.model.SecondHandBeen;
import com.sk.pritavex.module.home.model.ServiceBeen;
import com.sk.pritavex.module.home.model.SingleCommunityInfo;
import com.sk.pritavex.module.home.model.VoteItem;
import com.sk.pritavex.module.home.model.WelfareBeen;
import com.sk.pritavex.module.login.view.LoginActivity;

import app.common.cache.TagBus;
import app.home.contract.HomeModuleView;
import app.home.presenter.HomeModulePresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.Arrays;
import java.util.List;

public class PublishTabFragment extends BaseMvpFragment<HomeModulePresenter> implements HomeModuleView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.rl_no_data)
    public NestedScrollView rlNoData;

    /**
     * Copied from the parent fragment once and reused for every presenter load and reload.
     */
    public int communityId;
    /**
     * Holds the section adapters in screen order. Its adapter count drives the no-data view.
     */
    public DelegateAdapter delegateAdapter;

    public WelfareAdapter welfareAdapter;

    public ZLHZAdapter zlhzAdapter;

    public SecondHandAdapter secondAdapter;

    /**
     * Each paged section is a title, a content adapter and an exchange item, and setAdapterData
     * always removes all three together.
     */
    public BaseDelegateAdapter voteTitleAdapter;
    public BaseDelegateAdapter voteAdapter;
    public BaseDelegateAdapter voteExchangeAdapter;

    public BaseDelegateAdapter eventTitleAdapter;
    public BaseDelegateAdapter eventAdapter;
    public BaseDelegateAdapter eventExchangeAdapter;

    public BaseDelegateAdapter goodsTitleAdapter;
    public BaseDelegateAdapter goodsAdapter;
    public BaseDelegateAdapter goodsExchangeAdapter;

    public BaseDelegateAdapter serviceTitleAdapter;
    public BaseDelegateAdapter serviceAdapter;
    public BaseDelegateAdapter serviceExchangeAdapter;

    public BaseDelegateAdapter secondTitleAdapter;
    public BaseDelegateAdapter secondExchangeAdapter;

    /**
     * Stays null unless the community had cooperation entries at setup time, and it is never
     * removed or added back.
     */
    public BaseDelegateAdapter zlhzTitleAdapter;

    public SingleCommunityInfo singleCommunityInfo;

    /**
     * Guards onViewCreated so a second view for the same instance does not build sections again,
     * cache the fragment twice or subscribe twice.
     */
    public boolean isInitEventAndData = false;

    public static PublishTabFragment newInstance() {
        Bundle args = new Bundle();
        PublishTabFragment fragment = new PublishTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.framgent_tab_publish;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isInitEventAndData) {
            return;
        }
        // Registered in the app-wide cache, and removed by simple class name in onDestroy.
        App.getInstance().cacheFragment(this);
        isInitEventAndData = true;
        // The parent must be a HomeSingleFragment, or these casts throw ClassCastException.
        communityId = ((HomeSingleFragment) getParentFragment()).getCommunityId();
        singleCommunityInfo = ((HomeSingleFragment) getParentFragment()).getSingleCommunityInfo();
        // The sections must exist before loadCommunity, because its callbacks write into these
        // adapters.
        initRecycleView();
        mPresenter.loadCommunity(communityId);
        observable = TagBus.getInstance().observe("PublishTabFragment");
        // Whatever value is emitted is ignored, and every event triggers reloadCommunity for the
        // stored community id.
        observable.subscribe(integer -> {
            /**
             * 刷新社群详情
             */
            mPresenter.reloadCommunity(communityId);
        });
    }


    /**
     * Left empty because all setup runs in onViewCreated, under the once-only guard.
     */
    @Override
    public void initEventAndData() {

    }

    private void initRecycleView() {

        // Sections appear in the order they are added to the delegate adapter, so moving these
        // blocks moves them on screen (addBackIfRemoved lists the same order).
        delegateAdapter = mPresenter.initLayout(recyclerView);

        /************************
         *   拼团
         ***********************/
        goodsTitleAdapter = mPresenter.createTitleAdapter(14, "社群拼团", true);
        // Each paged section passes the same number to its title adapter and its exchange adapter.
        delegateAdapter.addAdapter(goodsTitleAdapter);
        goodsAdapter = mPresenter.createGoodsAdapter();
        delegateAdapter.addAdapter(goodsAdapter);
        goodsExchangeAdapter = mPresenter.createExchangeAdapter(14);
        delegateAdapter.addAdapter(goodsExchangeAdapter);


        /************************
         *   社群活动
         ***********************/
        eventTitleAdapter = mPresenter.createTitleAdapter(5, "社群活动", true);
        delegateAdapter.addAdapter(eventTitleAdapter);
        eventAdapter = mPresenter.createEventAdapter();
        delegateAdapter.addAdapter(eventAdapter);
        eventExchangeAdapter = mPresenter.createExchangeAdapter(5);
        delegateAdapter.addAdapter(eventExchangeAdapter);


        /************************
         *   社群福利
         ***********************/
        welfareAdapter = mPresenter.createWelfareAdapter();
        // Welfare has no title or exchange item, so setWelfareData handles its load-end state on
        // this adapter.
        delegateAdapter.addAdapter(welfareAdapter);


        /************************
         *   社群投票
         ***********************/
        voteTitleAdapter = mPresenter.createTitleAdapter(13, "社群投票", true);
        delegateAdapter.addAdapter(voteTitleAdapter);
        voteAdapter = mPresenter.createVoteAdapter();
        delegateAdapter.addAdapter(voteAdapter);
        voteExchangeAdapter = mPresenter.createExchangeAdapter(13);
        delegateAdapter.addAdapter(voteExchangeAdapter);


        /************************
         *  社群服务
         ***********************/
        serviceTitleAdapter = mPresenter.createTitleAdapter(10, "社群服务", true);
        delegateAdapter.addAdapter(serviceTitleAdapter);
        serviceAdapter = mPresenter.createServiceAdapter();
        delegateAdapter.addAdapter(serviceAdapter);
        serviceExchangeAdapter = mPresenter.createExchangeAdapter(10);
        delegateAdapter.addAdapter(serviceExchangeAdapter);


        /************************
         * 社群闲置
         ***********************/
        secondTitleAdapter = mPresenter.createTitleAdapter(9, "社群闲置", true);
        delegateAdapter.addAdapter(secondTitleAdapter);
        secondAdapter = mPresenter.createSecondHandAdapter();
        delegateAdapter.addAdapter(secondAdapter);
        secondExchangeAdapter = mPresenter.createExchangeAdapter(9);
        delegateAdapter.addAdapter(secondExchangeAdapter);


        /************************
         *  战略合作
         ***********************/
        if (singleCommunityInfo != null
                && singleCommunityInfo.getCooperation() != null
                && singleCommunityInfo.getCooperation().size() > 0) {
            // Filled once from the parent's data. No presenter callback in this file updates it,
            // and it is always the last section.
            zlhzTitleAdapter = mPresenter.createTitleAdapter(13, "战略合作", false);
            delegateAdapter.addAdapter(zlhzTitleAdapter);
            zlhzAdapter = mPresenter.createZLHZAdapter();
            zlhzAdapter.setDataList(singleCommunityInfo.getCooperation());
            delegateAdapter.addAdapter(zlhzAdapter);
        }

        // Attached only after every section is added, so the first layout already has the full
        // order.
        recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void setVoteData(List<VoteItem> voteItemList, int page) {
        setAdapterData(voteItemList, page, voteTitleAdapter, voteAdapter, voteExchangeAdapter);
    }

    @Override
    public void setEventData(List<EventData> eventDataList, int page) {
        setAdapterData(eventDataList, page, eventTitleAdapter, eventAdapter, eventExchangeAdapter);
    }

    @Override
    public void setGoodsData(List<GoodsData> goodsDataList, int page) {
        setAdapterData(goodsDataList, page, goodsTitleAdapter, goodsAdapter, goodsExchangeAdapter);
    }

    /**
     * Shared handling for one paged section. Page 1 with data puts the section back if it was
     * removed, resets the exchange item and replaces the content, while page 1 without data
     * removes the section's three adapters. Any other page, including 0, appends data or marks
     * the exchange item as ended when empty.
     */
    private void setAdapterData(List dataList, int page,
                                BaseDelegateAdapter titleAdapter,
                                DelegateAdapter.Adapter adapter,
                                BaseDelegateAdapter exchangeAdapter) {

        // A first page either replaces a section's content or, when empty, removes the whole
        // section.
        if (page == 1) {
            if (dataList != null && !dataList.isEmpty()) {
                addBackIfRemoved(titleAdapter, adapter, exchangeAdapter);
                ((ExchangeAdapter) exchangeAdapter).setLoadEnd(false);
                exchangeAdapter.notifyDataSetChanged();

                // The first matching type receives the data. An adapter of none of these types
                // gets nothing.
                if (adapter instanceof BaseDelegateAdapter) {
                    ((BaseDelegateAdapter) adapter).setData(dataList);
                } else if (adapter instanceof HomeCommonAdapter) {
                    ((HomeCommonAdapter) adapter).setData(dataList);
                } else if (adapter instanceof RecommendAdapter) {
                    ((RecommendAdapter) adapter).setData(dataList);
                } else if (adapter instanceof SecondHandAdapter) {
                    ((SecondHandAdapter) adapter).setData(dataList);
                }
            } else {
                // A later page 1 with data (a reload) adds the section back.
                delegateAdapter.removeAdapter(titleAdapter);
                // Removed adapters lose their observer, which is the state addBackIfRemoved
                // checks.
                delegateAdapter.removeAdapter(adapter);
                delegateAdapter.removeAdapter(exchangeAdapter);
            }
        } else {
            // Every page other than 1 appends. An empty later page marks the exchange item as
            // ended, so no more pages are offered.
            if (dataList != null && !dataList.isEmpty()) {
                if (adapter instanceof BaseDelegateAdapter) {
                    ((BaseDelegateAdapter) adapter).addItems(dataList);
                } else if (adapter instanceof HomeCommonAdapter) {
                    ((HomeCommonAdapter) adapter).addData(dataList);
                } else if (adapter instanceof RecommendAdapter) {
                    ((RecommendAdapter) adapter).appendData(dataList);
                } else if (adapter instanceof SecondHandAdapter) {
                    ((SecondHandAdapter) adapter).appendData(dataList);
                }
            } else {
                ((ExchangeAdapter) exchangeAdapter).setLoadEnd(true);
                exchangeAdapter.notifyDataSetChanged();
            }
        }

        // Runs after every call. For example, once all five paged sections and welfare have had
        // empty first pages and there is no cooperation section, the count is 0 and only the
        // no-data view is shown.
        if (delegateAdapter.getAdaptersCount() > 0) {
            rlNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSecondHandData(List<SecondHandBeen> secondHandBeenList, int page) {
        setAdapterData(secondHandBeenList, page, secondTitleAdapter, secondAdapter, secondExchangeAdapter);
    }

    @Override
    public void setServiceData(List<ServiceBeen> serviceBeenList, int page) {
        setAdapterData(serviceBeenList, page, serviceTitleAdapter, serviceAdapter, serviceExchangeAdapter);
    }

    @Override
    public void setWelfareData(List<WelfareBeen> welfareBeen, int page) {
        // Welfare keeps its load-end flag on its own adapter. An empty first page removes it, and
        // shows the no-data view when no adapter remains; a later first page with data adds it back.
        if (page == 1) {
            if (welfareBeen != null && !welfareBeen.isEmpty()) {
                // Welfare is its own one-adapter section, so it is put back in its slot just after
                // the event section.
                addBackIfRemoved(welfareAdapter);
                welfareAdapter.setData(welfareBeen);
                // A reload with data clears any earlier all-loaded state.
                welfareAdapter.setLoadAllComplete(false);
            } else {
                delegateAdapter.removeAdapter(welfareAdapter);
                // When removing welfare leaves other sections, the views are not touched here.
                // Adding back hides the no-data view in addBackIfRemoved.
                if (delegateAdapter.getAdaptersCount() == 0) {
                    rlNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        } else {
            if (welfareBeen != null && !welfareBeen.isEmpty()) {
                welfareAdapter.addData(welfareBeen);
            } else {
                // An empty later page marks welfare as fully loaded, and the adapter stays in the
                // list.
                welfareAdapter.setLoadAllComplete(true);
            }
        }


    }

    /**
     * Puts a section an empty first page removed back at its place in initRecycleView's order,
     * after the adapters of the earlier sections still shown, and hides the no-data view. The
     * delegate adapter observes exactly the adapters it holds.
     */
    private void addBackIfRemoved(DelegateAdapter.Adapter... section) {
        // A section that is still attached is left alone, so a reload of a visible section inserts
        // nothing.
        if (section[0].hasObservers()) {
            return;
        }
        int index = 0;
        // The list stops at secondTitleAdapter, the head of the last section that can be re-added.
        // Later adapters never come before a section being put back.
        for (DelegateAdapter.Adapter before : Arrays.asList(goodsTitleAdapter, goodsAdapter, goodsExchangeAdapter,
                eventTitleAdapter, eventAdapter, eventExchangeAdapter, welfareAdapter, voteTitleAdapter, voteAdapter,
                voteExchangeAdapter, serviceTitleAdapter, serviceAdapter, serviceExchangeAdapter, secondTitleAdapter)) {
            // Compared by identity. The count reflects only attached adapters that come before the
            // section. For example, with goods and events removed and welfare attached, putting
            // back votes counts only welfare, so index is 1.
            if (before == section[0]) {
                break;
            }
            if (before.hasObservers()) {
                index++;
            }
        }
        // Inserts the whole section at that index, in the order its adapters were passed.
        delegateAdapter.addAdapters(index, Arrays.asList(section));
        rlNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startEventDetailFragment(int activityId) {
        EventDetailActivity.start(mContext, activityId);
    }


    @Override
    public void startGoodsDetailFragment(int goodsId) {
        GoodsDetailActivity.start(mContext, goodsId);
    }

    @Override
    public void startVoteDetailFragment(int voteId) {
        // Votes require login. Without it, the login screen opens instead.
        if (App.getInstance().getLoginInfo() == null) {
            ActivityUtils.startActivity(LoginActivity.class);
            return;
        }
        // Finishes any open VoteActivity first, so opening a vote from here leaves one instance in
        // the stack.
        if (ActivityUtils.isActivityExistsInStack(VoteActivity.class)) {
            ActivityUtils.finishActivity(VoteActivity.class);
        }
        VoteActivity.start(mContext, voteId);
    }

    public void startNewsDetailFragment(int newsId) {
    }

    @Override
    public void startServiceDetailFragment(int serverId) {
        // Services open in the event detail screen, with 3 passed as its extra argument.
        EventDetailActivity.start(mContext, serverId, 3);
    }

    @Override
    public void onDestroy() {
        // The cache entry is removed by simple class name, whatever key cacheFragment used for
        // this instance.
        App.getInstance().removeFragment(this.getClass().getSimpleName());
        // Unregisters under the same topic name used to observe, so reload events stop reaching a
        // destroyed fragment.
        TagBus.getInstance().unregister("PublishTabFragment", observable);
        super.onDestroy();
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }
}
