package ui.community.contract;

import app.base.Presenter;

/**
 * 创建社群接口
 */

public interface CommitViewProvider extends Presenter<CommitView> {

}
