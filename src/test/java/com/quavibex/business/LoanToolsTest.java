/*
 * Exercises the loan tools reached from the home grid under Robolectric: the loan calculator, the
 * pre-calculation web page, policy files and purchase history. Pickers and dialogs are driven by
 * building rows from their adapters and tapping them. The pick helper waits for server-filled
 * options before searching them by text. Server effects are checked through stored lists such as
 * sentMails, compared with their size before the action.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.dialogShows;
import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.home;
import static com.quavibex.business.AppRun.openModule;
import static com.quavibex.business.AppRun.show;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.tapDialog;
import static com.quavibex.business.AppRun.texts;
import static com.quavibex.business.AppRun.until;
import static com.quavibex.business.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.loan.activity.LoanMachineHistoryActivity;
import com.quavibex.business.loan.activity.LoanPreCalcActivity;
import com.quavibex.business.loan.activity.PolicyIntroActivity;
import com.quavibex.business.loan.activity.ResDownloadActivity;
import com.quavibex.business.loan.fragment.PolicyFilesFragment;
import com.quavibex.business.ui.activity.loan.CaclActivity;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.address.AddressPicker;

import dealerserver.DealerServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Loan tools opened from the home grid: calculator, H5 pre-calculation, policy files, purchase history. */
@RunWith(RobolectricTestRunner.class)
public class LoanToolsTest {

  /**
   * Server handle used to count mails the policy screen asks to send.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /** Taps the option of a picker that shows these words, once the server has filled it. */
  static void pick(SingleChoosePicker picker, String words) {
    // Options come from the server, so an empty adapter means they have not arrived yet.
    until("the picker options", () -> picker.mAdapter.getCount() > 0);
    // A throwaway ListView serves as the parent that getView needs to inflate rows.
    ListView list = new ListView(picker.context);
    for (int i = 0; i < picker.mAdapter.getCount(); i++) {
      View row = picker.mAdapter.getView(i, null, list);
      if (withText(row, words) != null) {
        tap(row);
        // Only the first row showing the words is tapped.
        return;
      }
    }
    // Fails the test when no option shows the words.
    throw new AssertionError("no option " + words);
  }

  @Test
  public void calculatorRefusesHugeAmountsAndPlansOnceProductTermAndAmountAreSet() {
    CaclActivity cacl = (CaclActivity) show(openModule(home(), "贷款试算"));
    tap(cacl.loanMoneyOption);
    // An amount of three billion is refused with a toast and the dialog stays open for another
    // try.
    cacl.eidtTextDialog.valueTv.setText("3000000000");
    tap(cacl.eidtTextDialog.tvPositive);
    assertEquals("借款金额太大，请重新输入", ShadowToast.getTextOfLatestToast());
    assertTrue(cacl.eidtTextDialog.isShowing());
    cacl.eidtTextDialog.valueTv.setText("120000");
    tap(cacl.eidtTextDialog.tvPositive);
    // The accepted amount is shown with grouping and two decimals.
    assertEquals("120,000.00", cacl.loanMoneyOption.getOptionValueTxt());

    tap(cacl.loanProductIdOption);
    pick(cacl.singleChoosePicker, "农机贷");
    // Choosing a product alone does not plan; the plan waits for the term as well.
    assertEquals(0, cacl.mAdapter.getCount());
    tap(cacl.loanStagesOption);
    pick(cacl.singleChoosePicker, "12");
    until("the repayment plan", () -> cacl.mAdapter.getCount() == 12);
    // The fee is 1,200.00 and the risk fund 2,400.00, equal to 1% and 2% of 120,000.
    assertEquals("1,200.00", cacl.shouXuFei.getOptionValueTxt());
    assertEquals("2,400.00", cacl.fengXianJin.getOptionValueTxt());

    tap(cacl.loanProductIdOption);
    pick(cacl.singleChoosePicker, "惠农贷");
    // Changing product clears the chosen term, the plan rows and the fees.
    assertTrue(TextUtils.isEmpty(cacl.loanStagesOption.getOptionValueTxt()));
    assertEquals(0, cacl.mAdapter.getCount());
    assertTrue(TextUtils.isEmpty(cacl.shouXuFei.getOptionValueTxt()));
  }

  @Test
  public void preCalculationPageGetsTheDealerAndItsZonePathWithUnderscores() {
    LoanPreCalcActivity page = (LoanPreCalcActivity) show(openModule(home(), "贷款预算"));
    // The page URL carries the dealer code and the dealer's zone ids joined by underscores from
    // province down.
    assertEquals(Network.WX_BASE_ADDRESS + "/tools/finance/h5/calculate?dealerCode=D1001&zoneIdPath=37_3701_370102",
        shadowOf(page.webview).getLastLoadedUrl());
  }

  @Test
  public void policyFilesShowOneTabPerFactoryAndMailToTheDealerAddress() {
    ResDownloadActivity res = (ResDownloadActivity) show(openModule(home(), "政策文件"));
    // One tab is made per factory returned by the server, two in this data.
    until("the factory tabs", () -> res.factoryTab.getTabCount() == 2);
    assertEquals("华犁", res.factoryTab.getTabAt(0).getText().toString());
    PolicyFilesFragment hl = res.fragments.get(0);
    // The page's views exist only after the fragment is created, so fields are read after this
    // wait.
    until("the first factory page", () -> hl.getView() != null);
    assertEquals(View.VISIBLE, hl.businessPictureUrl.getVisibility());
    // Counted first so each mail below can be found by index.
    int mails = server.list("sentMails").size();
    tap(hl.businessFileUrl);
    // File links do not download; they ask to mail the file to the company's stored mailbox.
    assertTrue(dialogShows("资料将发送至公司预留邮箱dealer@example.com"));
    tapDialog("确定");
    until("the mail", () -> server.list("sentMails").size() == mails + 1);
    JsonObject mail = server.list("sentMails").get(mails).getAsJsonObject();
    assertEquals("dealer@example.com", mail.get("mailTo").getAsString());
    assertTrue(mail.get("path").getAsString().endsWith("/static/pdf/contract_sample.pdf"));
    until("the sent notice", () -> dialogShows("邮件已发送"));

    // The guide file link sits on the activity, not the factory page, and sends a second mail.
    tap(res.guideFileUrl);
    tapDialog("确定");
    until("the guide mail", () -> server.list("sentMails").size() == mails + 2);

    tap(hl.businessPictureUrl);
    PolicyIntroActivity intro = follow(PolicyIntroActivity.class);
    assertEquals(1, intro.mAdapter.getCount());
    // The intro screen counts its pages in the title.
    assertEquals("1/1", intro.titleView.rightTv.getText().toString());
  }

  @Test
  public void purchaseHistoryChecksTheFormAndCountsTheBuyersMachinesInTheZone() {
    LoanMachineHistoryActivity history = (LoanMachineHistoryActivity) show(openModule(home(), "购机记录"));
    tap(history.zongIdPath);
    AddressPicker picker = history.addressPicker;
    until("the address picker", () -> picker.bottomAdapter.getCount() > 0);
    ListView list = new ListView(history);
    // Taps the province row; the loop goes on through the remaining rows.
    for (int i = 0; i < picker.bottomAdapter.getCount(); i++) {
      View row = picker.bottomAdapter.getView(i, null, list);
      if (withText(row, "山东省") != null) {
        tap(row);
      }
    }
    tap(picker.sureBtn);
    // Confirming after only a province is chosen shows just the province.
    assertEquals("山东省", history.zongIdPath.getValueText());
    history.name.setValueText("张三");
    history.idCard.setValueText("370102198506061234");
    history.phone.setValueText("13700000011");
    // This ID number is refused as incomplete input, so no result dialog opens.
    tap(history.query);
    assertEquals("请将查询条件填写完善！", ShadowToast.getTextOfLatestToast());
    assertFalse(history.resultDialog.isShowing());
    // With an X as the last character the ID is accepted and the query runs.
    history.idCard.setValueText("37010219850606123X");
    tap(history.query);
    until("the result", () -> history.resultDialog.isShowing());
    assertEquals("该客户有购机记录，已购机 2 台", history.resultDialog.resultTv.getText().toString());
  }
}
