// Stands in for CombineBitmap by othershe (com.othershe.combinebitmap), not served by Maven Central:
// arranges the part bitmaps on a square canvas of the given size.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;

public interface ILayoutManager {
    Bitmap combineBitmap(int size, int gap, int gapColor, Bitmap[] bitmaps);
}
