/*
 * A full-screen popup that lays BaseDictTypeBean.DataBean tags out in a flow layout and lets the
 * user toggle any number of them. show hands the list to the adapter, displays the popup centered
 * on the root view and hides the keyboard; each tap flips the bean's choose flag in place. The
 * confirm button dismisses and hands the whole list, chosen and unchosen, to the listener, so
 * callers filter by isChoose themselves. Cancel only dismisses, but toggles already made remain on
 * the beans.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.BaseDictTypeBean;

import java.util.List;

/**
 * 流式布局选择器 仅限一级
 */
public class FlowChoosePicker {


    public Context context;

    public PopupWindow popupWindow;

    public RecyclerView flowView;

    public FlowAdapter flowAdapter;

    public TextView rightBtn;

    public TextView cancleBtn, titleName;

    public OnChoosedListener choosedListener;

    public FlowChoosePicker(Context context) {
        this.context = context;
        init();
    }

    public final void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_flow_chose_picker, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);

        titleName = view.findViewById(R.id.titleName);
        rightBtn = view.findViewById(R.id.rightBtn);
        flowView = view.findViewById(R.id.flowView);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowView.setLayoutManager(flowLayoutManager);
        // 10dp spacing between tags, converted to pixels for the item decoration.
        flowView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(context, 10.0F)));

        flowAdapter = new FlowAdapter();
        flowView.setAdapter(flowAdapter);

        cancleBtn = view.findViewById(R.id.cancle_btn);
        cancleBtn.setOnClickListener(v -> popupWindow.dismiss());
        rightBtn.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (choosedListener != null) {
                // Passes the adapter's list, the same one given to show, carrying the flags as
                // toggled.
                choosedListener.onChoosed(flowAdapter.list);
            }
        });

    }

    public void show(View root, List<BaseDictTypeBean.DataBean> data) {
        // The list is kept by reference, so every toggle writes to the caller's own objects.
        flowAdapter.setList(data);
        if (popupWindow != null) {
            popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        }
        // Uses the anchor's window token, so an edit field behind the popup loses its keyboard
        // while choosing.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(root.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setChoosedListener(OnChoosedListener choosedListener) {
        this.choosedListener = choosedListener;
    }

    public interface OnChoosedListener {
        void onChoosed(List<BaseDictTypeBean.DataBean> data);
    }

    public class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<BaseDictTypeBean.DataBean> list;

        public void setList(List<BaseDictTypeBean.DataBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(View.inflate(context, R.layout.flow_item, null));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            BaseDictTypeBean.DataBean bean = list.get(position);
            MyHolder holder = (MyHolder) viewHolder;
            TextView textView = holder.name;
            textView.setText(bean.getName());
            // The style follows isChoose on every bind: chosen tags get white text on one rounded
            // background, the rest the title color on another.
            if (bean.isChoose()) {
                textView.setTextColor(context.getResources().getColor(R.color.white));
                textView.setBackground(context.getResources().getDrawable(R.drawable.corner_shape_ff0099ff_15));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.title_color));
                textView.setBackground(context.getResources().getDrawable(R.drawable.corner_shape_f0f1f2_15));
            }

            viewHolder.itemView.setOnClickListener(v -> {
                // Flips the flag and redraws; notifyDataSetChanged rebinds every tag, not just
                // this one.
                bean.setChoose(!bean.isChoose());
                notifyDataSetChanged();
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            public TextView name;

            public MyHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
            }
        }
    }
}
