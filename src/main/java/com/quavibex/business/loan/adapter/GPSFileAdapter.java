/*
 * Lists the files one device needs, each row a MediaLabHolderView with the file name and its
 * media, plus an optional link to an example video or PDF. The edit flag, owning device bean and
 * file list are fixed at construction, so a change needs a new adapter, which GPSAdapter creates
 * on each bind. Media callbacks from each row are forwarded to ItemHandleListener with the device
 * bean added, so one handler can serve every device.
 */
package com.quavibex.business.loan.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavibex.business.R;
import com.quavibex.business.loan.model.CommitLoanInfoBean;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.activity.video.VideoPreviewActivity;
import com.quavibex.business.views.FormView.media.MediaLabHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;

import java.util.List;

public class GPSFileAdapter extends RecyclerView.Adapter<GPSFileAdapter.ViewHolder> {
    public Activity activity;
    public List<CommitLoanInfoBean.DataBean.DevicesBean.FilesBean> list;
    public CommitLoanInfoBean.DataBean.DevicesBean machineBean;
    public boolean isEdit;
    /**
     * May be null; both forwarding callbacks check it before calling.
     */
    public ItemHandleListener listener;//对Item 回调控制

    public interface ItemHandleListener {
        void onItemTakeMedia(CommitLoanInfoBean.DataBean.DevicesBean machineBean, int position, int index);

        void onItemDelet(CommitLoanInfoBean.DataBean.DevicesBean machineBean,int position, int index);
    }

    public GPSFileAdapter(Activity activity, boolean isEdit, CommitLoanInfoBean.DataBean.DevicesBean machineBean, List<CommitLoanInfoBean.DataBean.DevicesBean.FilesBean> list, ItemHandleListener listener) {
        this.activity = activity;
        this.isEdit = isEdit;
        this.machineBean = machineBean;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_info_machine_file_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommitLoanInfoBean.DataBean.DevicesBean.FilesBean item = list.get(position);
        holder.fileItem.setEdit(isEdit);
        holder.fileItem.setName(item.getFileName());
        holder.fileItem.setDatas(item.getFileList());

        // The row position is registered with the view. The inner callbacks forward the position
        // and index they receive together with machineBean, which identifies the device, since
        // positions restart at 0 in each device's list.
        holder.fileItem.setPicItemListener(position, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int position, int index) {
                if (listener != null)
                    listener.onItemTakeMedia(machineBean, position, index);
            }

            @Override
            public void onItemDelet(int position, int index) {
                if (listener != null)
                    listener.onItemDelet(machineBean, position, index);
            }
        });

        // A null or empty exampleUrl hides the link; otherwise fileType decides both the label and
        // which viewer opens.
        if (!TextUtils.isEmpty(item.getExampleUrl())) {
            holder.fileItem.setShowLab(true);
            if (TextUtils.equals(item.getFileType(), "video")) {
                holder.fileItem.setLabText("查看示例视频");
            } else {
                holder.fileItem.setLabText("查看安装位置说明");
            }
            holder.fileItem.setLabListener(view -> {
                // fileType is compared exactly with video; any other value, including null, opens
                // the URL in PdfRealActivity instead.
                if (TextUtils.equals(item.getFileType(), "video")) {
                    //播放视频
                    Intent intent = new Intent(activity, VideoPreviewActivity.class);
                    intent.putExtra("path", item.getExampleUrl());
                    // No thumbnail is supplied for the example, so an empty string is passed.
                    intent.putExtra("mVideoThumb", "");
                    activity.startActivity(intent);
                } else {
                    //查看文件
                    Intent intent = new Intent(activity, PdfRealActivity.class);
                    intent.putExtra("path", item.getExampleUrl());
                    intent.putExtra("titleName", "GPS安装位置说明");
                    intent.putExtra("name", "gps_position_file.pdf");
                    // PdfRealActivity gets right_vis false along with a fixed title and a fixed
                    // file name.
                    intent.putExtra("right_vis",false);
                    activity.startActivity(intent);
                }
            });
        } else {
            // Rows are recycled, so the label and listener must be cleared here; otherwise a row
            // without an example would keep the previous row's link.
            holder.fileItem.setShowLab(false);
            holder.fileItem.setLabText("");
            holder.fileItem.setLabListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public MediaLabHolderView fileItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fileItem = itemView.findViewById(R.id.fileItem);
        }
    }
}
