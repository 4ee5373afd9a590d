/*
 * Drives the credit admission and signing screens under Robolectric and checks both what the
 * screens show and what the DealerServer from AppRun.start stores. The first test waits for a
 * returned admission to load and edits the legal person's ID card on the second page. That edit
 * must fill in sex and birth date; after the submit is confirmed, the server record moves to
 * status 2. The second test books the first offered slot, uploads an agreement photo on the screen
 * that follows and submits it. It then reopens signing to check that the same slot is refused.
 * Server answers arrive asynchronously, so each check on them polls through AppRun.until.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.dialogShows;
import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.home;
import static com.quavibex.business.AppRun.openModule;
import static com.quavibex.business.AppRun.show;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.tapDialog;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.quavibex.business.loan.activity.CompanyInfoActivity;
import com.quavibex.business.loan.activity.SignActivity;
import com.quavibex.business.loan.activity.UploadSignActivity;
import com.quavibex.business.loan.fragment.UserInfoFragment;

import dealerserver.DealerServer;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Credit admission (company, legal persons, files) and the signing slot with the signed agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoanAdmissionTest {

  /**
   * Server handle that tests read stored lists from by name after the screens have acted.
   */
  DealerServer server;

  @Before
  public void setUp() {
    // Reassigned before every test, so each test reads the server that AppRun.start returns for
    // it.
    server = AppRun.start();
  }

  /**
   * The admission under test is assumed to be the first financeDealers record; callers invoke this
   * inside until lambdas, so each poll asks the server again.
   */
  JsonObject admission() {
    return server.list("financeDealers").get(0).getAsJsonObject();
  }

  @Test
  public void returnedAdmissionIsEditedFromTheIdCardAndSubmitted() {
    CompanyInfoActivity ci = (CompanyInfoActivity) show(openModule(home(), "授信准入"));
    // Advances the main looper 200 ms so main-thread work the activity delays during start-up has
    // run before polling begins.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    until("the admission", () -> "已退回".equals(ci.statusAdmitViewToUser.getValueText()));
    until("the edit state", () -> ci.bottomLy.getVisibility() == View.VISIBLE);
    assertEquals("退回原因：营业执照副本不清晰，请重新上传", ci.memo.getText().toString());
    // A returned admission keeps the credit amount row hidden; LoanRulesTest shows it appearing
    // once the status is 7.
    assertEquals(View.GONE, ci.creditMoney.getVisibility());

    // Page index 1 of the admission holds the legal person's fields.
    UserInfoFragment user = (UserInfoFragment) ci.fragments.get(1);
    // Under the resident ID layout, digits 7 to 14 give 19900315 and the 17th digit is 4, which is
    // even, so the screen must derive female and 1990-03-15 without further input.
    user.lawCard.setValueText("370102199003152249");
    assertEquals("女", user.lawSex.getValueText());
    assertEquals("1990-03-15", user.lawBornTime.getValueText());

    // Submitting first asks for confirmation; nothing reaches the server until the dialog's
    // confirm button is tapped.
    tap(ci.commit);
    assertTrue(dialogShows("确认提交信息"));
    tapDialog("确定");
    until("the submit", () -> admission().get("statusAdmit").getAsInt() == 2);
    assertEquals("370102199003152249", admission().get("lawCard").getAsString());
    // The server stores the derived sex as 2 for this female ID.
    assertEquals(2, admission().get("lawSex").getAsInt());
    // The success toast is read only after the screen closes, so it is the last toast shown.
    until("the screen to close", ci::isFinishing);
    assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void slotIsBookedTheAgreementUploadedAndATakenSlotRefused() throws IOException {
    SignActivity sign = (SignActivity) show(openModule(home(), "预约签约"));
    // Before dealer data arrives the info line shows a placeholder.
    assertEquals("--", sign.dealerInfo.getText().toString());
    until("the slots", () -> sign.signDateView.choseGv.getAdapter().getCount() > 0);
    // Committing with no slot chosen only shows a toast and opens no dialog.
    tap(sign.commit);
    assertEquals("没有选择", ShadowToast.getTextOfLatestToast());
    // Builds the first slot's view straight from the adapter instead of the laid-out grid, then
    // taps its hour view to select it.
    View slot = sign.signDateView.choseGv.getAdapter().getView(0, null, sign.signDateView.choseGv);
    tap(slot.findViewById(R.id.hour));
    tap(sign.commit);
    tapDialog("确定");
    // Confirming the booking opens the upload screen, which is picked up from the started intents.
    UploadSignActivity upload = follow(UploadSignActivity.class);
    // The upload screen shows legal person name and ID on one line and the company on the next.
    assertEquals("赵法人 370102198001011237\n华丰农机销售有限公司", upload.dealerInfo.getText().toString());
    assertTrue(upload.signValue.getText().toString().contains("09:00-10:00"));

    // Committing before any agreement file is attached is refused with a toast.
    tap(upload.commitTxt);
    assertEquals("请上传协议文件", ShadowToast.getTextOfLatestToast());
    // Feeds a picked photo straight into onActivityResult with the codes this screen handles,
    // skipping the real picker.
    upload.onActivityResult(0, 1004, AppRun.pickedPhoto("agreement"));
    // The upload counts as done when the presenter's bean holds exactly one agreement file.
    until("the upload", () -> upload.mPresenter.getMainBean().getXydProtocolList().size() == 1);
    tap(upload.commitTxt);
    tapDialog("确定");
    // This record is read before the agreement arrives; the appointment was stored by the booking
    // above, so it is already present.
    JsonObject plus = server.list("financePlus").get(0).getAsJsonObject();
    until("the agreement", () -> server.list("financePlus").get(0).getAsJsonObject().has("xydProtocolJson"));
    assertTrue(plus.has("appointment"));

    // Opens signing again by intent, as the booking needs no module entry.
    SignActivity again = (SignActivity) show(new Intent(AppRun.app(), SignActivity.class));
    until("the slots", () -> again.signDateView.choseGv.getAdapter().getCount() > 0);
    // Books the first item of the currently chosen date through the presenter; that is the slot
    // booked above, so the server must refuse it.
    again.mPresenter.commitSignTime(again.signDateView.mainData.get(again.signDateView.titleChosePos).getItems().get(0));
    until("the taken-slot notice", () -> dialogShows("该时段已被预约，请重新选择签约时间"));
  }
}
