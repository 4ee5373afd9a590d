/*
 * Shows a purchase application made of one factory and a list of machine lines, and submits it
 * through the presenter. The "type" extra picks the mode. When it is false, the add and commit
 * buttons are hidden, the factory picker ignores clicks and back exits without asking. Adding a
 * line starts EditStockFoodsActivity for a result. The returned JSON is appended, or replaces the
 * line at the index used as request code. Choosing a different factory clears all lines, because
 * each line is edited against one factory's configuration.
 */
package com.quavibex.business.ui.activity.factory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.adapter.TrolleyAdapter;
import com.quavibex.business.ui.presenter.ErpFoodTrolleyPresenter;
import com.quavibex.business.ui.view.ErpFoodTrolleyView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;

import java.util.ArrayList;

public class ErpFoodTrolleyActivity extends MBaseActivity<ErpFoodTrolleyPresenter> implements ErpFoodTrolleyView {

    @BindView(R.id.detailsListView)
    public RecyclerView detailsListView;
    @BindView(R.id.factoryName)
    public OptionItemView factoryName;
    @BindView(R.id.add_devices)
    public TextView addDevices;
    @BindView(R.id.commit_btn)
    public TextView commitBtn;
    @BindView(R.id.rootView)
    public LinearLayout rootView;

    /**
     * Factory picker; its options come from the presenter's factory list.
     */
    public SingleChoosePicker singleChoosePicker;
    /**
     * The application being shown; its details list is handed to mAdapter and changed in place by
     * add, set and clear.
     */
    public ErpFoodsListBean.DataBean dataBean;
    public TrolleyAdapter mAdapter;
    /**
     * True when the extra is missing, so the screen is editable by default.
     */
    public boolean isEidtable;

    @Override
    public void initPresenter() {
        mPresenter = new ErpFoodTrolleyPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_food_trolley);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailsListView.setLayoutManager(layoutManager);
        singleChoosePicker = new SingleChoosePicker(this);
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int titleId) {
                // The title id is ignored; the picker always gets the presenter's factory list.
                singleChoosePicker.onRequestSuccessed(mPresenter.getFactoryList());
            }

            @Override
            public void onChoosed(int titleId, NormalListBean.DataBean dataBean) {
                changeFactory(dataBean);
            }
        });
    }

    public void initData() {
        String data = getIntent().getStringExtra("data");
        isEidtable = getIntent().getBooleanExtra("type", true);
        if (!TextUtils.isEmpty(data)) {
            // Only a loaded application shows a factory name; a new one starts with an empty
            // details list so that add, clear and getLimitId have a list to work on.
            dataBean = GsonUtil.getInstance().fromJson(data, ErpFoodsListBean.DataBean.class);
            factoryName.setOptionValuesText(dataBean.getFactoryName());
        } else {
            dataBean = new ErpFoodsListBean.DataBean();
            dataBean.setDetails(new ArrayList<>());
        }
        mAdapter = new TrolleyAdapter(this, isEidtable);
        detailsListView.setAdapter(mAdapter);
        mAdapter.setList(dataBean.getDetails());
        factoryName.showRightImg(isEidtable);
        if (isEidtable) {
            addDevices.setVisibility(View.VISIBLE);
            commitBtn.setVisibility(View.VISIBLE);
        } else {
            addDevices.setVisibility(View.GONE);
            commitBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled editor, leaves the list as it was.
        if (resultCode == RESULT_OK) {
            String editStr = data.getStringExtra("data");
            ErpFoodsListBean.DataBean.DetailsBean bean = GsonUtil.getInstance().fromJson(editStr, ErpFoodsListBean.DataBean.DetailsBean.class);
            // The add request appends the returned line at the end of the list.
            if (requestCode == 0x1111) {
                dataBean.getDetails().add(bean);
            } else {
                // any other request code is the position of the edited item
                dataBean.getDetails().set(requestCode, bean);

            }
            // The list is handed to the adapter again so the added or replaced row is shown.
            mAdapter.setList(dataBean.getDetails());

        }
    }

    /**
     * Finishes without setting a result once the presenter reports success.
     */
    @Override
    public void onCommitSuccess() {
        ToastUtil.showShortlToast("\u63d0\u4ea4\u6210\u529f");
        finish();
    }

    @OnClick({R.id.back_page_img, R.id.factoryName, R.id.add_devices, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onFinish();
                break;
            case R.id.factoryName:
                if (isEidtable) {
                    // The title id 1 is passed only to satisfy the picker; request ignores it.
                    singleChoosePicker.show(rootView, 1);
                }
                break;
            case R.id.add_devices:
                // A factory must be chosen first, because its id is passed to the editor, which
                // gives it to its presenter before querying configuration.
                if (TextUtils.isEmpty(dataBean.getFactoryName())) {
                    ToastUtil.showShortlToast("\u8bf7\u5148\u9009\u62e9\u5382\u5bb6");
                    return;
                }
                Intent intent = new Intent(this, EditStockFoodsActivity.class);
                intent.putExtra("factory", dataBean.getFactoryId() + "");
                // A null argument excludes nothing, so every existing line's key is passed.
                intent.putStringArrayListExtra("limit", getLimitId(null));
                startActivityForResult(intent, 0x1111);
                break;
            case R.id.commit_btn:
                if (TextUtils.isEmpty(dataBean.getFactoryName())) {
                    ToastUtil.showShortlToast("\u8bf7\u5148\u9009\u62e9\u5382\u5bb6");
                    return;
                }
                // A null or empty list is refused; otherwise the commit goes to the presenter only
                // after the confirmation dialog.
                if (dataBean.getDetails() != null && dataBean.getDetails().size() > 0) {

                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("\u786e\u8ba4\u63d0\u4ea4\u8fdb\u8d27\u7533\u8bf7\uff1f");
                    builder.setNegative("\u53d6\u6d88", (dialog, which) -> dialog.dismiss());
                    builder.setPositive("\u786e\u5b9a", (dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.commitInfo(dataBean);
                    });
                    builder.create().show();
                } else {
                    ToastUtil.showShortlToast("\u8fdb\u8d27\u5217\u8868\u4e0d\u80fd\u4e3a\u7a7a");

                }
                break;
            default:
                break;
        }
    }

    /**
     * Choosing the current factory again does nothing. With lines present the switch waits for
     * confirmation, and cancelling keeps both the factory and the lines. With no lines it applies
     * at once.
     */
    public final void changeFactory(NormalListBean.DataBean dataBean1) {
        if (dataBean.getFactoryId() != dataBean1.getId()) {
            if (dataBean.getDetails() != null && dataBean.getDetails().size() > 0) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("\u5207\u6362\u5382\u5bb6\uff0c\u5c06\u4f1a\u6e05\u9664\u6389\u5f53\u524d\u7684\u8fdb\u8d27\u7533\u8bf7");
                builder.setNegative("\u53d6\u6d88", (dialog, which) -> dialog.dismiss());
                builder.setPositive("\u786e\u5b9a", (dialog, which) -> {
                    // The dealer id, name and code come from the chosen item's seq, describe and
                    // code; code must be a String or null, or the cast throws ClassCastException.
                    dataBean.setFactoryId(dataBean1.getId());
                    dataBean.setFactoryName(dataBean1.getName());
                    dataBean.setDealerId(dataBean1.getSeq());
                    dataBean.setDealerName(dataBean1.getDescribe());
                    dataBean.setDealerCode((String) dataBean1.getCode());
                    factoryName.setOptionValuesText(dataBean1.getName());
                    // The list is cleared in place and the adapter is only notified, not given the
                    // list again.
                    dataBean.getDetails().clear();
                    mAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                });
                builder.create().show();

            } else {
                dataBean.setFactoryId(dataBean1.getId());
                dataBean.setFactoryName(dataBean1.getName());
                dataBean.setDealerId(dataBean1.getSeq());
                dataBean.setDealerName(dataBean1.getDescribe());
                dataBean.setDealerCode((String) dataBean1.getCode());
                factoryName.setOptionValuesText(dataBean1.getName());
                dataBean.getDetails().clear();
                mAdapter.notifyDataSetChanged();

            }
        }


    }

    @Override
    public void onBackPressed() {
        onFinish();
    }

    /**
     * Only the editable mode asks before leaving; read-only closes at once.
     */
    public final void onFinish() {
        if (isEidtable) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("\u8fd4\u56de\u5c06\u653e\u5f03\u5f53\u524d\u7f16\u8f91\u5185\u5bb9");
            builder.setNegative("\u53d6\u6d88", (dialog, which) -> dialog.dismiss());
            builder.setPositive("\u786e\u5b9a", (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            builder.create().show();

        } else {
            finish();
        }
    }

    /**
     * Returns the id held in the current application, whatever the bean holds before a factory is
     * picked.
     */
    public int getFactoryId() {
        return dataBean.getFactoryId();
    }

    /**
     * Builds one key per line by joining brand, model and engine ids with no separator. For
     * example, brand 12, model 3 and engine 45 give "12345". A line matching the given bean on all
     * three ids is skipped, so the bean being edited is left out of its own list.
     */
    public ArrayList<String> getLimitId(ErpFoodsListBean.DataBean.DetailsBean bean) {
        ArrayList<String> beans = new ArrayList<>();
        for (ErpFoodsListBean.DataBean.DetailsBean bean1 : dataBean.getDetails()
                ) {
            if (bean != null && (bean.getMachineBrandId() == bean1.getMachineBrandId() && bean.getMachineModelId() == bean1.getMachineModelId() && bean.getMachineEngineId() == bean1.getMachineEngineId())) {
                continue;
            }

            beans.add(bean1.getMachineBrandId() + "" + bean1.getMachineModelId() + "" + bean1.getMachineEngineId());
        }
        return beans;
    }


}
