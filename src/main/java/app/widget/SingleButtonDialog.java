/*
 * A dialog with a single confirm button, built through a nested Builder. The Builder inflates a
 * confirm layout and centers the window at 260 by 142 dp. It collects the message, the button text
 * and the listener. build() then shows the one-button section, wires the button to
 * DialogButtonClickListener and fills in the text.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sk.pritavex.R;

import app.common.util.DeviceUtils;

public class SingleButtonDialog extends Dialog {

    public SingleButtonDialog(Context context) {
        // Uses the DialogTheme style by default.
        this(context, R.style.DialogTheme);
    }

    public SingleButtonDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Create a Builder, optionally call setMessage and setSingleButton, then call build;
     * setMessage after build does not update the views.
     */
    public static class Builder {
        public SingleButtonDialog dialog;
        public String singleButtonText;
        public View contentView;
        public DialogInterface.OnClickListener listener;
        public TextView singleButton;
        public String message;

        public static DialogInterface.OnClickListener getListener(Builder builder) {
            return builder.listener;
        }

        public static SingleButtonDialog getDialog(Builder builder) {
            return builder.dialog;
        }


        public Builder(Context context) {
            // The dialog and its window are set up in the constructor, so each Builder owns
            // exactly one dialog.
            dialog = new SingleButtonDialog(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent, so the root view's layout parameters are ignored; the
            // window size set below decides the dialog's size.
            contentView = inflater.inflate(R.layout.dialog_make_sure, null);
            dialog.setContentView(contentView);


            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.height = DeviceUtils.dpToPx(142.0F);
            layoutParams.width = DeviceUtils.dpToPx(260.0F);
            // Written back with setAttributes so the centered size takes effect on the window.
            window.setAttributes(layoutParams);

        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        /**
         * A null text is replaced at build time by the default confirm text. A null listener means
         * the button only dismisses the dialog.
         */
        public Builder setSingleButton(String textStr,
                                       DialogInterface.OnClickListener listener) {
            this.singleButtonText = textStr;
            this.listener = listener;
            return this;
        }


        /**
         * The layout holds both a single-button and a two-button section; this shows the first and
         * removes the second from the layout.
         */
        public final void showSingleButtonLayout() {
            contentView.findViewById(R.id.singleButtonLayout).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.twoButtonLayout).setVisibility(View.GONE);
        }

        public SingleButtonDialog build() {
            showSingleButtonLayout();
            singleButton = (TextView) contentView.findViewById(R.id.singleButton);
            // The click handler keeps the builder, not the listener, so it reads the listener
            // field at click time; a later setSingleButton call still changes which listener runs.
            singleButton.setOnClickListener(new DialogButtonClickListener(this));
            if (singleButtonText == null) {
                singleButtonText = "确定";
            }
            singleButton.setText(singleButtonText);
            bindContent();
            return dialog;
        }

        public final void bindContent() {
            // Without a message, the layout's own message text stays in place.
            if (message != null) {
                ((TextView) contentView.findViewById(R.id.message)).setText(message);
            }
            // Sets the same view as content again; the constructor already set it once.
            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            // The back button can cancel the dialog, but touches outside it cannot.
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
