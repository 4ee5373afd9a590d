/*
 * Runs the commission module end to end against the DealerServer: the balance and record list, the
 * company and personal settlement forms, and the detail pages with mailing, resubmitting and
 * giving up. It also covers the statistics page, its brokerage items and the rules picture.
 * records() opens the module and waits for both the list and the statistics. settle, photo and
 * smsCode walk the form steps the settlement tests share. apply and newest read the server's
 * settleApplies list to check what was stored. Tests that create an application call refresh and
 * then giveUpNewest, so the 370.00 balance that other tests assert is free again.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.nextStarted;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.tapDialog;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavibex.business.model.SalaryRecordListBean;
import com.quavibex.business.ui.activity.salary.ApplySalaryCompanyActivity;
import com.quavibex.business.ui.activity.salary.ApplySalaryPersonActivity;
import com.quavibex.business.ui.activity.salary.BrokerageActivity;
import com.quavibex.business.ui.activity.salary.SalaryDetailCompanyActivity;
import com.quavibex.business.ui.activity.salary.SalaryDetailPersonActivity;
import com.quavibex.business.ui.activity.salary.SalaryRecordActivity;
import com.quavibex.business.ui.activity.salary.SalaryRuleActivity;
import com.quavibex.business.ui.activity.salary.StatisticsActivity;
import com.quavibex.business.views.CheckBtnLinearLayout;
import com.quavibex.business.views.FormView.media.MediaHolderView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.datepick.CustomDatePicker;

import dealerserver.DealerServer;

import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Commission balance, settlement and statistics, from the home module. */
@RunWith(RobolectricTestRunner.class)
public class SalaryJobsTest {

  /** The dealer's legal user, who gets the settlement code. */
  static final String LEGAL_TEL = "13900000001";

  /**
   * Server handle, read by apply and newest and by the counts taken around a submission.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /** The commission module of the home grid, with its balance and records loaded. */
  static SalaryRecordActivity records() {
    MainActivity main = AppRun.home();
    SalaryRecordActivity rec = (SalaryRecordActivity) AppRun.show(AppRun.openModule(main, "保险佣金"));
    // The wait needs both the rows and the statistics info; with only one of them, a test could
    // read the list or the balance before it has loaded.
    until("the records", () -> rec.mAdapter.getItemCount() > 0 && rec.mPresenter.getStatictisMainInfo() != null);
    return rec;
  }

  /**
   * Index of the record with this applyNo in the presenter's list; a missing record fails the test
   * with AssertionError, so no row is ever looked up at a bad index.
   */
  static int position(SalaryRecordActivity rec, String applyNo) {
    List<SalaryRecordListBean.DataBean> list = rec.mPresenter.getList();
    for (int i = 0; i < list.size(); i++) {
      if (applyNo.equals(list.get(i).getApplyNo())) {
        return i;
      }
    }
    throw new AssertionError("no record " + applyNo);
  }

  /**
   * The list row at that record's index, found through AppRun.row on the recycler.
   */
  static View record(SalaryRecordActivity rec, String applyNo) {
    return row(rec.salaryListView, position(rec, applyNo));
  }

  /**
   * Text of the view with this id under root; a view that is not a TextView fails with
   * ClassCastException.
   */
  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The salary button, the server's check, then the account type chosen in the dialog. */
  static <T extends Activity> T settle(SalaryRecordActivity rec, String type, Class<T> form) {
    // The dialog only appears after the server's check has answered, so the label is waited for
    // before it is tapped.
    tap(rec.findViewById(R.id.salaryBtn));
    until("the account choice", () -> AppRun.dialogShows(type));
    tapDialog(type);
    return follow(form);
  }

  /** A photo taken with the camera through the form's picture pop-up, uploaded to the server. */
  static void photo(Activity form, MediaHolderView holder, TakePicPop pop, BooleanSupplier uploaded) {
    // The last row of the media list is the one tapped to take a new photo.
    tap(row(holder.mediaListView, holder.mediaListView.getAdapter().getItemCount() - 1).findViewById(R.id.pic_img));
    tap(pop.popupWindow.getContentView(), "拍照");
    ImageGridActivity picker = follow(ImageGridActivity.class);
    // The picker gets the same camera reply as in the media tests: a 64x48 bitmap under "data".
    shadowOf(picker).receiveResult(nextStarted(), Activity.RESULT_OK,
        new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
    AppRun.back(form, picker);
    // The caller supplies the upload condition, since each form keeps its photo list in its own
    // presenter data.
    until("the upload", uploaded);
  }

  /** The code button, the confirm dialog, and the code the server sent to the legal user. */
  static void smsCode(TextView button, TextView sent, TextView input) {
    tap(button);
    // The code goes out only after this confirm dialog, so the dialog is awaited and confirmed
    // first.
    until("the code dialog", () -> AppRun.dialogShows("确认发送"));
    tapDialog("确认发送");
    // The shown phone and the disabled button together mark the send as done; only then is the
    // server's code read.
    until("the code", () -> sent.getVisibility() == View.VISIBLE);
    until("the countdown", () -> !button.isEnabled());
    // The code is the last one the server sent to LEGAL_TEL, the legal user, not to the logged-in
    // user.
    input.setText(AppRun.server().lastCode(LEGAL_TEL));
  }

  /**
   * The server's stored application with this applyNo; the test fails with AssertionError if it is
   * missing.
   */
  JsonObject apply(String applyNo) {
    for (JsonElement e : server.list("settleApplies")) {
      if (applyNo.equals(e.getAsJsonObject().get("applyNo").getAsString())) {
        return e.getAsJsonObject();
      }
    }
    throw new AssertionError("no application " + applyNo);
  }

  JsonObject newest() {
    // The last element of settleApplies is the newest application; an empty list would throw here.
    return server.list("settleApplies").get(server.list("settleApplies").size() - 1).getAsJsonObject();
  }

  /** Back on the record screen, as its onStart does: the new application on top, its commission held. */
  static void refresh(SalaryRecordActivity rec, String applyNo) {
    rec.mPresenter.getStatisticsInfo();
    rec.mPresenter.addPage(false);
    rec.mPresenter.getSalaryStatisticsList();
    // 0.00 shows that the whole 370.00 is now held by the new application.
    until("the held commission", () -> "0.00".equals(rec.enableMoney.getText().toString()));
    // The new record must come first in the reloaded list, which giveUpNewest relies on when it
    // takes index 0.
    until("the new record", () -> rec.mPresenter.getList().get(0).getApplyNo().equals(applyNo));
  }

  /** The new application is given up again (it is under review), so the commission is free for the next test. */
  static void giveUpNewest(SalaryRecordActivity rec) {
    // The first record is the new application, as refresh confirmed.
    rec.mPresenter.giveUp(rec.mPresenter.getList().get(0));
    // Status 7 marks a record as given up, and the balance returns to 370.00.
    until("the commission back", () -> rec.mPresenter.getList().get(0).getStatus() == 7
        && "370.00".equals(rec.enableMoney.getText().toString()));
  }

  @Test
  public void balanceAndRecordsOpenTheirDetails() {
    SalaryRecordActivity rec = records();
    // The available commission that every settlement test starts from.
    assertEquals("370.00", rec.enableMoney.getText().toString());
    // JS202401150001 is a paid company record: its label, status, amount and green colour are
    // checked, and its left button is hidden.
    View paid = record(rec, "JS202401150001");
    assertEquals("公户结算", text(paid, R.id.bankType));
    assertEquals("已打款", text(paid, R.id.status));
    assertEquals("300.00", text(paid, R.id.settleMoney));
    assertEquals(Color.parseColor("#4DD96A"), ((TextView) paid.findViewById(R.id.status)).getCurrentTextColor());
    assertEquals(View.GONE, paid.findViewById(R.id.leftBtn).getVisibility());
    // Tapping a company row opens the company detail, which for a paid record shows the payment
    // and mailing sections.
    tap(paid);
    SalaryDetailCompanyActivity company = follow(SalaryDetailCompanyActivity.class);
    until("the detail", () -> company.mPresenter.getDataBean() != null);
    assertEquals(View.VISIBLE, company.findViewById(R.id.paymentInfoLy).getVisibility());
    assertEquals(View.VISIBLE, company.findViewById(R.id.emsLy).getVisibility());

    View person = record(rec, "JS202403150006");
    assertEquals("个户结算", text(person, R.id.bankType));
    tap(person);
    // For the personal row only the started intent is checked; settleApplyId is the server's
    // numeric id passed as a string.
    Intent detail = nextStarted();
    assertEquals(SalaryDetailPersonActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals(String.valueOf(apply("JS202403150006").get("id").getAsInt()), detail.getStringExtra("settleApplyId"));
  }

  @Test
  public void settlingStartsWithTheAccountTypeAndTheAvailableMoney() {
    SalaryRecordActivity rec = records();
    tap(rec.findViewById(R.id.salaryBtn));
    // The dialog is awaited by its personal label, but the company label is tapped.
    until("the account choice", () -> AppRun.dialogShows("个户结算"));
    tapDialog("公户结算");
    Intent form = nextStarted();
    assertEquals(ApplySalaryCompanyActivity.class.getName(), form.getComponent().getClassName());
    // The form intent carries type 0 for company and the full 370.0 as money; the server stores
    // bankType 1 for the same choice.
    assertEquals(0, form.getIntExtra("type", -1));
    assertEquals(370.0, form.getDoubleExtra("money", 0), 0.001);
  }

  @Test
  public void companySettlementWithBillPhotoAndCode() {
    SalaryRecordActivity rec = records();
    ApplySalaryCompanyActivity form = settle(rec, "公户结算", ApplySalaryCompanyActivity.class);
    // The account and bill target are filled in from the last company application on the server.
    until("the last company account", () -> "6222020000000000009".equals(form.bankAccountCard.getValueText()));
    until("the bill target", () -> "公司：示例单位".equals(form.wnongBankAccountName.getText().toString()));
    assertEquals("370.00", form.settleMoney.getValueText());
    // Asking for a code before a bill photo is attached gives the missing-information toast, so
    // the form is checked before any code is sent.
    tap(form.getSmsCode);
    assertEquals("填写的信息存在遗漏或者错误，请检查！", ShadowToast.getTextOfLatestToast());

    photo(form, form.billPhoto, form.takePicPop, () -> form.mPresenter.getMainData().getBillPhotoList().size() == 1);
    smsCode(form.getSmsCode, form.telephone, form.smsCode);
    // Counting before the commit shows that exactly one application is added.
    int before = server.list("settleApplies").size();
    tap(form.commitApply);
    until("the application", form::isFinishing);
    assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    JsonObject made = newest();
    assertEquals(before + 1, server.list("settleApplies").size());
    // bankType 1 is the company account, and status 1 is the new state that the list then shows as
    // under review.
    assertEquals(1, made.get("bankType").getAsInt());
    assertEquals(1, made.get("status").getAsInt());
    assertEquals(370.0, made.get("settleMoney").getAsDouble(), 0.001);
    // billPhoto is stored as a JSON string holding an array; the path of its first entry must be
    // the uploaded photo's path.
    assertEquals(form.mPresenter.getMainData().getBillPhotoList().get(0).getPath(), JsonParser.parseString(made.get("billPhoto").getAsString())
        .getAsJsonArray().get(0).getAsJsonObject().get("path").getAsString());

    String applyNo = made.get("applyNo").getAsString();
    refresh(rec, applyNo);
    assertEquals("审核中", text(record(rec, applyNo), R.id.status));
    giveUpNewest(rec);
  }

  @Test
  public void personalSettlementChargesTenPercentAndChecksTheCardBank() {
    SalaryRecordActivity rec = records();
    ApplySalaryPersonActivity form = settle(rec, "个户结算", ApplySalaryPersonActivity.class);
    until("the last personal account", () -> "中国工商银行".equals(form.bankName.getValueText()));
    assertEquals("370.00", form.settleMoney.getValueText());
    // The fee is ten percent: 370.00 × 0.10 = 37.00, leaving 370.00 − 37.00 = 333.00 to be paid
    // out.
    assertEquals("37.00", form.costMoney.getValueText());
    assertEquals("333.00", form.actualSettleMoney.getValueText());

    // With the new card number the shown bank no longer fits, and the code request is refused
    // until the bank is chosen again.
    form.bankAccountCard.setValueText("6228480000000000002");
    tap(form.getSmsCode);
    assertEquals("填写的信息存在遗漏或者错误，请检查！", ShadowToast.getTextOfLatestToast());
    tap(form.bankName);
    // The bank picker offers five banks; each item is built from its adapter and the matching one
    // is tapped.
    until("the banks", () -> form.choosePicker.mAdapter.getCount() == 5);
    for (int i = 0; i < form.choosePicker.mAdapter.getCount(); i++) {
      View bank = form.choosePicker.mAdapter.getView(i, null, null);
      if ("中国农业银行".equals(text(bank, R.id.option_name))) {
        tap(bank);
      }
    }
    assertEquals("中国农业银行", form.bankName.getValueText());
    smsCode(form.getSmsCode, form.telephone, form.smsCode);
    tap(form.commitApply);
    until("the application", form::isFinishing);
    JsonObject made = newest();
    // bankType 2 is the personal account; the chosen bank, the fee and the net amount are stored
    // with it.
    assertEquals(2, made.get("bankType").getAsInt());
    assertEquals("中国农业银行", made.get("bankName").getAsString());
    assertEquals(37.0, made.get("costMoney").getAsDouble(), 0.001);
    assertEquals(333.0, made.get("actualSettleMoney").getAsDouble(), 0.001);

    refresh(rec, made.get("applyNo").getAsString());
    giveUpNewest(rec);
  }

  @Test
  public void companyDetailTakesTheMailAndReopensAReturnedApplication() {
    SalaryRecordActivity rec = records();
    // JS202402200002 still needs its mailing data; its right button opens the detail in mailing
    // mode.
    View toMail = record(rec, "JS202402200002");
    assertEquals("填写邮寄信息", text(toMail, R.id.rightBtn));
    tap(toMail.findViewById(R.id.rightBtn));
    SalaryDetailCompanyActivity mail = follow(SalaryDetailCompanyActivity.class);
    until("the detail", () -> mail.mPresenter.getDataBean() != null);
    assertEquals("提交邮寄信息", text(mail.getWindow().getDecorView(), R.id.next_btn));
    assertEquals(View.VISIBLE, mail.findViewById(R.id.emsLy).getVisibility());
    MediaHolderView emsPhoto = mail.findViewById(R.id.emsPhoto);
    ((com.quavibex.business.views.FormView.EditView.NormalFormView) mail.findViewById(R.id.emsName)).setValueText("顺丰速运");
    ((com.quavibex.business.views.FormView.EditView.NormalFormView) mail.findViewById(R.id.emsCode)).setValueText("SF2000000002");
    // takePicPop is read by reflection; the upload check tolerates a null photo list until the
    // first photo is in.
    photo(mail, emsPhoto, ReflectionHelpers.getField(mail, "takePicPop"),
        () -> mail.mPresenter.getDataBean().getEmsPhotoList() != null && mail.mPresenter.getDataBean().getEmsPhotoList().size() == 1);
    tap(mail.findViewById(R.id.next_btn));
    until("the mail", mail::isFinishing);
    assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    JsonObject mailed = apply("JS202402200002");
    // After mailing, the server's status becomes 3 and the tracking code is stored.
    assertEquals(3, mailed.get("status").getAsInt());
    assertEquals("SF2000000002", mailed.get("emsCode").getAsString());

    // JS202403050003 was returned with the reason shown in lastHandle; next_btn reopens the
    // company form, filled in with the old name and one bill photo.
    tap(record(rec, "JS202403050003"));
    SalaryDetailCompanyActivity returned = follow(SalaryDetailCompanyActivity.class);
    until("the detail", () -> returned.mPresenter.getDataBean() != null);
    assertEquals("退回：打款户名须与发票抬头一致", text(returned.getWindow().getDecorView(), R.id.lastHandle));
    tap(returned.findViewById(R.id.next_btn));
    ApplySalaryCompanyActivity form = follow(ApplySalaryCompanyActivity.class);
    assertEquals("华丰农机", form.bankAccountName.getValueText());
    assertEquals(1, form.mPresenter.getMainData().getBillPhotoList().size());
    form.bankAccountName.setValueText("华丰农机销售有限公司");
    smsCode(form.getSmsCode, form.telephone, form.smsCode);
    tap(form.commitApply);
    // After the commit, going back from the form also finishes the detail page.
    AppRun.back(returned, form);
    assertTrue(returned.isFinishing());
    JsonObject again = apply("JS202403050003");
    // The resubmitted application is back at status 1 and carries the corrected account name.
    assertEquals(1, again.get("status").getAsInt());
    assertEquals("华丰农机销售有限公司", again.get("bankAccountName").getAsString());
  }

  @Test
  public void personalDetailShowsTheStatusAndGivesUp() {
    SalaryRecordActivity rec = records();
    tap(record(rec, "JS202403100004"));
    SalaryDetailPersonActivity detail = follow(SalaryDetailPersonActivity.class);
    until("the detail", () -> detail.mPresenter.getMainData() != null);
    // A returned personal application shows its status in orange, the last handling note and the
    // option buttons, hides the payment section and shows a 12.00 fee.
    assertEquals("已退回", detail.status.getValueText());
    assertEquals(Color.parseColor("#FD6411"), detail.status.cpEvValue.getCurrentTextColor());
    assertEquals(View.VISIBLE, detail.lastHandle.getVisibility());
    assertEquals(View.VISIBLE, detail.optionLy.getVisibility());
    assertEquals(View.GONE, detail.paymentInfoLy.getVisibility());
    assertEquals("12.00", detail.costMoney.getValueText());
    // lastBtn, confirmed in the dialog, gives the application up; the server then stores status 7.
    tap(detail.lastBtn);
    tapDialog("确认放弃");
    until("the give-up", detail::isFinishing);
    assertEquals(7, apply("JS202403100004").get("status").getAsInt());
  }

  @Test
  public void aReturnedApplicationIsGivenUpFromTheList() {
    SalaryRecordActivity rec = records();
    View returned = record(rec, "JS202403120005");
    // A returned record in the list offers both give-up and modify.
    assertEquals("放弃结算", text(returned, R.id.leftBtn));
    assertEquals("立即修改", text(returned, R.id.rightBtn));
    tap(returned.findViewById(R.id.leftBtn));
    tapDialog("确认放弃");
    // The index is looked up again on each poll, since the list is reloaded after the give-up.
    until("the list again", () -> rec.mPresenter.getList().get(position(rec, "JS202403120005")).getStatus() == 7);
    View given = record(rec, "JS202403120005");
    // The given-up record shows its new label and no longer offers the left button.
    assertEquals("已放弃", text(given, R.id.status));
    assertEquals(View.GONE, given.findViewById(R.id.leftBtn).getVisibility());
    assertEquals(7, apply("JS202403120005").get("status").getAsInt());
  }

  static StatisticsActivity statistics() {
    SalaryRecordActivity rec = records();
    tap(rec.findViewById(R.id.right_txt));
    StatisticsActivity stat = follow(StatisticsActivity.class);
    // activeMoney shows "--" until the totals arrive.
    until("the totals", () -> !"--".equals(stat.activeMoney.getText().toString()));
    // All three lists must be loaded, as the statistics tests read each adapter.
    until("the lists", () -> stat.personAdapter.list != null && stat.productAdapter.list != null && stat.agentAdapter.list != null);
    return stat;
  }

  @Test
  public void statisticsTotalsListsOrderAndRange() {
    StatisticsActivity stat = statistics();
    // The four totals served for this dealer; activeMoney matches the 370.00 settleable balance on
    // the records screen.
    assertEquals("140.00", stat.currentMoney.getText().toString());
    assertEquals("520.00", stat.enableMoney.getText().toString());
    assertEquals("370.00", stat.activeMoney.getText().toString());
    assertEquals("300.00", stat.incomeMoney.getText().toString());
    // this month: ascending by commission
    assertEquals("李新", stat.personAdapter.list.get(0).getName());
    assertEquals("张经理", stat.personAdapter.list.get(1).getName());
    assertEquals(240.0, stat.personAdapter.list.get(1).getRebateDealerMoney(), 0.001);
    assertEquals(3, stat.productAdapter.list.size());
    assertEquals("西庄代理点", stat.agentAdapter.list.get(0).getName());
    // The header sort control switches the person list to descending order.
    tap(stat.personAdapter.headerView.findViewById(R.id.rebateMoneySeqRy));
    until("descending", () -> "张经理".equals(stat.personAdapter.list.get(0).getName()));
    assertEquals("李新", stat.personAdapter.list.get(1).getName());

    Calendar today = Calendar.getInstance();
    Calendar yesterday = Calendar.getInstance();
    yesterday.add(Calendar.DAY_OF_MONTH, -1);
    // The custom range is set with its start on today and its end on yesterday.
    tap(stat.timeTypeCustom);
    stat.startDatePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    stat.endDatePicker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
    tapDialog("确定");
    // A start after the end is refused with a toast, and the dialog stays open.
    assertEquals("开始日期不能晚于截止日期", ShadowToast.getTextOfLatestToast());
    assertTrue(stat.datePickerDialog.isShowing());
    stat.endDatePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    // The list is cleared so the wait below sees the new answer rather than the old list.
    stat.personAdapter.list = null;
    tapDialog("确定");
    assertFalse(stat.datePickerDialog.isShowing());
    // The custom tab takes the main colour, marking it as the selected range.
    assertEquals(stat.getResources().getColor(R.color.main_color), stat.timeTypeCustom.getCurrentTextColor());
    until("today's people", () -> stat.personAdapter.list != null);
    assertEquals("张经理", stat.personAdapter.list.get(0).getName());
    // A range of today alone gives two people, with 张经理 first.
    assertEquals(2, stat.personAdapter.list.size());
  }

  @Test
  public void brokerageItemsByKindStaffAndDate() {
    StatisticsActivity stat = statistics();
    // Tapping the active money shows its explanation dialog, whose detail button opens the
    // brokerage items.
    tap(stat.findViewById(R.id.activeMoneyLy));
    until("the explanation", () -> AppRun.dialogShows("可结算佣金说明"));
    tapDialog("查看明细");
    BrokerageActivity items = follow(BrokerageActivity.class);
    RecyclerView list = items.findViewById(R.id.brokerList);
    // The settleable items number four.
    until("the settleable items", () -> items.mPresenter.getListData() != null && items.mPresenter.getListData().size() == 4);
    // Load-more is switched off on the refresh layout, whose field is read by reflection.
    assertFalse((Boolean) ReflectionHelpers.getField(items.findViewById(R.id.refreshLayout), "enableLoadMore"));
    View voided = row(list, 3);
    // Row 3 is a voided item with a negative amount of -30.00 and the insured person's name.
    assertEquals("-30.00", text(voided, R.id.rebateDealerTotalMoney));
    assertEquals("被保险人：赵铁柱", text(voided, R.id.customerUserName));

    until("the staff", () -> items.mPresenter.staffList != null);
    // The first staff entry is the choice that covers all salespeople.
    assertEquals("全部业务员", items.mPresenter.staffList.get(0).getDealerUserName());
    tap(items.findViewById(R.id.dealerUserLy));
    assertEquals(View.VISIBLE, items.findViewById(R.id.staffListLy).getVisibility());
    RecyclerView staff = items.findViewById(R.id.staffListView);
    // Tapping the matching staff row hides the list and filters the items down to 李新's two.
    for (int i = 0; i < items.mPresenter.staffList.size(); i++) {
      if ("李新".equals(items.mPresenter.staffList.get(i).getDealerUserName())) {
        tap(row(staff, i));
      }
    }
    assertEquals(View.GONE, items.findViewById(R.id.staffListLy).getVisibility());
    until("李新's items", () -> items.mPresenter.getListData().size() == 2);

    tap(items.findViewById(R.id.startTimeLy));
    CustomDatePicker start = ReflectionHelpers.getField(items, "datePicker");
    // The start-date picker cannot go past the present moment.
    assertTrue(start.endCal.getTimeInMillis() <= System.currentTimeMillis());
    Calendar day = Calendar.getInstance();
    // A start date 60 days back leaves a single item.
    day.add(Calendar.DAY_OF_MONTH, -60);
    start.setSelected(day);
    tap(start.dialog.findViewById(R.id.tv_select));
    until("the items since then", () -> items.mPresenter.getListData().size() == 1);
    // After a date is chosen, the start button is no longer checked.
    assertFalse(((CheckBtnLinearLayout) items.findViewById(R.id.startTimeLy)).isChecked());
    tap(items.findViewById(R.id.endTimeLy));
    // The same field now holds the end picker, whose earliest allowed date is the chosen start
    // time.
    CustomDatePicker end = ReflectionHelpers.getField(items, "datePicker");
    assertEquals((long) items.mPresenter.startTime, end.startCal.getTimeInMillis());
  }

  @Test
  public void rulesPictureUnderAFadingTitle() {
    StatisticsActivity stat = statistics();
    tap(stat.findViewById(R.id.salaryRuleLy));
    SalaryRuleActivity rule = follow(SalaryRuleActivity.class);
    // hasImage is polled because the rules picture is loaded before the title can fade.
    until("the rules picture", () -> rule.imageView.hasImage());
    // At the top of the page both the title background and the title text are fully transparent.
    assertEquals(0, rule.titleView.getBackground().getAlpha());
    assertEquals(0, Color.alpha(rule.titleView.titleTv.getCurrentTextColor()));
    // A scroll of half the title image height gives alpha 255 × half / height; for a height of
    // 400, 255 × 200 / 400 = 127.5, which becomes 127.
    int half = (int) (rule.titleImageHeightPx / 2);
    rule.caclScrollView.scrollListener.onScroll(half);
    assertEquals((int) (255 * half / rule.titleImageHeightPx), Color.alpha(rule.titleView.titleTv.getCurrentTextColor()));
    // A negative scroll is clamped to alpha 0.
    rule.caclScrollView.scrollListener.onScroll(-50);
    assertEquals(0, Color.alpha(rule.titleView.titleTv.getCurrentTextColor()));
    // A scroll far past the image height is clamped to full alpha 255, for the text and the
    // background alike.
    rule.caclScrollView.scrollListener.onScroll(100000);
    assertEquals(255, Color.alpha(rule.titleView.titleTv.getCurrentTextColor()));
    assertEquals(255, rule.titleView.getBackground().getAlpha());
  }
}
