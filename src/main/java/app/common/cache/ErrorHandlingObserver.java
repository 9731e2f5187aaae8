/*
 * Base subscriber for network Flowables that reports results to a StateView. onNext switches the
 * view to its main state. onError maps the throwable to a message, puts the view in its error
 * state and, for two ApiException codes, shows a blocking dialog whose confirm button logs the
 * user out. The static errorDialog is shared by every instance, so it also guards against stacking
 * dialogs.
 */
package app.common.cache;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.sk.pritavex.App;
import com.sk.pritavex.http.exception.ApiException;

import app.base.StateView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ErrorHandlingObserver<T> extends ResourceSubscriber<T> {

    /**
     * May be null; onNext then does nothing, and onError returns before any message or dialog.
     */
    public StateView view;
    /**
     * Set in onError from the throwable type; a type matched by none of the branches leaves the
     * field holding its previous value.
     */
    public String errorMessage;
    public boolean dialogEnabled = true;

    public ErrorHandlingObserver(StateView view) {
        this.view = view;
    }

    @Override
    public void onNext(T t) {
        if (view != null) {
            view.stateMain();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view == null) return;
        // ApiException is tested first so the server's own message is shown as is.
        if (e instanceof ApiException) {
            errorMessage = e.getMessage();
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Status 401 gets its own message; every other HTTP status shares a single message.
            if (httpException.code() == 401) {
                errorMessage = "授权失败";
            } else {
                errorMessage = "网络异常";
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {
            errorMessage = "解析异常";
        } else if (e instanceof SocketException) {
            errorMessage = "连接失败";
        } else if (e instanceof NetworkErrorException
                || e instanceof UnknownHostException) {
            errorMessage = "网络连接失败";
        }
        // A null or empty message skips showErrorMsg, but the error state below is still set.
        if (!(TextUtils.isEmpty(errorMessage)))
            view.showErrorMsg(errorMessage);
        view.stateError("");
        if (e instanceof ApiException) {
            boolean tokenError = ((ApiException) e).getCode() == -100;
            boolean isManager = ((ApiException) e).getCode() == -111;
            // Sets the error state again, now with the numeric code as text, e.g. -100 becomes
            // "-100".
            view.stateError(((ApiException) e).getCode() + "");
            if ((tokenError || isManager)) {
                // A dialog is already on screen, so a second failing request adds nothing.
                if (errorDialog != null && errorDialog.isShowing()) {
                    return;
                }
                errorDialog = new SweetAlertDialog(ActivityUtils.getTopActivity(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("提示")
                        .setContentText(e.getMessage())
                        .setConfirmText("确定")
                        .showCancelButton(false)
                        .setConfirmClickListener(sweetAlertDialog -> {
                                    sweetAlertDialog.dismissWithAnimation();
                                    // Clearing the shared reference lets a later token failure
                                    // open a new dialog.
                                    errorDialog = null;
                                    // Code -111 logs out with argument 1, code -100 with argument
                                    // 0.
                                    if (isManager) {
                                        App.getInstance().logout(1);
                                    } else {
                                        App.getInstance().logout(0);
                                    }
                                }
                        );
                // With cancel and outside touch both disabled, confirm and its logout are the only
                // way out.
                errorDialog.setCancelable(false);
                errorDialog.setCanceledOnTouchOutside(false);
                errorDialog.show();
            }
        }

    }

    public static SweetAlertDialog errorDialog;

    @Override
    public void onComplete() {

    }
}
