/*
 * Checks the character sequence and scroll direction NormalAnimationStrategy.findCharOrder returns
 * for one column. The three-argument form picks the direction from the order and links 9 and 0
 * directly. Passing true always rolls up the digits and wraps from 9 to 0, and false rolls down
 * and wraps from 0 to 9. Each result is printed as its characters followed by the direction name,
 * so one string compares both.
 */
package com.yy.mobile.rollingtextview.strategy;

import static org.junit.Assert.assertEquals;

import com.melbetia.yiyu.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The chars a date-header column rolls through, source first, target last, over the digit order
 * RollingTextView builds (index 0 the empty char, then 0-9), wrapping between 9 and 0.
 */
public class NormalAnimationStrategyTest extends AppTestBase {

    private final NormalAnimationStrategy strategy = new NormalAnimationStrategy();
    private final List<Character> order = new ArrayList<>();

    {
        // Index 0 is the empty char, so digit d sits at index d + 1, the layout the strategy works
        // over.
        order.add('\0');
        for (char c : "0123456789".toCharArray()) {
            order.add(c);
        }
    }

    private static String shown(Pair<List<Character>, Direction> roll) {
        StringBuilder chars = new StringBuilder();
        roll.getFirst().forEach(chars::append);
        return chars + " " + roll.getSecond();
    }

    private String roll(char from, char to) {
        // The form without a direction argument; the 0 is passed unchanged by every call in this
        // file.
        return shown(strategy.findCharOrder(from, to, 0, order));
    }

    private String roll(boolean pre, char from, char to) {
        return shown(strategy.findCharOrder(pre, from, to, 0, order));
    }

    @Test
    public void withoutDirectionItRollsStraightAndJoinsTheEnds() {
        assertEquals("4 SCROLL_DOWN", roll('4', '4'));
        assertEquals("2345 SCROLL_DOWN", roll('2', '5'));
        assertEquals("5432 SCROLL_UP", roll('5', '2'));
        // With no direction, 9 to 0 and 0 to 9 are treated as neighbours, so each rolls in a
        // single step rather than across all ten digits.
        assertEquals("90 SCROLL_DOWN", roll('9', '0'));
        assertEquals("09 SCROLL_UP", roll('0', '9'));
        // With no order given, the result is only the source and the target, scrolling down.
        assertEquals("25 SCROLL_DOWN", shown(strategy.findCharOrder('2', '5', 0, null)));
    }

    @Test
    public void forwardRollsUpTheOrderAndWrapsFromNineToZero() {
        assertEquals("2345 SCROLL_DOWN", roll(true, '2', '5'));
        assertEquals("7890 SCROLL_DOWN", roll(true, '7', '0'));
        // Forward from 3 to 9 needs no wrap, so it walks every digit between them.
        assertEquals("3456789 SCROLL_DOWN", roll(true, '3', '9'));
        assertEquals("8901 SCROLL_DOWN", roll(true, '8', '1'));
    }

    @Test
    public void backwardRollsDownTheOrderAndWrapsFromZeroToNine() {
        assertEquals("5432 SCROLL_UP", roll(false, '5', '2'));
        assertEquals("3210 SCROLL_UP", roll(false, '3', '0'));
        // Backward from 3 to 9 goes down through 0 and wraps to 9, giving five characters.
        assertEquals("32109 SCROLL_UP", roll(false, '3', '9'));
        // Backward from 2 to 5 wraps the long way round: 2, 1, 0, then 9 down to 5.
        assertEquals("21098765 SCROLL_UP", roll(false, '2', '5'));
    }
}
