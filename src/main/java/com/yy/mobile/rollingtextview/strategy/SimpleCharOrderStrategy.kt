package com.yy.mobile.rollingtextview.strategy

/**
 * Rolls straight through the order from the source to the target: down when the target comes
 * later in the order, up when it comes earlier. pre is not used.
 */
open class SimpleCharOrderStrategy : CharOrderStrategy {
    override fun findCharOrder(
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction> {
        // Same char: a one-char column that does not move.
        if (sourceChar == targetChar) {
            return Pair(listOf(targetChar), Direction.SCROLL_DOWN)
        }
        if (order == null) {
            return Pair(listOf(sourceChar, targetChar), Direction.SCROLL_DOWN)
        }
        // Both chars must be in the order; a missing one gives index -1 and subList throws.
        val list = order.toList()
        val srcIndex = list.indexOf(sourceChar)
        val tgtIndex = list.indexOf(targetChar)
        return if (srcIndex < tgtIndex) {
            Pair(list.subList(srcIndex, tgtIndex + 1), Direction.SCROLL_DOWN)
        } else {
            // Reversed so the list still runs from source to target; in EMPTY,0..9, 7 to 3 gives
            // 7,6,5,4,3.
            Pair(list.subList(tgtIndex, srcIndex + 1).asReversed(), Direction.SCROLL_UP)
        }
    }

    override fun findCharOrder(
        pre: Boolean,
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction> = findCharOrder(sourceChar, targetChar, index, order)
}
