package com.sk.pritavex.module.browser;

import app.web.CloseClickListener;

/**
 * A web page whose back button closes the screen at once, whatever the page's history.
 */
public class EasyWebActivity extends BaseAgentWebActivity {

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        if (ll_back != null) {
            ll_back.setOnClickListener(new CloseClickListener(this));
        }
    }
}
