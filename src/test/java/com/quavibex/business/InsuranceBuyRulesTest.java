package com.quavibex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.model.FactoryInsuanceInfoBean;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.ui.activity.insurance.FactoryActiveInfoActivity;
import com.quavibex.business.ui.presenter.InsuranceListFPresenter;
import com.quavibex.business.ui.presenter.InsuranceSurePresenter;
import com.quavibex.business.ui.presenter.insurance.InsurancePresenter;
import com.quavibex.business.ui.presenter.insurance.UserInfoPresenter;
import com.quavibex.business.utils.InsuranceCalcUtile;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the older flow's purchase and order jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceBuyRulesTest {

  /** A product with a required machine-priced cover (2%), an optional fixed one and a custom one. */
  static final String PRODUCT = "{\"id\":501,\"name\":\"拖拉机综合保险\",\"type\":1,\"term\":365,\"countInsurance\":1,"
      + "\"discountAvailable\":1,\"discountTime\":95,\"discountDealer\":90,"
      + "\"depreciateJson\":\"{\\\"year1\\\":\\\"100\\\",\\\"year5\\\":\\\"50\\\"}\","
      + "\"insurances\":["
      + "{\"id\":2,\"isRequired\":0,\"isAppointed\":1,\"memoAppoint\":\"三者险免赔1000元。\",\"insuranceItem\":{\"itemNameWnong\":\"第三者责任险\"},"
      + "\"itemTypeJson\":\"[{\\\"name\\\":\\\"10万元\\\",\\\"type\\\":1,\\\"money\\\":\\\"100000\\\",\\\"rateNumerator\\\":5,\\\"rateDenominator\\\":10}]\"},"
      + "{\"id\":1,\"isRequired\":1,\"isDepreciated\":1,\"memoDepreciate\":\"已使用%Y年，按%P%赔付。\",\"insuranceItem\":{\"itemNameWnong\":\"机身损失险\"},"
      + "\"itemTypeJson\":\"[{\\\"name\\\":\\\"按机具价格\\\",\\\"type\\\":2,\\\"money\\\":\\\"0\\\",\\\"rateNumerator\\\":2,\\\"rateDenominator\\\":1}]\"}]}";

  @Before
  public void setUp() {
    com.quavibex.business.utils.SPHelper.saveDepartmentList(Collections.emptyList()); // no dealer: product rules only
    new InsurancePresenter().pretreatmentData(PRODUCT, null);
  }

  @After
  public void tearDown() {
    InsurancePresenter.setDataBean(null);
  }

  static InsuranceOrderListBean.DataBean order() {
    return InsurancePresenter.getDataBean();
  }

  /** Required covers come first and are chosen; a single option is picked for them. */
  @Test
  public void requiredCoversComeFirstWithTheirOnlyOption() {
    List<InsuranceItemBean.DataBean> items = order().getInsurances();
    assertEquals(1, items.get(0).getId());
    assertTrue(items.get(0).isChosed());
    assertEquals("按机具价格", items.get(0).getChosedOptionItem().getName());
    assertFalse(items.get(1).isChosed());
    assertNull(items.get(1).getChosedOptionItem());
    assertEquals("365", order().getProductTerm());
  }

  /** 1001 is the raw premium, 1002 after the time discount, 1003 also after the dealer discount; rounded down. */
  @Test
  public void premiumIsRawTimeDiscountedOrDealerDiscounted() {
    order().setProductDiscountAvailable(1); // as the calculation step takes them from the product
    order().setProductDiscountTime(95.0);
    order().setProductDiscountDealer(90.0);
    order().setMachineMoney(60000.0);
    InsuranceItemBean.DataBean fixed = order().getInsurances().get(1);
    fixed.setChosed(true);
    fixed.setChosedOptionItem(fixed.getItemTypeList().get(0));
    assertEquals(1200 + 500, InsuranceCalcUtile.calcTotalMoney(order(), 1001), 0.001);
    assertEquals(1140 + 475, InsuranceCalcUtile.calcTotalMoney(order(), 1002), 0.001);
    assertEquals(1026 + 427.5, InsuranceCalcUtile.calcTotalMoney(order(), 1003), 0.001);
    order().setMachineMoney(33333.0); // 666.66 → cut, not rounded
    assertEquals(666.66 + 500, InsuranceCalcUtile.calcTotalMoney(order(), 1001), 0.001);
  }

  /** The earliest start is the server time + 3 days with the hour set to 0. */
  @Test
  public void earliestStartIsServerTimePlusThreeDays() {
    Calendar now = Calendar.getInstance();
    now.set(2024, Calendar.MAY, 30, 15, 20, 0);
    StatusFunc.timestamp = now.getTimeInMillis();
    Calendar start = Calendar.getInstance();
    start.setTimeInMillis(new UserInfoPresenter().caclAssginDate());
    assertEquals(2024, start.get(Calendar.YEAR));
    assertEquals(Calendar.JUNE, start.get(Calendar.MONTH));
    assertEquals(2, start.get(Calendar.DATE));
    assertEquals(0, start.get(Calendar.HOUR_OF_DAY));
    assertEquals(20, start.get(Calendar.MINUTE));
  }

  /** Depreciation: the year of use is capped at 5 and fills %Y/%P; agreements are split on "。". */
  @Test
  public void depreciationYearIsCappedAndAgreementsAreSplit() {
    Calendar buy = Calendar.getInstance();
    buy.set(2015, Calendar.JANUARY, 1);
    order().setMachineBuyTime(buy.getTimeInMillis());
    order().setInsuranceAssignTime(System.currentTimeMillis());
    order().getInsurances().get(1).setChosed(true);
    order().getInsurances().get(1).setChosedOptionItem(order().getInsurances().get(1).getItemTypeList().get(0));
    InsuranceSurePresenter sure = new InsuranceSurePresenter();
    assertEquals("已使用5年，按50%赔付。", sure.getDepreciateInfo());
    sure.initData();
    assertEquals(Arrays.asList("三者险免赔1000元。", "已使用5年，按50%赔付。"), order().getAppoints());
    // in its first year the machine keeps 100%: no text
    order().setMachineBuyTime(System.currentTimeMillis());
    assertEquals("", sure.getDepreciateInfo());
  }

  /** The order list parses a row's cover JSON only when it is 10 characters or longer. */
  @Test
  public void listParsesCoverJsonOfTenOrMoreCharacters() {
    InsuranceOrderListBean.DataBean shortRow = new InsuranceOrderListBean.DataBean();
    shortRow.setInsuranceItems("[]");
    InsuranceOrderListBean.DataBean row = new InsuranceOrderListBean.DataBean();
    row.setInsuranceItems("[{\"id\":7,\"isChosed\":true}]");
    new InsuranceListFPresenter().handleInfo(Arrays.asList(shortRow, row));
    assertNull(shortRow.getInsurances());
    assertEquals(7, row.getInsurances().get(0).getId());
  }

  /** The pick-up holder's card is an ID number for a person, a credit code for a company; stored upper-cased. */
  @Test
  public void holderCardFollowsTheHolderType() {
    FactoryInsuanceInfoBean.DataBean gift = new FactoryInsuanceInfoBean.DataBean();
    gift.setOrderFactoryId(211);
    gift.setInsurances(Collections.emptyList());
    Intent intent = new Intent(AppRun.app(), FactoryActiveInfoActivity.class)
        .putExtra("data_json", GsonUtil.getInstance().toJson(gift));
    FactoryActiveInfoActivity active = Robolectric.buildActivity(FactoryActiveInfoActivity.class, intent).setup().get();
    active.pickUserCard.setValueText("370102198502031236");
    assertTrue(active.pickUserCard.getRule().isLegal());
    active.pickUserCard.setValueText("91370102MA3C5XXX06");
    assertFalse(active.pickUserCard.getRule().isLegal());
    active.pickUserType.check(R.id.pickUserType_company);
    assertEquals("", active.pickUserCard.getValueText()); // switching the type clears the form
    active.pickUserCard.setValueText("91370102MA3C5XXX06");
    assertTrue(active.pickUserCard.getRule().isLegal());
    active.pickUserCard.setValueText("370102198502031236");
    assertFalse(active.pickUserCard.getRule().isLegal());
  }
}
