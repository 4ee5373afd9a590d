/*
 * Shows GPS submission lists filtered by status through a radio group of five filters. Checking a
 * radio stores the matching code from statusArray in curStatus. showFragment then swaps in a
 * lazily created CommitGpsListFragment for that status and passes the code as the "status"
 * argument. ButterKnife binding must run before initView registers the listener. initData then
 * checks the first radio, which triggers the first list. The back image closes the screen through
 * onViewClicked.
 */
package com.quavibex.business.loan.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.loan.fragment.CommitGpsListFragment;
import com.quavibex.business.views.TitleView;

/**
 * 审核 gps 列表
 */
public class CommitGpsInfoActivity extends BaseActivity {
    public TitleView titleView;
    public RadioButton statusAll;
    public RadioButton statusHandle;
    public RadioButton statusAudit;
    public RadioButton statusBack;
    public RadioButton statusFinish;
    public RadioGroup statusRg;
    public FrameLayout factoryFragment;
    public CommitGpsListFragment allfragment;
    public CommitGpsListFragment handlefragment;
    public CommitGpsListFragment auditfragment;
    public CommitGpsListFragment backfragment;
    public CommitGpsListFragment finishfragment;
    /**
     * Codes follow radio order: index 0 to 4 match all, handle, audit, back and finish, and
     * showFragment relies on the same indexes.
     */
    public int[] statusArray = {0, 2, 5, 6, 3};
    /**
     * Starts at 0, which equals statusArray[0].
     */
    public int curStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_gps_info);
        // Fills statusRg and the other view fields; initView would hit a null group without it.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        // An unrecognised id leaves curStatus unchanged, but the fragment for it is still shown.
        statusRg.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.status_all:
                    curStatus = statusArray[0];
                    break;
                case R.id.status_handle:
                    curStatus = statusArray[1];
                    break;
                case R.id.status_audit:
                    curStatus = statusArray[2];
                    break;
                case R.id.status_back:
                    curStatus = statusArray[3];
                    break;
                case R.id.status_finish:
                    curStatus = statusArray[4];
                    break;
            }
            showFragment();
        });
    }

    public final void showFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        // The final else catches statusArray[4] and any code not listed.
        if (curStatus == statusArray[0]) {
            if (this.allfragment == null) {
                this.allfragment = new CommitGpsListFragment();
            }
            fragment = allfragment;
        } else if (curStatus == statusArray[1]) {
            if (this.handlefragment == null) {
                this.handlefragment = new CommitGpsListFragment();
            }
            fragment = handlefragment;
        } else if (curStatus == statusArray[2]) {
            if (this.auditfragment == null) {
                this.auditfragment = new CommitGpsListFragment();
            }
            fragment = auditfragment;
        } else if (curStatus == statusArray[3]) {
            if (this.backfragment == null) {
                this.backfragment = new CommitGpsListFragment();
            }
            fragment = backfragment;
        } else {
            if (this.finishfragment == null) {
                this.finishfragment = new CommitGpsListFragment();
            }
            fragment = finishfragment;
        }
        // A fresh bundle is set each time, so a reused fragment always receives the current code.
        Bundle bundle=new Bundle();
        bundle.putInt("status",curStatus);
        fragment.setArguments(bundle);
        // replace removes whatever list is showing; cached instances let a tab return to the same
        // fragment object.
        transaction.replace(R.id.factory_fragment, fragment);
        transaction.commit();
    }

    public void initData() {
        // Checking programmatically fires the listener, so the first list appears without a tap;
        // the listener must already be registered.
        statusRg.check(R.id.status_all);
    }

    public void onViewClicked() {
        finish();
    }
}
