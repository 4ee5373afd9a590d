/*
 * Walks each task that follows loan approval, from its row in the task list to the server record
 * it changes: writing the contract, uploading its files, the deposit voucher, the collection
 * receipt, the GPS install, the pick-up date and mailing the contract back. The static helpers
 * find a loan's row by search, count the photos in a picture holder, and wait until a task is
 * marked done and its toast shows. Photos reach the screens through onActivityResult with
 * AppRun.pickedPhoto instead of a camera. One test instead saves a contract draft through
 * ContractService and binds the unit row adapter directly.
 */
package com.quavibex.business.loanflow;

import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.tapDialog;
import static com.quavibex.business.AppRun.texts;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.google.gson.JsonObject;
import com.quavibex.business.AppRun;
import com.quavibex.business.R;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.model.ContractInfoBean;
import com.quavibex.business.ui.activity.WriteContractActivity;
import com.quavibex.business.ui.activity.loan.ContractFilesActivity;
import com.quavibex.business.ui.activity.loan.DealEventListActivity;
import com.quavibex.business.ui.activity.loan.EmailActivity;
import com.quavibex.business.ui.activity.loan.GPSActivity;
import com.quavibex.business.ui.activity.loan.LoanMoneyActivity;
import com.quavibex.business.ui.activity.loan.PayBusinessActivity;
import com.quavibex.business.ui.activity.loan.PickCarActivity;
import com.quavibex.business.record.BinRecordActivity;
import com.quavibex.business.ui.adapter.MachineByItemAdapter;
import com.quavibex.business.views.picview2.PicHolderView;

import dealerserver.DealerServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tasks after approval, each opened from its row in the task list. */
@RunWith(RobolectricTestRunner.class)
public class AfterLoanTest {

  /**
   * Read to find the last mail the server recorded.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /** The row of the loan in 待办任务, after a search for it. */
  static View task(DealEventListActivity list, String loanNo) {
    // Waits until the search leaves exactly one row whose loan number matches, so a list left over
    // from an earlier search isn't taken.
    TaskListsTest.search(list, list.dealEventListView, loanNo);
    until("the task of " + loanNo, () -> list.mAdapter.getCount() == 1 && loanNo.equals(list.mPresenter.getList().get(0).getLoanNo()));
    return TaskListsTest.row(list.dealEventListView, loanNo);
  }

  /** Photos shown in a holder, besides its add tile. */
  static int photos(PicHolderView holder) {
    // The add tile counts in datas unless isDismissAdd hides it; with the tile shown and one
    // photo, datas holds 2 and this returns 1.
    return holder.datas.size() - (holder.isDismissAdd ? 0 : 1);
  }

  static void submitted(String toast, int taskId) {
    // Both are polled because the submit finishes asynchronously, and the task must be done on the
    // server before the toast is checked.
    until("the submission", () -> LoanRun.done(taskId));
    until("the toast", () -> toast.equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void contractIsWrittenAndThenItsFilesUploaded() throws IOException {
    DealEventListActivity list = LoanRun.module("待办任务", DealEventListActivity.class);
    View row = task(list, "JK2024040003");
    // Before a contract is sent the upload action is disabled; the second half of this test waits
    // for it to become enabled.
    assertFalse(row.findViewById(R.id.task_operate_3).isEnabled());
    tap(row.findViewById(R.id.task_operate_2));
    WriteContractActivity contract = follow(WriteContractActivity.class);
    until("the contract", () -> "HTJK2024040003".equals(contract.contractNo.getOptionValueTxt()));
    tap(contract.customerBankType);
    LoanRun.pick(contract.singleChoosePicker, "中国农业银行");
    contract.bankCardValue.setText("6228480402564890011");
    Forms.type(contract.customerBrankName, "历下支行");
    tap(contract.verifyCardBtn);
    // A card number with a wrong last digit is refused on verify. The corrected number passes,
    // hides the verify button and brings up a dialog, which is confirmed.
    assertEquals("请检查银行卡号", ShadowToast.getTextOfLatestToast());
    contract.bankCardValue.setText("6228480402564890018");
    tap(contract.verifyCardBtn);
    assertEquals(View.GONE, contract.verifyCardBtn.getVisibility());
    tapDialog("确定");
    Forms.type(contract.dealerBankCardNo, "6217000010001234567");
    Forms.type(contract.dealerBankInfo, "建设银行历下支行");
    // Submitting with the engine number blank is refused. Laying out the window first creates the
    // machine rows, so findViewById can reach that field.
    tap(contract.commitBtn);
    assertEquals("有未填写的条目，请检查", ShadowToast.getTextOfLatestToast());
    AppRun.layOut(contract.getWindow().getDecorView());
    Forms.type(contract.findViewById(R.id.engineNumber), "YC4A-0003");
    tap(contract.commitBtn);
    // Submitting shows a dialog naming the mail address the contract goes to. Confirming it sends
    // the contract, closes the screen, stores the card number on loan 3 and records a mail to that
    // address.
    assertTrue(AppRun.dialogShows("合同将发送至公司预留邮箱\ndealer@example.com"));
    tapDialog("确定");
    until("the contract sent", contract::isFinishing);
    assertEquals("信息提交成功", ShadowToast.getTextOfLatestToast());
    JsonObject saved = LoanRun.find("loans", "id", "3").getAsJsonObject("contract");
    assertEquals("6228480402564890018", saved.get("customerBankCardNo").getAsString());
    assertEquals("dealer@example.com", server.list("sentMails").get(server.list("sentMails").size() - 1)
        .getAsJsonObject().get("mailTo").getAsString());

    // The list is searched again so its row is rebuilt with the new state, and the upload action
    // is then polled until it is enabled.
    task(list, "JK2024040003");
    until("the upload enabled", () -> TaskListsTest.row(list.dealEventListView, "JK2024040003").findViewById(R.id.task_operate_3).isEnabled());
    tap(TaskListsTest.row(list.dealEventListView, "JK2024040003").findViewById(R.id.task_operate_3));
    ContractFilesActivity files = follow(ContractFilesActivity.class);
    // The extras carry the product and contract ids the files page loads, and the fragment's two
    // file slots must arrive before it is used.
    assertEquals("1", files.getIntent().getStringExtra("productId"));
    assertEquals(301, files.getIntent().getIntExtra("contract_id", 0));
    until("the file slots", () -> files.attachmentFragment != null && files.attachmentFragment.isVisible()
        && files.attachmentFragment.mPresenter.getInfoBean().size() == 2);
    // Commit with no file uploaded leaves task 103 open. After one photo lands in the first slot,
    // commit completes the task and closes the page.
    tap(files.findViewById(R.id.commit_btn));
    assertFalse(LoanRun.done(103));
    files.attachmentFragment.onActivityResult(0, 1004, AppRun.pickedPhoto("contract"));
    until("the uploaded page", () -> files.attachmentFragment.mPresenter.getInfoBean().get(0).getFiles().size() == 1);
    tap(files.findViewById(R.id.commit_btn));
    until("the committed files", () -> LoanRun.done(103));
    until("the page closed", files::isFinishing);
  }

  /** A unit row shown again for the next unit leaves the numbers of the unit it showed before. */
  @Test
  public void unitRowShownForTheNextUnitKeepsTheFirstUnitsNumbers() {
    // Raises the first machine's count to 2 in a saved draft for loan 9, so the contract shows two
    // unit rows.
    LoanRun.homeAtD1002();
    NetWorkService.ContractService contracts = Network.createTokenService(NetWorkService.ContractService.class);
    ContractInfoBean.DataBean draft = contracts.getContractInfo("9").map(new StatusFunc<>()).blockingFirst().getData();
    draft.getMachines().get(0).setMachineCount(2);
    Map<String, String> params = new HashMap<>();
    params.put("loanId", "9");
    params.put("contentJSON", GsonUtil.getInstance().toJson(draft));
    params.put("flag", "0");
    contracts.saveContractInfo(params).blockingFirst();
    WriteContractActivity contract = (WriteContractActivity) AppRun.show(new Intent(AppRun.app(), WriteContractActivity.class).putExtra("loan_id", 9));
    until("the contract", () -> "HTJK2024020009".equals(contract.contractNo.getOptionValueTxt()));
    AppRun.layOut(contract.getWindow().getDecorView());
    RecyclerView units = contract.findViewById(R.id.machine_list);
    MachineByItemAdapter adapter = (MachineByItemAdapter) units.getAdapter();
    // One holder is bound to unit 0 and then to unit 1, as a recycled row would be. Unit 0's
    // factory number must still be its own afterwards, so binding the second unit doesn't write
    // into the first unit's data.
    MachineByItemAdapter.ViewHolder row = adapter.createViewHolder(units, 0);
    adapter.bindViewHolder(row, 0);
    adapter.bindViewHolder(row, 1);
    assertEquals("JK2024020009-0-1", adapter.list.get(0).getFactoryNumber());
  }

  @Test
  public void depositVoucherAndCollectionReceiptAreUploaded() throws IOException {
    DealEventListActivity list = LoanRun.module("待办任务", DealEventListActivity.class);
    tap(task(list, "JK2024040004").findViewById(R.id.task_operate_3));
    PayBusinessActivity pay = follow(PayBusinessActivity.class);
    until("the fees", () -> "JK2024040004".equals(pay.payApplyLoanCode.getText().toString()));
    assertEquals("保险费用（8.5折）", pay.insuranceMoney.optionNameTv.getText().toString());
    // Without a voucher the submit is refused. With one photo it goes through, task 104 is done,
    // and loan 4 stores one proof image.
    tap(pay.findViewById(R.id.push_txt));
    assertEquals("请上传支付凭证", ShadowToast.getTextOfLatestToast());
    pay.onActivityResult(0, 1004, AppRun.pickedPhoto("deposit"));
    until("the voucher", () -> photos(pay.signPicture) == 1);
    tap(pay.findViewById(R.id.push_txt));
    submitted("提交成功", 104);
    assertEquals(1, LoanRun.find("loans", "id", "4").getAsJsonArray("proofPay").size());

    // The collection receipt for loan 6 follows the same steps: one photo, submit, task 106 done
    // and one stored image.
    tap(task(list, "JK2024030006").findViewById(R.id.task_operate_3));
    LoanMoneyActivity receipt = follow(LoanMoneyActivity.class);
    until("the loan", () -> "JK2024030006".equals(receipt.loanMoneyCode.getText().toString()));
    receipt.onActivityResult(0, 1004, AppRun.pickedPhoto("receipt"));
    until("the receipt", () -> photos(receipt.takeMoneyUrl) == 1);
    tap(receipt.findViewById(R.id.push_txt));
    submitted("提交成功", 106);
    assertEquals(1, LoanRun.find("loans", "id", "6").getAsJsonArray("takeMoneyUrl").size());
  }

  /** The first machine of the GPS screen, once its slots have come. */
  static View gpsUnit(GPSActivity gps) {
    // Lays out the list so its first child view exists; getChildAt returns null before a layout
    // pass.
    until("the machines", () -> gps.machineAdapter.getItemCount() == 1);
    AppRun.layOut(gps.machineListView);
    return gps.machineListView.getChildAt(0);
  }

  static PicHolderView gpsVideo(View unit) {
    // Row 1 of the machine's file grid holds the slot whose picture container the tests tap.
    return AppRun.row(unit.findViewById(R.id.gps_machine_files), 1).findViewById(R.id.attach_file_container);
  }

  @Test
  public void gpsNeedsAPositionAndItsPhotoBeforeItIsSubmitted() throws IOException {
    DealEventListActivity list = LoanRun.module("待办任务", DealEventListActivity.class);
    tap(task(list, "JK2024040005").findViewById(R.id.task_operate_3));
    GPSActivity unplaced = follow(GPSActivity.class);
    // With no known location, tapping the capture tile is refused with a toast, and the screen is
    // left through the back dialog.
    tap(AppRun.row(gpsVideo(gpsUnit(unplaced)).picListView, 0).findViewById(R.id.pic_img));
    assertEquals("无法获取位置信息，请确认打开GPS并走到空旷位置。", ShadowToast.getTextOfLatestToast());
    tap(unplaced.backPageImg);
    tapDialog("返回");
    // A last known GPS location is set on the shadow LocationManager, and the screen opened again
    // takes it as its position.
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(36.66);
    here.setLongitude(117.02);
    shadowOf(AppRun.app().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    tap(task(list, "JK2024040005").findViewById(R.id.task_operate_3));
    GPSActivity gps = follow(GPSActivity.class);
    until("the position", () -> gps.mPresenter.getGpsPosition() != null && gps.mPresenter.getGpsPosition().latitude == 36.66);
    View unit = gpsUnit(gps);
    // The unit label starts with the loan number and three text fields are filled, yet submitting
    // is refused until the install photo exists.
    assertTrue(((TextView) unit.findViewById(R.id.num_txt)).getText().toString().startsWith("第1台：出厂编号JK2024040005"));
    Forms.type(unit.findViewById(R.id.gps_type), "BD-100");
    Forms.type(unit.findViewById(R.id.gps_postion), "驾驶室顶部");
    Forms.type(unit.findViewById(R.id.gps_code), "GPS0005");
    tap(gps.findViewById(R.id.push_txt));
    assertEquals("含有未完成条目", ShadowToast.getTextOfLatestToast());
    // With a position known, the same tile starts the recording screen; the test only checks the
    // started intent.
    tap(AppRun.row(gpsVideo(unit).picListView, 0).findViewById(R.id.pic_img));
    assertEquals(BinRecordActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    // tempMachineId is set to 0 before the result arrives, and the wait then reads the first
    // machine's first file slot.
    gps.tempMachineId = 0;
    gps.onActivityResult(0, 1004, AppRun.pickedPhoto("gps"));
    until("the install photo", () -> gps.mPresenter.getInfoBean().getData().get(0).getFiles().get(0).getFiles().size() == 1);
    tap(gps.findViewById(R.id.push_txt));
    submitted("提交成功", 105);
    // The serial typed into the form is the one loan 5 stores.
    assertEquals("GPS0005", LoanRun.find("loans", "id", "5").getAsJsonArray("gps").get(0).getAsJsonObject().get("gpsSerialNo").getAsString());
  }

  @Test
  public void pickUpDateIsRequiredAndSent() {
    DealEventListActivity list = LoanRun.module("待办任务", DealEventListActivity.class);
    tap(task(list, "JK2024030007").findViewById(R.id.task_operate_3));
    PickCarActivity pick = follow(PickCarActivity.class);
    until("the machines", () -> pick.machineModulAdapter.getItemCount() == 1);
    // Submitting without a date shows the field's tip. setView ties the date picker to the field
    // before its text is set; the submit then completes task 107 and a positive pick-up time is
    // stored.
    tap(pick.findViewById(R.id.push_txt));
    assertEquals(View.VISIBLE, pick.pickCarDate.optionTipTv.getVisibility());
    tap(pick.pickCarDate);
    pick.customDatePicker.setView(pick.pickCarDate);
    pick.pickCarDate.setOptionValuesText("2024-06-01");
    tap(pick.findViewById(R.id.push_txt));
    submitted("提交成功", 107);
    assertTrue(LoanRun.find("loans", "id", "7").get("pickCarTime").getAsLong() > 0);
  }

  @Test
  public void contractIsMailedBackWithTheWaybill() throws IOException {
    DealEventListActivity list = LoanRun.module("待办任务", DealEventListActivity.class);
    tap(task(list, "JK2024030008").findViewById(R.id.task_operate_3));
    EmailActivity mail = follow(EmailActivity.class);
    // The contract id extra is 306, and the receiver's address text must be shown before the form
    // is filled.
    assertEquals(306, mail.getIntent().getIntExtra("contract_id", 0));
    until("the receiver", () -> texts(mail.getWindow().getDecorView()).contains("山东省济南市历下区经十路100号金融中心"));
    tap(mail.emailDeliver);
    LoanRun.pick(mail.singleChoosePicker, "顺丰速运");
    Forms.type(mail.emailDeliverNum, "SF1234567890");
    Forms.type(mail.emailSenderName, "赵专员");
    Forms.type(mail.emailSenderPhone, "1380000007");
    tap(mail.emailSenderAddress);
    Forms.walk(mail.addressPicker, "山东省", "济南市", "历下区");
    Forms.type(mail.emailSenderAddressDetail, "经十路88号");
    tap(mail.pushTxt);
    // A ten-digit phone number is refused with the phone-number error. Eleven digits pass, and
    // with a waybill photo the submit completes task 108 and stores the waybill number.
    assertEquals(AppRun.app().getString(R.string.phone_num_error), ShadowToast.getTextOfLatestToast());
    Forms.type(mail.emailSenderPhone, "13800000070");
    mail.onActivityResult(0, 1004, AppRun.pickedPhoto("waybill"));
    until("the waybill photo", () -> photos(mail.shoukuanListView) == 1);
    tap(mail.pushTxt);
    submitted("提交成功", 108);
    assertEquals("SF1234567890", LoanRun.find("loans", "id", "8").getAsJsonObject("express").get("expressNo").getAsString());
  }
}
