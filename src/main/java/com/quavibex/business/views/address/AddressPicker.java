/*
 * Shows an address tree in a full-size PopupWindow and lets the user walk it one level at a time,
 * returning the chosen path through OnChooseCallback. The top adapter holds the path of opened
 * nodes and the bottom adapter lists the children of the current node. Both use the choosed flag
 * on the shared DataBean objects, which getChooseList follows from the root. setData must precede
 * every show, because show reads mData and dismiss clears it.
 */
package com.quavibex.business.views.address;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.AddressListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址联动选择框
 */

public class AddressPicker {


    /**
     * Replaced on each show call and read only when a leaf is tapped or the confirm button is
     * pressed.
     */
    public OnChooseCallback callback;

    public Context context;

    public PopupWindow popupWindow;

    /**
     * Root of the tree. It appears as the first top entry but is never included in the list handed
     * to the callback.
     */
    public AddressListBean.DataBean mData;

    public BottomChooseAdapter bottomAdapter;
    public TopChooseAdapter topAdapter;
    public TextView titleName;
    public TextView sureBtn;

    // 是否必须选择到叶子节点
    public boolean mustLeaf;

    /**
     * Defaults mustLeaf to false, so the confirm button is visible.
     */
    public AddressPicker(Context context) {
        this(context, false);
    }

    public AddressPicker(Context context, boolean mustLeaf) {
        this.context = context;
        this.mustLeaf = mustLeaf;
        init();
    }


    /**
     * Inflates and wires the views once. A top tap reloads the bottom list, and a bottom tap
     * either finishes on a leaf or opens that node one level deeper.
     */
    public final void init() {
        LayoutInflater inflater = LayoutInflater
                .from(context);

        View view = inflater.inflate(R.layout.pop_address_chose_picker, null);
        ListView listView = (ListView) view.findViewById(R.id.picker_list_view);
        titleName = (TextView) view.findViewById(R.id.picker_name);
        sureBtn = (TextView) view.findViewById(R.id.sureBtn);

        View emptyView = view.findViewById(R.id.empty_view);

        emptyView.setOnClickListener(v -> dismiss());

        RecyclerView chosenRecycler = (RecyclerView) view.findViewById(R.id.picker_choosed_lv);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        chosenRecycler.setLayoutManager(manager);
        topAdapter = new TopChooseAdapter(context);
        chosenRecycler.setAdapter(topAdapter);
        bottomAdapter = new BottomChooseAdapter(context);
        listView.setAdapter(bottomAdapter);

        View cacleBtn = view.findViewById(R.id.picker_cancle);
        cacleBtn.setOnClickListener(v -> dismiss());


        // Outside-touch dismissal is turned off, so closing the popup is left to the empty area
        // and the cancel button.
        popupWindow = new PopupWindow(view, -1, -1);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);

        // Only the bottom list changes here. Deeper path entries remain until
        // TopChooseAdapter.setData reuses or trims them.
        topAdapter.setListener((bean, pos) -> bottomAdapter.setList(bean.getChildren()));

        // Before this runs, the bottom adapter has already made bean the only flagged sibling, so
        // getChooseList ends at this leaf.
        bottomAdapter.setListener((bean, pos) -> {
            if (bean.isLeaf()) {
                if (callback != null) {
                    callback.onChoosed(getChooseList());
                }
                dismiss();
            } else {
                topAdapter.setData(bean);
                bottomAdapter.setList(bean.getChildren());

            }
        });

        // Accepts a path ending at a non-leaf node. It does nothing without a callback, and shows
        // a toast asking for at least one node when the path is empty.
        sureBtn.setOnClickListener(v -> {

            if (callback != null) {
                List<AddressListBean.DataBean> lists = getChooseList();
                if (lists == null || lists.size() <= 0) {
                    ToastUtil.showShortlToast("请至少选择一个节点");
                } else {
                    callback.onChoosed(getChooseList());
                    dismiss();
                }
            }
        });

        // With mustLeaf set the confirm button is hidden, so only a leaf tap returns a result.
        sureBtn.setVisibility(mustLeaf ? View.GONE : View.VISIBLE);

    }

    public void setData(AddressListBean.DataBean bean) {
        mData = bean;
    }


    public interface OnChooseCallback {
        void onChoosed(List<AddressListBean.DataBean> values);
    }


    /**
     * The view is the anchor whose window hosts the popup, centred. choosedPos is a dot-separated
     * id chain below the root, such as "a.b.c". An empty value opens at the root; otherwise the
     * picker reopens at the parent of the last matched node.
     */
    public void show(View view, String choosedPos, String title, OnChooseCallback callback) {
        this.callback = callback;
        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        if (titleName != null) {
            titleName.setText(title);
        }
        if (TextUtils.isEmpty(choosedPos)) {
            topAdapter.setData(mData);
            bottomAdapter.setList(mData.getChildren());
        } else {
            List<AddressListBean.DataBean> tops = getTopList(choosedPos);
            // Fewer than two entries means no id matched a child of the root, so the picker falls
            // back to the root.
            if (tops == null || tops.size() < 2) {
                topAdapter.setData(mData);
                bottomAdapter.setList(mData.getChildren());
                return;
            }

            // 移除最后一个,保证重新选择可以生效
            tops.remove(tops.size() - 1);

            topAdapter.setDatas(tops);
            // Example: [root, a, b, c] is trimmed to [root, a, b], and the bottom list shows b's
            // children with c flagged.
            bottomAdapter.setList(tops.get(tops.size() - 1).getChildren());
        }

    }

    /**
     * Clears both lists and drops mData, so the next show needs setData first.
     */
    public void dismiss() {
        if (topAdapter != null) {
            topAdapter.setDatas(null);
        }
        if (bottomAdapter != null) {
            bottomAdapter.setList(null);
        }
        if (mData != null) {
            mData = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * For each id, it searches the children of the last matched node, flags the match and clears
     * the siblings. An id that matches nothing keeps the search at the same level for the next id.
     * The list always starts with mData.
     */
    public final List<AddressListBean.DataBean> getTopList(String choosedPos) {

        String[] datas = choosedPos.split("\\.");
        AddressListBean.DataBean data = mData;
        List<AddressListBean.DataBean> list = new ArrayList<>();
        list.add(data);
        for (int i = 0; i < datas.length; i++) {
            for (AddressListBean.DataBean temp : data.getChildren()) {
                if (TextUtils.equals(temp.getData().getId(), datas[i])) {
                    temp.setChoosed(true);
                    list.add(temp);
                    data = temp;
                } else {
                    temp.setChoosed(false);
                }
            }
        }
        return list;
    }


    /**
     * Follows the choosed flags from mData until it adds a leaf or finds a node with no flagged
     * child. The result leaves out the root and is empty when no child of the root is flagged.
     */
    public final List<AddressListBean.DataBean> getChooseList() {

        AddressListBean.DataBean data = mData;
        List<AddressListBean.DataBean> list = new ArrayList<>();
        while (data != null && !data.isLeaf()) {
            data = getChooseItem(data, list);
        }
        return list;
    }

    /**
     * 从子数组中根据是否选中,选择唯一值
     *
     * @param bean bean
     * @param list 选中list
     * @return 地址bean
     */
    public final AddressListBean.DataBean getChooseItem(AddressListBean.DataBean bean, List<AddressListBean.DataBean> list) {
        for (AddressListBean.DataBean temp : bean.getChildren()) {
            if (temp.isChoosed()) {
                list.add(temp);
                return temp;
            }
        }

        return null;
    }
}
