/*
 * RecyclerView adapter listing factories by name, each row with a tick or untick icon chosen from
 * its bean's isChoosed(). Tapping a row flips that bean's chosen flag and redraws the whole list.
 * The choice is stored on the bean, so the caller reads the selection from the list it passed to
 * setList.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.FactoryListModel;

import java.util.List;

/**
 * Factories to add the staff member to; a tap ticks or unticks the factory on its bean.
 */
@Deprecated
public class AddStaffErpAdapter extends RecyclerView.Adapter<AddStaffErpAdapter.ViewHolder> {
    /**
     * The caller's own list is kept, not a copy, so taps change beans that the caller still holds.
     */
    private List<FactoryListModel.DataBean> list;
    private Activity activity;

    public AddStaffErpAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<FactoryListModel.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_add_staff_erp_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // When setList has not been called, getItemCount returns 0, so no bind takes place and
        // list is never read here.
        FactoryListModel.DataBean bean = list.get(position);
        holder.factoryName.setText(bean.getFactoryName());
        // The icon is chosen from the bean on each bind: R.mipmap.agree when chosen,
        // R.mipmap.disagree otherwise.
        holder.factoryName.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(
                bean.isChoosed() ? R.mipmap.agree : R.mipmap.disagree), null, null, null);
        // The listener captures this row's bean, so a tap toggles the right item.
        // notifyDataSetChanged then rebinds every row so the icon matches the new flag.
        holder.factoryName.setOnClickListener(v -> {
            bean.setChoosed(!bean.isChoosed());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView factoryName;

        public ViewHolder(@NonNull View view) {
            super(view);
            factoryName = view.findViewById(R.id.factory_name);
        }
    }
}
