/*
 * Shows one album: the poster's avatar, name and time, the album text and pictures, and separate
 * lists of likes and comments, with actions to follow the poster, like, collect and comment.
 * onCreate reads an AlbumaBean from the launching intent's "data" extra, fills the views, and
 * splits its reply entries into praiseList and replyList for two RecyclerView adapters. Clicks and
 * the comment field's Enter key start AppApi requests, each with a numeric tag and this activity
 * as callback; handlerSuccessData switches on that tag to update the screen locally. The loading
 * dialog is shown before each request and closed in all three callbacks.
 */
package com.sk.pritavex.activity.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.login.LoginActivity;
import com.sk.pritavex.activity.mine.act.PreviewViewpagerActivity;
import com.sk.pritavex.adapter.CommentAdapter;
import com.sk.pritavex.adapter.PictureAdapter;
import com.sk.pritavex.adapter.PraiseDetailsAdapter;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.entity.AlbumaBean;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.utils.SnackUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AblumDetailsActivity extends BaseActivity implements HandleDataCallBack {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.my_head)
    ImageView myHead;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.from_group)
    TextView fromGroup;
    @BindView(R.id.add_care)
    TextView addCare;
    @BindView(R.id.cancel_care)
    TextView cancelCare;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.grid_view)
    RecyclerView gridView;
    @BindView(R.id.praise)
    ImageView praise;
    @BindView(R.id.praise_ryc)
    RecyclerView praiseRyc;
    @BindView(R.id.comment_ryc)
    RecyclerView commentRyc;
    @BindView(R.id.cancel_praise)
    ImageView cancelPraise;
    @BindView(R.id.ed_comment)
    EditText edComment;
    /**
     * Created once in onCreate; each request path shows it, and each AppApi callback cancels it.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.add_collect)
    ImageView addCollect;
    @BindView(R.id.cancel_collect)
    ImageView cancelCollect;

    /**
     * Both lists are handed to their adapters before being filled, so later additions become
     * visible only after notifyDataSetChanged.
     */
    List<AlbumaBean.DetailBean.ReplyBean> replyList = new ArrayList<>();
    List<AlbumaBean.DetailBean.ReplyBean> praiseList = new ArrayList<>();
    private AlbumaBean dataBean;
    private PraiseDetailsAdapter praiseDetailsAdapter = null;
    private CommentAdapter commentAdapter = null;
    /**
     * Holds the text sent with the last comment request, because the input box is cleared on
     * success and the locally added reply must show what was actually sent.
     */
    private String comment = "";//回复内容

    @Override
    protected int getContentView() {
        return R.layout.activity_ablum_details_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seven columns per row for the avatars of users who liked the album.
        praiseRyc.setLayoutManager(new GridLayoutManager(mContext, 7));
        praiseDetailsAdapter = new PraiseDetailsAdapter(R.layout.item_prasie_pic, praiseList);
        praiseRyc.setAdapter(praiseDetailsAdapter);
        praiseDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PersonDetailsActivity.class);
                // position indexes praiseList, the same list given to praiseDetailsAdapter, so the
                // tapped avatar opens that user's details.
                intent.putExtra("id", praiseList.get(position).getUser_id());
                startActivity(intent);
            }
        });
        commentRyc.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new CommentAdapter(R.layout.item_details_comment, replyList);
        commentRyc.setAdapter(commentAdapter);
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        // Everything below reads dataBean, so the screen must be started with an AlbumaBean under
        // the "data" extra.
        dataBean = getIntent().getParcelableExtra("data");
        //初始化控件
        fromGroup.setText(dataBean.getDetail().getCommunity_name());
        tvContent.setText(dataBean.getRank());
        edComment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both key down and key up arrive for Enter; acting only on ACTION_UP sends one
                // request per press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty box shows an error snackbar and sends nothing; any non-empty text,
                    // including spaces only, is sent.
                    if (edComment.getText().toString().length() > 0) {
                        loadingDialog.show();
                        comment = edComment.getText().toString();
                        // Tag 1 marks this as a comment request, so handlerSuccessData appends a
                        // reply when it succeeds.
                        AppApi.commentAlbum(dataBean.getAlbum_id(), edComment.getText().toString(), AblumDetailsActivity.this, 1, AblumDetailsActivity.this);
                    } else {
                        SnackUtils.showError(mRootView, "发送的消息不能为空哦~");
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // own handling.
                return false;
            }
        });
        Glide.with(mContext).load(dataBean.getDetail().getHead_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(myHead);//加载头像
        myName.setText(dataBean.getDetail().getNickname());//加载昵称
        tvTime.setText(MyUtils.getTimeFormatText(dataBean.getCreate_time()) + "   来自");
        // Any value other than 1 shows the follow button instead of the unfollow one.
        if (dataBean.getDetail().getIs_friend() == 1) {//属于相互关注
            cancelCare.setVisibility(View.VISIBLE);
            addCare.setVisibility(View.GONE);
        } else {//未相互关注
            cancelCare.setVisibility(View.GONE);
            addCare.setVisibility(View.VISIBLE);
        }
        if (dataBean.getDetail().getIs_dig() == 1) {//已经点过赞
            // INVISIBLE, unlike the GONE used for the follow buttons, keeps the hidden icon's
            // space, so swapping like and unlike icons does not move nearby views.
            cancelPraise.setVisibility(View.VISIBLE);
            praise.setVisibility(View.INVISIBLE);
        } else {
            cancelPraise.setVisibility(View.INVISIBLE);
            praise.setVisibility(View.VISIBLE);
        }
        if (dataBean.getDetail().getIs_favorite() == 1) {//已经收藏过
            cancelCollect.setVisibility(View.VISIBLE);
            addCollect.setVisibility(View.INVISIBLE);
        } else {//未收藏过
            cancelCollect.setVisibility(View.INVISIBLE);
            addCollect.setVisibility(View.VISIBLE);
        }
        // The replies are sorted by type: for example, entries typed reply, dig and reply give two
        // comments and one like, and an entry of any other type is dropped.
        List<AlbumaBean.DetailBean.ReplyBean> replyBeanList = dataBean.getDetail().getReply();
        if (replyBeanList != null && replyBeanList.size() > 0) {
            //如果为真，则进行筛选
            for (AlbumaBean.DetailBean.ReplyBean data : replyBeanList) {
                if (data.getType().equals("reply")) {
                    replyList.add(data);
                } else if (data.getType().equals("dig")) {
                    praiseList.add(data);
                }
            }
            // Both adapters are refreshed only when there was at least one entry, since otherwise
            // their lists stay empty.
            commentAdapter.notifyDataSetChanged();
            praiseDetailsAdapter.notifyDataSetChanged();
            commentRyc.setHasFixedSize(true);
            // Turning off nested scrolling lets the comment list scroll with its parent instead of
            // on its own.
            commentRyc.setNestedScrollingEnabled(false);
        }
        // Album pictures are laid out three per row.
        gridView.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<String> stringList = dataBean.getImages();
        PictureAdapter adapter = new PictureAdapter(R.layout.item_ablum_picture, stringList);
        gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //实现图片查看器
                Intent intent = new Intent(mContext, PreviewViewpagerActivity.class);
                Activity activity = (Activity) mContext;
                intent.putExtra("pos", position);
                // The picture viewer gets the tapped index as "pos" and the whole image list as
                // "list", so it can open at that picture and page through the rest.
                intent.putStringArrayListExtra("list", (ArrayList<String>) stringList);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * cancel_care, cancel_praise and cancel_collect are routed here as well.
     */
    @OnClick({R.id.add_care, R.id.cancel_care, R.id.back, R.id.my_head, R.id.praise, R.id.cancel_praise, R.id.add_collect, R.id.cancel_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_care://添加关注
                // The login prompt opens only when the stored token is an empty string; any other
                // value goes on to the request.
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(loginIntent, 100);
                } else {
                    loadingDialog.show();
                    // Tag 4 marks an add-friend request; on success only a snackbar is shown and
                    // the follow buttons are not swapped.
                    AppApi.addFriend(dataBean.getUser_id(), this, 4, this);
                }
                break;
            case R.id.back://返回
                finish();
                break;
            case R.id.my_head://跳转进入个人详情页
                Intent intent = new Intent(mContext, PersonDetailsActivity.class);
                intent.putExtra("id", dataBean.getUser_id());
                startActivity(intent);
                break;
            case R.id.praise://点赞
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(loginIntent, 100);
                } else {
                    loadingDialog.show();
                    // Tag 2 marks a like; handlerSuccessData swaps the icons and adds the current
                    // user to the like list.
                    AppApi.praiseAlbum(dataBean.getAlbum_id(), this, 2, this);
                }
                break;
            case R.id.add_collect://添加收藏
                if (MyUtils.getToken(mContext) != null && MyUtils.getToken(mContext).length() == 0) {
                    Toast.makeText(mContext, "您尚未登陆，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(loginIntent, 100);
                } else {
                    loadingDialog.show();
                    // Tag 6 marks a collect request; on success the collect icon is swapped for
                    // the uncollect one.
                    AppApi.collectAlbum(dataBean.getAlbum_id(), this, 6, this);
                }
                break;
        }
    }

    @Override
    public void handlerSuccessData(String result, int tag) {
        // The dialog is closed before the switch, so it is dismissed for every tag, including tags
        // with no case.
        loadingDialog.cancelDialog();
        switch (tag) {
            case 1://发表评论成功
                SnackUtils.show(mRootView, "评论发布成功了o~");
                // The box is cleared only after the server accepts the comment, so a failed send
                // keeps the typed text.
                edComment.setText("");
                //添加一条评论
                AlbumaBean.DetailBean.ReplyBean replyBean = new AlbumaBean.DetailBean.ReplyBean();
                replyBean.setContent(comment);
                replyBean.setType("reply");
                // The new reply's time is the device's current local time in year-month-day
                // hour:minute:second form, not a server value.
                DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());
                replyBean.setCreate_time(fmt.format(curDate));
                // The avatar comes from MyUtils.getMyInfo while the nickname comes from
                // MyUtils.getUser.
                replyBean.setHead_url(MyUtils.getMyInfo(mContext).getHead_url());
                replyBean.setNickname(MyUtils.getUser(mContext).getNickname());
                replyList.add(replyBean);
                commentAdapter.notifyDataSetChanged();
                break;
            case 2://点赞
                SnackUtils.show(mRootView, "点赞成功le o~");
                cancelPraise.setVisibility(View.VISIBLE);
                praise.setVisibility(View.INVISIBLE);
                // The like is added locally as a dig entry for the current user, so the avatar row
                // updates without reloading the album.
                AlbumaBean.DetailBean.ReplyBean praiseBean = new AlbumaBean.DetailBean.ReplyBean();
                praiseBean.setType("dig");
                praiseBean.setUser_id(MyUtils.getCode(mContext));
                praiseBean.setHead_url(MyUtils.getMyInfo(mContext).getHead_url());
                praiseBean.setNickname(MyUtils.getUser(mContext).getNickname());
                praiseList.add(praiseBean);
                praiseDetailsAdapter.notifyDataSetChanged();
                break;
            case 4://添加好友
                SnackUtils.show(mRootView, "请求发送成功，请等待对方回复o~");
                break;
            // Unlike a like, collecting changes only the icons and adds nothing to either list.
            case 6:
                SnackUtils.show(mRootView, "相册收藏成功le~");
                cancelCollect.setVisibility(View.VISIBLE);
                addCollect.setVisibility(View.INVISIBLE);
                break;
        }

    }

    @Override
    public void handlerFailData(String failString, int tag) {
        // On failure only the dialog is closed; the icons, lists and input box keep their state
        // from before the request.
        loadingDialog.cancelDialog();
    }

    @Override
    public void handleErrorData(String error, int tag) {
        // Errors are handled the same way as failures: the dialog closes, and the error text and
        // tag are not used.
        loadingDialog.cancelDialog();
    }
}
