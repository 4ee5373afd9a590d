/*
 * Lists news items in a RecyclerView. Each row shows a title, a type name, a formatted update time
 * and a cover image loaded with Glide. A click anywhere on a row hands that row's bean to the
 * ClickLister set through setLister, and with no listener the click does nothing. setList replaces
 * the data and redraws all rows.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.NewsListBean;

import java.util.List;

public class NewsItemAdapter extends RecyclerView.Adapter<NewsItemAdapter.ViewHolder> {

    private List<NewsListBean.DataBean> list;
    private Context context;
    private ClickLister lister;

    public NewsItemAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<NewsListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setLister(ClickLister lister) {
        this.lister = lister;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, leaving attachment to the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final NewsListBean.DataBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        holder.typeName.setText(bean.getTypeName());
        holder.updateTime.setText(StringUtils.getUpdateTime(bean.getUpdateTime()));
        // Glide ties the load to the adapter's context. A new request into a recycled ImageView
        // replaces any earlier request for that view.
        Glide.with(context).load(bean.getCover()).into(holder.cover);
        // The listener captures this bind's bean, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener(view -> {
            if(lister!=null){
                lister.onClick(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView cover;
        private TextView typeName;
        private TextView updateTime;


        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            typeName = (TextView) itemView.findViewById(R.id.typeName);
            updateTime = (TextView) itemView.findViewById(R.id.updateTime);
        }

    }

    /**
     * Receives the bean of the clicked row.
     */
    public interface ClickLister {
        void onClick(NewsListBean.DataBean bean);
    }
}
