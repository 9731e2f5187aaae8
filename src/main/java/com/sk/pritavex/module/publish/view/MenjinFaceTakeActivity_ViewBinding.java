package com.sk.pritavex.module.publish.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

/**
 * Binds the face photo screen's picture, its menu text and the resident's name and phone.
 */
public class MenjinFaceTakeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenjinFaceTakeActivity target;

  public MenjinFaceTakeActivity_ViewBinding(MenjinFaceTakeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    MenjinFaceTakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtMenu = null;
    target.txt_name = null;
    target.txt_phone = null;

    super.unbind();
  }
}
