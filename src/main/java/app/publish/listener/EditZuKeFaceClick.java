/*
 * Forwards taps on a view of the resident edit screen to MenjinEditZuKeActivity.onViewClicked.
 * ButterKnife's DebouncingOnClickListener drops extra taps that arrive before it re-enables
 * clicks.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinEditZuKeActivity;
import com.sk.pritavex.module.publish.view.MenjinEditZuKeActivity_ViewBinding;

public class EditZuKeFaceClick extends DebouncingOnClickListener {

    public final MenjinEditZuKeActivity_ViewBinding binding;
    public final MenjinEditZuKeActivity activity;

    public EditZuKeFaceClick(MenjinEditZuKeActivity_ViewBinding butterKnifeBinding,
                             MenjinEditZuKeActivity zuKeActivity) {
        this.binding = butterKnifeBinding;
        this.activity = zuKeActivity;
    }

    @Override
    public void doClick(View p0) {
        // The tapped view goes over unchanged, and it is all the activity has to work out which
        // control was pressed.
        activity.onViewClicked(p0);
    }
}
