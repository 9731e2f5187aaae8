/*
 * Makes the tapped community the main one by passing the view's tag to the adapter's main listener
 * as a UserCommunity.
 */
package app.home.listener;

import android.view.View;

import com.sk.pritavex.module.home.adapter.UserCommunityAdapter;
import com.sk.pritavex.module.home.model.UserCommunity;

public class UserCommunityClickListener implements View.OnClickListener {
    public final UserCommunityAdapter adapter;

    public UserCommunityClickListener(UserCommunityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold a UserCommunity, or the cast throws ClassCastException, and
        // mainListener must be set before any click.
        adapter.mainListener.setMain((UserCommunity) v.getTag());
    }
}
