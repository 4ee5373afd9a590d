/*
 * Shows one insurance record that arrives as a JSON string in the intent extra "extra_data".
 * onCreate inflates the layout and binds the view fields, then runs initData, initView and setInfo
 * in that order. initData parses the extra into a DataBean held by the presenter. initView builds
 * a two-column table from the presenter's rows. setInfo reads the bean back to fill text, swap
 * labels and hide empty sections. The only action handled is the back button, which closes the
 * screen.
 */
package com.quavibex.business.ui.activity.insurance;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.ui.presenter.insurance.ActiveDetailPresenter;
import com.quavibex.business.ui.view.insurance.ActiveDetailView;
import com.welbetor.tableview.TableView;
import com.welbetor.tableview.common.TableHeaderColumnModel;
import com.welbetor.tableview.toolkits.SimpleTableDataAdapter;
import com.welbetor.tableview.toolkits.SimpleTableHeaderAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

@Deprecated
public class ActiveDetailActivity extends MBaseActivity<ActiveDetailPresenter> implements ActiveDetailView {

    @BindView(R.id.machineFactoryModel)
    public TextView machineFactoryModel;
    @BindView(R.id.machineEngine)
    public TextView machineEngine;
    @BindView(R.id.machineCard)
    public TextView machineCard;
    /**
     * Wraps the three machine rows; setInfo hides it only when all three machine values are empty.
     */
    @BindView(R.id.machineInfoLy)
    public LinearLayout machineInfoLy;
    @BindView(R.id.insurance)
    public TableView insurance;
    @BindView(R.id.memoAppoint)
    public TextView memoAppoint;
    /**
     * Title labels whose layout text setInfo replaces when the insured user type is 2.
     */
    @BindView(R.id.insuredUserNameTitle)
    public TextView insuredUserNameTitle;
    @BindView(R.id.insuredUserName)
    public TextView insuredUserName;
    @BindView(R.id.insuredUserCardTitle)
    public TextView insuredUserCardTitle;
    @BindView(R.id.insuredUserCard)
    public TextView insuredUserCard;
    @BindView(R.id.insuredUserTelephone)
    public TextView insuredUserTelephone;
    @BindView(R.id.insuredUserAddress)
    public TextView insuredUserAddress;
    @BindView(R.id.customerUserName)
    public TextView customerUserName;
    @BindView(R.id.customerUserCard)
    public TextView customerUserCard;
    @BindView(R.id.customerUserTelephone)
    public TextView customerUserTelephone;
    @BindView(R.id.customerUserAddress)
    public TextView customerUserAddress;
    @BindView(R.id.productName)
    public TextView productName;
    @BindView(R.id.insuranceStartTime)
    public TextView insuranceStartTime;
    @BindView(R.id.insuranceEndTime)
    public TextView insuranceEndTime;
    /**
     * Labels for the machine values; setInfo rewrites them only for drone machine types.
     */
    @BindView(R.id.machineFactoryModelTip)
    public TextView machineFactoryModelTip;
    @BindView(R.id.machineEngineTip)
    public TextView machineEngineTip;
    @BindView(R.id.machineCardTip)
    public TextView machineCardTip;
    @BindView(R.id.memoAppointLy)
    public LinearLayout memoAppointLy;

    @Override
    public void initPresenter() {
        // initData, initView and setInfo all dereference mPresenter, so it has to exist before
        // onCreate reaches initData.
        mPresenter = new ActiveDetailPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_detail);
        // Binding looks up views in the inflated layout, so it must follow setContentView; until
        // then the @BindView fields are null.
        ButterKnife.bind(this);
        // initData must come first: setInfo reads the bean it stores in the presenter, and
        // initView takes its table rows from the same presenter.
        initData();
        initView();
        setInfo();


    }

    public void initView() {

        // Keys are column indexes, each with weight 1, so the two header columns split the width
        // evenly; LinkedHashMap keeps them in index order.
        Map<Integer, Pair<String, Integer>> columnWidthMap = new LinkedHashMap<>();
        columnWidthMap.put(0, new Pair<>("保险险种", 1));
        columnWidthMap.put(1, new Pair<>("保障额度", 1));

        TableHeaderColumnModel tableHeaderColumnModel = new TableHeaderColumnModel(columnWidthMap);
        final SimpleTableHeaderAdapter simpleTableHeaderAdapter = new SimpleTableHeaderAdapter(this, tableHeaderColumnModel);
        simpleTableHeaderAdapter.setTextSize(12);
        simpleTableHeaderAdapter.setTextColor(R.color.title_color);

        // The 2 is the column count and matches the two header entries above.
        final SimpleTableDataAdapter simpleTableDataAdapter = new SimpleTableDataAdapter(this, mPresenter.getTableData(), 2);
        simpleTableDataAdapter.setTextSize(12);
        simpleTableDataAdapter.setTextColor(R.color.normal_color);

        insurance.setTableAdapter(simpleTableHeaderAdapter, simpleTableDataAdapter);

    }

    public void initData() {
        String extra = getIntent().getStringExtra("extra_data");
        // setInfo dereferences this bean without a null check, so the extra is expected to be
        // present and to parse into a DataBean.
        FactoryInsuranceItemBean.DataBean factoryInsuranceItemBean = GsonUtil.getInstance().fromJson(extra, FactoryInsuranceItemBean.DataBean.class);
        mPresenter.setDataBean(factoryInsuranceItemBean);
    }

    public final void setInfo() {
        FactoryInsuranceItemBean.DataBean dataBean = mPresenter.getDataBean();
        //判断是否显示机械信息
        if (TextUtils.isEmpty(dataBean.getMachineFactoryModel()) && TextUtils.isEmpty(dataBean.getMachineEngine())
                && TextUtils.isEmpty(dataBean.getMachineCard())) {
            // One non-empty machine value is enough to show the section.
            machineInfoLy.setVisibility(View.GONE);
        } else {
            machineInfoLy.setVisibility(View.VISIBLE);
        }
        // Each value is written only when non-empty, so an empty value leaves the layout's text in
        // place instead of blanking it.
        if (!TextUtils.isEmpty(dataBean.getMachineFactoryModel())) {
            machineFactoryModel.setText(dataBean.getMachineFactoryModel());
        }

        if (!TextUtils.isEmpty(dataBean.getMachineEngine())) {
            machineEngine.setText(dataBean.getMachineEngine());
        }

        if (!TextUtils.isEmpty(dataBean.getMachineCard())) {
            machineCard.setText(dataBean.getMachineCard());
        }

        productName.setText(dataBean.getProductName());
        // The date pattern has no hour field and a fixed 00 hour is appended, so start and end
        // always read as the start of their day, whatever time the stored value holds.
        insuranceStartTime.setText(StringUtils.transTime(dataBean.getInsuranceTimeStart(), "yyyy年MM月dd日") + "00时");
        insuranceEndTime.setText(StringUtils.transTime(dataBean.getInsuranceTimeEnd(), "yyyy年MM月dd日") + "00时");

        // Drone types get different labels for the same three fields; other types keep the
        // layout's labels.
        if (!TextUtils.isEmpty(dataBean.getMachineTypeName()) && dataBean.getMachineTypeName().contains("无人机")) {
            machineFactoryModelTip.setText("产品型号：");
            machineEngineTip.setText("核定载重：");
            machineCardTip.setText("机架编号：");
        }
        String appointStr = mPresenter.getAppointStr();
        // Only the container is hidden; the text is still set below, so an empty string just lands
        // in a hidden view.
        if (TextUtils.isEmpty(appointStr)) {
            memoAppointLy.setVisibility(View.GONE);
        }
        memoAppoint.setText(appointStr);
        // Type 2 relabels the name and card rows for a legal entity and its unified social credit
        // code; any other type keeps the layout titles.
        if (dataBean.getInsuredUserType() == 2) {
            insuredUserNameTitle.setText("法人单位：");
            insuredUserCardTitle.setText("统一社会信用代码：");
        }
        insuredUserName.setText(dataBean.getInsuredUserName());
        insuredUserCard.setText(dataBean.getInsuredUserCard());
        insuredUserTelephone.setText(dataBean.getInsuredUserTelephone());
        insuredUserAddress.setText(dataBean.getInsuredUserAddress());
        customerUserName.setText(dataBean.getCustomerUserName());
        customerUserCard.setText(dataBean.getCustomerUserCard());
        customerUserAddress.setText(dataBean.getCustomerUserAddress());
        customerUserTelephone.setText(dataBean.getCustomerUserTelephone());

    }


    @OnClick({R.id.back_page_img})
    public void onViewClicked(View view) {
        // Only the back button routes here, so any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
        }
    }

}
