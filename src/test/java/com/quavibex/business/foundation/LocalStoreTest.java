/*
 * Checks device-side storage under Robolectric: an account written to preferences and read back
 * through SPHelper, search history kept in the database through SearchHistoryController, and
 * dealer lookups by business type that read a department list saved through SPHelper. Each test
 * writes through one helper and reads the result back through another.
 */
package com.quavibex.business.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavibex.business.dao.HistoryType;
import com.quavibex.business.dao.SearchHistory;
import com.quavibex.business.dao.controller.SearchHistoryController;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.utils.SPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** What the app keeps on the device: preferences through SPUtils/GsonUtil and the greenDAO history. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

  @Test
  public void accountSurvivesThePreferencesRoundTrip() {
    // Only the user name and the login flag are set, and both must survive a save and a read.
    AccountBean account = new AccountBean();
    account.setUserName("13812345678");
    account.setLogin(true);
    SPHelper.saveAccountInfo(account);
    AccountBean read = SPHelper.getAccountInfo();
    assertEquals("13812345678", read.getUserName());
    assertTrue(read.isLogin());
  }

  @Test
  public void searchHistoryKeepsNewestTenPerTypeAndClears() {
    int task = HistoryType.TASK.getId();
    // Twelve entries of one type go in, plus one of another type. The query for the first type
    // returns ten, with name11, the last one inserted, first.
    for (int i = 0; i < 12; i++) {
      SearchHistoryController.insertEntity(new SearchHistory(null, "name" + i, task));
    }
    SearchHistoryController.insertEntity(new SearchHistory(null, "other", task + 1));
    List<SearchHistory> found = SearchHistoryController.queryByType(task);
    assertEquals(10, found.size());
    assertEquals("name11", found.get(0).getName());
    // clearDB removes entries of every type, which the other type's query shows by coming back
    // empty.
    SearchHistoryController.clearDB();
    assertTrue(SearchHistoryController.queryByType(task + 1).isEmpty());
  }

  @Test
  public void dealerForAddressFollowsTheFixedPriority() {
    List<DepartmentListBean.DataBean> list = new ArrayList<>();
    // The apply dealer is saved first, yet the address dealer is the loan dealer, so the choice
    // follows a fixed order of business types and not list order. A business type with no saved
    // dealer gives null.
    DepartmentListBean.DataBean apply = dealer(1, DepartmentListBean.MACHINE_APPLY);
    DepartmentListBean.DataBean loan = dealer(6, DepartmentListBean.MACHINE_LOAN);
    list.add(apply);
    list.add(loan);
    SPHelper.saveDepartmentList(list);
    assertEquals(6, DepartmentListBean.getDealer4Address().getDealerId());
    assertEquals(Integer.valueOf(1), DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_APPLY));
    assertNull(DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_INSURANCE));
  }

  /**
   * Builds a department entry with only its dealer id and business type set.
   */
  private static DepartmentListBean.DataBean dealer(int id, int type) {
    DepartmentListBean.DataBean bean = new DepartmentListBean.DataBean();
    bean.dealerId = id;
    bean.businessType = type;
    return bean;
  }
}
