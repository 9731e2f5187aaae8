/*
 * Debounced click handler for the review-publishing fragment. ButterKnife's base class filters
 * rapid repeat taps and then calls doClick, which forwards to the fragment's onViewClicked. The
 * listener keeps references to the binding and the fragment it was created with.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.ReleasePingJiaFragment;
import com.sk.pritavex.module.publish.view.ReleasePingJiaFragment_ViewBinding;

/**
 * 功能：发布评价片段点击监听器类（处理评价相关的点击事件）
 */
public class ReleasePingJiaClickListener extends DebouncingOnClickListener {
    /**
     * 发布评价片段绑定对象（持有当前引用）
     */
    public final ReleasePingJiaFragment_ViewBinding binding;

    /**
     * 发布评价片段实例（当前操作的Fragment）
     */
    public final ReleasePingJiaFragment fragment;

    /**
     * 构造方法
     * @param releasePingJiaFragment_ViewBinding 发布评价片段绑定对象
     * @param releasePingJiaFragment 发布评价片段实例
     */
    public ReleasePingJiaClickListener(ReleasePingJiaFragment_ViewBinding releasePingJiaFragment_ViewBinding, ReleasePingJiaFragment releasePingJiaFragment) {
        this.binding = releasePingJiaFragment_ViewBinding;
        this.fragment = releasePingJiaFragment;
    }

    /**
     * 点击事件处理（分发到Fragment的具体逻辑）
     * @param view 被点击的控件
     */
    @Override
    public void doClick(View view) {
        // The view argument is ignored, so this listener cannot route different views to different
        // actions.
        this.fragment.onViewClicked();
    }
}
