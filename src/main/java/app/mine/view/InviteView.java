/*
 * Extends StateView with a YqBean data callback, plus success and error callbacks each keyed by an
 * int op code.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.YqBean;

import app.base.StateView;

public interface InviteView extends StateView {
    void onDataResult(YqBean yqBean);
    void onResult(int op);
    void onResultError(int op);
}
