/*
 * Checks shared widgets and helpers against fixed inputs and expected results: form fields and how
 * they show errors, bank card and ID card rules, amount arithmetic and formatting, choice lists,
 * the countdown timer, premium totals per page type, search history and card reading. setUp starts
 * a fresh DealerServer through AppRun.start() before every test and keeps it in server. Only the
 * card reading test reads server, to learn which path the upload was stored under. Static state
 * that a test changes, such as the remote clock, is restored in a finally block so later tests see
 * the original value.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.baidu.ocr.sdk.model.Word;
import com.google.gson.Gson;
import com.quavibex.business.app.Applicarion;
import com.quavibex.business.dao.HistoryType;
import com.quavibex.business.dao.SearchHistory;
import com.quavibex.business.dao.controller.SearchHistoryController;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.YearListBean;
import com.quavibex.business.ui.activity.SearchActivity;
import com.quavibex.business.utils.CheckBankCardUtils;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.utils.IDCardOcrUtils;
import com.quavibex.business.utils.IdCardUtils;
import com.quavibex.business.utils.InsuranceCalcUtile;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.TimerUtils;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.EditView.BaseEditView;
import com.quavibex.business.views.FormView.EditView.BusinessLicenseFormView;
import com.quavibex.business.views.FormView.EditView.EmailFormView;
import com.quavibex.business.views.FormView.EditView.IdCardFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;

import dealerserver.DealerServer;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The rules of the shared widgets and utilities: form checks, numbers, dates, cards, lists, timer, premiums. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

  /**
   * Reassigned by setUp before every test; read only by the card reading test.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  @Test
  public void formFieldsCheckIdCardPhoneMailAndLicenceAndSkipHiddenOnes() {
    // One field of each kind goes into a single container, so one checkFormInfo call judges all
    // four together.
    FormContanierView form = new FormContanierView(app());
    BaseEditView[] fields = {new IdCardFormView(app(), null), new PhoneFormView(app()),
        new EmailFormView(app(), null), new BusinessLicenseFormView(app(), null)};
    // wrong and right line up with fields by index: entry i is typed into field i. Each wrong
    // value differs from its right one in the part that field checks, such as the final check
    // character of the ID number and the licence code, or the missing domain suffix of the mail.
    String[] wrong = {"110105194912310021", "12345678901", "a@b", "91350100M000100Y44"};
    // The ID number is padded with spaces and still passes, so blanks around the value do not
    // break the ID check.
    String[] right = {" 11010519491231002X ", "13812345678", "a@b.cn", "91350100M000100Y43"};
    for (BaseEditView f : fields) {
      form.addView(f);
    }
    assertFalse(form.checkFormInfo()); // required and empty: the name turns red
    // The colour is checked before the wrong value is set, so the next round of checks sees filled
    // fields.
    for (int i = 0; i < fields.length; i++) {
      assertEquals(fields[i].nameErrorColor, fields[i].cpEvName.getCurrentTextColor());
      fields[i].setValueText(wrong[i]);
    }
    assertFalse(form.checkFormInfo()); // filled but wrong: the error line shows
    for (BaseEditView f : fields) {
      // A filled but illegal field gives its name back nameColor and shows cpEvError instead. The
      // name colour marks emptiness and the error line marks a bad value.
      assertEquals(f.nameColor, f.cpEvName.getCurrentTextColor());
      assertEquals(View.VISIBLE, f.cpEvError.getVisibility());
    }
    for (int i = 0; i < fields.length; i++) {
      fields[i].setValueText(right[i]);
      // Calling isFormLegal alone hides the error line once the value is right; its boolean result
      // is not needed here.
      fields[i].isFormLegal();
      assertEquals(View.GONE, fields[i].cpEvError.getVisibility());
      // Each field is put back to its wrong value but hidden, so the final check passes only
      // because GONE fields are skipped.
      fields[i].setValueText(wrong[i]);
      fields[i].setVisibility(View.GONE);
    }
    assertTrue(form.checkFormInfo());
  }

  @Test
  public void bankCardNeedsFifteenToNineteenDigitsEndingInItsLuhnDigit() {
    // Valid numbers have 19, 16 and 18 digits. For 6217000000000006 the Luhn sum is 20: the
    // undoubled digits 6+7+2 make 15, the doubled 1 gives 2, and the doubled 6 gives 12, counted
    // as 1+2=3.
    for (String good : new String[]{"6222021234567890128", "6217000000000006", "622848000000000007"}) {
      assertTrue(good, CheckBankCardUtils.checkBankCard(good));
    }
    // Rejected, in order: a wrong last digit, 14 digits, 20 digits, and a letter inside. The first
    // differs from a valid number only in its final digit.
    for (String bad : new String[]{"6222021234567890127", "62170000000006", "62220212345678901280", "6217a00000000006"}) {
      assertFalse(bad, CheckBankCardUtils.checkBankCard(bad));
    }
  }

  @Test
  public void idCardDatesAndDaysLeft() throws Exception {
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
    // 946684800000 is the epoch millisecond count of 2000-01-01 at midnight UTC. A string with
    // slashes instead of dashes yields null rather than a time.
    assertEquals(946684800000L, (long) IdCardUtils.getBrithTime("2000-01-01"));
    assertNull(IdCardUtils.getBrithTime("2000/01/01"));
    assertEquals("1990-01-01", IdCardUtils.getBrithStr(day.parse("1990-01-01").getTime()));
    // words is set through reflection, and the eight-digit form without dashes is read as a date
    // too.
    Word word = new Word();
    ReflectionHelpers.setField(word, "words", "19900101");
    assertEquals(day.parse("1990-01-01").getTime(), IdCardUtils.getBrithTime(word));
    // A null Word falls back to the current time, so the test can only check that the result is
    // within five seconds of now.
    assertTrue(Math.abs(IdCardUtils.getBrithTime((Word) null) - System.currentTimeMillis()) < 5000);
    // Days left are measured from Applicarion.sRemoteTime, a static field, so the old value is
    // saved here and put back in finally.
    Long clock = Applicarion.sRemoteTime;
    Applicarion.sRemoteTime = day.parse("2024-01-01").getTime();
    try {
      // From 2024-01-01 to 2024-01-11 is ten days. The non-date validity value on the next line
      // gives 0.
      assertEquals(10, IdCardUtils.getIdcardValidityDay("2024-01-11"));
        assertEquals(0, IdCardUtils.getIdcardValidityDay("长期"));
    } finally {
      Applicarion.sRemoteTime = clock;
    }
  }

  @Test
  public void amountsAreParsedFormattedAndCutToWholeHundreds() {
    // Amounts are cut toward zero to a whole hundred and printed with two decimals: 1234.5 gives
    // 1200.00, and -150 gives -100.00, not -200.00.
    assertEquals("1200.00", NumberHelper.getHundredNum("1234.5"));
    assertEquals("-100.00", NumberHelper.getHundredNum("-150"));
    // The product 3 × 450 = 1350 and the difference 1000 − 250 = 750 are cut the same way, to
    // 1300.00 and 700.00.
    assertEquals("1300.00", NumberHelper.getTotal("3", "450"));
    assertEquals("700.00", NumberHelper.getMinus("1000", "250"));
    // Grouping commas are added with two decimals, so the third decimal of 1234567.891 is dropped.
    assertEquals("1,234,567.89", NumberHelper.double2Money(1234567.891));
    // Null and unparsable inputs fall back to 0.00 and 0 instead of throwing.
    assertEquals("0.00", NumberHelper.format2Doller(null));
    assertEquals(1.1, NumberHelper.getPoint2(1.1), 0);
    assertEquals(0, NumberHelper.string2Int("x"));
    // Thirteen stages map to two years.
    assertEquals(2, NumberHelper.stage2Year(13));
    // Two nulls are not equal here.
    assertFalse(NumberHelper.equals(null, null));
  }

  @Test
  public void choiceListsAreBuiltFromTheirEnumsAndCounts() {
    // With true, the family count list gets a leading "none" entry before 1 to 4. With false, it
    // holds only 1 to 3.
    assertEquals(Arrays.asList("无", "1", "2", "3", "4"), names(DataFactory.getFamily(true)));
    assertEquals(Arrays.asList("1", "2", "3"), names(DataFactory.getFamily(false)));
    assertEquals(Arrays.asList("儿子", "女儿"), names(DataFactory.getFamilyRelease(true)));
    // A year bean for 2021 becomes an entry whose id is the year itself and whose name is the year
    // followed by the year character.
    YearListBean.DataBean year = new YearListBean.DataBean();
    year.year = 2021;
    NormalListBean.DataBean y = DataFactory.getYearList(Collections.singletonList(year)).get(0);
    assertEquals("2021年", y.getName());
    assertEquals(2021, y.getId());
  }

  /**
   * Maps a choice list to its display names, so whole lists can be compared with one assertEquals.
   */
  static List<String> names(List<NormalListBean.DataBean> list) {
    return list.stream().map(NormalListBean.DataBean::getName).collect(Collectors.toList());
  }

  @Test
  public void timerCountsDownToOneThenCompletesUnlessStopped() throws InterruptedException {
    // The callback may run off the test thread, so its state goes into a list and a one-slot array
    // that the lambdas can change and until can poll.
    List<Long> steps = new ArrayList<>();
    int[] done = {0};
    TimerUtils timer = TimerUtils.getInstance(new TimerUtils.TimerCallback() {
      @Override public void onStep(long step) { steps.add(step); }
      @Override public void doOnComplete() { done[0]++; }
    });
    // A 5 ms period keeps the 60-step countdown short. Steps run from 60 down to 1, one value
    // each, and doOnComplete fires once at the end.
    timer.startTime(0, 60, 0, 5, TimeUnit.MILLISECONDS);
    until("the countdown", () -> done[0] == 1);
    assertEquals(60, steps.size());
    assertEquals(Arrays.asList(60L, 59L, 1L), Arrays.asList(steps.get(0), steps.get(1), steps.get(59)));
    steps.clear();
    // The one-argument form counts from 60. The test waits only for the first step and then stops
    // the timer.
    timer.startTime(60);
    until("the first second", () -> !steps.isEmpty());
    timer.stop();
    // Sleeping past the next second and then draining the main looper shows that stop() held back
    // both further steps and a second completion.
    Thread.sleep(1200);
    idle();
    assertEquals(Collections.singletonList(60L), steps);
    assertEquals(1, done[0]);
  }

  @Test
  public void premiumFollowsThePageType() {
    // Gson reads the unquoted keys leniently. The machine is worth 100000. The first insurance is
    // chosen, with rate 3/10. The second is unchosen, with money 5000 and rate 1/1.
    InsuranceOrderListBean.DataBean order = new Gson().fromJson("{machineMoney:100000,productDiscountAvailable:1,"
        + "productDiscountTime:90,productDiscountRenewal:80,productDiscountDealer:50,insurances:["
        + "{isChosed:true,chosedOptionItem:{type:2,rateNumerator:3,rateDenominator:10}},"
        + "{isChosed:false,chosedOptionItem:{type:1,money:5000,rateNumerator:1,rateDenominator:1}}]}",
        InsuranceOrderListBean.DataBean.class);
    // Page 1001 takes no discount, giving 300. Page 1002 applies 90 and 80 percent: 300 × 0.9 ×
    // 0.8 = 216. Page 1003 also applies 50 percent: 216 × 0.5 = 108.
    assertEquals(300.0, InsuranceCalcUtile.calcTotalMoney(order, 1001), 0);
    assertEquals(216.0, InsuranceCalcUtile.calcTotalMoney(order, 1002), 0);
    assertEquals(108.0, InsuranceCalcUtile.calcTotalMoney(order, 1003), 0);
    // After calcTotalMoney, the chosen item carries its own share in getMoneyPay.
    assertEquals(300.0, order.getInsurances().get(0).getMoneyPay(), 0);
    // With discounts switched off, the 1002 total falls back to the undiscounted 300.
    order.productDiscountAvailable = 0;
    order.productDiscountRenewal = 100.0;
    assertEquals(300.0, InsuranceCalcUtile.calcTotalMoney(order, 1002), 0);
    // Choosing the second item adds 50. That is 5000 at rate 1/1 on the same 1/100 scale that
    // turns 100000 × 3/10 into 300.
    order.getInsurances().get(1).setChosed(true);
    assertEquals(350.0, InsuranceCalcUtile.calcTotalMoney(order, 1001), 0);
  }

  @Test
  public void searchShowsTheNewestTenOfItsKindAndClearsAll() {
    // The history table is emptied first, so only the rows inserted here count.
    SearchHistoryController.clearDB();
    int task = HistoryType.TASK.getId();
    for (int i = 0; i < 12; i++) {
      // Twelve rows of the task type are inserted, w0 to w11, plus one row of another type that
      // the task screen must not show.
      SearchHistoryController.insertEntity(new SearchHistory(null, "w" + i, task));
    }
    SearchHistoryController.insertEntity(new SearchHistory(null, "other", task + 1));
    SearchActivity search = (SearchActivity) show(new Intent(app(), SearchActivity.class).putExtra("type_id", task));
    List<String> tags = texts(search.idFlowlayout);
    // Only the newest ten appear, newest first, w11 down to w2, so w0 and w1 are left out.
    assertEquals(10, tags.size());
    assertEquals("w11", tags.get(0));
    assertEquals("w2", tags.get(9));
    // Clearing removes the other type's row too, not just the kind on screen.
    tap(search.findViewById(R.id.clear_history));
    assertEquals(0, search.idFlowlayout.getChildCount());
    assertTrue(SearchHistoryController.queryByType(task).isEmpty());
    assertTrue(SearchHistoryController.queryByType(task + 1).isEmpty());
  }

  @Test
  public void cardReadingAnswersOnceWhenBothUploadAndRecognitionHaveEnded() throws Exception {
    // A plain activity hosts the first run, while the user is not yet signed in.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    File card = new File(host.getCacheDir(), "card.jpg");
    try (FileOutputStream out = new FileOutputStream(card)) {
      // An 86 × 54 blank JPEG in the cache is the photo handed to recognition.
      Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    List<MediaBean> photo = Collections.singletonList(new MediaBean(card.getPath()));
    List<String> answers = new ArrayList<>();
    // Not signed in yet: the server refuses the upload, which still counts as ended.
    new IDCardOcrUtils(host, (path, model) -> answers.add(path + " " + model)).recognizeCardInfo(photo, 1);
    until("the first answer", () -> answers.size() == 1);
    MainActivity main = home();
    // After home(), the upload goes through, so the answer carries the stored path while the
    // recognized model stays null.
    new IDCardOcrUtils(main, (path, model) -> answers.add(path + " " + model)).recognizeCardInfo(photo, 3);
    until("the second answer", () -> answers.size() == 2);
    // The pause and idle give any duplicate callback time to arrive. The final list holding
    // exactly two entries shows that each run answered once.
    Thread.sleep(300);
    idle();
    assertEquals(Arrays.asList("null null", MediaJobsTest.lastUpload(server) + " null"), answers);
  }
}
