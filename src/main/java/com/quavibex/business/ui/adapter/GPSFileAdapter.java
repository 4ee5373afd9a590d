/*
 * Lists groups of GPS attachment files, one row per FilesBean. Each row has a name, a required
 * marker, an optional notice and a PicHolderView holding that group's files. It reuses a general
 * attachment row layout and hides that layout's spouse option. Media actions inside a row go to
 * the MediaOptionListener set by setListener, together with the row's position.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.GpsInfoBean;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.List;

public class GPSFileAdapter extends RecyclerView.Adapter<GPSFileAdapter.ViewHolder> {

    public Context context;
    public List<GpsInfoBean.DataBean.FilesBean> list;
    /**
     * Read at bind time, so rows bound before setListener keep the earlier value until they are
     * bound again.
     */
    public MediaOptionListener listener;

    public GPSFileAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<GpsInfoBean.DataBean.FilesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the item's root element are not
        // applied from XML.
        View view = LayoutInflater.from(context).inflate(R.layout.item_attach_file_layout, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GpsInfoBean.DataBean.FilesBean bean = list.get(position);
        holder.picName.setText(bean.getName());
        holder.attachFileContainer.setDatas(bean.getFiles());
        // The spouse row and checkbox from the shared layout are not used here. The row is hidden,
        // and the checkbox listener is cleared so a recycled row fires nothing.
        holder.isSanmeWithSpouse.setVisibility(View.GONE);
        holder.attachFileContainer.dismissAdd(false);
        holder.idCardSex.setOnCheckedChangeListener(null);
        // The position is handed over so callbacks from the picture view can be tied to this
        // group.
        holder.attachFileContainer.setPicItemListener(position, listener);
        // Only isNess equal to 1 shows the required marker; any other value hides it.
        if (bean.getIsNess() == 1) {
            holder.nessImg.setVisibility(View.VISIBLE);
        } else {
            holder.nessImg.setVisibility(View.GONE);
        }

        // The notice is hidden for null or empty text and shown otherwise. Both branches set
        // visibility, so a recycled row never keeps an old notice.
        if (TextUtils.isEmpty(bean.getOperationNotice())) {
            holder.contingencyPlan.setVisibility(View.GONE);
        } else {
            holder.contingencyPlan.setVisibility(View.VISIBLE);
            holder.contingencyPlan.setText(bean.getOperationNotice());
        }
    }

    public void setListener(MediaOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView nessImg;
        public TextView picName;
        public CheckBox idCardSex;
        public LinearLayout isSanmeWithSpouse;
        public PicHolderView attachFileContainer;
        public TextView contingencyPlan;

        public ViewHolder(View itemView) {
            super(itemView);
            picName = (TextView) itemView.findViewById(R.id.pic_name);
            idCardSex = (CheckBox) itemView.findViewById(R.id.id_card_sex);
            isSanmeWithSpouse = (LinearLayout) itemView.findViewById(R.id.is_sanme_with_spouse);
            attachFileContainer = (PicHolderView) itemView.findViewById(R.id.attach_file_container);
            nessImg = (ImageView) itemView.findViewById(R.id.ness_img);
            contingencyPlan = (TextView) itemView.findViewById(R.id.contingencyPlan);
        }
    }
}
