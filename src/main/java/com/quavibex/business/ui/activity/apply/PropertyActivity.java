/*
 * Shows and edits the family asset part of a loan application as four lists, for houses, cars,
 * cattle and machines, each in its own list view with its own adapter. The presenter holds an
 * ApplyPropertyBean: after onCreate, setInfoData copies its four lists into the adapters, and on
 * the next button handleInfo copies the adapter lists back before pushDataInfo is called. Adding
 * or editing an entry starts a matching child screen for a result, and onActivityResult appends or
 * replaces the returned bean in the adapter chosen by the request code. Leaving by the back key or
 * the title back button goes through a confirmation dialog.
 */
package com.quavibex.business.ui.activity.apply;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.adapter.CarListAdapter;
import com.quavibex.business.ui.adapter.CattleListAdapter;
import com.quavibex.business.ui.adapter.HouseAdapter;
import com.quavibex.business.ui.adapter.MachioneListAdapter;
import com.quavibex.business.ui.presenter.ProertyPresenter;
import com.quavibex.business.ui.view.ProertyView;
import com.quavibex.business.utils.ClickDelay;
import com.quavibex.business.views.CustomDialog;

import java.util.ArrayList;

public class PropertyActivity extends MBaseActivity<ProertyPresenter> implements ProertyView {

  @BindView(R.id.title_back)
  public TextView titleBack;
  @BindView(R.id.title_name_txt)
  public TextView titleNameTxt;
  @BindView(R.id.title_right)
  public TextView titleRight;
  @BindView(R.id.house_list_view)
  public MyListView houseListView;
  @BindView(R.id.car_list_view)
  public MyListView carListView;
  @BindView(R.id.machion_list_view)
  public MyListView machionListView;
  @BindView(R.id.mattle_list_view)
  public MyListView mattleListView;
  /**
   * Each adapter starts empty in initView and is refilled from the presenter's bean in
   * setInfoData; its list is the one handleInfo writes back.
   */
  public HouseAdapter houseAdapter;
  public CarListAdapter carListAdapter;
  public MachioneListAdapter machioneListAdapter;
  public CattleListAdapter cattleListAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_property);
    ButterKnife.bind(this);
    // Called before initView, which reads the presenter's flow status to decide whether
    // title_right is shown.
    mPresenter.reciverDataInfo();
    initView();
    initData();
  }

  public void initView() {
    titleNameTxt.setText("家庭资产信息");
    titleBack.setText("返回");
    houseAdapter = new HouseAdapter(this);
    // An empty list is set first so each list view has an adapter with data before the bean is
    // parsed in the deferred step of initData.
    houseAdapter.setList(new ArrayList<>());
    houseListView.setAdapter(houseAdapter);
    carListAdapter = new CarListAdapter(this);
    carListAdapter.setList(new ArrayList<>());
    carListView.setAdapter(carListAdapter);
    cattleListAdapter = new CattleListAdapter(this);
    cattleListAdapter.setList(new ArrayList<>());
    mattleListView.setAdapter(cattleListAdapter);
    machioneListAdapter = new MachioneListAdapter(this);
    machioneListAdapter.setList(new ArrayList<>());
    machionListView.setAdapter(machioneListAdapter);
    // Tapping a row opens the matching editor with the row's position in edit_pos and the row's
    // bean. The request codes are 3 for houses, 0 for cars, 4 for cattle and 2 for machines, and
    // onActivityResult casts the returned bean by these same codes.
    houseListView.setOnItemClickListener((parent, view, position, id) -> {
      ApplyPropertyBean.HousesBean bean = houseAdapter.getItem(position);
      Intent intent = new Intent(this, AddHouseActivity.class);
      intent.putExtra("edit_pos", position);
      intent.putExtra("bean", bean);
      intent.putExtra("loanTaskId", mPresenter.getTaskId());
      intent.putExtra("flow_status", mPresenter.getFlowStatus());
      startActivityForResult(intent, 3);
    });
    carListView.setOnItemClickListener((parent, view, position, id) -> {
      ApplyPropertyBean.CarsBean bean = carListAdapter.getItem(position);
      Intent intent = new Intent(this, AddCarInfoActivity.class);
      intent.putExtra("edit_pos", position);
      intent.putExtra("bean", bean);
      intent.putExtra("loanTaskId", mPresenter.getTaskId());
      intent.putExtra("flow_status", mPresenter.getFlowStatus());
      startActivityForResult(intent, 0);
    });
    mattleListView.setOnItemClickListener((parent, view, position, id) -> {
      ApplyPropertyBean.CattleBean bean = cattleListAdapter.getItem(position);
      Intent intent = new Intent(this, AddCattleActivity.class);
      intent.putExtra("edit_pos", position);
      intent.putExtra("bean", bean);
      intent.putExtra("loanTaskId", mPresenter.getTaskId());
      intent.putExtra("flow_status", mPresenter.getFlowStatus());
      startActivityForResult(intent, 4);
    });
    machionListView.setOnItemClickListener((parent, view, position, id) -> {
      ApplyPropertyBean.MachinesBean bean = machioneListAdapter.getItem(position);
      Intent intent = new Intent(this, AddMachineActivity.class);
      intent.putExtra("edit_pos", position);
      intent.putExtra("bean", bean);
      intent.putExtra("loanTaskId", mPresenter.getTaskId());
      intent.putExtra("flow_status", mPresenter.getFlowStatus());
      startActivityForResult(intent, 2);
    });
    // Only flow status 2 shows title_right, the button that opens the return-reason screen; any
    // other status hides it.
    if (mPresenter.getFlowStatus() == 2) {
      titleRight.setVisibility(View.VISIBLE);
    } else {
      titleRight.setVisibility(View.GONE);
    }
  }

  public void initData() {
    // Posting to a view defers the parse and the adapter fill until the main thread handles the
    // queued task, after onCreate has returned; setInfoData reads the presenter's bean, so it runs
    // after parseDataInfo.
    titleNameTxt.post(() -> {
      mPresenter.parseDataInfo();
      setInfoData();
    });
  }

  @Override
  public void initPresenter() {
    mPresenter = new ProertyPresenter();
    mPresenter.attachView(this, this);
  }

  @OnClick({R.id.house_item_txt, R.id.add_car_item_txt, R.id.add_mattle, R.id.add_machine_item_txt, R.id.next_btn, R.id.title_back, R.id.title_right})
  public void onViewClicked(View view) {
    // When ClickDelay.delayTime returns false the tap is ignored, so none of the cases below run.
    if (!ClickDelay.delayTime()) {
      return;
    }
    switch (view.getId()) {
      case R.id.house_item_txt:
        // A new entry is opened with no edit_pos or bean; when the result carries no edit_pos,
        // onActivityResult reads -1 and appends instead of replacing.
        Intent intent = new Intent(this, AddHouseActivity.class);
        intent.putExtra("loanTaskId", mPresenter.getTaskId());
        intent.putExtra("flow_status", mPresenter.getFlowStatus());
        startActivityForResult(intent, 3);
        break;
      case R.id.add_car_item_txt:
        Intent intent2 = new Intent(this, AddCarInfoActivity.class);
        intent2.putExtra("loanTaskId", mPresenter.getTaskId());
        intent2.putExtra("flow_status", mPresenter.getFlowStatus());
        startActivityForResult(intent2, 0);
        break;
      case R.id.add_mattle:
        Intent intent3 = new Intent(this, AddCattleActivity.class);
        intent3.putExtra("loanTaskId", mPresenter.getTaskId());
        intent3.putExtra("flow_status", mPresenter.getFlowStatus());
        startActivityForResult(intent3, 4);
        break;
      case R.id.add_machine_item_txt:
        Intent intent4 = new Intent(this, AddMachineActivity.class);
        intent4.putExtra("loanTaskId", mPresenter.getTaskId());
        intent4.putExtra("flow_status", mPresenter.getFlowStatus());
        startActivityForResult(intent4, 2);
        break;
      case R.id.title_back:
        onBackFinish();
        break;
      case R.id.title_right:
        //退回
        Intent backintent = new Intent(this, BackReasonActivity.class);
        // Started without a request code, so nothing here reacts when that screen closes.
        backintent.putExtra("loanTaskId", mPresenter.getTaskId());
        startActivity(backintent);
        break;
      case R.id.next_btn:
        // handleInfo must run first so the pushed bean holds the lists as currently shown,
        // including edits returned from the child screens.
        handleInfo();
        mPresenter.pushDataInfo();
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other result code, such as a cancelled editor, leaves all four lists unchanged.
    if (resultCode == RESULT_OK) {
      // The bean is read once and cast in the branch for its request code; the cast relies on each
      // code being used with only one editor class.
      Parcelable parcelable = data.getParcelableExtra("bean");
      if (requestCode == 0) {
        ApplyPropertyBean.CarsBean carsBean = (ApplyPropertyBean.CarsBean) parcelable;
        // Example: if the editor for the car in row 1 returns edit_pos 1, replyItem swaps row 1; a
        // new car comes back with no edit_pos, so pos becomes -1 and addItem appends it.
        int pos = data.getIntExtra("edit_pos", -1);
        if (pos >= 0) {
          carListAdapter.replyItem(carsBean, pos);
        } else {
          carListAdapter.addItem(carsBean);
        }
      } else if (requestCode == 4) {
        ApplyPropertyBean.CattleBean cattleBean = (ApplyPropertyBean.CattleBean) parcelable;
        int pos = data.getIntExtra("edit_pos", -1);
        if (pos >= 0) {
          cattleListAdapter.replyItem(cattleBean, pos);
        } else {
          cattleListAdapter.addItem(cattleBean);
        }
      } else if (requestCode == 2) {
        ApplyPropertyBean.MachinesBean machinesBean = (ApplyPropertyBean.MachinesBean) parcelable;
        int pos = data.getIntExtra("edit_pos", -1);
        if (pos >= 0) {
          machioneListAdapter.replyItem(machinesBean, pos);
        } else {
          machioneListAdapter.addItem(machinesBean);
        }
      } else if (requestCode == 3) {
        ApplyPropertyBean.HousesBean housesBean = (ApplyPropertyBean.HousesBean) parcelable;
        int pos = data.getIntExtra("edit_pos", -1);
        if (pos >= 0) {
          houseAdapter.replyItem(housesBean, pos);
        } else {
          houseAdapter.addItem(housesBean);
        }
      }
    }
  }

  /**
   * Writes the four adapter lists into the presenter's bean, the reverse of setInfoData.
   */
  public final void handleInfo() {
    ApplyPropertyBean beanInfo = mPresenter.getInfoBean();
    beanInfo.setHouses(houseAdapter.getList());
    beanInfo.setCars(carListAdapter.getList());
    beanInfo.setCattleBeans(cattleListAdapter.getList());
    beanInfo.setMachines(machioneListAdapter.getList());
  }

  /**
   * Replaces each adapter's list with the matching list from the presenter's bean, dropping the
   * empty lists set in initView.
   */
  public final void setInfoData() {
    ApplyPropertyBean beanInfo = mPresenter.getInfoBean();
    houseAdapter.setList(beanInfo.getHouses());
    carListAdapter.setList(beanInfo.getCars());
    cattleListAdapter.setList(beanInfo.getCattleBeans());
    machioneListAdapter.setList(beanInfo.getMachines());
  }

  @Override
  public void onBackPressed() {
    // The back key does not finish directly; it shows the same confirmation as the title back
    // button.
    onBackFinish();
  }

  public final void onBackFinish() {
    CustomDialog.Builder builder = new CustomDialog.Builder(this);
    builder.setMessage(getString(R.string.give_up_tip));
    // Only the positive button finishes the activity; the negative one just closes the dialog and
    // keeps the entered data on screen.
    builder.setPositive("返回", (dialog, which) -> {
      dialog.dismiss();
      finish();
    });
    builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
    builder.create().show();
  }
}
