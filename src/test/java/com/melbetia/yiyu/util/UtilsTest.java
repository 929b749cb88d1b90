/*
 * Checks Utils' text rules in one test. Nicknames accept Han, Latin and digits but not spaces,
 * punctuation or an empty string, and getStrlength weights Han characters. A phone number keeps
 * its first three and last four digits. chToUtf turns a name into printable ASCII that utfToCh
 * turns back, and both give "" for null.
 */
package com.melbetia.yiyu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melbetia.yiyu.AppTestBase;

import org.junit.Test;

/** The nickname, length, phone masking and header-escaping rules of Utils. */
public class UtilsTest extends AppTestBase {

    @Test
    public void nicknameLengthPhoneAndEscapingRules() {
        assertTrue(Utils.checkNickName("字醒Reader2024"));
        assertFalse(Utils.checkNickName("字醒 Reader"));
        assertFalse(Utils.checkNickName("名字!"));
        assertFalse(Utils.checkNickName(""));
        assertTrue(Utils.isChinese("字醒"));
        assertFalse(Utils.isChinese("字醒a"));
        assertTrue(Utils.checkChinese("abc字"));
        assertFalse(Utils.checkChinese("abc，"));
        // Five characters give 7, which fits two per Han character and one per ASCII character.
        assertEquals(7, Utils.getStrlength("字醒ab1"));
        assertEquals("138****5678", Utils.phoneHide("13812345678"));
        // The name mixes Han characters, a middle dot and a literal backslash-u, so the round trip
        // must also survive text that already looks like an escape.
        String name = "微信用户·小明\\u";
        assertFalse(Utils.chToUtf(name).chars().anyMatch(c -> c > 0x7e));
        assertEquals(name, Utils.utfToCh(Utils.chToUtf(name)));
        // Plain ASCII, including the space, passes through unchanged.
        assertEquals("Reader 2024", Utils.chToUtf("Reader 2024"));
        assertEquals("", Utils.chToUtf(null));
        assertEquals("", Utils.utfToCh(null));
    }
}
