/*
 * Abstract LinearLayout base for a form row. The constructor inflates a shared layout into this
 * view and binds its tip, name, value, error, more-icon, divider and content views. It then reads
 * the BaseFormView styled attributes into the public flag and tip fields, and pushes those fields
 * back through the setters so the views match them. Subclasses add their own views to contentView,
 * supply a rule through setRule, and implement the validation and edit-state hooks. setEdit calls
 * onEditChanged only when the flag actually changes.
 */
package com.quavibex.business.views.FormView.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;

/**
 * 自定义控件的基类
 */
public abstract class BaseFormView extends LinearLayout {
    /*是否必填*/
    public boolean isNecessary = true;
    /*是否可编辑*/
    public boolean isEdit = true;
    /*****************************下面是上提示和头部的属性**********************************/
    /*是否显示上提示内容*/
    public boolean isShowTip = false;
    /*上提示内容*/
    public String tipContent;
    /*上提示内容颜色*/
    public int tipColor = getResources().getColor(R.color.base_fun_warn);
    /*是否显示上分割线*/
    public boolean showTopLine = false;
    /*是否显示下分割线*/
    public boolean showBottomLine = false;

    /*****************************中间区的属性**********************************/

    /*规则*/
    public IBaseCheckRule rule;


    /* 上提示分割线区域*/
    public View cpEvTopLine;
    public TextView cpEvTipTxt;

    public TextView cpEvName;
    public EditText cpEvValue;
    public TextView cpEvError;
    public ImageView cpEvMore;

    /*下边分割线*/
    public View cpEvBottomLine;

    /*********************************自定义FormItem内容区域************************************/
    public LinearLayout contentView;

    public BaseFormView(Context context) {
        this(context, null);
    }

    public BaseFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the inflated layout directly to this view, so the findViewById calls below can
        // find its children; they must run after this line or they return null.
        LayoutInflater.from(context).inflate(R.layout.cp_base_form_view, this, true);

        //绑定id
        cpEvTopLine = findViewById(R.id.cp_ev_top_line);
        cpEvTipTxt = findViewById(R.id.cp_ev_tip_txt);
        cpEvName = findViewById(R.id.cp_ev_name);
        cpEvValue = findViewById(R.id.cp_ev_value);
        cpEvError = findViewById(R.id.cp_ev_error);
        cpEvMore = findViewById(R.id.cp_ev_more);
        cpEvBottomLine = findViewById(R.id.cp_ev_bottom_line);
        contentView = findViewById(R.id.contentView);
        //获取属性值，索引为 BaseFormView 样式属性的下标
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseFormView);
        // getIndexCount covers only attributes actually set in XML, so any attribute left out
        // keeps the field default declared above. Each index is the attribute's position in the
        // BaseFormView styleable, so reordering that declaration changes which field each branch
        // sets.
        int indexCount = ta.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = ta.getIndex(i);
            if (index == 1) {
                isNecessary = ta.getBoolean(index, true);
            } else if (index == 0) {
                isEdit = ta.getBoolean(index, true);
            } else if (index == 3) {
                isShowTip = ta.getBoolean(index, false);
            } else if (index == 6) {
                tipContent = ta.getString(index);
            } else if (index == 5) {
                tipColor = ta.getColor(index, getResources().getColor(R.color.base_fun_warn));
            } else if (index == 2) {
                showBottomLine = ta.getBoolean(index, false);
            } else if (index == 4) {
                showTopLine = ta.getBoolean(index, false);
            }
        }
        ta.recycle();//要记得回收
        //触发一次更改
        setShowTip(isShowTip);
        // Together with setShowTip above, these calls apply the parsed or default values to the
        // views, because assigning the fields alone changes nothing on screen; a null tipContent
        // leaves the tip text empty.
        setTipContent(tipContent);
        setTipColor(tipColor);
        setShowTopLine(showTopLine);
        setShowBottomLine(showBottomLine);
    }

    public abstract boolean isFormLegal();

    public abstract boolean isValueLegal();

    public boolean isNecessary() {
        return isNecessary;
    }

    public void setNecessary(boolean necessary) {
        isNecessary = necessary;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Returns early when the value is unchanged, so onEditChanged runs only on a real transition;
     * a subclass that must apply the initial state has to call onEditChanged itself.
     */
    public void setEdit(boolean edit) {
        if (edit == isEdit)
            return;
        isEdit = edit;
        onEditChanged(edit);
    }

    /**
     * These setters update the view first and then store the value, so each field mirrors what is
     * shown.
     */
    public void setShowTip(boolean showTip) {
        cpEvTipTxt.setVisibility(showTip ? View.VISIBLE : View.GONE);
        isShowTip = showTip;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        cpEvTipTxt.setText(tipContent);
        this.tipContent = tipContent;
    }

    public int getTipColor() {
        return tipColor;
    }

    public void setTipColor(int tipColor) {
        cpEvTipTxt.setTextColor(tipColor);
        this.tipColor = tipColor;
    }

    public void setShowTopLine(boolean showTopLine) {
        cpEvTopLine.setVisibility(showTopLine ? View.VISIBLE : View.GONE);
        this.showTopLine = showTopLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        cpEvBottomLine.setVisibility(showBottomLine ? View.VISIBLE : View.GONE);
        this.showBottomLine = showBottomLine;
    }

    /**
     * Stored as given and replaceable at any time; subclasses read it back through getRule when
     * they validate.
     */
    public void setRule(IBaseCheckRule rule) {
        this.rule = rule;
    }

    public IBaseCheckRule getRule() {
        return rule;
    }

    public abstract void onEditChanged(boolean edit);

    public abstract void resetStyle();
}
