/*
 * Shows a list of machine entries, each row with brand and model name, a count, a memo and its
 * configuration lines, plus edit and delete actions. The hosting activity must be an
 * ErpFoodTrolleyActivity, because the edit action casts to it for the factory id and limit ids.
 * Edit starts the edit screen for a result, with the row's position as request code. Delete
 * removes from the same list that setList handed in, after a confirmation dialog. The isEdit flag,
 * set at construction, decides whether the editLy bar is shown on each row.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.ui.activity.factory.EditStockFoodsActivity;
import com.quavibex.business.ui.activity.factory.ErpFoodTrolleyActivity;
import com.quavibex.business.views.CustomDialog;

import java.util.List;

public class TrolleyAdapter extends RecyclerView.Adapter<TrolleyAdapter.ViewHolder>{
    public Activity activity;
    /**
     * Backing rows. The adapter keeps the caller's list itself, so the removal on delete changes
     * the caller's list too; while null, getItemCount reports zero rows.
     */
    public List<ErpFoodsListBean.DataBean.DetailsBean> list;

    //是否可编辑
    public boolean isEdit = false;

    public TrolleyAdapter(Activity activity, boolean isEdit) {
        this.activity = activity;
        this.isEdit = isEdit;
    }

    public void setList(List<ErpFoodsListBean.DataBean.DetailsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_trolley_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position){
        final ErpFoodsListBean.DataBean.DetailsBean bean = list.get(position);
        holder.machineModelName.setText(bean.getMachineBrandName() + " " + bean.getMachineModelName());
        holder.machineCount.setText(bean.getMachineCount() + "台");
        holder.memo.setText(bean.getMemo());
        holder.confList.setText(getConfigLines(bean.getConfs()));
        //编辑
        holder.eidtTxt.setOnClickListener(v -> {
            Intent intent = new Intent(activity, EditStockFoodsActivity.class);
            intent.putExtra("factory", ""+((ErpFoodTrolleyActivity)activity).getFactoryId());
            intent.putExtra("data", GsonUtil.getInstance().toJson(bean));
            intent.putStringArrayListExtra("limit", ((ErpFoodTrolleyActivity)activity).getLimitId(bean));
            // The result comes back to the activity with this row position as its request code.
            activity.startActivityForResult(intent, position);
        });

        //删除
        holder.deletTxt.setOnClickListener(v -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setMessage("确定删除该设备？");
            builder.setNegative("取消", (dialog, which)  ->  dialog.dismiss());
            builder.setPositive("确定", (dialog, which)  -> {
                dialog.dismiss();
                // Uses the position captured at bind time; the full notifyDataSetChanged rebinds
                // every row, so the rows after it get listeners with their shifted positions.
                list.remove(position);
                notifyDataSetChanged();
            });
            builder.create().show();
        });

        if(isEdit) holder.editLy.setVisibility(View.VISIBLE);
        else  holder.editLy.setVisibility(View.GONE);
    }

    /**
     * Builds one "name：value" line for each config whose path splits on '|' into two or more
     * parts, using only the first two parts; empty paths and paths without '|' are skipped.
     * Example: paths "Engine|Diesel|X" and "Color" give just "Engine：Diesel". A null list throws
     * in the loop.
     */
    public final String getConfigLines(List<ErpFoodsListBean.DataBean.DetailsBean.ConfigBean> config){
        StringBuffer sb = new StringBuffer();
        for (ErpFoodsListBean.DataBean.DetailsBean.ConfigBean bean: config){
            if(TextUtils.isEmpty(bean.getDeviceConfNamePath())) continue;
            // The bar must be escaped because split takes a regular expression, where a bare '|'
            // means alternation.
            String[] s = bean.getDeviceConfNamePath().split("\\|");
            if(s.length < 2) continue;
            sb.append(s[0] + "：" + s[1]);
            sb.append("\n");
        }
        // Removes the newline after the last line; skipped when nothing was appended, so an empty
        // result stays empty.
        if(!TextUtils.isEmpty(sb)) sb.delete(sb.length() -1, sb.length());
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        //有几组数据就有几个对象
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.machineModelName)
        public TextView machineModelName;
        @BindView(R.id.machineCount)
        public TextView machineCount;
        @BindView(R.id.confList)
        public TextView confList;
        @BindView(R.id.memo)
        public TextView memo;
        @BindView(R.id.eidt_txt)
        public TextView eidtTxt;
        @BindView(R.id.delet_txt)
        public TextView deletTxt;
        @BindView(R.id.edit_ly)
        public LinearLayout editLy;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewBinding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
