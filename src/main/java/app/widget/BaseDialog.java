/*
 * Base class for dialogs that inflate a layout, bind its views with ButterKnife, then size and
 * place their window from public fields. Subclasses supply the layout ID and the view setup.
 * onCreate runs content, binding, initViews and then the window step in that order, so field
 * changes must happen before the dialog is first created to have effect.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public abstract class BaseDialog extends Dialog {

    public float dimAmount;  //背景暗度
    public float widthRatio; //宽度占屏幕的比例
    public int gravity;
    public int windowAnimations;
    public int xOffset;
    public int yOffset;
    /**
     * Window height in pixels or a LayoutParams constant; it defaults to WRAP_CONTENT.
     */
    public int height;
    /**
     * When false, onCreate skips applyWindowLayout, and the subclass lays out the window itself.
     */
    public boolean autoSetWindow;


    public BaseDialog(Context context, int styleId) {
        super(context, styleId);
        //初始化参数
        dimAmount=0.6f;
        widthRatio=0.9f;
        // Only vertical centering is set here; horizontal placement comes from this gravity
        // together with xOffset.
        gravity= Gravity.CENTER_VERTICAL;
        // -1 means no custom animation; applyWindowLayout calls setWindowAnimations only for other
        // values.
        windowAnimations=-1;
        xOffset=yOffset=0;
        height= LinearLayout.LayoutParams.WRAP_CONTENT;
        autoSetWindow=true; //默认有基本设置
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView so ButterKnife finds the inflated views before
        // initViews uses them.
        ButterKnife.bind(this);
        initViews();
        if (autoSetWindow)
            applyWindowLayout(xOffset,yOffset);
    }

    /**
     * 获取需要显示的视图布局ID
     */
    public abstract int getLayoutId();


    /**
     * 初始化视图，其中ButterKnife框架已进行了注入，只要处理具体交互
     */
    public abstract void initViews();

    /**
     * 基本的布局工作
     */
    public void applyWindowLayout(int xOffset2,int yOffset2){
        Window window=getWindow();
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        DisplayMetrics dm=getContext().getResources().getDisplayMetrics();
        // Width is a fraction of the screen width, truncated to an int: 1080 px at 0.9 gives 972
        // px.
        layoutParams.width= (int) (dm.widthPixels*widthRatio);
        layoutParams.height=height;
        layoutParams.x=xOffset2;
        layoutParams.y=yOffset2;
        layoutParams.gravity=gravity;
        layoutParams.dimAmount=dimAmount;
        // FLAG_DIM_BEHIND is what lets dimAmount darken the content behind the dialog.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (windowAnimations != -1)
            window.setWindowAnimations(windowAnimations);
    }

    /**
     * 设置是否自动布局，若不是需要自行进行布局，可重写
     * {@link #applyWindowLayout(int, int)},并设置
     * {@link #setAutoSetWindow(boolean)}
     */
    public void setAutoSetWindow(boolean autoSetWindow) {
        this.autoSetWindow = autoSetWindow;
    }
}
