/*
 * Forwards a debounced click to the repair-detail activity: the base class drops repeat taps
 * before doClick runs, and doClick then hands the tapped view to onViewClicked(View).
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinRepairDetailActivity;
import com.sk.pritavex.module.publish.view.MenjinRepairDetailActivity_ViewBinding;

public class RepairDetailOkClick extends DebouncingOnClickListener {
    /**
     * Kept from construction but never read on click.
     */
    public final MenjinRepairDetailActivity_ViewBinding binding;
    public final MenjinRepairDetailActivity activity;

    public RepairDetailOkClick(MenjinRepairDetailActivity_ViewBinding butterKnifeBinding, MenjinRepairDetailActivity repairDetailActivity) {
        this.binding=butterKnifeBinding;
        this.activity=repairDetailActivity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
