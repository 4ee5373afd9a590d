/*
 * Lists system messages in a RecyclerView, showing each message's send time, title and content
 * plus a status icon that appears only for status 0. Taps on a row's detail link go to an
 * OnClickListener. setList replaces the data and redraws, and setListener must be called before
 * any detail link is tapped, since the click handler calls the listener directly.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.SystemMessageBean;

import java.util.List;

public class SystemMsgAdapter extends RecyclerView.Adapter<SystemMsgAdapter.ViewHolder> {

    public Activity activity;

    public List<SystemMessageBean.DataBean> list;

    /**
     * Receiver for detail-link taps; it stays null until setListener is called.
     */
    public OnClickListener listener;

    public interface OnClickListener {
        void onItemClicked(SystemMessageBean.DataBean data);
    }

    public void setList(List<SystemMessageBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public SystemMsgAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_system_msg_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final SystemMessageBean.DataBean data = list.get(position);
        holder.sendTime.setText(StringUtils.transTime(data.getSendTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.messageTitle.setText(data.getMessageTitle());
        holder.messageContent.setText(data.getMessageContent());

        // Status 0 shows the icon, and any other status hides it with GONE, which also frees its
        // space. Both cases are set because holders are recycled.
        if (data.getStatus() == 0) {
            holder.status.setVisibility(View.VISIBLE);
        } else {
            holder.status.setVisibility(View.GONE);
        }
        // The lambda captures this position's data, so a recycled holder reports the record it was
        // most recently bound to.
        holder.moreDetailText.setOnClickListener(v -> listener.onItemClicked(data));

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView sendTime;
        public ImageView status;
        public TextView messageTitle;
        public TextView messageContent;
        public TextView moreDetailText;

        public ViewHolder(View itemView) {
            super(itemView);
            sendTime = (TextView) itemView.findViewById(R.id.sendTime);
            status = (ImageView) itemView.findViewById(R.id.status);
            messageTitle = (TextView) itemView.findViewById(R.id.messageTitle);
            messageContent = (TextView) itemView.findViewById(R.id.messageContent);
            moreDetailText = (TextView) itemView.findViewById(R.id.more_detail_text);
        }
    }
}
