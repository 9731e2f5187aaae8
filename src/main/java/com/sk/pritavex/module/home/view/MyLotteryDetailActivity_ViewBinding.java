/*
 * Connects MyLotteryDetailActivity's views to its public fields by resource id, and gives listener
 * objects to the choose text and the courier block. The constructor fills every field from the
 * source view and keeps the activity and the two clickable views. unbind then clears the fields,
 * detaches both listeners and drops the references before delegating to the base binding. It can
 * run only once per binding.
 */
package com.sk.pritavex.module.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.home.listener.MyLotteryDetailGoChooseClickListener;
import app.home.listener.MyLotteryDetailKuaidiClickListener;

public class MyLotteryDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind; this null is what makes a second unbind throw.
     */
    public MyLotteryDetailActivity activity;
    /**
     * Kept so unbind can remove the listener set on this exact view.
     */
    public View goChooseView;
    public View kuaidiView;

    /**
     * 点击事件使用封装好的listener；而非传统的接口实现方式，匿名内部类的方式
     */
    public MyLotteryDetailActivity_ViewBinding(final MyLotteryDetailActivity target, View source) {
        super(target, source);

        this.activity = target;

        // findRequiredViewAsType fails, naming the quoted field, when the id is absent from source
        // or the view has a different type.
        target.imgJiangpin = Utils.findRequiredViewAsType(source,
                R.id.img_jiangpin, "field 'imgJiangpin'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source,
                R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source,
                R.id.txt_time, "field 'txtTime'", TextView.class);
        // A clickable view is looked up once, cast into the field and stored, so the same object
        // that gets its listener here loses it in unbind.
        View view = Utils.findRequiredView(source,
                R.id.txt_go_choose, "field 'txtGoChoose' and method 'onViewClicked'");
        target.txtGoChoose = Utils.castView(view,
                R.id.txt_go_choose, "field 'txtGoChoose'", TextView.class);
        this.goChooseView = view;
        view.setOnClickListener(new MyLotteryDetailGoChooseClickListener(this, target));
        target.txtPickAddress = Utils.findRequiredViewAsType(source,
                R.id.txt_pick_address, "field 'txtPickAddress'", TextView.class);
        target.llPick = Utils.findRequiredViewAsType(source,
                R.id.ll_pick, "field 'llPick'", LinearLayout.class);
        target.txtName = Utils.findRequiredViewAsType(source,
                R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source,
                R.id.txt_phone, "field 'txtPhone'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source,
                R.id.txt_address, "field 'txtAddress'", TextView.class);
        // The local variable is reused for the second clickable view, the courier block.
        view = Utils.findRequiredView(source,
                R.id.ll_kuaidi, "field 'llKuaidi' and method 'onViewClicked'");
        target.llKuaidi = Utils.castView(view,
                R.id.ll_kuaidi, "field 'llKuaidi'", LinearLayout.class);
        this.kuaidiView = view;
        view.setOnClickListener(new MyLotteryDetailKuaidiClickListener(this, target));
        target.txtCommunity = Utils.findRequiredViewAsType(source,
                R.id.txt_community, "field 'txtCommunity'", TextView.class);
        target.txtContact = Utils.findRequiredViewAsType(source,
                R.id.txt_contact, "field 'txtContact'", TextView.class);
        target.txtRules = Utils.findRequiredViewAsType(source,
                R.id.txt_rules, "field 'txtRules'", TextView.class);
    }

    @Override
    public void unbind() {
        MyLotteryDetailActivity target = this.activity;
        // A second call finds activity already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.imgJiangpin = null;
        target.txtTitle = null;
        target.txtTime = null;
        target.txtGoChoose = null;
        target.txtPickAddress = null;
        target.llPick = null;
        target.txtName = null;
        target.txtPhone = null;
        target.txtAddress = null;
        target.llKuaidi = null;
        target.txtCommunity = null;
        target.txtContact = null;
        target.txtRules = null;

        // Detaching the listeners leaves the views holding no objects that refer to this binding
        // or the activity.
        this.goChooseView.setOnClickListener(null);
        this.goChooseView = null;
        this.kuaidiView.setOnClickListener(null);
        this.kuaidiView = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
