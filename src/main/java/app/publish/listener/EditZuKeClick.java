/*
 * ButterKnife click listener that forwards a debounced click to
 * MenjinEditZuKeActivity.onViewClicked.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinEditZuKeActivity;
import com.sk.pritavex.module.publish.view.MenjinEditZuKeActivity_ViewBinding;

public class EditZuKeClick extends DebouncingOnClickListener {
    public final MenjinEditZuKeActivity_ViewBinding binding;
    public final MenjinEditZuKeActivity activity;

    public EditZuKeClick(MenjinEditZuKeActivity_ViewBinding butterKnifeBinding, MenjinEditZuKeActivity editZuKeActivity) {
        this.binding=butterKnifeBinding;
        this.activity=editZuKeActivity;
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
