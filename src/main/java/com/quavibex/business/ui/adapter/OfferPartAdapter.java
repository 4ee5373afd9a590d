/*
 * Edits a list of machine parts in a RecyclerView. Each row shows the part name and standard, an
 * editable count and a delete label. Typing in the count writes straight back into the bean
 * through a TextWatcher owned by the holder. That watcher's position is updated on every bind, so
 * a recycled row writes to the item it now shows. Tapping the name reports the position to an
 * ItemChosedListener. checkInfoFinish tells the caller whether every part has both a name and a
 * count.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.ApplyThreeOfferListBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class OfferPartAdapter extends RecyclerView.Adapter<OfferPartAdapter.ViewHolder> {

    private Activity activity;
    private List<ApplyThreeOfferListBean.DataBean.PartsBean> list;
    private ItemChosedListener itemChosedListener;

    public OfferPartAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<ApplyThreeOfferListBean.DataBean.PartsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_offer_part_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This must run before the count text is set below. Setting the text fires the watcher,
        // which writes into the list at its stored position, so a stale position would overwrite
        // another part's count.
        holder.updataPosition(position);
        final ApplyThreeOfferListBean.DataBean.PartsBean bean = list.get(position);
        // Name "Bolt" and standard "M8" give "Bolt M8". A missing name gives just "M8", and a
        // missing standard leaves "Bolt " with a trailing space.
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getMachinePartName())) {
            buffer.append(bean.getMachinePartName());
            buffer.append(" ");
        }
        if (!TextUtils.isEmpty(bean.getMachinePartStandard())) {
            buffer.append(bean.getMachinePartStandard());
        }
        holder.machinePartName.setText(buffer);

        // A null count shows an empty field, and that empty text makes the watcher store null
        // again.
        if (bean.getMachinePartCount() == null) {
            holder.machinePartCount.setText("");
        } else {
            holder.machinePartCount.setText(bean.getMachinePartCount() + "");
        }
        holder.deletTxt.setOnClickListener(v -> {
            // Removes the index captured at bind time. notifyDataSetChanged then rebinds every row
            // so the captured positions match the shorter list.
            list.remove(position);
            notifyDataSetChanged();
        });

        holder.machinePartName.setOnClickListener(v -> {
            if (itemChosedListener != null) {
                itemChosedListener.onItemChosed(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 检查是否填写完整
     */
    public boolean checkInfoFinish() {
        // An unset or empty list counts as unfinished.
        if (list == null || list.size() <= 0) {
            return false;
        } else {
            boolean isFinish = true;
            for (ApplyThreeOfferListBean.DataBean.PartsBean item : list) {
                // Only null fails this check, so an empty name string still passes.
                if (item.getMachinePartCount() == null || item.getMachinePartName() == null) {
                    isFinish = false;
                    break;
                }
            }
            return isFinish;
        }
    }

    class MyTextWatcher implements TextWatcher {
        public int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the field stores null, which checkInfoFinish treats as unfinished. Any
            // other text is parsed with NumberHelper.string2Int.
            if (TextUtils.isEmpty(s)) {
                list.get(position).setMachinePartCount(null);
            } else {
                list.get(position).setMachinePartCount(NumberHelper.string2Int(s.toString()));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView machinePartName;
        private EditText machinePartCount;
        private TextView deletTxt;
        /**
         * There is one watcher per holder, added once in the constructor. Only its position
         * changes between binds.
         */
        private MyTextWatcher textWatcher = new MyTextWatcher();

        public void updataPosition(int position) {
            textWatcher.updatePosition(position);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            machinePartName = (TextView) itemView.findViewById(R.id.machinePartName);
            machinePartCount = (EditText) itemView.findViewById(R.id.machinePartCount);
            deletTxt = (TextView) itemView.findViewById(R.id.delet_txt);
            machinePartCount.addTextChangedListener(textWatcher);
        }
    }

    public void setItemChosedListener(ItemChosedListener itemChosedListener) {
        this.itemChosedListener = itemChosedListener;
    }

    public interface ItemChosedListener {
        void onItemChosed(int position);
    }
}
