/*
 * Click hook reporting a position, a type code, an index and the tapped view.
 */
package com.sk.pritavex.callback;

import android.view.View;

public interface OnItemMessageClick {

    void click(int position, int type, int index, View view );
}
