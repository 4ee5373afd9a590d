/*
 * Shows receipt records filtered by status in one fragment container, switched by a radio group,
 * with counts in the button labels. Checking a button sets curStatus to null, "2" or "3", and
 * showFragment puts a ReceiveFoodsFragment into the container with that value as its "status"
 * argument. Each onStart asks the presenter for counts, and onCountSuccessed writes them into the
 * three button texts.
 */
package com.quavibex.business.ui.activity.factory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.model.FoodsTipCountBean;
import com.quavibex.business.ui.fragment.ReceiveFoodsFragment;
import com.quavibex.business.ui.presenter.ReceiveListPresenter;
import com.quavibex.business.ui.view.ReceiveListView;

import java.util.List;

public class ReceiveListActivity extends MBaseActivity<ReceiveListPresenter> implements ReceiveListView {
    /**
     * "All" is a null status; TextUtils.equals counts two nulls as equal, so showFragment matches
     * it.
     */
    public static final String STATUS_ALL = null;

    public RadioButton statusAll;
    public RadioButton statusUnfinish;
    public RadioButton statusFinish;
    public RadioGroup statusRadio;
    public String curStatus;
    public ReceiveFoodsFragment allFragment, finishFragment, unFinishFragment;

    @Override
    public void initPresenter() {
        mPresenter = new ReceiveListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_list);
        ButterKnife.bind(this);
        // The listener is set first; initData then shows the first fragment with curStatus still
        // null, the "all" filter.
        initView();
        initData();
    }


    public void initView() {

        statusRadio.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.status_all:
                    curStatus = STATUS_ALL;
                    break;
                case R.id.status_unfinish:
                    curStatus = "2";
                    break;
                case R.id.status_finish:
                    curStatus = "3";
                    break;
            }
            showFragment();
        });
    }

    public void initData() {
        showFragment();
    }

    public final void showFragment() {
        Fragment fragment = null;

        // A fragment already stored for the status is reused; otherwise a new one is created
        // below.
        if (TextUtils.equals(curStatus, STATUS_ALL)) {
            fragment = allFragment;
        } else if (TextUtils.equals(curStatus, "2")) {
            fragment = unFinishFragment;
        } else if (TextUtils.equals(curStatus, "3")) {
            fragment = finishFragment;
        }

        if (fragment == null) {
            fragment = new ReceiveFoodsFragment();
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The arguments are set before replace, and "status" stays null for the "all" filter.
        bundle.putString("status", curStatus);
        fragment.setArguments(bundle);
        ft.replace(R.id.receive_food_list_fragment, fragment);
        ft.commit();
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshTipCount();
    }

    public void refreshTipCount() {
        if (mPresenter != null) {
            mPresenter.getTipCount();
        }
    }

    @Override
    public void onCountSuccessed(List<FoodsTipCountBean.DataBean> list) {
        // Status 0 carries the total, 2 the pending count and 3 the confirmed count; entries with
        // any other status are skipped.
        for (FoodsTipCountBean.DataBean bean : list) {
            if (bean.getStatus() == 0) {
                statusAll.setText("全部(" + bean.getCount() + ")");
            } else if (bean.getStatus() == 2) {
                statusUnfinish.setText("待确认(" + bean.getCount() + ")");
            } else if (bean.getStatus() == 3) {
                statusFinish.setText("已确认(" + bean.getCount() + ")");
            }

        }
    }
}
