/*
 * Shows the details of one prize win. initEventAndData reads the record id from the launching
 * intent and asks NewsDetailPresenter to load it. The presenter later calls showContent, which
 * fills seven text views from the returned ZhongJiangBean.
 */
package com.sk.pritavex.module.communityUser.view;

import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.model.ZhongJiangBean;

import app.mvp.ZhongJiangView;
import app.community.presenter.NewsDetailPresenter;

public class CommunityZhongJiangDetailActivity extends BaseMvpActivity<NewsDetailPresenter> implements ZhongJiangView {

    public int id;
    @BindView(R.id.txt_1)
    public TextView txt1;
    @BindView(R.id.txt_2)
    public TextView txt2;
    @BindView(R.id.txt_3)
    public TextView txt3;
    @BindView(R.id.txt_4)
    public TextView txt4;
    @BindView(R.id.txt_5)
    public TextView txt5;
    @BindView(R.id.txt_6)
    public TextView txt6;
    @BindView(R.id.txt_7)
    public TextView txt7;

    @Override
    public int getLayout() {
        return R.layout.activity_manage_zhongjiang_detail;
    }

    @Override
    public void initEventAndData() {
        setToolBar("中奖详情",true);
        // A launch without an "id" extra requests id 0 rather than failing here.
        id=getIntent().getIntExtra("id",0);
        mPresenter.loadWinnerDetail(id);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showContent(ZhongJiangBean data) {
        txt1.setText(data.getPrizeInfo().getTitle());
        txt2.setText(data.getPrizeInfo().getDraw_title());
        txt3.setText(data.getPrizeInfo().getCreateTime());
        txt4.setText(data.getPrizeInfo().getAlready_num());
        txt5.setText(data.getPhone());
        // Only sendType 1 shows the shipped text; any other value shows the not-shipped text.
        txt6.setText(data.getSendType()==1?"已发货":"未发货");
        txt7.setText(data.getPrizeInfo().getContent());

    }
}
