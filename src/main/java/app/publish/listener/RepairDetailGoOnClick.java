package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinRepairDetailActivity;
import com.sk.pritavex.module.publish.view.MenjinRepairDetailActivity_ViewBinding;

/**
 * Same as RepairDetailOkClick, attached to another view. The base class drops repeat taps, and
 * the view goes to onViewClicked(View).
 */
public class RepairDetailGoOnClick extends DebouncingOnClickListener {
    public final MenjinRepairDetailActivity_ViewBinding binding;
    public final MenjinRepairDetailActivity activity;

    public RepairDetailGoOnClick(MenjinRepairDetailActivity_ViewBinding butterKnifeBinding, MenjinRepairDetailActivity repairDetailActivity) {
        this.binding=butterKnifeBinding;
        this.activity=repairDetailActivity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
