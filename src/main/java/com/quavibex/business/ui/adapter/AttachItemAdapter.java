/*
 * Fills an AdapterView list of attachment groups, showing each AttachmentModel.DataBean.FilesBean
 * with its name, its media files in a PicHolderView, a required marker and an optional notice.
 * Data comes in through setList and the media listener through setListener, and getView passes
 * that listener with the row position to each PicHolderView. A group with extend data gets a
 * checkbox whose state is stored on the bean. When the box is on, the group takes the files of the
 * group whose id equals its sync id, found by getPicFiles over the same list; when it is off, the
 * group's files are emptied.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavibex.business.R;
import com.quavibex.business.model.AttachmentModel;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.ArrayList;
import java.util.List;

public class AttachItemAdapter extends BaseAdapter {

    public Context context;
    /**
     * Null until setList is called; getCount treats null as empty, while getPicFiles iterates the
     * list directly.
     */
    public List<AttachmentModel.DataBean.FilesBean> list;
    /**
     * Handed to every row's PicHolderView in getView, so a new value set through setListener
     * reaches rows only as they are drawn again.
     */
    public MediaOptionListener listener;

    public AttachItemAdapter(Context context) {
        this.context = context;
    }


    public void setList(List<AttachmentModel.DataBean.FilesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean; code that needs the data reads it from list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AttachmentModel.DataBean.FilesBean filesBean = list.get(position);
        ViewHolder holder = null;
        // A new row is inflated only when no view is offered for reuse, and its ViewHolder is
        // stored in the view's tag so reused rows skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_attach_file_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.picName.setText(filesBean.getName());
        holder.attachFileContainer.setDatas(filesBean.getFiles());

        if (filesBean.getExtendData() != null) {
            holder.isSanmeWithSpouse.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked, so restoring the saved state on a
            // reused row does not fire the previous row's listener and change that row's data.
            holder.idCardSex.setOnCheckedChangeListener(null);
            holder.idCardSex.setChecked(filesBean.getExtendData().isSync());
            holder.attachFileContainer.dismissAdd(filesBean.getExtendData().isSync());
            // While sync is on, the group's files are replaced on every draw with whatever
            // getPicFiles returns for syncId, or with null when no group has that id.
            if(filesBean.getExtendData().isSync()){
                filesBean.setFiles(getPicFiles(filesBean.getExtendData().getSyncId()));
            }
            // A user toggle stores the new state on the bean, sets the files to the synced group's
            // files or to a new empty list, and redraws all rows so the checkbox and picture view
            // match the stored state.
            holder.idCardSex.setOnCheckedChangeListener((buttonView, isChecked) -> {
                filesBean.getExtendData().setSync(isChecked);
                if (isChecked) {
                    // 选中
                    filesBean.setFiles(getPicFiles(filesBean.getExtendData().getSyncId()));
                } else {
                    // 未选中
                    filesBean.setFiles(new ArrayList<>());
                }
                notifyDataSetChanged();
            });
        } else {
            holder.isSanmeWithSpouse.setVisibility(View.GONE);
            // Groups without extend data always pass false and clear the listener, so a reused row
            // from a synced group keeps neither its state nor its callback.
            holder.attachFileContainer.dismissAdd(false);
            holder.idCardSex.setOnCheckedChangeListener(null);
        }
        holder.attachFileContainer.setPicItemListener(position, listener);
        // Only an isNess value of 1 shows the marker; any other value hides it.
        if (filesBean.getIsNess() == 1) {
            holder.nessImg.setVisibility(View.VISIBLE);
        } else {
            holder.nessImg.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats a null and an empty notice alike, and both hide the notice
        // view.
        if(TextUtils.isEmpty(filesBean.getOperationNotice())){
            holder.contingencyPlan.setVisibility(View.GONE);
        }else{
            holder.contingencyPlan.setVisibility(View.VISIBLE);
            holder.contingencyPlan.setText(filesBean.getOperationNotice());
        }
        return convertView;
    }

    /**
     * Searches the current list by id and returns the files of the first group that matches, or
     * null when none does. It needs list to be set, which holds when getView calls it.
     */
    public final List<MediaBean> getPicFiles(int syncId) {
        for (AttachmentModel.DataBean.FilesBean bean : list) {
            if (bean.getId() == syncId) {
                return bean.getFiles();
            }
        }
        return null;
    }

    public void setListener(MediaOptionListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the row's views. ButterKnife.bind fills its fields through
     * AttachItemAdapter$ViewHolder_ViewBinding, so the field names must match the ones assigned
     * there.
     */
    static class ViewHolder {
        public TextView picName;
        public CheckBox idCardSex;
        public LinearLayout isSanmeWithSpouse;
        public PicHolderView attachFileContainer;
        public ImageView nessImg;
        public TextView contingencyPlan;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
