/*
 * Shows address names through a BaseAdapter and reports each tap to a ChoseListener, leaving at
 * most one item chosen after any tap. The choice lives in each data item's isChoose flag, so the
 * list passed to setList carries the selection state and getView only renders it. A tap reports
 * the new state, rewrites the flags across the whole list and redraws.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.SubsidyAddressBean;

import java.util.List;

public class SubsidyAddressAdapter extends BaseAdapter{

    public Activity activity;
    public List<SubsidyAddressBean.DataBean> list;
    public ChoseListener listener;

    public void setList(List<SubsidyAddressBean.DataBean> list) {
        this.list = list;

        notifyDataSetChanged();
    }

    /**
     * Must be set before any row is tapped, because the click handler calls the listener directly.
     */
    public void setListener(ChoseListener listener) {
        this.listener = listener;
    }

    public interface ChoseListener{
        void onItemChosed(SubsidyAddressBean.DataBean data,boolean isChoose);
    }

    public SubsidyAddressAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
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

        ViewHolder holder =null;
        final SubsidyAddressBean.DataBean data =list.get(i);
        // Recycled rows reuse the holder kept in the view's tag, so findViewById runs only when a
        // row is first inflated.
        if(view==null){
            view= LayoutInflater.from(activity).inflate(R.layout.item_subsidy_address_layout,null);
            holder = new ViewHolder();
            holder.addressName = ((TextView) view.findViewById(R.id.addressName));
            view.setTag(holder);
        }else{
            holder= (ViewHolder) view.getTag();
        }

        holder.addressName.setText(data.getName());
        // Chosen and unchosen items each get their own text colour and background shape; both
        // branches run because views are recycled.
        if (data.isChoose()){
            holder.addressName.setTextColor(Color.parseColor("#0099FF"));
            holder.addressName.setBackground(activity.getResources().getDrawable(R.drawable.corner_shape_260099ff_5));
        }else {
            holder.addressName.setTextColor(Color.parseColor("#7383A2"));
            holder.addressName.setBackground(activity.getResources().getDrawable(R.drawable.corner_shape_eee_5));
        }
        holder.addressName.setOnClickListener(v ->{
            boolean wasChosen = data.isChoose();
            if (wasChosen){
                listener.onItemChosed(data,false);
            }else {
                listener.onItemChosed(data,true);
            }
            // tapping the chosen item clears the choice
            for (int t=0;t<list.size();t++){
                // Only the tapped index can end up true, and only if it was not chosen before;
                // e.g. tapping row 2 while row 0 is chosen leaves just row 2 chosen, and tapping
                // row 2 again leaves none.
                list.get(t).setChoose(i==t && !wasChosen);
            }
            notifyDataSetChanged();
        });

        return view;

    }

    public static class ViewHolder{
        public TextView addressName;
    }
}
