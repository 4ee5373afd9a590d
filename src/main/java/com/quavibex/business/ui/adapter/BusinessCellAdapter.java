/*
 * Supplies the cells of the main screen's module grid, one per FlowAppModulesBean. getView
 * inflates a new cell on every call, takes its icon from the MainModul entry found by the module
 * code, shows a badge when the count tip is positive, and sends taps with the bean to the
 * OnItemListener.
 */
package com.quavibex.business.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.enums.MainModul;
import com.quavibex.business.model.MainInfoBean;
import com.quavibex.business.ui.fragment.MainFragment;

import java.util.List;

public class BusinessCellAdapter extends BaseAdapter {
    public MainFragment context;
    public List<MainInfoBean.DataBean.FlowAppModulesBean> list;
    public OnItemListener listener;

    public BusinessCellAdapter(MainFragment ctx,OnItemListener listener,List<MainInfoBean.DataBean.FlowAppModulesBean> list) {
        this.listener = listener;
        context = ctx;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean, so this gives the same number as getItemId.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MainInfoBean.DataBean.FlowAppModulesBean item = list.get(position);

        MainModul modull = MainModul.getItemByCode(item.getAppModuleCode());
        // A fresh view is inflated on each call and convertView is not reused, so no state from
        // earlier cells can carry into this one.
        View view = LayoutInflater.from(context.getContext()).inflate(R.layout.item_business_cell_layout, null, false);
        TextView textView = view.findViewById(R.id.cell_txt);
        ImageView imageView = view.findViewById(R.id.cell_img);
        View count_img = view.findViewById(R.id.count_img);

        textView.setText(item.getAppModule());
        imageView.setImageResource(modull.res);
        // A count of 0 or less hides the badge entirely.
        if (item.getCountTips() > 0) {
            count_img.setVisibility(View.VISIBLE);
        } else {
            count_img.setVisibility(View.GONE);
        }
        view.setOnClickListener((v) -> {
            listener.onItemClicked(item);
        });
        return view;
    }

    public interface OnItemListener{
        void onItemClicked(MainInfoBean.DataBean.FlowAppModulesBean item);
    }
}
