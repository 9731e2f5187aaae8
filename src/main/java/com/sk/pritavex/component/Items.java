/*
 * An ArrayList of Object whose three constructors pass straight to ArrayList, so one list can hold
 * items of mixed types.
 */
package com.sk.pritavex.component;

import java.util.ArrayList;
import java.util.Collection;

public class Items extends ArrayList<Object> {

    public Items() {
        super();
    }

    public Items(int capacity) {
        super(capacity);
    }

    public Items(Collection<?> collection) {
        super(collection);
    }
}
