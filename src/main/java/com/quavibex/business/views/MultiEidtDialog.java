/*
 * Shows a modal input dialog with a title, one text field and confirm/cancel buttons, and hands
 * the entered text back through SureListener. Callers set the title and listener, then call
 * show(int), which stores the position that is later echoed to onSure and forces the soft keyboard
 * open. The confirm button accepts only text that parses to a positive multiple of 1000; anything
 * else shows the same toast and leaves the dialog open. Cancelling or a valid confirm dismisses
 * it, and the dismiss listener clears the field and hides the keyboard so the next showing starts
 * empty.
 */
package com.quavibex.business.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;

public class MultiEidtDialog extends Dialog {
    public EditText valueTv;
    public TextView tvPositive;

    /**
     * Notified only after the confirm input passes validation; when null, a valid confirm still
     * dismisses the dialog.
     */
    public SureListener listener;
    /**
     * Set by show(int) and passed back unchanged as onSure's first argument, so one dialog can
     * serve several rows.
     */
    public int pos;
    public TextView titleName;
    public boolean isHundredNum=false;
    public MultiEidtDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //设置内容
        View layout = inflater.inflate(com.quavibex.business.R.layout.eidt_dialog_layout, null);
        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleName = layout.findViewById(com.quavibex.business.R.id.tvTitle);
        valueTv = layout.findViewById(com.quavibex.business.R.id.editTvMessage);
        tvPositive = layout.findViewById(com.quavibex.business.R.id.tvPositive);
        layout.findViewById(com.quavibex.business.R.id.tvNegative).setOnClickListener(v -> dismiss());
        tvPositive.setOnClickListener(v -> {
        try {
            // Empty text is rejected before parsing; a non-numeric string such as "abc" instead
            // fails in parseDouble and lands in the catch block, which shows the same toast.
            if (TextUtils.isEmpty(valueTv.getText().toString())){
                ToastUtil.showShortlToast(getContext().getResources().getString(R.string.thousand));
                return;
            }
            double aDouble=Double.parseDouble(valueTv.getText().toString());
            if (aDouble<=0){
                ToastUtil.showShortlToast(getContext().getResources().getString(R.string.thousand));
                return;
            }
            // Remainder test on the double: 3000 % 1000 is 0 and passes, while 2500 leaves 500 and
            // is rejected; NaN and Infinity give a NaN remainder, which is not 0, so they are
            // rejected too.
            if (aDouble%1000!=0){
                ToastUtil.showShortlToast(getContext().getResources().getString(R.string.thousand));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortlToast(getContext().getResources().getString(R.string.thousand));
            return;
        }
            // Reached only after every check passes; the listener receives the raw field string
            // rather than the parsed number, so "3000.0" arrives as typed.
            dismiss();
            if (this.listener != null) {

                String val = getValueText();
                if (TextUtils.isEmpty(val)) {
                    return;
                }
                listener.onSure(this.pos, val);
            }
        });
        // Runs for both buttons and for any other dismissal, so the field never carries an earlier
        // value into the next showing.
        setOnDismissListener(dialog -> {
            valueTv.setText("");
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });
    }

    /**
     * 设置标题
     */
    public MultiEidtDialog setTitleName(String titleTxt) {
        if (titleName != null) {
            titleName.setText(titleTxt);
        }
        return this;
    }
    public MultiEidtDialog setHundredNum(boolean hundredNum) {
        isHundredNum=hundredNum;
        return this;
    }
    /**
     * 设置监听器
     */
    public MultiEidtDialog setListener(SureListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 获取输入框文本内容
     */
    public String getValueText() {
        String valueTxt = "";
        if (valueTv != null) {
            Editable valueTxtValue = valueTv.getText();
            valueTxt = valueTxtValue == null ? "" : valueTxtValue.toString();
        }
        return valueTxt;
    }

    /**
     * 显示对话框
     *
     * @param pos 当前对话框的一个位置对应，用于回调赋值
     */
    public void show(int pos) {
        // Use this rather than the inherited no-argument show() when onSure needs a position; that
        // one leaves pos at its previous value and does not force the keyboard open.
        this.pos = pos;
        super.show();
        //show后弹软键盘
        Window window = getWindow();
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 定义监听器接口
     */
    public interface SureListener {

        void onSure(int pos, String val);
    }
}
