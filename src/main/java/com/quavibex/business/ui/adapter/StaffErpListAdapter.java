/*
 * Lists staff members with an avatar chosen by sex, their name and their phone number. A tap on a
 * row's delete icon is passed to the owning activity's deletItem with that row's data. The list
 * given to the constructor is kept as given. The delete icon is set hidden on every bind, while
 * its click listener is still attached.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.StaffErpListModel;
import com.quavibex.business.ui.activity.StaffManagerErpActivity;

import java.util.List;

@Deprecated
public class StaffErpListAdapter extends RecyclerView.Adapter<StaffErpListAdapter.ViewHolder> {
    List<StaffErpListModel.DataBean> list;
    private StaffManagerErpActivity activity;

    public StaffErpListAdapter(StaffManagerErpActivity activity, List<StaffErpListModel.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_staff_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StaffErpListModel.DataBean dataBean=list.get(position);
        // Sex code 1 selects the boy avatar. Any other value, including unexpected codes, gets the
        // girl avatar.
        if (dataBean.getDealerUserSex() == 1){
            //男员工
            holder.logoImg.setImageResource(R.mipmap.logo_boy);
        }else
        {
            //女员工
            holder.logoImg.setImageResource(R.mipmap.logo_gril);
        }
        // Hidden again on each bind, so a recycled row never shows the icon, whatever its earlier
        // state.
        holder.delet_img.setVisibility(View.GONE);
        holder.staff_name.setText(dataBean.getDealerUserName());
        holder.staff_phone.setText(dataBean.getDealerUserTelephone());
        holder.delet_img.setOnClickListener(l->activity.deletItem(dataBean));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoImg;
        private TextView staff_name;
        private TextView staff_phone;
        private ImageView delet_img;

        public ViewHolder(@NonNull View view) {
            super(view);
            staff_name = view.findViewById(R.id.staff_name);
            delet_img = view.findViewById(R.id.delet_img);
        }
    }
}
