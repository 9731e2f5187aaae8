/*
 * Adapter that shows a list of strings, writing each string into the tvTitle text view of the row
 * layout given to the constructor.
 */
package app.home.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.view.AuthTypeActivity;

import java.util.List;

public class AuthTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final AuthTypeActivity activity;

    /**
     * The layout id and the string list go to BaseQuickAdapter, which uses that list as its data.
     */
    public AuthTypeAdapter(final AuthTypeActivity authTypeActivity, final int layout_news_item, final List<String> authTypes) {
        super(layout_news_item, authTypes);
        activity = authTypeActivity;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The item string is shown as it is, with no formatting.
        helper.setText(R.id.tvTitle, item);
    }
}
