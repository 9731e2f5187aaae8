/*
 * ButterKnife click listener that forwards a debounced click to
 * MenjinRepairActivity.onViewClicked.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinRepairActivity;
import com.sk.pritavex.module.publish.view.MenjinRepairActivity_ViewBinding;

public class RepairClick extends DebouncingOnClickListener {
    public final MenjinRepairActivity_ViewBinding binding;
    public final MenjinRepairActivity activity;

    public RepairClick(MenjinRepairActivity_ViewBinding butterKnifeBinding, MenjinRepairActivity repairActivity) {
        this.binding=butterKnifeBinding;
        this.activity=repairActivity;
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
