/*
 * Robolectric tests that fill the sections of a loan application through its screens, against the
 * DealerServer that AppRun.start returns before each test, then read the server's stored loans to
 * check what was saved. Each test reaches the section container through application or returned,
 * which search the to-do task list for a loan number and open its row. It then taps a section row,
 * follows the screen that row starts, fills it, goes back, and waits until the container row shows
 * its new status text. buy, step and store are shared helpers, and section reads one stored
 * section of a loan. Answers arrive asynchronously, so every check of loaded or saved data polls
 * with until instead of asserting at once.
 */
package com.quavibex.business.loanflow;

import static com.quavibex.business.AppRun.back;
import static com.quavibex.business.AppRun.follow;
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
import android.view.View;

import com.google.gson.JsonObject;
import com.quavibex.business.AppRun;
import com.quavibex.business.R;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.activity.apply.AddCattleActivity;
import com.quavibex.business.ui.activity.apply.ApplyActivity;
import com.quavibex.business.ui.activity.apply.ApplyMachineListActivity;
import com.quavibex.business.ui.activity.apply.AttachmentActivity;
import com.quavibex.business.ui.activity.apply.PropertyActivity;
import com.quavibex.business.ui.fragment.ApplyInsuranceFragment;
import com.quavibex.business.ui.fragment.ApplyStep2Fragment;
import com.quavibex.business.ui.fragment.ApplyStep3Fragment;
import com.quavibex.business.ui.fragment.ApplyStep7Fragment;
import com.quavibex.business.ui.fragment.AttachmentFragment;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavibex.business.views.picview2.PicHolderView;
import com.quavibex.business.ui.activity.apply.ApplyStepContainerActivity;
import com.quavibex.business.ui.activity.apply.MachineTrolleyActivity;
import com.quavibex.business.ui.activity.loan.DealEventListActivity;
import com.quavibex.business.utils.SPHelper;

import dealerserver.DealerServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Filling the application of a node-4 task, section by section. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

  /**
   * Kept so a test can lock on it. categoryTappedTwiceBeforeItsLevelComesOpensItOnce holds this
   * lock while tapping.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /** From the task list: 开始办理 on the first handling asks to be truthful, then opens the application. */
  static ApplyStepContainerActivity application(String loanNo) {
    // LoanRun.module switches the home screen to dealer D1002, opens the to-do module and asserts
    // that it starts DealEventListActivity.
    DealEventListActivity list = LoanRun.module("待办任务", DealEventListActivity.class);
    TaskListsTest.search(list, list.dealEventListView, loanNo);
    // Requiring exactly one row, and that row's loan number, keeps a stale one-row page from
    // passing before the searched page replaces it.
    until("the task", () -> list.mAdapter.getCount() == 1 && loanNo.equals(list.mPresenter.getList().get(0).getLoanNo()));
    // task_operate_3 is the row's main action button; FlowRulesTest drives the same action through
    // dealOpterate3Clicked.
    tap(TaskListsTest.row(list.dealEventListView, loanNo).findViewById(R.id.task_operate_3));
    // The reminder only appears on a first handling, so the dialog is optional here and the same
    // helper serves both the new loan and the returned one.
    if (AppRun.dialogShows("请如实编写尽调材料")) {
      tapDialog("确定");
    }
    ApplyStepContainerActivity c = follow(ApplyStepContainerActivity.class);
    // dataLy turns visible once the sections have loaded. Tapping a section row before then could
    // act on rows that still carry no status.
    until("the sections", () -> c.dataLy.getVisibility() == View.VISIBLE);
    return c;
  }

  /**
   * Returns null when the loan has no info yet or its info lacks this key, so callers can poll
   * with != null until a save reaches the server.
   */
  static JsonObject section(String loanId, String key) {
    JsonObject loan = LoanRun.find("loans", "id", loanId);
    return loan.has("info") && loan.getAsJsonObject("info").has(key) ? loan.getAsJsonObject("info").getAsJsonObject(key) : null;
  }

  /** Adds a machine of model HL-904 on the purchase screen: category, brand, count and price. */
  static void buy(MachineTrolleyActivity m, String count, String price) {
    // machine_option_ry opens the category tree; walk descends three levels and taps the leaf.
    tap(m.findViewById(R.id.machine_option_ry));
    Forms.walk(m.treeChoosePicker, "耕整地机械", "耕地机械", "旋耕机");
    assertEquals(View.GONE, m.machineTiptxt.getVisibility());
    tap(m.machineBrandOption);
    Forms.walk(m.treePicker, "华犁", "轮式拖拉机", "HL-904");
    // The factory is not typed: it fills in asynchronously from the chosen brand model, so the
    // test waits for it.
    until("the factory of the brand", () -> "华犁农业装备有限公司".equals(m.machineFactoryOption.getOptionValueTxt()));
    Forms.type(m.buyCountOption, count);
    // The price row opens an amount dialog, and Forms.enter types into that dialog and confirms
    // it.
    tap(m.machinePriceOption);
    Forms.enter(price);
    // The displacement, engine-brand and buy-style rows each take their first option once the
    // picker has loaded; which option is chosen does not matter to these tests.
    for (int id : new int[]{R.id.machine_displacement_option, R.id.engine_brand_option, R.id.buy_style_option}) {
      tap(m.findViewById(id));
      until("the options", () -> m.singleChoosePicker.mAdapter.getCount() > 0);
      tap(m.singleChoosePicker.mAdapter.getView(0, null, null));
    }
    // next_btn submits the machine. The trolley normally finishes, but a rejection dialog keeps it
    // open, as the duplicate-model case shows.
    tap(m.findViewById(R.id.next_btn));
  }

  @Test
  public void machinesBoughtAreSavedAndTheSectionIsFilled() {
    // JK2024050001 is loan 1 with task 101 on its first handling.
    ApplyStepContainerActivity c = application("JK2024050001");
    assertEquals(1, c.getIntent().getIntExtra("loan_id", 0));
    assertEquals(101, c.getIntent().getIntExtra("loan_task_id", 0));
    assertEquals("未填", c.machineOption.getOptionValueTxt());
    Forms.tapLater(c.machineOption);
    ApplyMachineListActivity machines = follow(ApplyMachineListActivity.class);
    // Committing an empty machine list is refused with a toast before anything is sent.
    Forms.tapLater(machines.commitBtn);
    assertEquals("机具列表不能为空", ShadowToast.getTextOfLatestToast());
    Forms.tapLater(machines.addBtn);
    MachineTrolleyActivity m = follow(MachineTrolleyActivity.class);
    // 2 machines at 20000 each total 40000, which is under the 5万 floor that the commit checks
    // below.
    buy(m, "2", "20000");
    back(machines, m);
    assertEquals(1, machines.machineAdapter.getCount());
    Forms.tapLater(machines.commitBtn);
    assertTrue(AppRun.dialogShows("机具总价不得低于5万元"));
    tapDialog("确定");

    // Tapping row 0 reopens the trolley in edit mode, with pos set to 0.
    Forms.tapLater(machines.machineAdapter.getView(0, null, machines.machineListView));
    MachineTrolleyActivity edit = follow(MachineTrolleyActivity.class);
    assertEquals(0, edit.getIntent().getIntExtra("pos", -1));
    until("the machine", () -> "HL-904".equals(edit.machineModelOption.getOptionValueTxt()));
    tap(edit.machinePriceOption);
    // Raising the price to 40000 gives 2 × 40000 = 80000.00, which clears the floor.
    Forms.enter("40000");
    assertEquals("80000.00", edit.totalMoneyOption.getOptionValueTxt());
    tap(edit.findViewById(R.id.next_btn));
    back(machines, edit);
    // Still one row: an edit replaces the entry at pos instead of adding another.
    assertEquals(1, machines.machineAdapter.getCount());

    Forms.tapLater(machines.addBtn);
    MachineTrolleyActivity again = follow(MachineTrolleyActivity.class);
    assertTrue(again.getIntent().getStringArrayListExtra("limit").contains("30"));
    // Buying HL-904 a second time is rejected as a duplicate model, and the trolley stays open.
    buy(again, "1", "60000");
    assertTrue(AppRun.dialogShows("不可重复购买同一型号的机具。"));
    tapDialog("确定");
    assertFalse(again.isFinishing());

    Forms.tapLater(machines.commitBtn);
    // Polls the server rather than the screen, because the commit saves asynchronously.
    until("the saved machines", () -> section("1", "machineInfo") != null);
    back(c, machines);
    until("the filled section", () -> "已填完".equals(c.machineOption.getOptionValueTxt()));
    JsonObject saved = section("1", "machineInfo").getAsJsonArray("data").get(0).getAsJsonObject();
    assertEquals("HL-904", saved.get("machineModelName").getAsString());
    assertEquals("80000.00", saved.get("machineTotalMoney").getAsString());
    // Saving machines fills only the machine section; the loan section is still unfilled.
    assertEquals("未填", c.loanOption.getOptionValueTxt());
  }

  /** Stores these sections of loan 2 as the application screens send them; a section it lacks is cleared. */
  static void store(JsonObject info, String... keys) {
    // Each section is sent as its JSON text in a string property. A key missing from info is sent
    // as "", which clears that section.
    JsonObject json = new JsonObject();
    for (String key : keys) {
      json.addProperty(key, info.has(key) ? info.get(key).toString() : "");
    }
    Map<String, String> params = new HashMap<>();
    params.put("loanJSON", json.toString());
    // Fixed to loan 2 and task 102, which is the returned application that returned() opens.
    params.put("flag", "0");
    params.put("loanId", "2");
    params.put("loanTaskId", "102");
    params.put("flowStatus", "1");
    params.put("handleContent", "");
    // blockingFirst waits for the server's answer, so the stored state has changed before the test
    // reads or reloads it.
    Network.createTokenService(NetWorkService.ApplyStepService.class).saveApplyInfo(params).blockingFirst();
  }

  @Test
  public void machinesSavedUnchangedKeepTheLoanInformation() {
    ApplyStepContainerActivity c = returned();
    JsonObject info = LoanRun.find("loans", "id", "2").getAsJsonObject("info");
    String[] keys = {"machineInfo", "loanInfo", "insuranceJson", "fileInfo"};
    try {
      // The prices are changed on a deep copy, so info still holds the sections that the finally
      // block writes back.
      JsonObject priced = info.deepCopy();
      JsonObject machine = priced.getAsJsonObject("machineInfo").getAsJsonArray("data").get(0).getAsJsonObject();
      machine.addProperty("machinePrice", "150000.50");
      machine.addProperty("machineTotalMoney", "150000.50");
      store(priced, "machineInfo");
      // Reloads the container's data, so that the machine list opened next sees the 150000.50
      // total with cents.
      c.mPresenter.getInfo(2);
      until("the machines with cents", () -> c.mPresenter.getDataInfo().getMachineInfo().getData().get(0).getMachineTotalMoney().equals("150000.50"));
      Forms.tapLater(c.machineOption);
      ApplyMachineListActivity machines = follow(ApplyMachineListActivity.class);
      Forms.tapLater(machines.commitBtn);
      back(c, machines);
      // Committing the unchanged machines must leave the stored loan section exactly as it was.
      assertEquals(info.get("loanInfo"), section("2", "loanInfo"));
    } finally {
      // Writes all four sections back from info, so the changed prices do not leak into what the
      // server holds afterwards.
      store(info, keys);
    }
  }

  /** A second tap on a category whose next level is still on its way opens that level once. */
  @Test
  public void categoryTappedTwiceBeforeItsLevelComesOpensItOnce() {
    ApplyStepContainerActivity c = application("JK2024050001");
    Forms.tapLater(c.machineOption);
    ApplyMachineListActivity machines = follow(ApplyMachineListActivity.class);
    Forms.tapLater(machines.addBtn);
    MachineTrolleyActivity m = follow(MachineTrolleyActivity.class);
    tap(m.findViewById(R.id.machine_option_ry));
    until("the categories", () -> Forms.index(m.treeChoosePicker.mPickerAdapter.list, "耕整地机械") >= 0);
    // One row view is built and tapped twice, just as a quick double tap would hit the same row.
    View row = m.treeChoosePicker.mPickerAdapter.getView(Forms.index(m.treeChoosePicker.mPickerAdapter.list, "耕整地机械"), null, null);
    synchronized (server) { // the server answers only after both taps
      tap(row);
      tap(row);
    }
    until("the next level", () -> Forms.index(m.treeChoosePicker.mPickerAdapter.list, "耕地机械") >= 0);
    // Two entries in the top bar: the first level plus one opened level. A second opening of the
    // level would add a third.
    assertEquals(2, m.treeChoosePicker.topAdapter.getItemCount());
    Forms.walk(m.treeChoosePicker, "耕地机械", "旋耕机");
    assertEquals(View.GONE, m.machineTiptxt.getVisibility());
  }

  /** A returned application (task 102, flow status 2) opens with 修改 and no reminder. */
  static ApplyStepContainerActivity returned() {
    // JK2024050002 is loan 2 with task 102; as it is not a first handling, no reminder dialog
    // shows.
    ApplyStepContainerActivity c = application("JK2024050002");
    assertEquals(2, c.getIntent().getIntExtra("flow_status", 0));
    return c;
  }

  /**
   * ApplyActivity hosts each section as a fragment and adds it asynchronously, so this helper
   * waits until a fragment of cls appears before taking the first such fragment from the fragment
   * manager.
   */
  static <F> F step(ApplyActivity a, Class<F> cls) {
    until(cls.getSimpleName(), () -> cls.isInstance(a.curFragment) || a.getSupportFragmentManager().getFragments().stream().anyMatch(cls::isInstance));
    return cls.cast(a.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get());
  }

  @Test
  public void loanAndInsuranceKeepTheLimitsAndFillTheSection() {
    ApplyStepContainerActivity c = returned();
    Forms.tapLater(c.loanOption);
    ApplyActivity a = follow(ApplyActivity.class);
    ApplyStep2Fragment loan = step(a, ApplyStep2Fragment.class);
    tap(loan.loanMoneyOption);
    // 20000 is below the 3万 floor and is refused with a toast. The dialog stays on top, so the
    // next enter retypes into it.
    Forms.enter("20000");
    assertEquals("借款金额不得少于3万", ShadowToast.getTextOfLatestToast());
    Forms.enter("80000");
    // The row shows the amount with grouping and two decimals, while the server stores it as
    // "80000.00".
    assertEquals("80,000.00", loan.loanMoneyOption.getOptionValueTxt());
    assertEquals("70,000.00", loan.applyDownpaymentOption.getOptionValueTxt());
    tap(loan.loanProductIdOption);
    LoanRun.pick(loan.singleChoosePicker, "农机贷");
    tap(loan.loanStagesOption);
    LoanRun.pick(loan.singleChoosePicker, "12");
    // Picking 12 stages fills a repayment plan with one row per stage.
    until("the repayment plan", () -> loan.mAdapter.getCount() == 12);
    assertEquals("298.00", loan.gpsMoney.getOptionValueTxt());
    tap(loan.getView().findViewById(R.id.next_btn));
    ApplyInsuranceFragment insurance = step(a, ApplyInsuranceFragment.class);
    tap(insurance.invoiceMoney);
    // 100000 is under the machine total, so the invoice amount is refused.
    Forms.enter("100000");
    assertEquals("发票金额不能低于机具总价", ShadowToast.getTextOfLatestToast());
    Forms.enter("160000");
    assertEquals("160,000.00", insurance.invoiceMoney.getOptionValueTxt());
    tap(insurance.getView().findViewById(R.id.next_btn));
    back(c, a);
    until("the filled section", () -> "已填完".equals(c.loanOption.getOptionValueTxt()));
    assertEquals("80000.00", section("2", "loanInfo").get("loanMoney").getAsString());
    // The invoice total is stored as a number, so it is compared as a double with no tolerance.
    assertEquals(160000, section("2", "insuranceJson").get("invoiceTotalMoney").getAsDouble(), 0);
  }

  @Test
  public void cadresRefuseAnApplicantsPhoneAndAskForThePartner() {
    ApplyStepContainerActivity c = returned();
    Forms.tapLater(c.cadresOption);
    ApplyActivity a = follow(ApplyActivity.class);
    ApplyStep7Fragment cadres = step(a, ApplyStep7Fragment.class);
    Forms.type(cadres.realName, "钱支书");
    // 13700000002 is the applicant's own phone (see applicantNeedsTheIdCardPhotos), so the field
    // is cleared and a prompt is shown.
    Forms.type(cadres.telephone, "13700000002");
    assertTrue(AppRun.dialogShows("提示"));
    assertEquals("", cadres.telephone.getOptionValueEv().getText().toString());
    tapDialog("确认");
    Forms.type(cadres.telephone, "13600000001");
    tap(cadres.postType);
    // Choosing 村会计 shows a partner block with the post 村妇联主任 already chosen, whose name and phone
    // are then required.
    LoanRun.pick(cadres.singleChoosePicker, "村会计");
    assertEquals(View.VISIBLE, cadres.additionalLayout.getVisibility());
    assertEquals("村妇联主任", cadres.additionalPostType.getOptionValueTxt());
    tap(cadres.getView().findViewById(R.id.next_btn));
    // next_btn is refused with the unfinished-item toast while the partner fields are still empty.
    assertEquals(AppRun.app().getString(R.string.unfinish_item), ShadowToast.getTextOfLatestToast());
    Forms.type(cadres.additionalRealName, "孙主任");
    Forms.type(cadres.additionalTelephone, "13600000002");
    // The fragment keeps its own click time, apart from ClickDelay, so it is reset here; otherwise
    // the second next tap would be dropped as too soon.
    cadres.lastClickTime = 0;
    tap(cadres.getView().findViewById(R.id.next_btn));
    back(c, a);
    until("the filled section", () -> "已填完".equals(c.cadresOption.getOptionValueTxt()));
    assertEquals("孙主任", section("2", "villageCadresInfo").get("partnerName").getAsString());
  }

  @Test
  public void applicantNeedsTheIdCardPhotos() {
    ApplyStepContainerActivity c = returned();
    Forms.tapLater(c.applyOption);
    ApplyActivity a = follow(ApplyActivity.class);
    ApplyStep3Fragment applicant = step(a, ApplyStep3Fragment.class);
    assertEquals("13700000002", applicant.userPhoneOption.getOptionValueTxt());
    tap(applicant.getView().findViewById(R.id.next_btn));
    // The applicant section cannot move on without the ID card photos.
    assertEquals(AppRun.app().getString(R.string.idcard_un_upload), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void propertyAddsAndEditsAnEntry() {
    ApplyStepContainerActivity c = returned();
    Forms.tapLater(c.propertyOption);
    PropertyActivity p = follow(PropertyActivity.class);
    assertEquals(View.VISIBLE, p.titleRight.getVisibility());
    // add_mattle opens AddCattleActivity to add an entry.
    Forms.tapLater(p.findViewById(R.id.add_mattle));
    AddCattleActivity add = follow(AddCattleActivity.class);
    tap(add.cattlePicker);
    LoanRun.pick(add.singleChoosePicker, "牛");
    Forms.type(add.cattleCount, "5");
    tap(add.findViewById(R.id.commit_btn));
    back(p, add);
    assertEquals(1, p.cattleListAdapter.getCount());
    // A row click reopens the entry with edit_pos 0. Changing its count to 8 then replaces the
    // entry instead of adding a second one.
    p.mattleListView.performItemClick(p.cattleListAdapter.getView(0, null, p.mattleListView), 0, 0);
    AddCattleActivity edit = follow(AddCattleActivity.class);
    assertEquals(0, edit.getIntent().getIntExtra("edit_pos", -1));
    Forms.type(edit.cattleCount, "8");
    tap(edit.findViewById(R.id.commit_btn));
    back(p, edit);
    assertEquals(1, p.cattleListAdapter.getCount());
    assertEquals("8", p.cattleListAdapter.getItem(0).getCattleCount());
    Forms.tapLater(p.findViewById(R.id.next_btn));
    back(c, p);
    until("the filled section", () -> "已填完".equals(c.propertyOption.getOptionValueTxt()));
    assertEquals("8", section("2", "propertyInfo").getAsJsonArray("cattleBeans").get(0).getAsJsonObject().get("cattleCount").getAsString());
  }

  /** With no application info stored (its load failed), saving the property still sends the section. */
  @Test
  public void propertySavedWithoutStoredApplicationInfoReachesTheServer() {
    ApplyStepContainerActivity c = application("JK2024050001");
    // Clearing the cached application bean stands for a failed load; the save must still reach the
    // server.
    SPHelper.saveApplyAllInfoBean(null);
    Forms.tapLater(c.propertyOption);
    PropertyActivity p = follow(PropertyActivity.class);
    Forms.tapLater(p.findViewById(R.id.next_btn));
    until("the saved property", () -> section("1", "propertyInfo") != null);
    // The saved property section carries status 2.
    assertEquals(2, section("1", "propertyInfo").get("status").getAsInt());
  }

  @Test
  public void attachmentsUploadAPhotoAndStayUnfinishedWithoutTheRequiredOnes() {
    ApplyStepContainerActivity c = returned();
    Forms.tapLater(c.attachmentOption);
    AttachmentActivity files = follow(AttachmentActivity.class);
    assertEquals(1, files.getIntent().getIntExtra("productId", 0));
    // fragments is filled asynchronously, so the test waits until the list exists and its first
    // page is attached.
    until("the three pages", () -> files.fragments != null && files.fragments.get(0).isAdded());
    AttachmentFragment customer = files.fragments.get(0);
    until("the customer slots", () -> customer.mPresenter.getInfoBean().size() == 3);
    // The first customer slot is a PicHolderView; tapping its first picture cell opens the
    // take-photo popup.
    PicHolderView slot = customer.mAdapter.getView(0, null, customer.takePicContractListView).findViewById(R.id.attach_file_container);
    tap(AppRun.row(slot.picListView, 0).findViewById(R.id.pic_img));
    assertTrue(customer.takePicPop.popupWindow.isShowing());
    tap(customer.takePicPop.popupWindow.getContentView(), "拍照");
    ImageGridActivity picker = follow(ImageGridActivity.class);
    // Answers the intent the picker started with a 40×30 bitmap in data, as a camera would return
    // it.
    shadowOf(picker).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK,
        new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
    back(files, picker);
    until("the uploaded photo", () -> customer.mPresenter.getInfoBean().get(0).getFiles().size() == 1);
    // Leaving through titleBack saves the attachments. With the required slots still empty, the
    // section reads 未填完, but the uploaded photo is kept on the server.
    tap(files.titleBack);
    back(c, files);
    until("the saved attachments", () -> "未填完".equals(c.attachmentOption.getOptionValueTxt()));
    JsonObject kept = section("2", "fileInfo").getAsJsonObject("data").getAsJsonArray("customerFiles").get(0).getAsJsonObject();
    assertEquals(1, kept.getAsJsonArray("files").size());
  }

  @Test
  public void returnedApplicationShowsWhyItCameBack() {
    ApplyStepContainerActivity c = returned();
    tap(c.findViewById(R.id.right_txt));
    BackReasonActivity why = follow(BackReasonActivity.class);
    // The reasons screen is keyed by the task id 102, not the loan id.
    assertEquals(102, why.getIntent().getIntExtra("loanTaskId", 0));
    until("the reasons", () -> why.mAdapter.getCount() == 2);
    assertEquals("结果：资料退回", why.refuseReasonTv.getText().toString());
    assertEquals("备注：补充后重新提交", why.refuseMemoTv.getText().toString());
  }

  @Test
  public void unfinishedApplicationIsNotSubmitted() {
    ApplyStepContainerActivity c = returned();
    Forms.tapLater(c.findViewById(R.id.commit_btn));
    assertEquals("含有必填条目未填写", ShadowToast.getTextOfLatestToast());
    // The refused commit must leave task 102 not done on the server.
    assertTrue(!LoanRun.done(102));
  }
}
