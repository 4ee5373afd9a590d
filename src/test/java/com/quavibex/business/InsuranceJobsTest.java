/*
 * Robolectric tests that drive the dealer app's insurance screens end to end against a
 * DealerServer started fresh before each test, checking both what the screens show and what the
 * server stores. Most tests open a screen as a user would, through module (home screen, module
 * intent, then AppRun.show) or by tapping and picking up the next screen with follow. Server
 * replies arrive asynchronously, so results are polled with until. Server lists are counted before
 * and after an action to prove one entry was added, and last reads that newest entry. Two helpers
 * read private state of library views by reflection.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.nextStarted;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.texts;
import static com.quavibex.business.AppRun.type;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.ui.activity.CaseCommitSuccessActivity;
import com.quavibex.business.ui.activity.CompensateIntroActivity;
import com.quavibex.business.ui.activity.InsureUserCenterActivity;
import com.quavibex.business.ui.activity.InsuredCaseDetailActivity;
import com.quavibex.business.ui.activity.InsuredCaseListActivity;
import com.quavibex.business.ui.activity.InsuredCaseReportActivity;
import com.quavibex.business.ui.activity.WebViewActivity;
import com.quavibex.business.ui.activity.ad.AgentStatisticsDetailActivity;
import com.quavibex.business.ui.activity.ad.AgentStatisticsIntroActivity;
import com.quavibex.business.ui.activity.insurance.AgentStatisticsListActivity;
import com.quavibex.business.ui.activity.insurance.ClaimReportDetailActivity;
import com.quavibex.business.ui.activity.insurance.ClaimReportListActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceAddressActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceContractActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceCooperActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceSignActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceVideoActivity;
import com.quavibex.business.ui.activity.insurance.subsidy.ProductSubsidyActivity;
import com.quavibex.business.ui.activity.insurance.subsidy.SubsidyAddressActivity;
import com.quavibex.business.ui.activity.insurance.subsidy.SubsidyQueryActivity;
import com.quavibex.business.ui.activity.insurance.subsidy.YearChangeSusidyActivity;
import com.quavibex.business.ui.fragment.AgentMoneyStatisticsFragment;
import com.quavibex.business.ui.fragment.AgentPersonStatisticsFragment;
import com.quavibex.business.views.CustomDialog;
import com.welbetor.tableview.common.TableCellData;

import dealerserver.DealerServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Insurance services, each job from where the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceJobsTest {

  /**
   * Phone of the legal person in the seeded data; the signing and export tests look up the SMS
   * code under this key with server.lastCode.
   */
  static final String LEGAL_TEL = "13900000001";

  DealerServer server;

  @Before
  public void setUp() {
    // Started before every test, so each test begins from the server's seeded data rather than
    // from what an earlier test stored.
    server = AppRun.start();
  }

  /**
   * Opens a home-screen module the way tapping it does: it takes the intent the home screen fires
   * for the module titled name, checks that it targets cls and carries the same title as its
   * titleName extra, then starts it. The unchecked cast is backed by the first assertion, which
   * fails before a screen of the wrong class could be returned.
   */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T module(String name, Class<T> cls) {
    MainActivity main = AppRun.home();
    Intent intent = AppRun.openModule(main, name);
    assertEquals(cls.getName(), intent.getComponent().getClassName());
    assertEquals(name, intent.getStringExtra("titleName"));
    return (T) AppRun.show(intent);
  }

  /**
   * Returns the final element as a JsonObject, which the tests treat as the entry just stored; on
   * an empty list the index is -1 and the get throws.
   */
  static JsonObject last(JsonArray list) {
    return list.get(list.size() - 1).getAsJsonObject();
  }

  /**
   * A missing id gives a NullPointerException and a view that is not a TextView gives a
   * ClassCastException; either one fails the test.
   */
  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The cells a table was given. */
  @SuppressWarnings("unchecked")
  static List<TableCellData> cells(com.welbetor.tableview.TableView table) {
    // The table keeps its adapter in a private field named data, so it is read by reflection; the
    // field is looked up on the runtime class, so a subclass of TableView would not find it.
    try {
      java.lang.reflect.Field f = table.getClass().getDeclaredField("data");
      f.setAccessible(true);
      return ((com.welbetor.tableview.toolkits.SimpleTableDataAdapter) f.get(table)).getCells();
    } catch (ReflectiveOperationException e) {
      // A missing or inaccessible field becomes an AssertionError, so callers fail the test
      // instead of having to handle a checked exception.
      throw new AssertionError(e);
    }
  }

  /** The cooperation form finds registered company names and offers the brand list. */
  @Test
  public void cooperationFormSearchesCompaniesAndBrands() {
    MainActivity main = AppRun.home();
    com.quavibex.business.ui.fragment.MainFragment home = AppRun.fragment(main, com.quavibex.business.ui.fragment.MainFragment.class);
    // The home grid fills in from the server; waiting for all four rows keeps row() from reading
    // an empty RecyclerView.
    until("the grid", () -> home.adapter.getItemCount() == 4);
    // In the seeded grid, row 2's left button opens the insurance company screen.
    tap(row(home.mainListView, 2).findViewById(R.id.left_btn));
    com.quavibex.business.ui.activity.insurance.InsuranceCompanyActivity company =
        follow(com.quavibex.business.ui.activity.insurance.InsuranceCompanyActivity.class);
    tap(company.findViewById(R.id.apply_text));
    com.quavibex.business.ui.activity.insurance.ApplyMaterialsActivity form =
        follow(com.quavibex.business.ui.activity.insurance.ApplyMaterialsActivity.class);
    tap(form.baseName);
    com.quavibex.business.ui.activity.insurance.CompanySearchActivity search =
        follow(com.quavibex.business.ui.activity.insurance.CompanySearchActivity.class);
    // A partial name starts the search; exactly one registered name is expected back.
    search.searchEditView.setText("丰收农机服务");
    until("the company names", () -> search.searchAdapter.getData().equals(Arrays.asList("丰收农机服务站")));
    // A null view with position 0 picks the first result, as a tap on that row would.
    search.searchResultList.performItemClick(null, 0, 0);
    // Hands the search screen's result back to the form, as returning to it does.
    AppRun.back(form, search);
    assertEquals("丰收农机服务站", form.baseName.getOptionValueTxt());
    assertEquals("丰收农机服务站", form.mPresenter.getData().getBaseName()); // not the dealer's own name
    tap(form.findViewById(R.id.baseBrandJsonLy));
    // The brand list is checked only through the intent that would open it, by its brand_list
    // extra, and is not followed.
    Intent brands = nextStarted();
    assertEquals(com.quavibex.business.ui.activity.insurance.BrandListActivity.class.getName(), brands.getComponent().getClassName());
    assertTrue(brands.getStringExtra("brand_list").contains("久保田"));
  }

  /** The contract is read, then signed with the code sent to the legal person's phone. */
  @Test
  public void cooperationContractIsSignedWithTheLegalPhoneCode() {
    AppRun.grant(android.Manifest.permission.READ_EXTERNAL_STORAGE); // the contract PDF is saved to storage
    InsuranceCooperActivity coop = module("保险合作", InsuranceCooperActivity.class);
    assertEquals("保险合作", coop.titleView.titleTv.getText().toString());
    // The three rows are the agreement, the mail info and the settlement account, in that order,
    // and each shows its state text.
    until("the cooperation rows", () -> coop.mAdapter.getCount() == 3);
    View contractRow = coop.mAdapter.getView(0, null, coop.cooperInfoList);
    assertEquals(Arrays.asList("保险合作协议", "未签署"), texts(contractRow));
    assertEquals(Arrays.asList("收件信息", "已填写"), texts(coop.mAdapter.getView(1, null, coop.cooperInfoList)));
    assertEquals(Arrays.asList("结算账户", "未填写"), texts(coop.mAdapter.getView(2, null, coop.cooperInfoList)));
    tap(contractRow);
    InsuranceContractActivity contract = follow(InsuranceContractActivity.class);
    assertEquals(View.VISIBLE, contract.nextBtn.getVisibility());
    tap(contract.nextBtn);
    // The contract screen finishes itself as it moves on to signing.
    assertTrue(contract.isFinishing());
    InsuranceSignActivity sign = follow(InsuranceSignActivity.class);
    // The sign screen asks the server to text a code when it opens; polling waits until the server
    // has recorded one for the legal phone.
    until("the sms code", () -> server.lastCode(LEGAL_TEL) != null);
    // The tip shows the phone masked: the first three and the last four digits are kept.
    assertTrue(sign.telephoneTip.getText().toString().contains("139****0001"));
    type(sign, R.id.verify_edit, server.lastCode(LEGAL_TEL));
    tap(sign.findViewById(R.id.sign_btn));
    // Signing is confirmed in the server's record, through the signed flag of the first
    // cooperation entry, and not only in the UI.
    until("the contract signed", () -> server.list("insuranceCooperation").get(0).getAsJsonObject().get("signed").getAsBoolean());
    until("the sign screen closed", sign::isFinishing);
    coop.mPresenter.getCooperDetailInfo(); // onStart on coming back
    until("the signed row", () -> texts(coop.mAdapter.getView(0, null, coop.cooperInfoList)).contains("已签署"));
  }

  /** The mail address row opens the address form; saving stores it for the dealer. */
  @Test
  public void cooperationMailAddressIsSaved() {
    InsuranceCooperActivity coop = module("保险合作", InsuranceCooperActivity.class);
    until("the cooperation rows", () -> coop.mAdapter.getCount() == 3);
    tap(coop.mAdapter.getView(1, null, coop.cooperInfoList));
    InsuranceAddressActivity address = follow(InsuranceAddressActivity.class);
    // The form is prefilled from the dealer's stored zone path.
    assertEquals("山东省 济南市 历下区", address.mailZoneNamePath.getOptionValueTxt());
    address.mailAddress.setOptionValuesText("经十路100号");
    // Seven digits is too short, so the first save is refused with the phone error toast.
    address.mailTelephone.setOptionValuesText("1390000");
    tap(address.findViewById(R.id.save_info));
    assertEquals(address.getString(R.string.phone_num_error), ShadowToast.getTextOfLatestToast());
    address.mailTelephone.setOptionValuesText("13900000009");
    tap(address.findViewById(R.id.save_info));
    // Delivers the address screen's result to the cooperation screen.
    AppRun.back(coop, address);
    assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(address).getResultCode());
    // The address is stored on the first department of the first dealer on the server.
    JsonObject dept = server.list("dealers").get(0).getAsJsonObject().getAsJsonArray("departments").get(0).getAsJsonObject();
    assertEquals("经十路100号", dept.get("mailAddress").getAsString());
    assertEquals("13900000009", dept.get("mailTelephone").getAsString());
  }

  /** A dealer with no mail address yet gets the empty address form to fill in. */
  @Test
  public void mailAddressFormOpensEmptyForADealerWithoutOne() {
    // Brings up the main screen first, as the other tests that build a screen directly also do.
    AppRun.home();
    // An empty JSON object as data stands for a dealer without address fields, so the zone path
    // must stay null and not become an empty string.
    Intent intent = new Intent(AppRun.app(), InsuranceAddressActivity.class).putExtra("data", "{}");
    InsuranceAddressActivity address = Robolectric.buildActivity(InsuranceAddressActivity.class, intent).setup().get();
    assertEquals(null, address.mailZoneNamePath.getOptionValueTxt());
  }

  /** An accident is reported from the case list; the customer QR code follows. */
  @Test
  public void accidentIsReportedAndListed() {
    // These permissions are granted up front so the report screen does not stop at a permission
    // prompt.
    AppRun.grant(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
    InsuredCaseListActivity list = module("报案理赔", InsuredCaseListActivity.class);
    until("the cases", () -> list.adapter.getItemCount() > 0);
    // The count taken before reporting lets the test prove that exactly one case is added.
    int before = server.list("insuredCases").size();
    tap(list.findViewById(R.id.commitBtn));
    InsuredCaseReportActivity report = follow(InsuredCaseReportActivity.class);
    report.accidentTime.setOptionValuesText("2024-06-01 10:30");
    report.accidentAddress.setOptionValuesText("济南市历下区经十路");
    // Opens a multi-choice picker whose four options load from the server.
    tap(report.accidentTypeId);
    ListView types = report.multChosePicker.popupWindow.getContentView().findViewById(R.id.picker_list_view);
    until("the accident types", () -> types.getAdapter().getCount() == 4);
    // Options 0 and 2 are chosen; they come back joined by a semicolon in picker order.
    tap(types.getAdapter().getView(0, null, types));
    tap(types.getAdapter().getView(2, null, types));
    tap(report.multChosePicker.popupWindow.getContentView().findViewById(R.id.sure_btn));
    assertEquals("机损;意外", report.accidentTypeId.getOptionValueTxt());
    report.reportUserName.setOptionValuesText("孙农户");
    report.reportUserTelephone.setOptionValuesText("13700000009");
    report.accidentDescribe.setText("倒车时撞上石墩，后桥受损。");
    tap(report.commitBtn);
    // Committing opens the success screen and closes the report form.
    CaseCommitSuccessActivity done = follow(CaseCommitSuccessActivity.class);
    assertTrue(report.isFinishing());
    JsonObject saved = last(server.list("insuredCases"));
    assertEquals(before + 1, server.list("insuredCases").size());
    assertEquals("孙农户", saved.get("reportUserName").getAsString());
    assertEquals(2, saved.getAsJsonArray("accidentTypes").size());
    // The new case belongs to the current dealer, whose id in the seeded data is 101.
    assertEquals(101, saved.get("dealerId").getAsInt());
    // The success screen gets the same QR code string that the server stored for the case.
    assertEquals(saved.get("customerQrCode").getAsString(), done.getIntent().getStringExtra("customerQrCode"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // Load-more is switched back on and addPage(false) is called before the query runs again, as
    // the list does when it comes back into view.
    list.refreshLayout.setEnableLoadMore(true);
    list.mPresenter.addPage(false);
    list.mPresenter.qureyInsuredCaseList(); // onStart on coming back
    // The new case must be at the top of the refreshed list, matched by the case number the server
    // gave it.
    until("the new case first", () -> saved.get("caseNo").getAsString().equals(list.mPresenter.getList().get(0).getCaseNo()));
  }

  /** 确定 on the accident types before they have come closes the picker with none chosen. */
  @Test
  public void accidentTypesConfirmedBeforeTheyComeChooseNone() {
    AppRun.grant(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
    InsuredCaseListActivity list = module("报案理赔", InsuredCaseListActivity.class);
    tap(list.findViewById(R.id.commitBtn));
    InsuredCaseReportActivity report = follow(InsuredCaseReportActivity.class);
    synchronized (server) { // the types come only after 确定
      // Both taps happen while this thread holds the server's lock, so 确定 is pressed before any
      // option can be listed.
      tap(report.accidentTypeId);
      tap(report.multChosePicker.popupWindow.getContentView().findViewById(R.id.sure_btn));
    }
    // The picker closes even though it has nothing to choose from.
    assertFalse(report.multChosePicker.popupWindow.isShowing());
    // The report's type list is empty, not null, after the picker is confirmed with no options.
    assertTrue(report.mPresenter.getMainBean().getAccidentTypes().isEmpty());
  }

  /** A reported case opens read-only from its row; its QR code comes on request. */
  @Test
  public void reportedCaseIsShownWithItsQrCode() {
    InsuredCaseListActivity list = module("报案理赔", InsuredCaseListActivity.class);
    until("the cases", () -> list.adapter.getItemCount() > 0);
    // Lays out the RecyclerView so that row() has a view to return.
    AppRun.layOut(list.caseList);
    // The seeded case is the last row, after any cases the list shows before it.
    int seeded = list.adapter.getItemCount() - 1;
    View row = row(list.caseList, seeded);
    assertEquals("BA202406010001", text(row, R.id.caseNo));
    assertEquals("报案中", text(row, R.id.status));
    tap(row);
    InsuredCaseDetailActivity detail = follow(InsuredCaseDetailActivity.class);
    assertEquals("机损", detail.accidentTypeName.getText().toString());
    assertEquals("否", detail.isHurtPerson.getText().toString());
    // The expected time is formatted with the app's own helper and pattern, so the assertion does
    // not hard-code a string that depends on the time zone.
    assertEquals(com.fenberex.base.baselibs.utils.StringUtils.transTime(1717200000000L, "yyyy-MM-dd HH:mm"),
        detail.accidentTime.getText().toString());
    // The seeded case has no accident files, so that section is hidden.
    assertEquals(View.GONE, detail.accidentFileLy.getVisibility());
    // A new entry in the server's files list shows that the QR code was fetched.
    int files = server.list("files").size();
    tap(row.findViewById(R.id.qr_code));
    until("the QR code", () -> server.list("files").size() > files);
    until("the QR dialog", () -> AppRun.dialogShows("请指导用户通过微信扫描二维码关注后续理赔流程。"));
  }

  /** Claims of the dealer are listed, searched and opened with their cover table. */
  @Test
  public void claimProgressIsListedSearchedAndDetailed() {
    ClaimReportListActivity claims = module("理赔进度", ClaimReportListActivity.class);
    until("the claims", () -> claims.adapter.getItemCount() == 3);
    // Opening the list also marks the case news as read on the server.
    until("the news marked read", () -> server.list("caseNewsReads").size() > 0);
    AppRun.layOut(claims.reportList);
    // The three seeded claims show three different business states, and the paid one shows its
    // payout.
    assertEquals("报案材料收集中", text(row(claims.reportList, 0), R.id.statusBusiness));
    assertEquals("理赔材料收集中", text(row(claims.reportList, 1), R.id.statusBusiness));
    View paid = row(claims.reportList, 2);
    assertEquals("完成赔付", text(paid, R.id.statusBusiness));
    assertEquals(View.VISIBLE, paid.findViewById(R.id.moneyPay).getVisibility());
    // A name fragment narrows the list to the one matching claim.
    claims.nameEditTxt.setText("王");
    tap(claims.searchText);
    until("the search result", () -> claims.adapter.getItemCount() == 1);
    // Clearing the search brings back all three claims.
    tap(claims.clearIcon);
    until("all claims again", () -> claims.adapter.getItemCount() == 3);
    tap(paid.findViewById(R.id.detailText));
    ClaimReportDetailActivity detail = follow(ClaimReportDetailActivity.class);
    // The scroll view becomes visible once the detail has loaded, and the placeholder is hidden by
    // then.
    until("the detail", () -> detail.scrollView.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, detail.placeHolder.getVisibility());
    assertEquals(View.VISIBLE, detail.moneyPay.getVisibility());
    assertEquals("李合作社", detail.accidentUserName.getValueText());
    assertEquals("完成赔付", detail.statusBusiness.getValueText());
    // The cover table's cells are read through the reflection helper: six cells, with an insurance
    // type name in the fourth.
    List<TableCellData> cells = cells(detail.items);
    assertEquals(6, cells.size());
    assertEquals("第三者责任险", cells.get(3).getText());
  }

  /** Insured users are listed and exported by mail after the legal person's code. */
  @Test
  public void insuredUsersAreExportedByMail() {
    InsureUserCenterActivity center = module("投保用户", InsureUserCenterActivity.class);
    until("the users", () -> center.adapter.getItemCount() == 2);
    AppRun.layOut(center.orderList);
    // Telephone numbers are shown masked in the list.
    assertTrue(texts(row(center.orderList, 0)).contains("137****0001"));
    // Finds the button by its label; it opens the export dialog.
    tap(center, "导出");
    // The code goes to the legal person's phone, not to the address the export is mailed to.
    tap(center.sendVerifyCode);
    until("the sms code", () -> server.lastCode(LEGAL_TEL) != null);
    int mails = server.list("sentMails").size();
    center.email.setText("boss@example.com");
    center.codeEv.setText(server.lastCode(LEGAL_TEL));
    // The dialog's own 确定 button is found in its window by its label.
    tap(center.exportDialog.getWindow().getDecorView(), "确定");
    // A new entry in sentMails shows that the export was mailed.
    until("the export mail", () -> server.list("sentMails").size() > mails);
    assertEquals("boss@example.com", last(server.list("sentMails")).get("mailTo").getAsString());
    until("the dialog closed", () -> !center.exportDialog.isShowing());
    assertEquals("导出成功！", ShadowToast.getTextOfLatestToast());
  }

  /** Year, province and machine type lead to the subsidy, its provinces, products and years. */
  @Test
  public void subsidyIsQueriedAndCompared() {
    SubsidyQueryActivity query = module("补贴查询", SubsidyQueryActivity.class);
    // shared today: the day's free queries do not limit this run
    Network.createTokenService(NetWorkService.ShareInterface.class).useShare("1").map(new StatusFunc<>()).blockingFirst();
    tap(query.year);
    ListView years = query.yearPicker.popupWindow.getContentView().findViewById(R.id.picker_list_view);
    // Three years are offered, with 2024年 first.
    until("the years", () -> years.getAdapter().getCount() == 3);
    assertEquals("2024年", texts(years.getAdapter().getView(0, null, years)).get(0));
    tap(years.getAdapter().getView(0, null, years));
    // Choosing a year loads two provinces.
    until("the provinces", () -> query.addressAdapter.getCount() == 2);
    tap(query.zoneId);
    tap(query.addressAdapter.getView(0, null, query.addressGv));
    assertEquals("山东省", query.zoneId.getOptionValueTxt());
    tap(query.typeNamePath);
    ListView types = query.typePathPicker.popupWindow.getContentView().findViewById(R.id.picker_list_view);
    // Each tap on entry 0 goes one level down the type tree. On the last level a 不限 entry is put
    // first, so two items become three.
    until("the machine types", () -> types.getAdapter().getCount() == 2);
    tap(types.getAdapter().getView(0, null, types));
    tap(types.getAdapter().getView(0, null, types));
    tap(types.getAdapter().getView(0, null, types));
    assertEquals(3, types.getAdapter().getCount());
    assertEquals("不限", texts(types.getAdapter().getView(0, null, types)).get(0));
    tap(types.getAdapter().getView(1, null, types));
    assertEquals("1.5-2m单轴旋耕机", query.typeNamePath3.getOptionValueTxt());
    // Runs the query with the chosen year, province and machine type; one subsidy row is expected.
    tap(query.findViewById(R.id.quary));
    until("the subsidy", () -> query.mAdapter.getItemCount() == 1);
    AppRun.layOut(query.subsidyList);
    View subsidy = row(query.subsidyList, 0);
    assertEquals("1800", text(subsidy, R.id.centralSubsidy));
    tap(subsidy.findViewById(R.id.otherAddress));
    SubsidyAddressActivity provinces = follow(SubsidyAddressActivity.class);
    until("the provinces compared", () -> provinces.mAdapter.getItemCount() == 2);
    // The first compared province is marked as the dealer's own, the second differs by -200, and
    // the reversed list starts with 河南省.
    assertEquals(1, provinces.mPresenter.getSubsidyData().get(0).getIsSelf());
    assertEquals(-200, provinces.mPresenter.getSubsidyData().get(1).getDiff());
    assertEquals("河南省", provinces.mPresenter.getReverseSubsidyData().get(0).getZoneName());
    // Each link on the same subsidy row opens its own screen in turn: products, then the year
    // change.
    tap(subsidy.findViewById(R.id.watchProduct));
    ProductSubsidyActivity products = follow(ProductSubsidyActivity.class);
    until("the products", () -> products.mAdapter.getItemCount() == 2);
    products.nameEditTxt.setText("禾丰");
    tap(products.searchText);
    // The name filter narrows the two products to one.
    until("the product search", () -> products.mAdapter.getItemCount() == 1);
    tap(subsidy.findViewById(R.id.yearsChange));
    YearChangeSusidyActivity years2 = follow(YearChangeSusidyActivity.class);
    // The chart has data once the yearly figures load; three bar values stand for the three years.
    until("the chart", () -> years2.mBarChart.getData() != null);
    assertEquals(3, ((com.github.mikephil.charting.data.BarDataSet) years2.mBarChart.getData().getDataSetByIndex(0)).getValues().size());
  }

  /** The insurance videos open in the web viewer and each watch is logged. */
  @Test
  public void insuranceVideoIsWatchedAndLogged() {
    InsuranceVideoActivity videos = module("保险视频", InsuranceVideoActivity.class);
    until("the videos", () -> videos.mAdapter.getItemCount() == 2);
    // With videos present, the empty view is hidden.
    assertEquals(View.GONE, videos.emptyView.getVisibility());
    AppRun.layOut(videos.videoListView);
    View first = row(videos.videoListView, 0);
    assertEquals("农机保险介绍", text(first, R.id.name));
    int logs = server.list("commonLogs").size();
    tap(first);
    Intent web = nextStarted();
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    // The path is the server's base URL plus the video's relative path, and it is played in the
    // web viewer.
    assertEquals(server.baseUrl() + "static/video/insurance_intro.mp4", web.getStringExtra("path"));
    // Each tap posts a log entry: logType 2 with the movieId of the video that was tapped.
    until("the watch log", () -> server.list("commonLogs").size() > logs);
    JsonObject log = last(server.list("commonLogs"));
    assertEquals(2, log.get("logType").getAsInt());
    assertEquals(1, log.getAsJsonObject("content").get("movieId").getAsInt());
  }

  /** The agent programme page gets its share settings; details and statistics open from it. */
  @Test
  public void agentProgrammeOpensDetailsAndStatistics() {
    AgentStatisticsIntroActivity intro = module("代理人计划", AgentStatisticsIntroActivity.class);
    // The share button gets a listener only after the share settings arrive, which marks that
    // loading is done.
    until("the share settings", () -> intro.shareBtn.hasOnClickListeners());
    int events = server.list("eventLogs").size();
    // commitLog is called directly, without going through the share dialog.
    intro.mPresenter.commitLog();
    until("the share event", () -> server.list("eventLogs").size() > events);
    assertEquals("APP_INSURANCE_AGENT_DEALER_SHARE_ACTION", last(server.list("eventLogs")).get("event").getAsString());
    // watch_detail is made visible so that it can be tapped whatever the loaded settings decided.
    intro.watch_detail.setVisibility(View.VISIBLE);
    tap(intro.watch_detail);
    assertEquals(AgentStatisticsDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    tap(intro, "代理人统计");
    assertEquals(AgentStatisticsListActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  /** Agents by person (newest first) and by rebate (highest first), tabs in step with pages. */
  @Test
  public void agentStatisticsByPersonAndMoney() {
    AppRun.home();
    // Built directly, with no intent extras, after the main screen is up.
    AgentStatisticsListActivity list = Robolectric.buildActivity(AgentStatisticsListActivity.class).setup().get();
    AgentPersonStatisticsFragment persons = AppRun.fragment(list, AgentPersonStatisticsFragment.class);
    until("the agents", () -> persons.adapter.getItemCount() == 3);
    // By person, the newest agent comes first.
    assertEquals("郑代理", persons.mPresenter.getList().get(0).getName());
    // Paging the view pager checks the matching tab, and paging back checks the first tab again.
    list.viewpager.setCurrentItem(1);
    assertTrue(list.indicatorMoney.isChecked());
    AgentMoneyStatisticsFragment money = AppRun.fragment(list, AgentMoneyStatisticsFragment.class);
    until("the ranking", () -> money.adapter.getItemCount() == 3);
    // By rebate, agents run from highest to lowest, and a zero rebate comes last.
    assertEquals("吴代理", money.mPresenter.getList().get(0).getAgentName());
    assertEquals(2, money.mPresenter.getList().get(1).getOrderCount());
    assertEquals(0d, money.mPresenter.getList().get(2).getRebateMoney(), 0);
    list.viewpager.setCurrentItem(0);
    assertTrue(list.indicatorPerson.isChecked());
  }

  /** The claim-service intro shows the given image under a title that fades in on scroll. */
  @Test
  public void claimServiceIntroFadesItsTitleIn() {
    AppRun.home();
    Intent intent = new Intent(AppRun.app(), CompensateIntroActivity.class)
        .putExtra("data", server.baseUrl() + "static/img/share.png");
    CompensateIntroActivity intro = Robolectric.buildActivity(CompensateIntroActivity.class, intent).setup().get();
    assertEquals("赔案须知", intro.titleView.titleTv.getText().toString());
    // Shifting the ARGB colour right by 24 leaves only the alpha; 0 means the title is fully
    // transparent before any scroll.
    assertEquals(0, intro.titleView.titleTv.getCurrentTextColor() >>> 24);
    // Zoom is switched off on the intro image.
    assertFalse(intro.imageView.isZoomEnabled());
    tap(intro.findViewById(R.id.back_page_img));
    assertTrue(intro.isFinishing());
  }
}
