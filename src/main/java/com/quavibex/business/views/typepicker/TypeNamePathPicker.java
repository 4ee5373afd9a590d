/*
 * Runs a full-screen popup for choosing a path through the tree rooted at mData, which setData
 * must supply before show. The strip adapter and the list adapter are wired so tapping a strip
 * entry lists its children and tapping a non-leaf option pushes it onto the strip; the chosen
 * flags on the beans record the path. A leaf tap, or the confirm button when leaves are not
 * required, reports getChooseList through OnChooseCallback. dismiss clears both adapters and
 * mData, so setData is needed again before the next show.
 */
package com.quavibex.business.views.typepicker;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.SubsidyTypePathBean;

import java.util.ArrayList;
import java.util.List;

public class TypeNamePathPicker {
    public Context context;
    public PopupWindow popupWindow;
    public TextView titleName, sureBtn;
    public BottomChooseAdapter bottomAdapter;
    public TopChooseAdapter topAdapter;
    public OnChooseCallback callback;
    public SubsidyTypePathBean.DataBean mData;
    /**
     * The pipe is escaped because String.split takes a regular expression; holdValue is a chain of
     * child ids separated by "|".
     */
    public String slitPoint = "\\|";
    /**
     * When true the confirm button is hidden, so only a leaf tap can finish the pick.
     */
    public boolean mustLeaf;//必须选到叶子节点

    public TypeNamePathPicker(Context context, boolean mustLeaf){
        this.context = context;
        this.mustLeaf = mustLeaf;
        init();
    }

    public final void init(){
        final View mView = LayoutInflater.from(context).inflate(R.layout.pop_address_chose_picker, null);
        ListView bottomListView = (ListView) mView.findViewById(R.id.picker_list_view);
        titleName = (TextView) mView.findViewById(R.id.picker_name);
        sureBtn = (TextView) mView.findViewById(R.id.sureBtn);
        View emptyView = mView.findViewById(R.id.empty_view);
        emptyView.setOnClickListener(v -> dismiss());

        RecyclerView topRecy = (RecyclerView) mView.findViewById(R.id.picker_choosed_lv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecy.setLayoutManager(linearLayoutManager);
        topAdapter = new TopChooseAdapter(context);
        topRecy.setAdapter(topAdapter);

        bottomAdapter = new BottomChooseAdapter(context);
        bottomListView.setAdapter(bottomAdapter);

        View cance_tv = mView.findViewById(R.id.picker_cancle);
        cance_tv.setOnClickListener(v -> dismiss());
        popupWindow = new PopupWindow(mView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);

        // Tapping a strip entry lists that entry's children below.
        topAdapter.setListener((pathBean, pos) -> bottomAdapter.setList(pathBean.getChildren()));
        bottomAdapter.setListener((pathBean, pos) -> {
            // A leaf reports the chosen path and closes; any other option is pushed onto the strip
            // and its children are listed.
            if(pathBean.isLeaf()){
                if(callback != null){
                    callback.onChoosed(getChooseList());
                }
                dismiss();
            }else{
                topAdapter.setData(pathBean);
                bottomAdapter.setList(pathBean.getChildren());
            }
        });

        sureBtn.setOnClickListener(view -> {
            if(callback != null){
                List<SubsidyTypePathBean.DataBean> targetList = getChooseList();
                // At least one node must be chosen; getChooseList is walked again for the
                // callback.
                if(targetList != null && targetList.size() > 0){
                    callback.onChoosed(getChooseList());
                    dismiss();
                }else{
                    ToastUtil.showShortlToast("请至少选择一个节点");
                }
            }
        });

        sureBtn.setVisibility(mustLeaf ? View.GONE : View.VISIBLE);
    }

    public void setData(SubsidyTypePathBean.DataBean bean){
        this.mData = bean;
    }

    /**
     * 显示
     */
    public void show(View view, String holdValue, String name, OnChooseCallback callback) {
        this.callback = callback;
        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        if (titleName != null) {
            titleName.setText(name);
        }
        // Without a saved value the pick starts at the root.
        if (TextUtils.isEmpty(holdValue)) {
            topAdapter.setData(mData);
            bottomAdapter.setList(mData.getChildren());
        } else {
            List<SubsidyTypePathBean.DataBean> topList = getTopList(holdValue);
            // Fewer than two entries means no first-level id matched, so the pick starts at the
            // root.
            if(topList == null || topList.size() < 2){
                topAdapter.setData(mData);
                bottomAdapter.setList(mData.getChildren());
            }else{
                // The deepest matched node is dropped so the list shows it among its siblings,
                // checked; e.g. "a|b" gives [root, a, b], the strip shows [root, a] and the list
                // shows the children of a with b marked.
                int pos = topList.size() - 1;
                topList.remove(pos);
                topAdapter.setDatas(topList);
                bottomAdapter.setList(topList.get(topList.size() - 1).getChildren());
            }
        }
    }

    /**
     * Clears the shown data and mData before closing, so every show starts from a newly set tree.
     */
    public void dismiss(){
        if(topAdapter != null){
            topAdapter.setDatas(null);
        }
        if(bottomAdapter != null){
            bottomAdapter.setList(null);
        }
        if(mData != null){
            mData = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public final List<SubsidyTypePathBean.DataBean> getTopList(String holdValue){
        // Walks down from mData: for each id the matching child is flagged chosen, appended and
        // becomes the level searched by the next id, while non-matching children are unflagged; an
        // id with no match leaves the level unchanged. The root is the first entry.
        String[] paths = holdValue.split(slitPoint);
        ArrayList<SubsidyTypePathBean.DataBean> data = new ArrayList<SubsidyTypePathBean.DataBean>();

        SubsidyTypePathBean.DataBean tempData = mData;
        data.add(tempData);
        for(int i = 0; i < paths.length; i++){
            for(SubsidyTypePathBean.DataBean children : tempData.getChildren()){
                if(TextUtils.equals(children.getData().getId(),paths[i])){
                    children.setChose(true);
                    data.add(children);
                    tempData = children;
                    continue;
                }else{
                    children.setChose(false);
                }
            }
        }

        return data;
    }

    /**
     * 从外向内寻找顶层数据
     */
    public final List<SubsidyTypePathBean.DataBean> getChooseList(){
        // Follows chosen flags from the root downward, one node per level, until it reaches a leaf
        // or a level with no chosen child; the root is not included, so root→a→b (leaf) gives [a,
        // b].
        ArrayList<SubsidyTypePathBean.DataBean> data = new ArrayList<SubsidyTypePathBean.DataBean>();
        SubsidyTypePathBean.DataBean tempData = mData;
        while (tempData != null && !tempData.isLeaf()){
            tempData = getChooseItem(tempData, data);
        }
        return data;
    }

    /**
     * Appends and returns the first chosen child, or returns null to end the walk.
     */
    public final SubsidyTypePathBean.DataBean getChooseItem(SubsidyTypePathBean.DataBean obj, List<SubsidyTypePathBean.DataBean> data){
        for(SubsidyTypePathBean.DataBean bean : obj.getChildren()){
            if(bean.isChose()){
                data.add(bean);
                return bean;
            }
        }

        return null;
    }

    public interface OnChooseCallback{
        void onChoosed(List<SubsidyTypePathBean.DataBean> data);
    }
}
