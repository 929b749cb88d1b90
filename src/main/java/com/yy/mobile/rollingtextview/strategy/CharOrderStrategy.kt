package com.yy.mobile.rollingtextview.strategy

/**
 * Tells a column which chars to roll through, first to last, on its way from sourceChar to
 * targetChar within order, and which way it rolls.
 */
interface CharOrderStrategy {
    /**
     * RollingTextView calls only the pre form, always with an order that holds both chars and
     * EMPTY.
     */
    fun findCharOrder(
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction>

    /** pre tells which way the text changes, for strategies that roll by it. */
    fun findCharOrder(
        pre: Boolean,
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction>
}
