/*
 * Takes the resident records loaded for the access-control menu and looks for the one whose login
 * phone equals the logged-in user's phone. On a match it opens the face-capture screen with that
 * record; otherwise it shows a mismatch toast. Success and error both first return the menu screen
 * to its main state. Errors then go to the base observer, which was built with the given state
 * view.
 */
package app.publish.listener;

import android.content.Intent;

import com.sk.pritavex.App;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.view.MenJinMenuActivity;
import com.sk.pritavex.module.publish.view.MenjinFaceTakeActivity;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 功能：门禁菜单订阅者（处理房客信息加载、跳转与错误提示）
 */
public class MenJinMenuSubscriber extends ErrorHandlingObserver<List<MenJinFangKeBean>> {

    /**
     * 门禁菜单Activity（持有当前引用）
     */
    public final MenJinMenuActivity menu;

    /**
     * 构造方法
     * @param menJinMenuActivity 门禁菜单Activity
     * @param stateView 状态视图（用于控制加载状态）
     */
    public MenJinMenuSubscriber(MenJinMenuActivity menJinMenuActivity, StateView stateView) {
        super(stateView);
        this.menu = menJinMenuActivity;
    }

    /**
     * 下一个数据（房客信息加载成功）
     * @param list 房客数据集合
     */
    @Override
    public void onNext(List<MenJinFangKeBean> list) {
        // The main layout is restored before any branching, so the loading state ends whether or
        // not a record matches.
        this.menu.stateMain();
        MenJinFangKeBean menJinFangKeBean = null;
        // This is a linear scan that stops at the first match, so with duplicate phones the
        // earlier record wins. An empty list leaves the result null and ends at the toast.
        Iterator<MenJinFangKeBean> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MenJinFangKeBean candidate = it.next();
            // 匹配当前登录用户手机号
            if (candidate.getLoginphone().equals(App.getInstance().getLoginInfo().getPhone())) {
                menJinFangKeBean = candidate;
                break;
            }
        }
        if (menJinFangKeBean != null) {
            // 跳转人脸采集页面（携带当前房客数据）
            Intent intent = new Intent(this.menu, MenjinFaceTakeActivity.class);
            // The matched record is attached under the key "data", so the receiving screen must
            // read that same key.
            intent.putExtra("data", menJinFangKeBean);
            ActivityUtils.startActivity(intent);
            // Returning here keeps the mismatch toast from showing after a successful jump.
            return;
        }
        ToastUtils.showShort("当前登录账号与居住成员手机号不匹配");
    }

    /**
     * 错误回调（处理加载失败）
     * @param th 异常对象
     */
    @Override
    public void onError(Throwable th) {
        // The main state is restored first, then the base observer handles the error.
        this.menu.stateMain();
        super.onError(th);
    }
}
