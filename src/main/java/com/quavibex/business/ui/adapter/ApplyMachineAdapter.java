/*
 * ListView adapter for the machines in an application. Each row shows brand, machine name, model,
 * a coloured unit count and the formatted total money. Tapping the delete text reports a delete
 * for that position, and tapping the row reports an edit. Rows are recycled through a ViewHolder
 * kept in the view's tag. The callback is optional; without one, taps do nothing.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavibex.business.R;
import com.quavibex.business.model.ApplyMachineBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class ApplyMachineAdapter extends BaseAdapter {

    public List<ApplyMachineBean> datas;
    public Context context;
    public ItemHanlderCallback callback;

    public ApplyMachineAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas==null?0:datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the bean; callers read the bean from
        // datas.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ApplyMachineBean bean = datas.get(position);

        ViewHolder viewHolder = null;
        // A fresh row is inflated with no parent, and its holder is stored in the tag so reused
        // rows skip the view lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_apply_machine_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Example: brand X, name Y, model Z and count 2 give "X Y Z  " followed by 2 in colour
        // #2094D2 and then " 台  ". Html.fromHtml turns the font tag into that colour.
        String machineStr = bean.getMachineBrandName()+" "+bean.getMachineName()+" "+bean.getMachineModelName()+"  <font color='#2094D2'>"+bean.getMachineCount()+"</font> 台  ";
        viewHolder.machineName.setText(Html.fromHtml(machineStr));
        viewHolder.moeny.setText(NumberHelper.format2Doller(bean.getMachineTotalMoney()));
        // Listeners are set again on every bind so a recycled row reports its current position,
        // not the one it was first built for.
        viewHolder.deletTxt.setOnClickListener(v -> {
            if(callback!=null)callback.onItemDelet(position);
        });
        convertView.setOnClickListener(v -> {
            if(callback!=null)callback.onItemEdit(position);
        });
        return convertView;
    }

    public void setDatas(List<ApplyMachineBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The callback can be set or replaced at any time; it is read on each click, not at bind time.
     */
    public void setCallback(ItemHanlderCallback callback) {
        this.callback = callback;
    }

    static class ViewHolder{
        @BindView(R.id.machine_name)
        public TextView machineName;
        @BindView(R.id.delet_txt)
        public TextView deletTxt;
        @BindView(R.id.moeny)
        public TextView moeny;


        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    public interface  ItemHanlderCallback{
        //删除
        void onItemDelet(int position);
        //编辑
        void onItemEdit(int position);
    }

}
