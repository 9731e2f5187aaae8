/*
 * Returns the tapped status to the screen that opened this one. The item's id and name go into a
 * result Intent under "id" and "name", the result is set to RESULT_OK, and the activity finishes.
 */
package pritavex.manage.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;
import com.sk.pritavex.module.manage.view.UpdateStateActivity;

public class UpdateStateItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final UpdateStateActivity activity;

    public UpdateStateItemClickListener(UpdateStateActivity context) {
        this.activity = context;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent i = new Intent();
        MOrderDetailBean.UpdateStatusBean item = (MOrderDetailBean.UpdateStatusBean) adapter.getItem(position);
        i.putExtra("id", item.getId());
        i.putExtra("name", item.getName());
        // setResult has to come before finish so that the calling screen receives these extras
        // with the result.
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }
}
