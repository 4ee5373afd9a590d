/*
 * Lists configuration options in a RecyclerView. Each row shows a title and the second segment of
 * a pipe-separated name path. Tapping a row that has a non-empty title id passes its bean to the
 * ItemChoseListener set through setListener, so setListener must be called before such a tap.
 * setData replaces the list and redraws, and getDataBeans returns the same list object.
 */
package com.quavibex.business.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavibex.business.R;
import com.quavibex.business.model.ErpFoodsListBean;

import java.util.List;

public class ConfigAdapter extends RecyclerView.Adapter<ConfigAdapter.ViewHolder> {
    public List<ErpFoodsListBean.DataBean.DetailsBean.ConfigBean> dataBeans;
    public ItemChoseListener listener;

    public ConfigAdapter() {
    }

    public void setListener(ItemChoseListener listener) {
        this.listener = listener;
    }

    public interface ItemChoseListener {
        void onItemChosed(ErpFoodsListBean.DataBean.DetailsBean.ConfigBean bean);
    }

    public void setData(List<ErpFoodsListBean.DataBean.DetailsBean.ConfigBean> data) {
        this.dataBeans = data;
        notifyDataSetChanged();
    }

    public List<ErpFoodsListBean.DataBean.DetailsBean.ConfigBean> getDataBeans() {
        return dataBeans;
    }

    @Override
    public ConfigAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfigAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_config_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ConfigAdapter.ViewHolder holder, int position) {
        ErpFoodsListBean.DataBean.DetailsBean.ConfigBean bean = dataBeans.get(position);
        holder.optionName.setText(bean.getTitleName());
        if (TextUtils.isEmpty(bean.getDeviceConfNamePath())) {
            holder.optionValue.setText("");
        } else {
            // Splits on a literal pipe, which is escaped because split takes a regex. For example
            // "a|b|c" shows b, while a path with no pipe shows empty text.
            String[] ss = bean.getDeviceConfNamePath().split("\\|");
            if (ss.length >= 2) {
                holder.optionValue.setText(ss[1]);
            } else {
                holder.optionValue.setText("");
            }
        }
        holder.itemView.setOnClickListener(view -> {
            // Rows without a title id are not selectable, and their taps never reach the listener.
            if (TextUtils.isEmpty(bean.getTitleId())) {
                return;
            }
            listener.onItemChosed(bean);
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData has supplied a list.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    /**
     * The holder's fields are bound by ButterKnife through the generated
     * ConfigAdapter$ViewHolder_ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.option_name)
        public TextView optionName;
        @BindView(R.id.option_value)
        public TextView optionValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
