/*
 * Offers three actions for an order's invoice: opening WebInvoiceActivity, dialing a fixed service
 * number, or going back. The screen keeps no state of its own. The order details that
 * WebInvoiceActivity needs are copied straight from the intent that started this screen.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.ui.presenter.insurance.order.GetInvoicePresenter;
import com.quavibex.business.ui.view.insurance.order.GetInvoiceView;

public class GetInvoiceActivity extends MBaseActivity<GetInvoicePresenter> implements GetInvoiceView {


    public void initView() {

    }

    @Override
    public void initPresenter() {
        mPresenter = new GetInvoicePresenter();
        mPresenter.attachView(this, this);
    }

    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_invoice);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoiceText:
                Intent intent = new Intent(this,WebInvoiceActivity.class);
                // Each value is forwarded unchanged. An extra missing from the incoming intent is
                // passed on as null.
                intent.putExtra("order_no",getIntent().getStringExtra("order_no"));
                intent.putExtra("order_tel",getIntent().getStringExtra("order_tel"));
                intent.putExtra("order_user_name",getIntent().getStringExtra("order_user_name"));
                startActivity(intent);
                break;
            case R.id.back_page_img:
                finish();
                break;
            case R.id.telText:
                // ACTION_DIAL opens the dialer with the fixed number filled in and does not place
                // the call itself.
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                Uri data1 = Uri.parse("tel:" +"400-0000-000");
                intent1.setData(data1);
                startActivity(intent1);
                break;
        }
    }


}
