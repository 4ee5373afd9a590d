/*
 * Drives a subsidy search screen: the user picks a year, a zone and a category path, then runs a
 * query whose results fill a list. Each pick is passed to the presenter through its setters. A
 * higher-level choice clears the lower ones both on screen and in the presenter: a new year resets
 * zone and path, and a new zone resets path. The presenter answers through the view methods with
 * year options, zone lists, the category tree and query results, which this class hands to the
 * year picker, drawer grid, path picker and result adapter. Views are bound in onCreate before
 * initView runs, because initView uses them.
 */
package com.quavibex.business.ui.activity.insurance.subsidy;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.SubsidyBean;
import com.quavibex.business.model.SubsidyTypePathBean;
import com.quavibex.business.ui.adapter.SubsidyAdapter;
import com.quavibex.business.ui.adapter.SubsidyAddressAdapter;
import com.quavibex.business.ui.presenter.insurance.subsidy.SubsidyQueryPresenter;
import com.quavibex.business.ui.view.insurance.subsidy.SubsidyQueryView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.typepicker.TypeNamePathPicker;

import java.util.List;

public class SubsidyQueryActivity
    extends MBaseActivity<SubsidyQueryPresenter>
    implements SubsidyQueryView {

  public OptionItemView year;
  public OptionItemView zoneId;
  public OptionItemView typeNamePath;
  public OptionItemView typeNamePath1;
  public OptionItemView typeNamePath2;
  public OptionItemView typeNamePath3;
  public RecyclerView subsidyList;
  public GridView addressGv;
  public DrawerLayout drawerLayout;
  public TextView emptyText;
  public TextView titleText;
  public CheckLinerlayout checkLy;

  public SubsidyAdapter mAdapter;
  public SingleChoosePicker yearPicker;

  public SubsidyAddressAdapter addressAdapter;

  public TypeNamePathPicker typePathPicker;

  @Override public void initPresenter() {
    mPresenter = new SubsidyQueryPresenter();
    mPresenter.attachView(this, this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subsidy_query);
    ButterKnife.bind(this);
    initView();
    initData();
  }

  public void initView() {
    LinearLayoutManager llm = new LinearLayoutManager(this);
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    subsidyList.setLayoutManager(llm);
    mAdapter = new SubsidyAdapter(this);
    subsidyList.setAdapter(mAdapter);
    yearPicker = new SingleChoosePicker(this);
    yearPicker.setCallback(new SingleChoosePicker.Callback() {
      // The picker asks for its options through this callback, and the presenter answers via
      // onGetYearSuccess.
      @Override public void request(int type) {
        mPresenter.getTime();
      }

      @Override public void onChoosed(int index, NormalListBean.DataBean info) {
        year.setOptionValuesText(info.getName());
        zoneId.setOptionValuesText("");
        typeNamePath.setOptionValuesText("");
        typeNamePath1.setOptionValuesText("");
        typeNamePath2.setOptionValuesText("");
        typeNamePath3.setOptionValuesText("");
        // A new year invalidates the zone list and every later choice, so presenter state is
        // cleared before the year id is stored as a string.
        mPresenter.setAddressList(null);
        mPresenter.setZoneId(null);
        mPresenter.setTypeNamePath(null);
        mPresenter.setTypeNamePathBean(null);
        mPresenter.setYear(info.getId() + "");
      }
    });
    addressAdapter = new SubsidyAddressAdapter(this);
    addressGv.setAdapter(addressAdapter);
    // Choosing a zone always closes the drawer, but the zone is stored only when isSelected is
    // true. A zone change also clears the category path rows and the presenter's path values.
    addressAdapter.setListener((info, isSelected) -> {
      drawerLayout.closeDrawer(Gravity.RIGHT);
      if (isSelected) {
        zoneId.setOptionValuesText(info.getName());
        typeNamePath.setOptionValuesText("");
        typeNamePath1.setOptionValuesText("");
        typeNamePath2.setOptionValuesText("");
        typeNamePath3.setOptionValuesText("");
        mPresenter.setZoneId(info.getId() + "");
        mPresenter.setTypeNamePath(null);
        mPresenter.setTypeNamePathBean(null);
      }
    });
    typePathPicker = new TypeNamePathPicker(this, true);
    // Locking the drawer closed stops swipe gestures from opening it. In this class it opens only
    // from the zone row click.
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
  }

  public void initData() {
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_page_img:
        finish();
        break;
      case R.id.year:
        yearPicker.show(getWindow().getDecorView(), 0);
        break;
      case R.id.zoneId:
        drawerLayout.openDrawer(Gravity.RIGHT);
        break;
      case R.id.typeNamePath:
        mPresenter.requestTypeNamePath();
        break;
      case R.id.quary:
        // When checkChildren reports false, a short toast is shown and no request is made.
        if (!checkLy.checkChildren()) {
          ToastUtil.showShortlToast("请填写完整信息后查询");
          return;
        }
        mPresenter.querySubsidy();
        break;
    }
  }

  @Override public void onRequestAddressSuccessed() {
    // The grid shows whatever address list the presenter holds when the request completes.
    addressAdapter.setList(mPresenter.getAddressList());
  }

  @Override public void onRequestTypePathSuccessed(SubsidyTypePathBean.DataBean info) {
    typePathPicker.setData(info);
    String typeNamePath = mPresenter.getTypeNamePath();
    String getValue = typeNamePath;
    // A three-level path gets an "unlimited" fourth level appended for the picker
    if (!TextUtils.isEmpty(typeNamePath)
        && typeNamePath.split("\\|").length == 3) {
      // The stored path is the picker's initial value. For example, A|B|C splits into three parts
      // and is passed as A|B|C|不限, while A|B or an empty path is passed unchanged.
      getValue = new StringBuffer(typeNamePath)
          .append("|").append("不限").toString();
    }
    typePathPicker.show(getWindow().getDecorView(), getValue, "请选择",
        datas -> {
          // A null or empty selection leaves both the rows and the presenter untouched. Otherwise
          // only the last selected item's namePath is used.
          if (datas != null && datas.size() > 0) {
            String typePathValue =
                datas.get(datas.size() - 1).getData().getNamePath();
            // Each split part fills one row, and rows for missing levels are blanked. For example,
            // A|B sets the first two rows to A and B and clears the third and fourth. Parts beyond
            // the fourth are ignored, and split drops trailing empty parts.
            String[] values = typePathValue.split("\\|");
            if (values.length > 0) {
              this.typeNamePath.setOptionValuesText(values[0]);
            } else {
              this.typeNamePath.setOptionValuesText("");
            }

            if (values.length > 1) {
              typeNamePath1.setOptionValuesText(values[1]);
            } else {
              typeNamePath1.setOptionValuesText("");
            }

            if (values.length > 2) {
              typeNamePath2.setOptionValuesText(values[2]);
            } else {
              typeNamePath2.setOptionValuesText("");
            }

            if (values.length > 3) {
              typeNamePath3.setOptionValuesText(values[3]);
            } else {
              typeNamePath3.setOptionValuesText("");
            }

            // The whole joined path is stored in the presenter, not just its last part.
            mPresenter.setTypeNamePath(typePathValue);
          }
        });
  }

  @Override public void onQuerySubsidySuccessed(SubsidyBean info) {
    // The title is shown after any successful query. The empty label depends on whether the data
    // is null or has no items, while the adapter receives the list as it is, even when null.
    titleText.setVisibility(View.VISIBLE);
    if (info.getData() == null || info.getData().size() <= 0) {
      emptyText.setVisibility(View.VISIBLE);
    }else {
      emptyText.setVisibility(View.GONE);
    }
    mAdapter.setList(info.getData());
  }

  @Override public void onGetYearSuccess(List<NormalListBean.DataBean> list) {
    yearPicker.onRequestSuccessed(list);
  }
}
