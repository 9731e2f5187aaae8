/*
 * View callbacks for a news detail; the view also exposes its Android Context and reports delete
 * results as a message.
 */
package app.mvp;

import android.content.Context;

import com.sk.pritavex.module.home.model.NewsDetailsBeen;

import app.base.StateView;

public interface NewsDetailView extends StateView {
    void  deleteSuccess(String message);
    Context getContext();
    void showContent(NewsDetailsBeen bean);
}
