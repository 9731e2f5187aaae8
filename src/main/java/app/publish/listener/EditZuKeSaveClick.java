package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinEditZuKeActivity;
import com.sk.pritavex.module.publish.view.MenjinEditZuKeActivity_ViewBinding;

/**
 * Same forwarding as EditZuKeFaceClick, bound to a different view. The base class still drops
 * repeat taps, and the view goes to onViewClicked(View).
 */
public class EditZuKeSaveClick extends DebouncingOnClickListener {

    public final MenjinEditZuKeActivity_ViewBinding binding;
    public final MenjinEditZuKeActivity activity;

    public EditZuKeSaveClick(MenjinEditZuKeActivity_ViewBinding butterKnifeBinding,
                              MenjinEditZuKeActivity zuKeActivity) {
        this.binding = butterKnifeBinding;
        this.activity = zuKeActivity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
