/*
 * Shows name and option pairs in an AdapterView and reports taps on the option text, by position,
 * to an ItemOptionListener set through setListener. Every getView call inflates a fresh row and
 * ignores convertView, so no row views are reused.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.ui.presenter.loan.OptionPresenter;

import java.util.List;

public class OptionAdapter extends BaseAdapter {
    private List<OptionPresenter.OptionBean> list;
    private Context context;
    private ItemOptionListener listener;

    public void setList(List<OptionPresenter.OptionBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListener(ItemOptionListener listener) {
        this.listener = listener;
    }

    public OptionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OptionPresenter.OptionBean bean = list.get(position);

        // Inflated with no parent, so layout params from the row's root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_option_menu_layout, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView option = (TextView) view.findViewById(R.id.option_txt);
        // The final copy lets the click lambda report this row's index.
        final int myPoistion = position;
        name.setText(bean.getName());
        option.setText(bean.getOptionName());
        option.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemOptioned(myPoistion);
            }
        });

        return view;
    }


    public interface ItemOptionListener {
        void onItemOptioned(int position);
    }
}
