/*
 * View contract for a news detail page. It receives the article, first and further comment pages,
 * an ApplyInfo, a committed comment, and collect or cancel-collect tips, and it supplies a
 * Context.
 */
package app.home.contract;

import android.content.Context;

import app.base.StateView;

import com.sk.pritavex.module.home.model.NewsComment;
import com.sk.pritavex.module.home.model.NewsCommentCommit;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;
import com.sk.pritavex.module.mine.model.ApplyInfo;

public interface CommunityNewsView extends StateView {

    void setNewsData(NewsDetailsBeen data);

    void setComments(NewsComment comment);

    void setMoreComments(NewsComment comment);

    void showCommunityData(ApplyInfo applyInfo);

    void commitSuccess(NewsCommentCommit data);

    Context getContext();

    void collectSuccess(String tips);

    void cancelCollectSuccess(String tips);
}
