/*
 * View contract for event comments that receives a posted comment bean and a position result.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.EventDetailBeen;

public interface EventCommentView extends StateView {

    void onResult(int position);

    void commentResult(EventDetailBeen.CommentsBean data);
}
