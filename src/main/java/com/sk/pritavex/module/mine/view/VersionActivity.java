/*
 * Shows the installed app version, the about text and the update notes from a YqBean passed in the
 * launching intent. It offers an update button only when the server's version code is higher than
 * the installed one. Tapping the button opens the update dialog, and returning to the screen after
 * a permission round trip installs the downloaded package.
 */
package com.sk.pritavex.module.mine.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.mine.model.YqBean;

import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.SPUtils;

public class VersionActivity extends BaseActivity {

    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.txt_version)
    public TextView txtVersion;
    @BindView(R.id.btn_version)
    public Button btnVersion;

    @BindView(R.id.txt_version_desc)
    public TextView txt_version_desc;

    public String content;
    public YqBean bean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before the base onCreate sets the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_version;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        // Requires the launching intent to carry a YqBean under "data"; every later line reads
        // from it.
        bean = (YqBean) getIntent().getSerializableExtra("data");
        setToolBar("版本",true);
        txtVersion.setText("当前版本:"+com.blankj.utilcode.util.AppUtils.getAppVersionName());
        txtContent.setText(bean.getAboutYq());
        txt_version_desc.setText(bean.getUpdateDesc());
        // Kept so the update dialog shows the same notes that are on screen.
        content =  bean.getUpdateDesc();

        // The server version is a string parsed as an int, so a non-numeric value throws here. For
        // example, a server version of "12" against an installed code of 11 shows the button,
        // while 11 or lower hides it.
        if (Integer.parseInt(bean.getVersion())>com.blankj.utilcode.util.AppUtils.getAppVersionCode()){
            btnVersion.setVisibility(View.VISIBLE);
            btnVersion.setText("更新最新版本  "+bean.getVersionName());
        }else{
            btnVersion.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_version)
    public void onViewClicked() {
        DialogUtils.showUpdateDialog(bean.getIsForce(),bean.getDown_url(),content,VersionActivity.this);
    }

    /**
     * 返回页面时若 apply_permission 为 true，则重置该标记并安装安装包
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (SPUtils.getInstance().getString("apply_permission","false").equals("true")){
            // The flag is reset before installing, so each grant triggers only one install.
            SPUtils.getInstance().put("apply_permission","false");
            com.blankj.utilcode.util.AppUtils.installApp(AppUtils.getApkFilePath());
        }

    }
}
