/*
 * Loads a community's circles, groups them into two headed sections and lets the user join a
 * circle. loadCommunity sends the fetched list to CircleItemSubscriber. Its onNext runs
 * groupCircles, which calls groupByType, and hands the resulting flat list to the view's showData.
 * joinCircle hands its response to JoinCircleSubscriber, which reads the view back through
 * getViewRef. Both requests pass the view field set by attachView to their subscriber and register
 * that subscriber with addDisposable.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.adapter.circle.SectionMultipleItem;
import com.sk.pritavex.module.home.model.CircleItemBeen;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.common.cache.Transformers;
import app.home.contract.JoinCommunityBinder;
import app.home.contract.JoinCommunityView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CirclePresenter extends BaseStatePresenter<JoinCommunityView> implements JoinCommunityBinder {
    public CirclePresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    /**
     * Gives JoinCircleSubscriber, which lives outside this class, access to the attached view.
     */
    public JoinCommunityView getViewRef() {
        return view;
    }

    @Override
    public void attachView(JoinCommunityView mvpView) {
        super.attachView(mvpView);
        // Registration runs after the base attach and is repeated on each attach call.
        registerTypes();
    }

    public final void registerTypes() {
        subscribeEvent(String.class, new CircleTabEventConsumer(this));
    }

    public void loadCommunity(int communityId) {
        Flowable circleItemObservable = retrofitHelper.getCommunityCircleItems(communityId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        // The subscriber receives the view that is attached when this call is made.
        CircleItemSubscriber subscriber = new CircleItemSubscriber(view);
        circleItemObservable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void joinCircle(int position, CircleItemBeen circleItemBeen) {
        Flowable joinObservable = retrofitHelper.join(circleItemBeen.getId())
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        JoinCircleSubscriber subscriber = new JoinCircleSubscriber(this, view, circleItemBeen, position);
        joinObservable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }


    /**
     * Builds a flat list in which each section header is followed by its items. Both headers are
     * always added, type 1 first, so an empty input yields just the two headers. Items whose type
     * is neither 1 nor 2 are grouped but never added. Example: types [2, 1, 2] give header 1, the
     * type-1 item, header 2, then both type-2 items in input order.
     */
    public final List<SectionMultipleItem> groupCircles(List<CircleItemBeen> data) {
        List<SectionMultipleItem> newlist = new ArrayList<>();
        Map<Integer, List<SectionMultipleItem>> groupList = groupByType(data);
        /**
         * 1 - 官方圈; 2 - 兴趣圈
         */
        SectionMultipleItem sectionMultipleItem;
        if (groupList.containsKey(1)) {
            sectionMultipleItem = new SectionMultipleItem(true, "官方圈");
            newlist.add(sectionMultipleItem);
            newlist.addAll(groupList.get(1));
        } else {
            sectionMultipleItem = new SectionMultipleItem(true, "官方圈");
            newlist.add(sectionMultipleItem);
        }

        if (groupList.containsKey(2)) {
            sectionMultipleItem = new SectionMultipleItem(true, "兴趣圈");
            newlist.add(sectionMultipleItem);
            newlist.addAll(groupList.get(2));
        } else {
            sectionMultipleItem = new SectionMultipleItem(true, "兴趣圈");
            newlist.add(sectionMultipleItem);
        }
        return newlist;
    }

    /**
     * Groups items by circle type in one pass and wraps each one as a SectionMultipleItem tagged
     * with its type. A type's list is created on its first item, and input order is kept within
     * each type.
     */
    public final Map<Integer, List<SectionMultipleItem>> groupByType(List<CircleItemBeen> data) {
        Map<Integer, List<SectionMultipleItem>> resultMap = new HashMap<>();
        for (CircleItemBeen member : data) {
            SectionMultipleItem sectionMultipleItem;
            if (resultMap.containsKey(member.getCircleType())) {
                sectionMultipleItem = new SectionMultipleItem(member.getCircleType(), member);
                resultMap.get(member.getCircleType()).add(sectionMultipleItem);
            } else {
                List<SectionMultipleItem> tmpList = new ArrayList<>();
                sectionMultipleItem = new SectionMultipleItem(member.getCircleType(), member);
                tmpList.add(sectionMultipleItem);
                resultMap.put(member.getCircleType(), tmpList);
            }
        }
        return resultMap;
    }

    private class CircleItemSubscriber extends ErrorHandlingObserver<List<CircleItemBeen>> {
        private CircleItemSubscriber(StateView view) {
            super(view);
        }

        @Override
        public void onNext(List<CircleItemBeen> circleItems) {
            super.onNext(circleItems);
            // Grouping happens in the callback, so the view receives headers and items rather than
            // the raw list.
            List<SectionMultipleItem> list = groupCircles(circleItems);
            CirclePresenter.this.view.showData(list);
        }
    }
}
