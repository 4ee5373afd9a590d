/*
 * Checks the pricing and data rules behind the insurance shop without running the full purchase
 * flow: cover pretreatment, premiums per page, picture slicing, agreement and depreciation text,
 * the earliest start date, the insured-type switch and renewal refusals. Most tests call workers
 * and presenters directly on an OrderLocalModule that order() parses from JSON. Only the
 * insured-type and renewal tests start the app and its dealer server through AppRun. Refusal codes
 * are read with refusal(), which runs the renewal check synchronously.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.Status;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.MainContainerActivity;
import com.quavibex.business.insurance.shop.bean.OrderLocalModule;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.insurance.shop.buy.PreviewPresenter;
import com.quavibex.business.insurance.shop.buy.WriteInfoActivity;
import com.quavibex.business.insurance.shop.buy.WriteInfoPresenter;
import com.quavibex.business.insurance.shop.goods.ProductCenterFragment;
import com.quavibex.business.insurance.shop.product.ProductCollectIntroPresenter;
import com.quavibex.business.insurance.shop.worker.InsuranceCalcWorker;
import com.quavibex.business.insurance.shop.worker.InsuranceWorker;
import com.quavibex.business.api.network.Network;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules the shop jobs rest on: pricing, pretreatment, slicing, dates, agreements, renewal refusals. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

  /**
   * The option lists are escaped twice because each sits as a JSON string value inside the cover
   * JSON that order() parses. The machine option has type 2, money "0" and rate 2/1, which prices
   * as 2% of the machine price.
   */
  static final String OPTIONS_MACHINE = "[{\\\"name\\\":\\\"按机具价格\\\",\\\"type\\\":2,\\\"money\\\":\\\"0\\\",\\\"rateNumerator\\\":2,\\\"rateDenominator\\\":1}]";
  /**
   * Two fixed-sum options of type 1 at rate 1/3; the first prices as 10000 / (3 × 100) = 33.33.
   */
  static final String OPTIONS_FIXED = "[{\\\"name\\\":\\\"1万元\\\",\\\"type\\\":1,\\\"money\\\":\\\"10000\\\",\\\"rateNumerator\\\":1,\\\"rateDenominator\\\":3},"
      + "{\\\"name\\\":\\\"2万元\\\",\\\"type\\\":1,\\\"money\\\":\\\"20000\\\",\\\"rateNumerator\\\":1,\\\"rateDenominator\\\":3}]";

  /** An optional cover listed before a required one with a single option. */
  static OrderLocalModule order() {
    // The optional cover (id 2) comes first in the raw list, so the pretreatment test can see it
    // moved behind the required cover (id 1).
    List<ProductBean.DataBean.InsurancesBean> list = GsonUtil.getInstance().fromJson("["
        + "{\"id\":2,\"isRequired\":0,\"itemTypeJson\":\"" + OPTIONS_FIXED + "\"},"
        + "{\"id\":1,\"isRequired\":1,\"itemTypeJson\":\"" + OPTIONS_MACHINE + "\"}]",
        new TypeToken<List<ProductBean.DataBean.InsurancesBean>>() {
        }.getType());
    // Each call returns a new order, so tests that change covers do not affect each other.
    OrderLocalModule order = new OrderLocalModule();
    order.setCustomInsuranceList(list);
    return order;
  }

  /** Required covers first, chosen, titled; a required cover's only option is picked. */
  @Test
  public void pretreatmentPutsRequiredCoversFirst() {
    OrderLocalModule order = order();
    // Pretreatment reorders and marks the order's own list in place.
    InsuranceWorker.pretreatmentInsurance(order.getCustomInsuranceList());
    ProductBean.DataBean.InsurancesBean required = order.getCustomInsuranceList().get(0);
    ProductBean.DataBean.InsurancesBean optional = order.getCustomInsuranceList().get(1);
    assertEquals(1, required.getId());
    assertTrue(required.isCustomIsChose() && required.isCustomShowTitle());
    assertEquals("按机具价格", required.getCustomCurOption().getName());
    // The optional cover gets a title but no choice and no current option until one is picked.
    assertTrue(!optional.isCustomIsChose() && optional.isCustomShowTitle());
    assertNull(optional.getCustomCurOption());
  }

  /** Item premium = base × num / (den × 100), cut to 2 places; 1002 adds time and renewal, 1003 the dealer. */
  @Test
  public void premiumsArePricedPerPage() {
    OrderLocalModule order = order();
    InsuranceWorker.pretreatmentInsurance(order.getCustomInsuranceList());
    ProductBean.DataBean.InsurancesBean optional = order.getCustomInsuranceList().get(1);
    // The optional cover is chosen by hand with its first option, the 10000 sum, so both covers
    // are priced.
    optional.setCustomIsChose(true);
    optional.setCustomCurOption(optional.getCustomOptionList().get(0));
    order.setMachineMoney(new BigDecimal(12345));
    // Discounts are percentages: 90 and 95 apply on page 1002, and 80 applies on top of them on
    // page 1003.
    order.setProductDiscountAvailable(1);
    order.setProductDiscountTime(new BigDecimal(90));
    order.setProductDiscountRenewal(new BigDecimal(95));
    order.setProductDiscountDealer(new BigDecimal(80));
    // 12345 × 2% = 246.90; 10000 / 300 = 33.333… → 33.33
    assertEquals(new BigDecimal("280.23"), InsuranceCalcWorker.calcTotalMoney(order, 1001));
    // The chosen fixed option's sum is recorded on the cover as its insured money.
    assertEquals(new BigDecimal("10000"), optional.getMoneyInsurance());
    // ×0.9×0.95: 10554.975 × 2% = 211.09; 8550 / 300 = 28.50
    assertEquals(new BigDecimal("239.59"), InsuranceCalcWorker.calcTotalMoney(order, 1002));
    // ×0.8 more: 8443.98 × 2% = 168.87; 6840 / 300 = 22.80
    assertEquals(new BigDecimal("191.67"), InsuranceCalcWorker.calcTotalMoney(order, 1003));
    // A chosen cover priced by the machine means the machine price field is shown.
    assertTrue(InsuranceCalcWorker.isShowMachineMoney(order.getCustomInsuranceList()));
  }

  /** A cover whose rate cannot be used is toasted and adds 0; 1003 without a dealer discount keeps the price. */
  @Test
  public void unusableRateAndMissingDealerDiscountStillPrice() {
    OrderLocalModule order = order();
    InsuranceWorker.pretreatmentInsurance(order.getCustomInsuranceList());
    ProductBean.DataBean.InsurancesBean optional = order.getCustomInsuranceList().get(1);
    optional.setCustomIsChose(true);
    optional.setCustomCurOption(optional.getCustomOptionList().get(0));
    // A zero denominator would divide by zero, so the calculation toasts instead and counts the
    // cover as 0.
    optional.getCustomCurOption().setRateDenominator(0);
    order.setMachineMoney(new BigDecimal(12345));
    // 12345 × 2% = 246.90; the cover with denominator 0 adds nothing
    assertEquals(new BigDecimal("246.90"), InsuranceCalcWorker.calcTotalMoney(order, 1003));
    assertEquals("费率解析失败！", ShadowToast.getTextOfLatestToast());
  }

  /** Pictures taller than 3000 px are cut into full-width slices of at most 3000 px. */
  @Test
  public void tallPicturesAreSliced() {
    ProductCollectIntroPresenter presenter = new ProductCollectIntroPresenter();
    // A 10 × 7200 bitmap gives 3000 + 3000 + 1200: two full slices and the remainder.
    List<Bitmap> slices = presenter.resizeBitmapList(Bitmap.createBitmap(10, 7200, Bitmap.Config.ARGB_8888));
    assertEquals(3, slices.size());
    assertEquals(3000, slices.get(0).getHeight());
    assertEquals(1200, slices.get(2).getHeight());
    // A bitmap exactly 3000 px high is not taller than the limit, so it comes back as one picture.
    assertEquals(1, presenter.resizeBitmapList(Bitmap.createBitmap(10, 3000, Bitmap.Config.ARGB_8888)).size());
  }

  /** Agreements are split on "。"; depreciation reads "year" + min(years, 5) and fills %Y and %P. */
  @Test
  public void agreementsAndDepreciationAreWritten() {
    PreviewPresenter presenter = new PreviewPresenter();
    // The first text is split after each full stop, and the space between the pieces is dropped.
    // The second text has no full stop, so one is added. The empty third text adds nothing.
    assertEquals(Arrays.asList("甲。", "乙。", "丙。"), presenter.getAppointList("甲。 乙。", "丙", ""));
    // The single cover is depreciated and chosen. productDepreciateJson maps each key "year" + N
    // to the percentage put in place of %P, and %Y takes N.
    OrderLocalModule order = GsonUtil.getInstance().fromJson("{\"customInsuranceList\":[{\"isDepreciated\":1,\"isChosed\":true,"
        + "\"memoDepreciate\":\"已使用%Y年，按%P%赔付。\"}],\"productDepreciateJson\":\"{\\\"year5\\\":\\\"50\\\",\\\"year2\\\":\\\"80\\\"}\"}", OrderLocalModule.class);
    order.getCustomInsuranceList().get(0).setCustomIsChose(true);
    Calendar buy = Calendar.getInstance();
    buy.set(2015, Calendar.JUNE, 15);
    // For a purchase many years before the assignment, the min caps the years at 5, so year5 and
    // its 50 are used.
    order.setMachineBuyTime(buy.getTimeInMillis());
    order.setInsuranceAssignTime(System.currentTimeMillis());
    presenter.setOrder(order);
    assertEquals("已使用5年，按50%赔付。", presenter.getDepreciateInfo());
    buy.setTimeInMillis(System.currentTimeMillis());
    // For a purchase ten months before the assignment, the expected key is year2, which gives 80.
    buy.add(Calendar.MONTH, -10);
    order.setMachineBuyTime(buy.getTimeInMillis());
    assertEquals("已使用2年，按80%赔付。", presenter.getDepreciateInfo());
  }

  /** The earliest start: 3 days after the server's time, hour zeroed. */
  @Test
  public void startDateIsThreeDaysAfterTheServerTime() {
    // calcAssignDate reads the server time kept in the static StatusFunc.timestamp, so setting it
    // fixes "now" for this test.
    StatusFunc.timestamp = 1718000000000L;
    Calendar expected = Calendar.getInstance();
    expected.setTimeInMillis(1718000000000L);
    // Only the hour field is cleared, so the timestamp's minutes, seconds and milliseconds stay in
    // the expected value; adding 3 days then gives the earliest start.
    expected.set(Calendar.HOUR_OF_DAY, 0);
    expected.add(Calendar.DATE, 3);
    assertEquals(expected.getTimeInMillis(), new WriteInfoPresenter().calcAssignDate());
  }

  /** Switching the insured between person and company drops the earlier certificate photo too. */
  @Test
  public void insuredTypeSwitchDropsThePhoto() {
    // The class has no @Before, so this test starts the app itself because it shows an activity.
    AppRun.start();
    OrderLocalModule order = order();
    order.setInsuredUserType(1);
    order.setInsuredUserName("秦农户");
    // One stored certificate photo for a personal insured (type 1), which the presenter loads as a
    // one-item file list.
    order.setInsuredUserFile("[\"/static/img/ins_product.png\"]");
    WriteInfoActivity write = (WriteInfoActivity) AppRun.show(new Intent(AppRun.app(), WriteInfoActivity.class).putExtra("order", order));
    assertEquals(1, write.mPresenter.getInsuranceUserFileList().size());
    // Clicking company clears the name and sets the file list to null, not to an empty list.
    write.insuredUserTypeCompany.performClick();
    assertEquals("", write.insuredUserName.getValueText());
    assertNull(write.mPresenter.getInsuranceUserFileList());
  }

  /** Renewal refusals: no policy (21121), not yet due (21122); a machine without a type opens no list. */
  @Test
  public void renewalRefusalsAndMachinesWithoutType() {
    AppRun.start();
    // ShopJobsTest.shop opens the shop container, whose product center fragment holds the renewal
    // entry.
    MainContainerActivity shop = ShopJobsTest.shop();
    // Refusal codes come straight from the server's renewal check, without going through the UI.
    assertEquals(21121, refusal("NO-SUCH-MACHINE"));
    assertEquals(21122, refusal("HL-2024-0105"));
    ProductCenterFragment center = shop.productCenterFragment;
    until("the product sets", () -> center.collectAdapter.getItemCount() == 2);
    tap(center.renewalBtn);
    center.machineCodeEv.setText("HL-2023-0101");
    tap(center.machineCodeDialog.getWindow().getDecorView(), "下一步");
    // The first machine has a type, so tempMachineTypeId is set and a next screen starts.
    // nextStarted consumes that screen, so startedNothing below sees only what the second machine
    // does.
    until("the machine type", () -> center.mPresenter.tempMachineTypeId != null);
    AppRun.nextStarted();
    // the next machine has no type: the earlier machine's type is not reused
    tap(center.renewalBtn);
    center.machineCodeEv.setText("HL-2023-0203");
    tap(center.machineCodeDialog.getWindow().getDecorView(), "下一步");
    // For the untyped machine, the app toasts the local-data-error message and clears
    // tempMachineTypeId rather than keeping the first machine's type.
    until("the refusal", () -> Status.LOCAL_DATA_ERROR.getMsg().equals(ShadowToast.getTextOfLatestToast()));
    assertNull(center.mPresenter.tempMachineTypeId);
    assertTrue(AppRun.startedNothing());
  }

  /**
   * Returns 0 when the check succeeds; otherwise returns the code of the ApiException carried as
   * the cause of the RuntimeException that blockingFirst throws.
   */
  static int refusal(String machineNo) {
    try {
      Network.createTokenService(InsuranceNetService.class).checkRenewable(machineNo).map(new StatusFunc<>()).blockingFirst();
      return 0;
    } catch (RuntimeException e) {
      return ((ApiException) e.getCause()).getCode();
    }
  }
}
