/*
 * Forwards taps on a view of the open-door password screen to
 * MenjinOpenPassActivity.onViewClicked. The ButterKnife base class drops repeat taps made before
 * clicks are enabled again.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinOpenPassActivity;
import com.sk.pritavex.module.publish.view.MenjinOpenPassActivity_ViewBinding;

public class OpenPassShowPassClick extends DebouncingOnClickListener {
    public final MenjinOpenPassActivity_ViewBinding binding;
    public final MenjinOpenPassActivity activity;

    public OpenPassShowPassClick(MenjinOpenPassActivity_ViewBinding butterKnifeBinding,
                             MenjinOpenPassActivity openPassActivity) {
        this.binding=butterKnifeBinding;
        this.activity=openPassActivity;
    }

    @Override
    public void doClick(View p0) {
        // The view is passed on as tapped, and it is the activity's only way to tell which control
        // sent the click.
        activity.onViewClicked(p0);
    }
}
