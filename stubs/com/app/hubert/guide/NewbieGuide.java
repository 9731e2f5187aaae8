// Stands in for NewbieGuide by huburt (com.app.hubert.guide), not served by Maven Central:
// the entry point: NewbieGuide.with(activity) starts a guide Builder.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
