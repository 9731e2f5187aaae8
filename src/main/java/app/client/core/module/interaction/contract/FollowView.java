package app.client.core.module.interaction.contract;

import app.base.ListView2;
import com.sk.pritavex.module.interaction.model.QyFollow;

import java.util.List;

public interface FollowView extends ListView2{
    /**
     * Receives the QyFollow list the presenter loaded for display.
     */
    void getFollowDataList(List<QyFollow> followList);

}
