/*
 * A full-screen popup listing CompanyListBean.DataBean entries by dealer name, marking the entry
 * whose dealer code equals the current id. Callers set the list and callback, then call show with
 * an anchor view and that id; show stores the id before refreshing the adapter, so rows are drawn
 * against it. Tapping a row dismisses the popup and reports the row through Callback only when its
 * code differs from the current id. The cancel button and the empty area just dismiss.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.base.baselibs.views.MaxListView;
import com.quavibex.business.R;
import com.quavibex.business.model.CompanyListBean;

import java.util.List;

/**
 * 融资主体列表
 */
public class FinancialPicker {

    public Callback callback;

    public Context context;
    public PopupWindow popupWindow;
    public List<CompanyListBean.DataBean> list;
    public PickerAdapter mAdapter;
    /**
     * Dealer code of the current choice; compared with TextUtils.equals, so a null id matches only
     * a null code.
     */
    public String defultId;

    public FinancialPicker(Context context) {
        this.context = context;
        init();
    }

    public final void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_single_chose_picker, null);


        MaxListView listView = view.findViewById(R.id.picker_list_view);

        // These lambdas read popupWindow when clicked, so it can be assigned further down.
        view.findViewById(R.id.cancle_btn).setOnClickListener(v -> popupWindow.dismiss());

        view.findViewById(R.id.empty_view).setOnClickListener(v -> popupWindow.dismiss());

        mAdapter = new PickerAdapter();

        listView.setAdapter(mAdapter);

        // Caps the list height at a dimension resource so long lists scroll inside the popup.
        listView.setListViewHeight(context.getResources().getDimensionPixelOffset(R.dimen.popupwindow_width_dingyue));

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // Touches outside do not close it; since the popup fills the screen, the empty_view area
        // inside the layout handles closing instead.
        popupWindow.setOutsideTouchable(false);

    }

    /**
     * Only stores the reference; the adapter reads the field lazily, so a new list appears on the
     * next show(), which calls notifyDataSetChanged.
     */
    public void setList(List<CompanyListBean.DataBean> list) {
        this.list = list;
    }

    public void show(View view, String defultId) {
        this.defultId = defultId;

        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onChoosed(CompanyListBean.DataBean dataBean);
    }

    public class PickerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the bean; getView reads the bean from list
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final CompanyListBean.DataBean bean = list.get(position);

            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_single_picker_layout, null);
                viewHolder = new ViewHolder();
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Children are looked up on every bind, even for a reused holder, so the tag only
            // saves creating a new holder.
            viewHolder.choosed = convertView.findViewById(R.id.choosed_img);
            viewHolder.optionName = convertView.findViewById(R.id.option_name);

            viewHolder.optionName.setText(bean.getDealerName());

            // Example: with defultId "A1", the row whose dealer code is "A1" shows the check image
            // and the highlight color, and every other row hides it.
            if (TextUtils.equals(bean.getDealerCode(), defultId)) {
                viewHolder.choosed.setVisibility(View.VISIBLE);
                viewHolder.optionName.setTextColor(Color.parseColor("#FF2094D2"));
            } else {
                viewHolder.choosed.setVisibility(View.GONE);
                viewHolder.optionName.setTextColor(Color.parseColor("#FF666666"));
            }

            // The listener captures this row's bean, so it is replaced on each bind to follow a
            // recycled view's new position; dismissal comes before the unchanged check, so tapping
            // the current entry just closes.
            convertView.setOnClickListener(v -> {
                popupWindow.dismiss();
                if (TextUtils.equals(bean.getDealerCode(), defultId)) {//若没有更改，不回调
                    return;
                }
                callback.onChoosed(bean);
            });


            return convertView;
        }

        public class ViewHolder {
            public TextView optionName;
            public ImageView choosed;
        }
    }
}
