// Stands in for AndroidSwipeLayout by daimajia (com.daimajia.swipe), not served by Maven Central:
// whether one (Single) or several (Multiple) rows may be open at once.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }

    private Attributes() {
    }
}
