/*
 * Listener that hands the clicked MyCity item to its implementer.
 */
package com.sk.pritavex.callback;

import com.sk.pritavex.entity.MyCity;

public interface OnItemClickListener {

    void clickItem(MyCity myCity);
}
