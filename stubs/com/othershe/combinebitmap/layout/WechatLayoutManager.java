// Stands in for CombineBitmap by othershe (com.othershe.combinebitmap), not served by Maven Central:
// WeChat-style group avatar: 1 image full size, 2-4 in a 2x2 grid, 5-9 in a 3x3 grid; rows are
// centred vertically and a short first row is centred horizontally.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class WechatLayoutManager implements ILayoutManager {

    @Override
    public Bitmap combineBitmap(int size, int gap, int gapColor, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(gapColor);
        int count = Math.min(bitmaps.length, 9);
        if (count == 0) return result;
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        int cell = (size - (columns + 1) * gap) / columns;
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        int firstRow = count % columns == 0 ? columns : count % columns;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = row == 0 ? firstRow : columns;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2;
            for (int i = 0; i < inRow; i++, index++) {
                int x = left + i * (cell + gap), y = top + row * (cell + gap);
                if (bitmaps[index] != null) canvas.drawBitmap(bitmaps[index], null, new Rect(x, y, x + cell, y + cell), null);
            }
        }
        return result;
    }
}
