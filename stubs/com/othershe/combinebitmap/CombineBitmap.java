// Stands in for CombineBitmap by othershe (com.othershe.combinebitmap), not served by Maven Central:
// starts a Builder that joins several images into one group avatar.
package com.othershe.combinebitmap;

import android.content.Context;

import com.othershe.combinebitmap.helper.Builder;

public class CombineBitmap {
    private CombineBitmap() {
    }

    public static Builder init(Context context) {
        return new Builder(context);
    }
}
