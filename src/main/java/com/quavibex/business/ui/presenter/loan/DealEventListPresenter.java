/*
 * Drives a paged list of loan-flow tasks for one set of flow nodes and routes each task to the
 * screen that handles its node. dealIntentDatas reads the node set and title from the launching
 * intent, and it must run before requestEventList or getFilterList, because both read
 * flowModelNodes. requestEventList builds the query from those nodes, the current page, the
 * optional keyword and task type, and the dealer id, then fills list for the view on the main
 * thread. dealOpterate3Clicked sends a tapped task to its matching activity, except node "20",
 * which confirms receipt in place through recevice. giveUpApply and sendFileByEmail are separate
 * single actions that report their result back to the view.
 */
package com.quavibex.business.ui.presenter.loan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.enums.ApplyTipEnum;
import com.quavibex.business.enums.ListStatus;
import com.quavibex.business.model.DealEventBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.SendSuccessedBean;
import com.quavibex.business.model.StatusFilterBean;
import com.quavibex.business.ui.activity.apply.ApplyStepContainerActivity;
import com.quavibex.business.ui.activity.loan.ContractFilesActivity;
import com.quavibex.business.ui.activity.loan.DealEventListActivity;
import com.quavibex.business.ui.activity.loan.EmailActivity;
import com.quavibex.business.ui.activity.loan.GPSActivity;
import com.quavibex.business.ui.activity.loan.LoanMoneyActivity;
import com.quavibex.business.ui.activity.loan.PayBusinessActivity;
import com.quavibex.business.ui.activity.loan.PickCarActivity;
import com.quavibex.business.ui.view.loan.DealEventListView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealEventListPresenter extends BasePresenter<DealEventListView,DealEventListActivity> {

    /**
     * Set only from the launching intent; it is sent with every list request and also chooses
     * which filter entries getFilterList offers.
     */
    public String  flowModelNodes;
    public String keyword;
    public String  taskType;
    /**
     * Page size, kept as a string because it goes straight into the string parameter map sent with
     * each list request.
     */
    public String rows="20";
    /**
     * One-based page index. Refresh resets it to 1 and Loadmore increments it; a failed Loadmore
     * rolls it back so a retry asks for the same page again.
     */
    public int curPage;
    /**
     * Replaced by the page-1 response and appended to by later pages; getList hands out this
     * field, so anything holding it sees the appended items.
     */
    public List<DealEventBean.DataBean> list;
    public String titleName;

    public List<DealEventBean.DataBean> getList() {
        return list;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    /**
     * Copies the node set and title out of the hosting activity's intent; an extra that is missing
     * leaves its field null.
     */
    public void dealIntentDatas() {
        Intent intent = mContext.getIntent();
        flowModelNodes = intent.getStringExtra("flowModelNodes");
        titleName = intent.getStringExtra("titleName");
    }

    /**
     * Any status other than Refresh or Loadmore leaves curPage unchanged, so the current page is
     * requested again.
     */
    public void requestEventList(ListStatus status){
        if(status == ListStatus.Refresh){
            curPage =1;
        }else if(status ==ListStatus.Loadmore){
            curPage++;
        }
        HashMap<String,String> params = new HashMap<>();
        params.put("flowModelNodes",flowModelNodes);
        params.put("page",curPage+"");
        params.put("rows",rows);
        // Null or empty filters are left out of the map rather than sent as blank values.
        if(!TextUtils.isEmpty(keyword)){
            params.put("keyword",keyword);
        }
        if(!TextUtils.isEmpty(taskType)){
            params.put("taskType",taskType);
        }
        // The dealer id is looked up for the MACHINE_APPLY department; when it is null the
        // dealerId parameter is omitted.
        Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_APPLY);
        if(dealerId!=null){
            params.put("dealerId",dealerId+"");
        }
        // StatusFunc unwraps the response before delivery; the request runs on the io scheduler
        // and the callbacks run on the Android main thread.
        Network.createTokenService(NetWorkService.DealEventListService.class)
                .eventList(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<DealEventBean>(new ObserverListener<DealEventBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made for this request, so a failed move from page 2
                        // to page 3 leaves curPage at 2.
                        if(status ==ListStatus.Loadmore){
                            curPage--;
                        }
                        if(mView==null)return;
                        mView.onRequestEventListFailed();
                    }

                    @Override
                    public void onNext(DealEventBean bean) {
                        if(mView==null)return;

                        // Page 1 replaces the whole list and later pages are added to the end of
                        // it.
                        if(curPage ==1){
                            list = bean.getData();
                        }else{
                            list.addAll(bean.getData());
                        }
                        // If total is 45 and pages of 20, 20 and 5 have arrived, the list size
                        // reaches 45 and true is passed, telling the view that nothing more
                        // remains to load.
                        if(bean.getTotal()<=list.size()){
                            mView.onRequestEventListSuccessed(true);
                        }else{
                            mView.onRequestEventListSuccessed(false);

                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));

    }

    public String getTitleName() {
        return titleName;
    }

    /**
     * The three extras are shared by every destination. The switch compares the flow node string
     * exactly, so "8.1" and "8.2" are separate cases.
     */
    public void dealOpterate3Clicked(DealEventBean.DataBean dataBean) {
        Intent  intent = new Intent();
        intent.putExtra("loan_id",dataBean.getId());
        intent.putExtra("flow_status",dataBean.getTaskType());
        intent.putExtra("loan_task_id",dataBean.getLoanTaskId());

        /**
         * 4:资料征集 8.1:合同 8.2:缴费单据 12:GPS办理 16:资金归集 17:去车行提车 18:邮寄 20:合同确认
         */
        switch (dataBean.getFlowNode()){
            case "4":
                // The first handling of node 4 shows a confirmation dialog, and the screen opens
                // only from its positive button; the lambda captures the intent that was already
                // prepared.
                if(dataBean.isFirstHandle()){
                    CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                    builder.setTitle("提示");
                    builder.setMessage("请如实编写尽调材料");
                    builder.setPositive("确定", (dialog1, which) -> {
                        dialog1.dismiss();
                        intent.setClass((Context)mContext, ApplyStepContainerActivity.class);
                        mContext.startActivity(intent);
                    });
                    builder.create().show();
                }else {
                    intent.setClass(mContext, ApplyStepContainerActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            // The contract-files screen also needs the contract id and loan product id on top of
            // the shared extras.
            case "8.1":
                intent.setClass(mContext, ContractFilesActivity.class);
                intent.putExtra("contract_id",dataBean.getContractId());
                intent.putExtra("productId",dataBean.getLoanProductId());
                mContext.startActivity(intent);
                break;
            case "8.2":
                intent.setClass(mContext, PayBusinessActivity.class);
                mContext.startActivity(intent);
                break;
            case "12":
                intent.setClass(mContext, GPSActivity.class);
                mContext.startActivity(intent);
                break;
            case "16":
                intent.setClass(mContext, LoanMoneyActivity.class);
                mContext.startActivity(intent);
                break;
            case "17":
                intent.setClass(mContext, PickCarActivity.class);
                mContext.startActivity(intent);
                break;
            case "18":
                intent.setClass(mContext, EmailActivity.class);
                intent.putExtra("contract_id",dataBean.getContractId());
                mContext.startActivity(intent);
                break;
            // Node 20 opens no screen. The dialog's positive button calls recevice with the loan
            // task id turned into a string.
            case "20":
                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                builder.setPositive("确定", (dialog1, which) -> {
                    recevice(""+dataBean.getLoanTaskId());
                    dialog1.dismiss();
                });
                builder.setTitle("提示");
                builder.setMessage("确认合同已签收");
                builder.create().show();
                break;
                // Flow nodes without a case do nothing.
                default:
        }

    }

    /**
     * Sends the id with the fixed "2" and a fixed reason text. Failures are only toasted; success
     * tells the view through onGiveUpSuccess.
     */
    public void giveUpApply(String id){
        Network.createTokenService(NetWorkService.GeneralService.class)
                .giveUp(id,"2","申请放弃")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<Object>(new ObserverListener<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(Object bean) {
                        if(mView==null)return;
                        mView.onGiveUpSuccess();
                    }

                    @Override
                    public void onCompleted() {

                    }

                },mContext));
    }

    /**
     * Posts a pass for the task with flowStatus "1" and a fixed handling text through
     * GeneralNetworkHandler.dealerPass. It shows a toast and notifies the view when the pass
     * succeeds.
     */
    public void recevice(String id) {
        Map<String,String> requestBody = new HashMap<>();
        requestBody.put("loanTaskId", id);
        requestBody.put("flowStatus","1");
        requestBody.put("handleContent","合同签收");
        GeneralNetworkHandler.dealerPass(requestBody,new io.reactivex.Observer<Object>(){
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is stored in the presenter's disposables collection instead of
                // being tracked by a ProgressObserver.
                disposables.add(d);
            }

            @Override
            public void onNext(Object value) {
                ToastUtil.showShortlToast("已经确认");
                mView.onRecevice();
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Sends the logged-in user's id, read from SPHelper, together with the task id.
     */
    public void sendFileByEmail(String loanTaskId) {
        GeneralNetworkHandler.sendVisit(""+ SPHelper.getLoginBean().getData().getId(),
                loanTaskId,
                new io.reactivex.Observer<SendSuccessedBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SendSuccessedBean sendSuccessedBean) {

                        // Passes the recipient address from the response on to the view.
                        mView.onEmailSendSuccessed(sendSuccessedBean.getData().getMailTo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取筛选列表
     */
    public List<StatusFilterBean> getFilterList() {
        // Builds one filter entry for each ApplyTipEnum selected for the current flowModelNodes,
        // pairing its status tip text with its task types.
        List<ApplyTipEnum> list = ApplyTipEnum.selectApplyTipList(this.flowModelNodes);
        List<StatusFilterBean> resultList = new ArrayList<>();
        for (ApplyTipEnum applyTipEnum : list) {
            resultList.add(new StatusFilterBean(applyTipEnum.getStatusTip(),applyTipEnum.getTaskTypes()));
        }
        return resultList;
    }
}
