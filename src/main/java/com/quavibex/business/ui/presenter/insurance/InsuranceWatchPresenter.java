/*
 * Turns a stored order into table cells for the old policy viewer. mainData must be set through
 * setMainData before getTableData runs, because getTableData reads it without a null check. The
 * order's insurance items JSON is parsed, and each chosen item becomes one row with a name cell
 * and an amount cell. A single total cell in the third column spans all of those rows.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.ui.activity.insurance.InsuranceWatchActivity;
import com.quavibex.business.ui.view.insurance.InsuranceWatchView;
import com.quavibex.business.utils.NumberHelper;
import com.welbetor.tableview.common.TableCellData;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看保单（旧）
 */
@Deprecated
public class InsuranceWatchPresenter extends BasePresenter<InsuranceWatchView, InsuranceWatchActivity> {

    public InsuranceOrderListBean.DataBean mainData;

    public InsuranceOrderListBean.DataBean getMainData() {
        return mainData;
    }

    public void setMainData(InsuranceOrderListBean.DataBean mainData) {
        this.mainData = mainData;
    }

    //所选险种：险种、保额，保费一格跨所有行
    public List<TableCellData> getTableData() {
        List<TableCellData> cells = new ArrayList<>();
        // A null or empty insuranceItems string produces no item rows, but the total cell is still
        // added below.
        List<InsuranceItemBean.DataBean> items = TextUtils.isEmpty(mainData.getInsuranceItems()) ? null
                : GsonUtil.getInstance().<List<InsuranceItemBean.DataBean>>fromJson(mainData.getInsuranceItems(),
                new TypeToken<List<InsuranceItemBean.DataBean>>() {
                }.getType());
        int row = 0;
        if (items != null) {
            for (InsuranceItemBean.DataBean item : items) {
                // Unchosen items are skipped and do not advance row, so rows stay consecutive with
                // no gaps.
                if (!item.isChosed()) continue;
                // The name comes from the nested insurance item's name when that item is present,
                // otherwise from the type display text.
                cells.add(new TableCellData(item.getInsuranceItem() == null ? item.getInsuranceTypeShow()
                        : item.getInsuranceItem().getItemNameWnong(), row, 0));
                cells.add(new TableCellData(NumberHelper.double2Money(item.getMoneyInsurance()), row, 1));
                row++;
            }
        }
        // The total sits at row 0, column 2, and spans row rows and one column. With three chosen
        // items, rows 0 to 2 hold them and the span is 3; with none, the span passed is 0.
        cells.add(new TableCellData(NumberHelper.double2Money(mainData.getInsuranceMoney()), 0, 2, row, 1));
        return cells;
    }

    public String getAppointStr(InsuranceOrderListBean.DataBean bean) {
        // Reads the given bean rather than mainData, so the caller chooses which order's memo is
        // shown.
        return bean.getMemoAppoint();
    }
}
