/*
 * List adapter that binds each menu entry to one row and shows only the entry's category name in
 * the row's tvTitle view.
 */
package app.home.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.view.AuthCateActivity;

  public class AuthCateAdapter
                  extends BaseQuickAdapter<MenuData,BaseViewHolder> {
    private final AuthCateActivity activity;

    public AuthCateAdapter(AuthCateActivity activity,int layoutId) {
      // The layout id goes to the base adapter, which inflates that layout for each row.
      super(layoutId);
      this.activity=activity;
    }

    @Override
    public void convert(BaseViewHolder helper, MenuData item) {
      helper.setText(R.id.tvTitle,item.getCateName());
    }
  }
