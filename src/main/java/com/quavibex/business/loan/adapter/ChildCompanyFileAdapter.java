/*
 * Shows the file slots of one related-company record, each slot being a MediaLabHolderView with a
 * name, a required marker, help text, attached files and an optional sample PDF link. The parent
 * holder calls setData to supply the slots and the edit mode, which refreshes all rows. Each bind
 * then sets the label text, colour and editability from the slot's flags, and forwards media
 * actions to the listener given at construction, tagged with the slot's position.
 */
package com.quavibex.business.loan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavibex.business.R;
import com.quavibex.business.loan.model.ChildCompanyBean;
import com.quavibex.business.loan.model.CompanyFileBean;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.views.FormView.media.MediaLabHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;

import java.util.List;

public class ChildCompanyFileAdapter extends RecyclerView.Adapter<ChildCompanyFileAdapter.ViewHolder> {

    public Context context;
    public boolean isEdit;
    public MediaOptionListener optionListener;
    public ChildCompanyBean.DataBean machineBean;
    public List<CompanyFileBean.DataBean> list;


    public ChildCompanyFileAdapter(Context context, MediaOptionListener optionListener) {
        this.context = context;
        this.optionListener = optionListener;
    }

    public void setData(boolean isEdit, ChildCompanyBean.DataBean machineBean, List<CompanyFileBean.DataBean> list ){
        this.list = list;
        this.isEdit = isEdit;
        this.machineBean = machineBean;
        notifyDataSetChanged();
    }

    @Override
    public ChildCompanyFileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_file_layout, parent, false);
        return new ChildCompanyFileAdapter.ViewHolder( view );
    }

    @Override
    public void onBindViewHolder(ChildCompanyFileAdapter.ViewHolder holder, int position) {
        CompanyFileBean.DataBean bean = list.get( position );

        StringBuffer name = new StringBuffer();
        name.append( bean.getFieldName() );
        // Any required value other than 1 counts as optional. For example, required 0 shows the
        // field name plus the optional suffix with no necessary marker, while required 1 shows the
        // bare name and calls setNecessary(true).
        if( bean.getRequired() != 1) {
            name.append("（选填）");
        }
        holder.mediaLabHolderView.setName( name.toString() );
        // Slots whose isEmpty() returns true get a distinct name colour, and all other slots get
        // the default grey.
        if (bean.isEmpty()){
            holder.mediaLabHolderView.setNameColor(Color.parseColor("#ff0000"));
        }else {
            holder.mediaLabHolderView.setNameColor( Color.parseColor("#666666") );
        }
        holder.mediaLabHolderView.setNecessary( bean.getRequired() == 1 );
        holder.mediaLabHolderView.setIntroTipText( bean.getFieldMemo() );
        holder.mediaLabHolderView.setDatas( bean.getFileList() );
        holder.mediaLabHolderView.setShowIntroTip( !TextUtils.isEmpty( bean.getFieldMemo() ));
        // The sample link appears only when a demo PDF path exists and the list is in edit mode.
        holder.mediaLabHolderView.setShowLab( !TextUtils.isEmpty( bean.getDemoPdf() ) && isEdit );
        holder.mediaLabHolderView.showLockStatus( bean.getStatusLock() ==1 );
        // A slot is editable only in edit mode and when it is not locked. For example, isEdit true
        // with statusLock 1 gives setEdit(false) and shows the lock, while isEdit false disables
        // editing whatever the lock says.
        holder.mediaLabHolderView.setEdit( (!isEdit || bean.getStatusLock() ==1) ?false:true );

        // Passes the slot position so that media callbacks report which slot they came from. This
        // is the pos the parent adapter forwards with the record.
        holder.setListener( position, optionListener );

        // Set on every bind so a recycled holder opens the current slot's demo PDF. The activity
        // receives the path, a fixed title, a fixed file name and right_vis set to false.
        holder.mediaLabHolderView.setLabListener( view -> {
            Intent intent = new Intent(context, PdfRealActivity.class);
            intent.putExtra("path", bean.getDemoPdf());
            intent.putExtra("titleName", "示例文件");
            intent.putExtra( "name", "gps_position_file.pdf");
            intent.putExtra( "right_vis", false);
            context.startActivity( intent );
        } );
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public MediaLabHolderView mediaLabHolderView;

        public ViewHolder(View itemView) {
            super(itemView);
            mediaLabHolderView = itemView.findViewById( R.id.mediaLabHolderView );
        }

        public void setListener(int pos, MediaOptionListener listener){
            mediaLabHolderView.setPicItemListener( pos, listener );
        }
    }
}
