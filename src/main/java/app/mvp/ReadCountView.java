package app.mvp;

import com.sk.pritavex.module.communityUser.model.ReadCount;

import app.base.ListView2;

/**
 * Extends ListView2, yet receives one ReadCount object rather than a list.
 */
public interface ReadCountView extends ListView2 {
    void getData(ReadCount data);
}
