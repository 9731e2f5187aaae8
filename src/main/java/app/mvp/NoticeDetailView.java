/*
 * View callbacks reporting open, delete and forbid results, each as a message.
 */
package app.mvp;

import app.base.StateView;

public interface NoticeDetailView extends StateView {
    void openSuccess(String message);
    void deleteSuccess(String message);
    void forbiddenSuccess(String message);
}
