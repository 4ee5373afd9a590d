/*
 * Shows the insured sign layout and nothing more; initView and initData are empty and onCreate
 * does not call them.
 */
package com.quavibex.business.ui.activity.insurance;

import android.os.Bundle;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;

public class InsuredSignActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insured_sign);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
