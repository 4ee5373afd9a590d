/*
 * Runs a form screen where the user fills in a claim for one machine: factory, machine code,
 * customer, purchase date, zone, address, scope, used parts and old-part photos, then commits it.
 * All form state lives in the presenter's main data bean. setData copies it into the widgets, and
 * saveInfo plus the picker and dialog callbacks write values back. Lookups are started through the
 * presenter and answered through the view callbacks (scope tree, part tree, address tree, machine
 * code query, file upload). A factory must be chosen before scopes, parts or the machine code
 * search can be used, and changing it later clears parts and scopes.
 */
package com.quavibex.business.ui.activity.factory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.ApplyThreeOfferListBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.OfferPartTreeBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.ui.adapter.BaseScopeAdapter;
import com.quavibex.business.ui.adapter.OfferPartAdapter;
import com.quavibex.business.ui.bean.CertDetailBean;
import com.quavibex.business.ui.presenter.CommitThreeOfferPresenter;
import com.quavibex.business.ui.view.CommitThreeOfferView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.address.AddressPicker;
import com.quavibex.business.views.datepick.CustomDatePicker;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;
import com.quavibex.business.views.treepicker.CustomChoosePicker;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * 厂家三包申请 制单
 */
public class CommitThreeOfferActivity extends MBaseActivity<CommitThreeOfferPresenter> implements CommitThreeOfferView {


    /**
     * Tapping this view starts the machine code lookup in onViewClicked. It only runs once a
     * factory is set and the code field is not empty.
     */
    @BindView(R.id.search_text)
    public TextView searchText;
    /**
     * This is the only form value typed directly into an EditText. saveInfo reads it back at
     * commit, so a lookup result can be overwritten by manual editing.
     */
    @BindView(R.id.machineCode)
    public EditText machineCode;
    @BindView(R.id.machineModelName)
    public OptionItemView machineModelName;
    @BindView(R.id.customerName)
    public OptionItemView customerName;
    @BindView(R.id.customerTelephone)
    public OptionItemView customerTelephone;
    @BindView(R.id.buyTime)
    public OptionItemView buyTime;
    @BindView(R.id.baseZoneNamePath)
    public OptionItemView baseZoneNamePath;
    @BindView(R.id.baseAddress)
    public OptionItemView baseAddress;
    @BindView(R.id.baseScopeName)
    public OptionItemView baseScopeName;
    @BindView(R.id.factoryName)
    public OptionItemView factoryName;
    @BindView(R.id.partsList)
    public RecyclerView partsListView;
    @BindView(R.id.fileContainer)
    public PicHolderView fileContainer;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.baseScopeList)
    public RecyclerView baseScopeList;
    /**
     * Wraps the required form rows. Its checkChildren call is the first gate in checkInfo.
     */
    @BindView(R.id.check_ly)
    public CheckLinerlayout checkLy;
    /**
     * Both adapters are created in initView, so nothing may touch them before onCreate has called
     * it.
     */
    public OfferPartAdapter partAdapter;
    public BaseScopeAdapter scopeAdapter;

    public TakePicPop takePicPop;
    /**
     * Created lazily on the first showDatePicker call and reused afterwards, so its selectable
     * range is fixed when it is first opened.
     */
    public CustomDatePicker customDatePicker;
    public CustomChoosePicker treePicker;
    public AddressPicker addressChoosePicker;
    public SingleChoosePicker singleChoosePicker;

    /**
     * Holds the most recent image picker result. Its contents are converted to MediaBean objects
     * before they go to the presenter.
     */
    public ArrayList<ImageItem> images = null;

    @Override
    public void initPresenter() {
        mPresenter = new CommitThreeOfferPresenter();
        // The activity is passed for both parameters of attachView.
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_three_offer_detail);
        // Binding must come first because initData and initView both reach the bound views,
        // directly or through setData.
        ButterKnife.bind(this);
        // initData runs before initView because initView ends with setData, which reads the main
        // data that handleInfo fills from the intent.
        initData();
        initView();
    }

    public void initView() {
        //初始化配件列表
        LinearLayoutManager partLayoutManager = new LinearLayoutManager(this);
        partLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        partsListView.setLayoutManager(partLayoutManager);
        // Turning off nested scrolling lets the parts list scroll together with the page around it
        // instead of scrolling on its own.
        partsListView.setNestedScrollingEnabled(false);
        partAdapter = new OfferPartAdapter(this);
        partsListView.setAdapter(partAdapter);

        //初始化范围列表
        LinearLayoutManager scopeLayoutManager = new LinearLayoutManager(this);
        scopeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseScopeList.setLayoutManager(scopeLayoutManager);
        scopeAdapter = new BaseScopeAdapter(this);
        baseScopeList.setAdapter(scopeAdapter);

        //图片选择
        fileContainer.setPicItemListener(0, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {
                takePicPop.show(getWindow().getDecorView(), extraFlag);
            }

            @Override
            public void onItemDelet(int extraFlag, int position) {
                // The position comes from the holder view and must fall within picFileList. The
                // view is then refilled from that list.
                mPresenter.getMainData().getPicFileList().remove(position);
                fileContainer.setDatas(mPresenter.getMainData().getPicFileList());
            }
        });
        //树形选择器
        treePicker = new CustomChoosePicker(this);
        //地址树形选择器
        addressChoosePicker = new AddressPicker(this, true);
        //厂家选择器
        singleChoosePicker = new SingleChoosePicker(this);
        // The request callback answers at once from the presenter's factory list and ignores the
        // type argument, so the picker only shows factories that have already been loaded.
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int type) {
                singleChoosePicker.onRequestSuccessed(mPresenter.getFactoryList());
            }

            @Override
            public void onChoosed(int position, NormalListBean.DataBean dataBean) {
                // All factory switching, including the confirmation prompt, goes through
                // changeFactory.
                changeFactory(dataBean);
            }
        });

        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int requestCode) {
                MediaGridConfig.getInstance().takePic(CommitThreeOfferActivity.this, requestCode);
            }

            @Override
            public void onAlbumClicked(int requestCode) {
                MediaGridConfig.getInstance().openAlbum(CommitThreeOfferActivity.this, requestCode, 9);
            }
        });


        //设置配件信息动作回调
        partAdapter.setItemChosedListener(position -> mPresenter.qurayPartTree(position));
        setData();
        //禁止从右边滑出抽屉
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void initData() {
        //获取信息
        String data = getIntent().getStringExtra("data");
        // The raw extra string is handed to the presenter unparsed. If the extra is missing, null
        // is passed.
        mPresenter.handleInfo(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片事件
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
            } else {
                // Shown when the picker reports items but returns no intent.
                Toast.makeText(this, "\u6ca1\u6709\u6570\u636e", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.baseZoneNamePath, R.id.buyTime, R.id.baseScopeName, R.id.sure_filter, R.id.reset_filter, R.id.back_page_img,
            R.id.factoryName, R.id.add_parts, R.id.commit_btn, R.id.search_text
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaving asks for confirmation first, and finish runs only on the positive button.
            case R.id.back_page_img:
                //弹出提示框
                CustomDialog.Builder builder = new CustomDialog.Builder(CommitThreeOfferActivity.this);
                builder.setMessage("\u8fd4\u56de\u5c06\u653e\u5f03\u5f53\u524d\u7f16\u8f91");
                builder.setNegative("\u53d6\u6d88", (dialog, which) -> dialog.dismiss());
                builder.setPositive("\u786e\u5b9a", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
                CustomDialog dialog = builder.create();
                dialog.show();
                break;
            case R.id.reset_filter:
                // Resets the selection state of the loaded scope tree. The adapter is then
                // refreshed to show the cleared checks.
                mPresenter.resetScopeData(mPresenter.getOfferTreeList().getData());
                scopeAdapter.notifyDataSetChanged();
                break;
            case R.id.buyTime:
                // The field's current text becomes the picker's starting date.
                showDatePicker(buyTime, buyTime.getOptionValueTxt());
                break;
            case R.id.sure_filter:
                // Confirming stores the chosen scopes in the main data, shows their summary text
                // and closes the drawer.
                List<ApplyThreeOfferListBean.DataBean.ScopeBean> lists = mPresenter.getChoseData();
                mPresenter.getMainData().setScopes(lists);
                String scopeText = mPresenter.getChoseScopeInfo(lists);
                baseScopeName.setOptionValuesText(scopeText);
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.factoryName:
                singleChoosePicker.show(getWindow().getDecorView(), 1);
                break;
            case R.id.baseScopeName:
                //加载范围
                if (mPresenter.getMainData().getFactoryId() == null) {
                    ToastUtil.showShortlToast("\u8bf7\u5148\u9009\u62e9\u5382\u5bb6");
                    return;
                }
                mPresenter.qurayThreeOfferTree();
                break;
            case R.id.baseZoneNamePath:
                mPresenter.requestAddressTree();
                break;
            case R.id.add_parts:
                if (mPresenter.getMainData().getFactoryId() == null) {
                    ToastUtil.showShortlToast("\u8bf7\u5148\u9009\u62e9\u5382\u5bb6");
                    return;
                }
                // A blank part is inserted at index 0, so the newest row appears first. The notify
                // call is what makes the new row show up.
                mPresenter.getMainData().getParts().add(0, new ApplyThreeOfferListBean.DataBean.PartsBean());
                partAdapter.notifyDataSetChanged();
                break;
            case R.id.commit_btn:
                // Validation must pass before saveInfo copies widget values into the main data,
                // and that copy must happen before commitInfo sends the data.
                if (!checkInfo()) return;
                saveInfo();
                mPresenter.commitInfo();
                break;
            case R.id.search_text:
                if (mPresenter.getMainData().getFactoryId() == null) {
                    ToastUtil.showShortlToast("\u8bf7\u5148\u9009\u62e9\u5382\u5bb6");
                    return;
                }
                // isEmpty returns true for both null and zero-length text, so an empty field stops
                // the search before the presenter is called.
                if (TextUtils.isEmpty(machineCode.getText())) {
                    ToastUtil.showShortlToast("\u8bf7\u8f93\u5165\u51fa\u5382\u7f16\u53f7");
                    return;
                }
                mPresenter.searchMachineCode(machineCode.getText().toString());
                break;
        }
    }

    @Override
    public void onOfferTreeSuccess(TreeListBean list) {
        //显示抽屉
        drawerLayout.openDrawer(Gravity.RIGHT);
        // Wraps the returned list as the children of a fresh node. Only those children reach the
        // adapter, so the wrapper acts just as a container.
        TreeListBean.DataBean dataBean = new TreeListBean.DataBean();
        dataBean.setChildren(list.getData());
        scopeAdapter.setList(dataBean.getChildren());
    }

    @Override
    public void onFilePushSuccess(List<MediaBean> data) {
        // Uploaded files are appended to the existing list, and the whole list is then handed back
        // to the holder view. Earlier photos stay.
        mPresenter.getMainData().getPicFileList().addAll(data);
        fileContainer.setDatas(mPresenter.getMainData().getPicFileList());
    }

    //查询出厂编号返回数据
    @Override
    public void onQueryOfferSuccess(CertDetailBean.DataBean bean) {
        machineModelName.setOptionValuesText(bean.getMachineModelName());
        customerName.setOptionValuesText(bean.getCustomerName());
        customerTelephone.setOptionValuesText(bean.getCustomerTelephone());
        // When the query returns no purchase time, the field is cleared rather than left showing
        // the old value.
        if (bean.getBuyTime() != null) {
            buyTime.setOptionValuesText(StringUtils.transTime(bean.getBuyTime(), "yyyy-MM-dd"));
        } else {
            buyTime.setOptionValuesText("");
        }
        // Only the displayed text has ">" replaced by spaces, so "A>B>C" shows as "A B C". The
        // main data keeps the raw path with ">" on the next lines.
        if (!TextUtils.isEmpty(bean.getBaseZoneNamePath()))
            baseZoneNamePath.setOptionValuesText(bean.getBaseZoneNamePath().replaceAll(">", " "));
        else baseZoneNamePath.setOptionValuesText("");
        baseAddress.setOptionValuesText(bean.getBaseAddress());

        // The model name is written only to its widget here. It reaches the main data later
        // through saveInfo.
        ApplyThreeOfferListBean.DataBean data = mPresenter.getMainData();
        data.setMachineCode(bean.getMachineCode());
        data.setBaseZoneName(bean.getBaseZoneName());
        // The zone id arrives as a string and is converted with NumberHelper before being stored.
        data.setBaseZoneId(NumberHelper.string2Int(bean.getBaseZoneId()));
        data.setBaseZoneIdPath(bean.getBaseZoneIdPath());
        data.setBaseZoneNamePath(bean.getBaseZoneNamePath());
        data.setBaseAddress(bean.getBaseAddress());

        data.setBuyTime(bean.getBuyTime());
        data.setCreateTime(bean.getCreateTime());
        data.setCreateUserId(bean.getCreateUserId());
        data.setCreateUserName(bean.getCreateUserName());
        data.setCustomerName(bean.getCustomerName());
        data.setCustomerTelephone(bean.getCustomerTelephone());
    }

    @Override
    public void onPartTreeSuccess(List<TreeListBean.DataBean> treeList, int position) {
        TreeListBean.DataBean qurayTreeList = new TreeListBean.DataBean();
        qurayTreeList.setChildren(treeList);

        treePicker.setData(qurayTreeList);
        treePicker.show(getWindow().getDecorView(), null, "\u9009\u62e9\u914d\u4ef6", list -> {
            // The row is fetched by the position captured when the tree was requested. The list
            // must still have that many entries when the user picks.
            ApplyThreeOfferListBean.DataBean.PartsBean part = mPresenter.getMainData().getParts().get(position);

            // The last element of the chosen path is treed as the picked part, and its value is
            // expected to be an OfferPartTreeBean.DataBean.
            OfferPartTreeBean.DataBean data = (OfferPartTreeBean.DataBean) list.get(list.size() - 1).getValue();
            ApplyThreeOfferListBean.DataBean.PartsBean bean = mPresenter.createPartsBean(data);
            // contains compares with PartsBean.equals. If a matching part is already in the list,
            // the row is left unchanged and a toast is shown instead.
            if (!mPresenter.getMainData().getParts().contains(bean)) {
                part.setFactoryId(bean.getFactoryId());
                part.setMachinePartId(bean.getMachinePartId());
                part.setMachinePartName(bean.getMachinePartName());
                part.setMachinePartCode(bean.getMachinePartCode());
                part.setMachinePartStandard(bean.getMachinePartStandard());
            } else {
                ToastUtil.showShortlToast("\u5df2\u9009\u62e9\u8be5\u914d\u4ef6");
            }
            //更改配件信息
            partAdapter.notifyDataSetChanged();
        });
    }


    //设置数据
    public final void setData() {
        // Refreshes every widget from the main data. It runs once from initView, after the intent
        // data has been handled.
        ApplyThreeOfferListBean.DataBean mainData = mPresenter.getMainData();
        factoryName.setOptionValuesText(mainData.getFactoryName());
        if (!TextUtils.isEmpty(mainData.getMachineCode())) {
            machineCode.setText(mainData.getMachineCode());
        } else {
            machineCode.setText("");
        }

        machineModelName.setOptionValuesText(mainData.getMachineModelName());
        customerName.setOptionValuesText(mainData.getCustomerName());
        customerTelephone.setOptionValuesText(mainData.getCustomerTelephone());
        if (mainData.getBuyTime() != null) {
            buyTime.setOptionValuesText(StringUtils.transTime(mainData.getBuyTime(), "yyyy-MM-dd"));
        } else {
            buyTime.setOptionValuesText("");
        }
        if (!TextUtils.isEmpty(mainData.getBaseZoneNamePath()))
            baseZoneNamePath.setOptionValuesText(mainData.getBaseZoneNamePath().replaceAll(">", " "));
        else baseZoneNamePath.setOptionValuesText("");
        baseAddress.setOptionValuesText(mainData.getBaseAddress());
        // The scope summary text is built from the scopes stored in the main data.
        baseScopeName.setOptionValuesText(mPresenter.getChoseScopeInfo(mPresenter.getMainData().getScopes()));

        //刷新配件列表
        partAdapter.setList(mainData.getParts());
        fileContainer.setDatas(mainData.getPicFileList());
    }

    //时间选择
    public final void showDatePicker(View view, String defaultTime) {
        // Date.getYear returns the year minus 1900. Subtracting or adding 100 therefore moves the
        // range exactly one century before and after the current year.
        Date defaultDate = new Date(System.currentTimeMillis());
        if (customDatePicker == null) {
            Date startDate = new Date(System.currentTimeMillis());

            Date endDate = new Date(System.currentTimeMillis());
            startDate.setYear(defaultDate.getYear() - 100);
            endDate.setYear(defaultDate.getYear() + 100);
            // The callback writes into whatever view was last given to setView and always stores
            // the result as the buy time. Only the buyTime row opens this picker.
            customDatePicker = new CustomDatePicker(this, (View, time) -> {
                if (View instanceof OptionItemView) {
                    ((OptionItemView) View).setOptionValuesText(time);
                } else if (View instanceof TextView) {
                    ((TextView) View).setText(time);
                }
                mPresenter.getMainData().setBuyTime(StringUtils.transTime(time, "yyyy-MM-dd"));


            }, startDate, endDate, "yyyy-MM-dd");
            customDatePicker.showSpecificTime(false);
            customDatePicker.setIsLoop(true);
        }
        // The view is set after show on every call, so a reused picker writes into the view from
        // the latest call.
        customDatePicker.show(StringUtils.transDate(defaultTime, "yyyy-MM-dd"));
        customDatePicker.setView(view);
    }

    //城市联动返回数据
    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean addressList) {
        addressChoosePicker.setData(addressList);
        // The stored zone id path is passed so the picker can start at the current zone. The last
        // element of the returned path is the chosen leaf.
        addressChoosePicker.show(getWindow().getDecorView(), mPresenter.getMainData().getBaseZoneIdPath(), "\u8bf7\u9009\u62e9\u5730\u5740", list -> {
            // An empty or null selection leaves the zone unchanged.
            if (list == null || list.size() <= 0) return;
            AddressListBean.DataBean dataBean = list.get(list.size() - 1);
            mPresenter.getMainData().setBaseZoneId(NumberHelper.string2Int(dataBean.getData().getId()));
            mPresenter.getMainData().setBaseZoneName(dataBean.getData().getName());
            mPresenter.getMainData().setBaseZoneIdPath(dataBean.getData().getNodeIdPath());
            mPresenter.getMainData().setBaseZoneNamePath(dataBean.getData().getNodeNamePath());
            baseZoneNamePath.setOptionValuesText(dataBean.getData().getNodeNamePath().replaceAll(">", " "));
        });
    }


    //切换厂家
    public final void changeFactory(NormalListBean.DataBean dataBean) {
        ApplyThreeOfferListBean.DataBean mainData = mPresenter.getMainData();
        // The first choice of factory is applied without a prompt, because there are no parts or
        // scopes tied to a factory yet.
        if (mainData.getFactoryId() == null) {
            mainData.setFactoryId(dataBean.getId());
            mainData.setFactoryName(dataBean.getName());
            // The picker item's value is expected to be a DepartmentListBean.DataBean, which
            // supplies the dealer id, code and name.
            DepartmentListBean.DataBean value = (DepartmentListBean.DataBean) dataBean.getValue();
            mainData.setDealerId(value.getDealerId());
            mainData.setDealerCode(value.getDealerCode());
            mainData.setDealerName(value.getDealerName());
            factoryName.setOptionValuesText(dataBean.getName());
        } else if (!(mainData.getFactoryId().intValue() == dataBean.getId())) {
            //弹出提示框
            CustomDialog.Builder builder = new CustomDialog.Builder(CommitThreeOfferActivity.this);
            builder.setMessage("\u5207\u6362\u5382\u5bb6\uff0c\u5c06\u4f1a\u6e05\u9664\u6389\u5f53\u524d\u4fe1\u606f");
            builder.setNegative("\u53d6\u6d88", (dialog, which) -> dialog.dismiss());
            builder.setPositive("\u786e\u5b9a", (dialog, which) -> {
                ApplyThreeOfferListBean.DataBean data = mPresenter.getMainData();
                data.setFactoryId(dataBean.getId());
                data.setFactoryName(dataBean.getName());
                DepartmentListBean.DataBean value = (DepartmentListBean.DataBean) dataBean.getValue();
                data.setDealerId(value.getDealerId());
                data.setDealerName(value.getDealerName());
                data.setDealerCode(value.getDealerCode());
                //清除其他信息
                data.getParts().clear();
                data.setScopes(null);
                //刷新信息
                factoryName.setOptionValuesText(data.getFactoryName());
                baseScopeName.setOptionValuesText(null);
                partAdapter.notifyDataSetChanged();
                mPresenter.resetInfo();
                dialog.dismiss();
            });
            CustomDialog dialog = builder.create();
            dialog.show();
        }
    }


    //检查信息
    public final boolean checkInfo() {
        // Checks run in order, and the first failure shows its own toast and returns false. The
        // phone check uses StringUtils.isMobile on the customer telephone text.
        if (!checkLy.checkChildren()) return false;
        if (TextUtils.isEmpty(machineCode.getText())) {
            ToastUtil.showShortlToast("\u8bf7\u8f93\u5165\u51fa\u5382\u7f16\u53f7");
            return false;
        }
        if (!StringUtils.isMobile(customerTelephone.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.phone_num_error));
            return false;
        }
        // At least one part row is required, and partAdapter.checkInfoFinish must then confirm
        // that every row is filled in.
        if (mPresenter.getMainData().getParts().size() <= 0) {
            ToastUtil.showShortlToast("\u8bf7\u6dfb\u52a0\u6240\u7528\u914d\u4ef6\u4fe1\u606f");
            return false;
        }
        if (!partAdapter.checkInfoFinish()) {
            ToastUtil.showShortlToast("\u8bf7\u586b\u5199\u5b8c\u6574\u914d\u4ef6\u4fe1\u606f");
            return false;
        }
        // At least one uploaded photo must be present in the main data before commit.
        if (mPresenter.getMainData().getPicFileList().size() <= 0) {
            ToastUtil.showShortlToast("\u8bf7\u4e0a\u4f20\u65e7\u4ef6\u7167\u7247");
            return false;
        }
        return true;
    }

    //保存信息
    public final void saveInfo() {
        ApplyThreeOfferListBean.DataBean mainData = mPresenter.getMainData();

        mainData.setMachineCode(machineCode.getText().toString());
        mainData.setMachineModelName(machineModelName.getOptionValueTxt());
        mainData.setCustomerName(customerName.getOptionValueTxt());
        mainData.setCustomerTelephone(customerTelephone.getOptionValueTxt());
        mainData.setBaseAddress(baseAddress.getOptionValueTxt());
        //处理照片信息
        mainData.setOldPartPhotos(GsonUtil.getInstance().toJson(mainData.getPicFileList()));
    }
}
