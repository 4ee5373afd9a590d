/*
 * A dialog with a title, one text field and cancel and confirm buttons. The constructor inflates
 * the layout and wires cancel; callers then set the title and a confirm listener, and read the
 * entry with getValueText. Showing forces the soft keyboard visible, and dismissing clears the
 * field and hides the keyboard, so each opening starts empty.
 */
package com.quavibex.business.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.utils.NumberHelper;

/**
 * 编辑Dialog
 */
public class EidtTextDialog extends Dialog {
    /**
     * When true, getValueText returns the entered text after passing it through
     * NumberHelper.getHundredNum instead of unchanged.
     */
    public boolean isHundredNum = false;

    public TextView titleName;
    public EditText valueTv;
    public TextView tvPositive;


    public EidtTextDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    //设置Dialog属性，以及控件加载
    public void initView(Context mContext) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.eidt_dialog_layout, null);
        // Added with wrap_content sizes; because initView runs from the constructor, the view
        // fields below are assigned before any setter can be called.
        this.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        titleName = view.findViewById(R.id.tvTitle);
        valueTv = view.findViewById(R.id.editTvMessage);
        tvPositive = view.findViewById(R.id.tvPositive);
        // Cancel only dismisses, which also runs the dismiss listener below.
        view.findViewById(R.id.tvNegative).setOnClickListener(v -> dismiss());

        // Clearing here means a reused dialog never shows the previous entry; the keyboard is
        // hidden because show() set it to always visible.
        setOnDismissListener((dialog) -> {
            valueTv.setText("");
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });
    }

    public void setTitleName(String title) {
        if (titleName != null) {
            titleName.setText(title);
        }
    }

    /**
     * The confirm button does not dismiss by itself; the supplied listener decides whether to
     * close.
     */
    public void setRightListener(View.OnClickListener onClickListener) {
        if (tvPositive != null) {
            tvPositive.setOnClickListener(onClickListener);
        }
    }

    public void setHundredNum(boolean hundredNum) {
        isHundredNum = hundredNum;
    }

    public String getValueText() {
        if (valueTv != null) {
            Editable editable = valueTv.getText();
            // A null Editable gives an empty string; otherwise isHundredNum picks between the
            // converted and the raw text.
            return editable == null ? "" : isHundredNum ? NumberHelper.getHundredNum(editable.toString()) : editable.toString();
        }
        return "";
    }

    public EditText getValueTv() {
        return valueTv;
    }

    @Override
    public void show() {
        super.show();
        // Set on every show so the keyboard opens with the dialog, undoing the hidden mode left by
        // the last dismiss.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
