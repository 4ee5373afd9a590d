/*
 * Lists machines for GPS entry. Each row is headed by its 1-based number and factory number and
 * has editable GPS model, location and serial number fields plus a nested vertical list of
 * attached files from GPSFileAdapter. Edits are written straight into the row's
 * GpsInfoBean.DataBean. File events from the nested adapter are forwarded, tagged with this row's
 * position, to the GPSItemListener set through setListener, so the host screen handles taking and
 * deleting pictures.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.GpsInfoBean;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.MediaOptionListener;

import java.util.List;

public class MachineGpsAdapter extends RecyclerView.Adapter<MachineGpsAdapter.ViewHolder> {


    /**
     * Used to inflate rows and to build each nested layout manager and GPSFileAdapter.
     */
    public Context mCxt;

    /**
     * Stays null until setList is called; getItemCount returns 0 until then.
     */
    public List<GpsInfoBean.DataBean> list;

    public void setList(List<GpsInfoBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public MachineGpsAdapter(Context mCxt) {
        this.mCxt = mCxt;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewItem = LayoutInflater.from(mCxt).inflate(R.layout.item_gps_layout, null, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        final GpsInfoBean.DataBean gpsBean = list.get(i);

        // Every bind builds a new layout manager and GPSFileAdapter for the nested list, replacing
        // those from the holder's previous row, so the files shown always belong to the current
        // bean.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mCxt);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.attachFileContainer.setLayoutManager(linearLayoutManager);
        GPSFileAdapter attachFileAdapter = new GPSFileAdapter(mCxt);
        viewHolder.attachFileContainer.setAdapter(attachFileAdapter);
        attachFileAdapter.setList(gpsBean.getFiles());
        // The callbacks read the listener field when they fire, so a listener set after binding
        // still receives events. While it is null, events are dropped.
        attachFileAdapter.setListener(new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int pos2, int outPos) {
                if (listener != null) {
                    // The row index and the file position are forwarded; outPos from the nested
                    // adapter is not passed on here.
                    listener.onItemTakePic(i, pos2);
                }
            }

            @Override
            public void onItemDelet(int pos2, int outPos) {
                if (listener != null) {
                    // Deletion forwards the row index together with both positions from the nested
                    // adapter.
                    listener.onItemDeletIcl(i, pos2, outPos);
                }
            }
        });

        // For index 1 and factory number "F123" the header reads "第2台：出厂编号F123"; a null factory
        // number is concatenated as "null".
        viewHolder.numTxt.setText("第" + (i + 1) + "台：出厂编号" + gpsBean.getMachineFactoryNo());

        // RecyclerView 的 item 会被复用，设置初值前先将监听置空
        viewHolder.gpsType.setChangedtListener(null);
        viewHolder.gpsPostion.setChangedtListener(null);
        viewHolder.gpsCode.setChangedtListener(null);


        viewHolder.gpsType.setOptionValuesText(gpsBean.getGpsModel());
        viewHolder.gpsPostion.setOptionValuesText(gpsBean.getGpsLocation());
        viewHolder.gpsCode.setOptionValuesText(gpsBean.getGpsSerialNo());

        viewHolder.gpsType.setChangedtListener(new OptionItemView.EditTexChangedtListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw text, so each keystroke updates the bean at once.
                gpsBean.setGpsModel(s.toString());
            }
        });
        viewHolder.gpsPostion.setChangedtListener(new OptionItemView.EditTexChangedtListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                gpsBean.setGpsLocation(s.toString());
            }
        });
        viewHolder.gpsCode.setChangedtListener(new OptionItemView.EditTexChangedtListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                gpsBean.setGpsSerialNo(s.toString());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView attachFileContainer;
        public OptionItemView gpsType, gpsPostion, gpsCode;
        public TextView numTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            attachFileContainer = itemView.findViewById(R.id.gps_machine_files);
            gpsType = itemView.findViewById(R.id.gps_type);
            gpsPostion = itemView.findViewById(R.id.gps_postion);
            gpsCode = itemView.findViewById(R.id.gps_code);
            numTxt = itemView.findViewById(R.id.num_txt);

        }
    }

    /**
     * Optional. While it is null, the nested file callbacks do nothing.
     */
    public GPSItemListener listener;

    public void setListener(GPSItemListener listener) {
        this.listener = listener;
    }

    /**
     * The first argument of each method is this adapter's row index; the others come from the
     * nested GPSFileAdapter.
     */
    public interface GPSItemListener {
        void onItemTakePic(int materialPosition, int fileClassifyPosition);

        void onItemDeletIcl(int pos, int pos2, int outPos);
    }
}
