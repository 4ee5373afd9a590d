/*
 * Tests the insurance shop's buying flow against the fake dealer server. The first test goes from
 * a product set's intro to the premium calculator, picks a product in its tree, and then sets the
 * machine price and optional covers while checking the running premium. It chooses a dealer
 * purchase, fills in the insured data, uploads photos, checks the previewed premium and
 * appointments, submits, and reads the stored order back from the server. The second test comes in
 * through the renewal list by machine code and checks the renewal discount on the calculator.
 * Static helpers navigate, tap tree chips, type amounts into the money dialog and feed picked
 * photos through onActivityResult.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.nextStarted;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavibex.business.insurance.shop.MainContainerActivity;
import com.quavibex.business.insurance.shop.buy.ChoseProductActivity;
import com.quavibex.business.insurance.shop.buy.PerCalcActivity;
import com.quavibex.business.insurance.shop.buy.PreviewActivity;
import com.quavibex.business.insurance.shop.buy.WriteInfoActivity;
import com.quavibex.business.insurance.shop.goods.ProductCenterFragment;
import com.quavibex.business.insurance.shop.product.ProductCollectIntroActivity;
import com.quavibex.business.utils.AnyUtils;

import dealerserver.DealerServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Premium calculation, insured information and the purchase, from a product set's intro. */
@RunWith(RobolectricTestRunner.class)
public class ShopBuyTest {

  /**
   * Server handle used to count and read back "shopOrders" around the submission.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /** The calculation screen opened from the first set's intro ("保费测算"). */
  static PerCalcActivity calcFromIntro() {
    MainContainerActivity shop = ShopJobsTest.shop();
    ProductCenterFragment center = shop.productCenterFragment;
    // The centre loads its two sets asynchronously, and layOut then makes the recycler create row
    // views before row() reads them.
    until("the product sets", () -> center.collectAdapter.getItemCount() == 2);
    AppRun.layOut(center.normalProductList);
    tap(row(center.normalProductList, 0));
    ProductCollectIntroActivity intro = follow(ProductCollectIntroActivity.class);
    tap(intro.calcInsuranceTv);
    return follow(PerCalcActivity.class);
  }

  /** A chip of the product tree: level, then position within that level. */
  static View chip(ChoseProductActivity chose, int level, int i) {
    // The outer list holds one row per tree level. Each row has its own childRv, and the chip's
    // name view is what takes the tap.
    AppRun.layOut(chose.productCollectList);
    RecyclerView children = row(chose.productCollectList, level).findViewById(R.id.childRv);
    return row(children, i).findViewById(R.id.name);
  }

  /** A tap on a button that ignores taps within 2 s of the last one (RxView throttleFirst). */
  static void tapAgain(View v) {
    try {
      // The 2100 ms wait is 100 ms past the 2 s throttle window, so the next tap is not swallowed.
      // An interrupt is re-flagged and the tap still happens.
      Thread.sleep(2100);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    tap(v);
  }

  /**
   * Types the value into the dialog's edit field and taps its 确定 button, which validates it: "0"
   * brings up a range toast, while a valid amount updates the premium.
   */
  static void money(Dialog dialog, String value) {
    ((EditText) dialog.findViewById(R.id.editTvMessage)).setText(value);
    tap(dialog.getWindow().getDecorView(), "确定");
  }

  static void upload(WriteInfoActivity screen, int requestCode) throws IOException {
    // Result code 1004 with a picked photo. The request code picks the target: 0 and 1 are the two
    // file rows and 10001 is the certificate photo.
    screen.onActivityResult(requestCode, 1004, AppRun.pickedPhoto("photo" + requestCode));
  }

  /** A set's product is chosen in its tree, priced, filled in and bought; the order reaches the dealer's list. */
  @Test
  public void productIsChosenPricedAndBought() throws IOException {
    PerCalcActivity calc = calcFromIntro();
    tap(calc.productCollect);
    ChoseProductActivity chose = follow(ChoseProductActivity.class);
    until("the product tree", () -> chose.treeAdapter.getItemCount() == 1);
    assertFalse(chose.sureBtn.isEnabled());
    tap(chip(chose, 0, 0)); // 拖拉机: its only product is chosen with it
    // Choosing the tractor chip adds a second level to the tree and enables the confirm button.
    assertEquals(2, chose.treeAdapter.getItemCount());
    assertTrue(chose.sureBtn.isEnabled());
    tap(chose.sureBtn);
    // Returns from the chooser to the calculator, which then loads the chosen product's covers
    // asynchronously.
    AppRun.back(calc, chose);
    until("the product", () -> calc.mPresenter.getOrderBean().getCustomInsuranceList() != null);
    assertEquals("拖拉机/轮式拖拉机综合险", calc.productCollect.getValueText());
    assertEquals("轮式拖拉机", calc.machineType.getValueText());
    assertEquals(3, calc.insuranceAdapter.getItemCount());
    // the required cover comes first, chosen, with its single option; it is priced on the machine price
    assertTrue(calc.mPresenter.getOrderBean().getCustomInsuranceList().get(0).isCustomIsChose());
    assertEquals(View.VISIBLE, calc.machineMoney.getVisibility());
    tap(calc.machineMoney);
    // 0 is outside 1 to 9999999, so only the toast appears and no premium is set.
    money(calc.moneyEditDialog, "0");
    assertEquals("请输入1~9999999的金额", ShadowToast.getTextOfLatestToast());
    money(calc.moneyEditDialog, "60000");
    // A machine price of 60000 gives 1200, which is 2%. compareTo ignores scale, so 1200 and
    // 1200.00 both pass.
    assertEquals(0, new BigDecimal("1200").compareTo(calc.mPresenter.getOrderBean().getPremium()));
    // the third-party cover: chosen, then its 10万元 option
    AppRun.layOut(calc.insurance_chose_list);
    View third = row(calc.insurance_chose_list, 1);
    tap(third.findViewById(R.id.chooseLy));
    tap(row(calc.insurance_chose_list, 1).findViewById(R.id.moneyInsurance));
    // The picker's first option is 10万元, and it adds 500, which is 0.5% of 100000, for 1700.
    tap(calc.singleChoosePicker.mAdapter.getView(0, null, null));
    assertEquals(0, new BigDecimal("1700").compareTo(calc.mPresenter.getOrderBean().getPremium()));
    // the driver cover: chosen, its own-amount option, 1万元
    tap(row(calc.insurance_chose_list, 2).findViewById(R.id.chooseLy));
    tap(row(calc.insurance_chose_list, 2).findViewById(R.id.moneyInsurance));
    tap(calc.singleChoosePicker.mAdapter.getView(0, null, null));
    tap(row(calc.insurance_chose_list, 2).findViewById(R.id.money));
    // The driver cover's own amount of 10000 adds 30 (0.3%), bringing the total to 1730.
    money(calc.moneyEditDialog, "10000");
    assertEquals(0, new BigDecimal("1730").compareTo(calc.mPresenter.getOrderBean().getPremium()));
    // dealer discount 90: the buy-type dialog; the dealer pays the channel price
    tap(calc.next_btn);
    // Next opens the buy-type dialog as the latest dialog. Checking the dealer option reveals its
    // inner layout.
    Dialog buyType = ShadowDialog.getLatestDialog();
    ((RadioButton) buyType.findViewById(R.id.buyTypeDealer)).setChecked(true);
    assertEquals(View.VISIBLE, buyType.findViewById(R.id.innerLy).getVisibility());
    tap(buyType.getWindow().getDecorView(), "确定");
    WriteInfoActivity write = follow(WriteInfoActivity.class);
    // The calculator finishes once the info screen opens.
    assertTrue(calc.isFinishing());

    // each file the chosen options need, once: 机具照片 (machine and third-party cover), 驾驶证 (driver cover)
    AppRun.layOut(write.fileJsonList);
    // Three covers need only two file rows: the machine photo that two covers share appears once.
    assertEquals(2, write.fileAdapter.getItemCount());
    assertTrue(AppRun.texts(row(write.fileJsonList, 0)).contains("机具照片"));
    assertTrue(AppRun.texts(row(write.fileJsonList, 1)).contains("驾驶证"));
    write.insuredUserName.setValueText("秦农户");
    write.insuredUserCard.setValueText("370102198001011237");
    write.insuredUserTelephone.setValueText("13700000008");
    write.insuredUserAddress.setValueText("山东省济南市历城区");
    write.machineBuyTime.setValueText("2022-06");
    Calendar start = Calendar.getInstance();
    // The start date comes from the presenter's calcAssignDate and is written in the yyyy-MM-dd
    // form the field uses.
    start.setTimeInMillis(write.mPresenter.calcAssignDate());
    write.insuranceAssignTime.setValueText(com.fenberex.base.baselibs.utils.StringUtils.transTime(start.getTimeInMillis(), "yyyy-MM-dd"));
    write.isAgree.setChecked(true);
    tap(write.nextBtn);
    assertEquals("所填信息不完善，请按照页面提示完善信息后提交。", ShadowToast.getTextOfLatestToast()); // the machine photo
    // The two file-row photos come first, so the next attempt fails on the missing certificate
    // photo instead.
    upload(write, 0);
    upload(write, 1);
    // Uploads finish asynchronously, so the test waits until the first file of each row has a
    // path.
    until("the machine photo and licence", () -> write.mPresenter.getFileList().get(0).getFiles().get(0).getPath() != null
        && write.mPresenter.getFileList().get(1).getFiles().get(0).getPath() != null);
    // nextBtn is throttled, so each repeat tap goes through tapAgain.
    tapAgain(write.nextBtn);
    assertEquals("请上传证件照片", ShadowToast.getTextOfLatestToast());
    upload(write, 10001);
    until("the certificate photo", () -> write.mPresenter.getInsuranceUserFileList() != null);
    tapAgain(write.nextBtn);
    PreviewActivity preview = follow(PreviewActivity.class);

    // premium: paid by the dealer (1003): 60000×0.95×0.9×2% + 100000×0.95×0.9×0.5% + 10000×0.95×0.9×0.3% = 1026 + 427.50 + 25.65
    assertEquals(0, new BigDecimal("1479.15").compareTo(preview.mPresenter.getOrder().getPremiumEstimated()));
    // The year depends on the current date through the assign time, so it is computed here with
    // the app's own helper and capped at 5 rather than fixed.
    int year = Math.min(5, AnyUtils.getCarBuyYear(new java.sql.Date(preview.mPresenter.getOrder().getMachineBuyTime()),
        new java.sql.Date(preview.mPresenter.getOrder().getInsuranceAssignTime())));
    assertEquals(3, preview.mPresenter.getAppoints().size());
    assertTrue(preview.mPresenter.getAppoints().get(2).startsWith("机具已使用" + year + "年"));
    assertEquals("秦农户", preview.insuredUserName.value.getText().toString());
    assertEquals("秦农户", preview.customerUserName.value.getText().toString()); // customer = insured
    // The order count is taken before submitting, so the wait below detects exactly one new order.
    int orders = server.list("shopOrders").size();
    tap(preview.next_btn);
    // Confirms the submit dialog, after which the order is posted.
    AppRun.tapDialog("确定");
    until("the order stored", () -> server.list("shopOrders").size() == orders + 1);
    JsonArray all = server.list("shopOrders");
    // The newest order is last in the list.
    JsonObject order = all.get(all.size() - 1).getAsJsonObject();
    assertEquals("秦农户", order.get("insuredUserName").getAsString());
    assertEquals(12, order.get("machineTypeId").getAsInt());
    assertEquals(1, order.get("statusAppShow").getAsInt());
    assertEquals(3, order.getAsJsonArray("items").size());
    // The JSON number is read as a double, so it is compared with a 0.001 tolerance.
    assertEquals(1479.15, order.get("premiumEstimated").getAsDouble(), 0.001);
    until("the QR dialog", () -> AppRun.dialogShows("购买申请已提交，请指导用户通过微信扫描二维码绑定激活保单。"));
    AppRun.tapDialog("确定");
    // Closing the QR dialog starts the shop container with show_module 275 and finishes the
    // preview.
    Intent home = nextStarted();
    assertEquals(MainContainerActivity.class.getName(), home.getComponent().getClassName());
    assertEquals(275, home.getIntExtra("show_module", 0));
    assertTrue(preview.isFinishing());
  }

  /** Renewal: from the renewal set list; the last policy fills the order and the renewal discount shows. */
  @Test
  public void renewalPricesWithTheRenewalDiscount() {
    MainContainerActivity shop = ShopJobsTest.shop();
    ProductCenterFragment center = shop.productCenterFragment;
    until("the product sets", () -> center.collectAdapter.getItemCount() == 2);
    tap(center.renewalBtn);
    // Types the machine code into the renewal dialog, whose 下一步 button opens the renewal set list.
    center.machineCodeEv.setText("HL-2023-0101");
    tap(center.machineCodeDialog.getWindow().getDecorView(), "下一步");
    com.quavibex.business.insurance.shop.product.ProductCollectListActivity list =
        follow(com.quavibex.business.insurance.shop.product.ProductCollectListActivity.class);
    until("the renewal sets", () -> list.mAdapter.getItemCount() == 1);
    AppRun.layOut(list.product_collect_list_view);
    // The row's renewal button, not the row itself, opens the calculator prefilled from the last
    // policy.
    tap(row(list.product_collect_list_view, 0).findViewById(R.id.renewalInsurance));
    PerCalcActivity calc = follow(PerCalcActivity.class);
    until("the last policy", () -> calc.mPresenter.getOrderBean().getInsuredUserName() != null);
    assertEquals("刘农户", calc.mPresenter.getOrderBean().getInsuredUserName());
    assertEquals("轮式拖拉机", calc.machineType.getValueText());
    assertEquals(View.VISIBLE, calc.renewalLy.getVisibility());
    assertEquals("续保客户保费享受95折", calc.tipText.getText().toString());
    tap(calc.productCollect);
    ChoseProductActivity chose = follow(ChoseProductActivity.class);
    // The machine type 12 is passed to the chooser, the same id the first test's stored order
    // carries.
    assertEquals(12, chose.getIntent().getIntExtra("machineTypeId", -1));
    // only the tractor branch covers the machine type; its single product is chosen at once
    until("the product tree", () -> chose.treeAdapter.getItemCount() == 2);
    assertTrue(chose.sureBtn.isEnabled());
    tap(chose.sureBtn);
    AppRun.back(calc, chose);
    until("the product", () -> calc.mPresenter.getOrderBean().getCustomInsuranceList() != null);
    tap(calc.machineMoney);
    money(calc.moneyEditDialog, "60000");
    // The base premium is 1200 again, with the same 2% of 60000.
    assertEquals(0, new BigDecimal("1200").compareTo(calc.mPresenter.getOrderBean().getPremium()));
    assertEquals(View.VISIBLE, calc.renewalItem.getVisibility());
    // 57 is 5% of 1140, and 1140 is 1200×0.95. Taking 57 from 1140 leaves the 1,083.00 shown.
    assertEquals("-57.00", calc.renewalItem.getValueText());
    // contains() is used because the pay text adds formatting around the grouped amount.
    assertTrue(calc.payMoney.getText().toString().contains("1,083.00"));
  }
}
