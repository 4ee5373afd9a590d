/*
 * Dialog that inflates its own layout, fills one text line from a purchase-history query result
 * and closes when its confirm button is tapped. showByData sets the text and also shows the
 * dialog, so callers need no separate show().
 */
package com.quavibex.business.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.loan.model.BuyMachineHistoryBean;

/**
 * 购机历史查询结果弹框
 */
public class BuyMachineHistoryResultDialog extends Dialog {

    public TextView resultTv;

    public BuyMachineHistoryResultDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_buy_machine_history_result, null);
        // WRAP_CONTENT lets the dialog size itself to the inflated layout.
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        resultTv = view.findViewById(R.id.history_result_tv);
        view.findViewById(R.id.history_sure_btn).setOnClickListener(v -> dismiss());
    }

    /**
     * hasRecord 为 1 时显示已购台数，否则显示无记录
     */
    public void showByData(BuyMachineHistoryBean.DataBean dataBean) {
        // A null result falls into the no-record branch, as does any hasRecord other than 1.
        if (dataBean != null && dataBean.getHasRecord() == 1) {
            // The machine count fills the format argument of the has-record string.
            resultTv.setText(getContext().getString(R.string.buy_history_has_record, dataBean.getMachineCount()));
        } else {
            resultTv.setText(R.string.buy_history_no_record);
        }
        show();
    }
}
