/*
 * View callbacks shared by several detail screens: news, event and vote details, province lists
 * and activity categories each arrive through their own method, and onResult signals completion
 * without data.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ActivityCate;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;
import com.sk.pritavex.module.home.model.VoteDetailData;
import com.sk.pritavex.module.mine.model.ProvinceBean;

import java.util.List;

import app.base.StateView;

public interface EventDetailView extends StateView {
    void getZixunDataInfo(NewsDetailsBeen bean);
    /**
     * Two overloads: an implementer must handle both a single image path and a list of paths.
     */
    void onImageResult(String path);
    void onImageResult(List<String> path);
    void onVideoResult(String path);

    void getCommunityData(EventDetailBeen bean);
    void getVoteDetailInfo(VoteDetailData bean);
    void getProvinceData(List<ProvinceBean> list);
    void showContent(List<ActivityCate> data);

    void onResult();
}
