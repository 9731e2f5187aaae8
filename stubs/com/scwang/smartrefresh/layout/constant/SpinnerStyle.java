// Stands in for SmartRefreshLayout 1.x (constant.SpinnerStyle), which no Maven repository serves:
// how a header or footer moves while the layout is pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Moves with the content. */
    Translate,
    /** Moves with the content (drawn as it is revealed). */
    Scale,
    /** Stays behind the content, which slides away to reveal it. */
    FixedBehind,
    /** Slides over the content, which stays in place. */
    FixedFront,
    /** Fills the layout, over the content. */
    MatchLayout
}
