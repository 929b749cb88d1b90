package com.yy.mobile.rollingtextview.strategy

/**
 * The way a column rolls: SCROLL_DOWN moves the chars down, each next char coming in from above;
 * SCROLL_UP moves them up, each next char coming in from below.
 */
enum class Direction {
    SCROLL_UP,
    /**
     * RollingTextView also uses it for columns that stand still or just switch.
     */
    SCROLL_DOWN
}
