/*
 * When a category row is tapped, returns the chosen category's id and name to the launching screen
 * as the activity result, then closes this picker.
 */
package app.home.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.view.AuthCateActivity;

  public class AuthCateItemClickListener
                  implements BaseQuickAdapter.OnItemClickListener {
    private final AuthCateActivity activity;

    public AuthCateItemClickListener(AuthCateActivity activity) {
      this.activity=activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter,View view,int position) {
      // getItem returns an untyped row object, so this cast depends on the adapter holding
      // MenuData entries.
      MenuData menuData = (MenuData)adapter.getItem(position);
      Intent intent1 = new Intent();
      intent1.putExtra("cate",menuData.getId());
      intent1.putExtra("cateName",menuData.getCateName());
      // The result is set before finish so that the caller receives RESULT_OK together with the
      // cate and cateName extras.
      activity.setResult(Activity.RESULT_OK, intent1);
      activity.finish();
    }
  }
