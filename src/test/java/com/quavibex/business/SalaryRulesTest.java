/*
 * Drives the commission-record screen and its company settlement form against a fake dealer server
 * that is started fresh before each test. One test feeds the presenter available amounts on each
 * side of 100 and checks that the settle button first refuses and then offers the account choice.
 * Another puts four hand-made rows straight into the adapter and checks each row's buttons, mail
 * block and status colour. A third sends a code that cannot match and checks that the server's
 * list of applies does not grow.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.until;
import static com.quavibex.business.SalaryJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.quavibex.business.model.SalaryRecordListBean;
import com.quavibex.business.model.SalaryStatictisMainInfo;
import com.quavibex.business.ui.activity.salary.ApplySalaryCompanyActivity;
import com.quavibex.business.ui.activity.salary.SalaryRecordActivity;

import dealerserver.DealerServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the commission jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SalaryRulesTest {

  /**
   * Server handle from AppRun.start; the wrong-code test counts its "settleApplies" list before
   * and after the commit.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  @Test
  public void settlingNeedsAtLeastOneHundred() {
    SalaryRecordActivity rec = SalaryJobsTest.records();
    // 99.99 is the largest two-decimal amount below 100, so the threshold is tested on both sides:
    // this value must bring up the refusal, and 100.0 on the next attempt must pass.
    rec.mPresenter.statictisMainInfo = GsonUtil.getInstance().fromJson("{\"enableMoney\":99.99}", SalaryStatictisMainInfo.DataBean.class);
    tap(rec.findViewById(R.id.salaryBtn));
    assertTrue(AppRun.dialogShows("当前可申请佣金不足100不予结算"));
    // The refusal is dismissed first, so the dialog check after the second tap can only match the
    // new account-choice dialog.
    AppRun.tapDialog("确定");
    rec.mPresenter.statictisMainInfo = GsonUtil.getInstance().fromJson("{\"enableMoney\":100.0}", SalaryStatictisMainInfo.DataBean.class);
    tap(rec.findViewById(R.id.salaryBtn));
    until("the account choice", () -> AppRun.dialogShows("公户结算"));
  }

  @Test
  public void rowStatusDecidesButtonsAndColours() {
    SalaryRecordActivity rec = SalaryJobsTest.records();
    // Four rows cover a company row and a personal row both awaiting the invoice mail, a returned
    // row and a given-up row. The returned row has no bankType, yet it is expected to read 个户结算
    // like bankType 2.
    List<SalaryRecordListBean.DataBean> rows = GsonUtil.getInstance().fromJson("["
        + "{\"id\":1,\"bankType\":1,\"status\":2,\"statusView\":\"待邮寄发票\",\"mailWnongUserName\":\"结算部\"},"
        + "{\"id\":2,\"bankType\":2,\"status\":2,\"statusView\":\"待邮寄发票\"},"
        + "{\"id\":3,\"status\":6,\"statusView\":\"已退回\"},"
        + "{\"id\":4,\"bankType\":2,\"status\":7,\"statusView\":\"已放弃\"}]",
        new TypeToken<List<SalaryRecordListBean.DataBean>>() { }.getType());
    // setList bypasses the server, so the rows sit at positions 0 to 3 in the order given above.
    rec.mAdapter.setList(rows);

    // For a company row awaiting mail, only the right button shows, with the mail block and the
    // receiver name after its label.
    View companyToMail = row(rec.salaryListView, 0);
    assertEquals(View.GONE, companyToMail.findViewById(R.id.leftBtn).getVisibility());
    assertEquals("填写邮寄信息", text(companyToMail, R.id.rightBtn));
    assertEquals(View.VISIBLE, companyToMail.findViewById(R.id.emsContainer).getVisibility());
    assertEquals("接收人：结算部", text(companyToMail, R.id.mailWnongUserName));
    assertEquals(Color.parseColor("#FFD57B"), ((TextView) companyToMail.findViewById(R.id.status)).getCurrentTextColor());

    // The same status with bankType 2 hides the right button.
    View personToMail = row(rec.salaryListView, 1);
    assertEquals(View.GONE, personToMail.findViewById(R.id.rightBtn).getVisibility());
    assertEquals("个户结算", text(personToMail, R.id.bankType));

    View returned = row(rec.salaryListView, 2);
    assertEquals("个户结算", text(returned, R.id.bankType));
    assertEquals("放弃结算", text(returned, R.id.leftBtn));
    assertEquals("立即修改", text(returned, R.id.rightBtn));
    assertEquals(Color.parseColor("#FD6411"), ((TextView) returned.findViewById(R.id.status)).getCurrentTextColor());

    // A given-up row hides both the right button and the mail block, and it takes the grey status
    // colour.
    View given = row(rec.salaryListView, 3);
    assertEquals(View.GONE, given.findViewById(R.id.rightBtn).getVisibility());
    assertEquals(View.GONE, given.findViewById(R.id.emsContainer).getVisibility());
    assertEquals(Color.parseColor("#B4C0CE"), ((TextView) given.findViewById(R.id.status)).getCurrentTextColor());
  }

  @Test
  public void aWrongCodeIsRefusedAndNothingIsApplied() {
    SalaryRecordActivity rec = SalaryJobsTest.records();
    // settle picks the company option in the account choice and returns the form it opens.
    ApplySalaryCompanyActivity form = SalaryJobsTest.settle(rec, "公户结算", ApplySalaryCompanyActivity.class);
    // The form fills in the last company account asynchronously, so the test polls until the card
    // has text.
    until("the last company account", () -> form.bankAccountCard.getValueText().length() > 0);
    SalaryJobsTest.photo(form, form.billPhoto, form.takePicPop, () -> form.mPresenter.getMainData().getBillPhotoList().size() == 1);
    SalaryJobsTest.smsCode(form.getSmsCode, form.telephone, form.smsCode);
    // The account name stays read-only once a prefilled account has loaded.
    assertFalse(form.bankAccountName.isEdit());
    String code = form.smsCode.getText().toString();
    // This always picks a code that differs from the one received: "000000" becomes "111111", and
    // anything else becomes "000000".
    form.smsCode.setText(code.equals("000000") ? "111111" : "000000");
    // The count is taken before the tap so that equal counts afterwards show the refused commit
    // stored nothing.
    int before = server.list("settleApplies").size();
    tap(form.commitApply);
    until("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    // After the refusal the form stays open for another try.
    assertFalse(form.isFinishing());
    assertEquals(before, server.list("settleApplies").size());
  }
}
