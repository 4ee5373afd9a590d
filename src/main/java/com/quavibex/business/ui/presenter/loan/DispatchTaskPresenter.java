/*
 * Backs a task-dispatch screen: a paged list of tasks, the dealer staff who can take them, and the
 * call that assigns a loan to one of them. Unlike the event list, paging is moved by a separate
 * addPage call, which must come before requestDispatchList. Filters are kept in fields (keyword,
 * status and a taskStatus that defaults to "-1") and are sent only when they are non-empty.
 * dispatch sends the loanTaskId stored earlier by setLoanTaskId, together with a fixed flowStatus
 * and handling text.
 */
package com.quavibex.business.ui.presenter.loan;

import android.content.Intent;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.R;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DealEventBean;
import com.quavibex.business.model.DealerList;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.StatusFilterBean;
import com.quavibex.business.ui.activity.loan.DispatchTaskActivity;
import com.quavibex.business.ui.view.loan.DispatchTaskView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchTaskPresenter extends BasePresenter<DispatchTaskView,DispatchTaskActivity> {

    public String  flowModelNodes;
    public int curPage;
    public String rows="20";
    public List<DealEventBean.DataBean> list;
    public String keyword;
    /**
     * It defaults to "-1", which is non-empty, so taskStatus is sent with every request unless it
     * is cleared.
     */
    public String taskStatus = "-1";
    public String status;
    public String loanTaskId;
    /**
     * flowStatus and handleContent are fixed defaults that go out with every dispatch call.
     */
    public String flowStatus="1";
    public String handleContent="任务分派完成";
    public String titleName;

    public List<DealEventBean.DataBean> getList() {
        return list;
    }

    /**
     * false resets to page 1 and true moves to the next page; requestDispatchList uses whatever
     * value this leaves.
     */
    public void addPage(boolean loadmore) {
        if(loadmore){
            curPage++;
        }else{
            curPage =1;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setLoanTaskId(String loanTaskId) {
        this.loanTaskId = loanTaskId;
    }
    public void dealIntentDatas() {
        Intent intent = mContext.getIntent();
        flowModelNodes = intent.getStringExtra("flowModelNodes");
        titleName = intent.getStringExtra("titleName");
    }

    public String getTitleName() {
        return titleName;
    }

    /**
     * Builds the query from the node set, the page, the page size and whichever filters are set,
     * plus the MACHINE_APPLY dealer id when it is present.
     */
    public void  requestDispatchList(){
        HashMap<String,String> params = new HashMap<>();
        params.put("flowModelNodes",flowModelNodes);
        params.put("page",curPage+"");
        params.put("rows",rows);
        if(!TextUtils.isEmpty(taskStatus)){
            params.put("taskStatus",taskStatus);
        }

        if(!TextUtils.isEmpty(keyword)){
            params.put("keyword",keyword);
        }
        if(!TextUtils.isEmpty(status)){
            params.put("status",status);
        }
        Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_APPLY);
        if(dealerId!=null){
            params.put("dealerId",dealerId+"");
        }
        Network.createTokenService(NetWorkService.DealEventListService.class)
                .eventList(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<DealEventBean>(new ObserverListener<DealEventBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only pages above 1 are rolled back, so a failed page 3 leaves curPage at
                        // 2 and a failed page 1 stays at 1.
                        if(curPage>1){
                            curPage--;
                        }
                        if(mView==null)return;
                        mView.onRequestDispatchListFail();
                    }

                    @Override
                    public void onNext(DealEventBean bean) {
                        if(mView==null)return;

                        // Page 1 replaces the list and later pages are added to it. true means the
                        // list has reached the server's total.
                        if(curPage ==1){
                            list = bean.getData();
                        }else{
                            list.addAll(bean.getData());
                        }
                        if(bean.getTotal()<=list.size()){
                            mView.onRequestDispatchList(true);
                        }else{
                            mView.onRequestDispatchList(false);

                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));

    }


    /**
     * Requests the staff for the MACHINE_APPLY dealer and hands the view the result converted by
     * transferNormalList.
     */
    public void getDealerList() {
        Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_APPLY);
        Network.createTokenService(NetWorkService.DealEventListService.class)
                .getDealerList(""+dealerId)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<DealerList>(new ObserverListener<DealerList>() {
                    @Override
                    public void onError(Throwable e) {
                        if(mView==null)return;

                        mView.requestNorListFail();
                    }

                    @Override
                    public void onNext(DealerList dealerList) {
                        if(mView==null)return;
                        mView.requestNorListSuccess(dealerList.transferNormalList());
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext,false));

    }

    /**
     * loanTaskId and flowStatus are added only when non-empty; handleContent is always put in the
     * map.
     */
    public void  dispatch(String loanId,String dealerUserId,String dealerUserName){
        HashMap<String, String> params = new HashMap<>();
        params.put("loanId",loanId);
        params.put("dealerUserId",dealerUserId);
        params.put("dealerUserName",dealerUserName);
        if(!TextUtils.isEmpty(loanTaskId)){
            params.put("loanTaskId",loanTaskId);
        }
        if(!TextUtils.isEmpty(flowStatus)){
            params.put("flowStatus",flowStatus);
        }
        params.put("handleContent",handleContent);
        Network.createTokenService(NetWorkService.DealEventListService.class)
                .dispatchLoanNo(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<Object>(new ObserverListener<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        if(mView==null)return;
                        mView.onDispatchLoanNoFailed();
                    }

                    @Override
                    public void onNext(Object o) {
                        if(mView==null)return;
                        mView.onDispatchLoanNoSuccessed();
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }

    /**
     * 获取筛选状态
     */
    public List<StatusFilterBean> getFilterList() {
        // Only the first entry of the progress_status array is used, paired with the value "1", so
        // the filter offers a single option.
        String[] title = mContext.getResources().getStringArray(R.array.progress_status);
        List<StatusFilterBean> resultList = new ArrayList<>();
        resultList.add(new StatusFilterBean(title[0],"1"));
        return  resultList;
    }
}
