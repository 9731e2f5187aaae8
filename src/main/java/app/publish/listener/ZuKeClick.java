/*
 * ButterKnife click listener that forwards a debounced click to MenjinZuKeActivity.onViewClicked.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinZuKeActivity;
import com.sk.pritavex.module.publish.view.MenjinZuKeActivity_ViewBinding;

public class ZuKeClick extends DebouncingOnClickListener {
    public final MenjinZuKeActivity_ViewBinding binding;
    public final MenjinZuKeActivity activity;

    public ZuKeClick(MenjinZuKeActivity_ViewBinding butterKnifeBinding, MenjinZuKeActivity zuKeActivity) {
        this.binding=butterKnifeBinding;
        this.activity=zuKeActivity;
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
