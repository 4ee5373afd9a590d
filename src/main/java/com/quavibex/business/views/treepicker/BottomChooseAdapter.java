/*
 * Fills the picker's lower panel with a list of tree nodes, showing an icon and a highlight colour
 * on the chosen one. A row click first makes that node the only chosen one among its siblings by
 * rewriting the choosed flag on every bean in the list, then reports the node to the registered
 * callback, which decides what to show next. setList replaces the list and refreshes the rows.
 */
package com.quavibex.business.views.treepicker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.TreeListBean;

import java.util.List;

public class BottomChooseAdapter extends BaseAdapter {

    public Context context;
    public List<TreeListBean.DataBean> list;

    public BottomChooseAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<TreeListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean; callers needing the node must read
        // list directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // getView is only reached while list is non-null, since getCount reports zero for a null
        // list.
        final TreeListBean.DataBean bean = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_single_picker_layout, null);
            holder = new ViewHolder();
            holder.choosed = convertView.findViewById(R.id.choosed_img);
            holder.optionName = convertView.findViewById(R.id.option_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.optionName.setText(bean.getName());
        if (bean.isChoosed()) {
            holder.choosed.setVisibility(View.VISIBLE);
            holder.optionName.setTextColor(Color.parseColor("#FF2094D2"));
        } else {
            holder.choosed.setVisibility(View.GONE);
            holder.optionName.setTextColor(Color.parseColor("#FF666666"));
        }

        convertView.setOnClickListener(v -> {
            // The flags change here without a refresh; in the picker the callback either dismisses
            // or calls setList, which redraws the rows. The callback fires even when the node was
            // already chosen.
            if (!bean.isChoosed()) resetChoosedBean(position);

            if (listener != null) listener.onItemChoosed(bean, position);
        });
        return convertView;
    }

    public final void resetChoosedBean(int choosedPos) {
        // Leaves exactly one chosen bean when choosedPos is in range; an out-of-range position
        // clears every flag.
        for (int i = 0; i < list.size(); i++) {
            TreeListBean.DataBean bean = list.get(i);
            bean.setChoosed(choosedPos == i);
        }
    }

    public class ViewHolder {
        public ImageView choosed;
        public TextView optionName;
    }

    public BottomCallback listener;

    public void setListener(BottomCallback listener) {
        this.listener = listener;
    }

    public interface BottomCallback {
        void onItemChoosed(TreeListBean.DataBean bean, int position);
    }
}
