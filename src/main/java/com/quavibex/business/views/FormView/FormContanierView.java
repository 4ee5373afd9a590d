/*
 * Validates a form laid out inside this LinearLayout by walking its visible descendants depth
 * first. A BaseFormView child is asked for its own verdict and is not descended into; any other
 * ViewGroup is searched recursively, and plain views and hidden subtrees are skipped. The three
 * walks share this traversal and differ only in the call made on each form item: isFormLegal,
 * isValueLegal or resetStyle.
 */
package com.quavibex.business.views.FormView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quavibex.business.views.FormView.base.BaseFormView;

/**
 * @Description: 检查表单项布局
 */

public class FormContanierView extends LinearLayout{

    public FormContanierView(Context context) {
        super(context);
    }

    public FormContanierView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormContanierView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 检查表单内数据是否合法
     * @return
     */
    public boolean checkFormInfo() {
        // Entry point for the isFormLegal pass. It returns true for a container with no visible
        // form items.
        return check(this);
    }

    public final boolean check(ViewGroup v) {
        int childCount = v.getChildCount();
        boolean formLegal = true;
        for (int i = 0; i < childCount; i++) {
            View childAt = v.getChildAt(i);
            // GONE or INVISIBLE children, and everything nested inside them, are left out, so a
            // hidden field never fails the form.
            if (childAt.getVisibility() == View.GONE || childAt.getVisibility() == View.INVISIBLE) {
                //不是显示状态View不进行检查
                continue;
            }
            if (childAt instanceof ViewGroup) {
                //如果是其他container类型的View,需要递归寻找child中符合的表单项
                //如果是表单项，执行检测方法
                if (childAt instanceof BaseFormView) {
                    // The item is called before the running result is combined, so every visible
                    // item is checked and can show its error color even after an earlier one
                    // fails. With three items where the second fails, all three still run and the
                    // result is false.
                    BaseFormView f = (BaseFormView) childAt;
                    //记录表单检测结果
                    formLegal = f.isFormLegal() && formLegal;
                } else {
                    //递归检查是否有表单子项
                    formLegal = check((ViewGroup) childAt) && formLegal;
                }
            }
        }
        return formLegal;
    }

    /**
     * 检查表单内数据是否合法
     * @return
     */
    public boolean checkValueIsLegal() {
        // Same walk as check, but it asks each item isValueLegal, with the same evaluate-first
        // ordering.
        return checkValueIsLegal(this);
    }

    public final boolean checkValueIsLegal(ViewGroup v) {
        int childCount = v.getChildCount();
        boolean formLegal = true;
        for (int i = 0; i < childCount; i++) {
            View childAt = v.getChildAt(i);
            if (childAt.getVisibility() == View.GONE || childAt.getVisibility() == View.INVISIBLE) {
                //不是显示状态View不进行检查
                continue;
            }
            if (childAt instanceof ViewGroup) {
                //如果是其他container类型的View,需要递归寻找child中符合的表单项
                //如果是表单项，执行检测方法
                if (childAt instanceof BaseFormView) {
                    BaseFormView f = (BaseFormView) childAt;
                    //记录表单检测结果
                    formLegal = f.isValueLegal() && formLegal;
                } else {
                    //递归检查是否有表单子项
                    formLegal = checkValueIsLegal((ViewGroup) childAt) && formLegal;
                }
            }
        }
        return formLegal;
    }

    public void resetFormStatus() {
        resetChildStatus(this);
    }

    /**
     * Restores the normal style of each visible item. Items inside hidden subtrees are skipped and
     * keep whatever color the last check gave them.
     */
    public final void resetChildStatus(ViewGroup v) {
        int childCount = v.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = v.getChildAt(i);
            if (childAt.getVisibility() == View.GONE || childAt.getVisibility() == View.INVISIBLE) {
                //不是显示状态View不进行检查
                continue;
            }
            if (childAt instanceof ViewGroup) {
                //如果是其他container类型的View,需要递归寻找child中符合的表单项
                //如果是表单项，执行检测方法
                if (childAt instanceof BaseFormView) {
                    BaseFormView f = (BaseFormView) childAt;
                    //还原状态
                    f.resetStyle();
                } else {
                    //递归检查是否有表单子项
                    resetChildStatus((ViewGroup) childAt);
                }
            }
        }
    }
}
