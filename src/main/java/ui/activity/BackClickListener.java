/*
 * Click handler that forwards any tap on its view to the held activity's onBackPressedSupport; the
 * view itself is ignored.
 */
package ui.activity;

import android.view.View;

import com.sk.pritavex.base.activity.BaseActivity;

public class BackClickListener implements View.OnClickListener{
    public final BaseActivity activity;

    public BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressedSupport();
    }
}
