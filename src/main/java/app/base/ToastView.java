/*
 * Single callback that shows a text message to the user.
 */
package app.base;

public interface ToastView {
    void toast(String msg);
}
