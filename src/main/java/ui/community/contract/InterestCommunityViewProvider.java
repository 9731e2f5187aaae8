package ui.community.contract;

import app.base.Presenter;

/**
 * 选择社群接口
 */

public interface InterestCommunityViewProvider extends Presenter<InterestCommunityView> {

}
