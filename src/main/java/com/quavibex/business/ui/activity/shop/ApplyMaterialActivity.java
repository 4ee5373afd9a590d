/*
 * Builds and submits a material application: contact details, a list of items chosen on
 * MaterialShopActivity, and a purpose whose own group of fields is shown. The presenter owns the
 * application bean (getApplyFoodsBean) and the item lists, and this activity reads from and writes
 * into them. The purpose picker replaces the bean's ApplyMemoBean and initPurpose swaps the
 * visible field group. On submit, onViewClicked validates and asks for confirmation, then
 * commitInfo copies the form into the bean before mPresenter.commitFoodsInfo() sends it. The
 * address tree arrives asynchronously in requstAddressSuccessed after requestAddressTree.
 */
package com.quavibex.business.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.FoodsDetailBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.ResourceBean;
import com.quavibex.business.ui.adapter.ApplyFoodsAdapter;
import com.quavibex.business.ui.presenter.ApplyMaterialPresenter;
import com.quavibex.business.ui.view.ApplyMaterialView;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.address.AddressPicker;

import java.util.ArrayList;
import java.util.List;

//配货申请页面
public class ApplyMaterialActivity extends MBaseActivity<ApplyMaterialPresenter> implements ApplyMaterialView {


    /**
     * Public so ApplyMaterialActivity_ViewBinding can assign them during ButterKnife.bind; they
     * are null before binding and after unbind.
     */
    public CheckLinerlayout checkLayout;
    public TextView addMaterial;
    public RecyclerView materialList;
    public OptionItemView linkUserName;
    public OptionItemView linkUserTelephone;
    public OptionItemView linkZoneNamePath;
    public OptionItemView linkAddress;
    public OptionItemView applyMemo;
    public View rootView;
    public View empty_view;
    /**
     * Always shows mPresenter.getCommitFoodsList(); it is refilled with setList after a deletion
     * and after MaterialShopActivity returns.
     */
    public ApplyFoodsAdapter mAdapter;
    public OptionItemView staffCount;
    public OptionItemView storeCount;
    public LinearLayout firstCooperate;
    public TextView optionName;
    public RadioButton courtType1;
    public RadioButton courtType2;
    public RadioGroup courtType;
    public OptionItemView personCount;
    public RadioButton hasLeader1;
    public RadioButton hasLeader0;
    public RadioGroup hasLeader;
    public LinearLayout push;
    public OptionItemView hisSaleCount;
    public OptionItemView preSaleCount;
    public LinearLayout presentInsurance;
    public EditText purposeMemo;
    public TextView applyBtn;

    /**
     * Both pickers are created in initView and initData, so they are null until onCreate has run.
     */
    public SingleChoosePicker singleChoosePicker;
    public AddressPicker addressPicker;

    @Override
    public void initPresenter() {
        // mPresenter must exist before onCreate reaches initView and initData, because both
        // dereference it.
        mPresenter = new ApplyMaterialPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks the views up in that
        // layout, and bind must come before initView, which uses materialList and the radio
        // groups.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_material);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        // Delete callback: the button labelled 取消 only dismisses, while the one labelled 确定 clears
        // the item's chosen flag and reloads the adapter from the presenter's commit list.
        mAdapter = new ApplyFoodsAdapter(this, (bean) -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            //设置弹窗内容
            builder.setMessage("是否删除该物料");
            //点击取消
            builder.setPositive("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            //点击确定
            builder.setNegative("确定", (dialog, which) -> {
                bean.setChoosed(false);
                mAdapter.setList(mPresenter.getCommitFoodsList());
                dialog.dismiss();
            });
            CustomDialog mMyDialog = builder.create();
            mMyDialog.show();
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        materialList.setLayoutManager(manager);
        materialList.setAdapter(mAdapter);
        // Nested scrolling is off, so the list does not run its own nested scroll against its
        // scrolling parent.
        materialList.setNestedScrollingEnabled(false);
        // Inflated against materialList with attachToRoot false, so the header gets the
        // RecyclerView's layout params but the adapter adds it.
        View view = getLayoutInflater().inflate(R.layout.header_shop_car_layout, materialList, false);
        mAdapter.setHeaderView(view);
        singleChoosePicker = new SingleChoosePicker(this);
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int resId) {
                // The options come at once from DataFactory rather than a network request, and
                // resId is ignored.
                singleChoosePicker.onRequestSuccessed(DataFactory.getPurpostList());
            }

            @Override
            public void onChoosed(int resId, NormalListBean.DataBean bean) {
                // Choosing the purpose already stored returns early, so its fields are not wiped.
                // Any other choice installs a fresh ApplyMemoBean, dropping earlier court, leader
                // and count values. For example, stored purpose 2 and pick 2: nothing happens;
                // pick 1: new memo with type 1, then the push group is shown.
                if (mPresenter.getApplyFoodsBean().getApplyMemoBean() != null && mPresenter.getApplyFoodsBean().getApplyMemoBean().getPurposeType() != null && bean.getId() == mPresenter.getApplyFoodsBean().getApplyMemoBean().getPurposeType()) return;
                applyMemo.setOptionValuesText(bean.getName());
                mPresenter.getApplyFoodsBean().setApplyMemoBean(new FoodsDetailBean.DataBean.ApplyMemoBean());
                mPresenter.getApplyFoodsBean().getApplyMemoBean().setPurposeType(bean.getId());
                mPresenter.getApplyFoodsBean().getApplyMemoBean().setPurposeTypeName(bean.getName());
                initPurpose(bean.getId());
            }
        });
        // Writes into the current memo right away; any checked id other than courtType1 counts as
        // type 2.
        courtType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.courtType1) {
                mPresenter.getApplyFoodsBean().getApplyMemoBean().setCourtType(1);
            } else {
                mPresenter.getApplyFoodsBean().getApplyMemoBean().setCourtType(2);
            }
        });
        // Any checked id other than hasLeader1 is stored as 0.
        hasLeader.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.hasLeader1){
                mPresenter.getApplyFoodsBean().getApplyMemoBean().setHasLeader(1);
            } else {
                mPresenter.getApplyFoodsBean().getApplyMemoBean().setHasLeader(0);
            }
        });
    }

    /**
     * Each of ids 0 to 3 shows exactly one group (purposeMemo, push, presentInsurance,
     * firstCooperate), hides the other three and clears the shown group's inputs. Any other id
     * leaves visibility as it was. Case 1 re-checks the defaults, but check() does not fire the
     * listener when the button is already checked; commitInfo re-reads both radio groups at
     * submit, so the memo still gets those values.
     */
    public final void initPurpose(int id) {
        switch (id) {
            case 0:
                purposeMemo.setVisibility(View.VISIBLE);
                push.setVisibility(View.GONE);
                presentInsurance.setVisibility(View.GONE);
                firstCooperate.setVisibility(View.GONE);
                purposeMemo.setText("");
                break;
            case 1:
                purposeMemo.setVisibility(View.GONE);
                push.setVisibility(View.VISIBLE);
                presentInsurance.setVisibility(View.GONE);
                firstCooperate.setVisibility(View.GONE);
                courtType.check(R.id.courtType1);
                personCount.setOptionValuesText("");
                hasLeader.check(R.id.hasLeader1);
                break;
            case 2:
                purposeMemo.setVisibility(View.GONE);
                push.setVisibility(View.GONE);
                presentInsurance.setVisibility(View.VISIBLE);
                firstCooperate.setVisibility(View.GONE);
                hisSaleCount.setOptionValuesText("");
                preSaleCount.setOptionValuesText("");
                break;
            case 3:
                purposeMemo.setVisibility(View.GONE);
                push.setVisibility(View.GONE);
                presentInsurance.setVisibility(View.GONE);
                firstCooperate.setVisibility(View.VISIBLE);
                staffCount.setOptionValuesText("");
                storeCount.setOptionValuesText("");
                break;
        }
    }

    public void initData() {
        // initApplyFoodsBean must run first; the lines below prefill the contact fields from the
        // bean it prepares.
        mPresenter.initApplyFoodsBean();
        FoodsDetailBean.DataBean bean = mPresenter.getApplyFoodsBean();
        linkUserName.setOptionValuesText(bean.getLinkUserName());
        linkUserTelephone.setOptionValuesText(bean.getLinkUserTelephone());
        if (!TextUtils.isEmpty(bean.getLinkZoneNamePath())) {
            // Here ">" is removed outright, so "A>B>C" shows as "ABC", while a path picked in
            // requstAddressSuccessed shows as "A B C".
            linkZoneNamePath.setOptionValuesText(bean.getLinkZoneNamePath().replaceAll(">", ""));
        }
        linkAddress.setOptionValuesText(bean.getLinkAddress());
        addressPicker = new AddressPicker(this, true);
    }

    /**
     * Receives the clicks wired by ApplyMaterialActivity_ViewBinding for five ids.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apply_btn:
                // Checks run in order: the required children of checkLayout, then a non-empty item
                // list, then text for purpose 0. Only after all three pass does the confirmation
                // dialog appear, and commitInfo runs only on 确定.
                if (!checkLayout.checkChildren()) return;
                List<ResourceBean.DataBean> list = mPresenter.getCommitFoodsList();
                if (list == null || list.size() <= 0){
                    ToastUtil.showShortlToast("物料清单不能为空");
                    return;
                }
                // Purpose 0 is the free-text purpose shown by initPurpose, so its text must not be
                // empty. The numeric fields of the other purposes are not checked here.
                if (mPresenter.getApplyFoodsBean().getApplyMemoBean().getPurposeType() == 0) {
                    if (TextUtils.isEmpty(purposeMemo.getText())) {
                        ToastUtil.showShortlToast("请输入物料申请用途");
                        return;
                    }
                }
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                //设置弹窗内容
                builder.setMessage("确认提交申请？");
                //点击取消
                builder.setNegative("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                //点击确定
                builder.setPositive("确定", (dialog, which) -> {
                    dialog.dismiss();
                    commitInfo();
                });
                CustomDialog mMyDialog = builder.create();
                mMyDialog.show();
                break;
            case R.id.add_material:
                // The current list is sent as JSON in the "data" extra so the shop screen can
                // start from it. The reply comes back in onActivityResult.
                Intent intent = new Intent(this, MaterialShopActivity.class);
                if (mPresenter.getFoodsList() != null) {
                    intent.putExtra("data", GsonUtil.getInstance().toJson(mPresenter.getFoodsList()));
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.back_page_img:
                onFinish();
                break;
            case R.id.linkZoneNamePath:
                // The picker appears only after the presenter calls back requstAddressSuccessed
                // with the tree.
                mPresenter.requestAddressTree();
                break;
            case R.id.applyMemo://获取物料用途类型
                // Index 0 is passed to SingleChoosePicker.show, anchored on rootView.
                singleChoosePicker.show(rootView, 0);
                break;
        }
    }

    /**
     * Copies the contact fields into the bean and turns the commit list into resJson. It then
     * fills the memo fields that belong to the chosen purpose and finally stores the memo as JSON
     * in applyMemo. It relies on getApplyMemoBean() having been set by the purpose picker.
     */
    public final void commitInfo() {
        FoodsDetailBean.DataBean bean = mPresenter.getApplyFoodsBean();
        bean.setApplyMemo(applyMemo.getOptionValueTxt());
        bean.setLinkUserName(linkUserName.getOptionValueTxt());
        bean.setLinkUserTelephone(linkUserTelephone.getOptionValueTxt());
        bean.setLinkAddress(linkAddress.getOptionValueTxt());
        List<ResourceBean.DataBean> list = mPresenter.getCommitFoodsList();
        List<FoodsDetailBean.DataBean.ApplyFoodsBean> applyfoodslist = new ArrayList<>();
        // Only each item's name is carried into ApplyFoodsBean, so resJson holds one object per
        // chosen item with just its name set.
        for (ResourceBean.DataBean temp : list) {
            FoodsDetailBean.DataBean.ApplyFoodsBean dat = new FoodsDetailBean.DataBean.ApplyFoodsBean();
            dat.setName(temp.getName());
            applyfoodslist.add(dat);
        }
        bean.setResJson(GsonUtil.getInstance().toJson(applyfoodslist));
        FoodsDetailBean.DataBean.ApplyMemoBean memo = bean.getApplyMemoBean();
        switch (memo.getPurposeType()){
            case 0:
                // For purposes 1 to 3 the counts go through NumberHelper.string2Int, which turns
                // the typed text into the int stored in the memo.
                memo.setPurposeMemo(purposeMemo.getText().toString());
                break;
            case 1:
                memo.setPersonCount(NumberHelper.string2Int(personCount.getOptionValueTxt()));
                // The court type and its display name are taken from the radio state at submit
                // rather than from the listener's earlier write; 1 pairs with 室内 and anything else
                // with 2 and 室外.
                if (courtType.getCheckedRadioButtonId() == R.id.courtType1) {
                    memo.setCourtType(1);
                    memo.setCourtTypeName("室内");
                } else {
                    memo.setCourtType(2);
                    memo.setCourtTypeName("室外");
                }
                if (hasLeader.getCheckedRadioButtonId() == R.id.hasLeader0) {
                    memo.setHasLeader(0);
                } else {
                    memo.setHasLeader(1);
                }
                break;
            case 2:
                memo.setHisSaleCount(NumberHelper.string2Int(hisSaleCount.getOptionValueTxt()));
                memo.setPreSaleCount(NumberHelper.string2Int(preSaleCount.getOptionValueTxt()));
                break;
            case 3:
                memo.setStaffCount(NumberHelper.string2Int(staffCount.getOptionValueTxt()));
                memo.setStoreCount(NumberHelper.string2Int(storeCount.getOptionValueTxt()));
                break;
        }
        // Replaces the picker text stored by setApplyMemo at the top of this method, so the
        // submitted applyMemo is the memo's JSON.
        bean.setApplyMemo(GsonUtil.getInstance().toJson(bean.getApplyMemoBean()));
        mPresenter.commitFoodsInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any request that returns RESULT_OK is read as the shop's
        // "result_data" reply. An empty string keeps the previous list.
        if (resultCode == RESULT_OK) {//获得物料数据
            String result = data.getStringExtra("result_data");
            if (!TextUtils.isEmpty(result)) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // ResourceBean.DataBean items rather than maps.
                List<ResourceBean.DataBean> list = GsonUtil.getInstance().fromJson(result, new TypeToken<List<ResourceBean.DataBean>>() {
                }.getType());
                mPresenter.setFoodsList(list);
                mAdapter.setList(mPresenter.getCommitFoodsList());
            }
        }
    }

    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean dataBeans) {
        addressPicker.setData(dataBeans);
        // Preselects the bean's current link zone id path. The callback gets the chosen path from
        // root down, and its last element is the deepest region. Its id, name and paths go into
        // the baseZone fields, not the linkZone ones, and an empty or null selection changes
        // nothing.
        addressPicker.show(getWindow().getDecorView(), mPresenter.getApplyFoodsBean().getLinkZoneIdPath(), "请选择地址", dataBean -> {
            if (dataBean != null && dataBean.size() > 0) {
                AddressListBean.DataBean region = dataBean.get(dataBean.size() - 1);
                mPresenter.getApplyFoodsBean().setBaseZoneId(region.getData().getId());
                mPresenter.getApplyFoodsBean().setBaseZoneName(region.getData().getName());
                mPresenter.getApplyFoodsBean().setBaseZoneIdPath(region.getData().getNodeIdPath());
                mPresenter.getApplyFoodsBean().setBaseZoneNamePath(region.getData().getNodeNamePath());
                linkZoneNamePath.setOptionValuesText(region.getData().getNodeNamePath().replaceAll(">", " "));
            }
        });
    }

    public void setEmptyView() {
        // With no chosen items the button reads 添加物料 and the empty view is shown; otherwise it
        // reads 修改物料 and the empty view is hidden.
        List<ResourceBean.DataBean> list = mPresenter.getCommitFoodsList();
        if (list == null || list.size() <= 0) {
            addMaterial.setText("添加物料");
            empty_view.setVisibility(View.VISIBLE);
        } else {
            addMaterial.setText("修改物料");
            empty_view.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirmation as the back image.
        onFinish();
    }

    public void onFinish() {
        // finish() runs only from 确定; 取消 keeps the screen and everything entered.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        //设置弹窗内容
        builder.setMessage("返回将放弃当前编辑内容");
        //点击取消
        builder.setNegative("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        //点击确定
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        CustomDialog mMyDialog = builder.create();
        mMyDialog.show();
    }

}
