/*
 * Shows one insured-machine message in read-only form. initData sends the intent's "msg_id" to the
 * presenter; when the presenter calls onRequestSuccessed, setInfo takes the presenter's main data
 * and fills the views. Those views cover status, remark, dates, machine details, the insured
 * person, attachments and the coverage table. The view fields are filled by the view binding
 * during ButterKnife.bind, and every method here uses them without null checks. onViewClicked
 * reads the same presenter data again to open the insured person's ID image full screen.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.ui.activity.ImageWatchActivity;
import com.quavibex.business.ui.adapter.InsuranceFileAdapter;
import com.quavibex.business.ui.presenter.insurance.MsgInsuredFactoryPresenter;
import com.quavibex.business.ui.view.insurance.MsgInsuredFactoryView;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.welbetor.tableview.TableView;
import com.welbetor.tableview.common.TableCellData;
import com.welbetor.tableview.common.TableHeaderColumnModel;
import com.welbetor.tableview.toolkits.SimpleTableDataAdapter;
import com.welbetor.tableview.toolkits.SimpleTableHeaderAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class MsgInsuredFactoryActivity extends MBaseActivity<MsgInsuredFactoryPresenter> implements MsgInsuredFactoryView {

    // Views are bound by MsgInsuredFactoryActivity_ViewBinding
    OptionItemView status;
    TextView memo;
    LinearLayout checkRemarkLy;
    LinearLayout insuranceNoLy;
    TextView insuranceNo;
    TextView insuranceTime;
    LinearLayout insuranceInfoLy;
    TextView machineFactoryModelTip;
    TextView machineFactoryModel;
    LinearLayout machineEngineLy;
    TextView machineEngineTip;
    TextView machineEngine;
    TextView machineCardTip;
    TextView machineCard;
    LinearLayout machineInfoLy;
    TableView insurance;
    TextView insuredUserNameTitle;
    TextView insuredUserName;
    TextView insuredUserCardTitle;
    TextView insuredUserCard;
    TextView insuredUserTelephone;
    TextView insuredUserAddress;
    ImageView insuredUserFile;
    RecyclerView fileJsonList;

    /**
     * Attachment list adapter, created in initView with edit mode off and refilled by setInfo on
     * each successful request.
     */
    private InsuranceFileAdapter fileAdapter;
    TextView submitTimeTip;
    TextView submitTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_insured_factory);
        // Binding must come before initView and before any call to setInfo, because both use the
        // bound fields directly.
        ButterKnife.bind(this);
        // initData dereferences mPresenter, which initPresenter creates and attaches; the
        // request's result comes back later through onRequestSuccessed.
        initData();
        initView();
    }


    @Override
    public void initPresenter() {
        mPresenter = new MsgInsuredFactoryPresenter();
        // attachView passes this activity in as the MsgInsuredFactoryView that the presenter
        // reports back to.
        mPresenter.attachView(this, this);
    }

    public void initView() {
        // 投保附件
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fileJsonList.setLayoutManager(linearLayoutManager);
        // Both media callbacks do nothing, matching the read-only mode set just below.
        fileAdapter = new InsuranceFileAdapter(this, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int pos, int position) {
            }

            @Override
            public void onItemDelet(int pos, int position) {
            }
        });
        fileAdapter.setEdit(false);
        // With nested scrolling off, the list scrolls together with its parent instead of
        // separately.
        fileJsonList.setNestedScrollingEnabled(false);
        fileJsonList.setAdapter(fileAdapter);

    }

    public void initData() {
        // A missing extra yields null, which is passed to the presenter as is.
        String msgId = getIntent().getStringExtra("msg_id");
        mPresenter.getInfo(msgId);
    }

    @Override
    public void onRequestSuccessed() {
        // setInfo uses the presenter's main data without a null check.
        setInfo(mPresenter.getMainData());
    }


    /**
     * Each call overwrites every view it touches, so a second call with fresh data redraws the
     * screen. A status code outside -3, -2, 1, 4 and 6 leaves the status colour as it was.
     */
    public final void setInfo(FactoryInsuranceItemBean.DataBean data) {
        // Status -3 shows the memo as a return reason and -2 as a refusal reason; any other code
        // hides the remark row. For example, status -2 with memo "X" shows "拒保原因：X".
        if (data.getStatusAppShow() == -3) {
            checkRemarkLy.setVisibility(View.VISIBLE);
            memo.setText("退回原因：" + data.getMemo());
        } else if (data.getStatusAppShow() == -2) {
            checkRemarkLy.setVisibility(View.VISIBLE);
            memo.setText("拒保原因：" + data.getMemo());
        } else {
            checkRemarkLy.setVisibility(View.GONE);
        }
        // Only status 6 changes the label to activation time and shows getUpdateTime; every other
        // code shows the submit time, with the same date-time pattern.
        if (data.getStatusAppShow() == 6) {
            submitTimeTip.setText("激活时间：");
            submitTime.setText(StringUtils.transTime(data.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            submitTimeTip.setText("提交时间：");
            submitTime.setText(StringUtils.transTime(data.getSubmitTime(), "yyyy-MM-dd HH:mm:ss"));

        }
        status.setOptionValuesText(data.getStatusAppShowView());
        // Codes -3 and -2 share one colour, 1 and 4 share a second and 6 gets a third; any other
        // code keeps the colour the OptionItemView already had.
        switch (data.getStatusAppShow()) {
            case -3:
                status.setOptionValueColor(Color.parseColor("#FD6411"));
                break;
            case -2:
                status.setOptionValueColor(Color.parseColor("#FD6411"));
                break;
            case 1:
            case 4:
                status.setOptionValueColor(Color.parseColor("#FFD57B"));
                break;
            case 6:
                status.setOptionValueColor(Color.parseColor("#4DD96A"));
                break;
            default:
                break;
        }
        // The policy-number row is shown only for a non-empty number; a null or empty value hides
        // it.
        if (TextUtils.isEmpty(data.getInsuranceNo())) {
            insuranceNoLy.setVisibility(View.GONE);
        } else {
            insuranceNoLy.setVisibility(View.VISIBLE);
            insuranceNo.setText(data.getInsuranceNo());
        }

        // Both ends are formatted as year-month-day with a fixed 00 hour, joined by 至, so the text
        // reads start-date 00时至 end-date 00时.
        insuranceTime.setText(StringUtils.transTime(data.getInsuranceTimeStart(), "yyyy年MM月dd日") + "00时至" + StringUtils.transTime(data.getInsuranceTimeEnd(), "yyyy年MM月dd日") + "00时");

        // Only the three captions change with isUavStatus: drone labels when it is true, vehicle
        // labels when it is false. The values below come from the same getters either way.
        if (data.isUavStatus()) {
            //无人机
            machineFactoryModelTip.setText("产品型号：");
            machineEngineTip.setText("核定载重：");
            machineCardTip.setText("机架编号：");
        } else {
            machineFactoryModelTip.setText("厂牌车型：");
            machineEngineTip.setText("发动机号：");
            machineCardTip.setText("出厂编号：");
        }
        machineFactoryModel.setText(data.getMachineFactoryModel());
        // An empty engine value hides the whole row; the text is still set in both branches.
        if (TextUtils.isEmpty(data.getMachineEngine())) {
            machineEngineLy.setVisibility(View.GONE);
            machineEngine.setText(data.getMachineEngine());
        } else {
            machineEngineLy.setVisibility(View.VISIBLE);
            machineEngine.setText(data.getMachineEngine());
        }
        machineCard.setText(data.getMachineCard());

        insuredUserName.setText(data.getInsuredUserName());
        insuredUserCard.setText(data.getInsuredUserCard());
        insuredUserAddress.setText(data.getInsuredUserAddress());
        insuredUserTelephone.setText(data.getInsuredUserTelephone());

        // The insured-user file is a JSON array of strings, and only its first entry is loaded
        // into the thumbnail. An empty string, an empty array or a null parse leaves the image as
        // it was.
        String insuredUserFileStr = data.getInsuredUserFile();
        if (!TextUtils.isEmpty(insuredUserFileStr)) {
            List<String> originUserFileJson = GsonUtil.getInstance().fromJson(insuredUserFileStr, new TypeToken<List<String>>() {
            }.getType());
            if (originUserFileJson != null && originUserFileJson.size() > 0) {
                Glide.with(this).load(originUserFileJson.get(0)).into(this.insuredUserFile);
            }
        }

        // fileJson is a JSON array of FileBean objects, parsed with the same Gson helper and
        // handed to the adapter exactly as returned.
        String fileJsonString = data.getFileJson();
        List<InsuranceItemBean.DataBean.FileBean> fileJson = GsonUtil.getInstance().fromJson(fileJsonString, new TypeToken<List<InsuranceItemBean.DataBean.FileBean>>() {
        }.getType());
        fileAdapter.setData(fileJson);

        // 设置Header信息
        Map<Integer, Pair<String, Integer>> headerColumnMap = new LinkedHashMap<>();
        headerColumnMap.put(0, new Pair<String, Integer>("保险险种", 1));
        headerColumnMap.put(1, new Pair<String, Integer>("保障额度", 1));
        // 设置Header模型
        TableHeaderColumnModel headerColumnModel = new TableHeaderColumnModel(headerColumnMap);
        // 设置Header适配器
        SimpleTableHeaderAdapter titleTableAdapter = new SimpleTableHeaderAdapter(this, headerColumnModel);
        titleTableAdapter.setTextSize(12);
        titleTableAdapter.setTextColor(R.color.title_color);
        // 设置Row数据模型
        List<TableCellData> rowList = mPresenter.getTableData(data);
        // 设置数据适配器
        SimpleTableDataAdapter simpleTableDataAdapter = new SimpleTableDataAdapter(this, rowList, 2);
        simpleTableDataAdapter.setTextSize(12);
        simpleTableDataAdapter.setTextColor(R.color.normal_color);
        // 设置给TableView
        insurance.setTableAdapter(titleTableAdapter, simpleTableDataAdapter);
    }

    /**
     * The view binding wires this to the back icon and the insured-user image; any other id falls
     * through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.insuredUserFile:
                //被保人证件
                String insuredUserFileStr = mPresenter.getMainData().getInsuredUserFile();
                if (!TextUtils.isEmpty(insuredUserFileStr)) {
                    List<String> originUserFileJson = GsonUtil.getInstance().fromJson(insuredUserFileStr, new TypeToken<List<String>>() {
                    }.getType());
                    if (originUserFileJson != null && originUserFileJson.size() > 0) {
                        Intent intent = new Intent(MsgInsuredFactoryActivity.this, ImageWatchActivity.class);
                        intent.putExtra("image_path", originUserFileJson.get(0));
                        startActivity(intent);
                    }
                }
                break;
        }
    }
}
