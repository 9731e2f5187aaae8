/*
 * Forwards taps on a view of the publish fragment to PublishFragment.onViewClicked. The debouncing
 * base class drops repeat taps that arrive before it re-enables clicks.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.PublishFragment;
import com.sk.pritavex.module.publish.view.PublishFragment_ViewBinding;

/**
 * 功能：发布Fragment点击监听器类
 */
public class PublishFragmentPhotoClickListener extends DebouncingOnClickListener {
    /**
     * 发布Fragment绑定对象（持有当前引用）
     */
    public final PublishFragment_ViewBinding binding;

    /**
     * 发布Fragment实例（当前操作的Fragment）
     */
    public final PublishFragment fragment;

    /**
     * 构造方法
     * @param publishFragment_ViewBinding 发布Fragment绑定对象
     * @param publishFragment 发布Fragment实例
     */
    public PublishFragmentPhotoClickListener(PublishFragment_ViewBinding publishFragment_ViewBinding, PublishFragment publishFragment) {
        // Both fields are final, so a listener stays tied to the fragment it was built with.
        this.binding = publishFragment_ViewBinding;
        this.fragment = publishFragment;
    }

    /**
     * The base class's onClick calls this only for a tap it accepts, after filtering repeats.
     */
    @Override
    public void doClick(View view) {
        // The tapped View is passed unchanged, and it is all the fragment uses to tell which
        // control fired.
        this.fragment.onViewClicked(view);
    }
}
