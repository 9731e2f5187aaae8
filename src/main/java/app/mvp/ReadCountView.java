package app.mvp;

import com.sk.pritavex.module.communityUser.model.ReadCount;

import app.base.ListStateView;

/**
 * Extends ListStateView, yet receives one ReadCount object rather than a list.
 */
public interface ReadCountView extends ListStateView {
    void getData(ReadCount data);
}
