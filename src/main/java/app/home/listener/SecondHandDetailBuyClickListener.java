/*
 * Forwards each click that survives ButterKnife's debounce to
 * SecondHandDetailActivity.onViewClicked, with the clicked view unchanged. The activity and its
 * binding stay in public final fields from construction on.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.SecondHandDetailActivity;
import com.sk.pritavex.module.home.view.SecondHandDetailActivity_ViewBinding;

public class SecondHandDetailBuyClickListener extends DebouncingOnClickListener {

    public final SecondHandDetailActivity_ViewBinding binding;
    public final SecondHandDetailActivity activity;

    public SecondHandDetailBuyClickListener(SecondHandDetailActivity_ViewBinding binding, SecondHandDetailActivity activity)

    {

        this.binding = binding;

        this.activity = activity;

    }

    @Override

    public void doClick(View p0) {

        // The comment, save and save-icon listeners call this same activity method. The view
        // argument is the only thing separating the four.
        activity.onViewClicked(p0);

    }

}
