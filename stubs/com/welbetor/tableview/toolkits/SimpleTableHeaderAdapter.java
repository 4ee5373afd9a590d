package com.welbetor.tableview.toolkits;

import android.content.Context;

import com.welbetor.tableview.common.TableHeaderColumnModel;

/**
 * Stand-in for the com.welbetor.tableview table library's SimpleTableHeaderAdapter (not served
 * by Maven Central): the header row's titles and column weights.
 */
public class SimpleTableHeaderAdapter extends TableTextStyle {

    private final TableHeaderColumnModel model;

    public SimpleTableHeaderAdapter(Context context, TableHeaderColumnModel model) {
        super(context);
        this.model = model;
    }

    public TableHeaderColumnModel getModel() {
        return model;
    }
}
