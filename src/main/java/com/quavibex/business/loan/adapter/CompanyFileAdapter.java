/*
 * Lists the company files to upload, each row a MediaLabHolderView showing a field name, an
 * optional tip, its current files and, in edit mode, a link to an example document. setList
 * supplies the fields and setEdit toggles editing for all rows at once. Media taps go to the
 * MediaOptionListener tagged with the row position, and example-link taps go to
 * ItemLabClickListener.
 */
package com.quavibex.business.loan.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavibex.business.R;
import com.quavibex.business.loan.model.CompanyFileBean;
import com.quavibex.business.views.FormView.media.MediaLabHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;

import java.util.List;

public class CompanyFileAdapter extends RecyclerView.Adapter<CompanyFileAdapter.ViewHolder> {
    public List<CompanyFileBean.DataBean> list;
    public MediaOptionListener listener;
    public ItemLabClickListener labListener;
    /**
     * This is the global edit switch. A row is editable only when it is true and the field's
     * statusLock is not 1.
     */
    public boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public CompanyFileAdapter(MediaOptionListener listener, ItemLabClickListener listener2) {
        this.listener = listener;
        this.labListener = listener2;
    }

    public void setList(List<CompanyFileBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_file_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompanyFileBean.DataBean itemBean = list.get(position);

        StringBuffer sb = new StringBuffer();
        sb.append(itemBean.getFieldName());
        // Any required value other than 1 marks the field as optional, so required 0 shows the
        // name followed by the optional suffix.
        if (itemBean.getRequired() != 1) {
            sb.append("（选填）");
        }
        holder.mediaLabHolderView.setName(sb.toString());
        // isEmpty flags the field name in red; otherwise the name uses the normal grey.
        if (itemBean.isEmpty()) {
            holder.mediaLabHolderView.setNameColor(Color.parseColor("#ff0000"));
        } else {
            holder.mediaLabHolderView.setNameColor(Color.parseColor("#666666"));
        }
        holder.mediaLabHolderView.setIntroTipText(itemBean.getFieldMemo());
        holder.mediaLabHolderView.setDatas(itemBean.getFileList());
        holder.mediaLabHolderView.setShowIntroTip(!TextUtils.isEmpty(itemBean.getFieldMemo()));
        // The example link appears only in edit mode, and only when demoPdf is non-empty.
        holder.mediaLabHolderView.setShowLab(!TextUtils.isEmpty(itemBean.getDemoPdf()) && isEdit);

        holder.mediaLabHolderView.showLockStatus(itemBean.getStatusLock() == 1);
        // A locked field (statusLock 1) shows the lock mark and stays read-only even while isEdit
        // is true.
        holder.mediaLabHolderView.setEdit(isEdit && itemBean.getStatusLock() != 1);

        //设置图片的回调事件
        holder.setListener(position, listener);

        //查看示例文件
        holder.mediaLabHolderView.setLabListener(view -> labListener.onLabClicked(position, itemBean));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public MediaLabHolderView mediaLabHolderView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mediaLabHolderView = itemView.findViewById(R.id.mediaLabHolderView);
        }

        /**
         * Passes the row index so the media view can report which field a take-media or delete
         * callback belongs to.
         */
        public void setListener(int index, MediaOptionListener listener) {
            mediaLabHolderView.setPicItemListener(index, listener);
        }
    }

    public interface ItemLabClickListener {
        void onLabClicked(int index, CompanyFileBean.DataBean itemBean);
    }
}
