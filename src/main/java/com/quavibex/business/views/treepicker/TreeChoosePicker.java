/*
 * Drives a full-screen popup for drilling down through a tree one level at a time. A horizontal
 * strip shows the picked node of each loaded level, and a list below shows the options of the
 * level at chooseTopPos. mDatas holds one option list per loaded level. Missing levels are asked
 * for through RequestCallback.onRequest and come back through onRequestSuccess, a saved path is
 * resolved by the caller through matchData and returned whole to onMatchSuccess, and a tapped leaf
 * is reported through onFinish. show must run before the other entry points, because its resetAll
 * creates mDatas.
 */
package com.quavibex.business.views.treepicker;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.TreeListBean;

import java.util.ArrayList;
import java.util.List;

public class TreeChoosePicker {
    public Context context;
    public PopupWindow popupWindow;
    public TextView nameTv;
    public PickerAdapter mPickerAdapter;
    public ChoosedAdapter topAdapter;
    public RequestCallback callback;
    /**
     * One option list per tree level, index 0 being the roots; it stays null until resetAll runs.
     */
    public List<List<TreeListBean.DataBean>> mDatas;
    public String nameTxt;
    /**
     * Index into mDatas of the level whose options the lower list shows; the strip highlights the
     * entry at the same index.
     */
    public int chooseTopPos = 0;

    /**
     * Implemented by the caller to supply data; the picker fetches nothing itself and only waits
     * for onRequestSuccess or onMatchSuccess.
     */
    public interface RequestCallback{
        void onRequest(String parentId);
        void matchData(String path);
        void onFinish(TreeListBean.DataBean bean);
    }

    public TreeChoosePicker(Context context){
        this.context = context;
        init();
    }

    public final void init(){
        final View mView = LayoutInflater.from(context).inflate(R.layout.pop_tree_chose_picker, null);
        ListView listView = (ListView) mView.findViewById(R.id.picker_list_view);
        nameTv = (TextView) mView.findViewById(R.id.picker_name);
        View emptyView = mView.findViewById(R.id.empty_view);
        // Tapping the area around the panel closes the popup.
        emptyView.setOnClickListener(v -> dismiss());

        RecyclerView topRecy = (RecyclerView) mView.findViewById(R.id.picker_choosed_lv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecy.setLayoutManager(linearLayoutManager);
        topAdapter = new ChoosedAdapter(context);
        topRecy.setAdapter(topAdapter);

        mPickerAdapter = new PickerAdapter(context);
        listView.setAdapter(mPickerAdapter);

        // The visible title is set afterwards by show.
        nameTv.setText(nameTxt);

        View cance_tv = mView.findViewById(R.id.picker_cancle);
        cance_tv.setOnClickListener(v -> popupWindow.dismiss());
        // The popup fills its parent and ignores outside touches, so it closes only through
        // emptyView or the cancel view.
        popupWindow = new PopupWindow(mView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    /**
     * 远程请求后的数据
     */
    public void onRequestSuccess(List<TreeListBean.DataBean> data){
        // The fetched level is appended as the last entry, which lands at chooseTopPos because
        // request only calls onRequest when chooseTopPos equals mDatas.size(); e.g. two cached
        // levels and chooseTopPos 2 put the new list at index 2 and show it.
        mDatas.add(data);
        setTopList(getTopList());
        setBottomList(mDatas.get(chooseTopPos));
    }

    /**
     * 数据匹配结束
     */
    public void onMatchSuccess(List<List<TreeListBean.DataBean>> allFloorList){
        // The matched path replaces every level and the last one is shown; e.g. three lists give
        // chooseTopPos 2, so the deepest level is highlighted and listed.
        mDatas = allFloorList;
        chooseTopPos = mDatas.size() - 1;

        setTopList(getTopList());
        setBottomList(mDatas.get(chooseTopPos));
    }

    /**
     * 取消显示
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 初始化数据
     */
    public final void resetAll(){
        // A fresh list on every show means a reopened picker starts empty; the null lists make
        // both adapters report zero items.
        mDatas = new ArrayList<List<TreeListBean.DataBean>>();
        chooseTopPos = 0;
        setTopList(null);
        setBottomList(null);
    }

    public void show(View view, String holdValue, String name,
                     RequestCallback callback) {
        this.callback = callback;

        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        if (nameTv != null) {
            nameTv.setText(name);
        }

        // Must run before request or matchData, since both rely on the new mDatas and a
        // chooseTopPos of 0.
        resetAll();
        // With no saved value the root level is requested under parent id "0"; otherwise the
        // caller rebuilds the path from holdValue.
        if(TextUtils.isEmpty(holdValue)){
            request("0");
        }else{
            matchData(holdValue);
        }
    }

    /**
     * 筛选子级数据
     */
    public final void request(String parentId){
        // A level already cached (index below mDatas.size()) is shown without asking the caller;
        // e.g. with two levels cached, chooseTopPos 1 reuses the second list while chooseTopPos 2
        // calls onRequest(parentId).
        if(mDatas.size() > chooseTopPos){
            setTopList(getTopList());
            setBottomList(mDatas.get(chooseTopPos));
        }else{
            callback.onRequest(parentId);
        }
    }

    /**
     * 筛选滞留数据
     */
    public final void matchData(String holdValue){
        callback.matchData(holdValue);
    }

    /**
     * 转化成顶部选择数据
     */
    public final ArrayList<TreeListBean.DataBean> getTopList(){
        // Builds one strip entry per level, taking the first option flagged as chosen, or a new
        // placeholder bean named "请选择" when that level has none yet, so a freshly loaded deepest
        // level shows the placeholder.
        ArrayList<TreeListBean.DataBean> data = new ArrayList<TreeListBean.DataBean>();
        for(List<TreeListBean.DataBean> item : mDatas){
            TreeListBean.DataBean temp = null;
            for(TreeListBean.DataBean target : item){
                if(target.isChoosed()){
                    temp = target;
                    break;
                }
            }
            if(temp == null){
                temp = new TreeListBean.DataBean();
                temp.setName("请选择");
            }
            data.add(temp);
        }
        return data;
    }

    public final void setTopList(List<TreeListBean.DataBean> list){
        topAdapter.setData(list);
    }

    public final void setBottomList(List<TreeListBean.DataBean> list){
        mPickerAdapter.setList(list);
    }

    /**
     * 列表适配器
     */
    public class PickerAdapter extends BaseAdapter {
        public Context context;
        public List<TreeListBean.DataBean> list;

        public PickerAdapter(Context context) {
            super();
            this.context = context;
        }

        /**
         * 设置数据
         */
        public void setList(List<TreeListBean.DataBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder {
            public ImageView choosed;
            public TextView optionName;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final TreeListBean.DataBean bean = list.get(position);
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_single_picker_layout, null);
                holder = new ViewHolder();
                holder.choosed = (ImageView) convertView.findViewById(R.id.choosed_img);
                holder.optionName = (TextView) convertView.findViewById(R.id.option_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.optionName.setText(bean.getName());
            if(bean.isChoosed()){
                holder.choosed.setVisibility(View.VISIBLE);
                holder.optionName.setTextColor(Color.parseColor("#FF2094D2"));
            }else{
                holder.choosed.setVisibility(View.GONE);
                holder.optionName.setTextColor(Color.parseColor("#FF666666"));
            }

            // Leaf options end the pick through onFinish; any other option moves one level deeper
            // and reuses or loads that level.
            convertView.setOnClickListener(v -> {
                if(bean.getLeaf() == 1){
                    callback.onFinish(bean);
                }else{
                    // Ignores taps while the level at chooseTopPos is not yet in mDatas.
                    if (mDatas.size() <= chooseTopPos) {
                        return;
                    }
                    // Re-tapping the already chosen option keeps the deeper cached levels, so
                    // request can reuse the list at the next index.
                    if (bean.isChoosed()) {
                        chooseTopPos += 1;
                    } else {
                        // A different option becomes the only chosen one and mDatas is cut back to
                        // the current level; e.g. with four levels and chooseTopPos 1, it becomes
                        // 2, levels 0 and 1 remain, and request finds no cache at index 2 so it
                        // calls onRequest.
                        chooseTopPos += 1;
                        resetChoosedBean(position);
                        mDatas = new ArrayList<List<TreeListBean.DataBean>>(mDatas.subList(0, (chooseTopPos)));
                    }
                    request(bean.getId());
                }
            });
            return convertView;
        }

        /**
         * Sets the chosen flag at pos and clears it everywhere else in the shown list, keeping one
         * chosen option per level for getTopList.
         */
        public final void resetChoosedBean(int pos) {
            for (int j = 0; j < list.size(); j++) {
                TreeListBean.DataBean bean = list.get(j);
                bean.setChoosed(pos == j ? true : false);
            }
        }

    }

    public class ChoosedAdapter extends RecyclerView.Adapter<ChoosedAdapter.ViewHolder>{
        public Context context;
        public List<TreeListBean.DataBean> list;

        public ChoosedAdapter(Context context){
            this.context = context;
        }

        public void setData(List<TreeListBean.DataBean> data){
            this.list = data;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            public TextView valueName;

            public ViewHolder(View itemView) {
                super(itemView);
                valueName = (TextView) itemView.findViewById(R.id.choosed_name);
            }
        }

        @Override
        public ChoosedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_tree_picker_top_layout, parent, false);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(final ChoosedAdapter.ViewHolder holder, final int position) {
            final TreeListBean.DataBean bean = list.get(position);
            // The entry of the level currently listed gets the highlight colour and underline
            // background.
            if (position == chooseTopPos){
                holder.valueName.setTextColor(Color.parseColor("#FF2094D2"));
                holder.valueName.setBackgroundResource(R.drawable.shape_botton_line_color_un_enable);
            } else {
                holder.valueName.setTextColor(Color.parseColor("#FF666666"));
                holder.valueName.setBackground(null);
            }
            holder.valueName.setText(bean.getName());
            // Strip positions are always below mDatas.size(), so request shows the cached list for
            // that level and the parent id is not sent to the caller.
            holder.valueName.setOnClickListener(v -> {
                chooseTopPos = position;
                request(bean.getParentId());
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }
    }
}
