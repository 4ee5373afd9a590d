/*
 * Shows a list of CreditFunctionEnum entries in a RecyclerView, with each entry's name,
 * description and online status. Entries that are not online show a use button. That button calls
 * commitFeedback on the hosting CreditFunctionActivity with the entry's code, so the activity
 * passed in must be a CreditFunctionActivity.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.enums.CreditFunctionEnum;
import com.quavibex.business.ui.activity.CreditFunctionActivity;

import java.util.List;

public class CreditFunctionAdapter extends RecyclerView.Adapter<CreditFunctionAdapter.ViewHolder> {
    public Activity activity;
    public List<CreditFunctionEnum> functions;

    public CreditFunctionAdapter(Activity activity, List<CreditFunctionEnum> f) {
        this.activity = activity;
        this.functions = f;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_credit_function_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CreditFunctionEnum cfe = functions.get(position);
        holder.name.setText(cfe.getName());
        holder.content.setText(cfe.getContent());
        // Status 1 means online: the button is hidden and the status uses the main colour. Any
        // other status shows the button and an amber "not online" label.
        if (cfe.getStatus() == 1) {
            holder.useText.setVisibility(View.GONE);
            holder.status.setTextColor(activity.getResources().getColor(R.color.main_color));
            holder.status.setText("已上线");
        } else {
            holder.useText.setVisibility(View.VISIBLE);
            holder.status.setTextColor(Color.parseColor("#FFD57B"));
            holder.status.setText("未上线");
        }
        // The listener is attached on every row but can only be tapped where the button is
        // visible, which means entries that are not online.
        holder.useText.setOnClickListener(view -> {
            CreditFunctionActivity activity1 = (CreditFunctionActivity) activity;
            activity1.commitFeedback(cfe.getCode());
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the constructor received a null list.
        return functions == null ? 0 : functions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView status;
        public TextView content;
        public TextView useText;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            status = (TextView) itemView.findViewById(R.id.status);
            content = (TextView) itemView.findViewById(R.id.content);
            useText = (TextView) itemView.findViewById(R.id.use_text);
        }
    }
}
