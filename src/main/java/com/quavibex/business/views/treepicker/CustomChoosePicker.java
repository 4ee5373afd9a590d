/*
 * Drives a full-screen popup for picking a path down a tree of nodes, with a horizontal breadcrumb
 * strip (TopChooseAdapter) above a list of the current node's children (BottomChooseAdapter). The
 * selection lives in the choosed flags on the beans themselves, and getChooseList rebuilds the
 * picked path by following the chosen child down from the root in mData. setData must be called
 * before every show, because show reads mData's children and dismiss clears mData. Tapping a leaf,
 * or the confirm button when mustLeaf is false, passes the path to the callback and closes the
 * popup.
 */
package com.quavibex.business.views.treepicker;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.TreeListBean;

import java.util.ArrayList;
import java.util.List;

public class CustomChoosePicker {

    public boolean mustLeaf; //选择的节点是否只能最后一级--> 如果true, 则必须满足leaf==1
    public String splitChar = "<";

    public Context context;
    public PopupWindow popupWindow;
    public TopChooseAdapter topAdapter;
    public BottomChooseAdapter bottomAdapter;

    public TextView titleName;
    public TreeListBean.DataBean mData;
    public TextView sureBtn;

    public CustomChoosePicker(Context context) {
        this(context, true);
    }

    public CustomChoosePicker(Context context, boolean mustLeaf) {
        this.context = context;
        this.mustLeaf = mustLeaf;
        init();
    }

    public final void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_tree_chose_picker, null);
        ListView listView = contentView.findViewById(R.id.picker_list_view);
        titleName = contentView.findViewById(R.id.picker_name);
        sureBtn = contentView.findViewById(R.id.sureBtn);

        contentView.findViewById(R.id.empty_view).setOnClickListener(view -> dismiss());

        RecyclerView recyclerView = contentView.findViewById(R.id.picker_choosed_lv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        topAdapter = new TopChooseAdapter(context);
        recyclerView.setAdapter(topAdapter);

        bottomAdapter = new BottomChooseAdapter(context);
        listView.setAdapter(bottomAdapter);

        View cancleView = contentView.findViewById(R.id.picker_cancle);
        cancleView.setOnClickListener(view -> dismiss());

        // The popup fills the screen; the empty_view area and the cancel view both close it
        // without reporting a choice.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);

        // Tapping a breadcrumb only swaps the lower list to that node's children; the breadcrumb
        // adapter moves its own highlight.
        topAdapter.setListener((bean, position) -> {
            bottomAdapter.setList(bean.getChildren());
        });

        bottomAdapter.setListener((bean, position) -> {
            // A leaf ends the pick at once; any other node is pushed as a breadcrumb and its
            // children replace the lower list.
            if (bean.getLeaf() == 1) {
                if (callback != null) callback.onChoosed(getChooseList());
                dismiss();
                return;
            }

            topAdapter.setData(bean);
            bottomAdapter.setList(bean.getChildren());
        });

        sureBtn.setOnClickListener(view -> {
            if (callback == null) return;
            List<TreeListBean.DataBean> chooseArray = getChooseList();
            // Refuses to finish until at least one level has a chosen child, showing a short toast
            // instead.
            if (chooseArray == null || chooseArray.size() <= 0) {
                ToastUtil.showShortlToast("请至少选择一个节点");
                return;
            }
            callback.onChoosed(getChooseList());
            dismiss();
        });

        // With mustLeaf set the confirm button is hidden, so only tapping a leaf can report a
        // choice.
        sureBtn.setVisibility(mustLeaf ? View.GONE : View.VISIBLE);
    }

    public void setData(TreeListBean.DataBean data) {
        this.mData = data;
    }

    public OnChooseCallback callback;

    /**
     * id is a path of node ids joined by splitChar, naming previously picked nodes from the first
     * level under the root; a null or empty id starts at the root.
     */
    public void show(View rootView, String id, String title, OnChooseCallback callback) {
        this.callback = callback;

        if (popupWindow != null) {
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }

        if (titleName != null) {
            titleName.setText(title);
        }

        //设置默认显示
        if (TextUtils.isEmpty(id)) {
            topAdapter.setData(mData);
            bottomAdapter.setList(mData.getChildren());
        } else {
            List<TreeListBean.DataBean> topArray = getTopList(id);
            // Fewer than two entries means not even the first id matched, so the root view is
            // used.
            if (topArray == null || topArray.size() < 2) {
                topAdapter.setData(mData);
                bottomAdapter.setList(mData.getChildren());
                return;
            }

            // The last matched node is dropped because each breadcrumb shows its chosen child's
            // name: for id "a<b" the path [root, a, b] becomes crumbs [root, a], labelled a and b,
            // with a's children listed below and b marked chosen.
            topArray.remove(topArray.size() - 1);
            topAdapter.setDatas(topArray);
            TreeListBean.DataBean topBean = topArray.get(topArray.size() - 1);
            bottomAdapter.setList(topBean.getChildren());
        }
    }

    public void dismiss() {
        if (topAdapter != null) topAdapter.setDatas(null);
        if (bottomAdapter != null) bottomAdapter.setList(null);
        if (mData != null) mData = null;
        if (popupWindow != null) popupWindow.dismiss();
    }

    public final List<TreeListBean.DataBean> getTopList(String id) {
        // Each id is looked up among the children of the last matched node; a non-matching id
        // leaves lastBean unchanged, so the next id is searched at the same level. Every sibling
        // at each visited level has its choosed flag rewritten.
        String[] ids = id.split(splitChar);
        TreeListBean.DataBean lastBean = mData;
        List<TreeListBean.DataBean> tops = new ArrayList<>();
        tops.add(lastBean);
        for (int i = 0; i < ids.length; i++) {
            List<TreeListBean.DataBean> childs = lastBean.getChildren();
            for (TreeListBean.DataBean bean : childs) {
                if (TextUtils.equals(bean.getId(), ids[i])) {
                    bean.setChoosed(true);
                    tops.add(bean);
                    lastBean = bean;
                } else {
                    bean.setChoosed(false);
                }
            }
        }
        return tops;
    }

    public final List<TreeListBean.DataBean> getChooseList() {
        TreeListBean.DataBean bean = mData;
        List<TreeListBean.DataBean> list = new ArrayList<>();
        // Stops at a leaf or at a level with no chosen child, and the root itself is never added;
        // for root, then a chosen, then b chosen with leaf 1, the result is [a, b].
        while (bean != null && bean.getLeaf() == 0) {
            bean = getChooseItem(bean, list);
        }

        return list;
    }

    public final TreeListBean.DataBean getChooseItem(TreeListBean.DataBean parent, List<TreeListBean.DataBean> list) {
        List<TreeListBean.DataBean> childs = parent.getChildren();
        // Only the first chosen child is used if several are flagged.
        for (TreeListBean.DataBean bean : childs) {
            if (bean.isChoosed()) {
                list.add(bean);
                return bean;
            }
        }

        return null;
    }

    public interface OnChooseCallback {
        void onChoosed(List<TreeListBean.DataBean> array);
    }

    public void setSplitChar(String splitChar) {
        // The value is passed to String.split as a regular expression, so characters such as | or
        // . need escaping.
        this.splitChar = splitChar;
    }
}
