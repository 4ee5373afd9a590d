/*
 * Shows and edits the company section of a loan application: a form for the main company plus a
 * RecyclerView of child companies, all backed by the bean returned by
 * CompanyInfoPresenter.getCompanyInfo(). changedEditStatus switches the fields between read-only
 * and editable and refills them from that bean, and doSthBeforeCommit copies the edited text back,
 * parsing numbers and serializing each child's file lists. One SingleChoosePicker and one
 * TakePicPop serve both the main form and every child row, told apart by integer request codes.
 * Picked images come back through onActivityResult and go to the presenter for business-license
 * OCR or file upload, whose results return in onOcrSuccessed and onUploadFileSucceed.
 */
package com.quavibex.business.loan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.lzy.imagepicker.ImagePicker;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.loan.adapter.ChildCompanyAdapter;
import com.quavibex.business.loan.model.ChildCompanyBean;
import com.quavibex.business.loan.model.CompanyFileBean;
import com.quavibex.business.loan.presenter.CompanyInfoFPresenter;
import com.quavibex.business.loan.presenter.CompanyInfoPresenter;
import com.quavibex.business.loan.view.CompanyInfoFView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.OcrIdcardModel;
import com.quavibex.business.model.loan.CompanyInfoDetail;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.ComputeScrollView;
import com.quavibex.business.views.FormView.EditView.EmailFormView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.buttonEv.LabelEditView;
import com.quavibex.business.views.FormView.media.MediaHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.datepick.CustomDatePicker2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
 * 公司信息
 */

public class CompanyInfoFragment extends BaseCompanyInfoFragment<CompanyInfoFPresenter> implements CompanyInfoFView {

    /**
     * Released in onDestroyView, so the bound views must not be touched after that.
     */
    public Unbinder unbinder;
    /**
     * Current mode set by changedEditStatus; the picker click handlers do nothing while it is
     * false.
     */
    public boolean isEdit;
    /**
     * Shared photo popup; its request code is a file-group index below 1000, or a child position
     * plus 1000 for that child's business license.
     */
    public TakePicPop takePicPop;
    /**
     * Request code 10000 means house type, 10001 means the main company type, and any other code
     * is the index of a child company whose type is being chosen.
     */
    public SingleChoosePicker singleChoosePicker;
    /**
     * The child row that the next file upload belongs to, set when a row asks for media and read
     * in onUploadFileSucceed.
     */
    public ChildCompanyBean.DataBean tempChildCompanyBean;
    /**
     * Second picker, only for child companies; its request code is always the child's index in the
     * shared child list.
     */
    public SingleChoosePicker releasePicker;

    @BindView(R.id.form_contanier_ly)
    public FormContanierView formContanierLy;
    @BindView(R.id.base_business_license)
    public MediaHolderView baseBusinessLicense;
    @BindView(R.id.base_name)
    public NormalFormView baseName;
    @BindView(R.id.dealer_code)
    public NormalFormView dealerCode;
    @BindView(R.id.base_type)
    public NormalFormView baseType;
    @BindView(R.id.base_be_born_time)
    public NormalFormView baseBeBornTime;
    @BindView(R.id.base_register_money)
    public NormalFormView baseRegisterMoney;
    @BindView(R.id.base_address)
    public NormalFormView baseAddress;
    @BindView(R.id.base_address_real)
    public LabelEditView baseAddressReal;
    @BindView(R.id.base_house_type)
    public NormalFormView baseHouseType;
    @BindView(R.id.base_office_telephone)
    public PhoneFormView baseOfficeTelephone;
    @BindView(R.id.base_email)
    public EmailFormView baseEmail;
    @BindView(R.id.link_name)
    public NormalFormView linkName;
    @BindView(R.id.link_jobs)
    public NormalFormView linkJobs;
    @BindView(R.id.link_telephone)
    public PhoneFormView linkTelephone;
    @BindView(R.id.link_telephone_back)
    public PhoneFormView linkTelephoneBack;
    @BindView(R.id.market_employee_count)
    public NormalFormView marketEmployeeCount;
    @BindView(R.id.marker_service_count)
    public NormalFormView markerServiceCount;
    @BindView(R.id.marker_finance_count)
    public NormalFormView markerFinanceCount;
    @BindView(R.id.marker_area)
    public NormalFormView markerArea;

    @BindView(R.id.finical_child_title_ly)
    public LinearLayout finicalChildTitleLy;
    @BindView(R.id.dealer_finance_child_list)
    public RecyclerView dealerFinanceChildList;
    @BindView(R.id.add_child_list_tv)
    public TextView addChildListTv;

    @BindView(R.id.scroll_view)
    public ComputeScrollView scrollView;

    /**
     * Renders the shared child list; its callbacks write straight into the child beans and then
     * refresh the whole list.
     */
    public ChildCompanyAdapter childCompanyAdapter;


    @Override
    public void initPresenter() {
        // The presenter is attached to this fragment both as view and as its second argument
        // before any query runs.
        mPresenter = new CompanyInfoFPresenter();
        mPresenter.attachView(this, this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding must come before initView, because initView installs listeners on
        // the bound views.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_company_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Wires every listener once per view creation. The adapter callbacks use takePicPop,
     * singleChoosePicker and releasePicker, which are assigned further down; this works because
     * those callbacks only run on user taps after initView has returned.
     */
    public final void initView() {
        // Tapping the label copies the registered address into the actual-address field as a
        // shortcut.
        baseAddressReal.setLabelClickListener(v -> baseAddressReal.setValueText(baseAddress.getValueText()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dealerFinanceChildList.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off so the list scrolls together with the outer ComputeScrollView
        // instead of on its own.
        dealerFinanceChildList.setNestedScrollingEnabled(false);
        childCompanyAdapter = new ChildCompanyAdapter(getContext(), new ChildCompanyAdapter.ChangeDateCallback() {
            @Override
            public void onChoseCompanyType(int index) {
                // The child's index doubles as the request code, so onChoosed can tell which child
                // to update.
                singleChoosePicker.show(dealerFinanceChildList, index);
            }

            @Override
            public void onChoseRelease(int index) {
                releasePicker.show(dealerFinanceChildList, index);
            }

            @Override
            public void onItemTakeMedia(ChildCompanyBean.DataBean data, int index, int index2) {
                // The row is remembered because the upload result only carries the file-group
                // index, not the child.
                tempChildCompanyBean = data;
                // Here index is the file-group index, below 1000, so the result is routed to
                // loadFiles rather than OCR.
                takePicPop.show(dealerFinanceChildList, index);
            }

            @Override
            public void onItemDelet(ChildCompanyBean.DataBean data, int index, int index2) {
                // index picks the file group within the child and index2 the image within that
                // group.
                data.getFiles().get(index).getFileList().remove(index2);
                childCompanyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChangedDate(ChildCompanyBean.DataBean data) {
                showChildDatePicker(data);
            }
        });
        dealerFinanceChildList.setAdapter(childCompanyAdapter);

        childCompanyAdapter.setOptionListener(new MediaOptionListener() {
            @Override
            public void onItemDelet(int position, int index) {
                // The license slot holds a single image, so deleting it simply replaces the list
                // with an empty one.
                CompanyInfoPresenter.getCompanyInfo().getDealerFinanceChildList().get(position).setBaseBusinessLicenseList(new ArrayList<>());
                childCompanyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemTakeMedia(int position, int index) {
                // request codes from 1000 on mark a child company's business license (OCR)
                takePicPop.show(dealerFinanceChildList, position + 1000);
            }
        });


        // Camera or album use the same request code, so the result is routed the same way in
        // onActivityResult.
        takePicPop = new TakePicPop(getContext());
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int requestCode) {
                MediaGridConfig.getInstance().takePic(CompanyInfoFragment.this, requestCode);
            }

            @Override
            public void onAlbumClicked(int requestCode) {
                // License pictures (codes from 1000) allow one album pick, matching the
                // single-image license slot; file groups allow up to 9 at once.
                if (requestCode >= 1000) {
                    MediaGridConfig.getInstance().openAlbum(CompanyInfoFragment.this, requestCode, 1);
                } else {
                    MediaGridConfig.getInstance().openAlbum(CompanyInfoFragment.this, requestCode, 9);
                }
            }
        });

        // The type field is picker-only; taps open the shared picker with code 10001 only in edit
        // mode.
        baseType.setOnClickListener(v -> {
            if (isEdit) {
                singleChoosePicker.show(baseType, 10001);
            }
        });

        // Opens a date picker seeded with the stored founding time; the result is written to the
        // shared bean and the field at once.
        baseBeBornTime.setOnClickListener(view -> {
            if (isEdit) {
                showDatePicker(baseBeBornTime, CompanyInfoPresenter.getCompanyInfo().getBaseBeBornTime());
            }
        });

        baseAddressReal.setLabelClickListener(v -> baseAddressReal.setValueText(baseAddress.getValueText()));

        singleChoosePicker = new SingleChoosePicker(getContext());
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void onChoosed(int requestCode, NormalListBean.DataBean dataBean) {
                // Main-form choices only update the displayed text; they reach the bean later in
                // doSthBeforeCommit. Child choices write straight into the child bean.
                if (requestCode == 10000) {
                    baseHouseType.setValueText(dataBean.getName());
                } else if (requestCode == 10001) {
                    baseType.setValueText(dataBean.getName());
                } else {
                    CompanyInfoPresenter.getCompanyInfo().getDealerFinanceChildList().get(requestCode).setBaseType(dataBean.getName());
                    childCompanyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void request(int requestCode) {
                // The picker asks for its options on demand; both the main type and child rows use
                // the company type list, only 10000 loads house types.
                if (requestCode == 10000) {
                    singleChoosePicker.onRequestSuccessed(mPresenter.getHouseTypeList());
                } else if (requestCode == 10001) {
                    singleChoosePicker.onRequestSuccessed(mPresenter.getCompanyTypeList());
                } else {
                    singleChoosePicker.onRequestSuccessed(mPresenter.getCompanyTypeList());
                }
            }
        });

        releasePicker = new SingleChoosePicker(getContext());
        releasePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void onChoosed(int requestCode, NormalListBean.DataBean dataBean) {
                // requestCode is the child's index, so the choice lands on that child's bean,
                // storing both id and name.
                ChildCompanyBean.DataBean data = CompanyInfoPresenter.getCompanyInfo().getDealerFinanceChildList().get(requestCode);
                data.setLinkTypeId(dataBean.getId());
                data.setLinkTypeName(dataBean.getName());
                childCompanyAdapter.notifyDataSetChanged();
            }

            @Override
            public void request(int requestCode) {
                // The list is fetched through the presenter and comes back in
                // onQueryCompanyReleaseListSucceed, which feeds it to releasePicker.
                mPresenter.queryCompanyRelease(requestCode);
            }
        });


        addChildListTv.setOnClickListener(v -> {
            // Adds a child company; the list is created and stored in the shared bean the first
            // time, so later code can rely on it existing.
            List<ChildCompanyBean.DataBean> dealerFinanceChildList = CompanyInfoPresenter.getCompanyInfo().getDealerFinanceChildList();
            if (dealerFinanceChildList == null) {
                dealerFinanceChildList = new ArrayList<>();
                CompanyInfoPresenter.getCompanyInfo().setDealerFinanceChildList(dealerFinanceChildList);
            }
            ChildCompanyBean.DataBean dataBean = new ChildCompanyBean.DataBean();
            List<CompanyFileBean.DataBean> templateFiles = CompanyInfoPresenter.getCompanyInfo().getTemplateFiles();
            // A Gson round trip through JSON gives this child its own copies of the template file
            // groups, so filling one child's files never alters the templates or other children.
            List<CompanyFileBean.DataBean> dataBeans = GsonUtil.getInstance().fromJson(GsonUtil.getInstance().toJson(templateFiles), new TypeToken<ArrayList<CompanyFileBean.DataBean>>() {
            }.getType());
            dataBean.setFiles(dataBeans);
            // Guards against the template list coming back null or empty, in which case the child
            // has no file groups.
            if (dataBean.getFiles() != null && dataBean.getFiles().size() > 0) {
                for (CompanyFileBean.DataBean d : dataBean.getFiles()) {
                    // Each group's stored fileJson is parsed into the editable fileList;
                    // doSthBeforeCommit later writes fileList back to fileJson.
                    List<MediaBean> mediaBeans = GsonUtil.getInstance().fromJson(d.getFileJson(), new TypeToken<ArrayList<MediaBean>>() {
                    }.getType());
                    d.setFileList(mediaBeans);
                }
            }

            dealerFinanceChildList.add(dataBean);
            // The adapter gets the same list object held by the shared bean, so later edits
            // through the bean show up after a notify.
            childCompanyAdapter.setList(dealerFinanceChildList);

            // Posted so the scroll runs after the new row has been laid out and heights are known.
            this.dealerFinanceChildList.post(() -> {
                int i = computeVerticalScrollRange();
                // h is the height of the list's first attached row; scrolling to range minus h
                // leaves about one row's height of content below the top. E.g. range 3000 and h
                // 800 scrolls to y 2200.
                int h = this.dealerFinanceChildList.getChildAt(0).getHeight();
                if (i > h) {
                    scrollView.scrollTo(0, i - h);
                } else {
                    // When the content is no taller than a row, just jump to the bottom.
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });


        });


        // House type is picker-only and uses code 10000, matched in the picker callbacks.
        baseHouseType.setOnClickListener(v -> {
            if (isEdit) {
                singleChoosePicker.show(baseHouseType, 10000);
            }
        });
    }

    /**
     * Order matters: edit flags are applied before values are filled, because the empty
     * placeholder text depends on isEdit.
     */
    @Override
    public void changedEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        setViewsEditStatus();
        setViewData();
        if (!isEdit) {
            // Leaving edit mode resets the form's status, for example after a failed check.
            formContanierLy.resetFormStatus();
        }
    }

    /**
     * Picker-backed fields only toggle their more-indicator via showMore, since they are changed
     * by tapping; typed fields toggle setEdit.
     */
    public final void setViewsEditStatus() {
        baseType.showMore(isEdit);
        baseBeBornTime.showMore(isEdit);
        baseRegisterMoney.setEdit(isEdit);
        baseAddress.setEdit(isEdit);
        baseAddressReal.setEdit(isEdit);
        // The copy-address label is only offered while editing.
        baseAddressReal.setLabelShow(isEdit);
        baseHouseType.showMore(isEdit);
        baseOfficeTelephone.setEdit(isEdit);
        baseEmail.setEdit(isEdit);
        linkName.setEdit(isEdit);
        linkJobs.setEdit(isEdit);
        linkTelephone.setEdit(isEdit);
        linkTelephoneBack.setEdit(isEdit);
        marketEmployeeCount.setEdit(isEdit);
        markerServiceCount.setEdit(isEdit);
        markerFinanceCount.setEdit(isEdit);
        markerArea.setEdit(isEdit);

        addChildListTv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        childCompanyAdapter.setEdit(isEdit);
        // In edit mode the child section header is always shown so children can be added; in view
        // mode it shows only when at least one child exists.
        if (isEdit) {
            finicalChildTitleLy.setVisibility(View.VISIBLE);
        } else {
            if (CompanyInfoPresenter.getCompanyInfo().getDealerFinanceChildList() != null && CompanyInfoPresenter.getCompanyInfo().getDealerFinanceChildList().size() > 0) {
                finicalChildTitleLy.setVisibility(View.VISIBLE);
            } else {
                finicalChildTitleLy.setVisibility(View.GONE);
            }
        }
    }

    public final void setViewData() {
        // Fills every field from the shared bean; missing values show the placeholder from
        // getEmptyString, chosen by the current mode.
        CompanyInfoDetail.DataBean info = CompanyInfoPresenter.getCompanyInfo();
        List<MediaBean> mapMediaLists = new ArrayList<>();
        // The license is always passed as a one-item list, even when its path is empty or null.
        MediaBean bean = new MediaBean();
        bean.setPath(info.getBaseBusinessLicense());
        mapMediaLists.add(bean);
        baseBusinessLicense.setDatas(mapMediaLists);
        // Name and code have no placeholder branch and are shown as stored.
        baseName.setValueText(info.getBaseName());
        dealerCode.setValueText(info.getDealerCode());

        if (TextUtils.isEmpty(info.getBaseType())) {
            baseType.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            baseType.setValueText(info.getBaseType());
        }

        if (info.getBaseBeBornTime() != null) {
            // The stored founding time is formatted as yyyy-MM-dd for display.
            baseBeBornTime.setValueText(StringUtils.transTime(info.getBaseBeBornTime(), "yyyy-MM-dd"));
        } else {
            baseBeBornTime.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        }

        if (info.getBaseRegisterMoney() != null) {
            // Registered capital is a nullable number converted to text by NumberHelper; null
            // falls back to the placeholder.
            baseRegisterMoney.setValueText(NumberHelper.double2String(info.getBaseRegisterMoney()));
        } else {
            baseRegisterMoney.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        }

        if (TextUtils.isEmpty(info.getBaseAddress())) {
            baseAddress.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            baseAddress.setValueText(info.getBaseAddress());
        }

        if (TextUtils.isEmpty(info.getBaseAddressReal())) {
            baseAddressReal.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            baseAddressReal.setValueText(info.getBaseAddressReal());
        }

        if (TextUtils.isEmpty(info.getBaseHouseType())) {
            baseHouseType.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            baseHouseType.setValueText(info.getBaseHouseType());
        }

        if (TextUtils.isEmpty(info.getBaseOfficeTelephone())) {
            baseOfficeTelephone.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            baseOfficeTelephone.setValueText(info.getBaseOfficeTelephone());
        }

        if (TextUtils.isEmpty(info.getBaseEmail())) {
            baseEmail.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            baseEmail.setValueText(info.getBaseEmail());
        }


        if (TextUtils.isEmpty(info.getLinkName())) {
            linkName.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            linkName.setValueText(info.getLinkName());
        }

        if (TextUtils.isEmpty(info.getLinkJobs())) {
            linkJobs.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            linkJobs.setValueText(info.getLinkJobs());
        }

        if (TextUtils.isEmpty(info.getLinkTelephone())) {
            linkTelephone.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            linkTelephone.setValueText(info.getLinkTelephone());
        }

        if (TextUtils.isEmpty(info.getLinkTelephoneBack())) {
            linkTelephoneBack.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            linkTelephoneBack.setValueText(info.getLinkTelephoneBack());
        }

        // Count fields are nullable numbers: null shows the placeholder, otherwise the number is
        // turned to text by concatenation, e.g. 12 becomes "12".
        if (info.getMarketEmployeeCount() == null) {
            marketEmployeeCount.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            marketEmployeeCount.setValueText(info.getMarketEmployeeCount() + "");
        }


        if (info.getMarkerServiceCount() == null) {
            markerServiceCount.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            markerServiceCount.setValueText(info.getMarkerServiceCount() + "");
        }


        if (info.getMarkerFinanceCount() == null) {
            markerFinanceCount.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            markerFinanceCount.setValueText(info.getMarkerFinanceCount() + "");
        }
        if (info.getMarkerArea() == null) {
            markerArea.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            markerArea.setValueText(info.getMarkerArea() + "");
        }
        // The adapter is handed the bean's list, which may be null when no child has been added.
        childCompanyAdapter.setList(info.getDealerFinanceChildList());
    }

    @Override
    public String getNotFinishTip() {
        return "公司信息未填写完整";
    }

    @Override
    public String getHasIllegalTip() {
        return "公司信息含有未填写正确的信息";
    }

    /**
     * The form check runs first and short-circuits; only then is the presenter asked whether every
     * file is uploaded.
     */
    @Override
    public boolean doCheckIsCompletion() {
        if (!formContanierLy.checkFormInfo()) {
            return false;
        }
        boolean allFileUpload = mPresenter.isAllFileUpload();
        // The child rows are redrawn after the presenter check, before its result is returned.
        childCompanyAdapter.notifyDataSetChanged();
        return allFileUpload;
    }

    @Override
    public boolean doCheckValueIsLegal() {
        return formContanierLy.checkValueIsLegal();
    }

    /**
     * Copies the editable fields back into the shared bean before submit; name, code and founding
     * time are not copied here because they are not editable or are written directly by the date
     * picker.
     */
    @Override
    public void doSthBeforeCommit() {
        CompanyInfoDetail.DataBean info = CompanyInfoPresenter.getCompanyInfo();
        info.setBaseType(baseType.getValueText());

        // Empty numeric text is stored as null rather than parsed, so blank fields clear the value
        // instead of becoming zero.
        if (TextUtils.isEmpty(baseRegisterMoney.getValueText())) {
            info.setBaseRegisterMoney(null);
        } else {
            info.setBaseRegisterMoney(NumberHelper.string2Double(baseRegisterMoney.getValueText()));
        }

        info.setBaseAddress(baseAddress.getValueText());
        info.setBaseAddressReal(baseAddressReal.getValueText());
        info.setBaseHouseType(baseHouseType.getValueText());
        info.setBaseOfficeTelephone(baseOfficeTelephone.getValueText());
        info.setBaseEmail(baseEmail.getValueText());
        info.setLinkName(linkName.getValueText());
        info.setLinkJobs(linkJobs.getValueText());
        info.setLinkTelephone(linkTelephone.getValueText());
        info.setLinkTelephoneBack(linkTelephoneBack.getValueText());

        if (TextUtils.isEmpty(marketEmployeeCount.getValueText())) {
            info.setMarketEmployeeCount(null);
        } else {
            // Counts and area are parsed as integers by NumberHelper; e.g. "25" becomes 25.
            info.setMarketEmployeeCount(NumberHelper.string2Int(marketEmployeeCount.getValueText()));
        }
        if (TextUtils.isEmpty(markerServiceCount.getValueText())) {
            info.setMarkerServiceCount(null);
        } else {
            info.setMarkerServiceCount(NumberHelper.string2Int(markerServiceCount.getValueText()));
        }
        if (TextUtils.isEmpty(markerFinanceCount.getValueText())) {
            info.setMarkerFinanceCount(null);
        } else {
            info.setMarkerFinanceCount(NumberHelper.string2Int(markerFinanceCount.getValueText()));
        }
        if (TextUtils.isEmpty(markerArea.getValueText())) {
            info.setMarkerArea(null);
        } else {
            info.setMarkerArea(NumberHelper.string2Int(markerArea.getValueText()));
        }


        List<ChildCompanyBean.DataBean> dealerFinanceChildList = info.getDealerFinanceChildList();
        if (dealerFinanceChildList != null && dealerFinanceChildList.size() > 0) {
            for (ChildCompanyBean.DataBean child : dealerFinanceChildList) {
                // The child's license path is taken from the first image in its license list, or
                // set to an empty string when it has none.
                if (child.getBaseBusinessLicenseList() != null && child.getBaseBusinessLicenseList().size() > 0) {
                    child.setBaseBusinessLicense(child.getBaseBusinessLicenseList().get(0).getPath());
                } else {
                    child.setBaseBusinessLicense("");
                }

                // 子公司代码
                child.setDealerCode(StringUtils.toUpperCase(child.getDealerCode()));

                List<CompanyFileBean.DataBean> files = child.getFiles();
                if (files != null && files.size() > 0) {
                    for (CompanyFileBean.DataBean dataBean : files) {
                        // Each file group's fileList is serialized back into fileJson, the inverse
                        // of the parse done when the child was added.
                        dataBean.setFileJson(GsonUtil.getInstance().toJson(dataBean.getFileList()));
                    }
                }
            }
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only image-picker results are handled; cancelled or other results are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList images = (ArrayList) data.getSerializableExtra("extra_result_items");
                // Codes from 1000 are child license images and go to OCR, keeping the code so the
                // child can be found; lower codes are file-group uploads.
                if (requestCode >= 1000) {
                    mPresenter.loadOcr(MediaBean.parseImages(images), requestCode);
                } else {
                    mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Date picker for one child's founding date, limited from the epoch up to now and opened on
     * the stored date or on today.
     */
    public final void showChildDatePicker(final ChildCompanyBean.DataBean data) {

        Calendar today = Calendar.getInstance();
        Date minLimit = new Date(0);
        Date maxLimit = today.getTime();

        // 通过自定义控件DatePicker获取选择时间
        CustomDatePicker2 customDatePicker2 = new CustomDatePicker2(getContext(),
                (tv, time) -> {
                    // The picked text is converted with the same pattern and stored on the child;
                    // the adapter redraws the row from the bean.
                    data.setBaseBeBornTime(StringUtils.transTime(time, "yyyy-MM-dd"));
                    childCompanyAdapter.notifyDataSetChanged();
                }, minLimit, maxLimit, "yyyy-MM-dd");
        customDatePicker2.showSpecificTime(false); // 不显示时和分
        customDatePicker2.setIsLoop(true); // 允许循环滚动
        // 显示时间选择器
        if (data.getBaseBeBornTime() == null) {
            customDatePicker2.show(maxLimit);
        } else {
            // The stored value is read as epoch milliseconds.
            customDatePicker2.show(new Date(data.getBaseBeBornTime()));
        }

        // The list view is used as the anchor view for the picker.
        customDatePicker2.setView(dealerFinanceChildList);
    }

    /**
     * Same picker limits as the child version, but the result goes to the main company in the
     * shared bean and the field shows the picked text as returned.
     */
    public final void showDatePicker(final View resideView, Long defaultDate) {

        Calendar today = Calendar.getInstance();
        Date minLimit = new Date(0);
        Date maxLimit = today.getTime();

        // 通过自定义控件DatePicker获取选择时间
        CustomDatePicker2 customDatePicker2 = new CustomDatePicker2(getContext(),
                (tv, time) -> {
                    CompanyInfoPresenter.getCompanyInfo().setBaseBeBornTime(StringUtils.transTime(time, "yyyy-MM-dd"));
                    baseBeBornTime.setValueText(time);
                }, minLimit, maxLimit, "yyyy-MM-dd");
        customDatePicker2.showSpecificTime(false); // 不显示时和分
        customDatePicker2.setIsLoop(true); // 允许循环滚动
        // 显示时间选择器
        if (defaultDate == null) {
            // With no stored date the picker opens on today, which is also its upper limit.
            customDatePicker2.show(maxLimit);
        } else {
            customDatePicker2.show(new Date(defaultDate));
        }

        // resideView is the view the picker is attached to; here it is the founding time field.
        customDatePicker2.setView(resideView);
    }


    @Override
    public void onOcrSuccessed(OcrIdcardModel ocrModel, String filePath, int requestCode) {
        // Undoes the +1000 offset from the license request code; e.g. code 1002 updates the child
        // at index 2.
        ChildCompanyBean.DataBean dataBean = CompanyInfoPresenter.getCompanyInfo().getDealerFinanceChildList().get(requestCode - 1000);
        List<MediaBean> mediaBeans = dataBean.getBaseBusinessLicenseList();
        if (mediaBeans == null) {
            mediaBeans = new ArrayList<>();
            dataBean.setBaseBusinessLicenseList(mediaBeans);
        }
        // The license list is cleared so it always holds exactly the newest image, even when OCR
        // yields nothing.
        mediaBeans.clear();
        MediaBean mediaBean = new MediaBean();
        mediaBean.setPath(filePath);
        // The entry is flagged with setAddBean(false) before it is added to the list.
        mediaBean.setAddBean(false);
        mediaBeans.add(mediaBean);
        // Recognized values overwrite the child's name, code, address, registered capital and
        // founding time; when ocrModel is null only the image is kept.
        if (ocrModel != null) {
            dataBean.setBaseName(ocrModel.getData().getRealName()); // 名称
            dataBean.setDealerCode(ocrModel.getData().getIdCardNo());// 公司代码
            dataBean.setBaseAddress(ocrModel.getData().getAddress());//经营地址
            dataBean.setBaseRegisterMoney(ocrModel.getData().getRegisterMoney());//注册资金
            dataBean.setBaseBeBornTime(ocrModel.getData().getBirthDate());//成立时间
        }
        childCompanyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryCompanyReleaseListSucceed(List<NormalListBean.DataBean> list) {
        // Completes the async request started in releasePicker's request callback.
        releasePicker.onRequestSuccessed(list);
    }

    /**
     * Adds uploaded files to the file group at templateIndex of the child recorded in
     * tempChildCompanyBean; it returns quietly if no child or group is recorded.
     */
    @Override
    public void onUploadFileSucceed(List<MediaBean> fileBean, int templateIndex) {
        if (null == tempChildCompanyBean) {
            return;
        }
        if (null == tempChildCompanyBean.getFiles()) {
            return;
        }
        if (null == tempChildCompanyBean.getFiles().get(templateIndex)) {
            return;
        }
        // A missing file list is created so the first upload into a group can be appended.
        if (null == tempChildCompanyBean.getFiles().get(templateIndex).getFileList()) {
            tempChildCompanyBean.getFiles().get(templateIndex).setFileList(new ArrayList<>());
        }
        // Files are appended, so several uploads into one group add up instead of replacing each
        // other.
        tempChildCompanyBean.getFiles().get(templateIndex).getFileList().addAll(fileBean);
        childCompanyAdapter.notifyDataSetChanged();
    }

    /**
     * 当前的内容的长度
     */
    public final int computeVerticalScrollRange() {
        // Returns the scrollable height of the scroll view's content. With no child it returns the
        // visible inner height; otherwise the first child's bottom, extended by any overscroll.
        int count = scrollView.getChildCount();
        final int contentHeight = scrollView.getHeight()
                - scrollView.getPaddingBottom()
                - scrollView.getPaddingTop();
        if (count == 0) {
            return contentHeight;
        }

        int scrollRange = scrollView.getChildAt(0).getBottom();
        final int scrollY = scrollView.getScrollY();
        // The largest normal scroll offset; e.g. a bottom of 2500 in a 1000 px inner height gives
        // 1500.
        final int overScrollBottom = Math.max(0, scrollRange - contentHeight);
        if (scrollY < 0) {
            // Scrolled above the top: the overshoot is added, e.g. scrollY -50 turns 2500 into
            // 2550.
            scrollRange -= scrollY;
        } else if (scrollY > overScrollBottom) {
            // Scrolled past the end: the excess is added, e.g. scrollY 1600 with limit 1500 gives
            // 2600.
            scrollRange += scrollY - overScrollBottom;
        }

        return scrollRange;
    }
}
