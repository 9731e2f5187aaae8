/*
 * Shows a notice strip that fetches article titles from a server and cycles them in a ViewFlipper.
 * The host calls getNotice with a community id, which sets the icon and starts an asynchronous
 * request through xUtils. The success callback inflates one row per article into the flipper, and
 * tapping a row opens that article. The community id is kept in groupId so the "more" link can
 * pass it to the full notice list.
 */
package com.sk.pritavex.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.home.activity.DetailsOfConsultationActivity;
import com.sk.pritavex.activity.home.activity.NoticeActivity;
import com.sk.pritavex.entity.NoticeInfoBean;
import com.sk.pritavex.utils.MD5;
import com.sk.pritavex.utils.MyUtils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NoticeView extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private ViewFlipper viewFlipper;
    private TextView tv_null;

    private ImageView notice;
    private TextView more;

    /**
     * Set only by getNotice and read by the "more" click, so the list opens with whatever id was
     * last passed in, or "" before any call.
     */
    private String groupId = "";

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_notice, this);
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
        tv_null = (TextView) findViewById(R.id.tv_null);

        notice = (ImageView) findViewById(R.id.notice);
        more = (TextView) findViewById(R.id.more);

        // Only "more" gets this listener; the rows add their own listeners when the data arrives.
        more.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.more:
                Intent intent = new Intent(context, NoticeActivity.class);
                intent.putExtra("community_id",groupId);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * groupId is assigned before the check, so a null or empty id still replaces the stored one,
     * but then no icon change and no request take place.
     */
    public void getNotice(String community_id){
        groupId = community_id;
        if (groupId !=null && groupId.length()>0){

            // The id "-1" chooses the app_notice icon and request type 2. Any other non-empty id
            // chooses group_notice and type 1.
            if (groupId.equals("-1")){
                notice.setImageResource(R.mipmap.app_notice);
            }else {
                notice.setImageResource(R.mipmap.group_notice);
            }

            getGroupNotice(community_id);
        }
    }

    private void getGroupNotice(String community_id) {
        RequestParams requestParams = new RequestParams("https://appdev.example/yuanquan/api/article/getList");

        if (community_id.equals("-1")){
            requestParams.addBodyParameter("type", "2");
        }else {
            requestParams.addBodyParameter("type", "1");
        }

        // The timestamp is in seconds, not milliseconds. The same value is sent and also hashed
        // into the sign, so the two must be taken from this one variable.
        long timeStamp = System.currentTimeMillis() / 1000;
        requestParams.addBodyParameter("timestamp", String.valueOf(timeStamp));
        requestParams.addBodyParameter("sign", MD5.md5(timeStamp + "_SIGN_SECRET_PLACEHOLDER"));
        requestParams.addBodyParameter("token", MyUtils.getToken(context));

        if (community_id!=null && community_id.length()>0){
            requestParams.addBodyParameter("community_id", community_id);
        }

        Log.v("getNotice", requestParams.getUri());

        // The callback runs after the request finishes. Results are not tied to the call that
        // started them, so the rows from two quick calls can both land in the flipper.
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.v("getNotice", result);
                NoticeInfoBean noticeInfoBean = JSON.parseObject(result, NoticeInfoBean.class);
                // When data is null or empty, the rows are left unchanged and tv_null keeps its
                // current visibility.
                final List<NoticeInfoBean.DataBean> dataBeanList = noticeInfoBean.getData();
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    tv_null.setVisibility(GONE);
                    // Rows are appended to the flipper, and its existing children are never
                    // removed here.
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_home_notice, null);
                        TextView notice_content = (TextView) view.findViewById(R.id.notice_content);
                        notice_content.setText(dataBeanList.get(i).getTitle());
                        // Each row captures its own index, so a tap opens the article_id of that
                        // row's entry.
                        final int finalI = i;
                        view.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, DetailsOfConsultationActivity.class);
                                intent.putExtra("id", dataBeanList.get(finalI).getArticle_id());
                                context.startActivity(intent);
                            }
                        });
                        viewFlipper.addView(view);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged, so the view shows whatever it had before.
                Log.v("getNotice", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
