package ui.community.contract;

import app.base.Presenter;

/**
 * 附近社群接口
 */

public interface NearCommunityViewProvider   extends Presenter<NearCommunityView> {

}
