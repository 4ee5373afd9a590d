/*
 * Lists the children of one tree node, marking the chosen one with a check image and highlight
 * colour, and reports taps to a BottomCallback. The chosen flag lives on the beans themselves, so
 * the strip adapter and the picker read the same state this adapter writes.
 */
package com.quavibex.business.views.typepicker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.SubsidyTypePathBean;

import java.util.List;

public class BottomChooseAdapter extends BaseAdapter {
    public Context context;
    public List<SubsidyTypePathBean.DataBean> list;
    public BottomCallback listener;

    public BottomChooseAdapter(Context context){
        this.context = context;
    }

    public void setList(List<SubsidyTypePathBean.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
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

    public class ViewHolder{
        public ImageView choosed;
        public TextView optionName;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Recycled rows reuse the holder stored in their tag; only new rows are inflated.
        final SubsidyTypePathBean.DataBean bean = list.get(position);
        ViewHolder viewHolder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_single_picker_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.choosed = (ImageView) convertView.findViewById(R.id.choosed_img);
            viewHolder.optionName = (TextView) convertView.findViewById(R.id.option_name);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The label comes from the bean's nested data object, not the bean itself.
        viewHolder.optionName.setText(bean.getData().getName());
        if(bean.isChose()){
            viewHolder.choosed.setVisibility(View.VISIBLE);
            viewHolder.optionName.setTextColor(Color.parseColor("#FF2094D2"));
        }else{
            viewHolder.choosed.setVisibility(View.GONE);
            viewHolder.optionName.setTextColor(Color.parseColor("#FF666666"));
        }

        convertView.setOnClickListener(view -> {
            // Tapping an unchosen row makes it the only chosen one, while re-tapping the chosen
            // row leaves the flags alone; the listener runs in both cases, after the flags change.
            if(!bean.isChose()){
                resetChoosedBean(position);
            }
            if(listener != null){
                listener.onItemChoosed(bean, position);
            }
        });

        return convertView;
    }

    /**
     * Flags pos as chosen and every other position as not chosen; the rows are redrawn only when
     * the list is set again or notified by the caller.
     */
    public final void resetChoosedBean(int pos){
        for(int i = 0; i < list.size(); i++){
            SubsidyTypePathBean.DataBean bean = list.get(i);
            bean.setChose(pos == i ? true : false);
        }
    }

    public void setListener(BottomCallback listener){
        this.listener = listener;
    }

    public interface BottomCallback{
        void onItemChoosed(SubsidyTypePathBean.DataBean bean, int pos);
    }
}
