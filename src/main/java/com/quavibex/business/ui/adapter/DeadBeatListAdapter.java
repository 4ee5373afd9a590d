/*
 * Lists records as RecyclerView rows of case code and publish date, and opens a detail screen on
 * tap. setData replaces the list and redraws every row, and a null list counts as zero items. On a
 * tap, the row's bean is serialized to JSON with GsonUtil and sent to DeadBeatsDetailActivity. The
 * person type given to the constructor is sent along with it.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.CreditInfoBean;
import com.quavibex.business.ui.activity.DeadBeatsDetailActivity;

import java.util.List;

public class DeadBeatListAdapter extends RecyclerView.Adapter<DeadBeatListAdapter.ViewHolder> {
    public Activity activity;
    public List<CreditInfoBean.DataBean.DeadbeatInfoBean.DeadbeatsBean> data;
    /**
     * Passed unchanged as the "person_type" extra for every row; it is not read per item.
     */
    public String personType;

    public DeadBeatListAdapter(Activity activity,String personType) {
        this.activity = activity;
        this.personType = personType;
    }

    public void setData(List<CreditInfoBean.DataBean.DeadbeatInfoBean.DeadbeatsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, and false keeps the RecyclerView in charge
        // of attaching the row.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_dead_beat_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CreditInfoBean.DataBean.DeadbeatInfoBean.DeadbeatsBean bean = data.get(position);
        holder.caseCode.setText(bean.getCaseCode());
        holder.publishDate.setText(bean.getPublishDate());
        // The listener sits on the whole row and captures this bind's bean, so each rebind
        // replaces it with the current item.
        holder.view.setOnClickListener(v -> {
            Intent intent = new Intent(activity, DeadBeatsDetailActivity.class);
            // The bean travels to the detail screen as a JSON string rather than as an object.
            intent.putExtra("data",GsonUtil.getInstance().toJson(bean));
            intent.putExtra("person_type",personType);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView caseCode,publishDate;
        /**
         * Holds the row root so onBindViewHolder can attach the click listener to the entire item.
         */
        public View view;

        public ViewHolder(View itemView) {
            super(itemView);
            caseCode = itemView.findViewById(R.id.caseCode);
            publishDate = itemView.findViewById(R.id.publishDate);
            this.view = itemView;
        }
    }
}
