/*
 * Form field whose value is a horizontal RecyclerView of items, shown with a name label, an
 * optional more icon, an error line and a hint text. initView inflates the layout into
 * BaseFormView's contentView, applies the XML attributes and sets up the horizontal list. The
 * caller supplies the items through setAdapter and can call setShowHint to show the hint in place
 * of the list. isFormLegal treats the field as filled when the adapter has at least one item and
 * recolors the name label to match; resetStyle restores the normal color.
 */
package com.quavibex.business.views.FormView;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.views.CustomDecoration;
import com.quavibex.business.views.FormView.base.BaseFormView;

public class RecycleFormView extends BaseFormView {

    public RecyclerView cp_rv_value_lv;

    public ImageView cp_rv_more;

    public TextView cp_rv_error;

    public TextView cp_rv_name;
    /**
     * Normal label color. A color attribute read in initView overrides it, and isFormLegal and
     * resetStyle use it to restore the label.
     */
    public int nameColor = getResources().getColor(R.color.base_t6);

    /**
     * Label color shown by isFormLegal when the list has no items.
     */
    public int nameErrorColor = getResources().getColor(R.color.base_fun_error);

    public TextView cp_rv_value_hint;


    public RecycleFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public RecycleFormView(Context context) {
        this(context, null);
    }

    public RecycleFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void initView(Context context, AttributeSet attrs) {

        // The layout is inflated with a null root and then placed into contentView, so the layout_
        // attributes on its root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.cplug_recycle_form_view, null, false);
        cp_rv_name = (TextView) view.findViewById(R.id.cp_rv_name);
        cp_rv_value_lv = (RecyclerView) view.findViewById(R.id.cp_rv_value_lv);
        cp_rv_more = (ImageView) view.findViewById(R.id.cp_rv_more);
        cp_rv_error = (TextView) view.findViewById(R.id.cp_rv_error);
        cp_rv_value_hint = (TextView) view.findViewById(R.id.cp_rv_value__hint);
        contentView.addView(view);


        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RecycleFormView);
        // Only attributes present in XML are visited. The more icon keeps the layout's own image
        // and visibility unless those attributes are set, and the colors keep the field defaults.
        int indexCount = attributes.getIndexCount();

        // attribute indices within the RecycleFormView styleable
        for (int i = 0; i < indexCount; i++) {
            int attr = attributes.getIndex(i);
            if (attr == 5) {
                setNameText(attributes.getString(attr));
            } else if (attr == 3) {
                nameColor = attributes.getColor(attr, getResources().getColor(R.color.base_t6));
                setNameColor(nameColor);
            } else if (attr == 4) {
                nameErrorColor = attributes.getColor(attr, getResources().getColor(R.color.base_fun_error));
                setNameColor(nameColor);
            } else if (attr == 2) {
                // The fallback drawable is used when the attribute holds no resource id.
                moreSrc(attributes.getResourceId(attr, R.mipmap.cplug_ev_more));
            } else if (attr == 7) {
                showMore(attributes.getBoolean(attr, false));
            } else if (attr == 6) {
                showError(attributes.getBoolean(attr, false));
            } else if (attr == 0) {
                setErrorText(attributes.getString(attr));
            } else if (attr == 1) {
                setHintText(attributes.getString(attr));
            }

        }
        attributes.recycle();
        // Items are laid out in one horizontal row, separated by the decoration drawable.
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        cp_rv_value_lv.setLayoutManager(llm);
        cp_rv_value_lv.addItemDecoration(new CustomDecoration(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.cplug_recycle_decoration, 0));
    }

    /**
     * The null checks keep these setters from throwing when the inflated layout lacks the matching
     * view.
     */
    private void setHintText(String string) {
        if (cp_rv_value_hint != null) {
            cp_rv_value_hint.setText(string);
        }
    }

    public void setNameText(String txt) {
        if (cp_rv_name != null) {
            cp_rv_name.setText(txt);
        }
    }

    public void setNameColor(@ColorInt int color) {
        if (cp_rv_name != null) {
            cp_rv_name.setTextColor(color);
        }
    }

    public void showMore(boolean isShow) {
        if (cp_rv_more != null) {
            cp_rv_more.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void moreSrc(@DrawableRes int id) {
        if (cp_rv_more != null) {
            cp_rv_more.setImageResource(id);
        }
    }

    public void showError(boolean isShow) {
        if (cp_rv_error != null) {
            cp_rv_error.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setErrorText(String txt) {
        if (cp_rv_error != null) {
            cp_rv_error.setText(txt);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        cp_rv_value_lv.setAdapter(adapter);
    }

    /**
     * Shows either the hint or the list, never both; pass true when there is nothing to list.
     */
    public void setShowHint(boolean isShow) {
        cp_rv_value_hint.setVisibility(isShow ? VISIBLE : GONE);
        cp_rv_value_lv.setVisibility(isShow ? GONE : VISIBLE);
    }

    /**
     * Reads the adapter's item count, so setAdapter must have been called first. For example, an
     * adapter with 0 items turns the label nameErrorColor and returns false, while 1 or more items
     * restores nameColor.
     */
    @Override
    public boolean isFormLegal() {
        boolean isLegal = cp_rv_value_lv.getAdapter().getItemCount() > 0;
        if (isLegal) {
            //恢复显示效果
            cp_rv_name.setTextColor(nameColor);
        } else {
            //显示错误效果
            cp_rv_name.setTextColor(nameErrorColor);
        }
        return isLegal;
    }

    @Override
    public boolean isValueLegal() {
        // There is no rule for the items themselves; only whether any exist is judged, in
        // isFormLegal.
        return true;
    }

    @Override
    public void resetStyle() {
        cp_rv_name.setTextColor(nameColor);
    }

    /**
     * A change of edit mode has no effect on this view.
     */
    @Override

    public void onEditChanged(boolean edit) {

    }
}
