/*
 * Robolectric tests of the rules beneath the insurance screens: which input each form refuses, in
 * what order and with what message, and how presenters work out display values. Tests that use a
 * screen build it directly after AppRun.home against a freshly started DealerServer, and compare
 * server list sizes before and after to prove that nothing was stored or started. The last tests
 * call presenters or beans with no screen. loadMoreOn reads a private refresh-layout flag, and
 * node builds subsidy type tree nodes.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.texts;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.SubsidyTypePathBean;
import com.quavibex.business.ui.activity.InsureUserCenterActivity;
import com.quavibex.business.ui.activity.InsuredCaseReportActivity;
import com.quavibex.business.ui.activity.insurance.ClaimReportListActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceCooperActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceSignActivity;
import com.quavibex.business.ui.fragment.MainFragment;
import com.quavibex.business.ui.presenter.InsuredCaseDetailPresenter;
import com.quavibex.business.ui.presenter.insurance.subsidy.SubsidyQueryPresenter;
import com.quavibex.business.ui.presenter.insurance.subsidy.YearChangeSusidyPresenter;

import dealerserver.DealerServer;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the insurance-service jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceRulesTest {

  /**
   * Fresh for each test from setUp; tests read its lists and SMS codes.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /**
   * Reads SmartRefreshLayout's private enableLoadMore flag by reflection; if the field cannot be
   * found or read, the test fails with an AssertionError.
   */
  static boolean loadMoreOn(com.scwang.smartrefresh.layout.SmartRefreshLayout layout) {
    try {
      java.lang.reflect.Field f = layout.getClass().getDeclaredField("enableLoadMore");
      f.setAccessible(true);
      return f.getBoolean(layout);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void dealerWithoutAgreementIsOfferedContactOnly() {
    MainActivity main = AppRun.home();
    MainFragment home = AppRun.fragment(main, MainFragment.class);
    until("the grid", () -> home.adapter.getItemCount() == 4);
    // The dealer name opens a picker of dealers, and option 1 switches to the second one.
    tap(home.dealerName);
    ListView options = home.picker.popupWindow.getContentView().findViewById(R.id.picker_list_view);
    tap(options.getAdapter().getView(1, null, options));
    // The switch is done once the second dealer bean is stored with id 202.
    until("the other dealer's departments", () -> DepartmentListBean.getDealerBean(2) != null
        && DepartmentListBean.getDealerBean(2).getDealerId() == 202);
    Intent intent = new Intent(AppRun.app(), InsuranceCooperActivity.class).putExtra("titleName", "保险合作");
    InsuranceCooperActivity coop = Robolectric.buildActivity(InsuranceCooperActivity.class, intent).setup().get();
    until("the cooperation rows", () -> coop.mAdapter.getCount() == 3);
    // For this dealer the agreement row offers contact instead of a signing state.
    assertEquals(Arrays.asList("保险合作协议", "联系我们"), texts(coop.mAdapter.getView(0, null, coop.cooperInfoList)));
    tap(coop.mAdapter.getView(0, null, coop.cooperInfoList));
    // Tapping that row starts no screen.
    assertTrue(AppRun.startedNothing());
  }

  @Test
  public void signingNeedsTheRightCode() {
    AppRun.home();
    InsuranceSignActivity sign = Robolectric.buildActivity(InsuranceSignActivity.class).setup().get();
    // The sign screen asks for a code when it opens.
    until("the sms code", () -> server.lastCode("13900000001") != null);
    // With the code left empty, signing is refused locally with a toast.
    tap(sign.findViewById(R.id.sign_btn));
    assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    String code = server.lastCode("13900000001");
    // A wrong code is made by picking whichever of two fixed six-digit values differs from the
    // real one.
    AppRun.type(sign, R.id.verify_edit, code.equals("000000") ? "111111" : "000000");
    tap(sign.findViewById(R.id.sign_btn));
    // The server's refusal arrives asynchronously, so the test polls for the toast.
    until("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(sign.isFinishing());
  }

  @Test
  public void accidentReportChecksRequiredFieldsPhoneAndDescription() {
    AppRun.home();
    InsuredCaseReportActivity report = Robolectric.buildActivity(InsuredCaseReportActivity.class).setup().get();
    int cases = server.list("insuredCases").size();
    // With nothing filled in, the general un_commit message is shown.
    tap(report.commitBtn);
    assertEquals(report.getString(R.string.un_commit), ShadowToast.getTextOfLatestToast());
    report.accidentTime.setOptionValuesText("2024-06-01 10:30");
    report.accidentAddress.setOptionValuesText("济南市");
    report.accidentTypeId.setOptionValuesText("机损");
    report.reportUserName.setOptionValuesText("孙农户");
    // A seven-digit phone fails before the description is checked, so the checks run in order:
    // required fields, then phone format, then description.
    report.reportUserTelephone.setOptionValuesText("1370000");
    tap(report.commitBtn);
    assertEquals("报案人联系方式格式有误", ShadowToast.getTextOfLatestToast());
    report.reportUserTelephone.setOptionValuesText("13700000009");
    tap(report.commitBtn);
    assertEquals("事故经过不能为空", ShadowToast.getTextOfLatestToast());
    // Lets pending work run, so that any upload that slipped through would show up in the count.
    AppRun.idle();
    assertEquals(cases, server.list("insuredCases").size());
    assertTrue(AppRun.startedNothing());
  }

  @Test
  public void videoOver40MbIsRefusedBeforeUpload() throws Exception {
    AppRun.home();
    InsuredCaseReportActivity report = Robolectric.buildActivity(InsuredCaseReportActivity.class).setup().get();
    File big = new File(AppRun.app().getCacheDir(), "big.mp4");
    try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
      // One byte over 40 MiB: 40 × 1024 × 1024 + 1 = 41943041 bytes; setLength sets the size
      // without writing any content.
      f.setLength(40L * 1024 * 1024 + 1);
    }
    int files = server.list("files").size();
    // The presenter is given the path directly, without going through the file picker.
    report.mPresenter.loadVideoFiles(big.getPath());
    assertTrue(AppRun.dialogShows("文件过大无法上传，请联系示例科技理赔人员\n400-0000-000"));
    AppRun.idle();
    // The file count is unchanged and no video is attached, so the size check stops the file
    // before upload.
    assertEquals(files, server.list("files").size());
    assertTrue(report.mPresenter.getMainBean().getAccidentVideoList().isEmpty());
  }

  @Test
  public void caseWithoutAccidentTypesShowsNone() {
    // null gives 无 but an empty list gives an empty string, so the two cases are shown
    // differently.
    assertEquals("无", new InsuredCaseDetailPresenter().getAccidentTypeStr(null));
    assertEquals("", new InsuredCaseDetailPresenter().getAccidentTypeStr(new ArrayList<>()));
  }

  @Test
  public void claimListStopsLoadingMoreWhenAllAreThere() {
    AppRun.home();
    ClaimReportListActivity claims = Robolectric.buildActivity(ClaimReportListActivity.class).setup().get();
    until("the claims", () -> claims.adapter.getItemCount() == 3);
    // With all three claims loaded, load-more is switched off.
    assertFalse(loadMoreOn(claims.refreshLayout));
    claims.nameEditTxt.setText("没有这个人");
    tap(claims.searchText);
    until("no claims", () -> claims.adapter.getItemCount() == 0);
    // A search with no match shows the placeholder.
    assertEquals(android.view.View.VISIBLE, claims.placeHolder.getVisibility());
  }

  @Test
  public void exportChecksEmailThenCode() {
    AppRun.home();
    InsureUserCenterActivity center = Robolectric.buildActivity(InsureUserCenterActivity.class).setup().get();
    tap(center, "导出");
    int mails = server.list("sentMails").size();
    // The email format is checked first, even when a code has been filled in.
    center.email.setText("boss-at-example");
    center.codeEv.setText("123456");
    tap(center.exportDialog.getWindow().getDecorView(), "确定");
    assertEquals("邮箱格式错误！", ShadowToast.getTextOfLatestToast());
    center.email.setText("boss@example.com");
    center.codeEv.setText("");
    tap(center.exportDialog.getWindow().getDecorView(), "确定");
    assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    // A wrong code reaches the server and is refused there; the dialog stays open and no mail is
    // recorded.
    center.codeEv.setText("000000");
    tap(center.exportDialog.getWindow().getDecorView(), "确定");
    until("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(center.exportDialog.isShowing());
    assertEquals(mails, server.list("sentMails").size());
  }

  @Test
  public void subsidyItemsGetAnUnlimitedChoiceFirst() {
    // Builds a tree in which sub holds item, a non-leaf with one leaf child, and leafItem, a leaf
    // with no children list.
    SubsidyTypePathBean.DataBean item = node("旋耕机", 3, "耕整地机械|耕地机械|旋耕机", false);
    item.setChildren(new ArrayList<>(Arrays.asList(node("1.5-2m", 4, "耕整地机械|耕地机械|旋耕机|1.5-2m", true))));
    SubsidyTypePathBean.DataBean sub = node("耕地机械", 2, "耕整地机械|耕地机械", false);
    sub.setChildren(new ArrayList<>(Arrays.asList(item)));
    SubsidyTypePathBean.DataBean leafItem = node("深松机", 3, "耕整地机械|耕地机械|深松机", true);
    sub.getChildren().add(leafItem);
    // The 不限 entry added in front of item's children is a leaf that carries item's own name path,
    // so choosing it covers the whole item.
    new SubsidyQueryPresenter().modifyLimitBean(sub);
    assertEquals(2, item.getChildren().size());
    SubsidyTypePathBean.DataBean unlimited = item.getChildren().get(0);
    assertEquals("不限", unlimited.getData().getName());
    assertTrue(unlimited.isLeaf());
    assertEquals("耕整地机械|耕地机械|旋耕机", unlimited.getData().getNamePath());
    // The leaf item is left without any children list.
    assertNull(leafItem.getChildren());
  }

  @Test
  public void yearChartScaleRoundsUpTheLeadingDigit() {
    YearChangeSusidyPresenter p = new YearChangeSusidyPresenter();
    // The leading digit 3 of 3456 rounds up to 4 and is scaled back, giving 4000 with 4 grid
    // lines.
    assertEquals(4000, p.getMax(3456));
    assertEquals(4, p.getLineCount(3456));
    // The leading digit 9 of 9456 rounds up to 10, giving 10000.
    assertEquals(10000, p.getMax(9456));
    // Zero still gets a scale of 2 with 2 lines, so the chart has a nonzero range.
    assertEquals(2, p.getMax(0));
    assertEquals(2, p.getLineCount(0));
  }

  /**
   * The id and the name are both set to name; children are left unset, which is why leafItem's
   * stay null.
   */
  static SubsidyTypePathBean.DataBean node(String name, int type, String namePath, boolean leaf) {
    SubsidyTypePathBean.DataBean.DataBeanX data = new SubsidyTypePathBean.DataBean.DataBeanX();
    data.setId(name);
    data.setName(name);
    data.setType(type);
    data.setNamePath(namePath);
    SubsidyTypePathBean.DataBean node = new SubsidyTypePathBean.DataBean();
    node.setData(data);
    node.setLeaf(leaf);
    return node;
  }
}
