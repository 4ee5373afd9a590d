package com.google.android.flexbox;

import android.content.Context;

import com.library.flowlayout.FlowLayoutManager;

/**
 * Stand-in for flexbox's FlexboxLayoutManager (com.google.android.flexbox, not served by Maven
 * Central). It does what the app asks of it, {@link FlexDirection#ROW} with
 * {@link FlexWrap#WRAP}: items go left to right and wrap onto new lines, as the flow-layout
 * stand-in lays them out; the RecyclerView takes the height of its lines when it wraps its content.
 */
public class FlexboxLayoutManager extends FlowLayoutManager {

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
