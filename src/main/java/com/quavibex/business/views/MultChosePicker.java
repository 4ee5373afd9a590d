/*
 * A full-screen multi-select popup whose rows load on demand. show records a type, clears the list
 * and asks the callback to request data for that type; the caller answers with onRequestSuccessed,
 * which fills the adapter. Tapping a row toggles its chosen flag, and the confirm button reports
 * the type with every chosen row, then dismisses; tapping the empty area dismisses without
 * reporting. The type lets one picker serve several fields, since each request and result carries
 * it back.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 多选
 */
public class MultChosePicker {

    public Context context;
    public PopupWindow popupWindow;
    public PickerAdapter mAdapter;
    public Callback callback;

    /**
     * Set by each show and passed to both callback methods so the caller can tell which field a
     * request or result belongs to.
     */
    public int type;

    public MultChosePicker(Context context) {
        this.context = context;
        init();
    }

    public final void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_mult_chose_picker, null);

        MaxListView listView = view.findViewById(R.id.picker_list_view);
        view.findViewById(R.id.sure_btn).setOnClickListener(v -> {
            // Chosen rows are gathered before dismissing; the list is not cleared, so its flags
            // stay until the next show.
            callback.onChoosed(type, getChosedList());
            popupWindow.dismiss();
        });

        view.findViewById(R.id.empty_view).setOnClickListener(v -> popupWindow.dismiss());

        mAdapter = new PickerAdapter();

        listView.setAdapter(mAdapter);

        listView.setListViewHeight(context.getResources().getDimensionPixelOffset(R.dimen.popupwindow_width_dingyue));

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);

    }

    public void show(View view, int type) {
        this.type = type;

        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        }
        if (mAdapter != null) {//先置空
            mAdapter.setList(null);
        }
        // Requested after the list is cleared, so rows of a previous type are not shown while
        // loading; a later onRequestSuccessed refills it.
        if (callback != null) {
            callback.request(type);
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Rows keep whatever isChosed values the beans already carry, so preselected items appear
     * checked.
     */
    public void onRequestSuccessed(List<NormalListBean.DataBean> data) {
        mAdapter.setList(data);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void request(int type);

        void onChoosed(int type, List<NormalListBean.DataBean> datas);
    }

    public class PickerAdapter extends BaseAdapter {
        /**
         * Null until data arrives and again after each show; getCount and getChosedList treat null
         * as empty.
         */
        public List<NormalListBean.DataBean> list;

        public void setList(List<NormalListBean.DataBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public List<NormalListBean.DataBean> getList() {
            return list;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final NormalListBean.DataBean bean = list.get(position);

            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_single_picker_layout, null);
                viewHolder = new ViewHolder();
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.choosed = convertView.findViewById(R.id.choosed_img);
            viewHolder.optionName = convertView.findViewById(R.id.option_name);

            viewHolder.optionName.setText(bean.getName());

            // Chosen rows show the check image and the accent color.
            if (bean.isChosed()) {
                viewHolder.choosed.setVisibility(View.VISIBLE);
                viewHolder.optionName.setTextColor(Color.parseColor("#ff0099ff"));
            } else {
                viewHolder.choosed.setVisibility(View.GONE);
                viewHolder.optionName.setTextColor(Color.parseColor("#FF666666"));
            }

            convertView.setOnClickListener(v -> {
                // The flag lives on the bean itself, so the selection follows the data, not the
                // recycled views.
                bean.setChosed(!bean.isChosed());
                notifyDataSetChanged();
            });
            return convertView;
        }

        public class ViewHolder {
            public TextView optionName;
            public ImageView choosed;
        }
    }

    public final List<NormalListBean.DataBean> getChosedList() {
        List<NormalListBean.DataBean> datas = new ArrayList<>();
        // After show() clears the list, nothing is chosen until
        // onRequestSuccessed has supplied data.
        if (mAdapter.getList() == null) {
            return datas;
        }
        // Example: rows A, B and C with B and C toggled on give [B, C], in list order.
        for (NormalListBean.DataBean data : mAdapter.getList()) {
            if (data.isChosed()) {
                datas.add(data);
            }
        }
        return datas;
    }
}
