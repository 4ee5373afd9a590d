package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.BrandDetailInfoModel;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.TreeListBean;

import java.util.List;

/**
 * Callbacks for a screen that loads a NormalListBean list, brand trees keyed by brandId, brand
 * detail, a machine tree, and matched tree groups.
 */
public interface MachineTrolleyView extends BaseView {

    void requestNorListSuccess(NormalListBean list);
    void requestTreeSuccess(String brandId, TreeListBean data);
    /**
     * Brand detail arrives with six extra strings passed beside the model, not inside it.
     */
    void onGetBrandInfo(BrandDetailInfoModel model, String brandNum, String machineNum, String planId, String agentNum, String landLordNum, String stockName);
    void onMachineTreeOk();
    void requestStepInfoSuccess();
    /**
     * Matched trees arrive as a list of lists of tree nodes.
     */
    void onMatchTreeSuccess(List<List<TreeListBean.DataBean>> data);
}
