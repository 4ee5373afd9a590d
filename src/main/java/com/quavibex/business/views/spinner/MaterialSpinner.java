/*
 * TextView that shows the selected item and, on tap, opens a PopupWindow holding a ListView of the
 * adapter's rows at the view's width. setItems builds a new adapter and selects index 0 without
 * calling the listener. A row tap maps the list position back to an item index and goes through
 * setSelectedIndex, which updates the adapter, the text and the listener.
 */
package com.quavibex.business.views.spinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Arrays;

/**
 * 下拉选择框：点击展开其余选项，选中后显示在框内并通知监听
 */
public class MaterialSpinner extends TextView {

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner view, int position, long id, Object item);
    }

    public MaterialSpinnerBaseAdapter adapter;
    public OnItemSelectedListener onItemSelectedListener;
    public PopupWindow popupWindow;
    public ListView listView;
    public int selectedIndex;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSpinner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        setGravity(Gravity.CENTER_VERTICAL);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // 列表里隐去了当前选中项，之后的行要加一才是原下标
            int index = position;
            // Example: items A, B, C with B selected. List position 1 shows C, and since 1 >= 1
            // the index becomes 2. With a single item nothing is skipped.
            if (!adapter.isHintEnabled() && position >= adapter.getSelectedIndex() && adapter.getItems().size() != 1) {
                index++;
            }
            popupWindow.dismiss();
            setSelectedIndex(index);
        });
        // The final true makes the popup focusable, so it takes touches and the back key; outside
        // touches dismiss it.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        setOnClickListener(v -> {
            // No popup before setItems or when the adapter has no rows.
            if (adapter == null || adapter.getCount() == 0) {
                return;
            }
            // Width is set on each open because the view's width is known only after layout.
            popupWindow.setWidth(getWidth());
            popupWindow.showAsDropDown(this);
        });
    }

    public <T> void setItems(T... items) {
        // Each call replaces the adapter, so an earlier selection is lost.
        adapter = new MaterialSpinnerAdapter<>(getContext(), Arrays.asList(items));
        listView.setAdapter(adapter);
        selectedIndex = 0;
        adapter.notifyItemSelected(0);
        // With no items, the text is empty while selectedIndex stays 0.
        setText(items.length > 0 ? String.valueOf(items[0]) : "");
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 选中并通知监听，代码设置与点击选择走同一条路
     */
    public void setSelectedIndex(int position) {
        // Out-of-range and pre-setItems calls are ignored and do not reach the listener.
        if (adapter == null || position < 0 || position >= adapter.getItems().size()) {
            return;
        }
        selectedIndex = position;
        adapter.notifyItemSelected(position);
        Object item = adapter.get(position);
        setText(String.valueOf(item));
        if (onItemSelectedListener != null) {
            // The position is also passed as the id, matching getItemId.
            onItemSelectedListener.onItemSelected(this, position, position, item);
        }
    }
}
