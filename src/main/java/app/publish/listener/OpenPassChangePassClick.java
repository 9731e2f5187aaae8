package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinOpenPassActivity;
import com.sk.pritavex.module.publish.view.MenjinOpenPassActivity_ViewBinding;

/**
 * Same as OpenPassShowPassClick, attached to another view. The base class drops repeat taps, and the
 * view goes to onViewClicked(View).
 */
public class OpenPassChangePassClick extends DebouncingOnClickListener {
    public final MenjinOpenPassActivity_ViewBinding binding;
    public final MenjinOpenPassActivity activity;

    public OpenPassChangePassClick(MenjinOpenPassActivity_ViewBinding butterKnifeBinding,
                             MenjinOpenPassActivity openPassActivity) {
        this.binding=butterKnifeBinding;
        this.activity=openPassActivity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
