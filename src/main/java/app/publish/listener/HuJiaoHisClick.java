/*
 * ButterKnife click listener that forwards a debounced click to
 * MenjinHuJiaoHisActivity.onViewClicked.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinHuJiaoHisActivity;
import com.sk.pritavex.module.publish.view.MenjinHuJiaoHisActivity_ViewBinding;

public class HuJiaoHisClick extends DebouncingOnClickListener {
    public final MenjinHuJiaoHisActivity_ViewBinding binding;
    public final MenjinHuJiaoHisActivity activity;

    public HuJiaoHisClick(MenjinHuJiaoHisActivity_ViewBinding butterKnifeBinding, MenjinHuJiaoHisActivity hujiaoHisActivity) {
        this.binding=butterKnifeBinding;
        this.activity=hujiaoHisActivity;
    }

    /**
     * The base class drops rapid repeat clicks; the clicked view is ignored, so every view bound
     * to this listener runs the same handler.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
