/*
 * Shows the loan's attachments on three ViewPager pages, one each for applicant, guarantor and
 * other files, switched by swiping or by three tab labels. The ids and product data passed in are
 * stored in the presenter, which then requests the files. Once requestInfoSuccess is called, one
 * fragment per page is built from the presenter's result and given to the adapter. The selected
 * tab label is disabled to mark the current page, and the title back button hands the fragment
 * list to the presenter's pushData.
 */
package com.quavibex.business.ui.activity.apply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.AttachmentModel;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.adapter.AttachmentAdapter;
import com.quavibex.business.ui.fragment.AttachmentFragment;
import com.quavibex.business.ui.presenter.AttachmentPresenter;
import com.quavibex.business.ui.view.AttachmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 附件信息🐶
 */

public class AttachmentActivity extends MBaseActivity<AttachmentPresenter> implements AttachmentView {

    @BindView(R.id.title_back)
    public TextView titleBack;
    @BindView(R.id.title_name_txt)
    public TextView titleNameTxt;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.apply_attachment)
    public TextView applyAttachment;
    @BindView(R.id.guarantee_attachment)
    public TextView guaranteeAttachment;
    @BindView(R.id.other_attachment)
    public TextView otherAttachment;
    @BindView(R.id.attach_viewpage)
    public ViewPager attachViewpage;
    public AttachmentAdapter mAdapter;
    /**
     * Built by initFragment in page order: applicant, guarantor, other.
     */
    public List<AttachmentFragment> fragments;

    @Override
    public void initPresenter() {
        mPresenter = new AttachmentPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment);
        ButterKnife.bind(this);

        // initView creates the adapter that initFragment later fills, and initData starts the
        // request whose success leads to initFragment, so this order puts the adapter in place
        // first.
        initView();
        initData();
    }

    public void initView() {
        mAdapter = new AttachmentAdapter(getSupportFragmentManager());

        attachViewpage.setAdapter(mAdapter);

        // A limit of 3 keeps all three pages' fragments in place when another page is selected, so
        // paging does not tear any of them down.
        attachViewpage.setOffscreenPageLimit(3);

        attachViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initData() {
        Intent intent = getIntent();
        int loanId = intent.getIntExtra("loan_id",0);
        int loanTaskId = intent.getIntExtra("loan_task_id",0);
        int flowStatus = intent.getIntExtra("flow_status",0);
        // Every missing extra reads as 0.
        int maritalStatus = intent.getIntExtra("statusMaritalCustomer",0); //客户婚姻状况
        int productId = intent.getIntExtra("productId",0); //组建产品号

        titleNameTxt.setText("附件信息");

        // The back reason action is shown only when flow status equals 2, the same rule the other
        // application screens use.
        if (flowStatus == 2){
            titleRight.setVisibility(View.VISIBLE);
        }else {
            titleRight.setVisibility(View.GONE);
        }

        // The presenter receives all ids before the file request, since initFragment later reads
        // the loan and task ids back from it.
        mPresenter.setLoanId(loanId);
        mPresenter.setLoanTaskId(loanTaskId);
        mPresenter.setMaritalStatus(maritalStatus);
        mPresenter.setProductId(productId);
        mPresenter.setFlowStatus(flowStatus);

        //获取数据
        mPresenter.getDealerFiles();
    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.apply_attachment, R.id.guarantee_attachment, R.id.other_attachment})
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.title_back:
                //进行提交
                mPresenter.pushData(fragments);
                break;
            case R.id.title_right:
                Intent intent = new Intent(this,BackReasonActivity.class);
                intent.putExtra("loanTaskId", mPresenter.getLoanTaskId());
                startActivity(intent);
                break;
            case R.id.apply_attachment:
                // Tab labels map to page indexes 0, 1 and 2, in the same order as the fragments
                // list.
                attachViewpage.setCurrentItem(0);
                break;
            case R.id.guarantee_attachment:
                attachViewpage.setCurrentItem(1);
                break;
            case R.id.other_attachment:
                attachViewpage.setCurrentItem(2);
                break;
        }
    }

    public final void onPageChanged(int page){
        // The current page's label is disabled and the other two are enabled; an index outside 0
        // to 2 changes nothing.
        switch (page){
            case 0:
                applyAttachment.setEnabled(false);
                guaranteeAttachment.setEnabled(true);
                otherAttachment.setEnabled(true);
                break;

            case 1:
                applyAttachment.setEnabled(true);
                guaranteeAttachment.setEnabled(false);
                otherAttachment.setEnabled(true);
                break;

            case 2:
                applyAttachment.setEnabled(true);
                guaranteeAttachment.setEnabled(true);
                otherAttachment.setEnabled(false);
                break;
        }
    }

    @Override
    public void requestInfoSuccess() {
        initFragment();
    }

    //初始化数据
    public final void initFragment(){
        fragments = new ArrayList<>();

        AttachmentFragment customerFragment = new AttachmentFragment();
        AttachmentFragment guaranteeFragment = new AttachmentFragment();
        AttachmentFragment otherFragment = new AttachmentFragment();
        fragments.add(customerFragment);
        fragments.add(guaranteeFragment);
        fragments.add(otherFragment);
        Bundle bundle;
        List<AttachmentModel.DataBean.FilesBean> filesBeens;
        // Each fragment gets the loan id and task id as strings plus its file list as JSON; index
        // 0 takes the customer files, 1 the guarantee files, and any other index the other files.
        for (int i = 0 ;i < fragments.size();i++){
            bundle = new Bundle();
            bundle.putString("id", mPresenter.getLoanId() + "");
            bundle.putString("task_id", mPresenter.getLoanTaskId() + "");
            if (i == 0){ //借款人信息 customer_files
                filesBeens = mPresenter.getInfoBean().getData().getCustomerFiles();
            }else if ( i == 1){  //担保人 guarantee_files
                filesBeens = mPresenter.getInfoBean().getData().getGuaranteeFiles();
            }else { //其它
                filesBeens = mPresenter.getInfoBean().getData().getOtherFiles();
            }

            // A null list is replaced by an empty one, so the fragment receives "[]" rather than
            // "null".
            if (filesBeens == null){
                filesBeens = new ArrayList<>();
            }
            bundle.putString("info", GsonUtil.getInstance().toJson(filesBeens));
            fragments.get(i).setArguments(bundle);
        }

        // The adapter receives the list only after every fragment has its arguments.
        mAdapter.setFragments(fragments);
    }
}
