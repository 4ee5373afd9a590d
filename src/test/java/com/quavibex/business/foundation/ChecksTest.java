/*
 * Calls the base library's static input checks directly, with no Android runtime, on one valid
 * string and on near misses of it for each check.
 */
package com.quavibex.business.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenberex.base.baselibs.utils.BankCardUtil;
import com.fenberex.base.baselibs.utils.OrgCreditCodeCheckUtil;
import com.fenberex.base.baselibs.utils.StringUtils;

import org.junit.Test;

/** The input checks the forms rest on. */
public class ChecksTest {

  @Test
  public void idNumberNeedsItsCheckDigitAndGivesBirthSexAge() {
    // A valid number passes, while changing only its last character or cutting it to 16 characters
    // fails. The same number yields its birth date, sex code 2 and an age over 70, which is
    // counted from the current date.
    assertTrue(StringUtils.isIDNumber("11010519491231002X"));
    assertFalse(StringUtils.isIDNumber("110105194912310021"));
    assertFalse(StringUtils.isIDNumber("1101051949123100"));
    assertEquals("1949-12-31", StringUtils.getBirthdayByIdNum("11010519491231002X"));
    assertEquals(2, StringUtils.getSexByIdNum("11010519491231002X"));
    assertTrue(StringUtils.getAgeByIdNum("11010519491231002X") > 70);
  }

  @Test
  public void phoneEmailAndPasswordRules() {
    // A mobile number needs 11 digits and a leading 1, an email needs its @, and a two-character
    // password is refused.
    assertTrue(StringUtils.isMobile("13812345678"));
    assertFalse(StringUtils.isMobile("1381234567"));
    assertFalse(StringUtils.isMobile("23812345678"));
    assertTrue(StringUtils.isEmail("dealer@example.com"));
    assertFalse(StringUtils.isEmail("dealer.example.com"));
    assertFalse(StringUtils.vertifyPsw("12"));
  }

  @Test
  public void timeTextRoundTrip() {
    // Parsing a date and formatting it back with the same pattern gives the same text.
    long t = StringUtils.transTime("2020-05-06", "yyyy-MM-dd");
    assertEquals("2020-05-06", StringUtils.transTime(t, "yyyy-MM-dd"));
  }

  @Test
  public void unifiedCreditCodeCheckDigit() {
    // A wrong last character, or a code one character short, is refused.
    assertTrue(OrgCreditCodeCheckUtil.isValidOrgCreditCode("91350100M000100Y43"));
    assertFalse(OrgCreditCodeCheckUtil.isValidOrgCreditCode("91350100M000100Y44"));
    assertFalse(OrgCreditCodeCheckUtil.isValidOrgCreditCode("91350100M000100Y4"));
  }

  @Test
  public void bankNameFromCardPrefix() {
    // An unknown card prefix gives an empty name, not null.
    assertEquals("中国工商银行", BankCardUtil.getBankName("6222021234567890123"));
    assertEquals("", BankCardUtil.getBankName("1234"));
  }
}
