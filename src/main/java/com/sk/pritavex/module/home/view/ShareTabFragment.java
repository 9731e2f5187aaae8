/*
 * A ShareFragment subclass that moves the parent's initialisation to onViewCreated, so it runs
 * after the view exists and after the parent's own onViewCreated, and that logs each view
 * creation.
 */
package com.sk.pritavex.module.home.view;

import android.os.Bundle;
import android.view.View;

import com.sk.pritavex.module.interaction.view.ShareFragment;

import com.blankj.utilcode.util.LogUtils;

public class ShareTabFragment extends ShareFragment {

    public static ShareTabFragment newInstance(int id, int taId, String nick, int type, boolean needToolbar) {
        return (ShareTabFragment) ShareFragment.newInstance(id,taId,nick,type,needToolbar,true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogUtils.d( "ShareTabFragment onViewCreated savedInstanceState-------" );
        // Initialisation runs here, once the view exists, instead of in this class's own initEventAndData
        super.initEventAndData();
    }

    /**
     * Empty, so a call that reaches this override does nothing; the parent's setup runs only
     * through the explicit super call in onViewCreated.
     */
    @Override
    public void initEventAndData() {

    }
}
