/*
 * Shows a row of days and, below it, a grid of hour slots for the chosen day, and remembers which
 * day and slot the user picked. setDatas resets the selection and selects the first day whose
 * status is true. Selecting a day goes through onChangedDate to titleChoseListener, which switches
 * between the placeholder and the slot grid, refreshes the day row and hands that day's items to
 * the grid adapter. Slot taps change only bottomChosePos, and getChosedItem reads both positions
 * to return the picked slot.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.loan.model.SignCalenderBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class SignDateView extends LinearLayout {
    public RecyclerView titleRv;
    public GridView choseGv;
    public EmptyView placeHolder;
    public TitleAdapter titleAdapter;
    public WorkTimeAdapter bottomAdapter;

    public List<SignCalenderBean.DataBean> mainData;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so the array must start with Sunday and hold seven
     * entries.
     */
    public String[] week = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * titleChosePos indexes mainData and bottomChosePos indexes the chosen day's items; -1 means
     * nothing is picked. bottomChosePos is reset whenever the day changes because slot indexes
     * belong to one day's list.
     */
    public int titleChosePos = -1;
    public int bottomChosePos = -1;



    public SignDateView(Context context) {
        super(context);
        initView();
    }

    public SignDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SignDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each constructor calls this once. Inflating with attachToRoot true adds the layout's
     * children to this LinearLayout, and the adapters exist before any data, so both start out
     * with no rows.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.sign_date_view_layout, this, true);
        titleRv = findViewById(R.id.titleRv);
        choseGv = findViewById(R.id.choseGv);
        placeHolder = findViewById(R.id.placeHolder);

        // Seven columns, so one week of days fits on each row of titleRv.
        GridLayoutManager titleGridManager = new GridLayoutManager(getContext(), 7);
        titleRv.setLayoutManager(titleGridManager);

        titleAdapter = new TitleAdapter();
        titleRv.setAdapter(titleAdapter);

        bottomAdapter = new WorkTimeAdapter();
        choseGv.setAdapter(bottomAdapter);
    }

    /**
     * mainData must not be null, since its size is read directly. Example: statuses false, true,
     * true select index 1 and show its slots. If all are false or the list is empty, no day is
     * chosen, the placeholder stays visible and only the day row is refreshed; the hidden grid
     * keeps its previous item list.
     */
    public void setDatas(List<SignCalenderBean.DataBean> mainData) {
        // Clearing titleChosePos first lets onChangedDate run even when the day found has the same
        // index as the previous selection, so the new list's items reach the grid.
        resetData();
        this.mainData = mainData;
        for (int i=0;i<mainData.size();i++) {
            // The early return skips the notify below because onChangedDate already refreshes the
            // day row through the listener.
            if (mainData.get(i).isStatus()) {
                onChangedDate(i);
                return;
            }
        }
        titleAdapter.notifyDataSetChanged();
    }

    public final void resetData() {
        titleChosePos = -1;
        bottomChosePos = -1;
        placeHolder.setVisibility(VISIBLE);
        choseGv.setVisibility(GONE);
    }

    /**
     * Returns null when no day is chosen, when the chosen day's status is false, or when no slot
     * is picked. Otherwise it returns the item at bottomChosePos in that day's list.
     */
    public SignCalenderBean.DataBean.ItemsBean getChosedItem(){
        if(titleChosePos<0){
            return null;
        }
        SignCalenderBean.DataBean data = mainData.get(titleChosePos);
        if(!data.isStatus()){
            return null;
        }
        if(bottomChosePos<0){
            return null;
        }
        return data.getItems().get(bottomChosePos);
    }

    /**
     * 点击的日期
     */
    public final void onChangedDate(int index) {
        // Tapping the day that is already chosen keeps the current slot selection.
        if (titleChosePos == index) {
            return;
        }
        titleChosePos = index;
        bottomChosePos = -1;
        // Days with status false can still be chosen; the listener then shows the placeholder, and
        // getChosedItem returns null for them.
        titleChoseListener.onTitleItemChosed();
    }

    private class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView dateTv;

            public ViewHolder(View itemView) {
                super(itemView);
                this.dateTv = itemView.findViewById(R.id.dateTv);
            }
        }

        @Override
        public TitleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_title_layout, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final TitleAdapter.ViewHolder holder, int position) {
            final int index = position;
            SignCalenderBean.DataBean bean = mainData.get(position);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(bean.getDate());
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
            // Example: a timestamp falling on a Monday gives DAY_OF_WEEK 2, index 1, so the label
            // is 周一, a newline, then month/day. The Calendar uses the device's default time zone.
            holder.dateTv.setText(week[calendar.get(Calendar.DAY_OF_WEEK) - 1] + "\n" + sdf.format(calendar.getTime()));

            // Only days with status true can show as chosen; a disabled day keeps edit_tip_color
            // even when titleChosePos points at it.
            if (bean.isStatus()) {
                if (titleChosePos == index) {
                    holder.dateTv.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    holder.dateTv.setTextColor(getResources().getColor(R.color.title_color));
                }
            } else {
                holder.dateTv.setTextColor(getResources().getColor(R.color.edit_tip_color));
            }

            holder.dateTv.setOnClickListener(v -> {
                onChangedDate(index);
            });
        }

        @Override
        public int getItemCount() {
            return mainData == null ? 0 : mainData.size();
        }
    }

    private class WorkTimeAdapter extends BaseAdapter {
        public List<SignCalenderBean.DataBean.ItemsBean> list;


        public void setList(List<SignCalenderBean.DataBean.ItemsBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the item; the picked slot is read through
            // getChosedItem.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final int index = i;
            final SignCalenderBean.DataBean.ItemsBean signBean = list.get(i);
            ViewHoler holer = null;

            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_sign_content_layout, null);
                holer = new ViewHoler();

                holer.hourRy = view.findViewById(R.id.hourRy);
                holer.hour = view.findViewById(R.id.hour);
                holer.hourTag = view.findViewById(R.id.hourTag);

                view.setTag(holer);
            } else {
                holer = (ViewHoler) view.getTag();
            }

            // Status 0 is styled as selectable and 1 as resting; any other value leaves the
            // styling the recycled view last had.
            if (signBean.getStatus() == 0) {
                //可预约状态
                if (index == bottomChosePos) {
                    holer.hourRy.setBackground(getResources().getDrawable(R.drawable.case_shape_0099ff_10_r2));
                    holer.hourTag.setVisibility(VISIBLE);
                    holer.hour.setBackground(getResources().getDrawable(R.drawable.corner_shorke_0099ff_2));
                    holer.hour.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    holer.hourRy.setBackground(null);
                    holer.hourTag.setVisibility(GONE);
                    holer.hour.setBackground(getResources().getDrawable(R.drawable.corner_shorke_ccc_2));
                    holer.hour.setTextColor(getResources().getColor(R.color.title_color));
                }
            } else if (signBean.getStatus() == 1) {
                //休息状态
                holer.hourRy.setBackground(getResources().getDrawable(R.drawable.shape_eee_2));
                holer.hourTag.setVisibility(GONE);
                holer.hour.setBackground(getResources().getDrawable(R.drawable.corner_shorke_ccc_2));
                holer.hour.setTextColor(getResources().getColor(R.color.edit_tip_color));
            }
            // Each dash in the hour text becomes its own line, so "a-b" shows as three lines:
            // start, dash, end.
            holer.hour.setText(signBean.getHour().replace("-", "\n-\n"));

            // Tapping a resting slot does nothing. Tapping the chosen slot clears the choice,
            // tapping another moves it, and then the whole grid rebinds to move the highlight.
            holer.hour.setOnClickListener(v -> {
                if (signBean.getStatus() == 1) {
                    return;
                }
                if (bottomChosePos == index) {
                    bottomChosePos = -1;
                } else {
                    bottomChosePos = index;
                }
                notifyDataSetChanged();
            });

            return view;
        }

        private class ViewHoler {
            public RelativeLayout hourRy;
            public ImageView hourTag;
            public TextView hour;
        }
    }

    /**
     * Public so callers can replace it. onChangedDate always calls this field, so a replacement
     * also takes over the visibility switch and the grid update.
     */
    public TitleChoseListener titleChoseListener = new TitleChoseListener() {
        @Override
        public void onTitleItemChosed() {
            SignCalenderBean.DataBean item = mainData.get(titleChosePos);
            if (item.isStatus()) {
                placeHolder.setVisibility(GONE);
                choseGv.setVisibility(VISIBLE);
            } else {
                placeHolder.setVisibility(VISIBLE);
                choseGv.setVisibility(GONE);
            }
            titleAdapter.notifyDataSetChanged();
            // setList also notifies, so the grid rebinds with the new day's items while
            // bottomChosePos is already -1.
            bottomAdapter.setList(item.getItems());
        }
    };

    public interface TitleChoseListener {
        void onTitleItemChosed();
    }


}
