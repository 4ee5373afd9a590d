/*
 * Loads a paged brokerage list for the current company from one of three endpoints chosen by
 * curType. The query can be narrowed by salesperson and by a date range, and the rows are
 * collected in listData. The expected order is addPage(false) for a fresh query or addPage(true)
 * for the next page, then requestInfo, whose callback checks page to decide between replacing and
 * appending. getStaffList separately loads the salesperson choices, headed by an "all salespeople"
 * entry.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceBrokeageListBean;
import com.quavibex.business.model.StaffListBean;
import com.quavibex.business.ui.activity.salary.BrokerageActivity;
import com.quavibex.business.ui.view.BrokerageView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrokeragePresenter extends BasePresenter<BrokerageView, BrokerageActivity> {

    /**
     * page counts from 1 and is sent as text. rows is the page size, kept as a string because the
     * query map holds only strings.
     */
    public int page = 1;
    public String rows = "20";

    /**
     * 0 selects surplusList, 1 selects enableList and any other value selects unActivityList.
     */
    public int curType;

    /**
     * A null value means no salesperson filter, so the dealerUserId key is left out of the query.
     */
    public Integer dealerUserId;

    //申请的开始时间
    public Long startTime;
    //申请的结束时间
    public Long endTime;

    public void setCurType(int type){
        curType = type;
    }

    /**
     * true moves to the next page. false resets to page 1, so the next response replaces listData
     * instead of adding to it.
     */
    public void addPage(boolean isLoad){
        if(isLoad){
            page ++;
        }else {
            page = 1;
        }
    }

    //响应数据
    public List<InsuranceBrokeageListBean.DataBean> listData;
    public List<InsuranceBrokeageListBean.DataBean> getListData() {
        return listData;
    }

    public void  requestInfo(){
        // The company comes from SPHelper's current company; its dealer code is always sent.
        String compayId = SPHelper.getCurCompany().getDealerCode();
        Map<String,String> map = new HashMap<>();
        map.put("dealerCode",""+compayId);

        if(dealerUserId != null){
            map.put("dealerUserId",""+dealerUserId);
        }
        if(startTime != null){
            // Each bound is sent formatted with the pattern yyyy-MM-dd, and a null bound is simply
            // not sent.
            map.put("startTime", StringUtils.transTime(startTime,"yyyy-MM-dd"));
        }
        if(endTime != null){
            map.put("endTime", StringUtils.transTime(endTime,"yyyy-MM-dd"));
        }

        map.put("page",""+page);
        map.put("rows",rows);

        Observable observable;
        // All three branches get the same parameter map; only the endpoint differs.
        if(curType == 0){
            observable = Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                    .surplusList(map);   //余量
        }else if(curType == 1){
            observable = Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                    .enableList(map);    //可立即奖励
        }else {
            observable = Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                    .unActivityList(map);    //未激活
        }
        observable.map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<InsuranceBrokeageListBean>() {
                    @Override
                    public void onNext(InsuranceBrokeageListBean applyListBean) {
                        if(mView == null)return;
                        // Page 1 replaces the list with the response data. Later pages append to
                        // it, creating the list first if no earlier page set it.
                        if(page == 1){
                            listData = applyListBean.getData();
                        }else {
                            if(listData == null)listData = new ArrayList<>();
                            listData.addAll(applyListBean.getData());
                        }

                        // Passes true when no rows remain. For example, with a total of 45 and 20
                        // rows per page, page 2 leaves 40 < 45 and passes false, while page 3
                        // brings the count to 45 and passes true.
                        mView.onInfoSuccess(applyListBean.getTotal() > listData.size()?false:true);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }
                },this.mContext));
    }

    public List<StaffListBean.DataBean> staffList;

    /**
     * 获取业务员列表
     */
    public void getStaffList(){
        // Staff are fetched for the dealer id of the MACHINE_INSURANCE department, not the current
        // company's dealer code.
        int dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_INSURANCE);
        Network.createTokenService(NetWorkService.StaffManagerService.class)
                .getInsuranceStaffList(""+dealerId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<StaffListBean>() {
                    @Override
                    public void onNext(StaffListBean staffListBean) {

                        if(mView == null)return;

                        staffList = staffListBean.getData();

                        // A null response list becomes empty, so the placeholder entry can still
                        // be inserted.
                        if(staffList == null)staffList = new ArrayList<>();

                        // A placeholder with a null dealerUserId is put at index 0; its null id
                        // matches the no-filter meaning that dealerUserId has in requestInfo.
                        StaffListBean.DataBean dataBean = new StaffListBean.DataBean();
                        dataBean.setDealerUserId(null);
                        dataBean.setDealerUserName("全部业务员");
                        staffList.add(0,dataBean);

                        mView.onStaffListSuccess();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored without a toast, so staffList keeps whatever it held
                    // before.
                    @Override
                    public void onError(Throwable e) {

                    }
                },mContext));
    }
}
