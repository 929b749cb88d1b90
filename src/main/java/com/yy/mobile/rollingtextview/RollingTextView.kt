package com.yy.mobile.rollingtextview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.SimpleCharOrderStrategy
import kotlin.math.ceil

/** Stands for no char: index 0 of every order, the start or end of a column that comes or goes. */
private const val EMPTY = '\u0000'

/**
 * A one-line text drawn one column per character. On an animated change each column rolls from its
 * old char to its new one through the chars the strategy picks from the added char orders.
 */
class RollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The chars a column rolls through, first to last, and the way it rolls. */
    private class Column(val chars: List<Char>, val direction: Direction)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val charOrders = ArrayList<List<Char>>()
    private var charStrategy: CharOrderStrategy = SimpleCharOrderStrategy()
    private var columns: List<Column> = emptyList()
    /**
     * At 1 every column rests on its last char; the animator drives it from 0 to 1.
     */
    private var progress = 1f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
        addListener(object : AnimatorListenerAdapter() {
            // Also runs after cancel, so a stopped roll still snaps to the current text.
            override fun onAnimationEnd(animation: Animator) {
                showText()
            }
        })
    }

    /** The text shown, or being rolled to. */
    var text: CharSequence = ""
        private set

    init {
        // textSize 在 textColor 之前: obtainStyledAttributes 要求属性按 id 升序
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor))
        paint.textSize = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
        paint.color = a.getColor(1, Color.BLACK)
        a.recycle()
    }

    fun setTypeface(typeface: Typeface) {
        paint.typeface = typeface
        requestLayout()
        invalidate()
    }

    fun setAnimationDuration(duration: Long) {
        animator.duration = duration
    }

    /** Chars of one order roll through one another, in the order given. */
    fun addCharOrder(order: CharSequence) {
        // EMPTY comes first, so a column that appears or vanishes rolls from or to nothing;
        // 0123456789 becomes 11 entries.
        charOrders.add(listOf(EMPTY) + order.toList())
    }

    fun setCharStrategy(strategy: CharOrderStrategy) {
        charStrategy = strategy
    }

    /**
     * Shows text. With animate, each column rolls from the old text's char in it (the texts are
     * right-aligned); pre goes to the strategy to choose the way.
     */
    fun setText(text: CharSequence, animate: Boolean, pre: Boolean) {
        // A running roll ends here and rebuilds columns from the old text; the new columns below
        // replace them.
        animator.cancel()
        val old = this.text
        this.text = text
        if (!animate) {
            showText()
            return
        }
        // The texts are right-aligned: 99 to 100 pads to EMPTY,9,9 against 1,0,0, so the last two
        // columns roll 9 to 0.
        val size = maxOf(old.length, text.length)
        val source = old.padStart(size, EMPTY)
        val target = text.padStart(size, EMPTY)
        // At progress 0 every column shows its first char, the old text.
        columns = List(size) { rollColumn(pre, source[it], target[it], it) }
        progress = 0f
        // The width follows the columns, which may be wider or narrower than the old ones.
        requestLayout()
        animator.start()
    }

    // Chars in no common order just switch; the column always ends on its target.
    private fun rollColumn(pre: Boolean, source: Char, target: Char, index: Int): Column {
        // The first order holding both chars wins when orders overlap; since EMPTY is in every
        // order, a column that comes or goes uses the order of its other char.
        val order = charOrders.firstOrNull { source in it && target in it }
            ?: return Column(listOf(target), Direction.SCROLL_DOWN)
        val (chars, direction) = charStrategy.findCharOrder(pre, source, target, index, order)
        // Appends the target when the strategy ends elsewhere, so the last frame always shows the
        // new text.
        return Column(if (chars.lastOrNull() == target) chars else chars + target, direction)
    }

    private fun showText() {
        columns = text.map { Column(listOf(it), Direction.SCROLL_DOWN) }
        progress = 1f
        requestLayout()
        invalidate()
    }

    private fun charWidth(c: Char) = if (c == EMPTY) 0f else paint.measureText(c.toString())

    /**
     * The wider of the two ends, so both ends fit; a column coming from EMPTY is as wide as its
     * target.
     */
    private fun columnWidth(column: Column) = maxOf(charWidth(column.chars.first()), charWidth(column.chars.last()))

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetrics
        // Rounded up so the last fraction of a pixel is not cut off.
        val w = ceil(columns.fold(0f) { sum, column -> sum + columnWidth(column) }).toInt() + paddingLeft + paddingRight
        val h = ceil(fm.descent - fm.ascent).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val fm = paint.fontMetrics
        val lineHeight = fm.descent - fm.ascent
        // ascent is negative; with ascent -28 and paddingTop 4 the baseline sits at 32.
        val baseline = paddingTop - fm.ascent
        canvas.save()
        // One line high, so chars rolling in or out are cut at the line's edges.
        canvas.clipRect(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), paddingTop + lineHeight)
        var x = paddingLeft.toFloat()
        for (column in columns) {
            val w = columnWidth(column)
            // pos runs from 0 to size-1; with 5 chars and progress 0.6 it is 2.4, so char 2 is 0.4
            // lines out and char 3 is coming in.
            val pos = progress * (column.chars.size - 1)
            // Keeps i a valid index even if progress goes past 1.
            val i = pos.toInt().coerceAtMost(column.chars.size - 1)
            val sign = if (column.direction == Direction.SCROLL_DOWN) 1 else -1
            // The sign flips the roll for SCROLL_UP, and the next char is drawn one line behind
            // the current one.
            val y = baseline + (pos - i) * lineHeight * sign
            drawChar(canvas, column.chars[i], x, w, y)
            if (i + 1 < column.chars.size) {
                drawChar(canvas, column.chars[i + 1], x, w, y - lineHeight * sign)
            }
            x += w
        }
        canvas.restore()
    }

    private fun drawChar(canvas: Canvas, c: Char, x: Float, columnWidth: Float, y: Float) {
        if (c != EMPTY) {
            // Each char is centred in its column.
            canvas.drawText(c.toString(), x + (columnWidth - charWidth(c)) / 2, y, paint)
        }
    }
}
