/*
 * Gathers a dealer's application details into the presenter's InsuranceCooperInfoBean and submits
 * them. onCreate binds the views. initView wires pickers, radio groups and text listeners that
 * write choices straight into that bean. initData loads the bean and copies its saved values into
 * the rows. Clicks ask the presenter for list data; the presenter answers through the
 * ApplyMaterialsView callbacks, which open pickers or start child activities whose results return
 * in onActivityResult by request code. On submit, two validation passes run, then saveData copies
 * typed text and chosen lists into the bean and calls commitInfo; onCommitSuccessed shows a dialog
 * whose button closes the screen.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.BaseDictTypeBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.bean.InsuranceCooperInfoBean;
import com.quavibex.business.ui.presenter.insurance.ApplyMaterialsPresenter;
import com.quavibex.business.ui.view.insurance.ApplyMaterialsView;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FlowChoosePicker;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.address.AddressPicker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.quavibex.business.ui.activity.insurance
 * @Description: 申请_资料填写界面
 */
public class ApplyMaterialsActivity extends MBaseActivity<ApplyMaterialsPresenter> implements ApplyMaterialsView {
    /**
     * Clicking this row opens a company search. The chosen name is written back to both the row
     * and the bean in onActivityResult.
     */
    @BindView(R.id.baseName)
    public OptionItemView baseName;
    @BindView(R.id.baseZoneNamePath)
    public OptionItemView baseZoneNamePath;
    @BindView(R.id.dealerType)
    public OptionItemView dealerType;
    /**
     * Shows the chosen brand names. The submit check tests only whether this text is empty, and
     * the watcher below hides the tip once text appears.
     */
    @BindView(R.id.baseBrandJson)
    public TextView baseBrandJson;
    @BindView(R.id.baseBrandJsonLy)
    public RelativeLayout baseBrandJsonLy;
    /**
     * Made visible by the submit check when no brand text is present. Hidden again by the text
     * watcher as soon as non-empty text is set.
     */
    @BindView(R.id.baseBrandJsonTip)
    public TextView baseBrandJsonTip;
    @BindView(R.id.baseModelJson)
    public TextView baseModelJson;
    @BindView(R.id.baseModelJsonLy)
    public RelativeLayout baseModelJsonLy;
    @BindView(R.id.baseModelJsonTip)
    public TextView baseModelJsonTip;
    @BindView(R.id.baseBusinessLicense)
    public ImageView baseBusinessLicense;     // 上传营业执照
    @BindView(R.id.lawName)
    public OptionItemView lawName;
    @BindView(R.id.lawCard)
    public OptionItemView lawCard;
    @BindView(R.id.lawTelephone)
    public OptionItemView lawTelephone;
    /**
     * While checked, the three controller rows mirror the legal person rows and cannot be edited.
     */
    @BindView(R.id.legalIsLaw)
    public CheckBox legalIsLaw;
    @BindView(R.id.legalUserName)
    public OptionItemView legalUserName;
    @BindView(R.id.legalCard)
    public OptionItemView legalCard;
    @BindView(R.id.legalUserTelephone)
    public OptionItemView legalUserTelephone;
    /**
     * Each of the three radio groups stores 1 for yes and 2 for the other choice. A null value in
     * the bean means no choice has been made, which the submit check reports.
     */
    @BindView(R.id.statusSell)
    public RadioGroup statusSell;
    @BindView(R.id.statusSellYes)
    public RadioButton statusSellYes;
    @BindView(R.id.statusSellNo)
    public RadioButton statusSellNo;
    @BindView(R.id.statusSellTip)
    public TextView statusSellTip;
    @BindView(R.id.statusUav)
    public RadioGroup statusUav;
    @BindView(R.id.statusUavYes)
    public RadioButton statusUavYes;
    @BindView(R.id.statusUavNo)
    public RadioButton statusUavNo;
    /**
     * Lives inside uavBrandJsonLy, which is visible only while statusUav is set to yes.
     */
    @BindView(R.id.uavBrandJson)
    public OptionItemView uavBrandJson;    // 选择无人机品牌
    @BindView(R.id.uavBrandJsonLy)
    public LinearLayout uavBrandJsonLy;
    @BindView(R.id.statusUavTip)
    public TextView statusUavTip;
    @BindView(R.id.statusService)
    public RadioGroup statusService;
    @BindView(R.id.statusServiceYes)
    public RadioButton statusServiceYes;
    @BindView(R.id.statusServiceNo)
    public RadioButton statusServiceNo;
    @BindView(R.id.statusServiceTip)
    public TextView statusServiceTip;
    /**
     * Its checkChildren result is the starting value of the submit validation.
     */
    @BindView(R.id.checkLy)
    public CheckLinerlayout checkLy;
    @BindView(R.id.commit_btn)
    public TextView commitBtn;

    /**
     * Every picker and popup in this screen is anchored to this root view when shown, except the
     * address picker.
     */
    public View rootView;
    public AddressPicker addressPicker;
    public SingleChoosePicker singleChoosePicker;      //经销商类型弹框
    /**
     * Its chosen items go to the presenter's model list. Their display text goes into
     * baseModelJson.
     */
    public FlowChoosePicker modelPicker;
    public FlowChoosePicker uavPicker;
    public TakePicPop takePicPop;  //选择营业执照dialog

    /**
     * Every listener and initData call mPresenter, so it must be set before any of them runs.
     */
    @Override
    public void initPresenter() {
        mPresenter = new ApplyMaterialsPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after setContentView so the views exist. initView runs before initData
        // so the checkbox listener is registered when setInitData sets the checkbox.
        rootView = getLayoutInflater().inflate(R.layout.activity_apply_materials, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        addressPicker = new AddressPicker(this, true);
        singleChoosePicker = new SingleChoosePicker(this);
        // request fills the picker from the fixed list in DataFactory, not from the presenter.
        // onChoosed stores the picked id in the bean and shows the picked name in the row.
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int rquestTag) {
                singleChoosePicker.onRequestSuccessed(DataFactory.getCompanyTypeList());
            }

            @Override
            public void onChoosed(int rquestTag, NormalListBean.DataBean data) {
                mPresenter.getData().setDealerType(data.getId());
                dealerType.setOptionValuesText(data.getName());
            }
        });
        modelPicker = new FlowChoosePicker(this);
        // The presenter keeps the chosen items, and getChoseResult turns the same items into the
        // text shown in the row.
        modelPicker.setChoosedListener(items -> {
            mPresenter.setModelList(items);
            baseModelJson.setText(mPresenter.getChoseResult(items));
        });
        uavPicker = new FlowChoosePicker(this);
        uavPicker.setChoosedListener(items -> {
            mPresenter.setUavBrandList(items);
            uavBrandJson.setOptionValuesText(mPresenter.getChoseResult(items));
        });
        // Checking stores 1 and unchecking stores 0. It then locks or unlocks the controller rows
        // and, on check, copies the current legal person values once. Later edits reach the
        // controller rows through the three text listeners below.
        legalIsLaw.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mPresenter.getData().setLegalIsLaw(isChecked ? 1 : 0);
            legalUserName.setValueEditable(!isChecked);
            legalCard.setValueEditable(!isChecked);
            legalUserTelephone.setValueEditable(!isChecked);
            if (isChecked) {
                legalUserName.setOptionValuesText(lawName.getOptionValueTxt());
                legalCard.setOptionValuesText(lawCard.getOptionValueTxt());
                legalUserTelephone.setOptionValuesText(lawTelephone.getOptionValueTxt());
            }
        });
        // Mirrors each change only while the flag is 1. Empty text clears the controller row with
        // null instead of an empty string.
        lawName.setChangedtListener(new OptionItemView.EditTexChangedtListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mPresenter.getData().getLegalIsLaw() == 1) {
                    if (TextUtils.isEmpty(s)) {
                        legalUserName.setOptionValuesText(null);
                    } else {
                        legalUserName.setOptionValuesText(s.toString());
                    }
                }
            }
        });
        // Same mirroring as the name listener, for the ID card row.
        lawCard.setChangedtListener(new OptionItemView.EditTexChangedtListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mPresenter.getData().getLegalIsLaw() == 1) {
                    if (TextUtils.isEmpty(s)) {
                        legalCard.setOptionValuesText(null);
                    } else {
                        legalCard.setOptionValuesText(s.toString());
                    }
                }
            }
        });
        // Same mirroring, for the telephone row.
        lawTelephone.setChangedtListener(new OptionItemView.EditTexChangedtListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mPresenter.getData().getLegalIsLaw() == 1) {
                    if (TextUtils.isEmpty(s)) {
                        legalUserTelephone.setOptionValuesText(null);
                    } else {
                        legalUserTelephone.setOptionValuesText(s.toString());
                    }
                }
            }
        });
        // The yes choice stores 1 and shows the UAV brand row. Any other checked id stores 2 and
        // hides the row. The tip is hidden on any choice because a value now exists.
        statusUav.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.statusUavYes) {
                mPresenter.getData().setStatusUav(1);
            } else {
                mPresenter.getData().setStatusUav(2);
            }

            if (i == R.id.statusUavYes) {
                uavBrandJsonLy.setVisibility(View.VISIBLE);
            } else {
                uavBrandJsonLy.setVisibility(View.GONE);
            }
            statusUavTip.setVisibility(View.GONE);
        });
        // Sell status follows the same 1/2 rule. The tip hides on the first choice.
        statusSell.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.statusSellYes) {
                mPresenter.getData().setStatusSell(1);
            } else {
                mPresenter.getData().setStatusSell(2);
            }
            statusSellTip.setVisibility(View.GONE);
        });
        // Service status follows the same 1/2 rule as well.
        statusService.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.statusServiceYes) {
                mPresenter.getData().setStatusService(1);
            } else {
                mPresenter.getData().setStatusService(2);
            }
            statusServiceTip.setVisibility(View.GONE);
        });

        takePicPop = new TakePicPop(this);
        // The request code given to takePicPop.show is passed through to the camera or album call.
        // The picked images therefore come back to onActivityResult under that code.
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int requestCode) {
                MediaGridConfig.getInstance().takePic(ApplyMaterialsActivity.this, requestCode);
            }

            @Override
            public void onAlbumClicked(int requestCode) {
                MediaGridConfig.getInstance().openAlbum(ApplyMaterialsActivity.this, requestCode, 1);
            }
        });
        // Only hides the tip when the text becomes non-empty. Clearing the text does not show it
        // again; only the submit check does.
        baseBrandJson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() > 0) {
                    baseBrandJsonTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Same tip-hiding rule for the model text.
        baseModelJson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() > 0) {
                    baseModelJsonTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * The presenter must load its bean first, because setInitData reads it right away.
     */
    public void initData() {
        mPresenter.initData();
        setInitData();
    }

    @Override
    public void onBaseDictListSuccessed(List<BaseDictTypeBean.DataBean> items, int requestCode) {
        // Code 21 opens the model picker in place. Any other code, such as the 20 sent for brands,
        // hands the list as JSON to BrandListActivity and waits for result code 546.
        if (requestCode == 21) {//机型
            // The picker gets new objects built from a JSON round trip. Anything it changes on
            // them does not reach the list passed in.
            List<BaseDictTypeBean.DataBean> list = getCopeList(items);
            modelPicker.show(rootView, list);
        } else {
            Intent intent = new Intent(this, BrandListActivity.class);
            intent.putExtra("brand_list", GsonUtil.getInstance().toJson(items));
            startActivityForResult(intent, 546);
        }
    }

    @Override
    public void onUavListSuccessed(List<BaseDictTypeBean.DataBean> items) {
        // UAV brands also go to the picker as a copy.
        List<BaseDictTypeBean.DataBean> list = getCopeList(items);
        uavPicker.show(rootView, list);
    }

    /**
     * 描述:深拷贝集合
     */
    public final List<BaseDictTypeBean.DataBean> getCopeList(List<BaseDictTypeBean.DataBean> items) {
        // Gson serializes the list and parses it back. The anonymous TypeToken subclass keeps the
        // element type, so fromJson builds DataBean objects rather than generic maps. Fields Gson
        // does not serialize are lost in the copy.
        String json = GsonUtil.getInstance().toJson(items);
        Type type = new TypeToken<List<BaseDictTypeBean.DataBean>>() {
        }.getType();
        return GsonUtil.getInstance().fromJson(json, type);
    }

    @Override
    public void onUploadFileSuccessed(List<MediaBean> mediaBeans, int requestCode) {
        // The whole uploaded list is stored in the bean, but only the first item's path is
        // previewed. The placeholder image is shown while loading and on a load error.
        mPresenter.getData().setBaseBusinessLicense(mediaBeans);
        DrawableRequestBuilder<String> load = Glide.with(this).load(mediaBeans.get(0).getPath());
        load.placeholder(R.mipmap.upload_placeholder);
        load.error(R.mipmap.upload_placeholder);
        load.into(baseBusinessLicense);
    }

    @Override
    public void onCommitSuccessed() {
        // The dialog cannot be cancelled, so its single button is the only way out, and it also
        // finishes the activity.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("信息提交成功，后台审核通过后\n将会为您开通账号并且短信通知。");
        builder.setNegative("确定", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setCancleable(false);
        builder.create().show();
    }

    @OnClick({R.id.back_page_img, R.id.baseName, R.id.baseZoneNamePath, R.id.dealerType, R.id.baseBrandJsonLy,
            R.id.baseModelJsonLy, R.id.baseBusinessLicense, R.id.uavBrandJson, R.id.commit_btn})
    public void onViewClicked(View view) {
        // Rows that need remote data call the presenter, which answers through the view callbacks
        // below. Rows with local data open their picker directly.
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.baseName:
                // The current name is sent so the search can start from it. The result comes back
                // under request code 273.
                Intent intent = new Intent(this, CompanySearchActivity.class);
                intent.putExtra("extra_data", baseName.getOptionValueTxt());
                startActivityForResult(intent, 273);
                break;
            case R.id.baseZoneNamePath:
                // The presenter loads the address tree and then calls requstAddressSuccessed.
                mPresenter.requestAddressTree();
                break;
            case R.id.dealerType:
                // Tag 0 is handed back to both callback methods set in initView.
                singleChoosePicker.show(rootView, 0);
                break;
            case R.id.baseBrandJsonLy:
                mPresenter.getBaseDictList(20);//品牌
                break;
            case R.id.baseModelJsonLy:
                mPresenter.getBaseDictList(21);//机型
                break;
            case R.id.baseBusinessLicense:
                // 819 is the code onActivityResult matches for picked images.
                takePicPop.show(rootView, 819);
                break;
            case R.id.uavBrandJson:
                mPresenter.requestUavBrandList();
                break;
            case R.id.commit_btn:
                // Every check runs instead of stopping at the first failure, so all missing-field
                // tips appear together.
                boolean isPass = checkLy.checkChildren();
                if (TextUtils.isEmpty(baseModelJson.getText())) {
                    baseModelJsonTip.setVisibility(View.VISIBLE);
                    isPass = false;
                }
                if (TextUtils.isEmpty(baseBrandJson.getText())) {
                    baseBrandJsonTip.setVisibility(View.VISIBLE);
                    isPass = false;
                }
                if (mPresenter.getData().getStatusSell() == null) {
                    statusSellTip.setVisibility(View.VISIBLE);
                    isPass = false;
                }
                if (mPresenter.getData().getStatusService() == null) {
                    statusServiceTip.setVisibility(View.VISIBLE);
                    isPass = false;
                }
                if (mPresenter.getData().getStatusUav() == null) {
                    statusUavTip.setVisibility(View.VISIBLE);
                    isPass = false;
                }
                // The first pass only reports that something is missing, with one general toast.
                if (!isPass) {
                    ToastUtil.showShortlToast("请将资料填写完整后提交");
                    return;
                }
                // The second pass collects a specific message per failure, each ending in a
                // newline. trim removes the final newline before the toast shows them all
                // together.
                StringBuffer buffer = new StringBuffer();
                // The license counts as missing when the list is null or empty.
                if (mPresenter.getData().getBaseBusinessLicense() == null || mPresenter.getData().getBaseBusinessLicense().size() <= 0) {
                    buffer.append("请上传营业执照\n");
                }
                // Both ID card rows and both phone rows are checked, even when the controller rows
                // only mirror the legal person rows.
                if (!StringUtils.isIDNumber(lawCard.getOptionValueTxt())) {
                    buffer.append("法人身份证格式错误\n");
                }
                if (!StringUtils.isIDNumber(legalCard.getOptionValueTxt())) {
                    buffer.append("实际控制人身份证格式错误\n");
                }
                if (!StringUtils.isMobile(lawTelephone.getOptionValueTxt())) {
                    buffer.append("法人电话格式错误\n");
                }
                if (!StringUtils.isMobile(legalUserTelephone.getOptionValueTxt())) {
                    buffer.append("实际控制人电话格式错误\n");
                }
                if (mPresenter.getData().getStatusSell() == null) {
                    buffer.append("请选择是否销售非三包配件\n");
                }
                if (mPresenter.getData().getStatusService() == null) {
                    buffer.append("请选择是否有售后服务能力\n");
                }
                if (mPresenter.getData().getStatusUav() == null) {
                    buffer.append("请选择是否销售无人机\n");
                }
                // the collected format errors were never shown and saving went on anyway
                if (buffer.length() > 0) {
                    ToastUtil.showShortlToast(buffer.toString().trim());
                    return;
                }
                // Reached only when both passes found nothing.
                saveData();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the rows from the bean loaded by the presenter. Dealer type, the radio groups, brand
     * and model text and the license image are not set here.
     */
    public final void setInitData() {
        InsuranceCooperInfoBean bean = mPresenter.getData();
        baseName.setOptionValuesText(bean.getBaseName());
        // The zone row is set only when a name path exists, so an empty path leaves the row as it
        // is.
        if (!TextUtils.isEmpty(bean.getBaseZoneNamePath())) {
            // ">" is the path separator (was replaceAll("<", ""), which left the separators shown)
            baseZoneNamePath.setOptionValuesText(bean.getBaseZoneNamePath().replaceAll(">", " "));
        }
        lawName.setOptionValuesText(bean.getLawName());
        lawCard.setOptionValuesText(bean.getLawCard());
        lawTelephone.setOptionValuesText(bean.getLawTelephone());
        // The box follows the saved legal-is-law flag. The check-changed listener runs only when
        // the state actually changes, so a flag other than 1 leaves the box unchecked and the bean
        // untouched, with the controller fields editable; a flag of 1 checks it and locks them.
        legalIsLaw.setChecked(Integer.valueOf(1).equals(bean.getLegalIsLaw()));
        // These run after the checkbox is set. When the flag is 1, the listener's copy of the
        // legal person values is overwritten here with the saved controller values.
        legalUserName.setOptionValuesText(bean.getLegalUserName());
        legalCard.setOptionValuesText(bean.getLegalCard());
        legalUserTelephone.setOptionValuesText(bean.getLegalUserTelephone());
    }

    /**
     * Only text rows and chosen lists are copied here. Status flags, dealer type, zone, company
     * name and license were already written to the bean by their listeners and callbacks.
     * commitInfo runs last so it sees the complete bean.
     */
    public final void saveData() {
        InsuranceCooperInfoBean bean = mPresenter.getData();
        bean.setLawName(lawName.getOptionValueTxt());
        bean.setLawCard(lawCard.getOptionValueTxt());
        bean.setLawTelephone(lawTelephone.getOptionValueTxt());
        bean.setLegalUserName(legalUserName.getOptionValueTxt());
        bean.setLegalCard(legalCard.getOptionValueTxt());
        bean.setLegalUserTelephone(legalUserTelephone.getOptionValueTxt());
        // Each chosen list goes through the presenter's getChoseBean before it is stored in the
        // bean.
        bean.setBaseBrandJson(mPresenter.getChoseBean(mPresenter.getBrandList()));
        bean.setBaseModelJson(mPresenter.getChoseBean(mPresenter.getModelList()));
        bean.setUavBrandJson(mPresenter.getChoseBean(mPresenter.getUavBrandList()));
        mPresenter.commitInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The company search and brand results are used only with RESULT_OK. The image result at
        // 819 is used whenever data is non-null, whatever the result code.
        if (requestCode == 273 && resultCode == RESULT_OK) {
            // The chosen name goes both to the row and to the bean, because saveData does not copy
            // baseName.
            String baseName = data.getExtras().getString("result_data");
            this.baseName.setOptionValuesText(baseName);
            mPresenter.getData().setBaseName(baseName);
        } else if (requestCode == 546 && resultCode == RESULT_OK) {
            // The brand list comes back as JSON under the same key it was sent with. It is parsed
            // with the same list type used for copies.
            String items = data.getExtras().getString("brand_list");
            Type type = new TypeToken<List<BaseDictTypeBean.DataBean>>() {
            }.getType();
            mPresenter.setBrandList(GsonUtil.getInstance().fromJson(items, type));
            // The displayed brand text is rebuilt from the presenter's stored list, the same way
            // the model and UAV pickers build theirs.
            baseBrandJson.setText(mPresenter.getChoseResult(mPresenter.getBrandList()));
        } else if (requestCode == 819 && data != null) {
            // The raw list from the picker is turned into MediaBeans and uploaded by the
            // presenter. On success the presenter calls onUploadFileSuccessed with the same code.
            ArrayList files = (ArrayList) data.getSerializableExtra("extra_result_items");
            mPresenter.loadFiles(MediaBean.parseImages(files), requestCode);
        }
    }

    /**
     * The picker opens with the bean's current id path, so a saved zone is shown as the starting
     * selection.
     */
    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean dataBean) {
        addressPicker.setData(dataBean);
        addressPicker.show(getWindow().getDecorView(), mPresenter.getData().getBaseZoneIdPath(), "请选择地址", data -> {
            if (data != null && data.size() > 0) {
                // The last element is the deepest level chosen. Its id, name and both paths go
                // into the bean. The name path is shown with each ">" replaced by a space, so
                // "A>B>C" appears as "A B C". An empty or null selection changes nothing.
                AddressListBean.DataBean dataBean1 = data.get(data.size() - 1);
                mPresenter.getData().setBaseZoneId(dataBean1.getData().getId());
                mPresenter.getData().setBaseZoneName(dataBean1.getData().getName());
                mPresenter.getData().setBaseZoneIdPath(dataBean1.getData().getNodeIdPath());
                mPresenter.getData().setBaseZoneNamePath(dataBean1.getData().getNodeNamePath());
                baseZoneNamePath.setOptionValuesText(dataBean1.getData().getNodeNamePath().replaceAll(">", " "));
            }
        });
    }
}
