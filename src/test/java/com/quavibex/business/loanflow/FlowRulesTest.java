/*
 * Tests the routing that the task list relies on. They call the list presenter's action directly
 * with DataBeans built from JSON, then read the started intent through nextStarted. For each node,
 * the test checks which screen opens and which task ids the intent carries, when a confirm dialog
 * comes first, and what the second action opens. They also check which ApplyTipEnum filters a node
 * or node set yields. No screen is shown, so only the intents and dialogs are checked.
 */
package com.quavibex.business.loanflow;

import static com.quavibex.business.AppRun.nextStarted;
import static com.quavibex.business.AppRun.startedNothing;
import static com.quavibex.business.AppRun.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.AppRun;
import com.quavibex.business.enums.ApplyTipEnum;
import com.quavibex.business.model.DealEventBean;
import com.quavibex.business.ui.activity.WriteContractActivity;
import com.quavibex.business.ui.activity.apply.ApplyStepContainerActivity;
import com.quavibex.business.ui.activity.loan.ContractFilesActivity;
import com.quavibex.business.ui.activity.loan.DealEventListActivity;
import com.quavibex.business.ui.activity.loan.EmailActivity;
import com.quavibex.business.ui.activity.loan.GPSActivity;
import com.quavibex.business.ui.activity.loan.LoanMoneyActivity;
import com.quavibex.business.ui.activity.loan.PayBusinessActivity;
import com.quavibex.business.ui.activity.loan.PickCarActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the task list rests on: which screen a node's action opens, which filters a node set has. */
@RunWith(RobolectricTestRunner.class)
public class FlowRulesTest {

  @Before
  public void setUp() {
    AppRun.start();
  }

  /**
   * Every task has id 7, loanTaskId 70 and contractId 700; only the node, the task type and
   * firstHandle vary, and the assertions compare against these fixed ids.
   */
  static DealEventBean.DataBean task(String node, int taskType, boolean firstHandle) {
    return GsonUtil.getInstance().fromJson("{\"id\": 7, \"flowNode\": \"" + node + "\", \"taskType\": " + taskType
        + ", \"loanTaskId\": 70, \"contractId\": 700, \"loanProductId\": \"2\", \"firstHandle\": " + firstHandle + "}",
        DealEventBean.DataBean.class);
  }

  @Test
  public void eachNodeOpensItsOwnScreenWithTheTaskIds() {
    DealEventListActivity list = LoanRun.module("待办任务", DealEventListActivity.class);
    // Each pair gives a flow node and the screen its main action must start.
    Object[][] nodes = {{"8.1", ContractFilesActivity.class}, {"8.2", PayBusinessActivity.class}, {"12", GPSActivity.class},
        {"16", LoanMoneyActivity.class}, {"17", PickCarActivity.class}, {"18", EmailActivity.class}, {"4", ApplyStepContainerActivity.class}};
    for (Object[] node : nodes) {
      // Task type 2 with firstHandle false means no reminder comes first, so every node starts its
      // screen at once; flow_status then carries that type 2.
      list.mPresenter.dealOpterate3Clicked(task((String) node[0], 2, false));
      Intent started = nextStarted();
      assertEquals(((Class<?>) node[1]).getName(), started.getComponent().getClassName());
      assertEquals(7, started.getIntExtra("loan_id", 0));
      assertEquals(2, started.getIntExtra("flow_status", 0));
      assertEquals(70, started.getIntExtra("loan_task_id", 0));
      // Only nodes 8.1 and 18 pass the contract id on.
      if ("8.1".equals(node[0]) || "18".equals(node[0])) {
        assertEquals(700, started.getIntExtra("contract_id", 0));
      }
    }
    // A first handling of node 4 shows the reminder before anything starts; the screen starts only
    // after 确定 is tapped.
    list.mPresenter.dealOpterate3Clicked(task("4", 1, true));
    assertTrue(startedNothing());
    tapDialog("确定");
    assertEquals(ApplyStepContainerActivity.class.getName(), nextStarted().getComponent().getClassName());
    // Node 20 starts no screen; its action asks for confirmation that the contract has been signed
    // for.
    list.mPresenter.dealOpterate3Clicked(task("20", 1, false));
    assertTrue(startedNothing());
    assertTrue(AppRun.dialogShows("确认合同已签收"));

    // The second action, reached through the adapter callback, opens the contract-writing screen
    // for node 8.1 with the same task id.
    list.mAdapter.callback.onOpterate2Clicked(task("8.1", 1, false));
    Intent contract = nextStarted();
    assertEquals(WriteContractActivity.class.getName(), contract.getComponent().getClassName());
    assertEquals(70, contract.getIntExtra("loan_task_id", 0));
  }

  @Test
  public void filtersFollowTheNodesOfTheModule() {
    assertEquals(Arrays.asList(ApplyTipEnum.APPLYING, ApplyTipEnum.BACKED, ApplyTipEnum.GIVE_UP_BACK),
        ApplyTipEnum.selectApplyTipList("4"));
    // A comma-separated node set yields the filters of each node in order: here one for 16 and one
    // for 17.
    assertEquals(Arrays.asList(ApplyTipEnum.LOAN_PUSH, ApplyTipEnum.CAR), ApplyTipEnum.selectApplyTipList("16,17"));
    // selectApplyTip maps a node and a type code to a single filter.
    assertEquals(ApplyTipEnum.GIVE_UP_BACK, ApplyTipEnum.selectApplyTip("8.2", "3"));
    assertEquals(ApplyTipEnum.EMAIL_PUSH, ApplyTipEnum.selectApplyTip("18", "2"));
  }
}
