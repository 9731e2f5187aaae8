// Stands in for NewbieGuide by huburt (com.app.hubert.guide), not served by Maven Central:
// called when a guide page's layout has been inflated, to wire its buttons to the controller.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
