/*
 * Shows an activated factory-gifted policy from the DataBean the screen sets. getTableData parses
 * the item's insuranceItems JSON into a two-column table of type name and formatted amount.
 * getAppointStr reads the special agreement text from its product. Both methods read dataBean, so
 * setDataBean must be called first.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.FactoryInsuranceBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.ui.activity.insurance.ActiveDetailActivity;
import com.quavibex.business.ui.view.insurance.ActiveDetailView;
import com.quavibex.business.utils.NumberHelper;
import com.welbetor.tableview.common.TableCellData;

import java.util.ArrayList;
import java.util.List;

/**
 * 已激活的厂家赠送保单详情（旧）
 */
@Deprecated
public class ActiveDetailPresenter extends BasePresenter<ActiveDetailView, ActiveDetailActivity> {

    public FactoryInsuranceItemBean.DataBean dataBean;

    public FactoryInsuranceItemBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(FactoryInsuranceItemBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    //险种、保额两列
    public List<TableCellData> getTableData() {
        // insuranceItems holds JSON text, and the TypeToken lets Gson parse it into a typed list.
        List<FactoryInsuranceBean> items = GsonUtil.getInstance().fromJson(dataBean.getInsuranceItems(), new TypeToken<List<FactoryInsuranceBean>>() {
        }.getType());
        List<TableCellData> cells = new ArrayList<>();
        // Gson returns null for null input, which here gives an empty table.
        if (items == null) return cells;
        int row = 0;
        for (FactoryInsuranceBean item : items) {
            // Each item fills one row. Three items give six cells in rows 0 to 2, with the name in
            // column 0 and the double2Money amount in column 1.
            cells.add(new TableCellData(item.getInsuranceTypeName(), row, 0));
            cells.add(new TableCellData(NumberHelper.double2Money(item.getMoney()), row, 1));
            row++;
        }
        return cells;
    }

    //特别约定
    public String getAppointStr() {
        // Returns null when the policy has no product.
        return dataBean.getProduct() == null ? null : dataBean.getProduct().getMemoAppoint();
    }
}
