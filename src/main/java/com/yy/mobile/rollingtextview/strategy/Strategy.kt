/*
 * Gives Java callers a static factory; each call returns a new strategy instance.
 */
package com.yy.mobile.rollingtextview.strategy

object Strategy {
    @JvmStatic
    fun NormalAnimation(): CharOrderStrategy = NormalAnimationStrategy()
}
