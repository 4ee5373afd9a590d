/*
 * Tests the ID-card capture view, the address picker, form checks and several data helpers, each
 * against a fresh DealerServer from setUp. The ID-card test hosts IdcardView inside the small
 * IdForm fragment, so camera results travel from the activity through the fragment to the view.
 * The form tests reach the cooperation form through MediaJobsTest.applyForm. The remaining tests
 * call the insurance, loan-data and date helpers directly on hand-built beans and check what they
 * return.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.Gson;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.model.ApplyFamilyBean;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.ui.activity.insurance.ApplyMaterialsActivity;
import com.quavibex.business.ui.bean.ApplyAdditionInfoBean;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.InsuranceCalcUtile;
import com.quavibex.business.utils.InsuranceWorker;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.dataHelper.ApplyHelper;
import com.quavibex.business.utils.dataHelper.StepControl;
import com.quavibex.business.views.Idcard.IdcardView;

import dealerserver.DealerServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ID-card reading, server data, form checks and the data helpers. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {

  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /** A form of another part holding the ID-card view, handing it the camera's results as those forms do. */
  public static class IdForm extends Fragment {
    /**
     * Created in onCreateView, so it is null until the fragment's view exists; the test commits
     * the fragment with commitNow before touching it.
     */
    IdcardView idcard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
      // The view is given this fragment and request code 9, so it can start the camera through the
      // fragment, and the answer comes back to onActivityResult below.
      idcard = new IdcardView(getContext()).setFragment(this).setRequestCode(9);
      return idcard;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Passes every result on unfiltered, so the view receives the camera's answer.
      idcard.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Test
  public void idCardFrontIsPhotographedUploadedAndSentToRecognition() {
    home();
    grant(Manifest.permission.READ_EXTERNAL_STORAGE);
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    IdForm form = new IdForm();
    // commitNow attaches the fragment at once, so form.idcard exists for the tap below.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
    tap(form.idcard.takeFrontPicImg);
    CameraActivity camera = follow(CameraActivity.class);
    assertEquals("IDCardFront", camera.getIntent().getStringExtra("contentType"));
    // Answers the camera start with an 86 by 54 bitmap in the data extra; back then returns from
    // the camera to the host so the result is delivered.
    shadowOf(camera).receiveResult(nextStarted(), Activity.RESULT_OK,
        new Intent().putExtra("data", Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888)));
    back(host, camera);
    // The upload finishes asynchronously, and once it does, the stored front picture must equal
    // the last upload the server recorded.
    until("the upload", () -> form.idcard.getData().getIdCardFrontPic() != null);
    assertEquals(MediaJobsTest.lastUpload(server), form.idcard.getData().getIdCardFrontPic());
    // The test expects recognition to fail and say so in a toast.
    until("the recognition's answer", () -> "证件识别服务不可用，未识别到内容".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void addressTreeComesFromTheServerAndThePickedZoneIsShown() {
    ApplyMaterialsActivity form = MediaJobsTest.applyForm();
    assertEquals("山东省 济南市 历下区", form.baseZoneNamePath.getOptionValueTxt());
    tap(form.baseZoneNamePath);
    until("the address picker", () -> form.addressPicker.popupWindow.isShowing());
    ListView zones = form.addressPicker.popupWindow.getContentView().findViewById(R.id.picker_list_view);
    // Position 1 of the bottom list is the district being picked, and building its view directly
    // yields the row that is tapped.
    View shizhong = form.addressPicker.bottomAdapter.getView(1, null, zones);
    assertEquals("市中区", texts(shizhong).get(0));
    tap(shizhong);
    assertEquals("山东省 济南市 市中区", form.baseZoneNamePath.getOptionValueTxt());
    // The id path joins one id per level with dots, from province to district, and ends with the
    // picked district's id.
    assertEquals("37.3701.370103", form.mPresenter.getData().getBaseZoneIdPath());
  }

  @Test
  public void cooperationFormNamesEveryMissingAnswerAndPicksTheDealerType() {
    ApplyMaterialsActivity form = MediaJobsTest.applyForm();
    // Submitting the empty form shows one toast and turns on the tip of each unanswered item.
    tap(form.commitBtn);
    assertEquals("请将资料填写完整后提交", ShadowToast.getTextOfLatestToast());
    for (View tip : new View[]{form.dealerType.optionTipTv, form.baseBrandJsonTip, form.baseModelJsonTip,
        form.statusSellTip, form.statusServiceTip, form.statusUavTip}) {
      assertEquals(View.VISIBLE, tip.getVisibility());
    }
    tap(form.dealerType);
    ListView types = form.singleChoosePicker.popupWindow.getContentView().findViewById(R.id.picker_list_view);
    assertEquals(2, types.getAdapter().getCount());
    // Picking the second of the two dealer types stores dealerType 2 and hides that item's tip.
    tap(types.getAdapter().getView(1, null, types));
    assertEquals("个体工商户", form.dealerType.getOptionValueTxt());
    assertEquals(View.GONE, form.dealerType.optionTipTv.getVisibility());
    assertEquals(2, (int) form.mPresenter.getData().getDealerType());
  }

  @Test
  public void oldInsuranceFlowPutsRequiredItemsFirstAndPricesTheChosenOnes() {
    // The options are JSON arrays: the optional item's option has a fixed money and a rate of 1/1,
    // while the required one has a rate of 3/10 and no money.
    InsuranceItemBean.DataBean optional = item(0, "[{type:1,money:5000,rateNumerator:1,rateDenominator:1}]");
    InsuranceItemBean.DataBean required = item(1, "[{type:2,rateNumerator:3,rateDenominator:10}]");
    List<InsuranceItemBean.DataBean> items = new ArrayList<>(Arrays.asList(optional, required));
    // Sorts the list in place and sets the flags: the required item moves first, is chosen, and
    // takes its rate numerator "3" from its option.
    InsuranceWorker.pretreatmentInsurance(items);
    assertEquals(Arrays.asList(required, optional), items);
    assertTrue(required.isChosed() && required.isShowTitle() && optional.isShowTitle() && !optional.isChosed());
    assertEquals("3", required.getRateNumerator());
    assertTrue(InsuranceCalcUtile.isShowMachineMoney(items));
    InsuranceOrderListBean.DataBean order = new Gson().fromJson("{machineMoney:100000}", InsuranceOrderListBean.DataBean.class);
    order.setInsurances(items);
    // With a machine money of 100000 and only the required item chosen, the total is expected to
    // be 300.0, and afterwards the required item's insured money equals the machine money.
    assertEquals(300.0, InsuranceCalcUtile.calcTotalMoney(order, 1001), 0);
    assertEquals(100000.0, required.getMoneyInsurance(), 0);
  }

  /**
   * Builds a bare item with only the required flag (1 for required, 0 for optional) and the
   * options JSON set.
   */
  static InsuranceItemBean.DataBean item(int isRequired, String options) {
    InsuranceItemBean.DataBean item = new InsuranceItemBean.DataBean();
    item.isRequired = isRequired;
    item.itemTypeJson = options;
    return item;
  }

  @Test
  public void savedLoanApplicationGivesEachStepTheOtherPartiesNumbers() {
    // Each step is kept as its own JSON text, as the loan screens store it.
    String json = "{data:{customerInfo:'{identityCard:A1,telephone:T1}',"
        + "familyInfo:'{identityCard:A2,telephone:T2,families:[{telephone:T3}]}',"
        + "guaranteeInfo:'{identityCard:A3,telephone:T4,userSpouse:{identityCard:A4,telephone:T5}}',"
        + "villageCadresInfo:'{telephone:T6,partnerTelephone:T7}',machineInfo:'{data:[{machineCount:2},{machineCount:3}]}'}}";
    SPHelper.saveApplyAllInfoBean(new Gson().fromJson(json, ApplyAllInfoBean.class));
    // The saved bean is read back from storage and converted before the family step is built, so
    // the ids and phones pass through storage rather than coming from the object parsed above.
    ApplyFamilyBean family = StepControl.requestFamilyInfo(ApplyHelper.transferData(SPHelper.getApplyAllInfoBean()));
    ApplyAdditionInfoBean.Idcard ids = family.getIdcards();
    assertEquals(Arrays.asList("A1", "A2", "A3", "A4"), Arrays.asList(ids.getIdentityApply(),
        ids.getIdentityApplySpouse(), ids.getIdentityGuarantee(), ids.getIdentityGuaranteeSpouse()));
    ApplyAdditionInfoBean.Telephones tels = family.getTelephones();
    assertEquals(Arrays.asList("T1", "T2", "T3", "T4", "T5", "T6", "T7"), Arrays.asList(tels.getTelephoneApply(),
        tels.getTelephoneApplySpouse(), tels.getTelephoneRelative(), tels.getTelephoneGuarantee(),
        tels.getTelephoneGuaranteeSpouse(), tels.getTelephoneVillageCadres(), tels.getTelephonePartner()));
    // The expected 5 is the two machine entries' machineCount values added, 2 + 3.
    assertEquals(5, ApplyHelper.getMachineCount());
  }

  @Test
  public void machineAgeCountsDepreciationYearsFromTheBuyingDate() throws Exception {
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
    // Each case pairs a use date, after the fixed buy date below, with the expected year count;
    // the first two cases sit a day apart, on either side of the point where the count rises from
    // 1 to 2.
    String[][] cases = {{"2020-06-30", "1"}, {"2020-07-01", "2"}, {"2021-08-15", "3"}, {"2024-07-01", "6"}};
    for (String[] c : cases) {
      // The date text is the assertion message, so a failure names its case.
      assertEquals(c[0], Integer.parseInt(c[1]), AnyUtils.getCarBuyYear(day.parse("2020-01-01"), day.parse(c[0])));
    }
    // A null buy date gives 0 instead of throwing.
    assertEquals(0, AnyUtils.getCarBuyYear(null, day.parse("2020-01-01")));
  }
}
