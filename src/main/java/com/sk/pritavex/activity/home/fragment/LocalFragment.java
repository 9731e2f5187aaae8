/*
 * Shows one local home tab: a banner pager plus four lists of articles, events, tasks and albums,
 * loaded from two requests and reloaded by pull-to-refresh or after a successful login. Every
 * request goes through AppApi with this fragment as its callback and an integer tag.
 * handlerSuccessData switches on that tag: 0 builds the banner, 10 replaces all four lists, and 1,
 * 2, 4, 6 and 16 apply album actions (comment, praise, friend request, collect, delete). Album
 * actions depend on pos and seletId, which a child tap sets and a later response or dialog
 * callback reads, so both must stay unchanged until the matching response arrives.
 */
package com.sk.pritavex.activity.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.jude.rollviewpager.hintview.IconHintView;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.find.act.TaskDetailsActivity;
import com.sk.pritavex.activity.home.activity.AblumDetailsActivity;
import com.sk.pritavex.activity.home.activity.DetailsOfConsultationActivity;
import com.sk.pritavex.activity.home.activity.EventDetailsActivity;
import com.sk.pritavex.activity.home.activity.LocalAblumActivity;
import com.sk.pritavex.activity.home.activity.LocalMoreConsultActivity;
import com.sk.pritavex.activity.home.activity.LocalMoreTaskAndEventAct;
import com.sk.pritavex.activity.login.LoginActivity;
import com.sk.pritavex.adapter.AblumListAdapter;
import com.sk.pritavex.adapter.BannerAdapter;
import com.sk.pritavex.adapter.HomeConsultAdapter;
import com.sk.pritavex.adapter.LocalEventAdapter;
import com.sk.pritavex.adapter.LocalTaskAdapter;
import com.sk.pritavex.app.MyApplication;
import com.sk.pritavex.base.BaseFragment;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.callback.MyCallBack;
import com.sk.pritavex.dialog.CommentDialogFragment;
import com.sk.pritavex.dialog.TipDialogFragment;
import com.sk.pritavex.entity.AlbumaBean;
import com.sk.pritavex.entity.HomeBannerBean;
import com.sk.pritavex.entity.HomeTabList;
import com.sk.pritavex.entity.LocalDataBean;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.utils.SnackUtils;
import com.sk.pritavex.utils.UIUtils;
import com.sk.pritavex.view.FixedProportionViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the network callback and as the item and child click listener for all four adapters.
 * Each callback therefore has to tell its source apart, by tag, by adapter class or by view id.
 */
public class LocalFragment extends BaseFragment implements HandleDataCallBack, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
       Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.more_list)
    TextView moreList;
    @BindView(R.id.more_consultation)
    RelativeLayout moreConsultation;
    @BindView(R.id.consult_ryc)
    RecyclerView consultRyc;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.more_event)
    RelativeLayout moreEvent;
    @BindView(R.id.event_ryc)
    RecyclerView eventRyc;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.more_task)
    RelativeLayout moreTask;
    @BindView(R.id.task_ryc)
    RecyclerView taskRyc;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.more_share)
    RelativeLayout moreShare;
    @BindView(R.id.share_ryc)
    RecyclerView shareRyc;
    @BindView(R.id.my_pager)
    FixedProportionViewPager myPager;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;
    private HomeConsultAdapter consultAdapter;
    private LocalEventAdapter eventAdapter;
    private LocalTaskAdapter taskAdapter;
    private AblumListAdapter ablumAdapter;
    /**
     * These four lists are handed to the adapters in initRyc and never reassigned. Tag 10 refills
     * them in place, which is how the adapters see new data.
     */
    private List<LocalDataBean.DataBean.ArticleBean> articleBeanList = new ArrayList<>();
    private List<LocalDataBean.DataBean.ActivityBean> activityBeanList = new ArrayList<>();
    private List<LocalDataBean.DataBean.MissionBean> missionBeanList = new ArrayList<>();
    private List<AlbumaBean> albumaBeanList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Adapter position of the last album child tap. The success handlers for tags 1, 2, 6 and 16
     * update albumaBeanList at this index.
     */
    private int pos;
    /**
     * Album id picked for praise or comment. sendText and sure send their requests for this id.
     */
    private int seletId;
    /**
     * Text of the last comment sent. It is kept so that a tag 1 success can append it as a local
     * reply without reloading.
     */
    private String comment = "";
    /**
     * True while a pull is pending. The tag 10 success or failure path clears it and ends the pull
     * animation.
     */
    private boolean isRefresh = false;
    /**
     * Tab data read from the arguments. Its cate_id selects the banner and the "more" screens;
     * when it is null, onViewCreated loads nothing.
     */
    HomeTabList.DataBean dataBean;
public LocalFragment() {
        }

public MyCallBack getCallBack() {
        return callBack;
        }

public void setCallBack(MyCallBack callBack) {
        this.callBack = callBack;
        }

private MyCallBack callBack;

/**
 * Puts the tab data under "data", which onViewCreated reads back through getArguments.
 */
public static LocalFragment newInstance(HomeTabList.DataBean dataBean) {
        Bundle args = new Bundle();
        args.putParcelable("data", dataBean);
        LocalFragment fragment = new LocalFragment();
        fragment.setArguments(args);
        return fragment;
        }

@Override
protected int getContentView() {
        return R.layout.fragment_local;
        }

@Override
public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Horizontal drags are left to the banner pager instead of starting a pull.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
@Override
public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts only when the scroll view is at its top. The scroll view is checked
        // because it, not the frame's content child, is what scrolls.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
        }

@Override
public void onRefreshBegin(PtrFrameLayout frame) {
        // Both the banner and the lists are reloaded, but only the tag 10 response ends the pull.
        isRefresh = true;
        doRefresh();
        }
        });
        // One dialog is reused for every request. Each success and failure handler cancels it, so
        // each show() relies on a response arriving to hide it.
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        initRyc();
        myPager.setHintView(new IconHintView(mContext, R.drawable.point_focus, R.drawable.point_normal, UIUtils.dip2px(mContext, 16)));
        // newInstance always sets arguments, but the parcelable stored there may still be null.
        dataBean = getArguments().getParcelable("data");
        if (dataBean != null) {

        // The banner request uses tag 0 and the list request uses tag 10. The application's city
        // id goes to the banner as a string and is parsed to an int for the list, so it must be
        // numeric or parseInt throws.
        AppApi.getHomeBanner(String.valueOf(dataBean.getCate_id()), MyApplication.getInstance().getCityId(), null, this, 0, getActivity());
            Log.v("onViewCreated",MyApplication.getInstance().getCityId());
        AppApi.getNativeData(Integer.parseInt(MyApplication.getInstance().getCityId()), this, 10, getActivity());
        }

        }

/**
 * Gives each list a vertical manager, an adapter over its shared list, its own empty view and this
 * fragment as item listener. Each empty view is inflated separately because a view can have only
 * one parent.
 */
private void initRyc() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setSmoothScrollbarEnabled(true);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        linearLayoutManager3.setSmoothScrollbarEnabled(true);
        linearLayoutManager3.setAutoMeasureEnabled(true);
        linearLayoutManager4.setSmoothScrollbarEnabled(true);
        linearLayoutManager4.setAutoMeasureEnabled(true);
        consultRyc.setLayoutManager(new LinearLayoutManager(mContext));
        consultAdapter = new HomeConsultAdapter(R.layout.item_local_article, articleBeanList);
        consultRyc.setAdapter(consultAdapter);
        View inflate1 = getLayoutInflater().inflate(R.layout.empty_view, null);
        consultAdapter.setEmptyView(inflate1);
        consultAdapter.setOnItemClickListener(this);
        eventRyc.setLayoutManager(new LinearLayoutManager(mContext));
        eventAdapter = new LocalEventAdapter(R.layout.item_recommend_event, activityBeanList);
        eventRyc.setAdapter(eventAdapter);
        View inflate2 = getLayoutInflater().inflate(R.layout.empty_view, null);
        eventAdapter.setEmptyView(inflate2);
        eventAdapter.setOnItemClickListener(this);

        taskRyc.setLayoutManager(new LinearLayoutManager(mContext));
        taskAdapter = new LocalTaskAdapter(R.layout.item_recommend_event, missionBeanList);
        taskRyc.setAdapter(taskAdapter);
        View inflate3 = getLayoutInflater().inflate(R.layout.empty_view, null);
        taskAdapter.setEmptyView(inflate3);
        taskAdapter.setOnItemClickListener(this);
        shareRyc.setLayoutManager(new LinearLayoutManager(mContext));
        ablumAdapter = new AblumListAdapter(R.layout.item_album, albumaBeanList);
        shareRyc.setAdapter(ablumAdapter);
        View inflate4 = getLayoutInflater().inflate(R.layout.empty_view, null);
        ablumAdapter.setEmptyView(inflate4);
        ablumAdapter.setOnItemClickListener(this);
        // Only album rows route child clicks (follow, praise, comment, expand, delete) to
        // onItemChildClick.
        ablumAdapter.setOnItemChildClickListener(this);

        // Nested scrolling is off so the outer ScrollView scrolls the whole page while each list
        // lays out in full inside it.
        consultRyc.setHasFixedSize(true);
        consultRyc.setNestedScrollingEnabled(false);
        eventRyc.setHasFixedSize(true);
        eventRyc.setNestedScrollingEnabled(false);
        taskRyc.setHasFixedSize(true);
        taskRyc.setNestedScrollingEnabled(false);
        shareRyc.setHasFixedSize(true);
        shareRyc.setNestedScrollingEnabled(false);

        }


/**
 * Event and task rows open the same screen, which tells them apart by "type" 0 or 1. The
 * consultation, event and task rows read dataBean's cate_id, so dataBean must be set before those
 * taps. The album row opens without extras.
 */
@OnClick({R.id.more_consultation, R.id.more_event, R.id.more_task, R.id.more_share})
public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
        case R.id.more_consultation:
        intent = new Intent(mContext, LocalMoreConsultActivity.class);
        intent.putExtra("cate_id", dataBean.getCate_id());
        startActivity(intent);
        break;
        case R.id.more_event:
        intent = new Intent(mContext, LocalMoreTaskAndEventAct.class);
        intent.putExtra("id", dataBean.getCate_id());
        intent.putExtra("type", 0);
        startActivity(intent);
        break;
        case R.id.more_task:
        intent = new Intent(mContext, LocalMoreTaskAndEventAct.class);
        intent.putExtra("id", dataBean.getCate_id());
        intent.putExtra("type", 1);
        startActivity(intent);
        break;
        case R.id.more_share:
        intent = new Intent(mContext, LocalAblumActivity.class);
        startActivity(intent);
        break;
default:
        break;
        }
        }

/**
 * The loading dialog is cancelled first for every tag, including tags with no branch here.
 */
@Override
public void handlerSuccessData(String result, int tag) {
        loadingDialog.cancelDialog();
        switch (tag) {
        case 0:
        // Tag 0 builds a new banner adapter from the parsed list.
        HomeBannerBean homeBannerBean = JSON.parseObject(result, HomeBannerBean.class);
        List<HomeBannerBean.DataBean> bannerList = homeBannerBean.getData();
        initBanner(bannerList);
        break;
        case 1:
        // Comment success appends a reply holding the sent text and the user's nickname to the
        // album at pos, then redraws only that row.
        Toast.makeText(mContext, "评论发布成功！", Toast.LENGTH_SHORT).show();
        AlbumaBean.DetailBean.ReplyBean replyBean = new AlbumaBean.DetailBean.ReplyBean();
        replyBean.setContent(comment);
        replyBean.setType("reply");
        replyBean.setNickname(MyUtils.getUser(mContext).getNickname());
        albumaBeanList.get(pos).getDetail().getReply().add(replyBean);
        ablumAdapter.notifyItemChanged(pos);
        break;
        case 2:
        Toast.makeText(mContext, "点赞成功！", Toast.LENGTH_SHORT).show();
        // Praise success adds a "dig" entry and sets is_dig to 1, so the row shows as praised
        // without a reload.
        AlbumaBean.DetailBean.ReplyBean replyBean1 = new AlbumaBean.DetailBean.ReplyBean();
        replyBean1.setType("dig");
        replyBean1.setNickname(MyUtils.getName(mContext));
        albumaBeanList.get(pos).getDetail().getReply().add(replyBean1);
        albumaBeanList.get(pos).getDetail().setIs_dig(1);
        ablumAdapter.notifyItemChanged(pos);
        break;
        case 4:
        Toast.makeText(mContext, "请求发送成功，请等待回复！", Toast.LENGTH_SHORT).show();
        break;
        case 6:
        Toast.makeText(mContext, "相册收藏成功！", Toast.LENGTH_SHORT).show();
        // Sets is_favorite to 1. The comment dialog later reads this flag to set its collect
        // state.
        albumaBeanList.get(pos).getDetail().setIs_favorite(1);
        ablumAdapter.notifyItemChanged(pos);
        break;
        case 10:
        // The pull is ended by this list response, not by the banner response.
        if (isRefresh) {
        isRefresh = false;
        mPtrFrameLayout.refreshComplete();
        }
        LocalDataBean dataBean = JSON.parseObject(result, LocalDataBean.class);
        List<LocalDataBean.DataBean.ActivityBean> activityBeans = dataBean.getData().getActivity();
        List<LocalDataBean.DataBean.ArticleBean> articleBeans = dataBean.getData().getArticle();
        List<LocalDataBean.DataBean.MissionBean> missionBeans = dataBean.getData().getMission();
        List<AlbumaBean> albumaBeans = dataBean.getData().getAlbuma();
        // The lists are cleared and refilled rather than replaced, because the adapters hold these
        // exact list objects. Each response fully replaces the previous contents of all four
        // lists.
        articleBeanList.clear();
        activityBeanList.clear();
        missionBeanList.clear();
        albumaBeanList.clear();
        articleBeanList.addAll(articleBeans);
        activityBeanList.addAll(activityBeans);
        missionBeanList.addAll(missionBeans);
        albumaBeanList.addAll(albumaBeans);
        consultAdapter.notifyDataSetChanged();
        eventAdapter.notifyDataSetChanged();
        taskAdapter.notifyDataSetChanged();
        ablumAdapter.notifyDataSetChanged();
        break;
        case 16:
        // Removes the album at pos, and a full notify lets the later rows shift up.
        SnackUtils.show(mRootView, "相册删除成功！");
        albumaBeanList.remove(pos);
        ablumAdapter.notifyDataSetChanged();
        break;
default:
        break;
        }
        }

/**
 * Failures and errors dismiss the dialog and end a pending pull; no list is changed.
 */
@Override
public void handlerFailData(String failString, int tag) {
        loadingDialog.cancelDialog();
        if (tag == 10 && isRefresh) {
        isRefresh = false;
        mPtrFrameLayout.refreshComplete();
        }
        }

/**
 * Errors take the failure path with the same tag.
 */
@Override
public void handleErrorData(String error, int tag) {
        handlerFailData(error, tag);
        }

/**
 * A new adapter is built for each banner response and replaces the previous one.
 */
private void initBanner(List<HomeBannerBean.DataBean> bannerList) {
        BannerAdapter bannerAdapter = new BannerAdapter(bannerList, mContext);
        myPager.setAdapter(bannerAdapter);
        }

@Override
public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        if (adapter instanceof HomeConsultAdapter) {
        intent = new Intent(mContext, DetailsOfConsultationActivity.class);
        int id = articleBeanList.get(position).getArticle_id();
        intent.putExtra("id", id);
        startActivity(intent);
        int show = articleBeanList.get(position).getShow();
        articleBeanList.get(position).setShow(show + 1);
        consultAdapter.notifyItemChanged(position);
        } else if (adapter instanceof LocalEventAdapter) {
        intent = new Intent(mContext, EventDetailsActivity.class);
        int id = activityBeanList.get(position).getActivity_id();
        intent.putExtra("id", id);
        startActivity(intent);
        } else if (adapter instanceof LocalTaskAdapter) {
        intent = new Intent(mContext, TaskDetailsActivity.class);
        int id = missionBeanList.get(position).getActivity_id();
        intent.putExtra("id", id);
        startActivity(intent);
        } else if (adapter instanceof AblumListAdapter) {

        // Only a non-null, empty token sends the user to LoginActivity with request code 200;
        // onActivityResult reloads after a successful return. Otherwise the whole album object is
        // passed as the "data" extra.
        if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
        Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
        Intent intent1 = new Intent(mContext, LoginActivity.class);
        startActivityForResult(intent1, 200);

        } else {
        intent = new Intent(mContext, AblumDetailsActivity.class);
        intent.putExtra("data", albumaBeanList.get(position));
        startActivity(intent);
        }
        }
        }

@Override
public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // pos is recorded before any branch runs, even when the login check stops the action.
        pos = position;
        switch (view.getId()) {
        case R.id.add_care:
        if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
        Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivityForResult(intent, 200);

        } else {
        loadingDialog.show();
        // A tag 4 success only shows a toast and changes no row.
        AppApi.addFriend(albumaBeanList.get(position).getUser_id(), this, 4, getActivity());
        }
        break;
        case R.id.add_praise:
        if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
        Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivityForResult(intent, 200);

        } else {
        loadingDialog.show();
        // The praise request reads the album id directly, and success is handled under tag 2.
        seletId = albumaBeanList.get(position).getAlbum_id();
        AppApi.praiseAlbum(albumaBeanList.get(position).getAlbum_id(), this, 2, getActivity());
        }
        break;
        case R.id.comment:
        if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
        Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivityForResult(intent, 200);

        } else {
        seletId = albumaBeanList.get(position).getAlbum_id();
        CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
        commentDialogFragment.setCallBack(this);
        // The dialog's collect state mirrors is_favorite. With this fragment as its callback,
        // sendText and sure below send the comment or the collect for seletId.
        if (albumaBeanList.get(position).getDetail().getIs_favorite() == 1) {
        commentDialogFragment.setCollect(true);
        } else {
        commentDialogFragment.setCollect(false);
        }
        commentDialogFragment.show(getActivity().getSupportFragmentManager(), "comment");
        }
        break;
        case R.id.more:
        // This only sets expand to true and redraws the row; this handler has no collapse branch.
        albumaBeanList.get(position).setExpand(true);
        adapter.notifyItemChanged(position);
        break;
        case R.id.tv_delete:
        // id is captured as final for the anonymous callback. Only sure() in that callback acts,
        // sending the delete with tag 16 after the user confirms.
        final int id = albumaBeanList.get(position).getAlbum_id();
        TipDialogFragment tipDialogFragment = new TipDialogFragment();
        tipDialogFragment.setMyCallBack(new MyCallBack() {
@Override
public void releaseAlbum() {

        }

@Override
public void joinGroup() {

        }

@Override
public void takePhoto() {

        }

@Override
public void choosePhoto() {

        }

@Override
public void sure() {
        loadingDialog.show();
        AppApi.deleteAblumn(id, LocalFragment.this, 16, getActivity());
        }

@Override
public void cancelOder(String string) {

        }

@Override
public void chooseGroup(String id) {

        }

@Override
public void cancel() {

        }

@Override
public void sendText(String comment) {

        }
        });
        tipDialogFragment.setContent("确认删除该相册？");
        // The confirm dialog is shown with the child fragment manager, under the tag "delete".
        tipDialogFragment.show(getChildFragmentManager(), "delete");
        break;
default:
        break;
        }
        }

/**
 * The text is saved before the request so the tag 1 handler can show it as a reply.
 */
@Override
public void sendText(String comment) {
        super.sendText(comment);
        loadingDialog.show();
        this.comment = comment;
        AppApi.commentAlbum(seletId, comment, this, 1, getActivity());
        }

/**
 * Collects the album picked in the comment dialog, identified by seletId; success arrives as tag
 * 6.
 */
@Override
public void sure() {
        super.sure();
        loadingDialog.show();
        AppApi.collectAlbum(seletId, this, 6, getActivity());
        }

/**
 * Reloads for an explicit city id, passed as a string to the banner and as an int to the list. For
 * example, id 5 sends "5" to getHomeBanner and 5 to getNativeData. isRefresh is not set here, so
 * no pull is ended.
 */
public void doRefresh(int id) {
        if (dataBean != null) {

        AppApi.getHomeBanner(String.valueOf(dataBean.getCate_id()), String.valueOf(id), null, this, 0, getActivity());
        AppApi.getNativeData(id, this, 10, getActivity());
        }
        }

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload with the dialog shown runs only on a successful return from the login screen
        // (request 200).
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
        loadingDialog.show();
        if (dataBean != null) {

        AppApi.getHomeBanner(String.valueOf(dataBean.getCate_id()), MyApplication.getInstance().getCityId(), null, this, 0, getActivity());
            Log.v("onViewCreated",MyApplication.getInstance().getCityId());
        AppApi.getNativeData(Integer.parseInt(MyApplication.getInstance().getCityId()), this, 10, getActivity());
        }
        }
        }

/**
 * Pull-to-refresh path. It marks a pull as pending so that the tag 10 response ends it, and reads
 * dataBean's cate_id for the banner.
 */
public void doRefresh() {
        isRefresh = true;
        AppApi.getHomeBanner(String.valueOf(dataBean.getCate_id()), MyApplication.getInstance().getCityId(), null, this, 0, getActivity());
        AppApi.getNativeData(Integer.parseInt(MyApplication.getInstance().getCityId()), this, 10, getActivity());
        }
        }
