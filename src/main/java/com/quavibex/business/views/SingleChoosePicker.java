/*
 * Shows a full-screen popup list from which the user picks one entry. show() opens the popup,
 * clears the list and asks the Callback to fetch entries for the given type, and the caller passes
 * the results back through onRequestSuccessed. Tapping a row closes the popup and reports the type
 * and that row's entry through Callback.onChoosed, so one picker can serve several fields told
 * apart by type. The cancel button and the empty area only dismiss.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.base.baselibs.views.MaxListView;
import com.quavibex.business.R;
import com.quavibex.business.model.NormalListBean;

import java.util.List;

public class SingleChoosePicker {
    public Context context;
    public PopupWindow popupWindow;
    public PickerAdapter mAdapter;
    public Callback callback;
    /**
     * Set on each show() and passed unchanged to both request and onChoosed, which ties a result
     * to the request that opened the picker.
     */
    public int type;

    public SingleChoosePicker(Context context) {
        this.context = context;
        init();
    }

    public final void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.pop_single_chose_picker, null);
        MaxListView listView = rootView.findViewById(R.id.picker_list_view);
        rootView.findViewById(R.id.cancle_btn).setOnClickListener(v -> popupWindow.dismiss());
        rootView.findViewById(R.id.empty_view).setOnClickListener(v -> popupWindow.dismiss());
        mAdapter = new PickerAdapter();
        listView.setAdapter(mAdapter);
        listView.setListViewHeight(context.getResources().getDimensionPixelOffset(R.dimen.popupwindow_width_dingyue));
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup covers the window; empty_view is
        // the area around the list that dismisses it.
        popupWindow = new PopupWindow(rootView, -1, -1);
        popupWindow.setTouchable(true);
        // Outside touches do not dismiss; closing goes through cancle_btn, empty_view, a row tap
        // or dismiss().
        popupWindow.setOutsideTouchable(false);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The old list is cleared before request, so stale entries never show while new ones load. The
     * keyboard is then hidden using the parent's window token.
     */
    public void show(View parent, int type) {
        this.type = type;
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
        if (mAdapter != null) {
            mAdapter.setList(null);
        }
        if(callback!=null){
            callback.request(type);
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(parent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * As an adapter update, this must run on the main thread; a null list shows no rows.
     */
    public void onRequestSuccessed(List<NormalListBean.DataBean> list){
        mAdapter.setList(list);
    }
    
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public class PickerAdapter extends BaseAdapter {
        public List<NormalListBean.DataBean> list;


        public void setList(List<NormalListBean.DataBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final NormalListBean.DataBean dataBean = list.get(i);
            ViewHolder holder;

            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_single_picker_layout, null);
                holder = new ViewHolder();
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Views are looked up again on every bind, so the holder does not save these lookups.
            holder.choosed = view.findViewById(R.id.choosed_img);
            holder.optionName = view.findViewById(R.id.option_name);

            holder.optionName.setText(dataBean.getName());

            // Every row is reset to the unchosen look, so no row is ever marked as the current
            // choice.
            holder.choosed.setVisibility(View.GONE);
            holder.optionName.setTextColor(Color.parseColor("#FF666666"));

            // callback must be set before rows are tapped, since onChoosed is called without a
            // null check. The popup closes before the caller handles the choice.
            view.setOnClickListener(v -> {
                popupWindow.dismiss();
                    callback.onChoosed(type,dataBean);
            });

            return view;
        }

        public class ViewHolder {
            public ImageView choosed;
            public TextView optionName;

        }
    }

    public interface Callback {
        /**
         * 网络请求
         */
        void request(int type);
        /**
         * 选择后回调
         */
        void onChoosed(int type, NormalListBean.DataBean optionBean);
    }
}
