/*
 * Rebuilds the list of documents a resubmitted insurance order still needs, working from the JSON
 * stored on the order. It keeps each file type that a chosen insurance type and a selected option
 * require, once per id, and gives each its expected number of media slots. It then fills those
 * slots from the order's saved files with the same id. The view edits needFileList directly, and
 * uploads come back through loadFiles with the slot position.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.insurance.ReCommitInsuranceActivity;
import com.quavibex.business.ui.view.insurance.ReCommitInsuranceView;
import com.quavibex.business.utils.FileUploadUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Deprecated
public class ReCommitInsurancePresenter extends BasePresenter<ReCommitInsuranceView, ReCommitInsuranceActivity> {

    public InsuranceOrderListBean.DataBean mainBean;
    /**
     * Filled only by initDatas. Each call appends to it without clearing first, so calling it
     * twice repeats entries.
     */
    public List<InsuranceItemBean.DataBean.FileBean> needFileList = new ArrayList<>();

    public List<InsuranceItemBean.DataBean.FileBean> getNeedFileList() {
        return needFileList;
    }

    public InsuranceOrderListBean.DataBean getMainBean() {
        return mainBean;
    }



    /**
     * Parses three levels of nested JSON: the insurance types, the item options of each chosen
     * type, and the files of each selected option. It also stores the parsed types back on the
     * order.
     */
    public void initDatas(InsuranceOrderListBean.DataBean o) {
        this.mainBean = o;
        Map<Integer,InsuranceItemBean.DataBean.FileBean> fileBeanMaps=new HashMap<>();
        Type type = new TypeToken<List<InsuranceItemBean.DataBean>>(){}.getType();
        List<InsuranceItemBean.DataBean> insuranceTypes = GsonUtil.getInstance().fromJson(mainBean.getInsuranceItems(), type);
        mainBean.setInsurances(insuranceTypes);
        for (InsuranceItemBean.DataBean insuranceType:insuranceTypes) {
            // Only chosen types are walked, and below that only options and files whose status is
            // true are considered.
            if (insuranceType.isChosed(  )){
                Type typeInsuranceItem = new TypeToken<List<InsuranceItemBean.DataBean.InsuranceItemOption>>(){}.getType();
                List<InsuranceItemBean.DataBean.InsuranceItemOption> insuranceItemOptions = GsonUtil.getInstance().fromJson(insuranceType.getItemTypeJson(), typeInsuranceItem);
                for (InsuranceItemBean.DataBean.InsuranceItemOption insuranceItemOption:insuranceItemOptions
                     ) {
                    if (insuranceItemOption.isStatus()){
                        Type fileType=new TypeToken<List<InsuranceItemBean.DataBean.FileBean>>(){}.getType();
                        List<InsuranceItemBean.DataBean.FileBean> fileBeans = GsonUtil.getInstance().fromJson(insuranceItemOption.getFileJson(), fileType);
                        for (InsuranceItemBean.DataBean.FileBean file:fileBeans
                             ) {
                            if (file.isStatus()){
                                // When several options require the same file id, the first one
                                // found is kept and later duplicates are ignored.
                                if (!fileBeanMaps.containsKey(file.getId())){
                                    fileBeanMaps.put(file.getId(),file);
                                }
                            }
                        }

                    }
                }
                
            }
        }

        // The list follows the HashMap's key iteration order, not the order the files appeared in
        // the JSON.
        Set<Integer> integers = fileBeanMaps.keySet();
        for (int key : integers) {
            needFileList.add(fileBeanMaps.get(key));
        }

        // A file with no media yet gets one empty placeholder per required count. For example, a
        // count of 3 gives three placeholders.
        for (InsuranceItemBean.DataBean.FileBean file:needFileList){
            if (file.getFiles()==null){
                file.setFiles(new ArrayList<MediaBean>());
                for (int i=0;i<file.getCount();i++){
                    file.getFiles().add(new MediaBean(false));
                }
            }
        }

        // The order's own file JSON holds what was submitted before. Each entry with status true
        // is copied into the needed file with the same id.
        Type boilerFileType=new TypeToken<List<InsuranceItemBean.DataBean.FileBean>>(){}.getType();
        List<InsuranceItemBean.DataBean.FileBean> boilerFiles = GsonUtil.getInstance().fromJson(
                mainBean.getFileJson(),
                boilerFileType);
        for (InsuranceItemBean.DataBean.FileBean boilerFile:boilerFiles
                ) {
            if (boilerFile.isStatus()){
                for (InsuranceItemBean.DataBean.FileBean fileBean:needFileList){
                    if (boilerFile.getId()==fileBean.getId()){
                        transferList(boilerFile,fileBean);
                    }
                    }
                }
            }
    }

    /**
     * Replaces the needed file's media with the saved ones. If the saved list holds at least as
     * many items as the current slots, only the first count items are taken. Otherwise all saved
     * items are copied and then padded up to the count.
     */
    public final void transferList(InsuranceItemBean.DataBean.FileBean boilerFile, InsuranceItemBean.DataBean.FileBean fileBean) {
        // The sublist step assumes the saved list has at least count items. That holds when the
        // slots were just built from the count.
        if (boilerFile.getFiles().size()>=fileBean.getFiles().size()){
            fileBean.getFiles().clear();
            fileBean.getFiles().addAll(boilerFile.getFiles().subList(0,fileBean.getCount()));
        }else{
            fileBean.getFiles().clear();
            fileBean.getFiles().addAll(boilerFile.getFiles());
            // The padding is the needed count minus the saved file's count. For example, a needed
            // count of 3 against a saved count of 1 with one item gives 1 + 2 = 3 slots.
            int add = fileBean.getCount()-boilerFile.getCount();
            for (int i=0;i<add;i++){
                fileBean.getFiles().add(new MediaBean(false));
            }

        }
    }

    /**
     * The position comes back with the upload data so the view can put it in the right slot;
     * results for a detached view are dropped.
     */
    public void loadFiles(List<MediaBean> imagePaths, final int pos) {
        FileUploadUtils.compassAndPushFiles(mContext, 2, imagePaths, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                if (mView == null) return;
                mView.onUploadIdcardSuccessed(upImageSuccessBean.getData(),pos);
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }
        }, mContext));
    }

    public void commitInfo() {


    }

    public void giveUp() {
        //废弃

    }
}
