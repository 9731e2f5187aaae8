package app.mvp;

import app.base.StateView;

/**
 * addSuccess passes an int position along with the message.
 */
public interface AddView extends StateView {
    void addSuccess(String message,int position);
}
