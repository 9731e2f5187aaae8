/*
 * Debounced click handler for the photo-publishing fragment. The ButterKnife base class discards
 * clicks that follow one another too quickly, and the remaining clicks are forwarded to the
 * fragment's onViewClicked. The binding and the fragment are both stored.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.ReleasePhotoFragment;
import com.sk.pritavex.module.publish.view.ReleasePhotoFragment_ViewBinding;

/**
 * 功能：发布照片片段点击监听器类（处理图片发布相关的点击事件）
 */
public class ReleasePhotoClickListener extends DebouncingOnClickListener {
    /**
     * 发布照片片段绑定对象（持有当前引用）
     */
    public final ReleasePhotoFragment_ViewBinding binding;

    /**
     * 发布照片片段实例（当前操作的Fragment）
     */
    public final ReleasePhotoFragment fragment;

    /**
     * 构造方法
     * @param releasePhotoFragment_ViewBinding 发布照片片段绑定对象
     * @param releasePhotoFragment 发布照片片段实例
     */
    public ReleasePhotoClickListener(ReleasePhotoFragment_ViewBinding releasePhotoFragment_ViewBinding, ReleasePhotoFragment releasePhotoFragment) {
        this.binding = releasePhotoFragment_ViewBinding;
        this.fragment = releasePhotoFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not inspected, so every view using this listener leads to the same
        // fragment handler.
        this.fragment.onViewClicked();
    }
}
