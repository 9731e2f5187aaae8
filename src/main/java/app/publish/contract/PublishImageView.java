package app.publish.contract;

import com.sk.pritavex.module.publish.model.MyFollowCommunity;

import app.base.StateView;

import java.util.List;

/**
 * Screens that upload photos or a video through PublishPresenter and then submit a form.
 */
public interface PublishImageView extends StateView {

    /** The form was submitted. */
    void onImageResult();

    /** The uploaded image's url, or a message. */
    void onImageResult(String result);

    void showLoading();

    void dimissLoading();

    void showFollowCommunityList(List<MyFollowCommunity> list);
}
