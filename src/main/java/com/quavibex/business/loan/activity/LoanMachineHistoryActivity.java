/*
 * Form screen that checks a person's machine purchase history by name, ID card and phone, with an
 * address picker for the zone. Tapping the zone field asks the presenter for the address tree. On
 * success the picker opens, and the chosen level writes its id path into the presenter and its
 * name path into the field. The presenter therefore holds the selected zone id path, while the
 * field only shows names. Query checks the form container before asking the presenter, and the
 * result opens in a dialog.
 */
package com.quavibex.business.loan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.loan.model.BuyMachineHistoryBean;
import com.quavibex.business.loan.presenter.LoanMachineHistoryPresenter;
import com.quavibex.business.loan.view.LoanMachineHistoryView;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.views.BuyMachineHistoryResultDialog;
import com.quavibex.business.views.FormView.EditView.IdCardFormView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.address.AddressPicker;

public class LoanMachineHistoryActivity extends MBaseActivity<LoanMachineHistoryPresenter> implements LoanMachineHistoryView {

    public NormalFormView zongIdPath;
    public NormalFormView name;
    public IdCardFormView idCard;
    public PhoneFormView phone;
    public FormContanierView formContanierLy;
    public TextView query;

    public AddressPicker addressPicker;
    public BuyMachineHistoryResultDialog resultDialog;

    @Override
    public void initPresenter() {
        mPresenter = new LoanMachineHistoryPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_machine_history);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // The picker and dialog are created once and reused for every address request and every
        // query result.
        addressPicker = new AddressPicker(this);
        resultDialog = new BuyMachineHistoryResultDialog(this, R.style.MyDialog);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zongIdPath:
                // The tree is fetched on each tap; the picker opens only when
                // requstAddressSuccessed runs.
                mPresenter.requestAddressTree();
                break;
            case R.id.query:
                // checkFormInfo gates the request; if it fails, a toast asks the user to complete
                // the query fields and nothing is sent.
                if (formContanierLy.checkFormInfo()) {
                    mPresenter.checkBuyMachineHistory(name.getValueText(), idCard.getValueText(), phone.getValueText());
                } else {
                    ToastUtil.showShortlToast("请将查询条件填写完善！");
                }
                break;
            case R.id.back_page_img:
                finish();
                break;
        }
    }

    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean dataBean) {
        addressPicker.setData(dataBean);
        // The presenter's stored zone path is passed to the picker along with the title text and
        // the selection callback.
        addressPicker.show(getWindow().getDecorView(), mPresenter.getZoneIdPath(), "请选择地址", selectAddr -> {
            // A null or empty selection leaves both the presenter's path and the field text
            // unchanged.
            if (selectAddr != null && selectAddr.size() > 0) {
                // the last selected level holds the full path
                AddressListBean.DataBean lastBean = selectAddr.get(selectAddr.size() - 1);
                mPresenter.setZoneIdPath(lastBean.getData().getNodeIdPath());
                // The '>' separators become spaces, so a name path "A>B>C" is shown as "A B C".
                zongIdPath.setValueText(lastBean.getData().getNodeNamePath().replaceAll(">", " "));
            }
        });
    }

    @Override
    public void onCheckBuyMachineHistory(BuyMachineHistoryBean.DataBean dataBean) {
        // The same dialog instance shows every result.
        resultDialog.showByData(dataBean);
    }
}
