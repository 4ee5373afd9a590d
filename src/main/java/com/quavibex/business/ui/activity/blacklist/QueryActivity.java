/*
 * Debt query screen: the user chooses a person or a company as the debtor type, enters a name and,
 * for a person, a second value in debtCard, then starts a query through QueryPresenter. The
 * presenter reports back through onQuerySuccessed, which shows either the result list or an
 * empty-result panel. The view fields are filled by QueryActivity_ViewBinding when
 * ButterKnife.bind runs. The type radio group keeps the presenter's debt type, the field labels
 * and the visible inputs in step.
 */
package com.quavibex.business.ui.activity.blacklist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.DebtResultBean;
import com.quavibex.business.ui.adapter.DebtQueryResultParentAdapter;
import com.quavibex.business.ui.presenter.blacklist.QueryPresenter;
import com.quavibex.business.ui.view.blacklist.QueryView;
import com.quavibex.business.views.OptionItemView;

/**
 * 欠款查询
 */
public class QueryActivity extends MBaseActivity<QueryPresenter> implements QueryView {

    /**
     * These fields are set by ButterKnife.bind in onCreate and are null before that call.
     */
    public RadioGroup debtType;
    public RadioButton debtTypePerson;
    public RadioButton debtTypeCompany;
    public OptionItemView debtName;
    public OptionItemView debtCard;

    public RecyclerView resultList;
    public LinearLayout resultLy;
    public LinearLayout noDataLy;

    public DebtQueryResultParentAdapter mAdapter;


    @Override
    public void initPresenter() {
        mPresenter = new QueryPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because binding looks up ids in it. initView must
        // run before initData, because the checked-change listener has to exist when initData
        // checks a button.
        setContentView(R.layout.activity_query);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    public void initView() {
        resultLy.setVisibility(View.GONE);
        // The person button maps to type 1 and any other id maps to type 2. Both inputs are
        // cleared and old results are hidden, so text or results entered for one type are never
        // carried over to the other.
        debtType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if(checkedId==R.id.debtTypePerson){
                mPresenter.setDebtType(1);
                debtName.setOptionNameText("姓名");
                debtName.setOptionValueHint("请至少输入两个汉字（必填）");
                debtName.setOptionTipTv("请输入姓名");
                debtCard.setVisibility(View.VISIBLE);
            }else{
                mPresenter.setDebtType(2);
                debtName.setOptionNameText("企业名称");
                debtName.setOptionValueHint("输入公司完整名称（必填）");
                debtName.setOptionTipTv("请输入公司完整名称");
                debtCard.setVisibility(View.GONE);
            }
            debtName.setOptionValuesText("");
            debtCard.setOptionValuesText("");
            resultLy.setVisibility(View.GONE);
        });

        resultList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultList.setLayoutManager(linearLayoutManager);
        mAdapter = new DebtQueryResultParentAdapter(this);
        resultList.setAdapter(mAdapter);
    }

    public void initData() {
        // Any type other than 1 selects the company button. If that check changes the selection,
        // it fires the listener above, which applies the matching labels.
        if(mPresenter.getDebtType()==1)
            debtTypePerson.setChecked(true);
        else
            debtTypeCompany.setChecked(true);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.quary:
                // Null, empty or whitespace-only text shows the field's tip and a toast. Text of
                // only spaces is also blanked out in the field.
                if (TextUtils.isEmpty(debtName.getOptionValueTxt()) || TextUtils.isEmpty(debtName.getOptionValueTxt().trim())) {
                    debtName.setOptionValuesText("");
                    debtName.setTipShow(true);
                    ToastUtil.showShortlToast(getString(R.string.un_commit));
                    break;
                }else if(debtName.getOptionValueTxt().length()<2){
                    ToastUtil.showShortlToast(debtName.getOptionNameTxt()+"不能少于两个字");
                    break;
                }
                mPresenter.queryInfo(debtName.getOptionValueTxt(),debtCard.getOptionValueTxt());
                // The old results are hidden until onQuerySuccessed shows the panel again.
                resultLy.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    public void onQuerySuccessed(DebtResultBean data) {
        resultLy.setVisibility(View.VISIBLE);
        // A null or empty list shows noDataLy in place of the list. The list is handed to the
        // adapter in both cases.
        if(data.getData()!=null&&data.getData().size()>0){
            resultList.setVisibility(View.VISIBLE);
            noDataLy.setVisibility(View.GONE);
        }else{
            noDataLy.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
        }
        mAdapter.setDatas(data.getData());
    }
}
