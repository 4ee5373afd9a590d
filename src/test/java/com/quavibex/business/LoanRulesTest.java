/*
 * Checks rules the loan screens rest on by calling presenters, activity callbacks and network
 * services directly instead of tapping through forms. Company data is injected into
 * CompanyInfoPresenter through its static setter, then the activity is told the detail loaded.
 * Loan info beans are built from inline JSON and run through WriteLoanInfoPresenter to test
 * parsing and writing nested JSON strings. Repayment plans and deposit orders go through Network
 * services, with StatusFunc turning server failures into ApiException causes. Every test uses the
 * server handed out by AppRun.start.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.home;
import static com.quavibex.business.AppRun.show;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.loan.activity.CompanyInfoActivity;
import com.quavibex.business.loan.activity.GPSManagerActivity;
import com.quavibex.business.loan.activity.LoanInsuranceListActivity;
import com.quavibex.business.loan.activity.WriteLoanInfoActivity;
import com.quavibex.business.loan.model.CommitLoanInfoBean;
import com.quavibex.business.loan.presenter.CompanyInfoPresenter;
import com.quavibex.business.loan.presenter.WriteLoanInfoPresenter;
import com.quavibex.business.model.ReplyPlanBean;
import com.quavibex.business.model.loan.CompanyInfoDetail;

import dealerserver.DealerServer;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the loan jobs rest on: duplicate companies, credit in ten thousands, kept form data, loan info JSON, plans, deposits. */
@RunWith(RobolectricTestRunner.class)
public class LoanRulesTest {

  /**
   * Server handle used to count stored deposit orders.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /**
   * Builds beans from inline JSON with GsonUtil so tests can feed exact field values.
   */
  static <T> T bean(String json, Class<T> cls) {
    return GsonUtil.getInstance().fromJson(json, cls);
  }

  @Test
  public void repeatedCompanyNameOrCreditCodeIsNamedAndCreditShowsInTenThousandsTruncated() {
    // Opens the home screen before starting the activity directly by intent.
    home();
    CompanyInfoActivity ci = (CompanyInfoActivity) show(new Intent(AppRun.app(), CompanyInfoActivity.class));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    // Waits for the status, the third page's view and theadFinishCount to read 0, so background
    // loads cannot overwrite the company data injected below.
    until("the admission pages", () -> ci.statusAdmitViewToUser.getValueText().length() > 0
        && ci.fragments.get(2).getView() != null && ci.theadFinishCount == 0);
    // Main company C1 with children C2 named like the main, a unique C3, and C1 again under
    // another name: children 1 and 3 clash with the main, so the message names main, related 1 and
    // related 3.
    CompanyInfoPresenter.setCompanyInfo(bean("{\"baseName\":\"华丰\",\"dealerCode\":\"C1\",\"dealerFinanceChildList\":["
        + "{\"baseName\":\"华丰\",\"dealerCode\":\"C2\"},{\"baseName\":\"禾丰\",\"dealerCode\":\"C3\"},{\"baseName\":\"丰收\",\"dealerCode\":\"C1\"}]}",
        CompanyInfoDetail.DataBean.class));
    assertEquals("主公司、关联公司1、关联公司3\n之间存在公司名称或统一社会信用代码重复，请核对。", ci.mPresenter.isCompanyInfoMulti());
    // With no child companies there is nothing to clash and the check returns null.
    CompanyInfoPresenter.setCompanyInfo(bean("{\"baseName\":\"华丰\",\"dealerCode\":\"C1\"}", CompanyInfoDetail.DataBean.class));
    assertNull(ci.mPresenter.isCompanyInfoMulti());

    // Status 7 with a credit of 129999 exercises the admitted display path.
    CompanyInfoPresenter.setCompanyInfo(bean("{\"statusAdmit\":7,\"plus\":{\"creditMoney\":129999}}", CompanyInfoDetail.DataBean.class));
    ci.onRequestDetailSuccessed();
    assertEquals(View.VISIBLE, ci.creditMoney.getVisibility());
    // 129999 / 10000 = 12.9999, shown as 12, so the amount is truncated, not rounded to 13.
    assertEquals("12", ci.creditMoney.getValueText());
    // An admitted record is shown read-only.
    assertTrue(!ci.isEditing);

    Bundle state = new Bundle();
    // Saved state keeps the whole bean as JSON under main_data, which is parsed back here to check
    // the status survived.
    ci.onSaveInstanceState(state);
    assertEquals(7, bean(state.getString("main_data"), CompanyInfoDetail.DataBean.class).getStatusAdmit());
  }

  @Test
  public void loanInfoListsRoundTripToJsonAndTheBorrowerContactsAreMadeOnDemand() {
    WriteLoanInfoPresenter p = new WriteLoanInfoPresenter();
    // Card photos hold three paths, machine subsidies are 100, −5 and missing, and device files
    // are JSON nested two levels inside string fields.
    CommitLoanInfoBean.DataBean data = bean("{\"id\":9,\"loanUserCardPhotoJson\":\"[{\\\"path\\\":\\\"f\\\"},{\\\"path\\\":\\\"b\\\"},{\\\"path\\\":\\\"x\\\"}]\","
        + "\"machines\":[{\"subsidyGiveTotalMoney\":100},{\"subsidyGiveTotalMoney\":-5},{}],"
        + "\"devices\":[{\"id\":1,\"files\":\"[{\\\"fileName\\\":\\\"GPS\\\",\\\"fileJson\\\":\\\"[{\\\\\\\"path\\\\\\\":\\\\\\\"g\\\\\\\"}]\\\"}]\"}]}",
        CommitLoanInfoBean.DataBean.class);
    // Parses the JSON string fields into lists; dataBean is set by hand because no view loaded it.
    p.handleDataInfo(data);
    p.dataBean = data;
    // Only two of the three card photos are kept; the back photo is the second path.
    assertEquals(2, data.getLoanUserCardPhotoList().size());
    assertEquals("b", p.getCardFilePath(false).getPath());
    // The subsidy total is 100, so the −5 and the missing value add nothing.
    assertEquals(0, new BigDecimal(100).compareTo(p.getSubsidyMoney()));
    assertEquals("g", data.getDevices().get(0).getFileList().get(0).getFileList().get(0).getPath());

    // The JSON has no contacts, yet asking for type 3 leaves three contacts in the list, the first
    // carrying order id 9.
    assertEquals(3, p.getLinkMenByType(3).getType().intValue());
    assertEquals(3, data.getLinkmens().size());
    assertEquals(9, data.getLinkmens().get(0).getOrderId().intValue());

    p.getCardFilePath(true).setPath("front");
    data.getDevices().get(0).getFileList().get(0).getFileList().get(0).setPath("gps");
    // toJson writes edited list entries back into the JSON string fields, including the nested
    // device files.
    p.toJson();
    assertTrue(data.getLoanUserCardPhotoJson().contains("front"));
    assertTrue(data.getDevices().get(0).getFiles().contains("gps"));
  }

  @Test
  public void bigLoanShowsTheGuaranteeAndThePolicyButtonGetsTheDevices() {
    home();
    // Order 1 opened for editing is a large loan.
    WriteLoanInfoActivity big = (WriteLoanInfoActivity) show(new Intent(AppRun.app(), WriteLoanInfoActivity.class)
        .putExtra("data", 1).putExtra("edit", true));
    // A guarantee minimum of 100000 makes the screen show the guarantee file and the bank card
    // section.
    until("the guarantee rule", () -> big.mPresenter.getDataBean() != null && big.mPresenter.getGuaranteeMin() == 100000);
    assertEquals(View.VISIBLE, big.loanGuaranteeFile.getVisibility());
    assertEquals(View.VISIBLE, big.loanBankCardLy.getVisibility());

    WriteLoanInfoActivity paid = (WriteLoanInfoActivity) show(new Intent(AppRun.app(), WriteLoanInfoActivity.class)
        .putExtra("data", 3).putExtra("edit", false));
    until("the order", () -> paid.mPresenter.getDataBean() != null);
    // Forcing status 4 and redrawing is what makes the title's right button open the policy list.
    paid.mPresenter.getDataBean().setStatus(4);
    paid.setViewData();
    tap(paid.titleView.rightTv);
    LoanInsuranceListActivity policies = follow(LoanInsuranceListActivity.class);
    assertEquals(1, policies.adapter.getCount());
  }

  @Test
  public void planPrincipalsAddUpToTheLoanAndDepositsAreCountTimesTheUnitDeposit() {
    home();
    Map<String, String> params = new HashMap<>();
    params.put("contractAmount", "100000.0");
    params.put("loanAmount", "100000.0");
    params.put("productTermId", "12");
    // Calls the plan service directly; StatusFunc maps the response status and blockingFirst waits
    // for the answer.
    ReplyPlanBean plan = Network.createTokenService(NetWorkService.RepayPlanService.class).getReplyPlan(params)
        .map(new StatusFunc<>()).blockingFirst();
    BigDecimal principal = BigDecimal.ZERO;
    for (ReplyPlanBean.DataBean.ProductMonthPlansBean m : plan.getData().getProductMonthPlans()) {
      principal = principal.add(new BigDecimal(m.getMonthPrincipal()));
    }
    // Product term id 12 yields 24 monthly rows, so the id is not the month count.
    assertEquals(24, plan.getData().getProductMonthPlans().size());
    // compareTo ignores scale, so a sum of 100000.00 still matches.
    assertEquals(0, new BigDecimal(100000).compareTo(principal));

    // Three devices with a first-deposit type and 1000 as the amount: the server must reject the
    // amount.
    JsonObject wrong = new JsonObject();
    wrong.addProperty("dealerCode", "D1001");
    wrong.addProperty("depositType", 1);
    wrong.addProperty("depositCount", 3);
    wrong.addProperty("depositMoney", 1000);
    try {
      Network.createTokenService(NetWorkService.LoanNewService.class).createApplyGpsOrder(wrong.toString())
          .map(new StatusFunc<>()).blockingFirst();
      // AssertionError is not a RuntimeException, so the catch below cannot swallow it.
      throw new AssertionError("a wrong deposit was taken");
    } catch (RuntimeException e) {
      // blockingFirst rethrows the failure wrapped in a RuntimeException, with the ApiException
      // from StatusFunc as its cause.
      assertEquals("押金金额不符", ((ApiException) e.getCause()).getMsg());
    }

    GPSManagerActivity gps = (GPSManagerActivity) show(new Intent(AppRun.app(), GPSManagerActivity.class));
    // The presenter needs both the deposit config and the store info before it can price an order.
    until("the deposit rule", () -> gps.mPresenter.configBean != null && gps.mPresenter.storeInfoBean != null);
    int orders = server.list("gpsDepositOrders").size();
    // The presenter computes the amount itself; the stored 1500 matches three devices at the 500
    // each seen in the top-up test.
    gps.mPresenter.createApplyGpsOrder(3, 1);
    until("the first deposit order", () -> server.list("gpsDepositOrders").size() == orders + 1);
    JsonArray all = server.list("gpsDepositOrders");
    JsonObject first = all.get(all.size() - 1).getAsJsonObject();
    assertEquals(1500, first.get("depositMoney").getAsInt());
    assertEquals(0, first.get("surplusCount").getAsInt());
    assertEquals(0, first.get("status").getAsInt());
  }
}
