/*
 * Shows the door-access menu for one house, taken from the "data" extra as a MenJinListBean.
 * showMenu builds the rows from the house's type and maps each tapped position to a screen, a
 * visitor lookup or the house picker. "MASTER" houses get seven rows and every other type gets
 * four. Picking another house in MenjinListActivity returns through onActivityResult, which swaps
 * the field and rebuilds the menu. Each handler reads the same data field, so whatever it holds at
 * tap time is the house acted on.
 */
package com.sk.pritavex.module.publish.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.publish.adapter.MenjinMenuAdapter;
import com.sk.pritavex.module.publish.model.MenJinListBean;
import com.sk.pritavex.module.publish.model.MenjinMenuItem;

import app.common.cache.Transformers;
import app.publish.listener.MenJinMenuSubscriber;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class MenJinMenuActivity extends BaseMvpActivity {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * This is the house currently shown. It is replaced in onActivityResult, and every click
     * handler reads it at tap time.
     */
    public MenJinListBean data;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_menu;
    }

    @Override
    public void initEventAndData() {
        initToolBar("门禁管理");
        // The extra must be present and carry a non-null type, because showMenu calls
        // data.getType().equals right away.
        data = (MenJinListBean) getIntent().getSerializableExtra("data");
        showMenu();
    }

    /**
     * Builds the rows for data's house; called again when another house is chosen.
     */
    public final void showMenu() {
        List<MenjinMenuItem> list = new ArrayList<>();
        // Only the exact string "MASTER" picks the seven-row menu. Any other value, including a
        // different case, gets the four-row menu.
        if (data.getType().equals("MASTER")) {
            //管理员可以看到的功能
            list.add(new MenjinMenuItem(R.mipmap.icon_menjin_1, "访客密码"));
            list.add(new MenjinMenuItem(R.mipmap.icon_menjin2, "居住成员"));
            list.add(new MenjinMenuItem(R.mipmap.icon_menjin3, "开门密码"));
            list.add(new MenjinMenuItem(R.mipmap.icon_menjin4, "人脸采集"));
            list.add(new MenjinMenuItem(R.mipmap.icon_menjin6, "呼叫记录"));
            list.add(new MenjinMenuItem(R.mipmap.icon_menjin7, "报修"));
            list.add(new MenjinMenuItem(R.mipmap.icon_menjin8, "我的门禁"));
        } else {
            //普通成员可以看到的功能：访客密码、开门密码、人脸采集、我的门禁
            list.add(new MenjinMenuItem(R.mipmap.icon_menjin_1, "访客密码"));
            list.add(new MenjinMenuItem(R.mipmap.icon_menjin3, "开门密码"));
            list.add(new MenjinMenuItem(R.mipmap.icon_menjin4, "人脸采集"));
            list.add(new MenjinMenuItem(R.mipmap.icon_menjin8, "我的门禁"));
        }
        // A new adapter is set on each call, so the rows and the click listener always match the
        // current house.
        MenjinMenuAdapter adapter = new MenjinMenuAdapter(list);
        recyclerView.setAdapter(adapter);
        // The position is an index into the list built above, so any row added or reordered there
        // must be mirrored in both switches. For example, position 1 opens MenjinZuKeActivity for
        // a master house but MenjinOpenPassActivity for an ordinary one.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (data.getType().equals("MASTER")) {
                switch (position) {
                    case 0:
                        Intent intent1 = new Intent(mContext, MenjinAskActivity.class);
                        intent1.putExtra("data", data);
                        ActivityUtils.startActivity(intent1);
                        break;
                    case 1:
                        Intent intent2 = new Intent(mContext, MenjinZuKeActivity.class);
                        intent2.putExtra("data", data);
                        ActivityUtils.startActivity(intent2);
                        break;
                    case 2:
                        Intent intent3 = new Intent(mContext, MenjinOpenPassActivity.class);
                        intent3.putExtra("data", data);
                        ActivityUtils.startActivity(intent3);
                        break;
                    case 3:
                        faceGet();
                        break;
                    case 4:
                        Intent intent4 = new Intent(mContext, MenjinHuJiaoHisActivity.class);
                        intent4.putExtra("data", data);
                        ActivityUtils.startActivity(intent4);
                        break;
                    case 5:
                        // Unlike the other screens, the repair screen is started without the
                        // "data" extra.
                        ActivityUtils.startActivity(MenjinRepairActivity.class);
                        break;
                    case 6:
                        Intent intent = new Intent(this, MenjinListActivity.class);
                        // Request code 123 must match the check in onActivityResult, which is how
                        // the chosen house comes back.
                        startActivityForResult(intent, 123);
                        break;
                    case 7:
                        Intent intent8 = new Intent(this, MenJinYuyinActivity.class);
                        intent8.putExtra("room", App.getInstance().getLoginInfo().getPhone());
                        ActivityUtils.startActivity(intent8);
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        Intent intent1 = new Intent(mContext, MenjinAskActivity.class);
                        intent1.putExtra("data", data);
                        ActivityUtils.startActivity(intent1);
                        break;
                    case 1:
                        Intent intent2 = new Intent(mContext, MenjinOpenPassActivity.class);
                        intent2.putExtra("data", data);
                        ActivityUtils.startActivity(intent2);
                        break;
                    case 2:
                        faceGet();
                        break;
                    case 3:
                        Intent intent = new Intent(this, MenjinListActivity.class);
                        startActivityForResult(intent, 123);
                        break;
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    private void faceGet() {
        stateLoading();
        App.getAppComponent().getApiComponent().listVisitorsByCell(data.getCellId())
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(new MenJinMenuSubscriber(this, null));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter named data hides the field, so the field is written through this.data. The
        // returned Intent must carry a "data" extra, because showMenu dereferences it right away.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            this.data = (MenJinListBean) data.getSerializableExtra("data");
            showMenu();
        }
    }
}
