/*
 * Shows a numbered list of purchased machine items, each with factory number and engine number
 * fields. Typing into a field writes the text straight back into that row's bean. The list passed
 * to the constructor therefore ends up holding the edits the caller reads later. isEditable is
 * fixed at construction and decides for every row whether the fields accept input.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.BaseDataHandler;
import com.quavibex.business.R;
import com.quavibex.business.model.MachineBuyItemBean;
import com.quavibex.business.views.OptionItemView;

import java.util.List;

public class MachineByItemAdapter extends RecyclerView.Adapter<MachineByItemAdapter.ViewHolder> {

    /**
     * Holds the caller's list reference, so edits land in the caller's beans. There is no setter;
     * a caller that changes the list must notify the adapter itself.
     */
    public List<MachineBuyItemBean> list;
    /**
     * Applied to both fields of every row on each bind.
     */
    public boolean isEditable;

    /**
     * @param isEditable 该页数据是否有权限编辑
     */
    public MachineByItemAdapter(List<MachineBuyItemBean> list, boolean isEditable) {
        this.list = list;
        this.isEditable = isEditable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_machion_buy_layout, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final MachineBuyItemBean data = list.get(i);
        // The displayed position is 1-based, so index 0 shows "1".
        viewHolder.item_pos.setText((i + 1) + "");
        // A recycled row still holds the previous bean's listeners, so they are cleared first.
        viewHolder.factoryNumber.setChangedtListener(null);
        viewHolder.engineNumber.setChangedtListener(null);
        // Values are loaded before the new listeners are attached, so any change callback raised
        // while loading cannot reach this row's bean.
        viewHolder.factoryNumber.setOptionValuesText(data.getFactoryNumber());
        viewHolder.engineNumber.setOptionValuesText(data.getEngineNumber());

        viewHolder.factoryNumber.setValueEditable(isEditable);
        viewHolder.engineNumber.setValueEditable(isEditable);

        viewHolder.engineNumber.setChangedtListener(new OptionItemView.EditTexChangedtListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // BaseDataHandler.char2String converts the typed text before it is stored in the
                // bean.
                data.setEngineNumber(BaseDataHandler.char2String(s));
            }
        });
        viewHolder.factoryNumber.setChangedtListener(new OptionItemView.EditTexChangedtListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.setFactoryNumber(BaseDataHandler.char2String(s));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public OptionItemView engineNumber, factoryNumber;
        public TextView item_pos;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            engineNumber = (OptionItemView) itemView.findViewById(R.id.engineNumber);
            factoryNumber = (OptionItemView) itemView.findViewById(R.id.factoryNumber);
            item_pos = (TextView) itemView.findViewById(R.id.item_pos);
        }
    }
}
