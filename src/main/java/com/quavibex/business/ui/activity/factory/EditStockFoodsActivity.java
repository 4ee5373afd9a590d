/*
 * Edits one detail line of a purchase application: machine brand and model, a count, a list of
 * configuration entries and a memo. On a valid commit it returns the line as JSON in the activity
 * result. onCreate binds the views, builds the pickers and the list adapter, then loads the line
 * from the "data" extra or starts an empty one. Next it asks the presenter for the configuration
 * template. The presenter answers through onBrandTreeSuccess and onConfigSuccessed, and every
 * picker choice is written into mDataBean, the single bean that commit serialises.
 */
package com.quavibex.business.ui.activity.factory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.ui.adapter.ConfigAdapter;
import com.quavibex.business.ui.presenter.EditStockFoodsPresenter;
import com.quavibex.business.ui.view.EditStockFoodsView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.treepicker.CustomChoosePicker;

import java.util.List;

public class EditStockFoodsActivity extends MBaseActivity<EditStockFoodsPresenter> implements EditStockFoodsView {

    @BindView(R.id.back_page_img)
    public ImageView backPageImg;
    @BindView(R.id.machineBrandName)
    public OptionItemView machineBrandName;
    @BindView(R.id.machineModelName)
    public OptionItemView machineModelName;
    @BindView(R.id.machineCount)
    public OptionItemView machineCount;
    @BindView(R.id.configList)
    public RecyclerView configList;
    @BindView(R.id.check_ly)
    public CheckLinerlayout checkLy;
    @BindView(R.id.rootView)
    public LinearLayout rootView;
    @BindView(R.id.memo)
    public EditText memo;

    /**
     * Shows mDataBean's configuration entries; a row click opens configPicker for that row's title
     * id.
     */
    public ConfigAdapter configAdapter;
    /**
     * Single-choice picker for one configuration title; its options come from the presenter's list
     * for that title.
     */
    public SingleChoosePicker configPicker;
    /**
     * Two-level tree picker used for brand and then model, filled in onBrandTreeSuccess.
     */
    public CustomChoosePicker treePicker;
    /**
     * The line being edited; every picker result and the memo are written here before it is
     * serialised on commit.
     */
    public ErpFoodsListBean.DataBean.DetailsBean mDataBean;

    /**
     * Attaches this activity as the presenter's view, so query results come back through
     * onBrandTreeSuccess and onConfigSuccessed.
     */
    @Override
    public void initPresenter() {
        mPresenter = new EditStockFoodsPresenter();
        mPresenter.attachView(this, this);
    }

    /**
     * The order matters: views must be bound before initView uses configList, and configAdapter
     * must exist before initData calls setInfo.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_stock_foods);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        configPicker = new SingleChoosePicker(this);
        configPicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int titleId) {
                configPicker.onRequestSuccessed(mPresenter.getConfigItemList(titleId + ""));
            }

            @Override
            public void onChoosed(int titleId, NormalListBean.DataBean dataBean) {
                // Closing the picker without a choice changes nothing.
                if (dataBean == null)
                    return;
                // Every entry whose title id string equals the picked title gets the value, so
                // duplicate titles are all updated together.
                for (ErpFoodsListBean.DataBean.DetailsBean.ConfigBean configBean : configAdapter.getDataBeans()) {
                    if (TextUtils.equals(configBean.getTitleId(), titleId + "")) {
                        // The option's value must be a TreeListBean.DataBean; any other type
                        // throws ClassCastException.
                        TreeListBean.DataBean valueDataBean = (TreeListBean.DataBean) dataBean.getValue();
                        configBean.setDeviceConfId(valueDataBean.getId());
                        configBean.setDeviceConfName(valueDataBean.getName());
                        // The id path and name path are what commit checks for emptiness, so a
                        // title counts as filled only once a value is picked here.
                        configBean.setDeviceConfIdPath(valueDataBean.getNodeIdPath() + "");
                        configBean.setDeviceConfNamePath(valueDataBean.getNodeNamePath());
                    }
                }
                configAdapter.notifyDataSetChanged();
            }
        });
        treePicker = new CustomChoosePicker(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        configList.setLayoutManager(layoutManager);
        configAdapter = new ConfigAdapter();
        configList.setAdapter(configAdapter);
        // The title id is stored as a string and parsed back to int here, then turned into a
        // string again in request and onChoosed; a non-numeric id throws NumberFormatException.
        configAdapter.setListener(dataBean -> {
            configPicker.show(getWindow().getDecorView(), Integer.parseInt(dataBean.getTitleId()));
        });
    }

    /**
     * The "factory" extra is given to the presenter before queryConfig so the configuration query
     * can use it. An absent or empty "data" extra means a new line.
     */
    public void initData() {
        String data = getIntent().getStringExtra("data");
        String factoryId = getIntent().getStringExtra("factory");
        mPresenter.setFactoryId(factoryId);
        if (!TextUtils.isEmpty(data)) {
            mDataBean = GsonUtil.getInstance().fromJson(data, ErpFoodsListBean.DataBean.DetailsBean.class);
            // Only an existing line is passed to the presenter's dealData; a new line skips it.
            mPresenter.dealData(mDataBean);
        } else {
            mDataBean = new ErpFoodsListBean.DataBean.DetailsBean();
        }
        setInfo(mDataBean);
        // Runs for both new and existing lines; onConfigSuccessed decides whether the template is
        // used.
        mPresenter.queryConfig();
    }

    public final void setInfo(ErpFoodsListBean.DataBean.DetailsBean dataBean) {
        machineBrandName.setOptionValuesText(dataBean.getMachineBrandName());
        machineModelName.setOptionValuesText(dataBean.getMachineModelName());
        // The count is written only when present, so a new line leaves the field as the layout
        // shows it.
        if (dataBean.getMachineCount() != null) {
            machineCount.setOptionValuesText(dataBean.getMachineCount() + "");
        }
        // Reads mDataBean rather than the parameter; initData passes mDataBean, so both are the
        // same object there.
        configAdapter.setData(mDataBean.getConfs());
        memo.setText(dataBean.getMemo());
    }

    @OnClick({R.id.back_page_img, R.id.machineBrandName, R.id.commit_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_page_img) {
            onFinish();
        } else if (id == R.id.machineBrandName) {
            mPresenter.getBrand();
        } else if (id == R.id.commit_btn) {
            // Validation stops at the first failure in this order: the required fields in checkLy,
            // then configuration, then memo.
            if (!checkLy.checkChildren()
                    ) {
                return;
            }
            // A null configuration list blocks the commit.
            if (mDataBean.getConfs() == null) {
                ToastUtil.showShortlToast("\u8bf7\u5c06\u914d\u7f6e\u4fe1\u606f\u586b\u5199\u5b8c\u6574");
                return;
            }
            // Each entry needs both a name path and an id path; an empty list passes this loop.
            for (ErpFoodsListBean.DataBean.DetailsBean.ConfigBean configBean : mDataBean.getConfs()
                    ) {
                if (TextUtils.isEmpty(configBean.getDeviceConfNamePath()) || TextUtils.isEmpty(configBean.getDeviceConfIdPath())) {
                    ToastUtil.showShortlToast("\u8bf7\u5c06\u914d\u7f6e\u4fe1\u606f\u586b\u5199\u5b8c\u6574");
                    return;
                }
            }
            if (TextUtils.isEmpty(memo.getText())) {
                ToastUtil.showShortlToast("\u8bf7\u8f93\u5165\u5907\u6ce8\u4fe1\u606f");
                return;
            }
            mDataBean.setMemo(memo.getText().toString());
            // The count is parsed back from the text shown in the option view, not kept as a
            // number while editing.
            mDataBean.setMachineCount(NumberHelper.string2Int(machineCount.getOptionValueTxt()));
            // This intent only carries the result back to the caller; it is never started, so its
            // target class has no effect.
            Intent intent = new Intent(this, ErpFoodTrolleyActivity.class);
            intent.putExtra("data", GsonUtil.getInstance().toJson(mDataBean));
            setResult(RESULT_OK, intent);
            finish();

        }
    }

    @Override
    public void onBrandTreeSuccess() {

        // The brand list becomes the children of an empty root, so brands form the picker's first
        // level.
        TreeListBean.DataBean treeData = new TreeListBean.DataBean();
        treeData.setChildren(mPresenter.getBrandTreeList());
        treePicker.setData(treeData);
        // The callback reads entries 0 and 1 as brand and model, so a selection must hold at least
        // two levels; each id is parsed to int and each name is also shown in its option view.
        treePicker.show(rootView, null, "\u8bf7\u9009\u62e9\u673a\u5177\u4fe1\u606f", periods -> {
            String brandId = periods.get(0).getId();
            String modelId = periods.get(1).getId();
            mDataBean.setMachineBrandId(NumberHelper.string2Int(brandId));
            mDataBean.setMachineBrandName(periods.get(0).getName());
            machineBrandName.setOptionValuesText(periods.get(0).getName());
            mDataBean.setMachineModelId(NumberHelper.string2Int(modelId));
            mDataBean.setMachineModelName(periods.get(1).getName());
            machineModelName.setOptionValuesText(periods.get(1).getName());
        });
    }

    /**
     * The template is applied only when the adapter has no list yet. An existing line keeps the
     * entries loaded in setInfo, while a new one gets the template in both the bean and the
     * adapter.
     */
    @Override
    public void onConfigSuccessed() {
        List<ErpFoodsListBean.DataBean.DetailsBean.ConfigBean> configs = mPresenter.getConfigTree();

        if (configAdapter.getDataBeans() == null) {
            mDataBean.setConfs(configs);
            configAdapter.setData(configs);
        }

    }

    /**
     * Back goes through the same confirmation as the back image.
     */
    @Override
    public void onBackPressed() {
        onFinish();
    }

    /**
     * Finishing on the positive button sets no result, so the caller receives RESULT_CANCELED and
     * keeps its list unchanged.
     */
    public final void onFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("\u8fd4\u56de\u5c06\u653e\u5f03\u5f53\u524d\u7f16\u8f91");
        builder.setNegative("\u53d6\u6d88", (dialog, which) -> dialog.dismiss());
        builder.setPositive("\u786e\u5b9a", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.create().show();
    }
}
