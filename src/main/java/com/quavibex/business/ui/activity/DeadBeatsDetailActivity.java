/*
 * Shows one record that arrives as JSON in the "data" extra, laid out for either a person or a
 * company. initData first adjusts the rows according to the "person_type" extra, then parses the
 * JSON with Gson into a DeadbeatsBean and copies each field into its row. Nothing is fetched from
 * the network here; the presenter is only created and attached.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.CreditInfoBean;
import com.quavibex.business.ui.presenter.DeadBeatsDetailPresenter;
import com.quavibex.business.ui.view.DeadBeatsDetailView;
import com.quavibex.business.views.OptionItemView;

public class DeadBeatsDetailActivity extends MBaseActivity<DeadBeatsDetailPresenter> implements DeadBeatsDetailView {


    public OptionItemView iname;
    public OptionItemView cardNum;
    /**
     * Divider under the card number row; hidden for companies.
     */
    public View cardNumLine;
    public OptionItemView birthPlace;
    public OptionItemView businessEntity;
    /**
     * Divider under the business entity row; hidden for persons.
     */
    public View businessEntityLine;
    public OptionItemView courtName;
    public OptionItemView areaName;
    public OptionItemView caseCode;
    public TextView duty;
    public TextView performance;
    public TextView disruptTypeName;
    public OptionItemView publishDate;


    @Override
    public void initPresenter() {
        this.mPresenter = new DeadBeatsDetailPresenter();
        mPresenter.attachView(this, this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dead_beats_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    public void initView() {

    }

    public void initData() {

        Intent intent = getIntent();
        String json = intent.getStringExtra("data");
        String type = intent.getStringExtra("person_type");
        // Only the exact string "1" selects the person layout. Any other value, including a
        // missing extra, gets the company layout, because TextUtils.equals returns false for null
        // against "1".
        if (TextUtils.equals("1", type)) {
            // Persons hide the business entity row and its divider, and label the two top rows as
            // name and ID card.
            businessEntity.setVisibility(View.GONE);
            businessEntityLine.setVisibility(View.GONE);
            iname.setOptionNameText("姓名");
            cardNum.setOptionNameText("身份证");
        } else {
            // Companies relabel the same two rows as company name and company ID number, and hide
            // birth place and the card-number divider.
            iname.setOptionNameText("公司名称");
            cardNum.setOptionNameText("公司证件号码");
            birthPlace.setVisibility(View.GONE);
            cardNumLine.setVisibility(View.GONE);
        }

        // Gson returns null for a null string, so a missing "data" extra ends in a
        // NullPointerException on the next line.
        CreditInfoBean.DataBean.DeadbeatInfoBean.DeadbeatsBean deadbeatsBeans = GsonUtil.getInstance().fromJson(json, CreditInfoBean.DataBean.DeadbeatInfoBean.DeadbeatsBean.class);

        // Values are set even on rows hidden above, so a hidden row still holds its data.
        iname.setOptionValuesText(deadbeatsBeans.getIname());
        cardNum.setOptionValuesText(deadbeatsBeans.getCardNum());
        birthPlace.setOptionValuesText(deadbeatsBeans.getBirthPlace());
        businessEntity.setOptionValuesText(deadbeatsBeans.getBusinessEntity());
        courtName.setOptionValuesText(deadbeatsBeans.getCourtName());
        areaName.setOptionValuesText(deadbeatsBeans.getAreaName());
        caseCode.setOptionValuesText(deadbeatsBeans.getCaseCode());
        duty.setText(deadbeatsBeans.getDuty());
        performance.setText(deadbeatsBeans.getPerformance());
        disruptTypeName.setText(deadbeatsBeans.getDisruptTypeName());
        publishDate.setOptionValuesText(deadbeatsBeans.getPublishDate());


    }

    public void onViewClicked() {
        finish();
    }
}
