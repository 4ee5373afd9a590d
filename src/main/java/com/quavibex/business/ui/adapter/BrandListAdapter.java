/*
 * Lists products, each as a title over a wrapping set of option tags taken from the product's des
 * list. Every bind builds a fresh TagAdapter for that product, whose getView styles each tag from
 * the option's own isChoose flag, and a tag tap passes that option to the ItemChosedListener. A
 * change to an option's chosen state therefore shows once the row is bound again, for example
 * after setList.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.BaseDictTypeBean;
import com.quavibex.business.ui.presenter.insurance.BrandListPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.ViewHolder> {

    public Context context;
    public List<BrandListPresenter.Product> list;

    public ItemChosedListener chosedListener;

    public BrandListAdapter(Context ctx, ItemChosedListener listener) {
        context = ctx;
        chosedListener = listener;
    }

    public void setList(List<BrandListPresenter.Product> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_brand_list_layout, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BrandListPresenter.Product product = list.get(position);
        holder.title.setText(product.getTitle());
        // The library treats -1 as no limit on how many tags can be selected.
        holder.desList.setMaxSelectCount(-1);
        holder.desList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // This position indexes the tag within the product's des list, not the row; it
                // shadows the row position of onBindViewHolder.
                chosedListener.onItemChosed(product.getDes().get(position));
                return false;
            }
        });
        holder.desList.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        holder.desList.setAdapter(new TagAdapter<BaseDictTypeBean.DataBean>(product.getDes()) {

            @Override
            public View getView(FlowLayout parent, int position, BaseDictTypeBean.DataBean des) {
                // Each tag is inflated against the flow layout so it gets that parent's layout
                // params, but the library adds it itself, hence attachToRoot false.
                TextView tv = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.flow_layout, holder.desList, false);
                tv.setText(des.getName());
                // Chosen options get white text on one rounded background and the rest get
                // title-colored text on another; the look follows the data flag, not the layout's
                // own selection state.
                if (des.isChoose()) {
                    tv.setTextColor(context.getResources().getColor(R.color.white));
                    tv.setBackground(context.getResources().getDrawable(R.drawable.corner_shape_ff0099ff_15));
                } else {
                    tv.setTextColor(context.getResources().getColor(R.color.title_color));
                    tv.setBackground(context.getResources().getDrawable(R.drawable.corner_shape_f0f1f2_15));
                }
                return tv;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface ItemChosedListener {
        void onItemChosed(BaseDictTypeBean.DataBean item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TagFlowLayout desList;
        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            desList = view.findViewById(R.id.des_list);
        }
    }
}
