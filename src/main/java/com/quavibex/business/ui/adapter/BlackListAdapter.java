/*
 * Shows debt reports in a RecyclerView, one row per DebtsBean.DataBean, with a status label, the
 * amount and two action buttons. setList swaps the backing list and redraws every row.
 * onBindViewHolder fills a recycled row from the item at its position and wires three click
 * targets. Tapping the row opens a read-only detail screen and the left button opens the editable
 * report screen, both through jump2DetailActivity, while the right button passes only the item id
 * to the OnItemClickListener given at construction. No row is bound until setList supplies a list,
 * since the count is zero while it is null.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.DebtsBean;
import com.quavibex.business.ui.activity.blacklist.BlackListWatchActivity;
import com.quavibex.business.ui.activity.blacklist.BlacklistReportActivity;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.ViewHolder> {
    public Activity activity;
    public List<DebtsBean.DataBean> list;

    public OnItemClickListener itemClickListener;

    /**
     * The activity is used both to inflate rows and to start the detail screens.
     */
    public BlackListAdapter(Activity act, OnItemClickListener listener) {
        activity = act;
        itemClickListener = listener;
    }

    public void setList(List<DebtsBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_black_list_layout, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DebtsBean.DataBean item = list.get(position);

        holder.reportNo.setText(item.getReportNo());
        // Clears text left by a previously bound item; a status outside 1 to 4 matches no branch
        // below and keeps this empty label.
        holder.status.setText("");
        holder.debtName.setText(item.getDebtName());
        holder.creditorName.setText(item.getCreditorName());
        // A null amount blanks the field instead of formatting it, so a recycled row never shows
        // the previous item's money.
        if (item.getDebtMoney() == null) {
            holder.debtMoney.setText("");
        } else {
            holder.debtMoney.setText(NumberHelper.double2String(item.getDebtMoney()));
        }
        // Hides leftBtn for every status but 3, but the status 4 branch below shows it again, so
        // that branch wins.
        if (item.getStatus() == null || item.getStatus() != 3) {
            holder.leftBtn.setVisibility(View.GONE);
        } else {
            holder.leftBtn.setVisibility(View.VISIBLE);
        }
        if (item.getStatus() == null) {
            holder.status.setText("审核中");
            holder.status.setTextColor(Color.parseColor("#FFD57B"));
            holder.leftBtn.setVisibility(View.GONE);
            holder.rightBtn.setVisibility(View.VISIBLE);
        } else {
            if (item.getStatus() == 1) {
                holder.status.setText("审核中");
                holder.status.setTextColor(Color.parseColor("#FFD57B"));
                holder.leftBtn.setVisibility(View.GONE);
                holder.rightBtn.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 2) {
                holder.status.setText("审核通过");
                holder.status.setTextColor(Color.parseColor("#73ADFF"));
                holder.leftBtn.setVisibility(View.GONE);
                holder.rightBtn.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 3) {
                holder.status.setText("审核未通过");
                holder.status.setTextColor(Color.parseColor("#B4C0CE"));
                holder.leftBtn.setVisibility(View.VISIBLE);
                holder.rightBtn.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 4) {
                holder.status.setText("已撤销");
                holder.status.setTextColor(Color.parseColor("#FD6411"));
                holder.leftBtn.setVisibility(View.VISIBLE);
                // For status 4 only the left button remains; a status outside 1 to 4 leaves
                // rightBtn as the previous bind set it.
                holder.rightBtn.setVisibility(View.GONE);
            }
        }
        // Listeners are set on every bind so each one captures the item now shown in this recycled
        // holder, not an earlier one.
        holder.leftBtn.setOnClickListener((v) -> {
           jump2DetailActivity(item, true);
        });
        holder.rightBtn.setOnClickListener((v) -> {
            itemClickListener.onItemClicked(item.getId());
        });
        holder.itemView.setOnClickListener((v) -> {
           jump2DetailActivity(item, false);
        });
    }

    /**
     * The flag picks the target screen: true opens BlacklistReportActivity and false opens
     * BlackListWatchActivity. Both receive the debt type, the whole item serialized to JSON with
     * Gson, and the flag itself, under the keys type, data and editable, so the receiving screen
     * rebuilds the item from the JSON and not from this list.
     */
    public final void jump2DetailActivity(DebtsBean.DataBean item, boolean editable) {
        Intent intent;
        if (editable) {
            intent = new Intent(activity, BlacklistReportActivity.class);
        } else {
            intent = new Intent(activity, BlackListWatchActivity.class);
        }
        intent.putExtra("type", item.getDebtType());
        intent.putExtra("data", GsonUtil.getInstance().toJson(item));
        intent.putExtra("editable", editable);
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView reportNo, status, debtName, creditorName, debtMoney, leftBtn, rightBtn;
        public ViewHolder(View view) {
            super(view);
            reportNo = view.findViewById(R.id.reportNo);
            status = view.findViewById(R.id.status);
            debtName = view.findViewById(R.id.debtName);
            creditorName = view.findViewById(R.id.creditorName);
            debtMoney = view.findViewById(R.id.debtMoney);
            leftBtn = view.findViewById(R.id.left_btn);
            rightBtn = view.findViewById(R.id.right_btn);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int id);
    }
}
